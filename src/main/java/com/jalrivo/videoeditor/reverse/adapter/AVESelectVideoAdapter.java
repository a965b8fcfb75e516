/*
 * Shows a list of videos as rows with a thumbnail, name and duration, and passes the path of a
 * tapped row back to the hosting activity. It keeps two lists: populatelist is the full set fixed
 * at construction, and videoList is the visible subset that filter rebuilds. getCount, getItem and
 * getView all read videoList, so positions always refer to the filtered rows.
 */
package com.jalrivo.videoeditor.reverse.adapter;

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
import com.jalrivo.videoeditor.reverse.model.AVEVideoData;
import com.jalrivo.videoeditor.reverse.view.AVESelectVideoActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Locale;

public class AVESelectVideoAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Visible rows: starts as a copy of all videos and is replaced by each filter call.
     */
    private ArrayList<AVEVideoData> videoList = new ArrayList<>();
    /**
     * Full set of videos. The constructor fills it once and filter only reads it, so clearing the
     * search can restore every row.
     */
    private ArrayList<AVEVideoData> populatelist = new ArrayList<>();
    private LayoutInflater infalter;
    private ImageLoader imgLoader;

    public AVESelectVideoAdapter(Context mContext, ArrayList<AVEVideoData> populateVideoList, ImageLoader imageLoader) {
        this.mContext = mContext;
        this.imgLoader=imageLoader;
        infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // addAll copies the element references, so later changes to the caller's list do not show
        // up in either list here.
        videoList.addAll(populateVideoList);
        populatelist.addAll(populateVideoList);
    }

    @Override
    public int getCount() {
        return videoList.size();
    }

    @Override
    public Object getItem(int i) {

        return videoList.get(i);
    }

    /**
     * The position doubles as the id, so an item's id changes when a filter moves it to another
     * row.
     */
    @Override
    public long getItemId(int i) {

        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View vi = view;
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag, so its child views are looked
        // up only once, when the row is inflated.
        if(view == null) {
            holder = new ViewHolder();
            vi = infalter.inflate(R.layout.trim_row_video, null);
            holder.ivVideoThumb = (ImageView) vi.findViewById(R.id.image_preview);
            holder.tvVideoName = vi.findViewById(R.id.file_name);
            holder.tvDuration = vi.findViewById(R.id.duration);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }
        // Glide loads a bitmap thumbnail from the video's content URI string into the image view.
        Glide.with(mContext).asBitmap().load(videoList.get(i).VideoUri.toString()).into(holder.ivVideoThumb);
        // The listener is set again on every bind because a recycled row can now show a different
        // position.
        vi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openVideo(i, v);
            }
        });
        // Even and odd positions get different backgrounds. For example, rows 0, 2 and 4 use
        // divider_1 and rows 1, 3 and 5 use divider_2.
        if (i%2==0){
            vi.setBackgroundResource(R.drawable.divider_1);
        } else{
            vi.setBackgroundResource(R.drawable.divider_2);
        }
        holder.tvVideoName.setText(""+videoList.get(i).videoName);
        holder.tvDuration.setText(""+videoList.get(i).Duration);
        return vi;
    }


    /**
     * The two host checks are independent. If the context is neither activity type, a tap does
     * nothing.
     */
    public void openVideo(int position, View view) {

        String videoPath = videoList.get(position).videoPath;
        if (mContext instanceof AVESelectVideoActivity ) {
            ((AVESelectVideoActivity)mContext).callVideo(videoPath);
        }
        if (mContext instanceof AVEChooseVideoActivity ) {
            ((AVEChooseVideoActivity)mContext).callVideo(videoPath);
        }
    }
    /**
     * Rebuilds videoList with the videos whose name contains the text, ignoring case, and returns
     * how many matched. Empty text restores the full list. For example, "cat" keeps "My_Cat.mp4"
     * and drops "dog.mp4".
     */
    public int filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        videoList.clear();
        if (charText.length() == 0) {
            videoList.addAll(populatelist);
        } else {
            for (AVEVideoData data : populatelist) {
                if (data.videoName.toLowerCase(Locale.getDefault()).contains(charText)) {
                    videoList.add(data);
                }
            }
        }
        // The ListView redraws only after this notification.
        notifyDataSetChanged();
        return videoList.size();
    }

    private class ViewHolder {
        ImageView ivVideoThumb;
        TextView tvVideoName;
        TextView tvDuration;
    }
}
