package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalrivo.videoeditor.R;

import java.util.ArrayList;

public class StickerImgAdapter extends RecyclerView.Adapter<StickerImgAdapter.Vholder> {
    Context context;
    /**
     * Initial value before any selection. A row is highlighted only when its
     * stickers/<category>/<name> path equals this value.
     */
    String selectedStkName = "abc";
    /**
     * Folder under stickers/, used for both the load path and the selection path; setPosition
     * replaces it.
     */
    String category = "bussiness_brand";
    public static interface onImageStickerClick {
        void stickerClick(String name);
    }
    onImageStickerClick stkclick;
    ArrayList<String> arl_stickerName;

    public StickerImgAdapter(ArrayList<String> arr) {
        arl_stickerName = arr;
    }

    @NonNull
    @Override
    public Vholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent when a row is created. setData needs it for Glide
        // and the background drawables.
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_singleimgsticker, parent, false);
        return new Vholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Vholder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return arl_stickerName.size();
    }

    /**
     * Marks a sticker as selected from outside and redraws. The name must have the same form as
     * the click path, e.g. category "x" with sticker "a.png" gives "stickers/x/a.png".
     */
    public void selectedSticker(String name) {
        selectedStkName = name;
        notifyDataSetChanged();
    }

    public void setOnImageStickeClickListner(onImageStickerClick listner) {
        stkclick = listner;
    }
    /**
     * Sets the category folder and returns this, so it can chain after the constructor.
     */
    public StickerImgAdapter setPosition(String categoryType){
        category = categoryType;
         return this;
    }

    public class Vholder extends RecyclerView.ViewHolder {

        ImageView iv_img;
        LinearLayout ll_stickerbackground;
        public Vholder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            ll_stickerbackground = itemView.findViewById(R.id.ll_stickerbackground);
        }

        public void setData(final int i) {

            String path = "file:///android_asset/stickers/" + category + "/" + arl_stickerName.get(i);
            Glide.with(context).load(Uri.parse(path))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_img);

            // the selected name is stored as the asset-relative path set on click
            if (selectedStkName.equals("stickers/" + category + "/" + arl_stickerName.get(i))) {
                ll_stickerbackground.setBackground(context.getResources().getDrawable(R.drawable.imgsticker_selected));
            } else {
                ll_stickerbackground.setBackground(context.getResources().getDrawable(R.drawable.imgsticker_unselected));
            }

            // The listener is called before the selection changes. All rows are then rebound, so
            // only the tapped row shows the selected background.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stkclick.stickerClick("stickers/" + category + "/" + arl_stickerName.get(i));
                    selectedStkName = "stickers/" + category + "/" + arl_stickerName.get(i);
                    notifyDataSetChanged();
                }
            });
        }
    }

}
