/*
 * Stores the preference-key enums in one private SharedPreferences file, keyed by constant name
 * and falling back to each constant's default.
 */
package com.jalrivo.videoeditor.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UtilsShareddata {
    public static final String SHARED_NAME = "shared_file";
    /**
     * Null until init runs; every get and set dereferences it, so init must be called first.
     */
    public static SharedPreferences instance;

    public static int get(UtilIntShared key) {
        return instance.getInt(key.getName(), key.getDefaultValue());
    }

    public static void init(Context context) {
        // Only the first call's context opens the file; later calls are ignored.
        if (instance == null) {
            instance = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        }
    }

    public static void set(UtilIntShared key, int value) {
        SharedPreferences.Editor editor = instance.edit();
        editor.putInt(key.getName(), value);
        // apply writes to disk asynchronously but updates the in-memory value at once.
        editor.apply();
    }

    public static String get(Util_StringShared key) {
        return instance.getString(key.getName(), key.getDefaultValue());
    }

    public static void set(Util_StringShared key, String value) {
        SharedPreferences.Editor editor = instance.edit();
        editor.putString(key.getName(), value);
        editor.apply();
    }
}
