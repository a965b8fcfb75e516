/*
 * Lets the user reorder picked photos before a movie is made. onCreate copies KSUtil.videoPathList
 * into photos, and the grid's adapter works directly on that same list, so each drag moves items
 * in it. onDone writes a copy back to the shared list before opening the movie maker; a null
 * shared list gives an empty grid.
 */
package com.jalrivo.videoeditor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.databinding.ActivitySwapImageBinding;
import com.jalrivo.videoeditor.gridview.AbsDynamicGridView;
import com.jalrivo.videoeditor.phototovideo.sample.AVEDemoActivity;
import com.jalrivo.videoeditor.utils.KSUtil;

import java.util.ArrayList;

/**
 * Shows the picked photos (KSUtil.videoPathList) in a grid the user reorders by dragging. Done
 * stores the new order back in KSUtil.videoPathList and opens the movie maker with it.
 */
public class SwapImageActivity extends AppCompatActivity {
    ActivitySwapImageBinding binding;
    SwapAdapter adapter;
    /**
     * The same list object the adapter holds, so reorders made through the grid show up here
     * without copying.
     */
    ArrayList<String> photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivitySwapImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        photos = new ArrayList<>();
        if (KSUtil.videoPathList != null) {
            photos.addAll(KSUtil.videoPathList);
        }
        adapter = new SwapAdapter(this, photos);
        binding.dynamicGrid.setAdapter(adapter);

        binding.back.setOnClickListener(v -> onBackPressed());
        binding.done.setOnClickListener(v -> onDone());
    }

    void onDone() {
        // A new list is stored, so later changes to photos do not reach KSUtil.videoPathList.
        KSUtil.videoPathList = new ArrayList<>(photos);
        startActivity(new Intent(this, AVEDemoActivity.class));
        overridePendingTransition(R.anim.left_exit, R.anim.left_enter);
        // RESULT_OK tells a caller waiting for a result that the order was confirmed; leaving
        // through Back sets no result.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * One square photo per cell.
     */
    static class SwapAdapter extends BaseAdapter implements AbsDynamicGridView.DynamicGridAdapterInterface {
        private final Context context;
        private final ArrayList<String> items;

        SwapAdapter(Context context, ArrayList<String> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(context);
                // 96 dp in pixels, e.g. 288 px at density 3; the width fills the column.
                int size = (int) (96 * context.getResources().getDisplayMetrics().density);
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The padding is 4 raw pixels, not dp.
                imageView.setPadding(4, 4, 4, 4);
            }
            // Glide loads the path into the reused or new view and shows the placeholder until the
            // photo arrives.
            Glide.with(context).load(items.get(position)).placeholder(R.drawable.ic_place_holder).into(imageView);
            return imageView;
        }

        @Override
        public void reorderItems(int originalPosition, int newPosition) {
            // Removing and then inserting moves one item and shifts the rest: [a, b, c] moved from
            // 0 to 2 gives [b, c, a].
            String item = items.remove(originalPosition);
            items.add(newPosition, item);
            notifyDataSetChanged();
        }

        @Override
        public boolean canReorder(int position) {
            // Any existing position may be dragged.
            return position >= 0 && position < items.size();
        }
    }
}
