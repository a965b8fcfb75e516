/*
 * Receives the tapped photo's ImageModel itself rather than its list position.
 */
package com.jalrivo.videoeditor.interfaces;

import com.jalrivo.videoeditor.model.ImageModel;

/**
 * Told when a photo of the open album is tapped.
 */
public interface OnListAlbum {
    void OnItemListAlbumClick(ImageModel imageModel);
}
