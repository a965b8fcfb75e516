// Stands in for ffmpeg-kit's (com.arthenica:ffmpeg-kit, not served by Maven Central) Statistics:
// one FFmpeg progress report; the time is how much output has been written, in milliseconds.
package com.arthenica.ffmpegkit;

public class Statistics {

    private final int time;

    Statistics(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "Statistics{time=" + time + "}";
    }
}
