package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.interfaces;

/** Told the selected range each time it changes, while the user drags and when values are applied. */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
