/*
 * Returns a subdirectory of the app's media directory on primary emulated storage, creating it
 * when it is absent, or returns null when no such media directory is found.
 */
package com.jalrivo.videoeditor;

import android.content.Context;

import java.io.File;

public class StorageUtils {
    Context context;

    public StorageUtils(Context context){
        this.context = context;
    }

    public File getPackageStorageDir(String strDirPath){
        int i =0;

        // Find the media directory on the primary emulated storage
        while(i<context.getExternalMediaDirs().length &&
                !context.getExternalMediaDirs()[i].getAbsolutePath().startsWith("/storage/emulated/0/Android/media/")){
            i++;
        }
        // If i equals the array length, no entry matched.
        if(i==context.getExternalMediaDirs().length){
            return null;
        }
        File file = new File(context.getExternalMediaDirs()[i], strDirPath);

        try {
            if (!file.exists()) {
                // The File is returned whether or not mkdirs created the directory, and any
                // exception here is dropped.
                file.mkdirs();
            }
        }catch (Exception e){

        }
        return file;
    }
}
