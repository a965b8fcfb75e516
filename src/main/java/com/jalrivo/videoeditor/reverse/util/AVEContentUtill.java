/*
 * Reads values from the current row of a Cursor by column name and formats them as text.
 */
package com.jalrivo.videoeditor.reverse.util;

import android.database.Cursor;
import android.provider.BaseColumns;

public class AVEContentUtill {

    /**
     * Returns the row's _ID as a decimal string. For example, 42 becomes "42", which the caller
     * appends to a content URI.
     */
    public static String getLong(Cursor cursor) {
        long ID = cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID));
        return ID+"";
    }

    /**
     * The column value is passed in milliseconds, as MediaStore durations are, to AVETimeUtils for
     * formatting.
     */
    public static String getTime(Cursor cursor, String columnName) {
        int milliSeconds = getInt(cursor, columnName);
        String time = AVETimeUtils.toFormattedTime(milliSeconds);
        return time;
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException if the column is not in the cursor's
     * projection.
     */
    public static int getInt(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
    }

}
