package com.jalrivo.videoeditor.phototovideo.sample.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a row ask its owner to begin dragging it.
 */
public interface AVEOnStartDragListener {

    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
