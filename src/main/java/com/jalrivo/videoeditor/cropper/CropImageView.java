/*
 * Crop view over a FIT_CENTER image. updateImageRect finds where the drawable is drawn in view
 * pixels, and resetFrame places the frame inside that area. Touches move or resize the frame, and
 * getActualCropRect converts it to bitmap pixels. After each change the frame's edges are copied
 * to the static edge fields that every instance shares. Until layout gives the view a size,
 * imageRect and the frame stay empty and touches are ignored.
 */
package com.jalrivo.videoeditor.cropper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalrivo.videoeditor.R;

/**
 * Shows a bitmap with a crop frame on top of it. The frame is dragged by its corners and edges,
 * or moved as a whole from inside, and always stays within the shown bitmap. With a fixed aspect
 * ratio the frame keeps aspectRatioX : aspectRatioY (width : height).
 */
public class CropImageView extends AppCompatImageView {

    /**
     * The frame's edges in view pixels, as last set by any crop view. Callers scale them to the
     * source size themselves.
     */
    public static float left, top, right, bottom;

    /**
     * Values for guidelines: no thirds grid, a grid only while dragging, or always a grid.
     */
    private static final int GUIDELINES_OFF = 0;
    private static final int GUIDELINES_ON_TOUCH = 1;
    private static final int GUIDELINES_ON = 2;

    /**
     * Drag modes are bit flags, so a corner combines two edges, e.g. LEFT | TOP = 6; MOVE drags
     * the whole frame.
     */
    private static final int NONE = 0, MOVE = 1, LEFT = 2, TOP = 4, RIGHT = 8, BOTTOM = 16;

    private final RectF frame = new RectF();
    private final RectF imageRect = new RectF();
    private Bitmap bitmap;
    private boolean fixAspectRatio;
    private int aspectRatioX = 1, aspectRatioY = 1;
    private int guidelines = GUIDELINES_ON_TOUCH;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    /**
     * Sizes given in dp are turned into pixels in the constructor, e.g. at density 3 the touch
     * radius is 72 px, the smallest frame side 120 px and a corner mark 48 px.
     */
    private final float touchRadius, minSize, cornerLength;

