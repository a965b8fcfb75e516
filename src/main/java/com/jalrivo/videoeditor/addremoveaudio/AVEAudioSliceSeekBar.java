/*
 * Draws a horizontal range bar with a left and a right slice thumb over a track, plus an optional
 * playback-position marker, and maps pixel positions onto integer values from 0 to maxValue. init
 * works out the layout values from the view's current size: thumb Y, half widths, the track band
 * and the starting thumb X. It runs on every window focus change and whenever a thumb bitmap is
 * replaced. Touches and the setLeftProgress, setRightProgress and setProgress calls move the thumb
 * X fields and then go through notifySeekBarValueChanged, which clamps them to the padded track
 * and redraws. Only when a listener is set does it recompute the value fields and report them, so
 * getLeftProgress and getRightProgress return the values computed there last.
 */
package com.jalrivo.videoeditor.addremoveaudio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.jalrivo.videoeditor.MainActivity;
import com.jalrivo.videoeditor.R;

public class AVEAudioSliceSeekBar extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Pixel X of the playback marker, set only by videoPlayingProgress through calculateCorrds.
     */
    private int thumbCurrentVideoPositionX;

    /**
     * Both thumb bitmaps are built while the view is constructed; the boolean argument picks inset
     * or shifted bounds for vector drawables, and the number picks the fallback resource on the
     * other branch.
     */
    private Bitmap thumbSlice = getBitmapFromDrawable(getContext(),R.drawable.ic_audio_cutter_pointer,false,1);
    private Bitmap thumbCurrentVideoPosition = getBitmapFromDrawable(getContext(),R.drawable.ic_pointer,true,3);
    private int thumbCurrentVideoPositionY;
    private int thumbCurrentVideoPositionHalfWidth;
    private int thumbSliceHalfWidth;
    private int thumbSliceY;

    /**
     * Pixel centres of the two thumbs; init treats a zero in either one as not yet placed.
     */
    private int thumbSliceLeftX;
    private int thumbSliceRightX;


    /**
     * The value fields are written only by calculateThumbValue, so they change only while a
     * listener is registered.
     */
    private int thumbSliceLeftValue;

    private int thumbSliceRightValue;

    private boolean isVideoStatusDisplay;
    /**
     * When true, touches change nothing and no slice thumb is drawn, yet onTouchEvent still
     * consumes the event.
     */
    private boolean blocked;
    private int maxValue = 100; // Внутреннее значение (чтобы не зависить от размера View). По-умолчанию 100.
    private int progressMinDiff = 15; // минимальная дистанция между ползунками, по умолчанию 15.
    private int progressColor = Color.parseColor("#080627");
    private int secondaryProgressColor = Color.parseColor("#656DF7");
    private int progressHalfHeight = 2;
    /**
     * The track band is worked out in init from the height and progressHalfHeight, so
     * setProgressHeight shows up only after init runs again.
     */
    private int progressTop;
    private int progressBottom;
    /**
     * Inset on each side; the usable track runs from thumbPadding to getWidth() - thumbPadding.
     */
    private int thumbPadding = getResources().getDimensionPixelOffset(R.dimen.default_margin);
    private Paint paint = new Paint();
    private Paint paintThumb = new Paint();
    private int selectedThumb; // Отслеживает какой ползунок выбран (left или right).
    // Only the left thumb follows a finger here; the video tools' bar lets the right one move too.
    protected boolean rightThumbMovable;

    private static final int SELECT_THUMB_NON = 0; // не выбран
    private static final int SELECT_THUMB_LEFT = 1; // левый
    private static final int SELECT_THUMB_RIGHT = 2; // правый

    private SeekBarChangeListener listener;

    /**
     * Receives the left and right values in the range 0 to maxValue.
     */
    public interface SeekBarChangeListener {
        void SeekBarValueChanged(int leftThumb, int rightThumb);
    }

    public AVEAudioSliceSeekBar(Context context) {
        super(context);
    }

    public AVEAudioSliceSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AVEAudioSliceSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // init reads getWidth() and getHeight(), and by the time the window gains focus the view
        // has a size; it runs again on each later focus change.
        init();
    }


    private void init() {
        // Only the layout params change here; the Y offsets below still use the current
        // getHeight().
        if (thumbSlice.getHeight() > getHeight())
            getLayoutParams().height = thumbSlice.getHeight();

        // Centres the bitmap vertically, for example a view 60 high with a bitmap 40 high gives Y
        // = 10.
        thumbSliceY = (int) ((getHeight() / 2) - (thumbSlice.getHeight() / 2));
        thumbCurrentVideoPositionY = (int) ((getHeight() / 2) - (thumbCurrentVideoPosition.getHeight() / 2));

        thumbSliceHalfWidth = thumbSlice.getWidth() / 2;
        thumbCurrentVideoPositionHalfWidth = thumbCurrentVideoPosition.getWidth() / 2;

        // Thumbs go to the track ends only while one of them is still zero, so later init calls
        // keep positions the user has set; for example width 500 and padding 16 give left 16 and
        // right 484.
        if (thumbSliceLeftX == 0 || thumbSliceRightX == 0) {
            thumbSliceLeftX = thumbPadding;
            thumbSliceRightX = getWidth() - thumbPadding - 0;
        }

        // For example a height of 60 with a half height of 2 gives a band from 28 to 32.
        progressTop = (getHeight() / 2) - progressHalfHeight;
        progressBottom = (getHeight() / 2) + progressHalfHeight;


        invalidate();
    }

    public void setSeekBarChangeListener(SeekBarChangeListener obj) {
        listener = obj;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The two outer pieces use progressColor and the selected span between the thumbs uses
        // secondaryProgressColor.
        paint.setColor(progressColor);
        canvas.drawRect(new Rect(thumbPadding, progressTop, thumbSliceLeftX, progressBottom), paint);
        canvas.drawRect(new Rect(thumbSliceRightX, progressTop, getWidth() - thumbPadding, progressBottom), paint);
        paint.setColor(secondaryProgressColor);
        canvas.drawRect(new Rect(thumbSliceLeftX, progressTop, thumbSliceRightX, progressBottom), paint);

        // The right edge gets a thumb only where a finger can move it; otherwise it shows as the
        // colour change.
        if (!blocked) {
            // Each bitmap is offset by half its width so that its centre sits on the thumb X.
            canvas.drawBitmap(thumbSlice, thumbSliceLeftX - thumbSliceHalfWidth, thumbSliceY, paintThumb); // Рисуем ползунок.
            if (rightThumbMovable) {
                canvas.drawBitmap(thumbSlice, thumbSliceRightX - thumbSliceHalfWidth, thumbSliceY, paintThumb);
            }
        }

        if (isVideoStatusDisplay) {
            // The marker is drawn last, so it lies on top of the track and the thumbs.
            canvas.drawBitmap(thumbCurrentVideoPosition, thumbCurrentVideoPositionX - thumbCurrentVideoPositionHalfWidth, thumbCurrentVideoPositionY, paintThumb); // Рисуем ползунок.
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!blocked) {
            int x = (int) event.getX();
            int action = event.getAction();

            if (action == MotionEvent.ACTION_DOWN) { // Нажатие пальцем.
                // Если был совершен тап внутри зоны действий левого ползунка (или левее него), то выбран левый.
                if (x >= (thumbSliceLeftX - thumbSliceHalfWidth) && x <= (thumbSliceLeftX + thumbSliceHalfWidth) || x < (thumbSliceLeftX - thumbSliceHalfWidth)) {
                    selectedThumb = SELECT_THUMB_LEFT;
                    // Если был совершен тап внутри зоны действий правого ползунка (или правее него), то ни один ползунок не выбран.
                } else if (x >= (thumbSliceRightX - thumbSliceHalfWidth) && x <= (thumbSliceRightX + thumbSliceHalfWidth) || x > (thumbSliceRightX + thumbSliceHalfWidth)) {
                    // When rightThumbMovable is set, the right thumb is chosen here instead of
                    // none.
                    selectedThumb = rightThumbMovable ? SELECT_THUMB_RIGHT : SELECT_THUMB_NON;
                } else {
                    // Between the thumbs the nearer one wins: with left 100, right 300, half width
                    // 10 and x 150, the left spacing is 150 - 100 + 10 = 60 and the right is 290 -
                    // 150 = 140, so the left thumb is chosen.
                    int leftTouchSpacing = x - thumbSliceLeftX + thumbSliceHalfWidth;
                    int rightTouchSpacing = (thumbSliceRightX - thumbSliceHalfWidth) - x;
                    if (leftTouchSpacing < rightTouchSpacing) {
                        selectedThumb = SELECT_THUMB_LEFT;
                    } else if (leftTouchSpacing > rightTouchSpacing) {
                        selectedThumb = rightThumbMovable ? SELECT_THUMB_RIGHT : SELECT_THUMB_NON;
                    }
                    // Иначе выбор ползунка не меняется.
                }
            } else if (action == MotionEvent.ACTION_UP) { // Когда палец оторвали от экрана.
                selectedThumb = SELECT_THUMB_NON; // Сброс на нулевое значение.
            } else if (action == MotionEvent.ACTION_MOVE) { // Когда производится скролл (палец НЕ был оторван от экрана).
                // Запрет на пересечение ползунков.
                if (x <= (thumbSliceLeftX + thumbSliceHalfWidth) && selectedThumb == SELECT_THUMB_RIGHT) {
                    selectedThumb = SELECT_THUMB_NON;
                } else if (x >= (thumbSliceRightX - thumbSliceHalfWidth) && selectedThumb == SELECT_THUMB_LEFT) {
                    selectedThumb = SELECT_THUMB_NON;
                }
                if (selectedThumb == SELECT_THUMB_LEFT) { // Если выбран левый ползунок...
                    // The raw finger X is stored here; notifySeekBarValueChanged clamps it to the
                    // track afterwards.
                    thumbSliceLeftX = x;
                } else if (selectedThumb == SELECT_THUMB_RIGHT) { // Если выбран правый...
                    thumbSliceRightX = x;
                }
            }
            // Передаем значение слушателю.
            notifySeekBarValueChanged();
        }
        // Returning true keeps the following MOVE and UP events of the gesture coming to this
        // view.
        return true;
    }

    private void notifySeekBarValueChanged() {
        // Ползунки не выходят за края (прилипают к ним).
        if (thumbSliceLeftX < thumbPadding)
            thumbSliceLeftX = thumbPadding;
        if (thumbSliceRightX < thumbPadding)
            thumbSliceRightX = thumbPadding;
        if (thumbSliceLeftX > getWidth() - thumbPadding)
            thumbSliceLeftX = getWidth() - thumbPadding;
        if (thumbSliceRightX > getWidth() - thumbPadding)
            thumbSliceRightX = getWidth() - thumbPadding;

        invalidate(); // Перерисовка.
        if (listener != null) {
            calculateThumbValue(); // Перерасчет диапазона значений относительно позиции ползунков.
            listener.SeekBarValueChanged(thumbSliceLeftValue, thumbSliceRightValue); // Отправка результатов слушателю.
        }
    }

    // Расчет значения по координатам ползунка.
    private void calculateThumbValue() {
        // Multiplying before dividing keeps integer precision: with maxValue 100, width 532 and
        // padding 16 the span is 500, so X 266 gives 100 * 250 / 500 = 50.
        thumbSliceLeftValue = maxValue * (thumbSliceLeftX - thumbPadding) / (getWidth() - thumbPadding * 2);
        thumbSliceRightValue = maxValue * (thumbSliceRightX - thumbPadding) / (getWidth() - thumbPadding * 2);
    }

    // Расчет координаты по значению ползунка.
    private int calculateCorrds(int value) {
        // Inverse of calculateThumbValue: a value of 50 on the same bar gives 500 / 100 * 50 + 16
        // = 266, truncated to an int.
        return (int) ((getWidth() - thumbPadding * 2d) / (double) maxValue * value) + thumbPadding;
    }

    // Установить значение левого ползунка.
    public void setLeftProgress(int value) {
        // The test uses the stored right value from the last calculateThumbValue; if it fails, X
        // stays put but the clamp and the report still run.
        if (value < thumbSliceRightValue - progressMinDiff) // Если результат вернет значение, которое на расстоянии progressMinDiff слева от rightThumb.
            thumbSliceLeftX = calculateCorrds(value);
        notifySeekBarValueChanged(); // Отправка результатов слушателю.
    }

    // Установить значение правого ползунка.
    public void setRightProgress(int value) {
        // Mirrors setLeftProgress and tests against the stored left value.
        if (value > thumbSliceLeftValue + progressMinDiff) // Если результат вернет значение, которое на расстоянии progressMinDiff справа от leftThumb.
            thumbSliceRightX = calculateCorrds(value);
        notifySeekBarValueChanged(); // Отправка результатов слушателю.
    }

    /**
     * Returns one of the SELECT_THUMB_ constants, and 0 after ACTION_UP.
     */
    public int getSelectedThumb() {
        return selectedThumb;
    }

    public int getLeftProgress() {
        return thumbSliceLeftValue;
    }

    public int getRightProgress() {
        return thumbSliceRightValue;
    }

    public void setProgress(int left, int right) {
        // Both thumbs move only when the gap is strictly greater than progressMinDiff: with 15,
        // the pair (10, 25) is ignored and (10, 26) is applied.
        if (right - left > progressMinDiff) {
            thumbSliceLeftX = calculateCorrds(left);
            thumbSliceRightX = calculateCorrds(right);
        }
        notifySeekBarValueChanged(); // Отправка результатов слушателю.
    }

    public void videoPlayingProgress(int currentPositon) {
        isVideoStatusDisplay = true;
        // The position uses the same 0 to maxValue units; it is not clamped and not reported to
        // the listener.
        thumbCurrentVideoPositionX = calculateCorrds(currentPositon);
        invalidate();
    }

    public void removeVideoStatusThumb() {
        isVideoStatusDisplay = false;
        invalidate();
    }

    public void setSliceBlocked(boolean is) {
        blocked = is;
        invalidate();
    }

    /**
     * Neither redraws nor moves the thumbs; values are computed on the new scale at the next
     * notify.
     */
    public void setMaxValue(int max) {
        maxValue = max;
    }

    public void setProgressMinDiff(int min) {
        progressMinDiff = min;
    }

    public void setProgressHeight(int height) {
        progressHalfHeight = (height / 2);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setSecondaryProgressColor(int color) {
        secondaryProgressColor = color;
        invalidate();
    }

    public void setThumbSlice(Bitmap slice) {
        thumbSlice = slice;
        // init recomputes sizes and offsets; thumbs already placed keep their X.
        init();
    }

    public void setThumbCurrentVideoPosition(Bitmap slice) {
        thumbCurrentVideoPosition = slice;
        init();
    }

    /**
     * Only redraws; the thumb X values are clamped to the new padding at the next notify.
     */
    public void setThumbPadding(int padding) {
        thumbPadding = padding;
        invalidate();
    }

    /**
     * On the MainActivity.SDKVER branch, bitmap drawables are returned as they are, and vector
     * drawables are drawn into a new bitmap 25 px wider than their intrinsic size, inset 10 px on
     * every side when the flag is true, otherwise shifted 25 px right. On the other branch a fixed
     * resource is decoded for numbers 1 to 3, and any other number gives null.
     */
    private Bitmap getBitmapFromDrawable(@NonNull Context context, @DrawableRes int drawableId,boolean is,int num) {
        if (MainActivity.SDKVER){
            Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable instanceof VectorDrawableCompat || drawable instanceof VectorDrawable) {
                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth()+25, drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                if (is) {
                    drawable.setBounds(10, 10, canvas.getWidth() - 10, canvas.getHeight() - 10);
                } else {
                    drawable.setBounds(25, 0, canvas.getWidth(), canvas.getHeight());
                }

                drawable.draw(canvas);

                return bitmap;
            } else {
                // Any other drawable type stops construction with this exception.
                throw new IllegalArgumentException("unsupported drawable type");
            }
        }else{
            if (num == 1){
                return BitmapFactory.decodeResource(getResources(), R.drawable.rsz_cut_1);
            }
            else if(num == 2){
                return BitmapFactory.decodeResource(getResources(), R.drawable.rsz_cut_2);
            }
            else if(num == 3){
                return BitmapFactory.decodeResource(getResources(), R.drawable.scrollbar_thumb_new);
            }
            return null;

        }

    }
}
