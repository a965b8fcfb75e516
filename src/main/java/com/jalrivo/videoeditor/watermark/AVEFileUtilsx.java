/*
 * Builds the next free output path in the RemoveLogo folder of external storage. It lists the
 * files there that share the input's base name and extension, then counts a numeric suffix up
 * until the candidate matches none of them. The two screen-size getters read the system display
 * metrics.
 */
package com.jalrivo.videoeditor.watermark;

import android.content.res.Resources;
import android.os.Environment;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.List;

public class AVEFileUtilsx
{
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int Title_index;
    /**
     * Expects the input file name to contain a dot, because the base name and the extension are
     * both cut at the last dot. Example: for clip.mp4, with clip-0.mp4 and clip-1.mp4 already in
     * the folder, the loop tries -0 and -1 and returns .../RemoveLogo/clip-2.mp4.
     */
    public static String getTargetFileName(String path) {
        final String inputTitle = new File(path).getAbsoluteFile().getName();

        String folderpath= Environment.getExternalStorageDirectory()+"/RemoveLogo";

        File outputdir = new File(folderpath).getAbsoluteFile();
        String[] list = outputdir.list(new FilenameFilter() {
            @Override
            public boolean accept(File file, String name) {
                if (name != null && name.startsWith(inputTitle.substring(0, inputTitle.lastIndexOf(".")))
                        && name.endsWith(inputTitle.substring(inputTitle.lastIndexOf(".")))) {
                    return true;
                }
                return false;
            }
        });

        // When the folder is missing or unreadable, list() returns null, so the search runs
        // against an empty list and index 0 is taken.
        List<String> namesList = Arrays.asList(list != null ? list : new String[0]);

        String title;

        // Find the first "<name>-<index><ext>" not already present in the output folder
        int index = 0;
        do {
            title = inputTitle.substring(0, inputTitle.lastIndexOf(".")) + "-" + String.format("%d", index) + inputTitle.substring(inputTitle.lastIndexOf("."));
            index++;
        } while (namesList.contains(title));


        return new File(Environment.getExternalStorageDirectory() + "/RemoveLogo", title).getAbsolutePath();
    }
}
