/*
 * Callback for a click on a filter item, passing the item position and its FilterRender.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.interfaces;

import com.jalrivo.videoeditor.effecteditor.ezandroid.ezfilter.core.FilterRender;

public interface GlitchArtVideoPhoto_ItemfilterclickInterface {
     void onfilterClick(int position, FilterRender filterRender);
}
