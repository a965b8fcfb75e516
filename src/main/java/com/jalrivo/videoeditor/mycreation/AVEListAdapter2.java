/*
 * Shows saved files as image tiles: each tile loads the file itself through Glide and gets a GIF
 * or picture badge from how the file name ends. Taps report only the file to one
 * OnItemClickListener. PackageName is a category tag such as "GIF", "PHOTO" or "COLLAGE", and it
 * changes which overlays bind sets before the extension checks run.
 */
package com.jalrivo.videoeditor.mycreation;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.jalrivo.videoeditor.R;

import java.io.File;
import java.util.ArrayList;

public class AVEListAdapter2 extends RecyclerView.Adapter<AVEListAdapter2.ItemViewHolder> {

    private ArrayList<AVEModel> modelArrayList;
    private Context context;
    private int color_code;
    /**
     * Compared with equals in bind, so it must be non-null by the time rows bind.
     */
    private String PackageName;
    private OnItemClickListener listener;

    public AVEListAdapter2(Context context, ArrayList<AVEModel> modelArrayList, String PackageName, OnItemClickListener OnItemClick) {
        this.context = context;
        this.modelArrayList = modelArrayList;
        this.PackageName = PackageName;
        this.listener = OnItemClick;
    }

    public AVEListAdapter2() {
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.activity_main_received_data_list_item_layout2, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        holder.bind(modelArrayList.get(position), listener);

    }

    @Override
    public int getItemCount() {
        return modelArrayList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(File file);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon, imgJpgIcon, imgVidPlayButton, imgGifIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.img_item2);
            imgVidPlayButton = itemView.findViewById(R.id.img_play2);
            imgGifIcon = itemView.findViewById(R.id.img_gif_icon);
            imgJpgIcon = itemView.findViewById(R.id.img_jpg_icon);

            // Placeholder toast listener; bind replaces it for every row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    imgIcon.setDrawingCacheEnabled(true);
                    Bitmap bitmap = imgIcon.getDrawingCache();

                    Toast.makeText(context, "Item Clicked", Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * Resets all three overlays first because holders are recycled. It then applies the
         * category rules and the extension rules in that order, and later steps override earlier
         * ones.
         */
        public void bind(final AVEModel matchModel, final OnItemClickListener onItemClickListener) {
            imgVidPlayButton.setVisibility(View.INVISIBLE);
            imgGifIcon.setVisibility(View.INVISIBLE);
            imgJpgIcon.setVisibility(View.INVISIBLE);
            // The Glide request below then loads into this same view and replaces this bitmap.
            imgIcon.setImageBitmap(matchModel.getImage());
            try {

                // Shows a spinner as the placeholder while Glide loads, and thumbnail(0.1f) shows
                // a copy at a tenth of the size first. Any exception is swallowed, which leaves
                // the bitmap set above.
                CircularProgressDrawable cpd = new CircularProgressDrawable(context);
                cpd.setStrokeWidth(8f);
                cpd.setCenterRadius(40f);
                cpd.start();
                String path = matchModel.getFile().getPath();
                Glide.with(context)
                        .load(path)
                        .thumbnail(0.1f)
                        .placeholder(cpd)
                        .into(imgIcon);
            } catch (Exception e) {
            }

            // GIF and PHOTO skip this block. Other categories set the play overlay and a click
            // listener here, and both are replaced a few lines below.
            if (PackageName.equals("GIF") || PackageName.equals("PHOTO")) {
            } else {
                if (PackageName.equals("COLLAGE")) {
                    if (matchModel.getFile().getAbsolutePath().endsWith("jpg") ||
                            matchModel.getFile().getAbsolutePath().endsWith("JPG")) {
                        //Pic
                    } else {
                        //Video
                        imgVidPlayButton.setVisibility(View.VISIBLE);
                    }
                    // In COLLAGE the picture badge is shown for every file, video or picture, and
                    // nothing later in bind hides it again.
                    imgVidPlayButton.setVisibility(View.INVISIBLE);
                    imgJpgIcon.setVisibility(View.VISIBLE);
                } else {
                    imgVidPlayButton.setVisibility(View.VISIBLE);
                }

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(matchModel.getFile());
                    }
                });
            }

            // Hides the play overlay again, so once bind finishes it is hidden in every category.
            imgVidPlayButton.setVisibility(View.INVISIBLE);

            // Endings are matched without a dot and only in all-lower or all-upper case, so
            // "clip.Gif" gets no badge.
            if (matchModel.getFile().getAbsolutePath().endsWith("gif") ||
                    matchModel.getFile().getAbsolutePath().endsWith("GIF")) {
                imgGifIcon.setVisibility(View.VISIBLE);
            }

            if (matchModel.getFile().getAbsolutePath().endsWith("jpg") ||
                    matchModel.getFile().getAbsolutePath().endsWith("JPG") ||
                    matchModel.getFile().getAbsolutePath().endsWith("png") ||
                    matchModel.getFile().getAbsolutePath().endsWith("PNG")
            ) {
                imgJpgIcon.setVisibility(View.VISIBLE);
            }

            // Set for every category, so this is the listener each row ends up with.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(matchModel.getFile());
                }
            });
        }

    }


}
