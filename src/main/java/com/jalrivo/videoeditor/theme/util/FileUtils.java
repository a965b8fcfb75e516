/*
 * Computes the path of the app's folder on shared storage once, when the class is first
 * initialised, from MyApplication.appName; the folder itself is not created here.
 */
package com.jalrivo.videoeditor.theme.util;

import android.os.Environment;

import com.jalrivo.videoeditor.MyApplication;

import java.io.File;

public class FileUtils {
    /**
     * The app's folder at the root of shared storage.
     */
    public static final String filepath1 = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + MyApplication.appName;
}
