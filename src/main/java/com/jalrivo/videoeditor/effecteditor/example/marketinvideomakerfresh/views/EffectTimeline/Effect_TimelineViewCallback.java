/*
 * Receives seek start and end times and the trimmed range from the timeline view.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.EffectTimeline;

public interface Effect_TimelineViewCallback {

    void onSeekStart(long time);

    void onSeekEnd(long time);

    void setTiming(long start, long end);
}
