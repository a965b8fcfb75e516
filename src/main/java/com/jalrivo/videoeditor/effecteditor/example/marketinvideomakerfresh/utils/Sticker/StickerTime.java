/*
 * Plain holder for one sticker's image path, string id, alpha and a Rect, read and written through
 * getters and setters.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Sticker;

import android.graphics.Rect;

public class StickerTime {
    /**
     * Starts at 255, fully opaque in Android's 0 to 255 alpha range.
     */
    public int alpha =255;
    public String stickerPath;
    public String stringId;

    public String getStringId() {
        return stringId;
    }

    public void setStringId(String stringId) {
        this.stringId = stringId;
    }

    public int getAlpha() {
        return this.alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha=alpha;
    }
    public String getStickerPath() {
        return stickerPath;
    }

    public void setStickerPath(String stickerPath) {
        this.stickerPath = stickerPath;
    }

    /**
     * Package-private, and null until setRect is called.
     */
    Rect clickable;
    public void setRect(Rect clickable){
        this.clickable=clickable;
    }
    public Rect getRect() {
        return this.clickable;
    }

}
