/*
 * Points AVEFolderTab at the watermark output folder, keeping the default video extensions.
 */
package com.jalrivo.videoeditor.mycreation;

import android.content.Intent;
import android.net.Uri;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.watermark.AVEWaterMarkPreview;

import java.io.File;

/** Tab listing the saved watermarked videos, newest first; tapping one opens it in AVEWaterMarkPreview. */
public class Tab2WaterMark extends AVEFolderTab {

    @Override
    protected String packageName() {
        // Passed to AVEListAdapter2 by AVEFolderTab.onCreateView.
        return "WATERMARK";
    }

    @Override
    protected int layout() {
        return R.layout.fragment_tab2_watermark;
    }

    @Override
    protected File folder(StorageUtils appStorage) {
        // directory_name and watermark_sub_directory are joined with no separator added here.
        return appStorage.getPackageStorageDir(getString(R.string.directory_name) + getString(R.string.watermark_sub_directory));
    }

    @Override
    protected Intent preview(File file) {
        // AVEWaterMarkPreview receives the absolute path as the "VideoPath" extra.
        return new Intent(getContext(), AVEWaterMarkPreview.class).putExtra("VideoPath", file.getAbsolutePath());
    }

    /**
     * The tab keeps no reference to an implementer of this listener.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
