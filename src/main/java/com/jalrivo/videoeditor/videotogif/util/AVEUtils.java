/*
 * Static holder for the GIF path; it is null until a screen sets it.
 */
package com.jalrivo.videoeditor.videotogif.util;

public class AVEUtils {

    /** Where the GIF being made is written; the export and the preview read it back. */
    public static String gifOutputPath;
}
