/*
 * Mutable holder for the trim screen's chosen file, span and resume position, with all times in
 * milliseconds; isValid and getDuration are derived from start and stop.
 */
package com.jalrivo.videoeditor.trim.model;

/**
 * The chosen video and the span the user selected on it, in milliseconds, plus the playback
 * position to return to.
 */
public class AVEVideoPlayerState {
    private String filename;
    private int start;
    private int stop;
    private int currentTime;

    /**
     * Clears the times but keeps filename.
     */
    public void reset() {
        stop = 0;
        start = 0;
        currentTime = 0;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getStop() {
        return stop;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    /** Length of the selected span. */
    public int getDuration() {
        // Negative when stop is before start; start 2000 and stop 5000 give 3000.
        return stop - start;
    }

    /** A file is chosen and the span is not empty. */
    public boolean isValid() {
        // A span with start 1000 and stop 1000 is not valid.
        return filename != null && stop > start;
    }
}
