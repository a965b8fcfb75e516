/*
 * Fills a RecyclerView with snapshot thumbnails from a list of AVESnapData, loading each item's
 * getSnapimg string as an image URI. The constructor keeps the caller's list by reference, so a
 * removal made by a cell's remove button also changes the caller's list, and notifyDataSetChanged
 * then redraws every cell.
 */
package com.jalrivo.videoeditor.photoextractor;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.R;

import java.util.ArrayList;

public class AVESnapAdapter extends RecyclerView.Adapter<AVESnapAdapter.ViewHolder> {
     private int click = 1;
    private Context context;
    private int height;
    private ArrayList<AVESnapData> videoData = new ArrayList<>();
    private int width;


    public class ViewHolder extends RecyclerView.ViewHolder  {

        ImageView snapImage,remove_snap;

        RelativeLayout snap_ly;
        public ViewHolder(View view) {
            super(view);
            this.snapImage = (ImageView) view.findViewById(R.id.snap_VV);
            this.remove_snap = (ImageView) view.findViewById(R.id.remove_snap);
            this.snap_ly = (RelativeLayout) view.findViewById(R.id.snap_lay);

        }
    }

    public AVESnapAdapter(Context context, ArrayList<AVESnapData> arrayList, int i) {
        this.context = context;
        this.videoData = arrayList;
        this.width = i;
    }

    @Override 
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.extractor_snap_lay_row, viewGroup, false);
        // Each cell is a third of the width passed to the constructor, rounded down by integer
        // division: 1080 gives 360, and 1000 gives 333.
        inflate.getLayoutParams().width = this.width / 3;
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        viewHolder.snapImage.setImageURI(Uri.parse(this.videoData.get(i).getSnapimg()));
        // The listener captures the position at bind time; notifyDataSetChanged rebinds every
        // cell, so the captured positions match the list again after each removal.
        viewHolder.remove_snap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AVESnapAdapter.this.videoData.remove(i);
                AVESnapAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.videoData.size();
    }

    /**
     * Sets click back to 1 one second after it is called.
     */
    public void timmer() {
        new Handler().postDelayed(new Runnable() {
            @Override 
            public void run() {
                AVESnapAdapter.this.click = 1;
            }
        }, 1000L);
    }
}
