/*
 * Draws an editing timeline for the first media item and turns touches into seek, trim and
 * music-clip moves. Time maps to pixels at timeFullWidth milliseconds per view width, centred on
 * currentTime, so the playhead stays at mid-width while content scrolls beneath it. onDraw paints
 * the frame strip, the playhead and one bar per entry of MusicList.musicFinal, storing each bar's
 * hit rect for later touches. onTouchEvent routes down, move and up to onTouchStart, onTouchMove
 * and onTouchEnd, which pick a DragMode, update times and report through the callback; quick
 * swipes start a timer-driven fling. The media list, callback and editor binding must be set
 * before the view draws or is touched.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.MusicTimeline;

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
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.databinding.ActivityEditorBinding;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity.EditorActivity;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config.Media;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.interfaces.GlitchArtVideoPhoto_OnViewTouchedListener;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Music.MusicList;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Music.MusicTime;

import java.util.ArrayList;
import java.util.List;

public class Music_TimelineView extends SurfaceView {

    /**
     * Milliseconds spanned by the full view width; with viewWidth 1000 each pixel is 10 ms.
     * Static, so it is shared by every instance.
     */
    public static int timeFullWidth = 10000;
    private ActivityEditorBinding bindingEditor;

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

    public int maxScrollX = 0;
    public int scrollX = 0;
    public Rect leftRect = new Rect();
    public Rect rightRect = new Rect();
    /**
     * Every touch path calls this callback, so it must be set before the first touch.
     */
    Music_TimelineViewCallback callback;
    /**
     * Element 0 is the only one drawn and the one that bounds scrolling; trim drags edit the
     * element at trimIndex, which stays 0 in this class.
     */
    List<Media> glitchCamEditorMediaList = new ArrayList<>();
    ArrayList<Bitmap> frames = new ArrayList<>();
    /**
     * Kept after the fling finishes, so any later ACTION_DOWN still cancels it and reports a seek.
     */
    CountDownTimer scrollFling;
    /**
     * Y where the frame strip begins, set in onSizeChanged; music bars and their thumbs are placed
     * above it.
     */
    int startRectTopThumb = 0;
    int TOP_BOTTOM_MARGIN = 30;
    private Rect rectTrimStart = new Rect();
    private Rect rectTrimEnd = new Rect();
    /**
     * Down and up positions, used only to measure fling distance and direction.
     */
    float oldX = 0;
    float oldY = 0;
    float newX = 0;
    float newY = 0;
    /**
     * Holds the down timestamp until ACTION_UP, then the gesture's duration in ms.
     */
    long timerTime = 0;
    boolean fling_Scrolling = false;
    long endTrim;
    long startTrim;
    private int viewWidth;
    private int viewHeight;
    private int bigTick = 10000;
    /**
     * Time in ms under the playhead at mid-width; scrolls and flings clamp it to media 0's trim
     * range.
     */
    private long currentTime = 0;
    private long durationTime = 0;
    private long maxTime = 0;
    private PointF startTouch;
    private ViewMode mode = ViewMode.TRIM;
    /**
     * Value that drags offset from, captured at touch down: the trim edge for trim drags, or the
     * clip's end time for music drags.
     */
    private long trimTemp;
    private DragMode dragMode;
    private int smallTick = 1000;
    private long startTouchTime = 0;
    private int trimIndex = 0;
    private Canvas mCanvas;
    private Object timelineThread;
    private List<RectF> trimmers;
    private GlitchArtVideoPhoto_OnViewTouchedListener glitchCamEditorOnViewTouchedListener;

    public Music_TimelineView(Context context) {
        super(context);
        init();
    }

    public Music_TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Music_TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public Music_TimelineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setCallback(Music_TimelineViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs from every constructor; SurfaceView skips onDraw by default, so setWillNotDraw(false)
     * is what lets this view paint.
     */
    public void init() {
        dragMode = DragMode.SCROLL;
        setWillNotDraw(false);
    }

    public void setBindingEditor(ActivityEditorBinding bindingEditor1) {
        bindingEditor = bindingEditor1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        mCanvas = canvas;
        // Draw order sets the layering: frames, then the playhead, then music bars on top. get(0)
        // requires a non-empty media list.
        drawCard(canvas, glitchCamEditorMediaList.get(0));
        drawTimeRuler(canvas);
        drawAudioItem(canvas);
    }

    private void drawAudioItem(Canvas canvas) {
        for (MusicTime musicTime : MusicList.musicFinal) {
            int colorTouch = Color.parseColor("#FF2626");
            int color = Color.parseColor("#FF2626");

            // Converts a clip's start and end to x. With currentTime 20000 and viewWidth 1000, the
            // left edge is 15000 ms, so a clip from 17000 to 21000 spans x 200 to 600.
            long effectScrollX = (long) (currentTime - Music_TimelineView.timeFullWidth / 2);
            float factor = (float) Music_TimelineView.timeFullWidth / (float) viewWidth;
            long effectStartTime = musicTime.getStartTime() - effectScrollX;
            long effectStartTime2 = musicTime.getEndTime() - effectScrollX;
            long width = (long) ((float) effectStartTime / factor);
            long width2 = (long) ((float) effectStartTime2 / factor);

            // The selected item is drawn last, on top of the others
            if (EditorActivity.selectedmusicFinal != null && EditorActivity.selectedmusicFinal == musicTime) {

            } else {

                Drawable thumb;


                thumb = getResources().getDrawable(R.drawable.container_fastscroll_popup_bg, null);
                // Thumb is centred on the clip's start x and sits TOP_BOTTOM_MARGIN above the
                // strip; this rect is stored on the clip and becomes the area onTouchStart
                // hit-tests.
                Rect rectVideo = new Rect((int) width - thumb.getMinimumWidth() / 2, startRectTopThumb - thumb.getMinimumHeight() - TOP_BOTTOM_MARGIN, thumb.getMinimumWidth() + (int) width - thumb.getMinimumWidth() / 2, startRectTopThumb - TOP_BOTTOM_MARGIN);
                thumb.setBounds(rectVideo);
                (musicTime).setRect(rectVideo);
                // mutate gives this drawable its own state, so the alpha of 150 does not carry to
                // other drawables loaded from the same resource.
                thumb.mutate();
                thumb.setAlpha(150);


                (musicTime).setColor(color);

                thumb.draw(canvas);


                // Clip bar is a 10 px band just above the strip, from start x to end x, at alpha
                // 155; the selected bar uses full alpha.
                this.drawRect(canvas, new Rect((int) width, startRectTopThumb - 15, (int) width2, startRectTopThumb - 5), colorTouch, 155);
            }
        }
        // The selected clip is positioned the same way and its hit rect refreshed, then drawn
        // after the loop so it stays on top.
        if (EditorActivity.selectedmusicFinal != null) {
            int colorTouch = Color.parseColor("#FF2626");
            float effectScrollX = currentTime - timeFullWidth / 2;
            long effectStartTime = (long) (EditorActivity.selectedmusicFinal.getStartTime() - effectScrollX);
            long effectStartTime2 = (long) (EditorActivity.selectedmusicFinal.getEndTime() - effectScrollX);
            float factor = (float) timeFullWidth / (float) viewWidth;
            long width = (long) ((float) effectStartTime / factor);
            long width2 = (long) ((float) effectStartTime2 / factor);

            Drawable thumb = getResources().getDrawable(R.drawable.container_fastscroll_popup_bg, null);
            Rect rectVideo = new Rect((int) width - thumb.getMinimumWidth() / 2, startRectTopThumb - thumb.getMinimumHeight() - TOP_BOTTOM_MARGIN, thumb.getMinimumWidth() + (int) width - thumb.getMinimumWidth() / 2, startRectTopThumb - TOP_BOTTOM_MARGIN);
            thumb.setBounds(rectVideo);
            EditorActivity.selectedmusicFinal.setRect(rectVideo);

            if (width2 > glitchCamEditorMediaList.get(0).getEndTrim()) {
                width2 = (int) glitchCamEditorMediaList.get(0).getEndTrim();
            }
            thumb.mutate();
            thumb.draw(canvas);
            this.drawRect(canvas, new Rect((int) width, startRectTopThumb - 15, (int) width2, startRectTopThumb - 5), colorTouch);
        }
    }

    private void drawTimeRuler(Canvas canvas) {
        // Playhead is an 8 px bar from x = w/2-3 to w/2+5, spanning the strip with 10 px insets;
        // it marks currentTime because all content is placed relative to mid-width.
        int centerX = viewWidth;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setAlpha(255);
        canvas.drawRoundRect(new RectF((centerX / 2 - 3), startRectTopThumb + 10, (centerX / 2 + 5), viewHeight - 10), 5, 5, paint);
    }

    private void drawCard(Canvas canvas, Media glitchCamEditorMedia) {
        // The screen's left edge is currentTime minus half of timeFullWidth; positions are offset
        // from it and divided by the ms-per-pixel factor.
        long realTime = this.currentTime;
        long realTime2 = realTime - timeFullWidth / 2;

        // Trimmed span in timeline ms. Example: startTimeLine 0, trims 1000 and 9000, currentTime
        // 5000, viewWidth 1000 puts the left edge at 0, so the card runs from x 100 to 900.
        long realStartTime = glitchCamEditorMedia.getStartTimeLine() + glitchCamEditorMedia.getStartTrim();
        long realendTime = glitchCamEditorMedia.getStartTimeLine() + glitchCamEditorMedia.getEndTrim();
        long scrollStart = realStartTime - realTime2;
        long scrollStartCard = glitchCamEditorMedia.getStartTimeLine() - realTime2;

        long scrollEnd = realendTime - realTime2;
        long scrollEndCard = glitchCamEditorMedia.getFileDurationMs() + scrollStartCard;

        float factor = (float) timeFullWidth / (float) viewWidth;

        long startX = (long) ((float) scrollStart / factor);
        long startXcard = (long) ((float) scrollStartCard / factor);

        long endX = (long) ((float) scrollEnd / factor);
        long endXcard = (long) ((float) scrollEndCard / factor);

        //Trim Card
        Rect rectscroll = new Rect((int) startX, startRectTopThumb, (int) endX, viewHeight);
        //Original Card
        Rect rectscrollcard = new Rect((int) startXcard, startRectTopThumb, (int) endXcard, viewHeight);
        Rect rectscrollcardUI = new Rect((int) startXcard, 0, (int) endXcard, 100);


        // startloop is each block's left x, temp2 its right x (0 means the block is skipped), and
        // temp the previous block's left x.
        int startloop = 0;
        int temp = rectscroll.left;
        int temp2 = 0;

        // Draw the frame bitmaps as 200px wide blocks across the trimmed card
        Log.d("CheckSizeOfMedialist", "" + glitchCamEditorMedia.getImageList().size());
        for (int i = 0; i < glitchCamEditorMedia.getImageList().size(); i++) {

            if (i == 0) {
                startloop = rectscroll.left;
            } else {
                startloop = startloop + 200;
            }
            // Blocks that start past the card's right edge are skipped; the one overlapping it is
            // clipped to that edge.
            if (startloop > rectscroll.right) {
                temp2 = 0;
            } else {
                temp2 = startloop + 200;
                if (temp2 > rectscroll.right) {
                    // temp cancels out, so this is rectscroll.right.
                    temp2 = (temp + rectscroll.right) - temp;
                }
            }
            // The source band is rectscroll.top pixels tall, centred at a y of half the bitmap's
            // width, and is scaled into the 200 px block.
            if (temp2 != 0)
                canvas.drawBitmap(glitchCamEditorMedia.getImageList().get(i), new Rect(0, glitchCamEditorMedia.getImageList().get(i).getWidth() / 2 - rectscroll.top / 2, glitchCamEditorMedia.getImageList().get(i).getWidth(), glitchCamEditorMedia.getImageList().get(i).getWidth() / 2 + rectscroll.top / 2), new Rect(startloop, rectscroll.top, temp2, rectscroll.bottom), null);
            temp = startloop;
        }

        // Schedules another draw at once, so the view repaints continuously and picks up
        // currentTime changes from flings and setCurrentTime.
        invalidate();
    }

    /**
     * Fills a rounded rect with a horizontal two-stop gradient across its width; the shader
     * supplies the colours and the paint alpha is forced to 255.
     */
    private void drawRect(Canvas canvas, Rect rectscroll, int colour) {

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colour);
        paint.setAlpha(255);
        Shader shader = new LinearGradient(rectscroll.left, 0, rectscroll.right, 0, Color.parseColor("#027EFE"), Color.parseColor("#A063F4"), Shader.TileMode.REPEAT);

        paint.setShader(shader);

        canvas.drawRoundRect(new RectF(rectscroll.left, rectscroll.top, rectscroll.right, rectscroll.bottom), 15, 15, paint);

    }

    /**
     * Same gradient fill, with the given alpha applied to the whole shape.
     */
    private void drawRect(Canvas canvas, Rect rectscroll, int colour, int alpha) {

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colour);
        paint.setAlpha(alpha);

        Shader shader = new LinearGradient(rectscroll.left, 0, rectscroll.right, 0, Color.parseColor("#027EFE"), Color.parseColor("#A063F4"), Shader.TileMode.REPEAT);

        paint.setShader(shader);
        canvas.drawRoundRect(new RectF(rectscroll.left, rectscroll.top, rectscroll.right, rectscroll.bottom), 15, 15, paint);

    }

    private void drawRectTrimmwer(Canvas canvas, RectF rectscroll, int colour) {

        int[] gradientColors = {Color.parseColor("#02EFFB"), Color.parseColor("#02EFFB"), Color.parseColor("#02EFFB"), Color.parseColor("#02EFFB"), Color.parseColor("#02EFFB")};
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);
        Shader shader = new LinearGradient(rectscroll.left, 0, rectscroll.right, 0, gradientColors, null, Shader.TileMode.REPEAT);
        paint.setShader(shader);
        canvas.drawRoundRect(rectscroll, 15, 15, paint);

    }

    private void drawRectTrimmwerUI(Canvas canvas, RectF rectscroll, int colour) {

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colour);
        paint.setAlpha(255);

        canvas.drawRoundRect(rectscroll, 15, 15, paint);


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                timerTime = System.currentTimeMillis();
                oldX = event.getX();
                oldY = event.getY();
                // A touch during a fling stops it and seeks to the position it reached, before
                // onTouchStart pauses playback again.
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
                timerTime = System.currentTimeMillis() - timerTime;
                Log.d("CheckFling-->timerTime", timerTime + "");

                final float distance = (float) (Math.sqrt(Math.pow((newX - oldX), 2) + Math.pow((newY - oldY), 2)));
                // Speed in px per ms, kept in an array so the anonymous timer can lower it on each
                // tick.
                float[] speed = {distance / timerTime};

                // A quick swipe keeps scrolling with a decaying speed
                if (!fling_Scrolling && timerTime < 200) {
                    // Runs up to 5 s with a 1 ms tick request. Each tick moves currentTime by
                    // speed × 300 ms, with a right swipe going to earlier time as a drag does, and
                    // lowers speed by 0.03. A 150 px swipe in 100 ms gives speed 1.5: the first
                    // tick moves 450 ms, and it stops after about 50 ticks.
                    scrollFling = new CountDownTimer(5000, 1) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            fling_Scrolling = true;
                            Log.d("CheckFling-->1122", "" + fling_Scrolling);
                            if (newX > oldX) {
                                currentTime -= speed[0] * 300;
                            } else {
                                currentTime += speed[0] * 300;
                            }

                            if (speed[0] > 0.01) {
                                speed[0] -= 0.03;
                            } else {
                                // Clears the shared flag that was set when the fling began.
                                EditorActivity.effectTimelineScrolling = false;
                                cancel();
                                fling_Scrolling = false;
                            }
                            // Reaching either end of media 0's trim range clamps the time and
                            // cancels the fling; this tick still seeks below.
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
                            EditorActivity.effectTimelineScrolling = false;
                            fling_Scrolling = false;
                            Log.d("CheckFling-->", "" + fling_Scrolling);
                        }
                    };
                    // Shared static flag, set for the fling's lifetime and cleared when it stops
                    // or finishes.
                    EditorActivity.effectTimelineScrolling = true;
                    scrollFling.start();
                }
                Log.e("TextSpeed", "speed--->" + speed[0]);
                Log.e("TextSpeed", "distance--->" + distance);
                // Up always ends with a seek, even when a fling starts; the fling's ticks then
                // seek again.
                onTouchEnd(x, y);
                break;
            default:
                break;
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true;
    }

    public void onTouchStart(float x, float y) {
        startTouch = new PointF(x, y);
        // Scroll is the default and later checks override it; the music hit test runs last, so a
        // clip wins over a trim handle.
        dragMode = DragMode.SCROLL;
        if (mode == ViewMode.TRIM) {
            if (rectTrimStart.contains((int) x, (int) y)) {
                dragMode = DragMode.TRIMSTART;
                trimTemp = glitchCamEditorMediaList.get(trimIndex).getStartTrim();
            } else if (rectTrimEnd.contains((int) x, (int) y)) {
                dragMode = DragMode.TRIMEND;
                trimTemp = glitchCamEditorMediaList.get(trimIndex).getEndTrim();
            }
        }
        // Hit-tests the rects stored by the last draw; with overlapping clips, the last one in the
        // list is selected. Selection pushes the clip's volume into the seek bar and label through
        // bindingEditor, which must be set.
        for (MusicTime musicTime : MusicList.musicFinal) {
            if (musicTime.getRect().contains((int) x, (int) y)) {
                dragMode = DragMode.DRAG_ITEM_MUSIC;
                trimTemp = musicTime.getEndTime();

                EditorActivity.selectedmusicFinal = musicTime;
                bindingEditor.musicVolumeSeek.setProgress(EditorActivity.selectedmusicFinal.getVolume());
                bindingEditor.musicVolumeTextview.setText(EditorActivity.selectedmusicFinal.getVolume() + " %");
            }

        }
        // Touch-down time is the base that scroll drags offset from; then playback is paused
        // through the callback.
        startTouchTime = currentTime;
        callback.onSeekStart(currentTime);
    }

    public void onTouchMove(float x, float y) {
        if (dragMode == DragMode.SCROLL) {
            // Dragging right moves to earlier time. With viewWidth 1000, a 100 px drag gives delta
            // 1000, so currentTime is startTouchTime minus 1000, clamped to media 0's trim range.
            long delta = (long) ((float) timeFullWidth / viewWidth * (x - startTouch.x));
            currentTime = startTouchTime - delta;
            if (currentTime < glitchCamEditorMediaList.get(0).getStartTrim()) {
                currentTime = glitchCamEditorMediaList.get(0).getStartTrim();
            }
            if (currentTime > glitchCamEditorMediaList.get(0).getEndTrim()) {
                currentTime = glitchCamEditorMediaList.get(0).getEndTrim();
            }
        } else if (dragMode == DragMode.TRIMSTART) {
            // Start trim follows the finger from its value at touch down, floored at 0.
            long delta = (long) ((float) timeFullWidth / viewWidth * (x - startTouch.x));
            long outgoingdelta = trimTemp + delta;
            if (outgoingdelta < 0) {
                outgoingdelta = 0;
            }
            glitchCamEditorMediaList.get(trimIndex).setStartTrim(outgoingdelta);
        } else if (dragMode == DragMode.TRIMEND) {

            // End trim follows the finger the same way, capped at the file duration.
            long delta = (long) ((float) timeFullWidth / viewWidth * (x - startTouch.x));
            long outgoingdelta = trimTemp + delta;
            if (outgoingdelta > glitchCamEditorMediaList.get(trimIndex).getFileDurationMs()) {
                outgoingdelta = glitchCamEditorMediaList.get(trimIndex).getFileDurationMs();
            }
            glitchCamEditorMediaList.get(trimIndex).setEndTrim(outgoingdelta);
        } else if (dragMode == DragMode.STARTTIME) {
            long delta = (long) ((float) timeFullWidth / viewWidth * (x - startTouch.x));
            long outgoingdelta = trimTemp + delta;

            Log.d("CheckLogTrimTime-->j", (outgoingdelta < (int) glitchCamEditorMediaList.get(0).getStartTrim() ? (int) glitchCamEditorMediaList.get(0).getStartTrim() : outgoingdelta) + "");

            Log.d("CheckLogTrimTime-->j2", outgoingdelta + "");

        } else if (dragMode == DragMode.ENDTIME) {
            long startfactor = (long) ((float) timeFullWidth / viewWidth * (x - startTouch.x));
            long delff = trimTemp + startfactor;
            Log.d("CheckLogTrimTime-->j3", (delff > glitchCamEditorMediaList.get(trimIndex).getFileDurationMs() ? glitchCamEditorMediaList.get(trimIndex).getFileDurationMs() : delff) + "");
        } else if (dragMode == DragMode.DRAG_ITEM_MUSIC) {
            // Moves the selected clip and keeps its length. The new end is the touch-down end plus
            // the delta; the start is that end minus the length, clamped to media 0's trim range;
            // the end is then rebuilt from the clamped start. A 2000-5000 clip dragged 100 px at
            // 10 ms/px becomes 3000-6000.
            int duration = (int) (EditorActivity.selectedmusicFinal.getEndTime() - EditorActivity.selectedmusicFinal.getStartTime());
            long delff = (long) ((float) timeFullWidth / viewWidth * (x - startTouch.x));
            delff = trimTemp + delff;

            int tempj = (int) delff;
            int tempx = tempj - duration;
            if (tempx < (int) glitchCamEditorMediaList.get(0).getStartTrim()) {
                tempx = (int) glitchCamEditorMediaList.get(0).getStartTrim();
            }
            if (tempx > (int) glitchCamEditorMediaList.get(0).getEndTrim()) {
                tempx = (int) glitchCamEditorMediaList.get(0).getEndTrim();
            }
            int tempj2 = tempx + duration;

            EditorActivity.selectedmusicFinal.setEndTime(tempj2);
            EditorActivity.selectedmusicFinal.setStartTime(tempx);
        }
        Log.d("CheckTouch", "setOnViewTouchedListener");
        // Every move, in any mode, reports media 0's current trim range so the callback can show
        // its length.
        callback.setTiming(glitchCamEditorMediaList.get(0).getStartTrim(), glitchCamEditorMediaList.get(0).getEndTrim());
    }

    public void onTouchEnd(float x, float y) {
        // Seeks to the final time and resumes playback if it was playing at touch down.
        callback.onSeekEnd(currentTime);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The strip top sits at 60% of the height: h 500 gives 300, leaving the upper part for
        // music bars and thumbs.
        startRectTopThumb = h - ((h * 40) / 100);
    }

    public void setCurrentTime(long currentTime) {
        // Not clamped here; the next draw centres on whatever value is given.
        this.currentTime = currentTime;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }

    public void setmediaList(List<Media> glitchCamEditorMediaList) {
        // Replaces the list reference; element 0 must exist before the next draw or touch.
        this.glitchCamEditorMediaList = glitchCamEditorMediaList;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public ViewMode getMode() {
        return mode;
    }

    public void setMode(ViewMode mode) {
        // Only TRIM enables the trim-handle hit test in onTouchStart.
        this.mode = mode;
    }

    public void setGlitchCamEditorOnViewTouchedListener(GlitchArtVideoPhoto_OnViewTouchedListener glitchCamEditorOnViewTouchedListener) {
        Log.d("CheckTouch", "setOnViewTouchedListener");
        this.glitchCamEditorOnViewTouchedListener = glitchCamEditorOnViewTouchedListener;
    }
}
