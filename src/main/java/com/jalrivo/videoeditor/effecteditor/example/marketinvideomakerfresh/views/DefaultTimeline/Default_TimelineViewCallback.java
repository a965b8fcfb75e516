/*
 * Receives seek start and end times, and the first item's trim range after each move.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.DefaultTimeline;

public interface Default_TimelineViewCallback {
    void onSeekStart(long time);
    void onSeekEnd(long time);
    void setTiming(long startTrim, long endTrim);
}
