/*
 * Shows the chosen photo paths as square cells in a three-per-row grid, each with edit and delete
 * buttons, and lets drag and swipe reorder or drop them. The path list is held by reference, so
 * when the adapter is built over AVEDemoActivity.photos, every move, removal and delete changes
 * that shared list directly. Edit opens AVEEditImageActivity with the path and its position.
 * Delete asks for confirmation and is refused once only two photos remain. A helper looks up a
 * file path for a content Uri through MediaStore.
 */
package com.jalrivo.videoeditor.phototovideo.sample.activityAnim;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.phototovideo.editor.AVEEditImageActivity;
import com.jalrivo.videoeditor.phototovideo.sample.AVEDemoActivity;
import com.jalrivo.videoeditor.phototovideo.sample.helper.AVEItemTouchHelperAdapter;

import java.util.ArrayList;

public class AVEAdapter_for_edit_images extends RecyclerView.Adapter<AVEAdapter_for_edit_images.MyViewHolder> implements AVEItemTouchHelperAdapter {

    Context context;
    /**
     * This is the same list object the caller passed in, with no copy made, so outside changes
     * show on the next bind.
     */
    ArrayList<String> uri;
    DisplayMetrics displayMetrics = new DisplayMetrics();
    int width = 0;
    int height = 0;

    public AVEAdapter_for_edit_images(AVEImage_Editor context, ArrayList<String> uri) {
        this.context = context;
        this.uri = uri;

        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The cell side is a third of the screen width minus 10 px, using integer division. A 1080
        // px wide screen gives 1080/3 - 10 = 350.
        height = width = displayMetrics.widthPixels / 3 - 10;

    }

    public ArrayList<String> getmItems() {
        return uri;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.movie_image_edit_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Remove-then-insert shifts the items in between. Moving 0 to 2 in [A,B,C] gives [B,C,A],
        // which matches the RecyclerView move animation.
        String firstImage = uri.get(fromPosition);
        uri.remove(fromPosition);
        uri.add(toPosition, firstImage);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Removes from the shared list and animates only that cell.
     */
    @Override
    public void onItemDismiss(int position) {
        uri.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            // A tap disables the edit button to block a second launch while the editor starts, so
            // each bind turns it back on, including for recycled cells.
            holder.edit_icon.setEnabled(true);
            // Load failures caught here are only logged, and the listeners below are still
            // attached.
            Glide.with(context)
                    .load(uri.get(position))
                    .into(holder.iv_image_for_edit);
            Log.d("Adapter__for_images", "" + uri.get(position));

        } catch (Exception e) {
            Log.e("Exception", "" + e);

        }
        holder.edit_icon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than captured at bind, because drags and
                // removals shift cells without rebinding them. NO_POSITION means the cell is on
                // its way out of the list.
                final int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                view.setEnabled(false);
                Intent intent = new Intent(context, AVEEditImageActivity.class);
                intent.putExtra("image_for_edit", uri.get(pos));
                intent.putExtra("image_pos", pos);
                context.startActivity(intent);
            }
        });

        holder.delete_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                try {

                    // Delete goes ahead only while more than two photos exist, so at least two
                    // always remain. It edits AVEDemoActivity.photos, which is this adapter's list
                    // when AVEImage_Editor built it.
                    if (AVEDemoActivity.photos.size() > 2) {
                        new AlertDialog.Builder(context)
                                .setTitle("Are you sure you want to delete?")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        AVEDemoActivity.photos.remove(pos);
                                        // A full refresh rather than notifyItemRemoved rebinds
                                        // every cell, so the positions shown catch up with the
                                        // removal.
                                        notifyDataSetChanged();
                                    }
                                })
                                .setNegativeButton("No", null)
                                .show();
                    } else {
                        Toast.makeText(context, "Minimum 2 images require", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
                // This runs as soon as the dialog is shown, before any answer, so the grid redraws
                // here and again after Yes.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return uri.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image_for_edit;
        public ImageView edit_icon;
        ImageView delete_icon;
        RelativeLayout image_edit_item;

        /**
         * The cell size is recomputed for each holder from the metrics the adapter filled in its
         * constructor, giving the same square as width and height.
         */
        int widthTobe = displayMetrics.widthPixels / 3 - 10;
        int heightTobe = displayMetrics.widthPixels / 3 - 10;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_image_for_edit = itemView.findViewById(R.id.iv_image_for_edit);
            edit_icon = itemView.findViewById(R.id.iv_edit_image);
            delete_icon = itemView.findViewById(R.id.iv_delete_image);
            image_edit_item = itemView.findViewById(R.id.image_edit_item);

            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(widthTobe, heightTobe);
            lp.setMargins(10, 5, 10, 5);
            image_edit_item.setLayoutParams(lp);
        }
    }

    public String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            // Only the DATA column is requested and the path comes from the first row. The cursor
            // is closed in finally even when the lookup throws.
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            Log.d("getRealPathFromURI_", "Called and returned cursor");
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    public interface OnClickImageEdit {
        public void onClickImageEdit(int pos);
    }

    public static int px2dp(Context context, float pixelValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // COMPLEX_UNIT_PX makes applyDimension return the value unchanged, so the result is the
        // input truncated toward zero: 12.7 gives 12.
        float dpValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, pixelValue, metrics);
        return (int) dpValue;
    }

}
