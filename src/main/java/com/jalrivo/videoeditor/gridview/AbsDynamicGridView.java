/*
 * The long-click listener starts a drag, onTouchEvent moves the snapshot and ends the drag on up
 * or cancel, and dispatchDraw paints the snapshot over the children. mDragPosition is the shared
 * state: it holds the dragged item's current index, or INVALID_POSITION when idle. It decides both
 * whether touches are taken over and which child stays hidden.
 */
package com.jalrivo.videoeditor.gridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * A GridView whose cells the user reorders by dragging. A long press on a cell lifts it: a copy
 * of the cell follows the finger while the cell's place stays empty, and each time the finger
 * comes over another cell the adapter moves the lifted item to that place. Lifting the finger
 * drops it. The adapter must implement DynamicGridAdapterInterface.
 */
public class AbsDynamicGridView extends GridView {

    public interface DynamicGridAdapterInterface {
        /**
         * Moves the item at originalPosition to newPosition and refreshes the grid.
         */
        void reorderItems(int originalPosition, int newPosition);

        boolean canReorder(int position);
    }

    /**
     * Each reorder sets it to the new index, so it always names the slot of the hidden cell.
     */
    private int mDragPosition = INVALID_POSITION;
    private BitmapDrawable mHoverCell;
    /**
     * Moves are offset from this lift-time rectangle, not from the last one, so errors do not
     * build up.
     */
    private Rect mHoverCellOriginalBounds;
    private Rect mHoverCellCurrentBounds;
    /**
     * Finger position when the drag began, copied from the last touch event because the long-click
     * callback gets no coordinates.
     */
    private int mDownX, mDownY;
    private int mLastEventX, mLastEventY;

    private final OnItemLongClickListener mLongClickListener = new OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            if (canReorder(position)) {
                startEditMode(position);
                return true;
            }
            return false;
        }
    };

    public AbsDynamicGridView(Context context) {
        super(context);
        init();
    }

    public AbsDynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbsDynamicGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // AdapterView holds one long-click listener, so a later setOnItemLongClickListener call
        // replaces this one and long presses stop starting drags.
        super.setOnItemLongClickListener(mLongClickListener);
    }

    /**
     * Lifts the cell at position, which then follows the finger.
     */
    public void startEditMode(int position) {
        // Children are numbered from the first visible position, so a position scrolled off-screen
        // gives null and no drag starts.
        View cell = getChildAt(position - getFirstVisiblePosition());
        if (cell == null) {
            return;
        }
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        mDragPosition = position;
        mDownX = mLastEventX;
        mDownY = mLastEventY;
        mHoverCell = makeHoverCell(cell);
        // INVISIBLE rather than GONE keeps the cell's space, leaving an empty slot under the
        // snapshot.
        cell.setVisibility(View.INVISIBLE);
        invalidate();
    }

    public void stopEditMode() {
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
        endDrag();
    }

    private BitmapDrawable makeHoverCell(View cell) {
        // Bitmap.createBitmap rejects zero sizes, so a cell not yet measured still gets a 1x1
        // bitmap.
        int w = Math.max(1, cell.getWidth());
        int h = Math.max(1, cell.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(bitmap));
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        mHoverCellOriginalBounds = new Rect(cell.getLeft(), cell.getTop(), cell.getLeft() + w, cell.getTop() + h);
        mHoverCellCurrentBounds = new Rect(mHoverCellOriginalBounds);
        drawable.setAlpha(200);
        drawable.setBounds(mHoverCellCurrentBounds);
        return drawable;
    }

    private boolean canReorder(int position) {
        ListAdapter adapter = getAdapter();
        return adapter instanceof DynamicGridAdapterInterface
                && ((DynamicGridAdapterInterface) adapter).canReorder(position);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Recorded before the drag check so that startEditMode, called from the long press during
        // this gesture, can read where the finger is.
        mLastEventX = (int) event.getX();
        mLastEventY = (int) event.getY();
        // Without a drag the grid behaves as usual; during one, super is skipped, so the grid
        // neither scrolls nor fires clicks.
        if (mDragPosition == INVALID_POSITION) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int dx = mLastEventX - mDownX;
                int dy = mLastEventY - mDownY;
                // Example: the drag started at (100, 200) on a cell whose top-left is (50, 150);
                // at (130, 260) dx is 30 and dy is 60, so the snapshot moves to (80, 210).
                mHoverCellCurrentBounds.offsetTo(mHoverCellOriginalBounds.left + dx, mHoverCellOriginalBounds.top + dy);
                mHoverCell.setBounds(mHoverCellCurrentBounds);
                invalidate();
                switchCellUnder(mLastEventX, mLastEventY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopEditMode();
                return true;
            default:
                return true;
        }
    }

    /**
     * When the finger is over another cell, the lifted item moves to that cell's place.
     */
    private void switchCellUnder(int x, int y) {
        int target = pointToPosition(x, y);
        if (target == INVALID_POSITION || target == mDragPosition || !canReorder(target)) {
            return;
        }
        int original = mDragPosition;
        // Updated before reorderItems so the visibility pass below hides the cell now at the
        // target: moving from 2 over 5 calls reorderItems(2, 5) and hides position 5.
        mDragPosition = target;
        ((DynamicGridAdapterInterface) getAdapter()).reorderItems(original, target);
        updateCellVisibility();
    }

    private void endDrag() {
        // With INVALID_POSITION no child index matches, so updateCellVisibility shows every cell
        // again.
        mDragPosition = INVALID_POSITION;
        mHoverCell = null;
        updateCellVisibility();
        invalidate();
    }

    private void updateCellVisibility() {
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(first + i == mDragPosition ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // Recycled child views may keep an old visibility after layout, so this reapplies the rule
        // that only the dragged item's cell is hidden.
        updateCellVisibility();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHoverCell != null) {
            mHoverCell.draw(canvas);
        }
    }
}
