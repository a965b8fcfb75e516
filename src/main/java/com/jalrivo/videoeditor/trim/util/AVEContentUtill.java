/*
 * Reads MediaStore video columns from a cursor row; getColumnIndexOrThrow throws
 * IllegalArgumentException when the requested column is absent.
 */
package com.jalrivo.videoeditor.trim.util;

import android.database.Cursor;
import android.provider.MediaStore;

public class AVEContentUtill {

    /**
     * Returns the row's _ID as text so it can be appended to a content URI.
     */
    public static String getLong(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)) + "";
    }

    /**
     * Reads the column as an int and formats it with AVETimeUtils.toFormattedTime.
     */
    public static String getTime(Cursor cursor, String key) {
        return AVETimeUtils.toFormattedTime(getInt(cursor, key));
    }

    public static int getInt(Cursor cursor, String key) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(key));
    }
}
