/*
 * Turns the picker's album list into rows. getView reuses a recycled row when given one and fills
 * its name and photo from the ImageModel at that position. It then sets a click listener that
 * reports the position to the OnAlbum set through setOnItem.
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
import com.jalrivo.videoeditor.interfaces.OnAlbum;
import com.jalrivo.videoeditor.model.ImageModel;

import java.util.ArrayList;

/**
 * The picker's album list: each row shows the album's first photo and its name, and a tap tells
 * the OnAlbum listener the row's position.
 */
public class AlbumAdapter extends ArrayAdapter<ImageModel> {
    private final Context context;
    private final int layoutResourceId;
    private final ArrayList<ImageModel> data;
    /**
     * May stay null; taps are then ignored.
     */
    private OnAlbum onItem;

    public AlbumAdapter(Context context, int layoutResourceId, ArrayList<ImageModel> data) {
        super(context, layoutResourceId, data);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.data = data;
    }

    public void setOnItem(OnAlbum onItem) {
        this.onItem = onItem;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(layoutResourceId, parent, false);
        }
        ImageView imageItem = row.findViewById(R.id.imageItem);
        TextView txtName = row.findViewById(R.id.txtName);
        ImageModel item = data.get(position);
        txtName.setText(item.getName());
        Glide.with(context).load(item.getPathFile()).placeholder(R.drawable.ic_place_holder).into(imageItem);
        // The listener is replaced on every bind, so a recycled row reports its current position,
        // not the one it was first made for.
        row.setOnClickListener(v -> {
            if (onItem != null) onItem.OnItemAlbumClick(position);
        });
        return row;
    }
}
