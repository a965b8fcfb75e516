/*
 * Click listener bound to one ratio button: on tap it records the button's index in a static field
 * of EditorActivity and passes the matching RatioChoice on.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.uicode;

import android.view.View;

import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity.EditorActivity;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config.AspectRatio;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config.RatioButtonCallback;

/**
 * Marks the tapped ratio button as the selected one (RatioAdapter highlights
 * EditorActivity.ratio_selected) and hands its RatioChoice to the callback.
 */
public class ChooseRatioOnClick implements View.OnClickListener {
    private final RatioButtonCallback ratioButtonCallback;
    private final AspectRatio.RatioChoice[] ratioChoices;
    /**
     * Indexes ratioChoices, so it must lie within that array or the tap throws
     * ArrayIndexOutOfBoundsException.
     */
    private final int position;

    public ChooseRatioOnClick(RatioButtonCallback ratioButtonCallback, AspectRatio.RatioChoice[] ratioChoices, int position) {
        this.ratioButtonCallback = ratioButtonCallback;
        this.ratioChoices = ratioChoices;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Set before the callback runs, so anything the callback refreshes already sees the new
        // selection.
        EditorActivity.ratio_selected = position;
        ratioButtonCallback.chooseRatio(ratioChoices[position]);
    }
}