    /**
     * The drag kind picked on ACTION_DOWN is kept until the finger lifts; lastX and lastY hold the
     * previous pointer position for MOVE.
     */
    private int dragMode = NONE;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 40 * density;
        cornerLength = 16 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(4 * density);
        cornerPaint.setColor(Color.WHITE);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(density);
        guidePaint.setColor(0xAAFFFFFF);
        shadePaint.setColor(0x99000000);
        setScaleType(ScaleType.FIT_CENTER);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CropImageView, defStyleAttr, 0);
            try {
                // Ratios below 1 read from XML become 1, so the ratio never divides by zero.
                aspectRatioX = Math.max(1, a.getInteger(R.styleable.CropImageView_aspectRatioX, 1));
                aspectRatioY = Math.max(1, a.getInteger(R.styleable.CropImageView_aspectRatioY, 1));
                fixAspectRatio = a.getBoolean(R.styleable.CropImageView_fixAspectRatio, false);
                guidelines = a.getInt(R.styleable.CropImageView_guidelines, GUIDELINES_ON_TOUCH);
                // A bitmap named in XML is decoded and shown at once; a resource that fails to
                // decode is ignored.
                int imageResource = a.getResourceId(R.styleable.CropImageView_imageResource, 0);
                if (imageResource != 0) {
                    Bitmap b = BitmapFactory.decodeResource(getResources(), imageResource);
                    if (b != null) {
                        setImageBitmap(b);
                    }
                }
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        // Clearing imageRect makes updateImageRect see a change even when the new bitmap lands in
        // the same place, so every new bitmap resets the frame.
        imageRect.setEmpty();
        updateImageRect();
    }

    /**
     * With true the frame is reshaped to the current aspect ratio, centred in the image; with
     * false it can be dragged to any shape.
     */
    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        if (fixAspectRatio) {
            resetFrame();
        }
    }

    /**
     * Sets the ratio width : height kept while the ratio is fixed, e.g. (16, 9).
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        // A new ratio reshapes the frame only while the ratio is fixed; otherwise it waits for
        // setFixedAspectRatio(true).
        if (fixAspectRatio) {
            resetFrame();
        }
    }

    /**
     * The frame in the bitmap's own pixels, e.g. a frame over the right half of a 640x360 bitmap
     * shown at any size gives (320, 0, 640, 360).
     */
    public RectF getActualCropRect() {
        updateImageRect();
        int bw = bitmapWidth(), bh = bitmapHeight();
        // Without a known placement the whole bitmap is returned, or an empty rect when nothing is
        // shown.
        if (imageRect.isEmpty() || bw <= 0 || bh <= 0) {
            return new RectF(0, 0, Math.max(bw, 0), Math.max(bh, 0));
        }
        // Example: a 640x360 bitmap drawn at (0, 60, 320, 240) gives sx = sy = 2, so a frame at
        // (32, 78, 288, 222) maps to (64, 36, 576, 324); the results are clamped to the bitmap.
        float sx = bw / imageRect.width();
        float sy = bh / imageRect.height();
        float l = Math.max(0, (frame.left - imageRect.left) * sx);
        float t = Math.max(0, (frame.top - imageRect.top) * sy);
        float r = Math.min(bw, (frame.right - imageRect.left) * sx);
        float b = Math.min(bh, (frame.bottom - imageRect.top) * sy);
        return new RectF(l, t, r, b);
    }

    private int bitmapWidth() {
        if (bitmap != null) return bitmap.getWidth();
        Drawable d = getDrawable();
        return d == null ? 0 : d.getIntrinsicWidth();
    }

    private int bitmapHeight() {
        if (bitmap != null) return bitmap.getHeight();
        Drawable d = getDrawable();
        return d == null ? 0 : d.getIntrinsicHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateImageRect();
    }

    /**
     * Works out where the bitmap is drawn inside the view. When that place changes (new bitmap,
     * new size) the frame starts over.
     */
    private void updateImageRect() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        if (r.isEmpty()) {
            return;
        }
        // The image matrix maps the drawable into the content area, and adding the padding turns
        // that into view pixels. Example: a 640x360 drawable in a 400x400 view without padding is
        // scaled by 0.625 to (0, 87.5, 400, 312.5).
        Matrix m = getImageMatrix();
        m.mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        r.intersect(0, 0, getWidth(), getHeight());
        // Comparing with the old area keeps the user's frame across layouts that change nothing.
        if (!r.equals(imageRect)) {
            imageRect.set(r);
            resetFrame();
        }
    }

    /**
     * A frame a tenth in from each side of the image, or with a fixed ratio the largest centred
     * frame of that ratio.
     */
    private void resetFrame() {
        if (imageRect.isEmpty()) {
            return;
        }
        if (fixAspectRatio) {
            // Takes the full width and derives the height, falling back to the full height when
            // that is too tall. Example: a 400x225 area with ratio 1:1 gives h = 400 > 225, so the
            // frame is 225x225, centred.
            float ratio = (float) aspectRatioX / aspectRatioY;
            float w = imageRect.width(), h = w / ratio;
            if (h > imageRect.height()) {
                h = imageRect.height();
                w = h * ratio;
            }
            float cx = imageRect.centerX(), cy = imageRect.centerY();
            frame.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        } else {
            // Inset by a tenth on each side, so every edge can be grabbed and the frame lies
            // inside the image (ffmpeg's delogo refuses an area that touches the border).
            frame.set(imageRect);
            // For a 400x225 area the insets are 40 and 22.5, which leaves a 320x180 frame.
            frame.inset(imageRect.width() / 10, imageRect.height() / 10);
        }
        publishEdges();
        invalidate();
    }

    /**
     * Copies the frame, still in view pixels, to the shared static fields; runs on every reset and
     * every move event.
     */
    private void publishEdges() {
        left = frame.left;
        top = frame.top;
        right = frame.right;
        bottom = frame.bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageRect.isEmpty() || frame.isEmpty()) {
            return;
        }
        // Four shade bands: top and bottom span the image width, while the side bands cover only
        // the frame's height, so no area is darkened twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, shadePaint);
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, shadePaint);

        if (guidelines == GUIDELINES_ON || (guidelines == GUIDELINES_ON_TOUCH && dragMode != NONE)) {
            float w3 = frame.width() / 3, h3 = frame.height() / 3;
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(frame.left + w3 * i, frame.top, frame.left + w3 * i, frame.bottom, guidePaint);
                canvas.drawLine(frame.left, frame.top + h3 * i, frame.right, frame.top + h3 * i, guidePaint);
            }
        }
        canvas.drawRect(frame, framePaint);

        // Corner marks are capped at half the shorter side, so opposite marks never cross on a
        // small frame.
        float c = Math.min(cornerLength, Math.min(frame.width(), frame.height()) / 2);
        canvas.drawLine(frame.left, frame.top, frame.left + c, frame.top, cornerPaint);
        canvas.drawLine(frame.left, frame.top, frame.left, frame.top + c, cornerPaint);
        canvas.drawLine(frame.right, frame.top, frame.right - c, frame.top, cornerPaint);
        canvas.drawLine(frame.right, frame.top, frame.right, frame.top + c, cornerPaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left + c, frame.bottom, cornerPaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left, frame.bottom - c, cornerPaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right - c, frame.bottom, cornerPaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right, frame.bottom - c, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || imageRect.isEmpty()) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hitTest(x, y);
                lastX = x;
                lastY = y;
                // A touch outside the frame and its grab zones is not claimed, so the parent can
                // use it.
                if (dragMode == NONE) {
                    return false;
                }
                // Stops a scrolling parent from taking over the gesture while the frame is
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == MOVE) {
                    moveFrame(x - lastX, y - lastY);
                } else if (dragMode != NONE) {
                    dragEdges(x, y);
                }
                lastX = x;
                lastY = y;
                publishEdges();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = NONE;
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                return true;
            default:
                return dragMode != NONE;
        }
    }

    /**
     * Corners win over edges, edges over the inside.
     */
    private int hitTest(float x, float y) {
        int mode = NONE;
        // An edge can be grabbed within touchRadius of its line, along its length extended by
        // touchRadius; a corner therefore counts as two edges, e.g. a touch near the top-left
        // gives LEFT | TOP.
        boolean inY = y > frame.top - touchRadius && y < frame.bottom + touchRadius;
        boolean inX = x > frame.left - touchRadius && x < frame.right + touchRadius;
        // Left is tested before right and top before bottom, so on a frame narrower than two radii
        // a touch near both sides picks left, or top.
        if (inY && Math.abs(x - frame.left) <= touchRadius) mode |= LEFT;
        else if (inY && Math.abs(x - frame.right) <= touchRadius) mode |= RIGHT;
        if (inX && Math.abs(y - frame.top) <= touchRadius) mode |= TOP;
        else if (inX && Math.abs(y - frame.bottom) <= touchRadius) mode |= BOTTOM;
        if (mode == NONE && frame.contains(x, y)) mode = MOVE;
        return mode;
    }

    private void moveFrame(float dx, float dy) {
        // Clamps the step so the frame stays inside the image: with frame.left 10 px right of
        // imageRect.left, a step of -30 becomes -10.
        dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, dx));
        dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, dy));
        frame.offset(dx, dy);
    }

    private void dragEdges(float x, float y) {
        x = Math.max(imageRect.left, Math.min(imageRect.right, x));
        y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
        // The smallest size is capped by the image, so a small image does not force a frame larger
        // than itself.
        float minW = Math.min(minSize, imageRect.width());
        float minH = Math.min(minSize, imageRect.height());
        if (!fixAspectRatio) {
            if ((dragMode & LEFT) != 0) frame.left = Math.min(x, frame.right - minW);
            if ((dragMode & RIGHT) != 0) frame.right = Math.max(x, frame.left + minW);
            if ((dragMode & TOP) != 0) frame.top = Math.min(y, frame.bottom - minH);
            if ((dragMode & BOTTOM) != 0) frame.bottom = Math.max(y, frame.top + minH);
            return;
        }
        float ratio = (float) aspectRatioX / aspectRatioY;
        boolean horizontal = (dragMode & (LEFT | RIGHT)) != 0;
        boolean vertical = (dragMode & (TOP | BOTTOM)) != 0;
        // The edge or corner opposite the dragged one stays where it is.
        float anchorX = (dragMode & LEFT) != 0 ? frame.right : frame.left;
        float anchorY = (dragMode & TOP) != 0 ? frame.bottom : frame.top;
        // maxW and maxH are the room from the anchor to the image edge in the drag direction.
        float maxW = (dragMode & LEFT) != 0 ? anchorX - imageRect.left : imageRect.right - anchorX;
        float maxH = (dragMode & TOP) != 0 ? anchorY - imageRect.top : imageRect.bottom - anchorY;
        float cx = frame.centerX(), cy = frame.centerY();
        if (!vertical) {
            // A side edge: the height follows the width, centred on the frame's middle.
            maxH = 2 * Math.min(cy - imageRect.top, imageRect.bottom - cy);
        } else if (!horizontal) {
            // When only the top or bottom edge is dragged, the width grows evenly around the
            // centre, limited by twice the distance to the nearer side.
            maxW = 2 * Math.min(cx - imageRect.left, imageRect.right - cx);
        }
        // The width comes from the pointer's horizontal distance, or from its vertical distance
        // times the ratio; a corner takes the larger, so the frame follows whichever way the
        // finger went further.
        float w = horizontal ? Math.abs(x - anchorX) : Math.abs(y - anchorY) * ratio;
        if (horizontal && vertical) {
            w = Math.max(w, Math.abs(y - anchorY) * ratio);
        }
        // Clamped first to the room left and then up to the minimum size, but never above that
        // room; the height then follows from the ratio.
        w = Math.min(w, Math.min(maxW, maxH * ratio));
        float minWidth = Math.max(minW, minH * ratio);
        w = Math.max(w, Math.min(minWidth, Math.min(maxW, maxH * ratio)));
        float h = w / ratio;
        float l, t;
        // The frame grows away from the anchor and stays centred along an undragged axis. Example:
        // ratio 16:9 in a (0, 0, 480, 270) image, with the frame's left at 100 and its centre at y
        // 135. Dragging the right edge to x 420 gives w = 320 and h = 180, so the frame becomes
        // (100, 45, 420, 225).
        if (horizontal) {
            l = (dragMode & LEFT) != 0 ? anchorX - w : anchorX;
        } else {
            l = cx - w / 2;
        }
        if (vertical) {
            t = (dragMode & TOP) != 0 ? anchorY - h : anchorY;
        } else {
            t = cy - h / 2;
        }
        frame.set(l, t, l + w, t + h);
    }
}
