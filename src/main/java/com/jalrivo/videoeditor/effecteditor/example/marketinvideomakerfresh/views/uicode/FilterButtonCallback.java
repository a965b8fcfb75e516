/*
 * Implemented by the screen that applies a filter, given its list position.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.uicode;

/**
 * Receives the position of the colour filter chosen in the filter list.
 */
public interface FilterButtonCallback {
    void changeFilter(int changeTo);
}
