/*
 * Callbacks for moving a list item between positions or removing it.
 */
package com.jalrivo.videoeditor.phototovideo.sample.helper;

public interface AVEItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
