/*
 * Builds its own content bitmap. Every setter that changes how the bubble looks calls redraw,
 * which measures and wraps the text, stretches the bubble image over a padded box, draws the text
 * centred on it and hands the result to setContentBitmap. setContentBitmap keeps the bubble's
 * centre on screen. Touch callbacks from the base class are passed on to the OperationListener
 * when one is set.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.StickerView.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A text bubble over the video: the bubble image with the text drawn on it, wrapped to at most
 * 240 dp. It moves, resizes, rotates and deletes like an image sticker (see BaseStickerView);
 * a double tap asks for the text to be edited. Text, colour and font redraw the bubble in place.
 * selectedFontPos is the font list position chosen for this bubble, -1 for none.
 */
public class BubbleTextView extends BaseStickerView {
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Bitmap bubbleBitmap;
    /**
     * Never null: setText turns null into an empty string, so measureText and StaticLayout always
     * get a string.
     */
    private String mStr = "";
    private int selectedFontPos = -1;
    private OperationListener operationListener;

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(BubbleTextView view);

        void onTop(BubbleTextView view);

        void onDoubleClick(BubbleTextView view);
    }

    /**
     * fontColor is the text's colour (-1 is white); id is the bubble's number, which this view
     * does not need.
     */
    public BubbleTextView(Context context, int fontColor, long id) {
        // False leaves out the flip handle for bubbles.
        super(context, false);
        textPaint.setColor(fontColor);
        // 22 scaled pixels, so the text follows the user's font-size setting.
        textPaint.setTextSize(22 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setImageResource(int resId) {
        bubbleBitmap = BitmapFactory.decodeResource(getResources(), resId);
        redraw();
    }

    public void setText(String str) {
        mStr = str == null ? "" : str;
        redraw();
    }

    public String getmStr() {
        return mStr;
    }

    public void setFontColor(int color) {
        textPaint.setColor(color);
        redraw();
    }

    public void setFontStyle(Typeface typeface) {
        textPaint.setTypeface(typeface);
        redraw();
    }

    public int getSelectedFontPos() {
        return selectedFontPos;
    }

    public void setSelectedFontPos(int selectedFontPos) {
        this.selectedFontPos = selectedFontPos;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    private void redraw() {
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        int maxTextWidth = (int) (240 * density);
        // Text narrower than 240 dp keeps its own width and wider text wraps. Example at density
        // 2: a 300 px string gives width 300, a 700 px one is capped at 480. Empty text measures 0
        // and is raised to 1 so the layout width stays positive.
        int textWidth = (int) Math.ceil(Math.min(maxTextWidth, Math.max(1f, textPaint.measureText(mStr))));
        StaticLayout layout = StaticLayout.Builder.obtain(mStr, 0, mStr.length(), textPaint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
        int width = textWidth + padding * 2;
        // The height is at least one text size, so empty text still gives a visible box. Example
        // at density 2: padding is 32, so a textWidth of 300 gives a bitmap 364 px wide.
        int height = Math.max(layout.getHeight(), (int) textPaint.getTextSize()) + padding * 2;
        Bitmap content = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(content);
        if (bubbleBitmap != null) {
            // The bubble image is stretched over the whole bitmap, so its aspect ratio changes
            // with the text.
            canvas.drawBitmap(bubbleBitmap, null, new RectF(0, 0, width, height), null);
        }
        // Centres the laid-out text vertically; when the layout is shorter than the minimum
        // height, the extra space is split above and below.
        canvas.translate(padding, (height - layout.getHeight()) / 2f);
        layout.draw(canvas);
        // Each redraw makes a new bitmap, and setContentBitmap keeps the old one's centre, so
        // changing text or font does not move the bubble.
        setContentBitmap(content);
    }

    @Override
    void onDeleteTapped() {
        if (operationListener != null) {
            operationListener.onDeleteClick();
        }
    }

    @Override
    void onTouchedSticker() {
        if (operationListener != null) {
            // onEdit is always called before onTop for the same touch.
            operationListener.onEdit(this);
            operationListener.onTop(this);
        }
    }

    @Override
    void onDoubleTapped() {
        if (operationListener != null) {
            operationListener.onDoubleClick(this);
        }
    }
}
