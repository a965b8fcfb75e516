// Stands in for ffmpeg-kit's (com.arthenica:ffmpeg-kit, not served by Maven Central)
// ExecuteCallback: told once when a session ends, on the session's background thread.
package com.arthenica.ffmpegkit;

public interface ExecuteCallback {

    void apply(Session session);
}
