/*
 * Shows sticker category icons. Tapping one makes it the selected category and gives the separate
 * sticker grid rv_imgsticker a new StickerImgAdapter. That adapter holds the category's sticker
 * names and uses its folder name from arrayNamesCat. The icon, name and sticker lists are indexed
 * in parallel by category position. A sticker tapped in the grid is handed to
 * EditorActivity.addNewImageSticker. The selected index is kept in static pos.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity.EditorActivity;

import java.util.ArrayList;

public class StickerCategoryAdapter extends RecyclerView.Adapter<StickerCategoryAdapter.MyViewHolder> {

    EditorActivity editorActivity;
    ArrayList<Integer> arraylistItemIcons;
    RecyclerView rv_imgsticker;
    /**
     * Static, so every instance shares it. It starts at 0, and the row whose position equals it
     * gets the selected background.
     */
    public static int pos = 0;
    ArrayList<String> arrayNamesCat ;
    ArrayList<ArrayList<String>> listOfSticker;
    StickerImgAdapter adp_imgSticker;


    public StickerCategoryAdapter(EditorActivity editorActivity, ArrayList<Integer> arraylistItemIcons, ArrayList<String> arrayNamesCat, ArrayList<ArrayList<String>> listOfSticker,
                                  RecyclerView rv_imgsticker) {
        this.editorActivity = editorActivity;
        this.arraylistItemIcons = arraylistItemIcons;
        this.listOfSticker = listOfSticker;
        this.rv_imgsticker = rv_imgsticker;
        this.arrayNamesCat = arrayNamesCat;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_sticker_cat_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int i) {
        // The selected row uses the dot drawable; every other row gets #00000000, a colour with
        // zero alpha that shows nothing.
        if (i == pos) {
            holder.ll_stickerbackground.setBackgroundResource(R.drawable.dot_selected);
        } else {
            holder.ll_stickerbackground.setBackgroundColor(Color.parseColor("#00000000"));
        }
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos = i;
                // setPosition sets the grid adapter's folder name and returns the adapter, so the
                // calls can chain.
                adp_imgSticker = new StickerImgAdapter(listOfSticker.get(i)).setPosition(arrayNamesCat.get(i));
                  // Each sticker tapped in the grid is sent to the editor as its
                  // stickers/<category>/<name> path.
                  adp_imgSticker.setOnImageStickeClickListner(new StickerImgAdapter.onImageStickerClick() {
                    @Override
                    public void stickerClick(String stkName) {
                        editorActivity.addNewImageSticker(stkName);
                    }
                });
                // Swaps the grid's adapter, then rebinds these rows so the highlight moves to the
                // new pos.
                rv_imgsticker.setAdapter(adp_imgSticker);
                notifyDataSetChanged();
            }
        });
        holder.iv_img.setImageResource(arraylistItemIcons.get(i));
    }

    @Override
    public int getItemCount() {
        // The count follows the icon list, so arrayNamesCat and listOfSticker need an entry at
        // every icon position that can be tapped.
        return arraylistItemIcons.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        LinearLayout ll_stickerbackground;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.iv_img = itemView.findViewById(R.id.iv_img);
            this.ll_stickerbackground = itemView.findViewById(R.id.ll_stickerbackground);
        }
    }
}
