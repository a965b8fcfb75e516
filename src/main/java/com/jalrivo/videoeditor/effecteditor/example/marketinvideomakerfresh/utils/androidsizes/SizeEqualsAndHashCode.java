/*
 * Static equals and hashCode helpers for ISize implementations; any two ISize objects with equal
 * width and height are equal, whatever their class.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.androidsizes;

class SizeEqualsAndHashCode {

    private SizeEqualsAndHashCode() {

    }

    public static boolean equals(ISize first, Object obj) {
        if (first == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ISize)) {
            return false;
        }
        ISize other = (ISize) obj;
        return first.width() == other.width() && first.height() == other.height();
    }

    public static int hashCode(ISize first) {
        // For 1920 by 1080 this gives 1920 * 31 + 1080 = 60600.
        return first.width() * 31 + first.height();
    }

}
