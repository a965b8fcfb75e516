/*
 * Callbacks a row's view holder receives when selected and when cleared.
 */
package com.jalrivo.videoeditor.phototovideo.sample.helper;

public interface AVEItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
