/*
 * Holds one app-wide static list of MusicTime entries.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Music;

import java.util.ArrayList;

public class MusicList {

    public static ArrayList<MusicTime> musicFinal = new ArrayList<>();

}
