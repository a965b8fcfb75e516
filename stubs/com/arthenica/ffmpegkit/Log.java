// Stands in for ffmpeg-kit's (com.arthenica:ffmpeg-kit, not served by Maven Central) Log: one
// line of FFmpeg's log output.
package com.arthenica.ffmpegkit;

public class Log {

    private final String message;

    Log(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
