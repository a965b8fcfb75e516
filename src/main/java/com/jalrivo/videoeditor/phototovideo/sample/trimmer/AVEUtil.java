/*
 * Converts seconds to the nearest frame: 2 s at 44100 Hz with 1152 samples per frame gives 77.
 */
package com.jalrivo.videoeditor.phototovideo.sample.trimmer;

public class AVEUtil {
    /**
     * The frame at the given time, rounded to the nearest frame.
     */
    public static int secondsToFrames(double seconds, int sampleRate, int samplesPerFrame) {
        return (int) (1.0 * seconds * sampleRate / samplesPerFrame + 0.5);
    }
}
