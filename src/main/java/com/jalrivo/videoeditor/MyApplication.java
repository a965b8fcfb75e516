/*
 * Holds the app name and the default movie size, 640 by 360; the size fields are not final.
 */
package com.jalrivo.videoeditor;

import android.app.Application;

/**
 * App-wide names and the default movie frame size.
 */
public class MyApplication extends Application {
    public static final String appName = "QuickVideoEditor";
    public static int VIDEO_WIDTH = 640;
    public static int VIDEO_HEIGHT = 360;
}
