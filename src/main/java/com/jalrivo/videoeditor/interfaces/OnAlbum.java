/*
 * The position indexes the same album list the picker displays.
 */
package com.jalrivo.videoeditor.interfaces;

/**
 * Told when an album of the picker is tapped, by its position in the album list.
 */
public interface OnAlbum {
    void OnItemAlbumClick(int position);
}
