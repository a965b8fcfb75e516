/*
 * Callback receiving a deletion result as a boxed Boolean, so null can arrive.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.interfaces;

public interface FileTools {
    void isDeleted(Boolean deleted);
}
