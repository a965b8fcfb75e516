// Stands in for ffmpeg-kit's (com.arthenica:ffmpeg-kit, not served by Maven Central)
// SessionState: where a session is in its life.
package com.arthenica.ffmpegkit;

public enum SessionState {
    CREATED,
    RUNNING,
    FAILED,
    COMPLETED
}
