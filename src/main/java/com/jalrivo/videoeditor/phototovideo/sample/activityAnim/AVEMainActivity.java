/*
 * Start screen that, as soon as it is created, copies the bundled music track to app storage,
 * starts the asset-copy service, opens AVEDemoActivity and closes itself. Its start button sets
 * AVEDemoActivity as the target and asks for storage and camera permissions. Once these are
 * granted, the permission result repeats the copy-and-open steps. Back asks for confirmation
 * before closing, and on resume a toast reports when AVEDemoActivity has flagged bad images.
 */
package com.jalrivo.videoeditor.phototovideo.sample.activityAnim;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.phototovideo.sample.AVEDemoActivity;
import com.jalrivo.videoeditor.phototovideo.sample.AVEDemoPresenter;
import com.jalrivo.videoeditor.phototovideo.sample.AVEUtils;
import com.jalrivo.videoeditor.phototovideo.sample.service.AVESaveToInternal;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AVEMainActivity extends AppCompatActivity {
    ImageView iv_start, iv_mycreation;
    Class targetClass;

    int PERMISSION_ALL = 1;
    /**
     * Order matters: when this array is the one requested, the permission result reads
     * grantResults by index, with 0 and 1 for storage and 2 for the camera.
     */
    String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    Activity activity;

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Alert");
        // The second setMessage replaces the first, so the dialog shows only the exit question.
        builder.setMessage("Are You Sure Want to Exit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                onExitConfirmed(dialog, id);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public void onExitConfirmed(DialogInterface dialog, int id) {
        finish();
    }

    public void CopyAssets() {
        // Asset copying runs in the AVESaveToInternal service, which is started here and not
        // bound, so it does not end when this activity finishes.
        Intent intent = new Intent(this, AVESaveToInternal.class);
        startService(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This static flag is only read here, not reset, so the toast repeats on each resume while
        // it stays set.
        if (AVEDemoActivity.mWentWrong){
            Toast.makeText(this, "Selected images are corrupted, select again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case AVEUtils.REQUEST_PERMISSIONS:
                // videoCreated is reset only when the start button has set a target, and this
                // happens before the grant check, so it is reset even if permission is then
                // denied.
                if (targetClass != null)
                    AVEDemoPresenter.videoCreated = false;

                if (targetClass != null) {
                    // With a target set, only the two storage grants are needed and the camera may
                    // be refused.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        try {
                            musicCopy();
                            CopyAssets();
                        } catch (IOException e) {
                            // A failed music copy is only logged, and the asset service is then
                            // skipped because the throw happens first, but the next screen still
                            // opens.
                            e.printStackTrace();
                        }
                        startActivity(new Intent(AVEMainActivity.this, targetClass));
                        overridePendingTransition(R.anim.left_exit, R.anim.left_enter);
                    } else {
                        Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // With no target set, all three grants are required.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                        try {
                            musicCopy();
                            CopyAssets();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        startActivity(new Intent(AVEMainActivity.this, targetClass));
                        overridePendingTransition(R.anim.left_exit, R.anim.left_enter);

                    } else {
                        Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    }

                }
                break;

        }

    }

    public void musicCopy() throws IOException {
        StorageUtils storageUtils;
        storageUtils = new StorageUtils(this);
        File path;
        FileOutputStream fos = null;
        // The destination is the app's directory name inside package storage, and mkdirs creates
        // any missing parent folders along with it.
        path = storageUtils.getPackageStorageDir("/" + getString(R.string.directory_name_without_slash) + "/");
        if (!path.exists()) {

            path.mkdirs();
        }
        InputStream raw = getResources().openRawResource(R.raw.music);
        try {
            fos = new FileOutputStream(new File(path, "music.mp3"));
        } catch (FileNotFoundException e) {
            // The finally below is not reached on this path, so the raw stream is closed here
            // before the error goes to the caller.
            e.printStackTrace();
            raw.close();
            throw e;
        }
        byte[] buff = new byte[1024];
        int read = 0;
        try {
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream. A read or
            // write error stops the copy, leaving a partial music.mp3, and is only logged.
            while ((read = raw.read(buff)) > 0) {

                fos.write(buff, 0, read);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            raw.close();
            fos.close();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movie_activity_main);

        iv_start = findViewById(R.id.iv_start);
        iv_mycreation = findViewById(R.id.iv_mycreation);
        System.gc();

        iv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                targetClass = AVEDemoActivity.class;
                AVEUtils.checkAllPermission(AVEMainActivity.this, PERMISSIONS);
            }
        });

        getSharedPreferences("isFirstTime_prefs", MODE_PRIVATE);

        // Runs on every create, so music.mp3 is rewritten on each launch, before any permission is
        // asked on this path.
        try {
            musicCopy();
            CopyAssets();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Forwards straight to AVEDemoActivity and then finishes, so this screen closes right
        // after it is created.
        startActivity(new Intent(AVEMainActivity.this, AVEDemoActivity.class));
        overridePendingTransition(R.anim.left_exit, R.anim.left_enter);
        finish();
    }

}
