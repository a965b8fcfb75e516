/*
 * Points AVEFolderTab at the trim output folder, keeping the default video extensions.
 */
package com.jalrivo.videoeditor.mycreation;

import android.content.Intent;
import android.net.Uri;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.trim.view.AVEShareVideoActivity;

import java.io.File;

/** Tab listing the saved trimmed videos, newest first; tapping one opens it in AVEShareVideoActivity. */
public class Tab11Trim extends AVEFolderTab {

    @Override
    protected String packageName() {
        return "TRIM";
    }

    @Override
    protected int layout() {
        return R.layout.fragment_tab11_trim;
    }

    @Override
    protected File folder(StorageUtils appStorage) {
        // The folder path is directory_name joined directly to trim_sub_directory, with no
        // separator added here.
        return appStorage.getPackageStorageDir(getString(R.string.directory_name) + getString(R.string.trim_sub_directory));
    }

    @Override
    protected Intent preview(File file) {
        // This AVEShareVideoActivity is the trim package's class, while Tab15Reverse uses a
        // same-named class from the reverse package; it gets the absolute path as "VideoPath".
        return new Intent(getContext(), AVEShareVideoActivity.class).putExtra("VideoPath", file.getAbsolutePath());
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
