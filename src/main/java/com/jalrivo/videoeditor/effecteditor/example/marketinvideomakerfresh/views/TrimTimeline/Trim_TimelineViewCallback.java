package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.TrimTimeline;

/**
 * Has the same seek and timing contract as the sticker timeline, plus onTrim, which passes no
 * times to the receiver.
 */
public interface Trim_TimelineViewCallback {
    /**
     * Called as trim values are changing
     */
    void setTiming(long startTime, long endTime);

    /**
     * Called when the user starts selecting the start time or end time
     *
     * @param time Pass this into the video control seekTo method
     */
    void onSeekStart(long time);

    /**
     * Called when the user finishes selecting the start time or end time
     *
     * @param time Pass this into the video control seekTo method
     */
    void onSeekEnd(long time);

    void onTrim();
}
