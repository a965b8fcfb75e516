// Stand-in for the QuadFlask colour picker library (com.flask.colorpicker, not served by Maven
// Central): a colour wheel of dots, hue around the centre and saturation outwards; a tap picks the
// nearest dot. Only what the app and ColorPickerDialogBuilder use.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {

    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private int density = 10;
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int selectedColor = Color.WHITE;
    private final List<OnColorSelectedListener> listeners = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Dots of the wheel as {x, y, radius, color}, worked out for the current size. */
    private final List<float[]> dots = new ArrayList<>();

    public ColorPickerView(Context context) {
        super(context);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.WHITE);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        dots.clear();
        invalidate();
    }

    public void setWheelType(WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        dots.clear();
        invalidate();
    }

    /**
     * In this stub only a dot whose colour equals this one exactly gets the selection ring, so a
     * colour that is not on the wheel shows no ring. The library marks the nearest dot instead.
     */
    public void setInitialColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (280 * getResources().getDisplayMetrics().density);
        int w = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? fallback : MeasureSpec.getSize(widthMeasureSpec);
        int side = Math.min(w, fallback);
        setMeasuredDimension(w, resolveSize(side, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        dots.clear();
    }

    private void buildDots() {
        dots.clear();
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        if (radius <= 0) {
            return;
        }
        float step = radius / density;
        for (int ring = 0; ring < density; ring++) {
            float r = ring * step + step / 2f;
            float sat = (float) ring / (density - 1);
            float dotR = wheelType == WHEEL_TYPE.FLOWER ? step / 2f * (0.5f + 0.5f * sat) : step / 2f * 0.8f;
            int count = ring == 0 ? 1 : Math.max(1, (int) (2 * Math.PI * r / step));
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                float hue = (float) Math.toDegrees(angle);
                int color = Color.HSVToColor(new float[]{hue, ring == 0 ? 0f : sat, 1f});
                dots.add(new float[]{(float) (cx + r * Math.cos(angle)), (float) (cy + r * Math.sin(angle)), dotR, color});
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dots.isEmpty()) {
            buildDots();
        }
        for (float[] d : dots) {
            dotPaint.setColor((int) d[3]);
            canvas.drawCircle(d[0], d[1], d[2], dotPaint);
            if ((int) d[3] == selectedColor) {
                canvas.drawCircle(d[0], d[1], d[2], ringPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        if (dots.isEmpty()) {
            buildDots();
        }
        float best = Float.MAX_VALUE;
        float[] nearest = null;
        for (float[] d : dots) {
            float dist = (d[0] - event.getX()) * (d[0] - event.getX()) + (d[1] - event.getY()) * (d[1] - event.getY());
            if (dist < best) {
                best = dist;
                nearest = d;
            }
        }
        if (nearest != null) {
            selectedColor = (int) nearest[3];
            invalidate();
            if (action == MotionEvent.ACTION_UP) {
                for (OnColorSelectedListener l : listeners) {
                    l.onColorSelected(selectedColor);
                }
            }
        }
        return true;
    }
}
