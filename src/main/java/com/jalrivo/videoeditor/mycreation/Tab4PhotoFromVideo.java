/*
 * Supplies the settings that AVEFolderTab needs for the photos-from-video folder: a tag, the tab's
 * layout, the folder under app storage, the ".jpg" extension and the intent that opens one file in
 * AVEPhotoExtractorPreview.
 */
package com.jalrivo.videoeditor.mycreation;

import android.content.Intent;
import android.net.Uri;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.photoextractor.AVEPhotoExtractorPreview;

import java.io.File;

/** Tab listing the saved photos extracted from videos, newest first; tapping one opens it in AVEPhotoExtractorPreview. */
public class Tab4PhotoFromVideo extends AVEFolderTab {

    @Override
    protected String packageName() {
        return "PHOTO";
    }

    @Override
    protected int layout() {
        return R.layout.fragment_tab4_photo_from_video;
    }

    @Override
    protected File folder(StorageUtils appStorage) {
        // The two string resources are joined as they are, with nothing put between them, and the
        // result is resolved by StorageUtils.getPackageStorageDir.
        return appStorage.getPackageStorageDir(getString(R.string.directory_name) + getString(R.string.photo_from_vid_sub_directory));
    }

    @Override
    protected Intent preview(File file) {
        // The photo's absolute path goes under the "VideoPath" extra, because that is the key the
        // preview screen is given here.
        return new Intent(getContext(), AVEPhotoExtractorPreview.class).putExtra("VideoPath", file.getAbsolutePath());
    }

    @Override
    protected String[] extensions() {
        return new String[]{".jpg"};
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
