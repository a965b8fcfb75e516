/*
 * Keeps one matrix that maps the content bitmap into view coordinates, and drawing, hit testing
 * and gestures all read or change it. setContentBitmap stores a bitmap and places it once the view
 * has a size; onDraw draws it and, in edit mode, the frame and handles, recording each handle's
 * rect as drawn. onTouchEvent tests a down against those rects and the bitmap to pick a mode,
 * which then decides what move and up do until the gesture ends. The handle rects are only
 * meaningful after an edit-mode draw, and subclasses get the results through the abstract
 * callbacks.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.StickerView.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.jalrivo.videoeditor.R;

/**
 * What StickerViewNew and BubbleTextView share. Each fills its parent and draws one bitmap placed
 * by a matrix. In edit mode a frame is drawn with a delete handle at the top left, a resize/rotate
 * handle at the bottom right and, if the sticker has one, a flip handle at the top right. Dragging
 * the bitmap moves it. A touch that hits neither the bitmap nor a shown handle is not taken, so it
 * reaches the stickers below. The time range (ms on the video's clock), the PNG path the export
 * overlays and the marker rect of the sticker timeline are kept here too.
 */
abstract class BaseStickerView extends View {
    /**
     * The mode is chosen on ACTION_DOWN and held until up or cancel, so a gesture that starts on a
     * handle keeps acting as that handle even when the finger leaves it.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_RESIZE = 2;
    private static final int MODE_DELETE = 3;
    private static final int MODE_FLIP = 4;
    /**
     * Maximum gap between two downs on the bitmap, measured with event times, for them to count as
     * a double tap.
     */
    private static final long DOUBLE_TAP_MS = 300;

    private Bitmap contentBitmap;
    private final Matrix matrix = new Matrix();
    /**
     * False until placeInCentre succeeds; after that, new bitmaps are re-centred on the old one
     * instead of re-placed, and size changes no longer move the sticker.
     */
    private boolean placed = false;
    private boolean inEdit = false;
    private final Bitmap deleteIcon;
    private final Bitmap resizeIcon;
    private final Bitmap flipIcon;
    /**
     * Filled by onDraw from the frame last drawn, so hit tests match what the user saw; before the
     * first edit-mode draw they are empty and contain no point.
     */
    private final RectF deleteRect = new RectF();
    private final RectF resizeRect = new RectF();
    private final RectF flipRect = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MODE_NONE;
    private float lastX, lastY;
    /**
     * Distance and angle from the bitmap's mapped centre to the finger at the down on the resize
     * handle, with startMatrix as the matrix at that moment; each resize move is measured against
     * these.
     */
    private float startDistance, startAngle;
    private final Matrix startMatrix = new Matrix();
    /**
     * Event time of the last down on the bitmap; it starts at 0.
     */
    private long lastDownTime = 0;

    private long mStartDuration;
    private long mEndDuration;
    private String stickerPath;
    /**
     * The getter hands out this same instance, so changes made through it are seen here.
     */
    private Rect clickableRect = new Rect();

