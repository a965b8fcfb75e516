/*
 * Gives every RecyclerView item the same offset on all four sides.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutItemDecorator extends RecyclerView.ItemDecoration {
    private int mItemOffset;

    public GridLayoutItemDecorator(int mItemOffset) {
        this.mItemOffset = mItemOffset;
    }

    /**
     * Here mItemOffset is a dimension resource id, resolved to pixels before delegating.
     */
    public GridLayoutItemDecorator(Context mContext, int mItemOffset) {
        this(mContext.getResources().getDimensionPixelSize(mItemOffset));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView mRecyclerView, RecyclerView.State mState) {
        super.getItemOffsets(outRect, view, mRecyclerView, mState);
        // Neighbours each add their offset, so 8 px yields 16 px between items but 8 px at the
        // outer edges.
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
    }
}
