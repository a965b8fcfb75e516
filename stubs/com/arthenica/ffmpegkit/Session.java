// Stands in for ffmpeg-kit's (com.arthenica:ffmpeg-kit, not served by Maven Central) Session: one
// run of FFmpeg as seen by its callbacks.
package com.arthenica.ffmpegkit;

public interface Session {

    long getSessionId();

    SessionState getState();

    /** Null until the run has ended. */
    ReturnCode getReturnCode();

    /** Every log line of the run so far, one per line. */
    String getLogsAsString();
}
