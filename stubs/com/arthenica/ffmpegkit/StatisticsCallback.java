// Stands in for ffmpeg-kit's (com.arthenica:ffmpeg-kit, not served by Maven Central)
// StatisticsCallback: gets FFmpeg's progress reports, on the session's background thread.
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {

    void apply(Statistics statistics);
}
