/*
 * Draws a filmstrip for the first media item with a fixed white playhead at the view's centre, and
 * turns touch gestures into seeking, fling scrolling or trim edits. onSizeChanged stores the size
 * that drawing and touch mapping divide by, and onDraw reads element 0 of the media list, so a
 * size and a non-empty list are expected first. Touch-down picks a drag mode, moves shift
 * currentTime or a trim bound, and a quick release may start a decaying fling timer. Each stage
 * reports through the Default_TimelineViewCallback, which must be set before touches arrive. The
 * visible window spans timeFullWidth milliseconds centred on currentTime.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.DefaultTimeline;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity.EditorActivity;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config.FilterUsed;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config.Media;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.interfaces.GlitchArtVideoPhoto_OnViewTouchedListener;

import java.util.ArrayList;
import java.util.List;

public class Default_TimelineView extends SurfaceView {


    public int maxScrollX = 0;
    Default_TimelineViewCallback callback;
    public int scrollX = 0;
    public Rect leftRect = new Rect();
    public Rect rightRect = new Rect();
    List<Media> glitchCamEditorMediaList = new ArrayList<>();
    /**
     * Milliseconds shown across the full view width; at 1080 px wide each pixel covers about 9.26
     * ms.
     */
    public static int timeFullWidth = 10000;
    private Canvas mCanvas;
    ArrayList<Bitmap> frames = new ArrayList<>();
    private int viewWidth;
    private int viewHeight;
    private DragMode dragMode;
    /**
     * Top of the thumbnail strip, set in onSizeChanged to height minus 120.
     */
    int startRectTopThumb = 0;
    float oldX = 0, oldY = 0, newX = 0, newY = 0;
    int TOP_BOTTOM_MARGIN = 0;
    /**
     * Holds the touch-down clock time, then on release is overwritten with the gesture duration in
     * ms.
     */
    long timerTime = 0;
    /**
     * True while a fling timer is moving currentTime; blocks starting a second fling.
     */
    boolean fling_Scrolling = false;
    CountDownTimer scrollFling;
    long startTrim;
    long endTrim;

    private int bigTick = 10000;
    private long currentTime = 0, durationTime = 0;
    private List<FilterUsed> glitchCamEditorFilterUsedList = new ArrayList<>();
    private long maxTime = 0;
    public enum ViewMode {
        EFFECT(0),
        FILTER(1),
        TRIM(2),
        MUSIC(3);

        private final int mode;

        ViewMode(int mode) {
            this.mode = mode;
        }
    }

    /**
     * onTouchStart chooses SCROLL by default and TRIMSTART or TRIMEND only in TRIM mode when the
     * touch lands in rectTrimStart or rectTrimEnd.
     */
    public enum DragMode {
        TRIMSTART(0),
        TRIMEND(0),
        SCROLL(1),
        STARTTIME(2),
        ENDTIME(2),
        DRAG_ITEM(3),
        DRAG_ITEM_MUSIC(4);

        private final int mode;

        DragMode(int mode) {
            this.mode = mode;
        }
    }

    private ViewMode mode = ViewMode.TRIM;
    private int smallTick = 1000;
    private long startTouchTime = 0;
    private  PointF startTouch;
    /**
     * Index of the media item whose trims a trim drag edits; trimTemp holds that trim value as
     * captured at touch-down.
     */
    private int trimIndex = 0;
    private long trimTemp;
    private Rect rectTrimStart = new Rect();
    private Rect rectTrimEnd = new Rect();
    private Object timelineThread;
    Context context;
    private List<RectF> trimmers;
    private FilterUsed glitchCamEditorFilterUsedTemp;
    private GlitchArtVideoPhoto_OnViewTouchedListener glitchCamEditorOnViewTouchedListener;
    /**
     * Equal to startRectTopThumb; drawCard subtracts it from the strip top, so with height 300 and
     * a 5 px margin the strip top is 185 but thumbnails start at y 5.
     */
    private int thresold = 0;

    public Default_TimelineView(Context context) {
        super(context);
        init(context);
    }

    public Default_TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Default_TimelineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setCallback(Default_TimelineViewCallback callback) {
        this.callback = callback;
    }

    public void init(Context context) {
        this.context = context;
        dragMode = DragMode.SCROLL;
        // At 480 dpi this margin is 15 px.
        TOP_BOTTOM_MARGIN = (int) Default_TimelineView.convertDpToPixel(5, context);
        // SurfaceView skips onDraw by default; clearing this flag lets onDraw run.
        setWillNotDraw(false);
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by density relative to 160 dpi, so at 320 dpi 5 dp becomes 10 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.mCanvas = canvas;

        // The card is drawn before the ruler so the playhead stays on top of the thumbnails.
        drawCard(canvas, glitchCamEditorMediaList.get(0));

        drawTimeRuler(canvas);
    }


    /**
     * Draws an 8 px bar at the horizontal centre from y 30 to height minus 30; because drawCard
     * centres the window on currentTime, this bar marks the current position.
     */
    private void drawTimeRuler(Canvas canvas) {
        int timeX = viewWidth;
        int timeY = 30;

        int timeHeight = 30;
        int timeRadius = 5;
        int timeWidth = 8;

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setAlpha(255);

        // Integer division; at width 1080 the bar spans x 537 to 545.
        RectF rectF = new RectF(timeX / 2 - (timeWidth / 2) + 1, timeY, timeX / 2 + (timeWidth / 2) + 1, viewHeight - timeHeight);
        canvas.drawRoundRect(rectF, timeRadius, timeRadius, paint);
    }

    private void drawRect(Canvas canvas, RectF recto, int color) {

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // Setting alpha after the colour replaces the colour's own alpha with 155.
        paint.setAlpha(155);

        canvas.drawRect(recto, paint);
    }

    private void drawCard(Canvas canvas, Media media) {

        int leftSpace = viewWidth / 2;
        int rightSpace = viewWidth / 2;

        // Time at the left edge; with currentTime 20000 this is 15000.
        long scrollTime = currentTime - timeFullWidth / 2;
        int top = startRectTopThumb + TOP_BOTTOM_MARGIN;
        int bottom = viewHeight - TOP_BOTTOM_MARGIN;

        long startTimeLine = media.getStartTimeLine();
        long startTrim = media.getStartTrim();
        long endTrim = media.getEndTrim();

        // Trim bounds as offsets from the left edge; startTimeLine 0 and startTrim 2000 give
        // -13000.
        long startTime = startTimeLine + startTrim - scrollTime;
        long endTime = startTimeLine + endTrim - scrollTime;

        // Divides by ms per pixel; -13000 at width 1080 gives about -1404, off-screen to the left.
        int startPixel = (int) (startTime / ((float) timeFullWidth / viewWidth));
        int endPixel = (int) (endTime / ((float) timeFullWidth / viewWidth));

        Rect rect = new Rect(startPixel, top, endPixel, bottom);
        // Thumbnails are 200 px wide and laid left to right from rect.left; the last one is
        // clipped to rect.right, and any starting past it is marked with x2 = 0 and not drawn.
        int thumbWidth = 200;
        int x1 = rect.left;
        int x2 = 0;

        for (int i = 0; i < media.getImageList().size(); i++) {
            if (i == 0) {
                x1 = rect.left;
            } else {
                x1 += thumbWidth;
            }
            if (x1 > rect.right) {
                x2 = 0;
            } else {
                x2 = x1 + thumbWidth;
                if (x2 > rect.right) {
                    x2 = x1 + (rect.right - x1);
                }
            }
            Bitmap bitmap = media.getImageList().get(i);
            if (x2 != 0) {
                canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(x1, rect.top-thresold, x2, rect.bottom), null);
            }

        }
        // Requesting a redraw from inside drawing keeps the view redrawing, so currentTime changes
        // from the fling timer or setters appear without their own invalidate.
        invalidate();

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float mx = ev.getX();
        float my = ev.getY();
        int action = ev.getAction();
        Log.e("TAG", "onTouchEvent: " + action );
        if (action == MotionEvent.ACTION_DOWN) {                //IF USER TOUCHES


            timerTime = System.currentTimeMillis();
            oldX = ev.getX();
            oldY = ev.getY();

            // A new touch stops a running fling and reports where it stopped.
            if (scrollFling != null) {

                scrollFling.cancel();

                fling_Scrolling = false;
                callback.onSeekEnd(currentTime);

            }


            onTouchStart(mx, my);

        } else if (action == MotionEvent.ACTION_UP) {       //IF USER RELEASES TOUCH AND LIFTS FINGER UP

            newX = ev.getX();
            newY = ev.getY();
            timerTime = System.currentTimeMillis() - timerTime;
            Log.d("CheckFling-->timerTime", timerTime + "");

            //FOR SEEKBAAR VELOCITY
            float dx = newX - oldX;
            float dy = newY - oldY;
            float dist = (float) Math.sqrt(dx * dx + dy * dy);
            // Speed in pixels per ms, kept in a one-element array so the timer's callbacks can
            // decay it.
            final float[] speed = {dist / timerTime};

            // Only a release within 200 ms of touch-down, with no fling running, starts a fling.
            if (!fling_Scrolling && timerTime < 200) {

                // Each tick moves currentTime by speed times 300 against the finger's direction,
                // then lowers speed by 0.03; a 0.5 px/ms release moves 150 ms on the first tick
                // and stops after about 17 ticks.
                scrollFling = new CountDownTimer(5000, 1) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        fling_Scrolling = true;

                        if (newX > oldX) {
                            currentTime = (long) (currentTime - ((speed[0]) * 300));
                        } else {
                            currentTime = (long) (currentTime + ((speed[0]) * 300));

                        }


                        if (speed[0] > 0.01) {
                            speed[0] = (float) ((speed[0]) - 0.03);
                        } else {
                            cancel();
                            fling_Scrolling = false;
                            EditorActivity.trimmerTimelineScrolling = false;
                        }

                        // Keeps the fling inside the first item's trim range and stops it at
                        // either bound.
                        if (currentTime < glitchCamEditorMediaList.get(0).getStartTrim()) {
                            currentTime = glitchCamEditorMediaList.get(0).getStartTrim();
                            scrollFling.cancel();
                        }
                        if (currentTime > glitchCamEditorMediaList.get(0).getEndTrim()) {
                            currentTime = glitchCamEditorMediaList.get(0).getEndTrim();
                            scrollFling.cancel();
                        }
                        callback.onSeekEnd(currentTime);

                    }

                    @Override
                    public void onFinish() {
                        EditorActivity.trimmerTimelineScrolling = false;
                        fling_Scrolling = false;
                        Log.d("CheckFling-->", fling_Scrolling + "");

                    }
                };

                // Static flag read elsewhere to know a fling is running; cleared when the fling
                // stops or finishes.
                EditorActivity.trimmerTimelineScrolling = true;
                scrollFling.start();
            }
            Log.e("TextSpeed", "speed--->" + speed[0]);
            Log.e("TextSpeed", "distance--->" + dist);
            onTouchEnd(mx, my);

        } else if (action == MotionEvent.ACTION_MOVE) {          //IF USER SCROLLS LEFT OR RIGHT
            onTouchMove(mx, my);
        }

        return true;
    }

    /**
     * Start Touch occurs here checks if user touched near trimmers or it is a dragging action
     *
     * @param mx
     * @param my
     */
    public void onTouchStart(float mx, float my) {
        startTouch = new PointF(mx, my);
        dragMode = DragMode.SCROLL;

        if (this.mode == ViewMode.TRIM) {
            if (rectTrimStart.contains((int) mx, (int) my)) {

                dragMode = DragMode.TRIMSTART;
                trimTemp = glitchCamEditorMediaList.get(trimIndex).getStartTrim();
            } else if (rectTrimEnd.contains((int) mx, (int) my)) {
                dragMode = DragMode.TRIMEND;
                trimTemp = glitchCamEditorMediaList.get(trimIndex).getEndTrim();
            }
        }
        // Scroll moves are computed from this anchor time, not accumulated per event.
        startTouchTime = currentTime;
        callback.onSeekStart(startTouchTime);

    }


    public void onTouchMove(float mx, float my) {
        if (dragMode == DragMode.SCROLL) {
            // Content follows the finger, so dragging 108 px right at width 1080 moves 1000 ms
            // back; the result is clamped to the first item's trim range.
            long value = startTouchTime - (long) ((timeFullWidth / (float) viewWidth) * (mx - startTouch.x));
            currentTime = value;

            if (value < glitchCamEditorMediaList.get(0).getStartTrim()) {
                currentTime = glitchCamEditorMediaList.get(0).getStartTrim();
            }
            if (value > glitchCamEditorMediaList.get(0).getEndTrim()) {
                currentTime = glitchCamEditorMediaList.get(0).getEndTrim();
            }

        } else if (dragMode == DragMode.TRIMSTART) {
            // Adds the dragged distance in ms to the captured start trim; the result is kept at or
            // above 0 and at least 3000 ms before the end trim.
            long change = ((long) ((float) timeFullWidth / viewWidth * (mx - startTouch.x)));
            long toTrim = trimTemp + change;
            if (toTrim < 0) {
                toTrim = 0;
            }
            if (toTrim + 3 * 1000 <= glitchCamEditorMediaList.get(trimIndex).getEndTrim()) {
                glitchCamEditorMediaList.get(trimIndex).setStartTrim(toTrim);
            } else {
                glitchCamEditorMediaList.get(trimIndex).setStartTrim(glitchCamEditorMediaList.get(trimIndex).getEndTrim() - (3 * 1000));
            }
        } else if (dragMode == DragMode.TRIMEND) {
            long change = ((long) ((float) timeFullWidth / viewWidth * (mx - startTouch.x)));
            long toTrim = trimTemp + change;
            // The end trim is capped at the file duration and kept at least 3000 ms after the
            // start trim.
            if (toTrim > glitchCamEditorMediaList.get(trimIndex).getFileDurationMs()) {
                toTrim = glitchCamEditorMediaList.get(trimIndex).getFileDurationMs();
            }
            if (glitchCamEditorMediaList.get(trimIndex).getStartTrim() + 3 * 1000 <= toTrim) {
                glitchCamEditorMediaList.get(trimIndex).setEndTrim(toTrim);
            } else {
                glitchCamEditorMediaList.get(trimIndex).setEndTrim(glitchCamEditorMediaList.get(trimIndex).getStartTrim() + (3 * 1000));
            }
        } else if (dragMode == DragMode.STARTTIME) {
            long change = ((long) ((float) timeFullWidth / viewWidth * (mx - startTouch.x)));
            long toTrim = trimTemp + change;
            if (toTrim < (int) glitchCamEditorMediaList.get(0).getStartTrim()) {
                glitchCamEditorMediaList.get(0).getStartTrim();
            }
        } else if (dragMode == DragMode.ENDTIME) {
            long change = ((long) ((float) timeFullWidth / viewWidth * (mx - startTouch.x)));
            long toTrim = trimTemp + change;
            if (toTrim > glitchCamEditorMediaList.get(trimIndex).getFileDurationMs()) {
                glitchCamEditorMediaList.get(trimIndex).getFileDurationMs();
            }
        }
        // Reports the first item's trim range after every move, including plain scrolls.
        callback.setTiming(glitchCamEditorMediaList.get(0).getStartTrim(), glitchCamEditorMediaList.get(0).getEndTrim());
    }

    public void onTouchEnd(float mx, float my) {
        // Each release reports the current time, whether or not a fling has started.
        callback.onSeekEnd(currentTime);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Places the thumbnail strip in the bottom 120 px of the view.
        startRectTopThumb = h - 120;
        thresold = startRectTopThumb;
    }

    /**
     * No redraw is requested here; the drawing loop in drawCard shows the new value on the next
     * frame.
     */
    public void setCurrentTime(long value) {
        currentTime = value;
    }

    public void setDurationTime(long value) {
        durationTime = value;
    }

    public void setmediaList(List<Media> mediaList) {
        // Stores the caller's list itself, so trim drags change the caller's Media objects.
        glitchCamEditorMediaList = mediaList;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setGlitchCamEditorFilterUsedList(List<FilterUsed> glitchCamEditorFilterUsedList) {
        this.glitchCamEditorFilterUsedList = glitchCamEditorFilterUsedList;
    }

    public ViewMode getMode() {
        return mode;
    }

    public void setMode(ViewMode mode) {
        this.mode = mode;
    }

    public void setGlitchCamEditorFilterUsedTemp(FilterUsed glitchCamEditorFilterUsedTemp) {
        this.glitchCamEditorFilterUsedTemp = glitchCamEditorFilterUsedTemp;
    }

    public void setGlitchCamEditorOnViewTouchedListener(GlitchArtVideoPhoto_OnViewTouchedListener listener) {
        Log.d("CheckTouch", "setOnViewTouchedListener");
        this.glitchCamEditorOnViewTouchedListener = listener;
    }
}
