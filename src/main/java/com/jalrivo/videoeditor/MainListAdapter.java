/*
 * Fills a fixed menu list of thirteen rows, each with an icon and a label, and reports taps to the
 * listener given to the constructor. onCreateViewHolder inflates one row layout per holder, and
 * onBindViewHolder picks the icon, text and action code for each position. The listener receives
 * that action code, not the row position, because each holder's bind installs a click handler that
 * captures the code. The constructor's context is kept only to reach resources while binding.
 */
package com.jalrivo.videoeditor;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class MainListAdapter extends RecyclerView.Adapter<MainListAdapter.ItemViewHolder> {
    /**
     * Used only to load drawables and strings during binding.
     */
    private Context context;
    private OnItemClickListener listener; // Listener to handle item clicks

    // Constructor to initialize the adapter with context and a listener for item clicks
    public MainListAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener; // Set the click listener
    }

    // Interface to define the item click listener
    public interface OnItemClickListener {
        /**
         * The argument is the action code chosen in onBindViewHolder, which for most rows differs
         * from the adapter position; for example, row 0 delivers 123 and row 1 delivers 0.
         */
        void onItemClick(int position);
    }

    // Inflates the layout for each item in the RecyclerView
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        // Passing the parent with attachToRoot false gives the row layout params from the parent,
        // while RecyclerView itself attaches the view.
        return new ItemViewHolder(LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.item_main, paramViewGroup, false));
    }

    // Binds data to the views in each of the RecyclerView items
    public void onBindViewHolder(ItemViewHolder mainViewHolder, int i) {
        // Each branch sets the icon, the label and the click action for one row; because holders
        // are recycled, every branch sets all three so no value from a previously shown row
        // remains.
        if (i == 0) {
            // Row 0 sends action 123, the only code here outside the 0 to 13 range used by the
            // other rows.
            mainViewHolder.bind(123, listener);
            mainViewHolder.imgIcon.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_folder_icon, (Resources.Theme) null));
            mainViewHolder.txt_main.setText(context.getResources().getText(R.string.my_creation_txt));
        } else if (i == 1) {
            // For rows 1 to 4 the action code is one less than the position (1→0, 2→1, 3→2, 4→3);
            // from row 5 on it equals the position, so code 4 is never sent.
            mainViewHolder.bind(0, listener);
            mainViewHolder.imgIcon.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_crop_item_icon, (Resources.Theme) null));
            mainViewHolder.txt_main.setText(context.getResources().getText(R.string.crop_item_txt));
        } else if (i == 2) {
            mainViewHolder.bind(1, listener);
            mainViewHolder.imgIcon.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_add_remove_watermark_item_icon, (Resources.Theme) null));
            mainViewHolder.txt_main.setText(context.getResources().getText(R.string.add_remove_watermark_item_txt));
        } else if (i == 3) {
            mainViewHolder.imgIcon.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_video_compressor_item_icon, (Resources.Theme) null));
            mainViewHolder.txt_main.setText(context.getResources().getText(R.string.video_compressor_item_txt));
            // In these branches bind comes after the view setup; the order does not matter because
            // bind only touches the click listener.
            mainViewHolder.bind(2, listener);
        } else if (i == 4) {
            mainViewHolder.imgIcon.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_extract_photo_from_video_item_icon, (Resources.Theme) null));
            mainViewHolder.txt_main.setText(context.getResources().getText(R.string.extract_photo_item_txt));
            mainViewHolder.bind(3, listener);
        } else if (i == 5) {
            mainViewHolder.imgIcon.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_add_remove_audio_from_video_item_icon, (Resources.Theme) null));
            mainViewHolder.txt_main.setText(context.getResources().getText(R.string.add_remove_audio_item_txt));
            mainViewHolder.bind(5, listener);
        } else if (i == 6) {
            mainViewHolder.imgIcon.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_video_to_gif_item_icon, (Resources.Theme) null));
            mainViewHolder.txt_main.setText(context.getResources().getText(R.string.video_to_gif_item_txt));
            mainViewHolder.bind(6, listener);
        } else if (i == 7) {
            mainViewHolder.imgIcon.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_video_to_mp3_item_icon, (Resources.Theme) null));
            mainViewHolder.txt_main.setText(context.getResources().getText(R.string.video_to_mp3_item_txt));
            mainViewHolder.bind(7, listener);
        } else if (i == 8) {
            mainViewHolder.imgIcon.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_slow_motion_item_icon, (Resources.Theme) null));
            mainViewHolder.txt_main.setText(context.getResources().getText(R.string.slow_motion_item_txt));
            mainViewHolder.bind(8, listener);
        } else if (i == 9) {
            mainViewHolder.imgIcon.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_fast_motion_item_icon, (Resources.Theme) null));
            mainViewHolder.txt_main.setText(context.getResources().getText(R.string.fast_motion_item_txt));
            mainViewHolder.bind(9, listener);
        } else if (i == 10) {
            mainViewHolder.imgIcon.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_trim_item_icon, (Resources.Theme) null));
            mainViewHolder.txt_main.setText(context.getResources().getText(R.string.trim_item_txt));
            mainViewHolder.bind(10, listener);
        } else if (i == 11) {
            mainViewHolder.imgIcon.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_photo_to_video_item_icon, (Resources.Theme) null));
            mainViewHolder.txt_main.setText(context.getResources().getText(R.string.photo_to_video_item_txt));
            mainViewHolder.bind(11, listener);
        } else if (i == 12) {
            mainViewHolder.imgIcon.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_merge_video_item_icon, (Resources.Theme) null));
            mainViewHolder.txt_main.setText(context.getResources().getText(R.string.reverse_video));
            mainViewHolder.bind(12, listener);
        } else if (i == 13) {
            mainViewHolder.imgIcon.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_merge_video_item_icon, (Resources.Theme) null));
            mainViewHolder.txt_main.setText(context.getResources().getText(R.string.merge_video_item_txt));
            mainViewHolder.bind(13, listener); // Bind the item click listener
        }
    }

    /**
     * Thirteen rows, so positions 0 to 12 are bound.
     */
    public int getItemCount() {
        return 13;
    }

    /**
     * Non-static inner class that looks up its two views once, so binding does not repeat
     * findViewById calls.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon; // Icon for each item
        TextView txt_main;  // Text for each item

        public ItemViewHolder(View paramView) {
            super(paramView);
            imgIcon = paramView.findViewById(R.id.img_icon_main_item); // Initialize icon view
            txt_main = paramView.findViewById(R.id.txt_main_item); // Initialize text view
        }

        // Bind the onItemClickListener to each item in the RecyclerView
        public void bind(final int action, final OnItemClickListener onItemClickListener) {
            // Each bind replaces the click listener on the recycled row view, so a tap always
            // reports the code of the row currently shown.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View paramView) {
                    // The action and the listener are captured as finals at bind time.
                    onItemClickListener.onItemClick(action); // Call the onItemClick method when an item is clicked
                }
            });
        }
    }
}
