// Stands in for the jaygoo RangeSeekBar library (com.jaygoo.widget), not served by Maven Central:
// a bar with a left and a right thumb selecting a part of a range. setRange gives the range and
// puts the thumbs at its two ends; dragging a thumb moves it, keeping at least the reserve
// between the two; every change is reported to the listener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    /**
     * One of the two thumbs.
     */
    public static class Thumb {
        public final boolean isLeft;
        float value;

        Thumb(boolean isLeft) {
            this.isLeft = isLeft;
        }
    }

    private final Thumb leftThumb = new Thumb(true);
    private final Thumb rightThumb = new Thumb(false);
    /**
     * The thumb last touched.
     */
    public Thumb currTouch = leftThumb;
    private float minValue = 0, maxValue = 100;
    private float reserve = 0;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // Here attrs only reach View, while the jaygoo library's RangeSeekBar reads its own XML
        // attributes for range and looks. So this stub starts at 0 to 100 whatever the layout
        // sets.
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
        rightThumb.value = maxValue;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The least distance kept between the two thumbs, in range units.
     */
    public void setReserveCount(float reserve) {
        this.reserve = Math.max(0, reserve);
    }

    public void setRange(float min, float max) {
        // A max below min is swapped here and an equal pair is kept, where the jaygoo library
        // throws IllegalArgumentException unless max is greater than min.
        if (max < min) {
            float t = min;
            min = max;
            max = t;
        }
        minValue = min;
        maxValue = max;
        leftThumb.value = min;
        rightThumb.value = max;
        invalidate();
        notifyChanged(false);
    }

    private void notifyChanged(boolean fromUser) {
        if (listener != null) {
            listener.onRangeChanged(this, leftThumb.value, rightThumb.value, fromUser);
        }
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float valueToX(float value) {
        float span = maxValue - minValue;
        return trackLeft() + (span <= 0 ? 0 : (value - minValue) / span * trackWidth());
    }

    private float xToValue(float x) {
        float fraction = Math.min(1, Math.max(0, (x - trackLeft()) / trackWidth()));
        return minValue + fraction * (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(trackLeft(), cy, trackLeft() + trackWidth(), cy, paint);
        paint.setColor(0xFFFF4081);
        float left = valueToX(leftThumb.value), right = valueToX(rightThumb.value);
        canvas.drawLine(left, cy, right, cy, paint);
        canvas.drawCircle(left, cy, thumbRadius, paint);
        canvas.drawCircle(right, cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = xToValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currTouch = Math.abs(value - leftThumb.value) <= Math.abs(value - rightThumb.value)
                        ? leftThumb : rightThumb;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, currTouch.isLeft);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currTouch.isLeft) {
                    leftThumb.value = Math.max(minValue, Math.min(value, rightThumb.value - reserve));
                } else {
                    rightThumb.value = Math.min(maxValue, Math.max(value, leftThumb.value + reserve));
                }
                invalidate();
                notifyChanged(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onStopTrackingTouch(this, currTouch.isLeft);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
