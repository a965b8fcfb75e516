/*
 * Lists the asset files of the first folder under stickers into a path array in onCreate, before
 * the grid's adapter is set, so the adapter's count and cells read a filled array. Each grid cell
 * decodes its asset afresh when it is bound. A tap decodes the same asset once more, stores the
 * bitmap in the static StickersWaterFg.bmp when decoding succeeds, and finishes the screen, so the
 * caller picks the sticker up from that static field. A failed listing leaves an empty grid.
 */
package com.jalrivo.videoeditor.watermark.add;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrivo.videoeditor.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Full-screen sticker picker: the stickers of the first folder under assets/stickers in a grid.
 * The picked sticker is left in StickersWaterFg.bmp, as the sticker sheet does, and the screen
 * closes.
 */
public class AVEWriteStickerActivity extends AppCompatActivity {

    private String[] names = new String[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watermark_activity_sticker);
        findViewById(R.id.back).setOnClickListener(v -> finish());

        try {
            String[] folders = getAssets().list("stickers");
            // Only folders[0] is shown; any other sticker folders are ignored.
            if (folders != null && folders.length > 0) {
                String[] files = getAssets().list("stickers/" + folders[0]);
                names = new String[files.length];
                for (int i = 0; i < files.length; i++) {
                    names[i] = "stickers/" + folders[0] + "/" + files[i];
                }
            }
        } catch (IOException e) {
            Log.e("AVEWriteStickerActivity", "cannot list stickers", e);
        }

        GridView gridView = findViewById(R.id.horizontal_gridView);
        gridView.setAdapter(new StickerAdapter());
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // A tap always finishes the screen, even when decoding fails; in that case
            // StickersWaterFg.bmp keeps whatever it held before.
            Bitmap bmp = decode(names[position]);
            if (bmp != null) {
                StickersWaterFg.bmp = bmp;
            }
            finish();
        });
    }

    /**
     * Returns null instead of throwing when the asset cannot be opened; BitmapFactory also returns
     * null for data it cannot decode.
     */
    private Bitmap decode(String assetName) {
        try (InputStream in = getAssets().open(assetName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private class StickerAdapter extends BaseAdapter {
        private final int width;

        StickerAdapter() {
            DisplayMetrics metric = getResources().getDisplayMetrics();
            // Four cells per screen width, less 14 px for spacing: on a 1080 px wide screen each
            // cell is 1080/4 - 14 = 256 px square.
            width = metric.widthPixels / 4 - 14;
        }

        @Override
        public int getCount() {
            return names.length;
        }

        @Override
        public Object getItem(int position) {
            return names[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.watermark_sub_sticker_img_raw, parent, false);
                // The size is set only when a cell is first inflated; recycled cells keep it.
                convertView.setLayoutParams(new AbsListView.LayoutParams(width, width));
            }
            ImageView iv = convertView.findViewById(R.id.ivpip_tiny);
            iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // The asset is decoded again on every bind, so a recycled cell always shows the
            // sticker of its current position.
            iv.setImageBitmap(decode(names[position]));
            return convertView;
        }
    }
}
