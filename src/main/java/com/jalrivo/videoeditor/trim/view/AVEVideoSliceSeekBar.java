/*
 * Subclass of the audio slice bar that only turns on right-thumb dragging and passes each
 * constructor through unchanged.
 */
package com.jalrivo.videoeditor.trim.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jalrivo.videoeditor.addremoveaudio.AVEAudioSliceSeekBar;

/**
 * The range bar of the video tools: the same two-thumb slice bar as the audio tool's, under the
 * name the video layouts and screens use. Both ends of the range follow a finger here.
 */
public class AVEVideoSliceSeekBar extends AVEAudioSliceSeekBar {

    {
        // Instance initialisers run after the superclass constructor returns, so code inside that
        // constructor still sees the superclass's value.
        rightThumbMovable = true;
    }

    public AVEVideoSliceSeekBar(Context context) {
        super(context);
    }

    public AVEVideoSliceSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AVEVideoSliceSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
