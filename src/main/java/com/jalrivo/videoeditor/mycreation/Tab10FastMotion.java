/*
 * Points AVEFolderTab at the fast-motion output folder and AVEFastMotionPreview, keeping the
 * default video extensions.
 */
package com.jalrivo.videoeditor.mycreation;

import android.content.Intent;
import android.net.Uri;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.fastmotion.AVEFastMotionPreview;

import java.io.File;

/** Tab listing the saved fast-motion videos, newest first; tapping one opens it in AVEFastMotionPreview. */
public class Tab10FastMotion extends AVEFolderTab {

    @Override
    protected String packageName() {
        return "FAST";
    }

    @Override
    protected int layout() {
        return R.layout.fragment_tab10_fast_motion;
    }

    @Override
    protected File folder(StorageUtils appStorage) {
        // The relative folder is directory_name followed directly by fast_motion_sub_directory, so
        // any separator must be inside those strings.
        return appStorage.getPackageStorageDir(getString(R.string.directory_name) + getString(R.string.fast_motion_sub_directory));
    }

    @Override
    protected Intent preview(File file) {
        // The absolute path of the tapped file travels as the "VideoPath" extra.
        return new Intent(getContext(), AVEFastMotionPreview.class).putExtra("VideoPath", file.getAbsolutePath());
    }

    /**
     * The tab keeps no reference to an implementer of this listener.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
