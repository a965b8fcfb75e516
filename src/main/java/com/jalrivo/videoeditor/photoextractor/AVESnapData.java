/*
 * Plain holder with one mutable field and no checks, so the path stays null until setSnapimg is
 * called.
 */
package com.jalrivo.videoeditor.photoextractor;

/**
 * One extracted photo in the snapshot strip: the path of the JPEG written for it.
 */
public class AVESnapData {
    private String snapimg;

    public String getSnapimg() {
        return snapimg;
    }

    public void setSnapimg(String snapimg) {
        this.snapimg = snapimg;
    }
}
