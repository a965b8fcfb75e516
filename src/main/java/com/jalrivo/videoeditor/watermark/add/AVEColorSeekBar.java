/*
 * Draws a gradient bar through colorSeeds with a round thumb, plus an optional second bar for
 * opacity, and turns touches into positions. The constructor reads sizes and starting values from
 * layout attributes, and onMeasure sizes one or two rows. onDraw and getColor both take the colour
 * from colorAt, so the thumb matches the bar beneath it. onTouchEvent picks a bar on the down
 * event, updates its position while dragging and tells the listener each time.
 */
package com.jalrivo.videoeditor.watermark.add;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalrivo.videoeditor.R;

/**
 * A horizontal colour bar: the thumb picks a colour between the colour seeds, position 0 to
 * maxPosition. An optional alpha bar below it sets the colour's opacity, position 0 (opaque) to
 * 255 (clear).
 */
public class AVEColorSeekBar extends View {

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private static final int[] DEFAULT_SEEDS = {0xFF000000, 0xFFFF0000, 0xFFFFFF00, 0xFF00FF00,
            0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFFFFFF};

    /**
     * Must hold at least one colour, because colorAt reads index 0; the constructor keeps the
     * defaults when the attribute array is empty.
     */
    private int[] colorSeeds = DEFAULT_SEEDS;
    private int maxPosition = 100;
    /**
     * Ranges from 0 to maxPosition; alphaBarPosition ranges from 0 to 255.
     */
    private int colorBarPosition = 0;
    private int alphaBarPosition = 0;
    private boolean showAlphaBar = false;
    private float barHeight, thumbHeight, barMargin;
    private int bgColor = Color.TRANSPARENT;
    private OnColorChangeListener listener;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint checkPaint = new Paint();
    /**
     * Records which bar the current gesture drags. It is fixed on ACTION_DOWN, so a drag that
     * wanders between rows keeps moving the same thumb.
     */
    private boolean movingAlpha;

    public AVEColorSeekBar(Context context) {
        this(context, null);
    }

