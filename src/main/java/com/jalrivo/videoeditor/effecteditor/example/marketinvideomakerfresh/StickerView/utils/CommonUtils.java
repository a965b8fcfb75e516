/*
 * Measures text length where printable ASCII counts as half a character.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.StickerView.utils;

public class CommonUtils {

    private static int lastClickViewId;
    private static long lastClickTime;

    private static final int KEY_PREVENT_TS = -20000;

    private static String TAG = CommonUtils.class.getSimpleName();

    public static long calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = c.charAt(i);
            // Codes 1 to 126 add 0.5 and every other char adds 1, rounded half up: "ab" gives 1,
            // and "abc" gives 1.5, which rounds to 2.
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

}
