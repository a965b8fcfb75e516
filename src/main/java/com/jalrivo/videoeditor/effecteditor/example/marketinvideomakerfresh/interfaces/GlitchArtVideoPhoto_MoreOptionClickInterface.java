/*
 * Two callbacks: Videodeleted receives a list of VideoModel, and onCheckPermission takes a string
 * and returns a boolean.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.interfaces;

import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.model.VideoModel;

import java.util.ArrayList;

public interface GlitchArtVideoPhoto_MoreOptionClickInterface {
    void Videodeleted(ArrayList<VideoModel> videoList);

    boolean onCheckPermission(String data);
}
