/*
 * Shows the filter choices as a row of equal square buttons, each with a name and an icon. The
 * button whose index matches the static EditorActivity.filterType is drawn as pressed. A tap runs
 * ChangeFilterOnClick with that index and redraws the whole list, so the highlight follows the new
 * value. The names array sets the item count, and FilterTypesName.filter_icon must have an entry
 * for every index in it.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.databinding.FilterButtonBinding;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity.EditorActivity;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter.FilterTypesName;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.uicode.ChangeFilterOnClick;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.uicode.FilterButtonCallback;

public class FilterAdpter extends RecyclerView.Adapter<FilterAdpter.MyViewHolder> {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    Context context;
    FilterButtonCallback filterButtonCallback;
    String[] names;
    int width;
    int height;


    /**
     * Takes EditorActivity, not a plain Context, because it needs the window manager to measure
     * the screen. Each button side is one sixth of the screen width minus 4 px; on a 1080 px
     * screen that is 1080 / 6 - 4 = 176 px.
     */
    public FilterAdpter(EditorActivity context,
                        String[] names,
                        FilterButtonCallback filterButtonCallback) {
        this.context = context;
        this.names = names;
        this.filterButtonCallback = filterButtonCallback;
        (context).getWindowManager().getDefaultDisplay().getMetrics(
                this.displayMetrics);
        int max = this.displayMetrics.widthPixels / 6 - 4;
        this.height = max;
        this.width = max;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return new MyViewHolder(FilterButtonBinding.inflate(LayoutInflater.from(context), parent, false));

    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.filterText.setText(names[position]);
        // Highlight comes from the shared static filter index, not from adapter state, so a change
        // made anywhere in the editor appears on the next bind.
        if (EditorActivity.filterType == position) {
            holder.binding.bgBorderview.setBackgroundResource(R.drawable.selection_effect_item_press);
        } else {
            holder.binding.bgBorderview.setBackgroundResource(R.drawable.selection_effect_item_unpress);
        }
        holder.binding.filterImage.setImageResource(FilterTypesName.filter_icon[position]);
        holder.binding.toolcont1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ChangeFilterOnClick(filterButtonCallback, position).onClick(view);
                // Redraws every row because both the old and the new selected row must change
                // their background.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.length;
    }


    /**
     * Inner class so it can read the adapter's width and height; each button is fixed to that
     * square with 4 px side and 2 px top and bottom margins.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        FilterButtonBinding binding;

        public MyViewHolder(FilterButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(width, height);
            marginLayoutParams.setMargins(4, 2, 4, 2);
            binding.toolcont1.setLayoutParams(marginLayoutParams);


        }
    }
}
