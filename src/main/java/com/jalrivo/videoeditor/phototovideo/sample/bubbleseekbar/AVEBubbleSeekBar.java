/*
 * Maps the integer progress of the base SeekBar onto decimal values: setRange sets the step count
 * as the max, and the float getter and setter convert between the two. An internal change listener
 * tracks the touch so that onDraw draws the bubble only while dragging, and it calls the single
 * listener when the thumb is released.
 */
package com.jalrivo.videoeditor.phototovideo.sample.bubbleseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.Locale;

/**
 * A seek bar over a range of decimal values taken in steps. While the thumb is held, a bubble
 * above it shows the value; when the thumb is let go the listener gets the chosen value.
 */
public class AVEBubbleSeekBar extends AppCompatSeekBar {

    public interface OnProgressChangedListener {
        void onProgressFinished(AVEBubbleSeekBar seekBar, float progressFloat);
    }

    /**
     * mMin and mStep hold the range set by setRange; the defaults make the progress equal the
     * value.
     */
    private float mMin = 0f;
    private float mStep = 1f;
    private boolean mTracking;
    private OnProgressChangedListener mListener;
    private final Paint mBubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVEBubbleSeekBar(Context context) {
        this(context, null);
    }

    public AVEBubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mBubblePaint.setColor(0xFFFF4081);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // The top padding is at least 28dp, which leaves room above the track for the bubble.
        setPadding(getPaddingLeft(), Math.max(getPaddingTop(), (int) (28 * density)), getPaddingRight(), getPaddingBottom());
        // Registered on super because this listener drives the bubble and the finish callback.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTracking = true;
                invalidate();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTracking = false;
                invalidate();
                if (mListener != null) mListener.onProgressFinished(AVEBubbleSeekBar.this, getProgressFloat());
            }
        });
    }

    /**
     * The values run from min to max in steps of step.
     */
    public void setRange(float min, float max, float step) {
        mMin = min;
        // A step of zero or less becomes 1, which keeps the divisions below from dividing by zero.
        mStep = step > 0 ? step : 1f;
        // Example: a range of 1 to 10 in steps of 0.5 gives max = 9 / 0.5 = 18 steps.
        setMax(Math.round((max - min) / mStep));
    }

    public float getProgressFloat() {
        // Example: with min 1 and step 0.5, progress 5 gives 1 + 2.5 = 3.5.
        return mMin + getProgress() * mStep;
    }

    public void setProgressFloat(float value) {
        // Rounds to the nearest step; with min 1 and step 0.5, the value 3.3 gives progress
        // round(4.6) = 5, which reads back as 3.5.
        setProgress(Math.round((value - mMin) / mStep));
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mTracking) {
            return;
        }
        // Shows seconds with one decimal place, such as "3.5s"; Locale.US keeps the decimal point
        // a dot.
        String text = String.format(Locale.US, "%.1fs", getProgressFloat());
        Rect thumb = getThumb() != null ? getThumb().getBounds() : new Rect();
        // The thumb's bounds are measured from the left padding minus the thumb offset, so this
        // gives the thumb's centre in view coordinates.
        float cx = getPaddingLeft() - getThumbOffset() + thumb.centerX();
        float radius = mTextPaint.getTextSize() * 1.2f;
        // Centred one radius down, so the circle touches the top of the view; a third of the text
        // size moves the baseline to roughly centre the text.
        canvas.drawCircle(cx, radius, radius, mBubblePaint);
        canvas.drawText(text, cx, radius + mTextPaint.getTextSize() / 3, mTextPaint);
    }
}
