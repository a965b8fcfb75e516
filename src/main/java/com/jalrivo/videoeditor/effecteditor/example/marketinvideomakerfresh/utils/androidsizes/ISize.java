/*
 * Declares a size as an integer width and height pair.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.androidsizes;

public interface ISize {

    int width();

    int height();
}
