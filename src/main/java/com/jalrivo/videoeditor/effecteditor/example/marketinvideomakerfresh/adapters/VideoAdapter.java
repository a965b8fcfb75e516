/*
 * Shows a grid of video thumbnails from a FileModel list and opens the editor for a tapped item.
 * The constructor reads the screen width from the activity's window to size each cell.
 * onBindViewHolder loads a thumbnail with Glide and sets a formatted duration label. A click
 * checks the file's metadata before starting EditorActivity with the path as the "uri" extra. The
 * progress dialog passed in belongs to the calling activity and is toggled on each click.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.databinding.SelectVideoImageItemBinding;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity.ChooseVideo_For_Editor_Activity;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity.EditorActivity;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.model.FileModel;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Music.MusicList;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Utils;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyViewHolder> {
    Context context;
    ArrayList<FileModel> list;
    DisplayMetrics displayMetrics;
    Dialog progressDailog;
    /**
     * Cell size in pixels, computed once in the constructor and applied by every MyViewHolder;
     * width and height are always equal, so cells are square.
     */
    int width = 0;
    int height = 0;

    public VideoAdapter(ChooseVideo_For_Editor_Activity context, ArrayList<FileModel> list, Dialog progressDailog) {
        displayMetrics = new DisplayMetrics();
        this.context = context;
        this.list = list;
        this.progressDailog = progressDailog;
        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixel = displayMetrics.widthPixels;
        // A third of the screen width less 10 px; on a 1080 px wide screen each cell is 350 x 350.
        width = widthPixel / 3 - 10;
        height = widthPixel / 3 - 10;
    }

    @Override
    public VideoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(SelectVideoImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(VideoAdapter.MyViewHolder holder, int position) {

        // Thumbnails are decoded at 200 x 200 whatever the cell size, kept out of the memory cache
        // but stored on disk, and shown as ic_attach until loaded.
        Glide.with(context).load(list.get(position).getPath())
                .apply(new RequestOptions()
                        .override(200, 200))
                .disallowHardwareConfig()
                .skipMemoryCache(true)
                .placeholder(R.drawable.ic_attach)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.itemVideoImage);
        holder.binding.duration.setText(Utils.formatTimeUnit(list.get(position).getDuration()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The dialog is shown before the metadata check, which reads the file on the UI
                // thread inside this click handler, and is dismissed on both outcomes below.
                if (!progressDailog.isShowing()) {
                    progressDailog.show();
                }
                if (isVideoFile(context, list.get(position).getPath())) {
                    if (progressDailog.isShowing()) {
                        progressDailog.dismiss();
                    }
                    // The shared MusicList.musicFinal collection is emptied before each launch, so
                    // no earlier entries carry into the new editor session.
                    MusicList.musicFinal.clear();
                    Intent intent = new Intent(context, EditorActivity.class);
                    intent.putExtra("uri", list.get(position).getPath());
                    context.startActivity(intent);
                } else {
                    if (progressDailog.isShowing()) {
                        progressDailog.dismiss();
                    }
                    // Reached when the metadata reports no video track or the file cannot be read.
                    Toast.makeText(context, "Video may be corrupted!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns true only when the retriever reports METADATA_KEY_HAS_VIDEO as "yes". The path is
     * turned into a file Uri, so it must be a filesystem path. Any exception, such as a missing
     * file, yields false, and an audio-only file also returns false.
     */
    public static boolean isVideoFile(Context context, String path) {
        boolean isVideo = false;
        try {
            MediaMetadataRetriever myRetriever = new MediaMetadataRetriever();
            myRetriever.setDataSource(context, Uri.fromFile(new File(path)));

            String hasVideo = myRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO);
            if ("yes".equals(hasVideo))
                isVideo = true;
            else
                isVideo = false;
            return isVideo;
        } catch (Exception tryCatchError) {
        }
        return isVideo;
    }

    /**
     * Judges by the file name alone: true only when the MIME type guessed from the name starts
     * with "video". An unknown extension gives a null type and returns false, and the file is
     * never opened.
     */
    public static boolean isVideoFile(String path) {
        boolean isVideo;
        try {
            String mimeType = URLConnection.guessContentTypeFromName(path);
            if (mimeType != null) {
                isVideo = mimeType.startsWith("video");
            } else {
                return false;
            }
        } catch (Exception tryCatchError) {
            Log.d("Exception", "" + tryCatchError);
            isVideo = false;
        }
        if (isVideo)
            return true;
        return false;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        SelectVideoImageItemBinding binding;

        public MyViewHolder(SelectVideoImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(width, height);
            marginLayoutParams.setMargins(10, 5, 10, 5);
            binding.itemVideo.setLayoutParams(marginLayoutParams);
        }
    }
}
