/*
 * Lists device videos in a ListView, filters them by name and hands the tapped one's file path
 * back to the hosting activity. Each row shows a Glide thumbnail, the name and a duration string,
 * on alternating backgrounds. Two lists are kept: the full set given at construction and the
 * filtered set that every adapter method reads. filter rebuilds the shown list from the full one,
 * refreshes the view and returns the match count. selectVideo dispatches to the host activity's
 * callVideo.
 */
package com.jalrivo.videoeditor.trim.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrivo.videoeditor.AVEChooseVideoActivity;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.trim.model.AVEVideoData;
import com.jalrivo.videoeditor.trim.view.AVESelectVideoActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Locale;

public class AVESelectVideoAdapter extends BaseAdapter {

    /**
     * Used to inflate rows when the ListView has no recycled view to hand back.
     */
    private LayoutInflater infalter;
    private ImageLoader imgLoader;
    /**
     * The rows currently shown; getCount, getItem, getView and selectVideo all index into this
     * list, so positions are relative to the current filter.
     */
    private ArrayList<AVEVideoData> videoList = new ArrayList<>();
    /**
     * The full, unfiltered copy that filter always rebuilds from, so narrowing the search and then
     * widening it again never loses entries.
     */
    private ArrayList<AVEVideoData> populatelist = new ArrayList<>();
    private final Context mContext;

    public AVESelectVideoAdapter(Context context, ArrayList<AVEVideoData> videoList2, ImageLoader imgLoader) {
        mContext = context;
        this.imgLoader = imgLoader;
        infalter = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both lists copy the caller's entries rather than keeping its list, so filtering clears
        // only this adapter's own lists.
        this.videoList.addAll(videoList2);
        this.populatelist.addAll(videoList2);
    }

    @Override
    public int getCount() {
        return videoList.size();
    }

    @Override
    public Object getItem(int position) {
        return videoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A row view is inflated and its child views are looked up only once; recycled rows get
        // their cached holder back from the tag.
        if (convertView == null) {
            convertView = infalter.inflate(R.layout.trim_row_video, null);
            holder = new ViewHolder();

            holder.ivVideoThumb = convertView.findViewById(R.id.image_preview);
            holder.tvVideoName = convertView.findViewById(R.id.file_name);
            holder.tvDuration = convertView.findViewById(R.id.duration);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(mContext)
                .asBitmap()
                .load(videoList.get(position).VideoUri.toString())
                .into(holder.ivVideoThumb);

        // The listener is set again on every bind because a recycled row may now stand at a
        // different position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int path = position;
                selectVideo(path, v);
            }
        });

        // Colour alternates by parity of the shown position, e.g. position 0 gets divider_1 and
        // position 1 gets divider_2, so it follows the filtered order.
        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.drawable.divider_1);
        } else {
            convertView.setBackgroundResource(R.drawable.divider_2);
        }

        holder.tvVideoName.setText("" + videoList.get(position).videoName);
        holder.tvDuration.setText("" + videoList.get(position).Duration);


        return convertView;
    }

    public void selectVideo(int position, View v) {

        // Position indexes the filtered list, matching what the row showed.
        String path = videoList.get(position).videoPath;
        // The two checks are independent; whichever activity hosts the adapter receives the path.
        if (mContext instanceof AVESelectVideoActivity) {
            ((AVESelectVideoActivity) mContext).callVideo(path);
        }

        if (mContext instanceof AVEChooseVideoActivity) {
            ((AVEChooseVideoActivity) mContext).callVideo(path);
        }


    }

    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated.
     */
    private class ViewHolder {
        ImageView ivVideoThumb;
        TextView tvVideoName;
        TextView tvDuration;
    }

    // Filters the shown videos by name
    public int filter(String charText) {
        // Matching is case-insensitive: the query and each name are lowercased in the default
        // locale, e.g. names Beach.mp4, beach2.mp4 and City.mp4 with query BEA match the first two
        // and return 2.
        charText = charText.toLowerCase(Locale.getDefault());
        videoList.clear();
        // An empty query restores the full list.
        if (charText.length() == 0) {
            videoList.addAll(populatelist);
        } else {
            for (AVEVideoData pn : populatelist) {
                if (pn.videoName.toLowerCase(Locale.getDefault()).contains(charText)) {
                    videoList.add(pn);
                }
            }
        }
        // Tells the ListView to redraw from the rebuilt list.
        notifyDataSetChanged();
        return videoList.size();
    }
}
