/*
 * Shows transition items in a horizontal RecyclerView with a check on one of them. setItemList
 * copies the list into mItems. A tap in TransferAdapter records the index, rebinds all rows and
 * hands the item to the callback. The list is attached in onFinishInflate, so the view must be
 * inflated from a layout.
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
import com.jalrivo.videoeditor.databinding.MovieDemoTransferItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of transitions. Tapping one checks it and tells the TransferCallback. The checked index
 * is static: the presenter reads it to rebuild the movie with the same transition.
 */
public class AVEMovieTransferView extends FrameLayout {

    public interface TransferCallback {
        void onTransferSelect(AVETransferItem item);
    }

    /**
     * Shared by every instance and kept after the view is gone, so a newly inflated view shows the
     * last transition as checked. The index is never clamped, so after a shorter list is set, no
     * row may be checked.
     */
    public static int mCheckIndex = 0;
    private final List<AVETransferItem> mItems = new ArrayList<>();
    private TransferCallback mCallback;
    private RecyclerView mRecyclerView;
    private final TransferAdapter mAdapter = new TransferAdapter();

    public AVEMovieTransferView(Context context) {
        super(context);
    }

    public AVEMovieTransferView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    public void setItemList(List<AVETransferItem> items) {
        // Copies the caller's list; the adapter sees changes only through this method.
        mItems.clear();
        mItems.addAll(items);
        mAdapter.notifyDataSetChanged();
    }

    public void setTransferCallback(TransferCallback callback) {
        mCallback = callback;
    }

    class TransferAdapter extends RecyclerView.Adapter<TransferAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final MovieDemoTransferItemBinding binding;

            Holder(MovieDemoTransferItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(MovieDemoTransferItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            AVETransferItem item = mItems.get(position);
            holder.binding.transferImg.setImageResource(item.imgRes);
            holder.binding.transferTxt.setText(item.name);
            holder.binding.transferCheck.setVisibility(position == mCheckIndex ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                // Read at tap time because recycled holders change rows; NO_POSITION means the row
                // is being removed.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) return;
                mCheckIndex = index;
                // Redraws every row so the previous check disappears before the callback runs.
                notifyDataSetChanged();
                if (mCallback != null) mCallback.onTransferSelect(mItems.get(index));
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
