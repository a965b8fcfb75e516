/*
 * Binds one album's photos to rows and shows each photo's count in
 * ImagePickerActivity.listItemSelect, the picker's shared selection. A tap hands the listener a
 * copy of the photo and then redraws all rows, so the counts reflect whatever the listener did to
 * the selection.
 */
package com.jalrivo.videoeditor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.activities.ImagePickerActivity;
import com.jalrivo.videoeditor.interfaces.OnListAlbum;
import com.jalrivo.videoeditor.model.ImageModel;

import java.util.ArrayList;

/**
 * The photos of the open album. A row shows how many times its photo is in the picker's
 * selection, and a tap tells the OnListAlbum listener the row's photo.
 */
public class ListAlbumAdapter extends ArrayAdapter<ImageModel> {
    private final Context context;
    private final int layoutResourceId;
    private final ArrayList<ImageModel> data;
    private OnListAlbum onListAlbum;

    public ListAlbumAdapter(Context context, int layoutResourceId, ArrayList<ImageModel> data) {
        super(context, layoutResourceId, data);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.data = data;
    }

    public void setOnListAlbum(OnListAlbum onListAlbum) {
        this.onListAlbum = onListAlbum;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(layoutResourceId, parent, false);
        }
        ImageView imageItem = row.findViewById(R.id.imageItem);
        TextView txtCount = row.findViewById(R.id.txtCount);
        final ImageModel item = data.get(position);
        Glide.with(context).load(item.getPathFile()).placeholder(R.drawable.ic_place_holder).into(imageItem);
        // Counts selection entries with the same path, so a photo picked three times shows 3;
        // entries with a null path never count, and a count of zero hides the badge.
        int count = 0;
        if (ImagePickerActivity.listItemSelect != null) {
            for (ImageModel selected : ImagePickerActivity.listItemSelect) {
                if (selected.getPathFile() != null && selected.getPathFile().equals(item.getPathFile())) count++;
            }
        }
        txtCount.setText(String.valueOf(count));
        txtCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        row.setOnClickListener(v -> {
            if (onListAlbum != null) {
                // A fresh ImageModel is passed, so the selection never holds the adapter's own
                // item.
                onListAlbum.OnItemListAlbumClick(new ImageModel(item.getName(), item.getPathFile(), item.getPathFolder()));
                // Rebinds every row after the listener has run, recomputing all counts; with no
                // listener the tap does nothing.
                notifyDataSetChanged();
            }
        });
        return row;
    }
}
