/*
 * Points AVEFolderTab at the crop output folder, keeping the default video extensions.
 */
package com.jalrivo.videoeditor.mycreation;

import android.content.Intent;
import android.net.Uri;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.cropper.AVECropPreviewVideoPlayer;

import java.io.File;

/** Tab listing the saved cropped videos, newest first; tapping one opens it in AVECropPreviewVideoPlayer. */
public class Tab1Crop extends AVEFolderTab {

    @Override
    protected String packageName() {
        // Passed to AVEListAdapter2 by AVEFolderTab.onCreateView.
        return "CROP";
    }

    @Override
    protected int layout() {
        return R.layout.fragment_tab1_crop;
    }

    @Override
    protected File folder(StorageUtils appStorage) {
        // directory_name and crop_sub_directory are joined with no separator added here.
        return appStorage.getPackageStorageDir(getString(R.string.directory_name) + getString(R.string.crop_sub_directory));
    }

    @Override
    protected Intent preview(File file) {
        // AVECropPreviewVideoPlayer receives the absolute path as the "VideoPath" extra.
        return new Intent(getContext(), AVECropPreviewVideoPlayer.class).putExtra("VideoPath", file.getAbsolutePath());
    }

    /**
     * The tab keeps no reference to an implementer of this listener.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
