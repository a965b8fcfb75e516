/*
 * Image endings for the picker, in lower and upper case only; the list cannot be modified.
 */
package com.jalrivo.videoeditor.utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Constants {
    /**
     * File name endings the image picker lists.
     */
    public static final List<String> FORMAT_IMAGE = Collections.unmodifiableList(
            Arrays.asList(".jpg", ".jpeg", ".png", ".JPG", ".JPEG", ".PNG"));
}
