/*
 * Shows aspect-ratio buttons: each row takes its label from strArr and its icon from intArr at the
 * same position. The row count comes from ratioChoices, so both arrays need at least that many
 * entries. Highlighting follows the static EditorActivity.ratio_selected. A tap marks the icon,
 * records selectedPos and rebinds every row. It then runs a ChooseRatioOnClick built from the
 * RatioButtonCallback, the choices and the tapped index.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity.EditorActivity;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config.AspectRatio;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.uicode.ChooseRatioOnClick;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config.RatioButtonCallback;

public class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.MyViewHolder> {
    Context context;
    String[] strArr;
    int[] intArr;
    AspectRatio.RatioChoice[] ratioChoices;
    RatioButtonCallback glitchCamEditorRatioButtonCallback;
    /**
     * -1 until the first tap, then the tapped position.
     */
    int selectedPos = -1;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        LinearLayout toolcont1;


        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.filter_image);
            textView = itemView.findViewById(R.id.filter_text);
            toolcont1 = itemView.findViewById(R.id.toolcont1);
        }
    }

    public RatioAdapter(Context context, String[] textArr, int[] imageArr, AspectRatio.RatioChoice[] ratioChoices, RatioButtonCallback glitchCamEditorRatioButtonCallback) {
        this.context = context;
        this.strArr = textArr;
        this.intArr = imageArr;
        this.ratioChoices = ratioChoices;
        this.glitchCamEditorRatioButtonCallback = glitchCamEditorRatioButtonCallback;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.ratio_buttons, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // Both the selected state and the text colour come from EditorActivity.ratio_selected:
        // white for the matching row, grey for every other.
        myViewHolder.imageView.setSelected(EditorActivity.ratio_selected == i);
        if (i == EditorActivity.ratio_selected) {
            myViewHolder.textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            myViewHolder.textView.setTextColor(Color.parseColor("#A5A5B3"));
        }


        myViewHolder.textView.setText(strArr[i]);
        myViewHolder.imageView.setImageResource(intArr[i]);

        // Only the icon takes clicks. After notifyDataSetChanged, every row is rebound from
        // EditorActivity.ratio_selected, which this adapter never writes.
        myViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myViewHolder.imageView.setSelected(true);
                selectedPos = i;
                notifyDataSetChanged();
                // A new ChooseRatioOnClick is built on each tap and run with the clicked view.
                new ChooseRatioOnClick(glitchCamEditorRatioButtonCallback, ratioChoices, i).onClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from ratioChoices, and strArr and intArr are indexed by the same
        // position.
        return ratioChoices.length;
    }
}
