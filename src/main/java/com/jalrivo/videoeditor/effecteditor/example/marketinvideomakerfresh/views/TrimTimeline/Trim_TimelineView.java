/*
 * Draws a horizontal trim timeline for the first media item and turns touches into scrolling,
 * trim-handle drags and music-item moves. A window of timeFullWidth milliseconds spans the view
 * width, with currentTime at the center marker, so each drawn x is (time - (currentTime -
 * timeFullWidth/2)) / (timeFullWidth/viewWidth). onDraw renders the thumbnail card, the center
 * marker and, in TRIM mode, the trim handles, and stores the handles' hit boxes for onTouchStart
 * to test. onTouchEvent routes down, move and up to onTouchStart, onTouchMove and onTouchEnd, and
 * starts a timer-driven fling after a quick swipe. Positions and trim bounds are reported through
 * the callback, which must be set before the first touch.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.TrimTimeline;

import android.content.Context;
import android.content.res.Resources;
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity.EditorActivity;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config.FilterUsed;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config.Media;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter.FilterTypesName;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.interfaces.GlitchArtVideoPhoto_OnViewTouchedListener;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Music.MusicList;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Music.MusicTime;

import java.util.ArrayList;
import java.util.List;

public class Trim_TimelineView extends SurfaceView {

    /**
     * Milliseconds shown across the full view width. It is static, so a change affects every
     * instance. At 10000 ms over a 1000 px view, one pixel is 10 ms.
     */
    public static int timeFullWidth = 10000;
    public int maxScrollX = 0;
    public int scrollX = 0;
    public Rect leftRect = new Rect();
    public Rect rightRect = new Rect();
    Context context;
    List<Media> glitchCamEditorMediaList = new ArrayList<>();
    ArrayList<Bitmap> frames = new ArrayList<>();
    /**
     * Vertical offset of the card and handles from the top of the view; onSizeChanged resets it to
     * 0.
     */
    int startRectTopThumb = 0;
    /**
     * Touch-down position. On release it is compared with newX/newY to measure swipe distance and
     * direction for the fling.
     */
    float oldX = 0;
    float oldY = 0;
    float newX = 0;
    float newY = 0;
    int TOP_BOTTOM_MARGIN = 0;
    /**
     * Holds the clock time at touch-down, then on release the press duration in milliseconds.
     */
    long timerTime = 0;
    /**
     * True while a fling timer is ticking. A release during a fling starts no second one.
     */
    boolean fling_Scrolling = false;
    Trim_TimelineViewCallback callback;
    long startTrim, endTrim;
    private int viewWidth;
    private int viewHeight;
    /**
     * Chosen in onTouchStart and read by onTouchMove to decide what a drag changes.
     */
    private DragMode dragMode;
    private int bigTick = 10 * 1000;
    /**
     * Timeline position in milliseconds shown under the center marker. Scrolling, flinging and
     * setCurrentTime change it.
     */
    private long currentTime = 0;
    private long durationTime = 0;
    /**
     * Value of the dragged item at touch-down, so each move applies the total finger offset to it
     * instead of adding up per-event deltas.
     */
    private long trimTemp;
    private PointF startTouch;
    private List<RectF> trimmers;
    /**
     * Hit boxes of the trim handles, filled by drawTrimmer. They stay null until the first
     * TRIM-mode draw, and onTouchStart tests them in TRIM mode.
     */
    private Rect rectTrimStart, rectTrimEnd;
    private List<FilterUsed> glitchCamEditorFilterUsedList = new ArrayList<>();
    private FilterUsed glitchCamEditorFilterUsedTemp;
    private long maxTime = 0;
    private ViewMode mode = ViewMode.TRIM;
    private GlitchArtVideoPhoto_OnViewTouchedListener glitchCamEditorOnViewTouchedListener;
    private int smallTick = 1000;
    /**
     * currentTime at touch-down; scroll drags are measured from this value.
     */
    private long startTouchTime = 0;
    private Canvas mCanvas;
    /**
     * Index of the media item whose trims are edited. onDraw shows the handles only while this is
     * 0.
     */
    private int trimIndex = 0;
    private int thresold = 0;
    private Object timelineThread;

    public Trim_TimelineView(Context context) {
        super(context);
        init(context);
    }

    public Trim_TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public Trim_TimelineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public Trim_TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**
     * Fling timer from the last quick swipe; a new touch-down cancels it.
     */
    CountDownTimer scrollFling;

    public void setCallback(Trim_TimelineViewCallback callback) {
        this.callback = callback;
    }

    /**
     * setWillNotDraw(false) is needed because SurfaceView skips onDraw by default, so without it
     * nothing here would render. The 5 dp margin insets the card at top and bottom.
     */
    public void init(Context context) {
        this.context = context;
        dragMode = DragMode.SCROLL;
        TOP_BOTTOM_MARGIN = (int) convertDpToPixel(5, context);
        setWillNotDraw(false);
    }

    /**
     * Scales by densityDpi / 160, the baseline density. For example, 5 dp at 480 dpi gives 15 px.
     */
    public static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * Requires a non-empty media list, since item 0 is read unconditionally. The trailing
     * invalidate schedules another frame, so the view keeps redrawing and shows changes to
     * currentTime and the trims without explicit requests. The handles are drawn last so they sit
     * above the card and the marker.
     */
    @Override
    public void onDraw(Canvas canvas) {
        mCanvas = canvas;
        drawCard(canvas, glitchCamEditorMediaList.get(0));
        drawTimeRuler(canvas);
            if (mode == ViewMode.TRIM && trimIndex == 0) {
                drawTrimmer(canvas, glitchCamEditorMediaList.get(0));
            }

        invalidate();
    }

    /*
      Draw Card Video Timeline.
     */
    private void drawCard(Canvas canvas, Media media) {
        // Left edge of the visible window, half a window before currentTime, which puts
        // currentTime at the view center. Example: currentTime 8000 and timeFullWidth 10000 give
        // 3000.
        long startTime = (currentTime - timeFullWidth / 2);
        long mediatimeL = media.getStartTimeLine() - startTime;
        long mediatimeR = media.getStartTimeLine() - startTime;

        float left = mediatimeL;
        float right = mediatimeR;
        // Trim start and end as offsets within the window. They share the card's origin, so the
        // shading lines up with the handles.
        long trimLeft = media.getStartTimeLine() - startTime + media.getStartTrim();
        long trimRight = media.getStartTimeLine() - startTime + media.getEndTrim();
        float left2 = trimLeft;
        float right2 = trimRight;
        // The card spans the whole file duration, not only the trimmed part. Example: timeline
        // start 0, startTime -5000 and duration 12000 put the card at 5000 to 17000 ms of window
        // time, which is 500 to 1700 px at 10 ms per pixel.
        right += media.getFileDurationMs();

        // Milliseconds per pixel; dividing window times by it gives x positions. viewWidth stays 0
        // until onSizeChanged runs.
        float timePerPx = (float) timeFullWidth / (float) viewWidth;
        Rect rectTemp = new Rect((int) (left / timePerPx), (startRectTopThumb + TOP_BOTTOM_MARGIN), (int) (right / timePerPx), viewHeight - TOP_BOTTOM_MARGIN);

        media.getIcon();

        int leftT, rightT;
        leftT = rectTemp.left;
        rightT = rectTemp.right;
        // Each thumbnail takes a fixed 200 px slot, placed left to right from the card's left
        // edge, whatever span of time it represents.
        int sizeFlex = 200;
        int leftTemp2 = 0;
        for (int i = 0; i < media.getImageList().size(); i++) {
            if (i == 0) {
                leftT = rectTemp.left;
            } else {
                leftT = leftT + sizeFlex;
            }


            // frames starting past the card end are skipped
            if (leftT > rectTemp.right) rightT = 0;
            else {
                rightT = (leftT + (sizeFlex));
                // This works out to the card's right edge, so the last slot is cut off where the
                // card ends.
                if (rightT > rectTemp.right) rightT = (rectTemp.right - leftTemp2) + leftTemp2;
            }
            Bitmap ff = media.getImageList().get(i);
            ff = media.getImageList().get(i);
            // Only the top 100 rows of each bitmap are used as the source, stretched into the
            // slot.
            if (rightT != 0)
                canvas.drawBitmap(ff, new Rect(0, 0, ff.getWidth(), 100)
                        , new Rect(leftT, rectTemp.top - thresold, rightT, rectTemp.bottom)
                        , null);
            leftTemp2 = leftT;
        }

        // Translucent black rectangles shade the trimmed stretches. One spans from the trim-start
        // x to the card's left x, the other from the trim-end x to the card's right x.
        drawRect(canvas, new RectF((int) (left2 / timePerPx), startRectTopThumb + TOP_BOTTOM_MARGIN, (int) (left / timePerPx), viewHeight - TOP_BOTTOM_MARGIN), Color.argb(150, 0, 0, 0));
        drawRect(canvas, new RectF((int) (right2 / timePerPx), startRectTopThumb + TOP_BOTTOM_MARGIN, (int) (right / timePerPx), viewHeight - TOP_BOTTOM_MARGIN), Color.argb(150, 0, 0, 0));

        invalidate();
    }

    /**
     * Joins bitmaps side by side into one ARGB_8888 bitmap whose width is the sum of all the
     * widths. The height comes from the larger of each adjacent pair, and the last pair compared
     * wins. With a single frame the loop never sets the height, so it stays 0.
     */
    private Bitmap combineImageIntoOneFlexWidth(ArrayList<Bitmap> frames) {
        int w = 0, h = 0;

        for (int i = 0; i < frames.size(); i++) {
            if (i < frames.size() - 1) {
                Bitmap bmp = frames.get(i).getHeight() > frames.get(i + 1).getHeight() ? frames.get(i) : frames.get(i + 1);
                h = bmp.getHeight();
            }
            w += frames.get(i).getWidth();
        }

        Bitmap temp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(temp);

        int pos = 0;
        for (int i = 0; i < frames.size(); i++) {
            Log.e("CanvasBitmapLoading", "Combine: " + i + "/" + frames.size() +"1" );

            // Frame i is placed at the summed widths of frames 1 through i. This equals the usual
            // running offset when all frames share one width.
            if (i == 0) pos = 0;
            else pos += frames.get(i).getWidth();

            c.drawBitmap(frames.get(i), pos, 0f, null);
        }

        return temp;

    }


    private void drawTimeRuler(Canvas canvas) {
        // A white bar about 8 px wide at the horizontal center marks currentTime, the position the
        // callbacks report.
        int centerX = viewWidth / 2 ;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setAlpha(255);

        canvas.drawRoundRect(new RectF(centerX - 3
                , startRectTopThumb + TOP_BOTTOM_MARGIN + 10
                , centerX + 5
                , viewHeight - TOP_BOTTOM_MARGIN - 10)
                , 5, 5, paint);


    }

    /**
     * Fills each applied filter's span and then the in-progress one, which must be non-null. It
     * uses the same window origin as the card.
     */
    private void drawEffect(Canvas canvas) {
        long startTime = (currentTime - timeFullWidth / 2);

        for (FilterUsed ff : glitchCamEditorFilterUsedList) {
            drawEffectOne(canvas, startTime, ff);
        }
        drawEffectOne(canvas, startTime, glitchCamEditorFilterUsedTemp);
    }

    private void drawEffectOne(Canvas canvas, long startTime, FilterUsed ff) {
        long left = ff.getTimeStart() - startTime;
        long right = ff.getTimeEnd() - startTime;

        float timePerPx = (float) timeFullWidth / (float) viewWidth;
        // The fill color is looked up in FilterTypesName.color by filter type, so the type must be
        // a valid index into that array.
        drawRect(canvas, new RectF((int) (left / timePerPx), startRectTopThumb, (int) (right / timePerPx), viewHeight), Color.parseColor(FilterTypesName.color[ff.getFilterType()]));
    }

    /**
     * Places both handles from the first item's trims, using the same time-to-pixel mapping as
     * drawCard. It also records their touch hit boxes for onTouchStart, and those boxes only
     * change when this method runs.
     */
    private void drawTrimmer(Canvas canvas, Media media) {
        long startTime = (currentTime - timeFullWidth / 2);
        float timePerPx = (float) timeFullWidth / (float) viewWidth;
        int margin = 10;


        /*
        Trim start.
         */
        int left = (int) (media.getStartTimeLine() + media.getStartTrim() - startTime);
        // The offset is cut to whole milliseconds before conversion, then to whole pixels.
        left = (int) (left / timePerPx);

        double xRatio = 0.2;
        // Half-width of the touch box is 20% of the view height. At 150 px height that is 30 px,
        // giving a box 60 px wide and 100 px tall centred on the handle.
        int _width = (int) (viewHeight * xRatio);

        RectF trimStartShapeRect =new RectF(
                left-(int)(viewHeight*0.02)-20,
                startRectTopThumb + TOP_BOTTOM_MARGIN,
                left+margin*2,
                viewHeight - TOP_BOTTOM_MARGIN
        );
        Rect trimStartRect =new Rect(
                left-(int)(viewHeight*0.02)-20,
                startRectTopThumb + TOP_BOTTOM_MARGIN,
                left+margin*2,
                viewHeight - TOP_BOTTOM_MARGIN
        );
        // The hit box is wider than the drawn handle and starts at the top of the view, so the
        // handle is easier to grab than it looks.
        rectTrimStart = new Rect(left - _width, startRectTopThumb, left + _width, startRectTopThumb + 100);
        drawRectTrimmwerUI(canvas, trimStartShapeRect, Color.parseColor("#FDA51F"));
        Drawable trimLeftD = getResources().getDrawable(R.drawable.left_trimmer,null);
        trimLeftD.setBounds(trimStartRect);
        trimLeftD.draw(canvas);

        /*
        Trim end.
         */

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAlpha(255);

        // End handle x comes from the end trim. For example, end trim 9000, timeline start 0,
        // startTime -5000 and 10 ms per pixel put it at 1400 px.
        int left2 = (int) (media.getStartTimeLine() + media.getEndTrim() - startTime);
        left2 = (int) (left2 / timePerPx);

        RectF trimEndShapeRect =new RectF(
                left2-20,
                startRectTopThumb + TOP_BOTTOM_MARGIN,
                left2+_width-5,
                viewHeight - TOP_BOTTOM_MARGIN
        );
        Rect trimEndRect =new Rect(
                left2-20,
                startRectTopThumb + TOP_BOTTOM_MARGIN,
                left2+_width-5,
                viewHeight - TOP_BOTTOM_MARGIN
        );
        rectTrimEnd = new Rect(left2 - _width, startRectTopThumb, left2 + _width, startRectTopThumb + 100);
        drawRectTrimmwerUI(canvas, trimEndShapeRect, Color.parseColor("#FDA51F"));
        Drawable trimRightD = getResources().getDrawable(R.drawable.right_trimmer,null);
        trimRightD.setBounds(trimEndRect);
        trimRightD.draw(canvas);

        //Top line
        RectF rp = new RectF(left, startRectTopThumb + TOP_BOTTOM_MARGIN, left2 + _width - 35, startRectTopThumb + TOP_BOTTOM_MARGIN + 3);
        drawRectTrimmwer(canvas, rp, Color.rgb(255, 0, 0));

        //Bottom line
        rp = new RectF(left, viewHeight - TOP_BOTTOM_MARGIN - 3, left2 + _width - 35, viewHeight - TOP_BOTTOM_MARGIN);
        drawRectTrimmwer(canvas, rp, Color.rgb(255, 0, 0));

    }

    /**
     * Translucent fill; the fixed alpha of 155 replaces any alpha in the color passed in.
     */
    private void drawRect(Canvas canvas, RectF rect, int color) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAlpha(155);
        canvas.drawRect(rect, paint);
    }

    /**
     * The horizontal gradient shader decides the fill, so neither the color argument nor the local
     * colors change the result. Corners are rounded by 15 px.
     */
    private void drawRectTrimmwer(Canvas canvas, RectF rect, int color) {
        int startColor = Color.parseColor("#FDA51F");
        int endColor = Color.parseColor("#FDA51F");
        int startColor2 = Color.parseColor("#FDA51F");
        int endColor2= Color.parseColor("#FDA51F");
        int midColor = Color.parseColor("#FDA51F");
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);

        paint.setShader(new LinearGradient( rect.left,0f,
                rect.right,0f,
                Color.parseColor("#A063F4"),
                Color.parseColor("#027EFE"),
                Shader.TileMode.REPEAT));
        canvas.drawRoundRect(rect,15,15, paint);
    }

    /*
    Draw rect with linear gradient
     */
    private void drawRectTrimmwerUI(Canvas canvas, RectF rect, int color) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAlpha(255);
        paint.setShader(new LinearGradient( rect.left,0f,
                rect.right,0f,
                Color.parseColor("#027EFE"),
                Color.parseColor("#A063F4"),
                Shader.TileMode.REPEAT));
        canvas.drawRoundRect(rect,15,15, paint);
    }

    /*
    Draw rect with background
     */
    private void drawRectTrimmwerUI(Canvas canvas, RectF rect, Bitmap bg) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas.drawBitmap(bg,null, rect,paint);
    }

    /**
     * Returns true so this view keeps receiving the rest of each gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float touchedX = event.getX();
        float touchedY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                timerTime = System.currentTimeMillis();
                oldX = event.getX();
                oldY = event.getY();

                // A touch-down stops any running fling and reports where it stopped before the new
                // gesture begins.
                if (scrollFling != null) {
                    scrollFling.cancel();
                    fling_Scrolling = false;
                    callback.onSeekEnd(currentTime);
                }
                onTouchStart(touchedX, touchedY);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(touchedX, touchedY);
                break;
            case MotionEvent.ACTION_UP:
                newX = event.getX();
                newY = event.getY();

                // Press duration in ms; a release under 200 ms starts a fling.
                timerTime = System.currentTimeMillis() - timerTime;
                Log.e("CheckFling-->timerTime", "" + timerTime);

                float speed[] = new float[1];
                float x2 = (newX - oldX);
                float y2 = (newY - oldY);
                float distanceMoved = (float) Math.sqrt((x2 * x2 + y2 * y2));

                // Speed in pixels per millisecond, from the straight-line distance between down
                // and up.
                speed[0] = distanceMoved / timerTime;
                // Even a tap qualifies: its speed of 0 moves nothing, and the timer cancels on its
                // first tick. A release while a fling is running starts no new one.
                if (!fling_Scrolling && timerTime < 200) {
                    // a quick swipe keeps scrolling with decaying speed
                    scrollFling = new CountDownTimer(5 * 1000, 1) {
                        public void onTick(long millisUntilFinished) {
                            fling_Scrolling = true;
                            if (newX > oldX)
                                currentTime -= speed[0] * 300;
                            else
                                currentTime += speed[0] * 300;
                            if (speed[0] > 0.01) {
                                speed[0] -= .03;
                            } else {
                                cancel();
                                fling_Scrolling = false;
                                EditorActivity.trimmerTimelineScrolling = false;
                            }
                            // Clamps to the first item's trim range and stops the fling at either
                            // bound.
                            if (currentTime < glitchCamEditorMediaList.get(0).getStartTrim()) {
                                currentTime = glitchCamEditorMediaList.get(0).getStartTrim();
                                scrollFling.cancel();
                            }
                            if (currentTime > glitchCamEditorMediaList.get(0).getEndTrim()) {
                                currentTime = glitchCamEditorMediaList.get(0).getEndTrim();
                                scrollFling.cancel();
                            }
                            // Each tick reports the new position so playback follows the fling.
                            callback.onSeekEnd(currentTime);
                        }

                        public void onFinish() {
                            EditorActivity.trimmerTimelineScrolling = false;
                            fling_Scrolling = false;
                            Log.e("CheckFling-->", "" + fling_Scrolling);
                        }

                    };
                    // Public flag, set while the fling runs and cleared when the speed runs out or
                    // the timer finishes.
                    EditorActivity.trimmerTimelineScrolling = true;
                    scrollFling.start();
                }
                Log.e("TextSpeed", "speed--->" + speed[0]);
                Log.e("TextSpeed", "distance--->" + distanceMoved);
                // Runs after any fling has started, so onSeekEnd reports the release position
                // while the fling keeps updating it.
                onTouchEnd(touchedX, touchedY);
                break;
        }
        return true;
    }

    /**
     * Decides what the gesture will move, defaulting to scrolling. In TRIM mode a hit on the start
     * box wins over the end box. Music items are checked afterwards, so a hit on any of them
     * overrides a handle, and when several overlap the last matching one in MusicList.musicFinal
     * is selected.
     */
    public void onTouchStart(float x, float y) {
        startTouch = new PointF(x, y);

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
        for (MusicTime mm : MusicList.musicFinal) {
            if (mm.getRect().contains((int) x, (int) y)) {
                dragMode = DragMode.DRAG_ITEM_MUSIC;
                // For music drags the reference value is the item's end time; onTouchMove shifts
                // the end and derives the start from it.
                trimTemp = (long) mm.getEndTime();
                EditorActivity.selectedmusicFinal = mm;
            }
        }
        // Snapshots the position even for trim drags, so scrolling in this gesture starts from
        // here.
        startTouchTime = currentTime;
        callback.onSeekStart(startTouchTime);
    }

    /**
     * Every mode converts finger travel since touch-down into milliseconds using timeFullWidth /
     * viewWidth.
     */
    public void onTouchMove(float x, float y) {
        if (dragMode == DragMode.SCROLL) {
            // Dragging right moves earlier. Example: on a 1000 px view, startTouchTime 6000 and a
            // 100 px drag to the right give 6000 - 1000 = 5000.
            currentTime = startTouchTime - (long) ((float) timeFullWidth / (float) viewWidth * (x - startTouch.x));
            // Scrolling stays inside the first item's trimmed range.
            if (currentTime < glitchCamEditorMediaList.get(0).getStartTrim())
                currentTime = glitchCamEditorMediaList.get(0).getStartTrim();
            if (currentTime > glitchCamEditorMediaList.get(0).getEndTrim())
                currentTime = glitchCamEditorMediaList.get(0).getEndTrim();
        } else if (dragMode == DragMode.TRIMSTART) {
            long j = trimTemp + (long) ((float) timeFullWidth / (float) viewWidth * (x - startTouch.x));
            if (j < 0)
                j = 0;

            // keep at least 3 seconds between the trim handles
            if (j + 3000 <= glitchCamEditorMediaList.get(trimIndex).getEndTrim()) {
                glitchCamEditorMediaList.get(trimIndex).setStartTrim(j);
            } else {
                glitchCamEditorMediaList.get(trimIndex).setStartTrim(glitchCamEditorMediaList.get(trimIndex).getEndTrim() - 3000);
            }
        } else if (dragMode == DragMode.TRIMEND) {
            long j = trimTemp + (long) ((float) timeFullWidth / (float) viewWidth * (x - startTouch.x));
            // The end trim cannot pass the file duration and stays at least 3000 ms after the
            // start trim.
            if (j > glitchCamEditorMediaList.get(trimIndex).getFileDurationMs())
                j = glitchCamEditorMediaList.get(trimIndex).getFileDurationMs();
            if (glitchCamEditorMediaList.get(trimIndex).getStartTrim() + 3000 <= j)
                glitchCamEditorMediaList.get(trimIndex).setEndTrim(j);
            else
                glitchCamEditorMediaList.get(trimIndex).setEndTrim(glitchCamEditorMediaList.get(trimIndex).getStartTrim() + 3000);
        } else if (dragMode == DragMode.STARTTIME) {
            // These two modes only compute and log a candidate time; no state changes.
            long j = trimTemp + (long) ((float) timeFullWidth / (float) viewWidth * (x - startTouch.x));

            Log.d("CheckLogTrimTime-->j", "" + (j >= glitchCamEditorMediaList.get(0).getStartTrim() ? j : glitchCamEditorMediaList.get(0).getStartTrim()));
            Log.d("CheckLogTrimTime-->j2", j + "");
        } else if (dragMode == DragMode.ENDTIME) {
            long j = trimTemp + (long) ((float) timeFullWidth / (float) viewWidth * (x - startTouch.x));

            Log.d("CheckLogTrimTime-->j3", "" + (j > glitchCamEditorMediaList.get(trimIndex).getFileDurationMs() ? glitchCamEditorMediaList.get(trimIndex).getFileDurationMs() : j));
        } else if (dragMode == DragMode.DRAG_ITEM_MUSIC) {
            // A music drag keeps the clip length: the end follows the finger, capped at the file
            // duration, and the start is the end minus the length. If that start is negative, both
            // are pinned to 0 and the length. Example: length 4000 and end 3000 give start -1000,
            // so the end becomes 4000 and the start 0.
            int txtLength = (int) (EditorActivity.selectedmusicFinal.getEndTime() - EditorActivity.selectedmusicFinal.getStartTime());
            long j;
            j = (trimTemp + (long) ((float) timeFullWidth / (float) viewWidth * (x - startTouch.x)));
            if (j > glitchCamEditorMediaList.get(trimIndex).getFileDurationMs())
                j = glitchCamEditorMediaList.get(trimIndex).getFileDurationMs();
            int j2 = (int) (j - txtLength);
            if (j2 < 0) {
                j = txtLength;
                j2 = 0;
            }
            EditorActivity.selectedmusicFinal.setEndTime((int) j);
            EditorActivity.selectedmusicFinal.setStartTime((int) j2);
        }

        Log.d("CheckTouch", "setOnViewTouchedListener");
        // After every move, whatever the drag mode, the first item's trim range is sent out,
        // followed by a trim notification.
        callback.setTiming(glitchCamEditorMediaList.get(0).getStartTrim(), glitchCamEditorMediaList.get(0).getEndTrim());
        callback.onTrim();
    }

    /**
     * Release reports the final position and the trims once more.
     */
    public void onTouchEnd(float x, float y) {
        callback.onSeekEnd(currentTime);
        callback.onTrim();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        thresold = 0;
        startRectTopThumb = 0;
    }

    /**
     * Sets the position under the center marker; the continuous redraw shows it on the next frame.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }


    /**
     * Stores a reference to the caller's list. Trim drags write into its items, so the caller sees
     * the new trims directly.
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

    public void setGlitchCamEditorFilterUsedTemp(FilterUsed glitchCamEditorFilterUsedTemp) {
        this.glitchCamEditorFilterUsedTemp = glitchCamEditorFilterUsedTemp;
    }

    public void setGlitchCamEditorOnViewTouchedListener(GlitchArtVideoPhoto_OnViewTouchedListener glitchCamEditorOnViewTouchedListener) {
        Log.d("CheckTouch", "setOnViewTouchedListener");
        this.glitchCamEditorOnViewTouchedListener = glitchCamEditorOnViewTouchedListener;
    }

    /**
     * Selects which timeline interaction is active. In this class only TRIM changes behavior, by
     * enabling the handles and their hit testing.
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
     * Several constants share one numeric code, so the code alone cannot tell them apart; the view
     * compares the constants themselves.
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
