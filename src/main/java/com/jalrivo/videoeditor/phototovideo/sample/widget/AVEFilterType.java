/*
 * Filter looks; AVEFilterItem passes each constant's name to MovieFilter, except NONE.
 */
package com.jalrivo.videoeditor.phototovideo.sample.widget;

/**
 * The colour looks the movie can be shown with.
 */
public enum AVEFilterType {
    NONE, SNOW, GRAY, LUT1, CAMEO, LUT2, LUT3, LUT4, LUT5
}
