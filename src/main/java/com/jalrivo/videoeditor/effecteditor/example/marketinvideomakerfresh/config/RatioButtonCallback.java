/*
 * Callback through which a chosen ratio is reported as an AspectRatio.RatioChoice.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config;

public interface RatioButtonCallback {

    void chooseRatio(AspectRatio.RatioChoice choice);

}
