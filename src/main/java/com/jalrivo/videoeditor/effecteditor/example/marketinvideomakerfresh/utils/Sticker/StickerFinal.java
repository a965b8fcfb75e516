/*
 * Keeps a single static list of View objects shared across the app.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Sticker;

import android.view.View;

import java.util.ArrayList;

public class StickerFinal {

    public static ArrayList<View> mViewsFinalList = new ArrayList<>();

}
