/*
 * Card view that sizes itself to a width-to-height ratio read from XML attributes, fitting the
 * largest such box inside the measured bounds.
 */
package com.jalrivo.videoeditor.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.jalrivo.videoeditor.MyApplication;
import com.jalrivo.videoeditor.R;

/**
 * Custom layout for maintaining an aspect ratio.
 */
public class ScaleCardLayout extends CardView {

    /**
     * These 640 by 360 defaults apply only with the code-only constructor, which skips Init.
     */
    public int mAspectRatioWidth = 640;
    public int mAspectRatioHeight = 360;

    public ScaleCardLayout(Context context) {
        super(context);
    }

    public ScaleCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init(context, attrs);
    }

    public ScaleCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Init(context, attrs);
    }

    private void Init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleCardLayout);

        // Attributes missing from the XML fall back to MyApplication's video dimensions.
        mAspectRatioWidth = a.getInt(R.styleable.ScaleCardLayout_aspectRatioWidth, MyApplication.VIDEO_WIDTH);
        mAspectRatioHeight = a.getInt(R.styleable.ScaleCardLayout_aspectRatioHeight, MyApplication.VIDEO_HEIGHT);

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mAspectRatioHeight == mAspectRatioWidth) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        // Derives the height from the full width, e.g. width 1080 at 640:360 gives 607.
        int newHeight = (int) ((width * mAspectRatioHeight) / (float) mAspectRatioWidth);
        int newWidth;
        // When that is too tall, the height is pinned and the width shrinks, e.g. height 500 gives
        // width 888.
        if (newHeight > height) {
            newWidth = (int) (height * mAspectRatioWidth / (float) mAspectRatioHeight);
            newHeight = height;
        } else {
            newWidth = width;
        }
        // Both dimensions are forced EXACTLY so the card and its children are measured at the
        // fitted size.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY));
    }
}
