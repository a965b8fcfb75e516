/*
 * Formats durations for display.
 */
package com.jalrivo.videoeditor.trim.util;

import java.util.Locale;

public class AVETimeUtils {

    /** Milliseconds as display text: "m:ss", or "h:mm:ss" from one hour on. */
    public static String toFormattedTime(int milliSeconds) {
        // Partial seconds are dropped: 3725000 ms gives 1:02:05 and 65500 ms gives 1:05.
        int seconds = milliSeconds / 1000;
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        seconds = seconds % 60;
        if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device locale is.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
