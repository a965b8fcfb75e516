/*
 * Array adapter for a dropdown that paints one chosen row in the primary color and the other rows
 * transparent.
 */
package com.jalrivo.videoeditor.videotogif;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.jalrivo.videoeditor.R;

public class HighLightArrayAdapter extends ArrayAdapter<CharSequence> {

    /**
     * -1 matches no position, so no row is highlighted until setSelection is called.
     */
    private int mSelectedIndex = -1;
    private Context context;

    public HighLightArrayAdapter(Context context, int resource, CharSequence[] objects) {
        super(context, resource, objects);
        this.context = context;
    }

    public void setSelection(int index) {
        mSelectedIndex = index;
        // Redraws the open list so the new highlight shows.
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Colors are set both ways because the parent reuses row views.
        View v = super.getDropDownView(position, convertView, parent);

        if (position == mSelectedIndex) {
            v.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            v.setBackgroundColor(Color.TRANSPARENT);
        }

        return v;
    }
}
