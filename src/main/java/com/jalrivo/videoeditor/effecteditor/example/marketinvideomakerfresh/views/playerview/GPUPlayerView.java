/*
 * Shows an ExoPlayer's video in a TextureView that fills this frame, and crops it to an output
 * ratio by scaling that TextureView; setSimpleExoPlayer must be called before any video appears.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.playerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.daasuu.mp4compose.filter.GlFilter;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Plain stand-in for the OpenGL player view: the ExoPlayer video is shown on a TextureView, without
 * the GL effect. The filter is only kept. setSize crops the source to the chosen output ratio by
 * scaling the TextureView around its centre inside this view, which clips it.
 */
public class GPUPlayerView extends FrameLayout {
    /**
     * Created once in the constructor and handed to each player in turn, so it outlives any single
     * player.
     */
    private final TextureView textureView;
    private SimpleExoPlayer simpleExoPlayer;
    private GlFilter glFilter;

    public GPUPlayerView(Context context) {
        this(context, null);
    }

    public GPUPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Detaches the previous player from the TextureView first, so only one player draws into it;
     * passing null just detaches and leaves no player. Returns this for chaining.
     */
    public GPUPlayerView setSimpleExoPlayer(SimpleExoPlayer simpleExoPlayer) {
        if (this.simpleExoPlayer != null) {
            this.simpleExoPlayer.clearVideoTextureView(textureView);
        }
        this.simpleExoPlayer = simpleExoPlayer;
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setVideoTextureView(textureView);
        }
        return this;
    }

    public void setGlFilter(GlFilter glFilter) {
        this.glFilter = glFilter;
    }

    /**
     * The view itself is sized to the output ratio by the editor. The stretched source is scaled
     * back to its own ratio on the longer side, so the part outside the output frame is cut off:
     * a 1920x1080 source in a 1:1 frame is widened 1.78 times.
     */
    public void setSize(Size source, Size output) {
        float sourceRatio = ((float) source.getWidth()) / source.getHeight();
        float outputRatio = ((float) output.getWidth()) / output.getHeight();
        // Only one axis is ever scaled up and the other stays 1: a 1080x1920 source in a 1:1 frame
        // has ratio 0.5625, so scaleX is 1 and scaleY is 1/0.5625, about 1.78. Equal ratios leave
        // both at 1. Both heights must be non-zero.
        textureView.setScaleX(sourceRatio > outputRatio ? sourceRatio / outputRatio : 1f);
        textureView.setScaleY(outputRatio > sourceRatio ? outputRatio / sourceRatio : 1f);
    }
}
