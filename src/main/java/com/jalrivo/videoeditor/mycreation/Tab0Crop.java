/*
 * Configures AVEFolderTab for the edit tool's folder, using the default video extensions.
 */
package com.jalrivo.videoeditor.mycreation;

import android.content.Intent;
import android.net.Uri;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.aivideogen.PrivewAiActivity;

import java.io.File;

/** Tab listing the saved edited and AI videos, newest first; tapping one opens it in PrivewAiActivity. */
public class Tab0Crop extends AVEFolderTab {

    @Override
    protected String packageName() {
        return "EDIT";
    }

    @Override
    protected int layout() {
        return R.layout.fragment_tab0_crop;
    }

    @Override
    protected File folder(StorageUtils appStorage) {
        // Unlike the other tabs, the folder is the edit_video_sub_dir string alone, without the
        // directory_name prefix.
        return appStorage.getPackageStorageDir(getString(R.string.edit_video_sub_dir));
    }

    @Override
    protected Intent preview(File file) {
        // The chosen file's absolute path goes under the "VideoPath" extra.
        return new Intent(getContext(), PrivewAiActivity.class).putExtra("VideoPath", file.getAbsolutePath());
    }

    /**
     * The tab keeps no reference to an implementer of this listener.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
