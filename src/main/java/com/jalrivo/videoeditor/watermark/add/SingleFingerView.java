/*
 * Keeps the sticker's placement as a centre point, a scale and an angle, and rebuilds one matrix
 * from them before each draw and each touch down; the inverse of that matrix maps touches back
 * into image coordinates for hit testing. place() sets the first values once both a size and a
 * drawable exist, and it is called from several paths because either can arrive first. On a touch
 * down the view picks a mode (drag, push or none), and the following moves apply it. The touched
 * view also takes the shared selection and comes to the front.
 */
package com.jalrivo.videoeditor.watermark.add;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.watermark.AVEMainWaterMark;

/**
 * One sticker over the video. The view fills its parent and draws its image at a position, size
 * and angle of its own: one finger drags the image, and the push handle at its lower right corner
 * scales and turns it around its centre. Touches outside the image fall through to the views
 * below, so several stickers can be stacked.
 */
public class SingleFingerView extends View {

    private Drawable drawable;
    private Drawable pushDrawable;
    /**
     * Image size in its own unscaled pixels; 0 means place() takes the drawable's intrinsic size.
     */
    private int imageWidth, imageHeight;
    private int pushWidth, pushHeight;
    private boolean centerInParent = true;
    /**
     * Used only when centerInParent is false: the image's top-left corner on first placement, at
     * the start scale and angle 0.
     */
    private float startLeft, startTop;

    /** Centre of the image in view pixels; scale 1 is imageWidth x imageHeight. */
    private float centerX, centerY, scale = 1f, degrees = 0f;
    /**
     * Once true, place() leaves the position alone, so later size changes keep the user's edits;
     * setDrawable clears it.
     */
    private boolean placed;
    /**
     * Controls both drawing the frame and handle and whether the handle can be grabbed on a touch
     * down.
     */
    private boolean showPush = true;
    private float alpha = 1f;

    private static final int NONE = 0, DRAG = 1, PUSH = 2;
    private int mode = NONE;
    /**
     * Previous touch point, used for the drag delta of each move.
     */
    private float lastX, lastY;
    /**
     * Values taken at the start of a push gesture; each move scales and turns relative to them
     * rather than to the previous move, so rounding errors do not add up.
     */
    private float startDistance, startAngle, startScale, startDegrees;

    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Smallest length allowed for the image's shorter side while pushing, 16 dp.
     */
    private final float minSide;

    public SingleFingerView(Context context) {
        this(context, null);
    }

