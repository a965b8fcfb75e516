/*
 * Connects an ItemTouchHelper to an AVEItemTouchHelperAdapter. The flags depend on the layout
 * manager, moves are allowed only between rows of the same view type, and every accepted move or
 * swipe is passed to the adapter by adapter position.
 */
package com.jalrivo.videoeditor.phototovideo.sample.helper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the user drag rows of an AVEItemTouchHelperAdapter to new places (in every direction in a
 * grid, up and down in a list) and swipe list rows away. Rows that are AVEItemTouchHelperViewHolder
 * are told when they are picked up and let go.
 */
public class AVESimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final AVEItemTouchHelperAdapter mAdapter;

    public AVESimpleItemTouchHelperCallback(AVEItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // Grids get no swipe flags, so rows there can only be dragged, even though swiping is
            // switched on.
            return makeMovementFlags(dragFlags, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Refusing a move between view types keeps, for example, a header in place.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // The adapter's answer decides whether the helper treats the move as done.
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any drag or swipe state counts as picked up; idle is skipped here, because clearView
        // reports the release.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof AVEItemTouchHelperViewHolder) {
            ((AVEItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Called after the helper resets the view, so the row can restore its normal look.
        if (viewHolder instanceof AVEItemTouchHelperViewHolder) {
            ((AVEItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
