/*
 * Links a row of preset photo times and a seek bar to the shared PhotoMovie.mPhotoDuration value,
 * stored in milliseconds. onFinishInflate wires every view of each preset, and the seek bar, to
 * choose. choose writes the value, redraws the marks and the bar through showChoice, then calls
 * the callback. The initial display is read from the stored value.
 */
package com.jalrivo.videoeditor.phototovideo.sample.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.hw.photomovie.PhotoMovie;
import com.jalrivo.videoeditor.databinding.MovieDurationLayoutBinding;

/**
 * Chooses how long each photo is shown: one of the preset times (1 s to 4 s in half seconds) or
 * the seek bar. The choice becomes the duration of the next movie generated, and the
 * DurationCallback is told.
 */
public class AVEDurationView extends FrameLayout {

    public interface DurationCallback {
        void onDurationChanged(float duration);
    }

    /**
     * Seconds for each preset, in the same order as the view arrays built in onFinishInflate.
     */
    private static final float[] TIMES = {1f, 1.5f, 2f, 2.5f, 3f, 3.5f, 4f};
    private MovieDurationLayoutBinding mBinding;
    private View[] mOptions;
    private View[] mMarks;
    private DurationCallback mCallback;

    public AVEDurationView(Context context) {
        super(context);
    }

    public AVEDurationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mBinding = MovieDurationLayoutBinding.bind(this);
        // These arrays are parallel to TIMES: index 0 is the 1 s preset and index 6 the 4 s one.
        mOptions = new View[]{mBinding.llTime1, mBinding.llTime15, mBinding.llTime2, mBinding.llTime25,
                mBinding.llTime3, mBinding.llTime35, mBinding.llTime4};
        View[] texts = {mBinding.txtTime1, mBinding.txtTime15, mBinding.txtTime2, mBinding.txtTime25,
                mBinding.txtTime3, mBinding.txtTime35, mBinding.txtTime4};
        View[] units = {mBinding.txtTime1s, mBinding.txtTime15s, mBinding.txtTime2s, mBinding.txtTime25s,
                mBinding.txtTime3s, mBinding.txtTime35s, mBinding.txtTime4s};
        mMarks = new View[]{mBinding.imgTime1, mBinding.imgTime15, mBinding.imgTime2, mBinding.imgTime25,
                mBinding.imgTime3, mBinding.imgTime35, mBinding.imgTime4};
        for (int i = 0; i < TIMES.length; i++) {
            final float time = TIMES[i];
            // Each preset's container, number, unit and mark share one listener, so a tap on any
            // of them picks that time.
            OnClickListener choose = v -> choose(time);
            mOptions[i].setOnClickListener(choose);
            texts[i].setOnClickListener(choose);
            units[i].setOnClickListener(choose);
            mMarks[i].setOnClickListener(choose);
        }
        // The seek bar spans the first to the last preset in half-second steps.
        mBinding.durationSeekbar.setRange(TIMES[0], TIMES[TIMES.length - 1], 0.5f);
        mBinding.durationSeekbar.setOnProgressChangedListener((seekBar, progressFloat) -> choose(progressFloat));
        showChoice(PhotoMovie.mPhotoDuration / 1000f);
    }

    public void setCallback(DurationCallback callback) {
        mCallback = callback;
    }

    private void choose(float seconds) {
        // Stored in milliseconds, so 2.5 s becomes 2500.
        PhotoMovie.mPhotoDuration = Math.round(seconds * 1000);
        showChoice(seconds);
        if (mCallback != null) {
            mCallback.onDurationChanged(seconds);
        }
    }

    private void showChoice(float seconds) {
        for (int i = 0; i < TIMES.length; i++) {
            // Floats are compared with a tolerance; a value between presets leaves every preset
            // unselected.
            boolean selected = Math.abs(TIMES[i] - seconds) < 0.01f;
            mOptions[i].setSelected(selected);
            mMarks[i].setSelected(selected);
        }
        mBinding.durationSeekbar.setProgressFloat(seconds);
    }
}
