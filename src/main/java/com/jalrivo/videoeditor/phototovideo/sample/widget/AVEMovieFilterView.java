/*
 * Shows filter items in a horizontal RecyclerView and tracks which one is checked. setItemList
 * copies the given list into mItems and redraws. A tap in FilterAdapter updates mCheckIndex and
 * rebinds all rows so only that row shows its check, then passes the item to the callback. The
 * list and its adapter are attached in onFinishInflate, so the view must come from a layout.
 */
package com.jalrivo.videoeditor.phototovideo.sample.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.databinding.MovieDemoFilterItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of filters. Tapping one checks it and tells the FilterCallback.
 */
public class AVEMovieFilterView extends FrameLayout {

    public interface FilterCallback {
        void onFilterSelect(AVEFilterItem item);
    }

    private final List<AVEFilterItem> mItems = new ArrayList<>();
    private FilterCallback mCallback;
    /**
     * Starts at 0, so the first item shows as checked before any tap; it is kept when setItemList
     * replaces the items.
     */
    private int mCheckIndex = 0;
    private RecyclerView mRecyclerView;
    private final FilterAdapter mAdapter = new FilterAdapter();

    public AVEMovieFilterView(Context context) {
        super(context);
    }

    public AVEMovieFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    public void setItemList(List<AVEFilterItem> items) {
        // The caller's list is copied, so later changes to it reach the adapter only when
        // setItemList is called again.
        mItems.clear();
        mItems.addAll(items);
        mAdapter.notifyDataSetChanged();
    }

    public void setFilterCallback(FilterCallback callback) {
        mCallback = callback;
    }

    class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final MovieDemoFilterItemBinding binding;

            Holder(MovieDemoFilterItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(MovieDemoFilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            AVEFilterItem item = mItems.get(position);
            holder.binding.filterImg.setImageResource(item.imgRes);
            holder.binding.filterTxt.setText(item.name);
            holder.binding.filterCheck.setVisibility(position == mCheckIndex ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time because this holder may have been rebound to
                // another row since onBindViewHolder ran; NO_POSITION means the row is leaving the
                // list.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) return;
                mCheckIndex = index;
                // Rebinding every row clears the check from the previously chosen row.
                notifyDataSetChanged();
                if (mCallback != null) mCallback.onFilterSelect(mItems.get(index));
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
