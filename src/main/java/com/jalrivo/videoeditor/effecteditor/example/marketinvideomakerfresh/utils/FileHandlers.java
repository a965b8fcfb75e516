/*
 * Wraps file actions for saved videos: deleting a file after the user confirms in a dialog, and
 * opening the system share chooser for one or several videos. deleteFile reports its outcome
 * through the FileTools callback given to the two-argument constructor. The share methods need
 * only the Context, which must be able to show dialogs and start activities.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.interfaces.FileTools;

import java.io.File;
import java.util.ArrayList;

public class FileHandlers {
    private Context context;
    private FileTools tools;
    private  static  final String TAG = "Delete File";
    public FileHandlers(Context context) {
        this.context = context;
    }

    public FileHandlers(Context context, FileTools tools) {
        this.context = context;
        this.tools = tools;
    }

    /**
     * Nothing is deleted until the OK view is tapped, and name is not used here. tools.isDeleted
     * receives true or false, but any exception is only logged, so the callback then gets nothing.
     */
    public void deleteFile(final String path, String name){
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.delete_dailog);
        TextView ok = dialog.findViewById(R.id.exit_btn);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The dialog is dismissed first so that it closes even when the delete throws.
                    dialog.dismiss();
                    File file= new File(path);
                    if (file.delete()){
                        // The scan broadcast tells the media scanner that this path changed, so
                        // galleries stop listing the removed video.
                        context. sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        Log.e(TAG, "onClick path : "+path);
                        tools.isDeleted(true);
                    }else {

                        Log.e(TAG, "onClick path : "+path);
                        tools.isDeleted(false);
                    }
                }catch (Exception e){
                    Log.e(TAG, "onClick: "+e.getMessage() );
                }
            }
        });

        TextView cancel = dialog.findViewById(R.id.cancel_btn);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void shareTOALL(String path){
            String appName = context.getResources().getString(R.string.app_name);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
            // The authority must equal the FileProvider authority declared for this package, and
            // the path must lie under its configured paths, or getUriForFile throws.
            Uri screenshotUri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".provider",
                    new File(path));
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
            context.startActivity(Intent.createChooser(shareIntent, "Share Video"));
    }
    public void shareMultiple(ArrayList<Uri> uris){
        // Share chooser for several videos at once
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("video/*");
        // The URIs are sent as given, with no FileProvider conversion as in shareTOALL.
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        context.startActivity(Intent.createChooser(shareIntent, "Share Video(s)"));
    }
}
