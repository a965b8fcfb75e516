// Stands in for Mp4Composer's (com.daasuu.mp4compose, not served by Maven Central) Rotation: the
// turn applied to the output. NORMAL keeps the input as it is shown.
package com.daasuu.mp4compose;

public enum Rotation {
    NORMAL
}
