/*
 * Contract the presenter needs from its screen: a GL texture view for drawing and sizing the
 * recording, the hosting activity, and sinks for the filter and transition lists.
 */
package com.jalrivo.videoeditor.phototovideo.sample;

import android.app.Activity;

import com.jalrivo.videoeditor.phototovideo.sample.widget.AVEFilterItem;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVETransferItem;
import com.hw.photomovie.render.GLTextureView;

import java.util.List;

public interface AVEIDemoView {
    GLTextureView getGLView();
    Activity getActivity();
    void setFilters(List<AVEFilterItem> items);
    void setTransfers(List<AVETransferItem> items);
}
