package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

/**
 * A bar with two thumbs that selects a range between a minimum and a maximum value. The setters
 * stage values; apply() takes them in, keeps the two thumbs at least the gap apart, redraws and
 * tells the change listener. Values are handed out in the chosen data type.
 */
public class CrystalRangeSeekbar extends View {
    public static final int LONG = 0;
    public static final int DOUBLE = 1;
    public static final int INTEGER = 2;
    public static final int FLOAT = 3;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    private int dataType = FLOAT;
    private float minValue = 0f;
    private float maxValue = 100f;
    private float gap = 0f;
    private float minStartValue = 0f;
    private float maxStartValue = 100f;
    private float selectedMin = 0f;
    private float selectedMax = 100f;
    private int draggedThumb;

    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.GRAY);
        highlightPaint.setColor(Color.rgb(255, 64, 129));
        thumbPaint.setColor(Color.WHITE);
    }

    public CrystalRangeSeekbar setDataType(int dataType) {
        this.dataType = dataType;
        return this;
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setGap(float gap) {
        this.gap = gap;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    /** Takes in the staged values and reports the resulting range. */
    public void apply() {
        selectedMax = clamp(maxStartValue, minValue, maxValue);
        selectedMin = clamp(minStartValue, minValue, maxValue);
        if (selectedMax - selectedMin < gap) {
            selectedMin = Math.max(minValue, selectedMax - gap);
            selectedMax = Math.min(maxValue, selectedMin + gap);
        }
        invalidate();
        notifyChanged();
    }

    public Number getSelectedMinValue() {
        return typed(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return typed(selectedMax);
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.changeListener = listener;
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        this.finalValueListener = listener;
    }

    private Number typed(float value) {
        switch (dataType) {
            case LONG:
                return (long) value;
            case DOUBLE:
                return (double) value;
            case INTEGER:
                return (int) value;
            default:
                return value;
        }
    }

    private void notifyChanged() {
        if (changeListener != null) {
            changeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }

    private float thumbRadius() {
        return getHeight() / 2f;
    }

    private float toX(float value) {
        float r = thumbRadius();
        float span = maxValue - minValue;
        return r + (span <= 0 ? 0 : (value - minValue) / span) * (getWidth() - 2 * r);
    }

    private float toValue(float x) {
        float r = thumbRadius();
        float width = getWidth() - 2 * r;
        return minValue + clamp((x - r) / (width <= 0 ? 1 : width), 0f, 1f) * (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float r = thumbRadius();
        bar.set(r, cy - r / 4, getWidth() - r, cy + r / 4);
        canvas.drawRect(bar, barPaint);
        bar.set(toX(selectedMin), cy - r / 4, toX(selectedMax), cy + r / 4);
        canvas.drawRect(bar, highlightPaint);
        canvas.drawCircle(toX(selectedMin), cy, r, thumbPaint);
        canvas.drawCircle(toX(selectedMax), cy, r, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = toValue(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                draggedThumb = Math.abs(value - selectedMin) <= Math.abs(value - selectedMax) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touched thumb jumps to the finger.
            case MotionEvent.ACTION_MOVE:
                if (draggedThumb == 1) {
                    selectedMin = Math.min(value, selectedMax - gap);
                    selectedMin = Math.max(minValue, selectedMin);
                } else if (draggedThumb == 2) {
                    selectedMax = Math.max(value, selectedMin + gap);
                    selectedMax = Math.min(maxValue, selectedMax);
                }
                invalidate();
                notifyChanged();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggedThumb = 0;
                if (finalValueListener != null) {
                    finalValueListener.finalValue(getSelectedMinValue(), getSelectedMaxValue());
                }
                return true;
            default:
                return false;
        }
    }
}
