// Stands in for ffmpeg-kit's (com.arthenica:ffmpeg-kit, not served by Maven Central) LogCallback:
// gets each line FFmpeg writes to its log, on the session's background thread.
package com.arthenica.ffmpegkit;

public interface LogCallback {

    void apply(Log log);
}