    public AVEColorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVEColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default sizes are given in dp and scaled to pixels; attributes set in the layout replace
        // them.
        float density = getResources().getDisplayMetrics().density;
        barHeight = 2 * density;
        thumbHeight = 20 * density;
        barMargin = 5 * density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AVEColorSeekBar, defStyleAttr, 0);
            try {
                int seedsId = a.getResourceId(R.styleable.AVEColorSeekBar_colorSeeds, 0);
                if (seedsId != 0) {
                    int[] seeds = getResources().getIntArray(seedsId);
                    if (seeds.length > 0) {
                        colorSeeds = seeds;
                    }
                }
                maxPosition = a.getInteger(R.styleable.AVEColorSeekBar_maxPosition, maxPosition);
                colorBarPosition = a.getInteger(R.styleable.AVEColorSeekBar_colorBarPosition, 0);
                alphaBarPosition = a.getInteger(R.styleable.AVEColorSeekBar_alphaBarPosition, 0);
                showAlphaBar = a.getBoolean(R.styleable.AVEColorSeekBar_showAlphaBar, false);
                barHeight = a.getDimension(R.styleable.AVEColorSeekBar_barHeight, barHeight);
                barMargin = a.getDimension(R.styleable.AVEColorSeekBar_barMargin, barMargin);
                thumbHeight = a.getDimension(R.styleable.AVEColorSeekBar_thumbHeight, thumbHeight);
                bgColor = a.getColor(R.styleable.AVEColorSeekBar_bgColor, bgColor);
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                a.recycle();
            }
        }
        checkPaint.setColor(Color.LTGRAY);
        thumbPaint.setColor(Color.WHITE);
    }

    /**
     * Number of steps along the colour bar; the current position is kept within it.
     */
    public void setMaxPosition(int value) {
        // At least 1, since positions are divided by maxPosition.
        maxPosition = Math.max(1, value);
        colorBarPosition = Math.min(colorBarPosition, maxPosition);
        invalidate();
    }

    public void setShowAlphaBar(boolean show) {
        showAlphaBar = show;
        requestLayout();
        invalidate();
    }

    /**
     * Bar thickness in dp.
     */
    public void setBarHeight(float dp) {
        barHeight = dp * getResources().getDisplayMetrics().density;
        requestLayout();
        invalidate();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The colour under the thumb, with the alpha bar's opacity when that bar is shown.
     */
    public int getColor() {
        int color = colorAt((float) colorBarPosition / maxPosition);
        if (showAlphaBar) {
            // Position 0 is fully opaque and 255 fully clear, so position 55 gives alpha 200.
            int alpha = 255 - alphaBarPosition;
            color = (color & 0x00FFFFFF) | (alpha << 24);
        }
        return color;
    }

    private int colorAt(float unit) {
        if (colorSeeds.length == 1) {
            return colorSeeds[0];
        }
        // Seeds are evenly spaced. With 8 seeds, unit 0.5 gives p = 3.5, which mixes seeds 3 and 4
        // equally: 0xFF00FF00 and 0xFF00FFFF give 0xFF00FF80.
        unit = Math.max(0f, Math.min(1f, unit));
        float p = unit * (colorSeeds.length - 1);
        // At unit 1, p equals the last index, so i is held one lower with f = 1; this returns the
        // last seed instead of reading past the array.
        int i = Math.min((int) p, colorSeeds.length - 2);
        float f = p - i;
        int c0 = colorSeeds[i], c1 = colorSeeds[i + 1];
        return Color.argb(
                mix(Color.alpha(c0), Color.alpha(c1), f),
                mix(Color.red(c0), Color.red(c1), f),
                mix(Color.green(c0), Color.green(c1), f),
                mix(Color.blue(c0), Color.blue(c1), f));
    }

    private static int mix(int a, int b, float f) {
        // Rounds to the nearest channel value, so mixing 0 and 255 at 0.5 gives 128.
        return Math.round(a + (b - a) * f);
    }

    private float rowHeight() {
        return Math.max(barHeight, thumbHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = showAlphaBar ? 2 : 1;
        // Each row is as tall as the larger of bar and thumb. With density 2 and the defaults, one
        // row is 40 px and two rows are 90 px, plus vertical padding.
        int wanted = (int) (rows * rowHeight() + (rows - 1) * barMargin) + getPaddingTop() + getPaddingBottom();
        // With no width limit, the view asks for 200 dp.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (200 * getResources().getDisplayMetrics().density)
                : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    private float barLeft() {
        // Both bar ends are inset by half the thumb so the thumb circle stays inside the view at
        // either end.
        return getPaddingLeft() + thumbHeight / 2;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - thumbHeight / 2;
    }

    private float rowCenter(int row) {
        // Row 1 sits one row height plus barMargin below row 0.
        return getPaddingTop() + rowHeight() / 2 + row * (rowHeight() + barMargin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bgColor != Color.TRANSPARENT) {
            canvas.drawColor(bgColor);
        }
        float l = barLeft(), r = barRight();
        // The view is too narrow for any track, so only the background is drawn.
        if (r <= l) {
            return;
        }
        float cy = rowCenter(0);
        RectF bar = new RectF(l, cy - barHeight / 2, r, cy + barHeight / 2);
        // Null positions spread the seeds evenly, matching colorAt, so the thumb colour equals the
        // bar colour under it.
        barPaint.setShader(new LinearGradient(l, 0, r, 0, colorSeeds, null, Shader.TileMode.CLAMP));
        canvas.drawRect(bar, barPaint);
        float tx = l + (r - l) * colorBarPosition / maxPosition;
        thumbPaint.setColor(colorAt((float) colorBarPosition / maxPosition));
        canvas.drawCircle(tx, cy, thumbHeight / 2, thumbPaint);

        if (showAlphaBar) {
            float ay = rowCenter(1);
            RectF abar = new RectF(l, ay - barHeight / 2, r, ay + barHeight / 2);
            // A grey strip under the alpha gradient shows through its clear end.
            canvas.drawRect(abar, checkPaint);
            int c = colorAt((float) colorBarPosition / maxPosition);
            // Runs from the current colour fully opaque at the left to fully clear at the right,
            // the same direction as getColor's alpha.
            barPaint.setShader(new LinearGradient(l, 0, r, 0, c | 0xFF000000, c & 0x00FFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(abar, barPaint);
            float ax = l + (r - l) * alphaBarPosition / 255f;
            thumbPaint.setColor(getColor());
            canvas.drawCircle(ax, ay, thumbHeight / 2, thumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float l = barLeft(), r = barRight();
        if (r <= l) {
            return false;
        }
        // Clamped so that touches beyond either end pin the thumb there. With l 20 and r 220, x
        // 120 gives unit 0.5, which is position 50 when maxPosition is 100.
        float unit = Math.max(0f, Math.min(1f, (event.getX() - l) / (r - l)));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch below the midpoint between the two rows drags the alpha bar.
                movingAlpha = showAlphaBar && event.getY() > (rowCenter(0) + rowCenter(1)) / 2;
                // Stops a scrolling parent from taking over the drag until the finger lifts.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                // Falling through lets the down event itself move the thumb, and the listener
                // hears every step of the drag.
                if (movingAlpha) {
                    alphaBarPosition = Math.round(unit * 255);
                } else {
                    colorBarPosition = Math.round(unit * maxPosition);
                }
                invalidate();
                if (listener != null) {
                    listener.onColorChangeListener(colorBarPosition, alphaBarPosition, getColor());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands touch interception back to the parent.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return false;
        }
    }
}
