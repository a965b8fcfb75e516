/*
 * A holder for one public static flag that starts false and is never reset in this class.
 */
package com.jalrivo.videoeditor.watermark.add;

public class AVEUtils {

    /**
     * Set once the watermark image has been written for an export.
     */
    public static boolean appflg = false;
}
