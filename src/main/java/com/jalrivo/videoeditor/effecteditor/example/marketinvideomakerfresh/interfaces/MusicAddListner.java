/*
 * Callback that receives a music Uri together with a type string.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.interfaces;

import android.net.Uri;

public interface MusicAddListner {
    void musicAdd(Uri files, String type);
}
