/*
 * No-argument callback, invoked through onStickerSelected.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.interfaces;

public interface StickerSelected {

    public void onStickerSelected();
}
