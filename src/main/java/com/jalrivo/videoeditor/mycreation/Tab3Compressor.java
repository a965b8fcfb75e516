/*
 * Points AVEFolderTab at the compressor output folder, keeping the default video extensions.
 */
package com.jalrivo.videoeditor.mycreation;

import android.content.Intent;
import android.net.Uri;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.compressor.AVECompressorPreview;

import java.io.File;

/** Tab listing the saved compressed videos, newest first; tapping one opens it in AVECompressorPreview. */
public class Tab3Compressor extends AVEFolderTab {

    @Override
    protected String packageName() {
        // Passed to AVEListAdapter2 by AVEFolderTab.onCreateView.
        return "COMPRESSOR";
    }

    @Override
    protected int layout() {
        return R.layout.fragment_tab3_compressor;
    }

    @Override
    protected File folder(StorageUtils appStorage) {
        // directory_name and compressor_sub_directory are joined with no separator added here.
        return appStorage.getPackageStorageDir(getString(R.string.directory_name) + getString(R.string.compressor_sub_directory));
    }

    @Override
    protected Intent preview(File file) {
        // AVECompressorPreview receives the absolute path as the "VideoPath" extra.
        return new Intent(getContext(), AVECompressorPreview.class).putExtra("VideoPath", file.getAbsolutePath());
    }

    /**
     * The tab keeps no reference to an implementer of this listener.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
