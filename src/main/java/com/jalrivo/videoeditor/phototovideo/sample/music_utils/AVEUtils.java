/*
 * Static fields hold the music choice that several screens read and overwrite, so a value set on
 * one screen stays visible to the next until it is replaced. The preview player is built once,
 * when the class is first initialised, and isDefaultMusic stays false until a screen sets it.
 */
package com.jalrivo.videoeditor.phototovideo.sample.music_utils;

import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Music state shared by the movie maker, its default music list and the device music screen.
 */
public class AVEUtils {
    /**
     * The one player for music previews. Screens stop, release and replace it.
     */
    public static MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Path of the device track chosen for trimming.
     */
    public static String inputMusicFile;
    /**
     * The music the movie is recorded with: a file path, or the uri of a default track.
     */
    public static String selectedMusicFileName;
    /**
     * MediaStore uri of the last trimmed track.
     */
    public static Uri cropped_uri;
    /**
     * Row of the default music list chosen last, or -1.
     */
    public static int selected_music = -1;
    public static boolean isDefaultMusic;
    /**
     * Where the trim preview starts, in milliseconds.
     */
    public static int seekPos;
}
