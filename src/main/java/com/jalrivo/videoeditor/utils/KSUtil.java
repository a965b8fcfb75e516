/*
 * Static mutable state: an image editor path and position, a video path list and an album flag.
 */
package com.jalrivo.videoeditor.utils;

import java.util.ArrayList;

public class KSUtil {

    public static String imgEditorPath;
    public static int imbEditorPos = 0;
    public static ArrayList<String> videoPathList = new ArrayList<>();
    public static boolean fromAlbum = false;
}
