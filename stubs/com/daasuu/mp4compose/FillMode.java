// Stands in for Mp4Composer's (com.daasuu.mp4compose, not served by Maven Central) FillMode: how
// the input frame is laid into the output size. NOSCALE stretches it to exactly that size; any
// keeping of proportions is left to the filter.
package com.daasuu.mp4compose;

public enum FillMode {
    NOSCALE
}