    public SingleFingerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleFingerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // The handle defaults to 28 dp square; the push_image_width and push_image_height
        // attributes can override it.
        pushWidth = pushHeight = (int) (28 * density);
        minSide = 16 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.WHITE);
        pushPaint.setColor(Color.WHITE);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SingleFingerView, defStyleAttr, 0);
            try {
                drawable = a.getDrawable(R.styleable.SingleFingerView_image);
                imageWidth = a.getDimensionPixelSize(R.styleable.SingleFingerView_image_width, 0);
                imageHeight = a.getDimensionPixelSize(R.styleable.SingleFingerView_image_height, 0);
                pushDrawable = a.getDrawable(R.styleable.SingleFingerView_push_image);
                pushWidth = a.getDimensionPixelSize(R.styleable.SingleFingerView_push_image_width, pushWidth);
                pushHeight = a.getDimensionPixelSize(R.styleable.SingleFingerView_push_image_height, pushHeight);
                centerInParent = a.getBoolean(R.styleable.SingleFingerView_centerInParent, true);
                startLeft = a.getDimension(R.styleable.SingleFingerView_left, 0);
                startTop = a.getDimension(R.styleable.SingleFingerView_top, 0);
            } finally {
                a.recycle();
            }
        }
    }

    /**
     * Shows d as the sticker, placed again at the start position and size.
     */
    public void setDrawable(Drawable d) {
        drawable = d;
        // Zeroed so that place() takes the new drawable's intrinsic size instead of the old one's.
        imageWidth = 0;
        imageHeight = 0;
        placed = false;
        showPush = true;
        if (drawable != null) {
            // Carries the current opacity over to the new drawable.
            drawable.setAlpha(Math.round(alpha * 255));
        }
        // Does nothing until the view has a size; onSizeChanged or onDraw places the sticker then.
        place();
        invalidate();
    }

    /**
     * 0 is fully clear, 1 fully opaque.
     */
    public void setStickerAlpha(float alpha) {
        // Clamped to 0..1: 1.5 becomes 1 and -0.2 becomes 0, while 0.5 sets the drawable alpha to
        // round(127.5) = 128.
        this.alpha = Math.max(0f, Math.min(1f, alpha));
        if (drawable != null) {
            drawable.setAlpha(Math.round(this.alpha * 255));
        }
        invalidate();
    }

    /**
     * Hides the frame and the push handle, e.g. before the view is drawn into the export image.
     * They show again on the next touch.
     */
    public void hidePushView() {
        showPush = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Places the sticker when the first size arrives after setDrawable.
        place();
    }

    /**
     * The first placement: the image's own size, shrunk to at most half the view, centred or at
     * left/top.
     */
    private void place() {
        // Returns early once placed, or while there is nothing to place or no size to place it in.
        if (placed || drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Attribute sizes win; otherwise the intrinsic size is used, at least 1 so that the
        // division below never divides by zero (drawables without a size report -1).
        if (imageWidth <= 0 || imageHeight <= 0) {
            imageWidth = Math.max(1, drawable.getIntrinsicWidth());
            imageHeight = Math.max(1, drawable.getIntrinsicHeight());
        }
        // Never enlarges: a 2000x500 image in a 1080x1920 view gets min(1, 540/2000, 960/500) =
        // 0.27, which draws it at 540x135 px.
        scale = Math.min(1f, Math.min(getWidth() / 2f / imageWidth, getHeight() / 2f / imageHeight));
        degrees = 0f;
        if (centerInParent) {
            centerX = getWidth() / 2f;
            centerY = getHeight() / 2f;
        } else {
            // Converts the top-left start point to a centre, using the scaled size.
            centerX = startLeft + imageWidth * scale / 2f;
            centerY = startTop + imageHeight * scale / 2f;
        }
        placed = true;
    }

    private void updateMatrix() {
        // The order matters: the image's centre first moves to the origin so that scale and
        // rotation act around it, then it moves to centerX, centerY.
        matrix.reset();
        matrix.postTranslate(-imageWidth / 2f, -imageHeight / 2f);
        matrix.postScale(scale, scale);
        matrix.postRotate(degrees);
        matrix.postTranslate(centerX, centerY);
        // Keeps the inverse in step for the hit test in onImage.
        matrix.invert(inverse);
    }

    /** Where the push handle's centre is: the image's lower right corner. */
    private float[] pushCenter() {
        // The lower right corner in image coordinates, mapped through the current matrix so the
        // handle follows scale and rotation.
        float[] p = {imageWidth, imageHeight};
        matrix.mapPoints(p);
        return p;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawable == null) {
            return;
        }
        // Placement and matrix are recomputed here because a draw can come before any touch.
        place();
        updateMatrix();
        canvas.save();
        // Drawing in image coordinates under the matrix keeps the bounds and border at
        // 0..imageWidth by 0..imageHeight, whatever the scale and angle.
        canvas.concat(matrix);
        drawable.setBounds(0, 0, imageWidth, imageHeight);
        drawable.draw(canvas);
        if (showPush) {
            canvas.drawRect(0, 0, imageWidth, imageHeight, borderPaint);
        }
        // The handle is drawn after restore, so it keeps a fixed size on screen whatever the
        // sticker's scale.
        canvas.restore();
        if (showPush) {
            float[] p = pushCenter();
            if (pushDrawable != null) {
                pushDrawable.setBounds((int) (p[0] - pushWidth / 2f), (int) (p[1] - pushHeight / 2f),
                        (int) (p[0] + pushWidth / 2f), (int) (p[1] + pushHeight / 2f));
                pushDrawable.draw(canvas);
            } else {
                // Without a push image, the handle is a white circle whose diameter is the
                // handle's smaller side.
                canvas.drawCircle(p[0], p[1], Math.min(pushWidth, pushHeight) / 2f, pushPaint);
            }
        }
    }

    private boolean onImage(float x, float y) {
        float[] p = {x, y};
        inverse.mapPoints(p);
        // Maps the touch back into unrotated image coordinates, so hitting a turned sticker is a
        // plain rectangle test.
        return new RectF(0, 0, imageWidth, imageHeight).contains(p[0], p[1]);
    }

    private boolean onPush(float x, float y) {
        float[] p = pushCenter();
        // A circle around the corner with a radius of half the larger handle side: a 28 dp handle
        // gives a radius of 14 dp.
        float r = Math.max(pushWidth, pushHeight) / 2f;
        return Math.hypot(x - p[0], y - p[1]) <= r;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no drawable, the touch goes to the views below.
        if (drawable == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The matrix must be current before the hit tests, because the touch can come
                // before any draw.
                place();
                updateMatrix();
                // The handle is tested first, so a touch on the corner that also lies on the image
                // pushes instead of dragging; while the handle is hidden it cannot be grabbed.
                if (showPush && onPush(x, y)) {
                    mode = PUSH;
                    // Distance and angle from the centre to the finger; a finger exactly on the
                    // centre gives a distance of 0, and the following moves then change nothing.
                    startDistance = (float) Math.hypot(x - centerX, y - centerY);
                    startAngle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
                    startScale = scale;
                    startDegrees = degrees;
                } else if (onImage(x, y)) {
                    mode = DRAG;
                } else {
                    mode = NONE;
                    // Returning false lets this touch reach the sticker below.
                    return false;
                }
                lastX = x;
                lastY = y;
                showPush = true;
                // The touched sticker becomes the one the opacity bar acts on; its tag is its
                // index in the screen's sticker list.
                if (getTag() instanceof Integer) {
                    AVEMainWaterMark.selectedPos = (Integer) getTag();
                }
                // Puts the touched sticker above its siblings, so it draws on top and gets the
                // next touches first.
                bringToFront();
                // Keeps the parent from taking over the gesture, for example to scroll, until the
                // finger lifts.
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // Only the centre is clamped to the view, so the centre stays on screen while
                    // the image may still go partly off it.
                    centerX = Math.max(0, Math.min(getWidth(), centerX + x - lastX));
                    centerY = Math.max(0, Math.min(getHeight(), centerY + y - lastY));
                } else if (mode == PUSH && startDistance > 0) {
                    float distance = (float) Math.hypot(x - centerX, y - centerY);
                    // Example: starting 100 px from the centre at scale 0.5, a finger now 150 px
                    // away gives 0.5 * 150 / 100 = 0.75.
                    float newScale = startScale * distance / startDistance;
                    // Keeps the shorter side at least minSide: a 400x200 image at density 3
                    // (minSide 48 px) gets a scale of at least 48/200 = 0.24. There is no upper
                    // limit.
                    float minScale = minSide / Math.min(imageWidth, imageHeight);
                    scale = Math.max(minScale, newScale);
                    float angle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
                    // The angle changes by the finger's turn around the centre; when atan2 wraps
                    // past ±180 the value jumps by 360, which draws the same.
                    degrees = startDegrees + angle - startAngle;
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                // Gives interception back to the parent once the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                // Other actions, such as a second finger, are consumed only while a gesture is
                // running.
                return mode != NONE;
        }
    }
}
