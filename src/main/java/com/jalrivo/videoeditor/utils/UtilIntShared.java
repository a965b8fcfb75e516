package com.jalrivo.videoeditor.utils;

/**
 * Integer preference key: the constant name is the stored key and the argument is its default.
 */
public enum UtilIntShared {
    ADS(1);

    int mDefaultValue;

    UtilIntShared(int value) {
        mDefaultValue = value;
    }

    public int getDefaultValue() {
        return mDefaultValue;
    }

    public String getName() {
        return this.name();
    }

}
