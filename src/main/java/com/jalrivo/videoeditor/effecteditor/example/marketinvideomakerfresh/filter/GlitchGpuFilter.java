package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter;

import android.content.Context;

import com.daasuu.mp4compose.filter.GlFilter;

/**
 * The editor's glitch and colour filter. The editor sets the live values here (effect type, colour
 * filter, wave, offsets, random value and the crop scale) on every tick; drawing them is the
 * OpenGL renderer's part, for which GPUPlayerView and Mp4Composer stand in, so this class only
 * holds the values.
 */
public class GlitchGpuFilter extends GlFilter {
    private final Context context;
    private float[] wave;
    private int type;
    private int filterType;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float offset;
    private float offset2;
    private float random1;

    public GlitchGpuFilter(Context context) {
        super();
        this.context = context;
    }

    public void setWave(float[] wave) {
        this.wave = wave;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setOffset2(float offset2) {
        this.offset2 = offset2;
    }

    public void setRandom1(float random1) {
        this.random1 = random1;
    }
}
