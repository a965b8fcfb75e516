package com.jalrivo.videoeditor.utils;

/**
 * String preference keys: the constant name is the stored key and the argument is returned when
 * nothing is stored.
 */
public enum Util_StringShared {
    MYGST_API(""),
    MYGST_KEY("");

    String mDefaultValue;

    Util_StringShared(String s) {
        mDefaultValue = s;
    }

    public String getDefaultValue() {
        return mDefaultValue;
    }

    public String getName() {
        return this.name();
    }

}
