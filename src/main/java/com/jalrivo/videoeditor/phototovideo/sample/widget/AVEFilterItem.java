/*
 * Holds what the filter list draws for one entry and turns its type into the renderer's filter
 * object.
 */
package com.jalrivo.videoeditor.phototovideo.sample.widget;

import com.hw.photomovie.filter.MovieFilter;

/**
 * One entry of the filter list: its preview image, its name and its look.
 */
public class AVEFilterItem {
    public int imgRes;
    public String name;
    public AVEFilterType type;

    public AVEFilterItem(int imgRes, String name, AVEFilterType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    /**
     * The renderer's filter for this look; NONE shows the photos as they are.
     */
    public MovieFilter initFilter() {
        if (type == AVEFilterType.NONE) {
            return null;
        }
        // The filter is named by the enum constant, so LUT1 gives new MovieFilter("LUT1"); each
        // call builds a new object.
        return new MovieFilter(type.name());
    }
}