    BaseStickerView(Context context, boolean withFlip) {
        super(context);
        deleteIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_delete);
        resizeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_resize);
        // A null flipIcon is what hides the flip handle and turns off its hit test, both in onDraw
        // and on ACTION_DOWN.
        flipIcon = withFlip ? BitmapFactory.decodeResource(getResources(), R.mipmap.icon_flip) : null;
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
    }

    /** A tap on the delete handle. */
    abstract void onDeleteTapped();

    /** A touch on the bitmap: the sticker becomes the one being edited and goes on top. */
    abstract void onTouchedSticker();

    /** A second tap on the bitmap within 300 ms. */
    void onDoubleTapped() {
    }

    /**
     * Replaces the drawn bitmap. Before the view has a size the bitmap is placed later, centred at
     * half the view's width; afterwards the new bitmap keeps the old one's centre.
     */
    void setContentBitmap(Bitmap bitmap) {
        // Maps both centres through the current matrix so scale, rotation and flip stay and only a
        // shift is added. Example with an identity matrix: old 100x50 gives centre (50,25), new
        // 200x50 gives (100,25), so it translates by (-50,0) and the new centre lands on (50,25).
        if (placed && contentBitmap != null && bitmap != null) {
            float[] oldCentre = {contentBitmap.getWidth() / 2f, contentBitmap.getHeight() / 2f};
            float[] newCentre = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
            matrix.mapPoints(oldCentre);
            matrix.mapPoints(newCentre);
            matrix.postTranslate(oldCentre[0] - newCentre[0], oldCentre[1] - newCentre[1]);
        }
        contentBitmap = bitmap;
        // Without a size yet, placeInCentre returns early and placed stays false, so onSizeChanged
        // tries again later.
        if (!placed) {
            placeInCentre();
        }
        invalidate();
    }

    private void placeInCentre() {
        if (contentBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Scales the bitmap to half the view's width and centres it. Example: in a 1080x1920 view
        // a 400x200 bitmap gets scale 1.35, becomes 540x270 and is translated by (270, 825).
        float scale = (getWidth() / 2f) / contentBitmap.getWidth();
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - contentBitmap.getWidth() * scale) / 2f, (getHeight() - contentBitmap.getHeight() * scale) / 2f);
        placed = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!placed) {
            placeInCentre();
        }
    }

    public void setInEdit(boolean inEdit) {
        // Only drawing changes here; the old handle rects stay, but every handle test on
        // ACTION_DOWN checks inEdit first.
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (contentBitmap == null) {
            return;
        }
        canvas.drawBitmap(contentBitmap, matrix, bitmapPaint);
        if (!inEdit) {
            return;
        }
        // Corners in order: top left, top right, bottom right, bottom left.
        float w = contentBitmap.getWidth();
        float h = contentBitmap.getHeight();
        float[] corners = {0, 0, w, 0, w, h, 0, h};
        // The mapped corners follow rotation and flip, so the frame is drawn around the true shape
        // and the handles stay on the bitmap's own corners. After a flip, bitmap corner (0,0) and
        // its delete handle sit on the other side.
        matrix.mapPoints(corners);
        for (int i = 0; i < 4; i++) {
            int next = (i + 1) % 4;
            canvas.drawLine(corners[i * 2], corners[i * 2 + 1], corners[next * 2], corners[next * 2 + 1], framePaint);
        }
        drawHandle(canvas, deleteIcon, corners[0], corners[1], deleteRect);
        drawHandle(canvas, resizeIcon, corners[4], corners[5], resizeRect);
        if (flipIcon != null) {
            drawHandle(canvas, flipIcon, corners[2], corners[3], flipRect);
        }
    }

    private void drawHandle(Canvas canvas, Bitmap icon, float cx, float cy, RectF bounds) {
        // Each handle is centred on its corner at the icon's own pixel size, not scaled with the
        // sticker.
        bounds.set(cx - icon.getWidth() / 2f, cy - icon.getHeight() / 2f, cx + icon.getWidth() / 2f, cy + icon.getHeight() / 2f);
        canvas.drawBitmap(icon, null, bounds, bitmapPaint);
    }

    /**
     * Tests the point in bitmap coordinates through the inverse matrix, so a rotated sticker is
     * hit by its real shape, not its bounding box; a matrix that cannot be inverted counts as a
     * miss.
     */
    private boolean isOnBitmap(float x, float y) {
        if (contentBitmap == null) {
            return false;
        }
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= contentBitmap.getWidth() && point[1] <= contentBitmap.getHeight();
    }

    private float[] mappedCentre() {
        float[] centre = {contentBitmap.getWidth() / 2f, contentBitmap.getHeight() / 2f};
        matrix.mapPoints(centre);
        return centre;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The checks run delete, resize, flip, then bitmap, so a handle wins where it
                // overlaps the bitmap.
                if (inEdit && deleteRect.contains(x, y)) {
                    mode = MODE_DELETE;
                } else if (inEdit && resizeRect.contains(x, y)) {
                    mode = MODE_RESIZE;
                    float[] centre = mappedCentre();
                    startDistance = (float) Math.hypot(x - centre[0], y - centre[1]);
                    startAngle = (float) Math.toDegrees(Math.atan2(y - centre[1], x - centre[0]));
                    startMatrix.set(matrix);
                } else if (inEdit && flipIcon != null && flipRect.contains(x, y)) {
                    mode = MODE_FLIP;
                } else if (isOnBitmap(x, y)) {
                    mode = MODE_MOVE;
                    lastX = x;
                    lastY = y;
                    onTouchedSticker();
                    if (event.getEventTime() - lastDownTime < DOUBLE_TAP_MS) {
                        onDoubleTapped();
                    }
                    lastDownTime = event.getEventTime();
                } else {
                    mode = MODE_NONE;
                    // Declining the down means this view gets no more events of the gesture, which
                    // lets the parent offer the touch to views below.
                    return false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_MOVE) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (mode == MODE_RESIZE && startDistance > 0) {
                    matrix.set(startMatrix);
                    float[] centre = mappedCentre();
                    float distance = (float) Math.hypot(x - centre[0], y - centre[1]);
                    float angle = (float) Math.toDegrees(Math.atan2(y - centre[1], x - centre[0]));
                    float scale = distance / startDistance;
                    matrix.postScale(scale, scale, centre[0], centre[1]);
                    matrix.postRotate(angle - startAngle, centre[0], centre[1]);
                    invalidate();
                }
                return mode != MODE_NONE;
            case MotionEvent.ACTION_UP:
                // Delete and flip fire on up only while the finger is still on the handle, so
                // sliding off cancels them.
                if (mode == MODE_DELETE && deleteRect.contains(x, y)) {
                    onDeleteTapped();
                } else if (mode == MODE_FLIP && flipRect.contains(x, y)) {
                    float[] centre = mappedCentre();
                    // Mirrors about the vertical line through the sticker's centre in view
                    // coordinates, so the sticker flips in place.
                    matrix.postScale(-1f, 1f, centre[0], centre[1]);
                    invalidate();
                }
                mode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
            default:
                return mode != MODE_NONE;
        }
    }

    public long getmStartDuration() {
        return mStartDuration;
    }

    public void setmStartDuration(long mStartDuration) {
        this.mStartDuration = mStartDuration;
    }

    public long getmEndDuration() {
        return mEndDuration;
    }

    public void setmEndDuration(long mEndDuration) {
        this.mEndDuration = mEndDuration;
    }

    public String getStickerPath() {
        return stickerPath;
    }

    public void setStickerPath(String stickerPath) {
        this.stickerPath = stickerPath;
    }

    public Rect getClickableRect() {
        return clickableRect;
    }

    public void setClickableRect(Rect clickableRect) {
        this.clickableRect = clickableRect;
    }
}
