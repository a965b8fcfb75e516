/*
 * Resolves a folder for edited images under the public Pictures directory, named after the
 * application, and builds timestamped PNG file paths inside it.
 */
package com.jalrivo.videoeditor.utils;

import android.os.Environment;

import com.jalrivo.videoeditor.MyApplication;
import com.jalrivo.videoeditor.theme.util.FileUtils;

import java.io.File;

public class EditImageUtil {
    public static final String FOLDER_NAME = MyApplication.appName;

    /**
     * Falls back to FileUtils.filepath1 when Pictures is unavailable or the app folder cannot be
     * created.
     */
    public static File createFolders() {
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (file == null) {
            return new File(FileUtils.filepath1);
        }
        file = new File(file, FOLDER_NAME);
        if (file.exists()) {
            return file;
        }
        if (file.isFile())
            file.delete();
        if (file.mkdirs()) {
            return file;
        }
        return new File(FileUtils.filepath1);
    }

    public static File getEmptyFile(String path) {
        File folder = createFolders();
        // Returns null when the resolved folder does not exist, which can happen with the fallback
        // path.
        if (folder != null && folder.exists())
            return new File(folder, path);
        return null;
    }

    public static File genEditFile() {
        // The name is "temp" followed by the current time in milliseconds.
        return getEmptyFile("temp" + System.currentTimeMillis() + ".png");
    }

}
