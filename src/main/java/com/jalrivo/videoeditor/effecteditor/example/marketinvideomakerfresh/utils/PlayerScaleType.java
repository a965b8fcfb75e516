package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils;

/**
 * Enumeration for scaling types.
 */
public enum PlayerScaleType {
    RESIZE_FIT_WIDTH,
    RESIZE_FIT_HEIGHT,
    RESIZE_NONE
}
