/*
 * A press is reported as startAddEffect and its release as endAddEffect, both carrying the pressed
 * effect type.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.uicode;

/**
 * Press-and-hold effect buttons: start on press, end on release with the drag distance, and undo
 * of the last recorded effect.
 */
public interface VfxButtonCallback {
    void startAddEffect(int typeEffectPressed);

    void endAddEffect(int typeEffectPressed, float strength);

    void undoEffects();
}
