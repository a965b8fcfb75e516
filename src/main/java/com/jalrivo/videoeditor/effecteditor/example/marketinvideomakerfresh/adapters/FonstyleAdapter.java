/*
 * Lists font files, rendering each entry in its own typeface, and applies a tapped font to the
 * sticker text being edited. The highlighted row comes from the selected font index stored on the
 * current BubbleTextView, so it matches whichever text box the editor has active. When the current
 * view is not a BubbleTextView, taps do nothing and the last highlight stays.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.StickerView.view.BubbleTextView;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity.EditorActivity;

import java.io.File;
import java.util.ArrayList;

public class FonstyleAdapter extends RecyclerView.Adapter<FonstyleAdapter.MyViewHolder> {
    /**
     * Highlighted row index. It starts at -1, so nothing is highlighted until a text box supplies
     * its index or a font is tapped.
     */
    int selected = -1;
    Context context;
    ArrayList<String> fontPath;

    public FonstyleAdapter(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.fontPath = arrayList;
        Log.d("AdapterLogCheck", "WorksCalled");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Log.d("AdapterLogCheck", "WorksCalled_onCreateViewHolder");
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.font_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // A new Typeface is read from the file path on every bind; the path must point to a
        // readable font file.
        holder.fontTextItem.setTypeface(Typeface.createFromFile(new File(fontPath.get(position))));
        // The active text box overrides the local index on each bind, so the list follows text-box
        // changes made elsewhere.
        if (EditorActivity.mCurrentView != null ) {
            if(EditorActivity.mCurrentView instanceof BubbleTextView){
               selected= ( (BubbleTextView)EditorActivity.mCurrentView).getSelectedFontPos();

            }
        }
        if (selected == position) {
            holder.fontTextItem.setBackgroundResource(R.drawable.red_rounded_bg);
        } else {
            holder.fontTextItem.setBackgroundColor(Color.TRANSPARENT);
        }

        holder.fontTextItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The font and its index are stored on the text box itself, so the highlight comes
                // back when that box becomes current again.
                if (EditorActivity.mCurrentView instanceof BubbleTextView) {
                    ((BubbleTextView)EditorActivity.mCurrentView).setFontStyle(Typeface.createFromFile(fontPath.get(position)));
                    ( (BubbleTextView)EditorActivity.mCurrentView).setSelectedFontPos(position);
                    selected=position;
                    notifyDataSetChanged();
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return fontPath.size();
    }

    /**
     * Holds the single TextView that shows the font sample and takes the tap.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView fontTextItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            fontTextItem = (TextView) itemView.findViewById(R.id.fontTextItem);
        }
    }
}
