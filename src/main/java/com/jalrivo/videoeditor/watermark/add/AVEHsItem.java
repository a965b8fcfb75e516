/*
 * Holds two public mutable fields that only the constructor sets; nothing in the class checks the
 * path's form or reads the flag.
 */
package com.jalrivo.videoeditor.watermark.add;

/**
 * One sticker in the picker grid: where its image is ("assets://..." or "file://...") and whether
 * it can be used as it is.
 */
public class AVEHsItem {
    public String path;
    public boolean isAvailable;

    public AVEHsItem(String path, boolean isAvailable) {
        this.path = path;
        this.isAvailable = isAvailable;
    }
}
