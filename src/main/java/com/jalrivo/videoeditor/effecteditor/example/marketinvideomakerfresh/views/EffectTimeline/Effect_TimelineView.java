/*
 * Draws a horizontally scrolling timeline on a SurfaceView: thumbnail frames of the first media
 * item, colored bars for applied filters and for the one being added, and a fixed playhead in the
 * center. The view's center stands for currentTime and timeFullWidth milliseconds span the view
 * width, so every time-to-pixel conversion divides by timeFullWidth / viewWidth. Touches either
 * scroll currentTime within the first media's trim range or, in TRIM mode, drag trim handles.
 * Quick swipes start a CountDownTimer fling. Each change is reported through the callback's
 * onSeekStart, onSeekEnd and setTiming.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.EffectTimeline;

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
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter.FilterTypesName;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.interfaces.GlitchArtVideoPhoto_OnViewTouchedListener;

import java.util.ArrayList;
import java.util.List;

public class Effect_TimelineView extends SurfaceView {

    public int maxScrollX = 0;
    public int scrollX = 0;
    public Rect leftRect = new Rect();
    public Rect rightRect = new Rect();
    private Canvas mCanvas;

    List<Media> glitchCamEditorMediaList = new ArrayList<>();
    ArrayList<Bitmap> frames = new ArrayList<>();

    /**
     * Top of the thumbnail strip, set by onSizeChanged to 120 px above the bottom.
     */
    int startRectTopThumb = 0;
    float oldX = 0, oldY = 0, newX = 0, newY = 0;
    int TOP_BOTTOM_MARGIN = 0;
    /**
     * Milliseconds shown across the full view width; static, so shared by every instance. With a
     * 1000 px view, one pixel is 10 ms.
     */
    public static int timeFullWidth = 10000;
    Effect_TimelineViewCallback callback;
    /**
     * Holds the ACTION_DOWN timestamp, then on ACTION_UP the gesture duration in ms.
     */
    long timerTime = 0;
    /**
     * True while the fling timer is ticking; blocks starting a second fling on the next ACTION_UP.
     */
    boolean fling_Scrolling = false;
    CountDownTimer scrollFling;
    private PointF startTouch;

    private int bigTick = 10000;
    /**
     * Time at the horizontal center of the view, where the playhead is drawn.
     */
    private long currentTime = 0;
    private long durationTime = 0;
    private int viewWidth;
    private DragMode dragMode;
    private List<FilterUsed> glitchCamEditorFilterUsedList = new ArrayList<>();
    /**
     * current filter under add
     */
    private FilterUsed glitchCamEditorFilterUsedTemp;
    private long maxTime = 0;

    private ViewMode mode = ViewMode.TRIM;
    private int smallTick = 1000;
    long startTrim;

    long endTrim;

    private int viewHeight;

    private GlitchArtVideoPhoto_OnViewTouchedListener glitchCamEditorOnViewTouchedListener;

    private long startTouchTime = 0;
    /**
     * Trim value captured at touch down; the drag offset is added to it on each move.
     */
    private long trimTemp;
    private List<RectF> trimmers;

    /**
     * Index of the media whose trim handles are dragged.
     */
    private int trimIndex = 0;
    private Rect rectTrimStart = new Rect();
    private Rect rectTrimEnd = new Rect();
    private int thresold = 0;
    private Object timelineThread;

    public Effect_TimelineView(Context context) {
        super(context);
        init(context);
    }

    public Effect_TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public Effect_TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**
     * Scales by densityDpi / 160, the baseline density; e.g. 5 dp at 480 dpi gives 15 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    public void setCallback(Effect_TimelineViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Called by all three constructors. setWillNotDraw(false) is needed because a SurfaceView
     * otherwise skips onDraw.
     */
    public void init(Context context) {
        this.context = context;
        dragMode = DragMode.SCROLL;
        TOP_BOTTOM_MARGIN = (int) convertDpToPixel(5f, context);
        setWillNotDraw(false);
    }


    Context context;

    /**
     * Drawing order makes filter bars cover the thumbnails and puts the playhead on top of both.
     * glitchCamEditorMediaList must hold at least one item before the first draw.
     */
    @Override
    public void onDraw(Canvas canvas) {

        mCanvas = canvas;

        drawCard(mCanvas, glitchCamEditorMediaList.get(0));

        // Here, we draw effect items
        drawEffect(mCanvas);

        drawTimeRuler(mCanvas);

    }

    private void drawTimeRuler(Canvas canvas) {

        // The playhead sits at the center, 8 px wide (center - 3 to center + 5), from the strip
        // top down to the bottom margin.
        int startXPx = viewWidth / 2;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setAlpha(255);
        canvas.drawRoundRect(new RectF(startXPx - 3, startRectTopThumb + TOP_BOTTOM_MARGIN - thresold, startXPx + 5, viewHeight - TOP_BOTTOM_MARGIN), 15,
                15, paint);

    }

    /**
     * Draw all filter Items
     */
    private void drawEffect(Canvas mCanvas) {
        // Time at the left edge; e.g. currentTime 12000 with the default width gives 7000.
        long startTime = currentTime - timeFullWidth / 2;
        for (FilterUsed item : glitchCamEditorFilterUsedList) {
            drawEffectOne(mCanvas, startTime, item);
        }
        drawEffectOne(mCanvas, startTime, glitchCamEditorFilterUsedTemp);
    }

    /**
     * Draw one filter item as a colored bar
     */
    private void drawEffectOne(Canvas mCanvas, long startTime, FilterUsed item) {

        long start = item.getTimeStart() - startTime;
        long end = item.getTimeEnd() - startTime;
        // E.g. a filter starting at 9000 with left edge 7000 on a 1000 px view lands at 2000 / 10
        // = 200 px; bars are 10 px tall at the top.
        int startXPx = (int) (start / ((float) timeFullWidth / viewWidth));
        int endXPx = (int) (end / ((float) timeFullWidth / viewWidth));

        RectF card = new RectF(startXPx, 0, endXPx, 10);

        // The filter type is used as an index into the color table.
        int color = Color.parseColor(FilterTypesName.color[item.getFilterType()]);
        drawRect(mCanvas, card, color);

    }

    /**
     * Draw the media card with its thumbnail frames
     */
    private void drawCard(Canvas mCanvas, Media item) {
        long startTime = currentTime - timeFullWidth / 2;
        // Visible span is the media's timeline position plus its start and end trim offsets.
        long start = item.getStartTimeLine() + item.getStartTrim() - startTime;
        long end = item.getStartTimeLine() + item.getEndTrim() - startTime;
        int startXPx = (int) (start / ((float) timeFullWidth / viewWidth));
        int endXPx = (int) (end / ((float) timeFullWidth / viewWidth));
        int startY = startRectTopThumb + TOP_BOTTOM_MARGIN, endY = viewHeight - TOP_BOTTOM_MARGIN;
        Rect card = new Rect(startXPx, startY, endXPx, endY);
        int left = card.left;
        // Thumbnail slots are laid side by side from card.left, each 200 - thresold px wide.
        int width = 200 - thresold;
        for (int j = 0; j < item.getImageList().size(); j++) {
            if (j == 0)
                left = card.left;
            else
                left = left + width;

            int right = 0;

            // A frame starting past the card's right edge gets right = 0 and is skipped. The last
            // visible frame is squeezed into the space left before card.right.
            if (left > card.right) {
                right = 0;
            } else {
                right = left + width;
                if (right > card.right) {
                    right = left + (card.right - left);
                }
            }


            Bitmap bitmap = item.getImageList().get(j);
            if (right != 0) {
                // The full bitmap is scaled into the slot, whose top is raised by thresold.
                mCanvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(left, card.top - thresold, right, card.bottom), null);
            }
        }
        // Requesting a redraw from inside the draw keeps the view redrawing, so currentTime
        // changes made by the fling timer show up without other calls.
        invalidate();
    }

    private void drawRect(Canvas mCanvas, RectF card, int color) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAlpha(255);
        mCanvas.drawRoundRect(card, 20, 20, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        final float x = event.getX();
        final float y = event.getY();
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                timerTime = System.currentTimeMillis();
                oldX = event.getX();
                oldY = event.getY();
                // A touch during a fling stops it and seeks the player to the position reached.
                if (scrollFling != null) {
                    scrollFling.cancel();
                    fling_Scrolling = false;
                    callback.onSeekEnd(currentTime);
                }

                onTouchStart(x, y);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                onTouchMove(x, y);
                break;
            }
            case MotionEvent.ACTION_UP: {
                newX = event.getX();
                newY = event.getY();
                // Turns the stored down timestamp into the gesture's duration.
                timerTime = System.currentTimeMillis() - timerTime;
                Log.d("CheckFling-->timerTime", "" + timerTime);

                // Speed is the straight-line finger distance in px per ms. It is kept in a
                // one-element array so the anonymous timer can change it.
                float s = (float) Math.sqrt((newX - oldX) * (newX - oldX) + (newY - oldY) * (newY - oldY));
                float[] speed = {s / timerTime};
                // Only gestures shorter than 200 ms start a fling, and never while one is already
                // running.
                if (!fling_Scrolling && (timerTime < 200)) {

                    // A 5000 ms timer with ticks requested every 1 ms; each tick moves currentTime
                    // by speed * 300 ms.
                    scrollFling = new CountDownTimer(5000, 1) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            fling_Scrolling = true;
                            // A finger moving right goes back in time, as in a plain scroll. E.g.
                            // at 0.5 px/ms the first tick moves 150 ms, and speed then falls by
                            // 0.03 per tick until it is no longer above 0.01.
                            if (newX > oldX) {
                                currentTime -= speed[0] * 300;
                            } else {
                                currentTime += speed[0] * 300;
                            }
                            if (speed[0] > 0.01) {
                                speed[0] -= 0.03;
                            } else {
                                this.cancel();
                                fling_Scrolling = false;
                                EditorActivity.trimmerTimelineScrolling = false;
                            }

                            // The fling is clamped to the first media's trim range and stops at
                            // either edge.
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
                            Log.d("CheckFling-->", "" + fling_Scrolling);
                        }
                    };
                    // Shared flag read outside this view; it is cleared when the fling stops or
                    // the timer finishes.
                    EditorActivity.trimmerTimelineScrolling = true;
                    scrollFling.start();
                }
                Log.e("TextSpeed", "speed--->" + speed[0]);
                Log.e("TextSpeed", "distance--->" + s);
                // Every gesture ends by seeking the player to the final currentTime.
                onTouchEnd(x, y);
                break;
            }


        }
        return true;
    }

    /**
     * Scroll is the default. In TRIM mode, a touch inside a trim handle's rect switches to
     * dragging that handle and records its current trim value. Every touch also pauses the player
     * through onSeekStart.
     */
    public void onTouchStart(float x, float y) {
        startTouch = new PointF(x, y);
        dragMode = DragMode.SCROLL; // Default
        if (mode == ViewMode.TRIM) {

            int X = (int) x, Y = (int) y;

            if (rectTrimStart.contains(X, Y)) {
                dragMode = DragMode.TRIMSTART;
                trimTemp = glitchCamEditorMediaList.get(trimIndex).getStartTrim();
            } else if (rectTrimEnd.contains(X, Y)) {
                dragMode = DragMode.TRIMEND;
                trimTemp = glitchCamEditorMediaList.get(trimIndex).getEndTrim();
            }
        }

        startTouchTime = currentTime;
        callback.onSeekStart(startTouchTime);

    }

    public void onTouchMove(float x, float y) {

        if (dragMode == DragMode.SCROLL) {

            // Pixel offset converted to ms. E.g. at 10 ms per px, a 50 px drag to the right moves
            // currentTime 500 ms earlier than at touch down.
            long time = (long) (((float) timeFullWidth / viewWidth) * (x - startTouch.x));

            currentTime = startTouchTime - time;
            // Scrolling stays inside the first media's trimmed range.
            if (currentTime < glitchCamEditorMediaList.get(0).getStartTrim())
                currentTime = glitchCamEditorMediaList.get(0).getStartTrim();
            if (currentTime > glitchCamEditorMediaList.get(0).getEndTrim())
                currentTime = glitchCamEditorMediaList.get(0).getEndTrim();
        } else if (dragMode == DragMode.TRIMSTART) {
            long time = (long) (((float) timeFullWidth / viewWidth) * (x - startTouch.x));
            time = trimTemp + time;

            // Start trim is clamped at 0 and kept at least 3000 ms before the end trim; e.g. with
            // end 5000, dragging start to 4000 sets it to 2000.
            if (time < 0) time = 0;
            if (time + 3000 <= glitchCamEditorMediaList.get(trimIndex).getEndTrim())
                glitchCamEditorMediaList.get(trimIndex).setStartTrim(time);
            else
                glitchCamEditorMediaList.get(trimIndex).setStartTrim(glitchCamEditorMediaList.get(trimIndex).getEndTrim() - 3000);

        } else if (dragMode == DragMode.TRIMEND) {
            long time = (long) (((float) timeFullWidth / viewWidth) * (x - startTouch.x));
            time = trimTemp + time;
            // End trim is capped at the file duration and kept at least 3000 ms after the start
            // trim.
            if (time > glitchCamEditorMediaList.get(trimIndex).getFileDurationMs())
                time = glitchCamEditorMediaList.get(trimIndex).getFileDurationMs();
            if (glitchCamEditorMediaList.get(trimIndex).getStartTrim() + 3000 <= time)
                glitchCamEditorMediaList.get(trimIndex).setEndTrim(time);
            else
                glitchCamEditorMediaList.get(trimIndex).setEndTrim(glitchCamEditorMediaList.get(trimIndex).getStartTrim() + 3000);

        } else if (dragMode == DragMode.STARTTIME) {
            long time = (long) (((float) timeFullWidth / viewWidth) * (x - startTouch.x));
            time = trimTemp + time;
            if (time < (int) glitchCamEditorMediaList.get(0).getStartTrim()) {
                glitchCamEditorMediaList.get(0).getStartTrim();
            }

        } else if (dragMode == DragMode.ENDTIME) {
            long time = (long) (((float) timeFullWidth / viewWidth) * (x - startTouch.x));
            time = trimTemp + time;
            if (time > glitchCamEditorMediaList.get(trimIndex).getFileDurationMs()) {
                glitchCamEditorMediaList.get(trimIndex).getFileDurationMs();
            }

        }

        // Reports the first media's trimmed range after every move, whatever the drag mode.
        callback.setTiming(glitchCamEditorMediaList.get(0).getStartTrim(), glitchCamEditorMediaList.get(0).getEndTrim());
    }

    public void onTouchEnd(float x, float y) {
        callback.onSeekEnd(currentTime);
    }

    @Override
    protected void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
        super.onSizeChanged(xNew, yNew, xOld, yOld);
        // Size is stored for all later time-to-pixel conversions.
        viewWidth = xNew;
        viewHeight = yNew;

        startRectTopThumb = yNew - 120;
        // thresold equals the strip top. E.g. with a height of 200, both are 80, so thumbnails
        // start at the top margin and each slot is 200 - 80 = 120 px wide.
        thresold = startRectTopThumb;
    }

    /**
     * Takes effect on the next draw; no redraw is requested here.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }


    /**
     * Keeps the caller's list, so trim drags change the caller's Media objects directly.
     */
    public void setmediaList(List<Media> glitchCamEditorMediaList) {
        this.glitchCamEditorMediaList = glitchCamEditorMediaList;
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


    /**
     * Drawn after the committed filters, so the filter being added appears on top.
     */
    public void setGlitchCamEditorFilterUsedTemp(FilterUsed glitchCamEditorFilterUsedTemp) {
        this.glitchCamEditorFilterUsedTemp = glitchCamEditorFilterUsedTemp;
    }

    public void setGlitchCamEditorOnViewTouchedListener(GlitchArtVideoPhoto_OnViewTouchedListener glitchCamEditorOnViewTouchedListener) {
        Log.d("CheckTouch", "setOnViewTouchedListener");
        this.glitchCamEditorOnViewTouchedListener = glitchCamEditorOnViewTouchedListener;
    }


    /**
     * Of these modes, only TRIM is checked in this view, and it is the default.
     */
    public enum ViewMode {
        EFFECT(0),
        FILTER(1),
        TRIM(2),
        MUSIC(3);

        private final int mode;

        ViewMode(int i) {
            this.mode = i;
        }
    }

    public enum DragMode {
        TRIMSTART(0), TRIMEND(0), SCROLL(1),
        STARTTIME(2), ENDTIME(2),
        DRAG_ITEM(3), DRAG_ITEM_MUSIC(4);

        private final int mode;

        DragMode(int i) {
            mode = i;
        }
    }
}
