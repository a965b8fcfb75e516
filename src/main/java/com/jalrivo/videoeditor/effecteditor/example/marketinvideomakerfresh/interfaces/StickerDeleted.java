/*
 * No-argument callback, invoked through onStickerDeleted.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.interfaces;

public interface StickerDeleted {

    void onStickerDeleted();
}
