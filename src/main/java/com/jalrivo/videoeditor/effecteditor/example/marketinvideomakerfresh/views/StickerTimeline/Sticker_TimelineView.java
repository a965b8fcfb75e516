/*
 * Draws a horizontal timeline and handles its touch gestures. The timeline shows one media clip's
 * thumbnails and a marker for each sticker or text item in the shared
 * StickerFinal.mViewsFinalList. Time maps to pixels at timeFullWidth ms per viewWidth px, and
 * currentTime always sits under the centre playhead. onDraw paints the clip, then the markers,
 * then the playhead, and it stores each marker's hit rectangle and the selected item's handle
 * rectangles. onTouchStart hit-tests against those rectangles to pick a DragMode, which
 * onTouchMove then applies to the scroll position, the clip trim or the selected item's timing. A
 * short swipe also starts a decaying fling driven by a CountDownTimer, and every time change is
 * reported through the callback.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.StickerTimeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.StickerView.view.BubbleTextView;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.StickerView.view.StickerViewNew;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity.EditorActivity;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config.Media;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.interfaces.GlitchArtVideoPhoto_OnViewTouchedListener;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Sticker.StickerFinal;

import java.util.ArrayList;
import java.util.List;

public class Sticker_TimelineView extends ScrollView implements GestureDetector.OnGestureListener {
    private int viewWidth, viewHeight;
    /**
     * Public scroll and handle fields; leftRect and rightRect are replaced on each draw while an
     * item is selected, and onTouchStart reads them.
     */
    public int maxScrollX = 0;
    public int scrollX = 0;
    public Rect leftRect = new Rect();
    public Rect rightRect = new Rect();
    Context context;
    /**
     * Receives seek start/end and trim-range updates; it is dereferenced without a null check in
     * the touch handlers, so setCallback must run before the first touch.
     */
    Sticker_TimelineViewCallback callback;
    /**
     * Clips on the timeline. onDraw and most clamps read index 0, so the list must hold at least
     * one Media before the view draws or is touched.
     */
    List<Media> mediaList = new ArrayList<>();
    ArrayList<Bitmap> frames = new ArrayList<Bitmap>();
    /**
     * Top y of the thumbnail band, set in onSizeChanged to 60% of the height; markers are drawn
     * above it and thumbnails and handles below it.
     */
    int startRectTopThumb = 0;
    /**
     * Down and up positions and the touch duration, used on ACTION_UP to estimate swipe speed for
     * the fling.
     */
    float oldX = 0;
    float oldY = 0;
    float newX = 0;
    float newY = 0;
    long timerTime = 0;
    /**
     * True while the fling timer is moving currentTime; it stops a second fling from starting on
     * top of a running one.
     */
    boolean fling_Scrolling = false;
    CountDownTimer scrollFling;
    private GlitchArtVideoPhoto_OnViewTouchedListener glitchCamEditorOnViewTouchedListener;
    private int bigTick = 10 * 1000;
    int color_num = 0;
    private Canvas mCanvas;
    /**
     * Timeline time in ms at the centre playhead; every x position is computed relative to
     * currentTime - timeFullWidth / 2.
     */
    private long currentTime = 0;
    private long durationTime = 0;
    private long maxTime = 0;
    private ViewMode mode = ViewMode.TRIM;
    private int smallTick = 1 * 1000;
    private PointF startTouch;
    private long startTouchTime = 0;
    private List<RectF> trimmers;
    private Rect rectTrimStart = new Rect(), rectTrimEnd = new Rect();

    private int trimIndex = 0;
    private boolean mScrolling = false;
    private Object timelineThread;
    /**
     * Value captured at touch-down for the thing being dragged (trim point, item start or end);
     * onTouchMove adds the drag offset to it, so the drag is relative and does not accumulate per
     * event.
     */
    private long trimTemp;
    private DragMode dragMode;
    int count = 0;
    long startTrim, endTrim;
    private int thresold = 0;
    /**
     * Milliseconds shown across the full view width. It is static, so every instance shares the
     * same zoom.
     */
    public static int timeFullWidth = 10000;

    public Sticker_TimelineView(Context context) {
        super(context);
        init();
    }

    public Sticker_TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Sticker_TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public Sticker_TimelineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    public void setCallback(Sticker_TimelineViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts in SCROLL drag mode. setWillNotDraw(false) is required because ScrollView, as a
     * ViewGroup, otherwise skips onDraw.
     */
    public void init() {
        dragMode = DragMode.SCROLL;
        setWillNotDraw(false);
    }

    /**
     * The draw order sets the layering: thumbnails first, then item markers, then the playhead
     * line on top. mediaList.get(0) throws if the list is empty.
     */
    @Override
    public void onDraw(Canvas canvas) {
        mCanvas = canvas;
        drawCard(canvas, mediaList.get(0));
        drawStickerItem(canvas);
        drawTimeRuler(canvas);
    }

    /**
     * Every unselected item gets a marker at its start time. The selected item is drawn
     * afterwards, so its marker and its left/right handles sit on top of the others.
     */
    private void drawStickerItem(Canvas canvas) {
        // Iterates the shared list, whose entries are assumed to be either StickerViewNew or
        // BubbleTextView; any other View type fails the BubbleTextView cast.
        for (View view : StickerFinal.mViewsFinalList
        ) {
            if (view != EditorActivity.mCurrentView) {
                int color = Color.parseColor("#FF2626");
                // Shifts the origin so that currentTime lands at half the width. With
                // timeFullWidth 10000, viewWidth 1000 and currentTime 7000, the origin is 2000; an
                // item starting at 9000 gives 7000 ms / 10 ms per px = x 700, which is 200 px
                // right of the centre.
                long finalCurrentTime = currentTime - (timeFullWidth / 2);
                long startEnd = 0;
                long endEnd = 0;
                if (view instanceof StickerViewNew) {
                    startEnd = ((StickerViewNew) view).getmStartDuration() - finalCurrentTime;
                    endEnd = ((StickerViewNew) view).getmEndDuration();
                } else {
                    startEnd = ((BubbleTextView) view).getmStartDuration() - finalCurrentTime;
                    endEnd = ((BubbleTextView) view).getmEndDuration();
                }

                int rectPosition_start = (int) ((startEnd) / ((float) timeFullWidth / viewWidth));

                int offsetBelow = 30;
                Drawable popup;
                if (view instanceof StickerViewNew) {
                    popup = getResources().getDrawable(R.drawable.container_fastscroll_popup_sticker_unselected, null);
                } else {
                    popup = getResources().getDrawable(R.drawable.container_fastscroll_popup_text_unselected, null);
                }
                // The marker is centred horizontally on the start x and sits offsetBelow px above
                // the thumbnail band. The right edge is written as left + width so the rectangle
                // is exactly getMinimumWidth wide even when that width is odd.
                Rect rect = new Rect(rectPosition_start - popup.getMinimumWidth() / 2, startRectTopThumb - popup.getMinimumHeight() - offsetBelow, rectPosition_start + popup.getMinimumWidth() - popup.getMinimumWidth() / 2, startRectTopThumb - offsetBelow);
                popup.setBounds(rect);
                popup.mutate();

                Drawable drawable2;
                // Stores the marker rectangle on the item so onTouchStart can hit-test taps
                // against where it was last drawn.
                if (view instanceof StickerViewNew) {
                    ((StickerViewNew) view).setClickableRect(rect);
                } else {
                    ((BubbleTextView) view).setClickableRect(rect);
                }
                Log.d("CheckColor", "--end " + count);
                popup.draw(canvas);
                if (view instanceof BubbleTextView) {
                    try {
                        drawable2 = getResources().getDrawable(R.drawable.ic_text_btn, null);
                    } catch (Exception e) {
                        drawable2 = new BitmapDrawable(getResources(), ((StickerViewNew) view).getStickerbitmap());
                    }
                    drawable2.setBounds(new Rect(rect.centerX() - 30, rect.centerY() - 45, rect.centerX() + 30, rect.centerY() + 15));
                } else {
                    try {
                        drawable2 = getResources().getDrawable(((StickerViewNew) view).getStickerResourceId(), null);
                    } catch (Exception e) {
                        drawable2 = new BitmapDrawable(getResources(), ((StickerViewNew) view).getStickerbitmap());
                    }
                    drawable2.setBounds(new Rect(rect.centerX() - 30, rect.centerY() - 45, rect.centerX() + 30, rect.centerY() + 15));
                }

                Log.d("CheckColor", "-----===========-------");

            }

        }

        // The selected item is drawn with the "selected" marker drawables, and both its start and
        // end are converted to x so the handles can span its duration.
        if (EditorActivity.mCurrentView != null) {
            View view = EditorActivity.mCurrentView;
            int color = Color.parseColor("#FF2626");
            long finalCurrentTime = currentTime - (timeFullWidth / 2);
            long startEnd = 0;
            long endEnd = 0;
            if (view instanceof StickerViewNew) {
                startEnd = ((StickerViewNew) view).getmStartDuration() - finalCurrentTime;
                endEnd = ((StickerViewNew) view).getmEndDuration() - finalCurrentTime;
            } else {
                startEnd = ((BubbleTextView) view).getmStartDuration() - finalCurrentTime;
                endEnd = ((BubbleTextView) view).getmEndDuration() - finalCurrentTime;
            }

            // The start and end x use the same ms-per-px division as the markers; a 2000 ms item
            // at 10 ms per px is 200 px between handles.
            int rectPosition_start = (int) (startEnd / ((float) timeFullWidth / viewWidth));
            int rectPosition_last = (int) (endEnd / ((float) timeFullWidth / viewWidth));

            int offsetBelow = 30;
            Drawable popup;
            if (view instanceof StickerViewNew) {
                popup = getResources().getDrawable(R.drawable.container_fastscroll_popup_sticker, null);
            } else {
                popup = getResources().getDrawable(R.drawable.container_fastscroll_popup_text, null);
            }
            Rect rect = new Rect(rectPosition_start - popup.getMinimumWidth() / 2, startRectTopThumb - popup.getMinimumHeight() - offsetBelow, rectPosition_start + popup.getMinimumWidth() - popup.getMinimumWidth() / 2, startRectTopThumb - offsetBelow);
            popup.setBounds(rect);
            popup.mutate();
            if (view instanceof StickerViewNew) {
                ((StickerViewNew) view).setClickableRect(rect);
            } else {
                ((BubbleTextView) view).setClickableRect(rect);
            }
            Log.d("CheckColor", "start-- " + count);
            popup.draw(canvas);
            Drawable drawable2;
            if (view instanceof BubbleTextView) {
                try {
                    drawable2 = getResources().getDrawable(R.drawable.ic_text_btn, null);
                } catch (Exception e) {
                    drawable2 = new BitmapDrawable(getResources(), ((StickerViewNew) view).getStickerbitmap());
                }
                drawable2.setBounds(new Rect(rect.centerX() - 30, rect.centerY() - 45, rect.centerX() + 30, rect.centerY() + 15));
            } else {
                try {
                    drawable2 = getResources().getDrawable(((StickerViewNew) view).getStickerResourceId(), null);
                } catch (Exception e) {
                    drawable2 = new BitmapDrawable(getResources(), ((StickerViewNew) view).getStickerbitmap());
                }
                drawable2.setBounds(new Rect(rect.centerX() - 30, rect.centerY() - 45, rect.centerX() + 30, rect.centerY() + 15));
            }
            if (view == EditorActivity.mCurrentView) {
                Drawable drawableLeft = getResources().getDrawable(R.drawable.ic_left_trimmer, null);
                // Left handle is 35 px wide, starts at the item's start x and covers the thumbnail
                // band; onTouchStart tests it for a STARTTIME drag.
                leftRect = new Rect(rectPosition_start, startRectTopThumb, rectPosition_start + 35, viewHeight);
                RectF rect3 = new RectF(leftRect.left, leftRect.top, leftRect.right, leftRect.bottom);
                drawableLeft.setBounds(leftRect);
                drawRectTrimmwerUI(canvas, rect3, color);
                drawableLeft.draw(canvas);
                // Two 5 px gradient strips along the top and bottom of the band join the inner
                // edges of the two handles, outlining the item's span.
                drawRect(canvas, new Rect(leftRect.right, startRectTopThumb, rectPosition_last - 5, startRectTopThumb + 5), color);
                drawRect(canvas, new Rect(leftRect.right, viewHeight - 5, rectPosition_last - 5, viewHeight), color);

                Drawable drawableRight = getResources().getDrawable(R.drawable.ic_right_trimmer, null);

                // Right handle ends at the item's end x and extends 35 px left of it; onTouchStart
                // tests it for an ENDTIME drag.
                rightRect = new Rect(rectPosition_last - 35, startRectTopThumb, rectPosition_last, viewHeight);

                RectF rect2 = new RectF(rightRect.left, rightRect.top, rightRect.right, rightRect.bottom);

                drawableRight.setBounds(rightRect);
                drawRectTrimmwerUI(canvas, rect2, color);
                drawableRight.draw(canvas);
            }
            Log.d("CheckColor", "-----===========-------");
        }
    }

    /**
     * Draws the playhead as an 8 px white bar (x/2 - 3 to x/2 + 5) inset 10 px from the top and
     * bottom of the thumbnail band. Its centre position matches the currentTime origin used by
     * every other draw.
     */
    private void drawTimeRuler(Canvas canvas) {
        // centre playhead line
        int x = viewWidth;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setAlpha(255);
        canvas.drawRoundRect(new RectF(((x / 2) - 3), startRectTopThumb + 10, (x / 2) + 5, viewHeight - 10), 5, 5, paint);
    }

    /**
     * Fills a rounded rectangle with a horizontal blue-to-violet gradient across its own width.
     * The shader replaces the solid colour for the fill, so the color argument contributes only
     * through the paint alpha.
     */
    private void drawRect(Canvas canvas, Rect rect, int color) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAlpha(255);

        //color Code
        Shader shader = new LinearGradient(
                rect.left, 0, rect.right, 0, Color.parseColor("#027EFE"), Color.parseColor("#A063F4"),
                Shader.TileMode.REPEAT);

        paint.setShader(shader);

        canvas.drawRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), 15, 15, paint);
    }

    private void drawRectTrimmwer(Canvas canvas, RectF rect, int color) {
        int[] colors = {color, color, color, color, color};
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);
        Shader shader = new LinearGradient(
                rect.left, 0, rect.right, 0, colors, null,
                Shader.TileMode.REPEAT);
        paint.setShader(shader);

        canvas.drawRoundRect(rect, 15, 15, paint);
    }

    /**
     * Paints handle backgrounds with the same two colours as drawRect in reverse order, so the
     * handles and the joining strips read as one shape.
     */
    private void drawRectTrimmwerUI(Canvas canvas, RectF rect, int color) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
         paint.setColor(color);
        paint.setAlpha(255);

        //color Code
        Shader shader = new LinearGradient(
                rect.left, 0, rect.right, 0, Color.parseColor("#A063F4"), Color.parseColor("#027EFE"),
                Shader.TileMode.REPEAT);

        paint.setShader(shader);
        canvas.drawRoundRect(rect, 0, 50, paint);
    }

    /**
     * Draws only the trimmed part of the clip. The clip's timeline start plus its start and end
     * trims are converted to x with the same centre-based origin, giving trimRect across the
     * thumbnail band. The bitmaps in getImageList are then tiled left to right from the trim
     * start.
     */
    private void drawCard(Canvas canvas, Media media) {
        long finalCurrentTime = currentTime - (timeFullWidth / 2);
        long startTrim = (media.getStartTimeLine() + media.getStartTrim() - finalCurrentTime);
        long startOffset = (media.getStartTimeLine() - finalCurrentTime);
        long endTrim = (media.getStartTimeLine() + media.getEndTrim() - finalCurrentTime);
        long endOffset = (media.getFileDurationMs() + startOffset);
        int rectPosition_start = (int) (startOffset / ((float) timeFullWidth / viewWidth));
        int rectPosition_last = (int) (endOffset / ((float) timeFullWidth / viewWidth));
        // trimRect spans from the trim-start x to the trim-end x and from startRectTopThumb to the
        // bottom of the view.
        Rect trimRect = new Rect((int) (startTrim / ((float) timeFullWidth / viewWidth)), startRectTopThumb, (int) (endTrim / ((float) timeFullWidth / viewWidth)), viewHeight);
        Rect rect1 = new Rect(rectPosition_start, startRectTopThumb, rectPosition_last, viewHeight);
        Rect rect2 = new Rect(rectPosition_start, 0, rectPosition_last, 100);
        int m = trimRect.left;
        int l = trimRect.right;
        int lastM = 0;
        Log.d("CheckSizeOfMedialist", media.getImageList().size() + "");

        int mult = 200;

        // lay the thumbnails side by side, each 200px wide, clipped at the trim end
        for (int i = 0; i < media.getImageList().size(); i++) {

            // The first tile starts at the trim-start x and each following tile starts mult (200)
            // px further right.
            if (i != 0) {
                m = m + mult;
            } else {
                m = trimRect.left;
            }

            int end;
            // Once a tile would start past the trim-end x it gets end 0 and is skipped. A tile
            // that would run past the trim end is cut to end there. With left 100 and right 550
            // the tiles are 100-300, 300-500 and 500-550, and a fourth is skipped.
            if (m > l) {
                end = 0;
            } else {
                end = m + mult;
                if (end > l) {
                    end = l - lastM + lastM;
                }
            }


            if (end != 0) {
                // The source is the bitmap's full width and a band trimRect.top px tall centred on
                // row width/2. That band is scaled into the tile's destination rectangle.
                canvas.drawBitmap(media.getImageList().get(i), new Rect(0, media.getImageList().get(i).getWidth() / 2 - trimRect.top / 2, media.getImageList().get(i).getWidth(), media.getImageList().get(i).getWidth() / 2 + trimRect.top / 2), new Rect(m, trimRect.top, end, trimRect.bottom), null);
            }

            lastM = m;

        }

        // Calling invalidate from within the draw path schedules another frame, so the view keeps
        // redrawing and picks up changes to currentTime or item timings without explicit refresh
        // calls.
        invalidate();
    }

    /**
     * Handles touch directly instead of through the GestureDetector callbacks below, and always
     * returns true so the whole gesture stays with this view. DOWN and MOVE go to onTouchStart and
     * onTouchMove, and UP may start a fling before onTouchEnd reports the final time.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                timerTime = System.currentTimeMillis();
                oldX = event.getX();
                oldY = event.getY();
                // A new touch stops any running fling at its current position and reports that
                // position as a seek end before the new gesture starts.
                if (scrollFling != null) {
                    scrollFling.cancel();
                    fling_Scrolling = false;
                    callback.onSeekEnd(currentTime);
                }
                onTouchStart(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
                newX = event.getX();
                newY = event.getY();
                // Converts timerTime from a start timestamp into the touch duration in ms.
                timerTime = System.currentTimeMillis() - timerTime;

                Log.d("CheckFling-->timerTime", timerTime + "");

                float distance = (float) Math.sqrt((newX - oldX) * (newX - oldX) + (newY - oldY) * (newY - oldY));
                // Held in a one-element array so the anonymous timer below can reduce the speed on
                // each tick; a local variable captured by an inner class cannot be reassigned.
                final float[] speedArr = {distance / timerTime};

                // Only a touch shorter than 200 ms counts as a swipe, and only when no fling is
                // already running.
                if (!fling_Scrolling && timerTime < 200) {

                    // Runs for up to 5 s with 1 ms ticks. Each tick moves time by speed * 300 and
                    // then lowers speed by 0.03 until it is 0.01 or less. A 300 px swipe in 150 ms
                    // gives speed 2, a first step of 600 ms, and about 67 ticks before it stops.
                    scrollFling = new CountDownTimer(5 * 1000, 1) {

                        public void onTick(long millisUntilFinished) {
                            fling_Scrolling = true;

                            // Swiping right moves the content right, which brings earlier time
                            // under the playhead, so currentTime decreases; swiping left increases
                            // it.
                            if (newX > oldX) {
                                Sticker_TimelineView.this.currentTime = (long) (Sticker_TimelineView.this.currentTime - (speedArr[0] * 300));
                            } else {
                                Sticker_TimelineView.this.currentTime = (long) (Sticker_TimelineView.this.currentTime + (speedArr[0] * 300));
                            }
                            if (speedArr[0] > 0.01) {
                                speedArr[0] -= 0.03;
                            } else {
                                cancel();
                                fling_Scrolling = false;
                                EditorActivity.stickerTimelineScrolling=false;
                            }

                            // The fling stops at either end of the first clip's trim range instead
                            // of scrolling past it.
                            if (currentTime < mediaList.get(0).getStartTrim()) {
                                currentTime = mediaList.get(0).getStartTrim();
                                scrollFling.cancel();
                            }
                            if (currentTime > mediaList.get(0).getEndTrim()) {
                                currentTime = mediaList.get(0).getEndTrim();
                                scrollFling.cancel();
                            }
                            // Each tick reports the new time so the player follows the fling.
                            callback.onSeekEnd(currentTime);
                        }

                        public void onFinish() {
                            EditorActivity.stickerTimelineScrolling=false;
                            fling_Scrolling = false;
                            Log.d("CheckFling-->", fling_Scrolling + "");
                        }
                    };
                    // Flag shared through EditorActivity while the fling runs; both the speed
                    // cutoff and onFinish clear it.
                    EditorActivity.stickerTimelineScrolling=true;
                    scrollFling.start();

                }

                Log.e("TextSpeed", "speed--->" + speedArr[0]);
                Log.e("TextSpeed", "distance--->" + distance);
                onTouchEnd(x, y);
                break;
        }
        return true;
    }

    /**
     * Picks the drag mode from where the finger lands, and later checks win. The default is
     * SCROLL. In TRIM mode a hit on the trim rectangles overrides it, a hit on the selected item's
     * handles overrides that, and a hit on any item marker selects that item for DRAG_ITEM. When
     * markers overlap, the last one in the list wins.
     */
    public void onTouchStart(float x, float y) {
        startTouch = new PointF(x, y);
        dragMode = DragMode.SCROLL;
        // In trim modes trimTemp holds the trim value at touch-down, so the drag offset is added
        // to a fixed base.
        if (mode == ViewMode.TRIM) {
            if (rectTrimStart.contains((int) x, (int) y)) {
                dragMode = DragMode.TRIMSTART;
                trimTemp = mediaList.get(trimIndex).getStartTrim();
            } else if (rectTrimEnd.contains((int) x, (int) y)) {
                dragMode = DragMode.TRIMEND;
                trimTemp = mediaList.get(trimIndex).getEndTrim();
            }
        }
        // Handle hits are tested only while an item is selected; leftRect and rightRect were
        // stored by the last draw of that item.
        if (EditorActivity.mCurrentView != null && leftRect.contains((int) x, (int) y)) {
            dragMode = DragMode.STARTTIME;
            if(EditorActivity.mCurrentView instanceof StickerViewNew){
                trimTemp = ((StickerViewNew)EditorActivity.mCurrentView).getmStartDuration();
            }else {
                trimTemp = ((BubbleTextView)EditorActivity.mCurrentView).getmStartDuration();
            }
        } else if (EditorActivity.mCurrentView != null && rightRect.contains((int) x, (int) y)) {
            dragMode = DragMode.ENDTIME;
            if(EditorActivity.mCurrentView instanceof StickerViewNew){
                trimTemp = ((StickerViewNew)EditorActivity.mCurrentView).getmEndDuration();
            }else {
                trimTemp = ((BubbleTextView)EditorActivity.mCurrentView).getmEndDuration();
            }
        }


        // A marker tap changes the shared selection in EditorActivity, and trimTemp is set to that
        // item's end time because DRAG_ITEM moves the item by its end.
        for (View view : StickerFinal.mViewsFinalList
        ) {
            if (view instanceof StickerViewNew) {
                if ((((StickerViewNew) view).getClickableRect().contains((int) x, (int) y))) {
                    EditorActivity.mCurrentView = view;
                    dragMode = DragMode.DRAG_ITEM;
                    trimTemp = ((StickerViewNew) view).getmEndDuration();
                }
            } else {
                if ((((BubbleTextView) view).getClickableRect().contains((int) x, (int) y))) {
                    EditorActivity.mCurrentView = view;
                    dragMode = DragMode.DRAG_ITEM;
                    trimTemp = ((BubbleTextView) view).getmEndDuration();
                }
            }

        }


        // Saves the time at touch-down so scrolling is computed from the total finger offset.
        startTouchTime = currentTime;
        callback.onSeekStart(currentTime);
    }

    /**
     * Every mode converts the finger's horizontal offset since touch-down into ms with
     * timeFullWidth / viewWidth, adds it to the saved base, clamps the result and writes it back.
     * The first clip's trim range is then reported through setTiming.
     */
    public void onTouchMove(float x, float y) {
        if (dragMode == DragMode.SCROLL) {
            // Dragging right lowers the time. With 10 ms per px a 100 px drag right from 7000
            // gives 6000, which is then clamped into the first clip's trim range.
            currentTime = startTouchTime - (long) ((float) timeFullWidth / viewWidth * (x - startTouch.x));
            if (currentTime < mediaList.get(0).getStartTrim()) currentTime = mediaList.get(0).getStartTrim();
            if (currentTime > mediaList.get(0).getEndTrim()) currentTime = mediaList.get(0).getEndTrim();
        } else if (dragMode == DragMode.TRIMSTART) {
            // Items that start at or before the new trim start get their start moved to it. Their
            // end is shifted by the same amount first, so the item keeps its length.
            long toTime = trimTemp + (long) ((float) timeFullWidth / viewWidth * (x - startTouch.x));
            if (toTime < 0) toTime = 0;
            for (View view : StickerFinal.mViewsFinalList
            ) {
                if (view instanceof StickerViewNew) {
                    if (((StickerViewNew) view).getmStartDuration() <= toTime) {
                        ((StickerViewNew) view).setmEndDuration(((StickerViewNew) view).getmEndDuration() - ((StickerViewNew) view).getmStartDuration() + toTime);
                        ((StickerViewNew) view).setmStartDuration(toTime);
                    }
                } else {
                    if (((BubbleTextView) view).getmStartDuration() <= toTime) {
                        ((BubbleTextView) view).setmEndDuration(((BubbleTextView) view).getmEndDuration() - ((BubbleTextView) view).getmStartDuration() + toTime);
                        ((BubbleTextView) view).setmStartDuration(toTime);
                    }
                }
            }

            // Keeps at least 3000 ms of clip. With end trim 10000 a target of 8000 becomes a start
            // trim of 7000.
            if ((toTime + 3000L) <= mediaList.get(trimIndex).getEndTrim())
                mediaList.get(trimIndex).setStartTrim(toTime);
            else mediaList.get(trimIndex).setStartTrim(mediaList.get(trimIndex).getEndTrim() - 3000L);
        } else if (dragMode == DragMode.TRIMEND) {
            long toTime = trimTemp + (long) ((float) timeFullWidth / viewWidth * (x - startTouch.x));
            // End trim cannot pass the file length and must stay at least 3000 ms after the start
            // trim; with start trim 2000 a target of 4000 becomes 5000.
            if (toTime > mediaList.get(trimIndex).getFileDurationMs()) toTime = mediaList.get(trimIndex).getFileDurationMs();
            if (mediaList.get(trimIndex).getStartTrim() + 3000L <= toTime)
                mediaList.get(trimIndex).setEndTrim(toTime);
            else mediaList.get(trimIndex).setEndTrim(mediaList.get(trimIndex).getStartTrim() + 3000L);
        } else if (dragMode == DragMode.STARTTIME) {
            // New start time for the selected item, never earlier than the first clip's start
            // trim.
            long toTime = trimTemp + (long) ((float) timeFullWidth / viewWidth * (x - startTouch.x));
            if (toTime < (int) mediaList.get(0).getStartTrim())
                toTime = (int) mediaList.get(0).getStartTrim();

            if(EditorActivity.mCurrentView instanceof StickerViewNew){
                // Keeps the item at least 600 ms long; with end 5000 a target start of 4800
                // becomes 4400.
                if (toTime < ((StickerViewNew)EditorActivity.mCurrentView).getmEndDuration() - 600L)
                    ((StickerViewNew)EditorActivity.mCurrentView).setmStartDuration((int)toTime);
                else
                    ((StickerViewNew)EditorActivity.mCurrentView).setmStartDuration(((StickerViewNew)EditorActivity.mCurrentView).getmEndDuration() - 600L);

            }else {
                if (toTime < ((BubbleTextView)EditorActivity.mCurrentView).getmEndDuration() - 600L)
                    ((BubbleTextView)EditorActivity.mCurrentView).setmStartDuration((int)toTime);
                else
                    ((BubbleTextView)EditorActivity.mCurrentView).setmStartDuration(((BubbleTextView)EditorActivity.mCurrentView).getmEndDuration() - 600L);

            }
        } else if (dragMode == DragMode.ENDTIME) {
            long toTime = trimTemp + (long) ((float) timeFullWidth / viewWidth * (x - startTouch.x));
            // New end time, capped at the clip's end trim and kept at least 600 ms after the
            // item's start.
            if (toTime > mediaList.get(trimIndex).getEndTrim())
                toTime = mediaList.get(trimIndex).getEndTrim();
            if(EditorActivity.mCurrentView instanceof StickerViewNew){
                if (toTime > ((StickerViewNew)EditorActivity.mCurrentView).getmStartDuration() + 600L)
                    ((StickerViewNew)EditorActivity.mCurrentView).setmEndDuration(toTime);
                else
                    ((StickerViewNew)EditorActivity.mCurrentView).setmEndDuration(((StickerViewNew)EditorActivity.mCurrentView).getmStartDuration() + 600L);
            }else {
                if (toTime > ((BubbleTextView)EditorActivity.mCurrentView).getmStartDuration() + 600L)
                    ((BubbleTextView)EditorActivity.mCurrentView).setmEndDuration(toTime);
                else
                    ((BubbleTextView)EditorActivity.mCurrentView).setmEndDuration(((BubbleTextView)EditorActivity.mCurrentView).getmStartDuration() + 600L);
            }
        } else if (dragMode == DragMode.DRAG_ITEM) {
            // Moves the whole item while preserving its length; trimTemp is its end time at
            // touch-down, so the drag sets the new end.
            long endjustTime, startjustTime;
            if(EditorActivity.mCurrentView instanceof StickerViewNew){
                endjustTime = ((StickerViewNew)EditorActivity.mCurrentView).getmEndDuration();
                startjustTime = ((StickerViewNew)EditorActivity.mCurrentView).getmStartDuration();
            }else {
                endjustTime = ((BubbleTextView)EditorActivity.mCurrentView).getmEndDuration();
                startjustTime = ((BubbleTextView)EditorActivity.mCurrentView).getmStartDuration();
            }

            long arrangeTime = endjustTime - startjustTime;
            long toTime = trimTemp + (long) ((float) timeFullWidth / viewWidth * (x - startTouch.x));
            if (toTime > mediaList.get(0).getEndTrim())
                toTime = mediaList.get(0).getEndTrim();
            // The start is derived from the new end minus the length and clamped to the start
            // trim, and the end is then recomputed from that start. With length 2000 and start
            // trim 1000, a target end of 2500 gives start 1000 and end 3000.
            int finalToTime = (int) (toTime - arrangeTime);
            if (finalToTime < mediaList.get(0).getStartTrim())
                finalToTime = (int) mediaList.get(0).getStartTrim();
            int endFinal = (int) (finalToTime + arrangeTime);
            if(EditorActivity.mCurrentView instanceof StickerViewNew){
                ((StickerViewNew)EditorActivity.mCurrentView).setmEndDuration(endFinal);
                ((StickerViewNew)EditorActivity.mCurrentView).setmStartDuration(finalToTime);
            }else {
                ((BubbleTextView)EditorActivity.mCurrentView).setmEndDuration(endFinal);
                ((BubbleTextView)EditorActivity.mCurrentView).setmStartDuration(finalToTime);
            }

        } else if (dragMode == DragMode.DRAG_ITEM_MUSIC) {
            // Moves the selected music range by its end. The end is capped at the file duration,
            // and if the start would fall below 0 the range is pinned to 0..length.
            long arrangeTime = (int) (EditorActivity.selectedmusicFinal.getEndTime() - EditorActivity.selectedmusicFinal.getStartTime());
            long toTime = trimTemp + (long) ((float) timeFullWidth / viewWidth * (x - startTouch.x));
            if (toTime > mediaList.get(trimIndex).getFileDurationMs())
                toTime = mediaList.get(trimIndex).getFileDurationMs();
            int finalToTime = (int) (toTime - arrangeTime);
            if (finalToTime < 0) {
                finalToTime = 0;
                toTime = arrangeTime;
            }
            EditorActivity.selectedmusicFinal.setEndTime((int) toTime);
            EditorActivity.selectedmusicFinal.setStartTime((int) finalToTime);
        }
        // Runs after every mode, including plain scrolling, so the callback always gets the
        // current trim range of the first clip.
        callback.setTiming(mediaList.get(0).getStartTrim(), mediaList.get(0).getEndTrim());
    }

    /**
     * Reports the time at finger lift; a fling started on the same ACTION_UP reports its own times
     * on later ticks.
     */
    public void onTouchEnd(float x, float y) {
        callback.onSeekEnd(currentTime);
    }

    /**
     * Caches the size used by every time-to-pixel conversion; startRectTopThumb is 60% of the
     * height, for example 120 when h is 200, leaving the bottom 40% for thumbnails.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        startRectTopThumb = (h - (h * 40 / 100));
    }

    /**
     * Moves the playhead without invalidating; the redraw loop driven by drawCard shows the new
     * position on the next frame.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }

    /**
     * Replaces the list the view reads; mediaList.get(0) is used for drawing and clamping, so the
     * list should not be empty.
     */
    public void setmediaList(List<Media> mediaList) {
        this.mediaList = mediaList;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public ViewMode getMode() {
        return this.mode;
    }

    public void setMode(ViewMode mode) {
        this.mode = mode;
    }


    public void setGlitchCamEditorOnViewTouchedListener(GlitchArtVideoPhoto_OnViewTouchedListener glitchCamEditorOnViewTouchedListener) {
        Log.d("CheckTouch", "setOnViewTouchedListener");
        this.glitchCamEditorOnViewTouchedListener = glitchCamEditorOnViewTouchedListener;
    }

    /**
     * These GestureDetector callbacks return false and do nothing; gestures here are handled in
     * onTouchEvent.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * Only logs the velocity; flinging is done by the timer in onTouchEvent using the measured
     * swipe speed.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Log.d("CheckTouch_Test", "VelocityX " + velocityX);
        return false;
    }

    private void endFlingMotion() {
        mScrolling = false;
    }

    /**
     * Mode the timeline is in; onTouchStart tests only for TRIM, where the trim rectangles take
     * part in hit testing.
     */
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
     * What the current drag changes. Several constants share the same int code, so onTouchMove
     * tells them apart by enum identity, not by that code.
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
}
