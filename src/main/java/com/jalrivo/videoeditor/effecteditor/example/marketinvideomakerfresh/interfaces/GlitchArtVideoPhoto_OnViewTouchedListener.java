/*
 * Touch callback carrying two long values and a visibility flag.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.interfaces;

public interface GlitchArtVideoPhoto_OnViewTouchedListener {
    void OnViewTouched(long micreSecond, long micreSecond2, boolean isVisible);
}
