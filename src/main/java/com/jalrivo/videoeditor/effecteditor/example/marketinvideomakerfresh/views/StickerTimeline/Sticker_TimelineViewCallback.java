package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.StickerTimeline;

/**
 * Receives events from the sticker timeline. The implementation relies on each onSeekEnd following
 * an onSeekStart so that the earlier playing state is restored.
 */
public interface Sticker_TimelineViewCallback {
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

}
