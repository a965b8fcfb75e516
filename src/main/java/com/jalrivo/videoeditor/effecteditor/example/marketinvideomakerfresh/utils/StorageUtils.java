/*
 * Resolves a folder inside the app's media directory on primary shared storage and builds file
 * paths in it.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {
    Context context;

    public StorageUtils(Context context)
    {
        this.context=context;
    }

    public File storeToPackageDirectory(String folder,String filename)
    {
        File file;
        try {
            // If no directory matched, the parent is null and File treats filename alone as the
            // path.
            file = new File(getPackageStorageDir(folder),  filename);
            return file;
        }catch (Exception e){e.printStackTrace();}
        return null;
    }

    /**
     * Takes the first media directory under the primary emulated storage prefix, or returns null.
     * mkdirs failures are ignored, so the folder may not exist.
     */
    public File getPackageStorageDir(String folder) {
        int index=0;
        while (index<context.getExternalMediaDirs().length)
        {
            if (context.getExternalMediaDirs()[index].getAbsolutePath().startsWith("/storage/emulated/0/Android/media/"))break;
            index++;
        }
        if (index==context.getExternalMediaDirs().length) return null;

        File file = new File(context.getExternalMediaDirs()[index], folder);

        try {
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        catch (Exception e){}

        return file;
    }
}
