/*
 * Copies every top-level asset into the app's files directory on a background thread, then stops
 * the service. onStartCommand starts the worker, and copyAssets lists the assets and skips names
 * already present. It streams each remaining asset across and deletes the target if the copy
 * fails, so a later start tries that file again.
 */
package com.jalrivo.videoeditor.phototovideo.sample.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the files bundled at the top of the app's assets into internal storage (files dir), off
 * the main thread, skipping files already copied, then stops itself.
 */
public class AVESaveToInternal extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // The copy runs on its own thread because onStartCommand is called on the main thread.
        new Thread(() -> {
            copyAssets();
            // Stopping by startId keeps the service running if a newer start request arrived in
            // the meantime.
            stopSelf(startId);
        }, "AVESaveToInternal").start();
        // If the process is killed, the system does not restart the service.
        return START_NOT_STICKY;
    }

    private void copyAssets() {
        AssetManager assets = getAssets();
        String[] names;
        try {
            names = assets.list("");
        } catch (IOException e) {
            Log.e("AVESaveToInternal", "cannot list assets", e);
            return;
        }
        if (names == null) {
            return;
        }
        for (String name : names) {
            File target = new File(getFilesDir(), name);
            if (target.exists()) {
                continue;
            }
            // Folders cannot be opened as a stream and are skipped.
            try (InputStream in = assets.open(name); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // Removes a partial copy so that the exists check does not skip this file on the
                // next start.
                target.delete();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
