/*
 * Replaces MediaScannerConnection.scanFile under Robolectric so that each given path is reported
 * straight back to the listener with a file Uri, on the caller's thread.
 */
package com.jalrivo.videoeditor.phototovideo;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * The device's media scanner as the movie maker meets it: each scanned path is reported back to
 * the caller's listener (Robolectric's own scanner never calls it).
 */
@Implements(MediaScannerConnection.class)
public class ScanCompletingMediaScanner {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        // A null listener makes the call do nothing; context and mimeTypes are ignored.
        if (callback != null) {
            for (String path : paths) {
                callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }
}
