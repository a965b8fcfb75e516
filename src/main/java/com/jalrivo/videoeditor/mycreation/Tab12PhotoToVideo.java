/*
 * Points AVEFolderTab at the photo-to-video output folder, with the default video extensions.
 */
package com.jalrivo.videoeditor.mycreation;

import android.content.Intent;
import android.net.Uri;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.phototovideo.sample.activityAnim.AVEPhotoToVideoPreviewActivity;

import java.io.File;

/** Tab listing the saved photo-to-video movies, newest first; tapping one opens it in AVEPhotoToVideoPreviewActivity. */
public class Tab12PhotoToVideo extends AVEFolderTab {

    @Override
    protected String packageName() {
        return "PHOTOTOVIDEO";
    }

    @Override
    protected int layout() {
        return R.layout.fragment_tab12_photo_to_video;
    }

    @Override
    protected File folder(StorageUtils appStorage) {
        // The only tab whose folder is a fixed string rather than string resources, so renaming
        // those resources does not move it.
        return appStorage.getPackageStorageDir("QuickVideoEditor/PhotoToVideo");
    }

    @Override
    protected Intent preview(File file) {
        // Its preview reads the path from "final_video", not from the "VideoPath" key the other
        // tabs use.
        return new Intent(getContext(), AVEPhotoToVideoPreviewActivity.class).putExtra("final_video", file.getAbsolutePath());
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
