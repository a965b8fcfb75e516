// Stands in for the PhotoMovie library (com.hw.photomovie), not served by Maven Central: its log
// helper, handing on to android.util.Log.
package com.hw.photomovie.util;

import android.util.Log;

public class MLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
