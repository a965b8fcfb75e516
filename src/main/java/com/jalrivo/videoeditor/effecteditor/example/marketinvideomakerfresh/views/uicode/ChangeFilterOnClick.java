/*
 * Click listener fixed to one list position; every tap on its cell reports that same position to
 * FilterButtonCallback.changeFilter.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.uicode;

import android.view.View;

/**
 * Hands the filter position of one list cell to the callback when the cell is tapped.
 */
public class ChangeFilterOnClick implements View.OnClickListener {
    private final FilterButtonCallback filterButtonCallback;
    /**
     * Captured when the listener is built, so a cell rebound to another position needs a new
     * listener.
     */
    private final int position;

    public ChangeFilterOnClick(FilterButtonCallback filterButtonCallback, int position) {
        this.filterButtonCallback = filterButtonCallback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        filterButtonCallback.changeFilter(position);
    }
}
