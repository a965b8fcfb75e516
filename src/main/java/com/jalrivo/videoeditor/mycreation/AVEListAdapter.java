/*
 * Binds a list of saved files to rows that show the name, a readable size and, for the "MP3"
 * category, a music icon. Taps reach one OnItemClickListener as the file plus a key: 0 for the
 * row, 1 for share and 2 for delete. Share and delete use the same CLICK flag, so a tap on either
 * one blocks both for 600 ms. formatFileSize turns the byte count stored in AVEModel into the size
 * text.
 */
package com.jalrivo.videoeditor.mycreation;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class AVEListAdapter extends RecyclerView.Adapter<AVEListAdapter.ItemViewHolder> {

    /**
     * Read by index in onBindViewHolder and sized in getItemCount; the adapter keeps the caller's
     * list reference, not a copy.
     */
    private ArrayList<AVEModel> modelArrayList;
    private Context context;
    private int color_code;
    /**
     * Category tag compared with equals in bind, so it must be non-null by the time rows bind;
     * only "MP3" changes the icon.
     */
    private String PackageName;
    private OnItemClickListener listener;
    // Blocks repeated delete/share taps for a short time
    private Boolean CLICK = true;

    public AVEListAdapter(Context context, ArrayList<AVEModel> modelArrayList, String PackageName, OnItemClickListener OnItemClick) {
        this.context = context;
        this.modelArrayList = modelArrayList;
        this.PackageName = PackageName;
        this.listener = OnItemClick;
    }

    public AVEListAdapter() {
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.activity_main_received_data_list_item_layout, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        // Both button listeners are set again on every bind, so a recycled holder always reports
        // the model of the row it currently shows.
        final AVEModel aveModel = modelArrayList.get(position);
        holder.bind(aveModel, listener);

        holder.delete.setOnClickListener(v -> onDeleteClick(aveModel, v));
        holder.share.setOnClickListener(v -> onShareClick(aveModel, v));
    }

    /**
     * Locks CLICK, schedules the unlock 600 ms later on the calling thread's looper, then reports
     * key 2. Any further delete or share tap inside that window is ignored.
     */
    public void onDeleteClick(AVEModel aveModel, View v) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(this::resetDeleteClickLock, 600);
            listener.onItemClick(aveModel.getFile(), 2);
        }
    }

    public void resetDeleteClickLock() {
        CLICK = true;
    }


    /**
     * Uses the same lock as delete but reports key 1. Because the flag is shared, a share tap just
     * after a delete tap is also ignored until the 600 ms pass.
     */
    public void onShareClick(AVEModel aveModel, View v) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(this::resetShareClickLock, 600);
            listener.onItemClick(aveModel.getFile(), 1);
        }
    }

    public void resetShareClickLock() {
        CLICK = true;
    }

    @Override
    public int getItemCount() {
        return modelArrayList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(File file, int key);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView txtTitle, txtMsg;
        ImageView share, delete, img_vid_play_button;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtMsg = itemView.findViewById(R.id.txtMgs);
            share = itemView.findViewById(R.id.share);
            delete = itemView.findViewById(R.id.delete);
            img_vid_play_button = itemView.findViewById(R.id.img_vid_play_button);

            // This toast listener only lasts until bind runs, because bind replaces it with one
            // that reports key 0.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    String Title = txtTitle.getText().toString();
                    imgIcon.setDrawingCacheEnabled(true);
                    Bitmap bitmap = imgIcon.getDrawingCache();

                    Toast.makeText(context, "Item Clicked", Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * Called for every row from onBindViewHolder, and the play button is hidden each time.
         * Categories other than "MP3" keep the icon from the layout.
         */
        public void bind(final AVEModel matchModel, final OnItemClickListener onItemClickListener) {
            img_vid_play_button.setVisibility(View.INVISIBLE);
            txtTitle.setText(matchModel.getName());
            txtMsg.setText(formatFileSize(matchModel.getFilememory()));
            if (PackageName.equals("MP3")) {
                imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_music_press));
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(matchModel.getFile(), 0);
                }
            });
        }

    }

    /**
     * Divides by 1024 for each unit and returns the largest unit whose value is strictly above 1,
     * with two decimals and no space before the unit. For example, 1536 gives 1.50KB. Exactly
     * 1048576 gives 1.0 MB, which is not above 1, so it prints 1024.00KB. 0 gives 0.00Bytes. The
     * decimal separator follows the default locale.
     */
    public static String formatFileSize(long size) {
        double flBytes = size, flKiloBytes = size / 1024.0, flMegaBytes = flKiloBytes / 1024.0, flGigaBytes = flMegaBytes / 1024.0, flTeraBytes = flGigaBytes / 1024.0;
        String strFormat = "0.00";
        DecimalFormat objDecimalFormat = new DecimalFormat(strFormat);
        if (flTeraBytes > 1) {
            return objDecimalFormat.format(flTeraBytes) + "TB";
        }
        if (flGigaBytes > 1) {
            return objDecimalFormat.format(flGigaBytes) + "GB";
        }
        if (flMegaBytes > 1) {
            return objDecimalFormat.format(flMegaBytes) + "MB";
        }
        if (flKiloBytes > 1) {
            return objDecimalFormat.format(flKiloBytes) + "KB";
        }
        return objDecimalFormat.format(flBytes) + "Bytes";
    }

}
