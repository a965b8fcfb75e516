/*
 * Plain holder for one transition entry: the list draws imgRes and name, and the chosen type
 * decides which PhotoMovie is built.
 */
package com.jalrivo.videoeditor.phototovideo.sample.widget;

import com.hw.photomovie.PhotoMovieFactory;

/**
 * One entry of the transition list: its icon, its name and the movie type it makes.
 */
public class AVETransferItem {
    public int imgRes;
    public String name;
    public PhotoMovieFactory.PhotoMovieType type;

    public AVETransferItem(int imgRes, String name, PhotoMovieFactory.PhotoMovieType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }
}
