/*
 * Holds app-wide static state: output folder paths assigned at runtime, permission request codes,
 * and a helper that requests permissions and records in mPermissionGranted whether storage and
 * camera access are already held.
 */
package com.jalrivo.videoeditor.phototovideo.sample;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class AVEUtils {
    public static boolean mFromEditActivity = false;
    public static boolean mPermissionGranted = false;

    /**
     * APP_DRIECTORY is assigned by AVEDemoPresenter.initVideoFile; APP_DRIECTORY_TEMP is the
     * folder that add_music writes cut clips into.
     */
    public static String APP_DRIECTORY;
    public static String APP_DRIECTORY_TEMP;
    public static final int REQUEST_WRITE_EXTERNAL_STORAGE_PERMISSION_CODE = 211;
    public static final int REQUEST_READ_EXTERNAL_STORAGE_PERMISSION_CODE = 311;
    public static final int REQUEST_CAMERA_PERMISSION_CODE = 411;
    public static final int REQUEST_PERMISSIONS = 1010;

    /**
     * Requests all the given permissions at once, then checks write storage, read storage and
     * camera in that order, and issues a separate request with its own code for the first one
     * missing. mPermissionGranted is true only if all three were already held, so it reflects the
     * state before the user answers any dialog.
     */
    public static void checkAllPermission(Activity mContext, String... permissionsToCheck) {

        mContext.requestPermissions(permissionsToCheck, REQUEST_PERMISSIONS);

        if (ContextCompat.checkSelfPermission(mContext.getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

                mContext.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_EXTERNAL_STORAGE_PERMISSION_CODE);

                mPermissionGranted = false;
        } else if (ContextCompat.checkSelfPermission(mContext.getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

                mContext.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_READ_EXTERNAL_STORAGE_PERMISSION_CODE);

                mPermissionGranted = false;
        } else if (ContextCompat.checkSelfPermission(mContext.getApplicationContext(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                mContext.requestPermissions(new String[]{Manifest.permission.CAMERA},
                        REQUEST_CAMERA_PERMISSION_CODE);

                mPermissionGranted = false;
        }else{

            mPermissionGranted = true;
        }


    }
}
