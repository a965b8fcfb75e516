package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.MusicTimeline;

/**
 * Receives events from the music timeline. setTiming may fire many times during a drag, and
 * onSeekStart comes before the matching onSeekEnd.
 */
public interface Music_TimelineViewCallback {
    /**
     * Called as trim values are changing
     */
    void setTiming(long startTime, long endTime);

    /**
     * Called when the user starts selecting the start time or end time
     *
     * @param position Pass this into the video control seekTo method
     */
    void onSeekStart(long position);

    /**
     * Called when the user finishes selecting the start time or end time
     *
     * @param position Pass this into the video control seekTo method
     */
    void onSeekEnd(long position);

}
