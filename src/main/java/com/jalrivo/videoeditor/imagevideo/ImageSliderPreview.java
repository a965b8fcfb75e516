/*
 * Shows one saved slideshow result, either a still .jpg or a video, and offers playback, sharing
 * and deletion. onCreate reads the path and the "super" flag from the launching intent, picks
 * image or video mode by file extension, and wires every control to the methods below. In video
 * mode a Handler loop keeps the seek bar and elapsed time in step with the VideoView while
 * playing. Share actions wrap the file in a FileProvider content URI and send it with ACTION_SEND,
 * either to a fixed package or through a chooser. The share and delete handlers all use one CLICK
 * flag that blocks repeat taps for 600 ms.
 */
package com.jalrivo.videoeditor.imagevideo;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.jalrivo.videoeditor.DeleteDialogFragment;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.ads.AdAdmob;
import com.jalrivo.videoeditor.watermark.AVEWaterMarkPreview;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ImageSliderPreview extends AppCompatActivity {
    private RelativeLayout rel_play;
    RelativeLayout rel_share, rel_fb, rel_insta, rel_whatsapp, rel_more, rel_imo;
    ConstraintLayout rel_txt;
    LinearLayout rel_seekbar;
    private ImageView iv_play, iv_back, imageView;
    ImageView img_dell;
    private String video_path;
    private Toolbar toolbar;
    private TextView startTime, endTime;
    private SeekBar seekBar;
    private VideoView videoView;
    private Handler handler_seekbar;
    private Runnable runnable_seekbar;
    /**
     * Mirrors whether this screen started playback; it is set before start and cleared on each
     * pause path so togglePlayback knows which way to switch.
     */
    private boolean isPlaying = false;
    /**
     * Position in milliseconds restored by onResume; it starts at 500 so the first resume lands on
     * the same half-second frame onCreate seeks to, and onPause overwrites it with the current
     * position.
     */
    private int pauseDuration = 500;
    private LinearLayout linearLayout;
    /**
     * isImage selects image mode, where playback is skipped; CLICK is the shared tap guard,
     * cleared by a handler and restored 600 ms later; SUPER comes from the "super" extra and
     * decides how back navigation ends.
     */
    private Boolean isImage = false, CLICK = true, SUPER = false;

    // Method to format milliseconds to MM:SS
    public static String formateMillisecond_for_duration(long milliseconds) {
        // Minutes are whole minutes of the total and seconds are the remainder, e.g. 125000 ms
        // gives 2 and 125 - 120 = 5, so "02:05"; minutes are not wrapped at an hour, so 3900000 ms
        // prints "65:00".
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))
        );
    }

    @Override
    public void onBackPressed() {
        Log.d("dfkbjhdbjfgb", SUPER + "");
        // Both branches pause the same way; they differ only in ending through the framework back
        // handling when SUPER is true or through finish() otherwise.
        if (SUPER){
            if (videoView != null && videoView.isPlaying()) {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
                videoView.pause();
                // The polling loop reschedules itself, so it has to be removed here or it keeps
                // running after the pause.
                handler_seekbar.removeCallbacks(runnable_seekbar);
                isPlaying = false;
            }
            super.onBackPressed();
        }else{
            if (videoView != null && videoView.isPlaying()) {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
                videoView.pause();
                handler_seekbar.removeCallbacks(runnable_seekbar);
                isPlaying = false;
            }
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("PreViewBUG@#@#", "onResume");
        if (videoView != null) {
            // Restores the position saved in onPause so the VideoView shows the frame where the
            // user left off.
            videoView.seekTo(pauseDuration);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("PreViewBUG@#@#", "onPause");
        if (videoView != null) {
            videoView.pause();
            // handler_seekbar is only created in video mode, so in image mode it is null here.
            if (handler_seekbar != null) {
                handler_seekbar.removeCallbacks(runnable_seekbar);
            }
            isPlaying = false;
        }
        // Read after the pause so the saved position is the one the video stopped at.
        pauseDuration = videoView.getCurrentPosition(); // Save the current position
        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE); // Show the play button when paused
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_image_slider_preview);

        // With edge-to-edge on, content draws behind the system bars, so the root view is padded
        // by their insets; returning the insets unchanged lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The banner goes into R.id.banner; the full-screen ad call is made once per creation of
        // this screen.
        AdAdmob adAdmob = new AdAdmob(this);
        RelativeLayout adLayout = findViewById(R.id.banner);
        adAdmob.BannerAd(adLayout, this);

        adAdmob.FullscreenAd(this);

        rel_share = findViewById(R.id.rel_share_video);
        rel_txt = findViewById(R.id.textView);
        rel_seekbar = findViewById(R.id.seek_lay);
        rel_fb = findViewById(R.id.rel_fb);
        rel_insta = findViewById(R.id.rel_insta);
        rel_whatsapp = findViewById(R.id.rel_whatsap);
        rel_imo = findViewById(R.id.rel_imo);
        rel_more = findViewById(R.id.iv_share_prew);
        iv_back = findViewById(R.id.iv_back_prew);
        iv_play = findViewById(R.id.iv_play_prew);
        seekBar = findViewById(R.id.seekbar_prew);
        videoView = findViewById(R.id.vv_prew);
        startTime = findViewById(R.id.start_time);
        endTime = findViewById(R.id.end_time);
        imageView = findViewById(R.id.image);
        // linearLayout and rel_seekbar both look up R.id.seek_lay, so they are the same view and
        // the last visibility call on either one wins.
        linearLayout = findViewById(R.id.seek_lay);

        Intent intent = getIntent();
        // VideoPath must be present, because new File(null) below throws NullPointerException.
        video_path = intent.getStringExtra("VideoPath");
        // Defaults to false, which makes back navigation finish this activity directly.
        SUPER = intent.getBooleanExtra("super", false);
        rel_play = findViewById(R.id.rl_play);
        // Tapping the video area toggles play and pause; in image mode togglePlayback returns at
        // once.
        rel_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback(v);
            }
        });

        // Check if the video path has a .jpg extension
        File videoFile = new File(video_path);
        // The check is case-sensitive, so a name ending in ".JPG" takes the video branch.
        if (videoFile.getName().endsWith(".jpg")) {
            // This is an image, load it
            isImage = true;
            // Decode the image file using the file URI and set it to the ImageView
            imageView.setImageURI(Uri.parse("file://" + video_path)); // Use "file://" prefix for local files
            // Since linearLayout is the seek row, hiding it here is undone by the rel_seekbar call
            // below, so in image mode the seek row and text end visible while the share row is
            // hidden.
            linearLayout.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            iv_play.setVisibility(View.GONE);
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);

        } else {
            // This is a video, set it up and ensure the first frame is displayed
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // The duration is only known once the player is prepared, so the seek bar
                    // range and end time are set there.
                    onVideoPrepared(mediaPlayer);
                }
            });

            // Set the video path to the VideoView
            videoView.setVideoPath(video_path);
            // Seeking to 500 ms makes the VideoView show a frame before playback starts; onResume
            // repeats the same seek with the initial pauseDuration.
            videoView.seekTo(500);


            // The handler and runnable exist only in video mode; the methods that use them without
            // a null check are reached only when a video is loaded.
            handler_seekbar = new Handler();
            runnable_seekbar = new Runnable() {
                @Override
                public void run() {
                    // Progress is in milliseconds because onVideoPrepared sets the max to the
                    // duration, so the position can be used as-is.
                    seekBar.setProgress(videoView.getCurrentPosition());
                    startTime.setText(AVEWaterMarkPreview.formateMillisecond_for_duration(videoView.getCurrentPosition()));
                    // Reschedules itself, so it runs until removeCallbacks; callers remove it
                    // before posting so at most one loop is queued.
                    handler_seekbar.postDelayed(this, 1);
                }
            };

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags seek the video; updates from the polling loop arrive with
                    // fromUser false and are ignored, which keeps the loop from seeking on each
                    // tick.
                    if (fromUser) {
                        videoView.seekTo(progress);
                        startTime.setText(AVEWaterMarkPreview.formateMillisecond_for_duration(progress));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {}

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {}
            });

            // Unlike rel_play this only starts playback; pausing goes through rel_play, onPause,
            // back, or a share or delete action.
            iv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startPlayback(v);
                }
            });

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    onPlaybackCompleted(mediaPlayer);
                }
            });
        }

        // Set click listener for back button
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        // Each share target and delete applies the CLICK guard inside its own handler; rel_more
        // leads to the chooser, which is also the path that handles images.
        rel_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FbShare(view);
            }
        });
        rel_insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToInstagram(view);
            }
        });
        rel_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToWhatsApp(view);
            }
        });
        rel_imo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToImo(view);
            }
        });
        rel_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopup(view);
            }
        });
        img_dell = findViewById(R.id.iv_del);
        img_dell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDeleteClick(view);
            }
        });
    }

    public void FbShare(View v){
        // Taps while CLICK is false are dropped; the delayed task turns it back on after 600 ms
        // whether or not the share succeeds.
        if (CLICK){
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    enableClick();
                }
            }, 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            // Puts the screen in its paused layout so the play button and share row are shown on
            // return from the target app.
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);

            }

            // The authority must match the provider declared as package name plus ".provider";
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths, which the second catch turns into a toast.
            try {
                // Get the video file
                File videoFile = new File(video_path);

                // Create URI for the file using FileProvider to avoid security exceptions
                Uri videoUri = FileProvider.getUriForFile(this,
                        getPackageName() + ".provider", videoFile);

                // Create an intent to share the video
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");  // Set the MIME type for video
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);  // Attach the video URI
                // With a fixed package, a missing app surfaces as ActivityNotFoundException
                // instead of a chooser.
                shareIntent.setPackage("com.facebook.katana");  // Target Facebook

                // Grant read permission to the receiving app
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // Start the activity to share the video on Facebook
                startActivity(shareIntent);
            } catch (android.content.ActivityNotFoundException e) {
                // Handle if Facebook is not installed
                Toast.makeText(this, "Facebook app not installed", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Handle other exceptions that may occur during file access or sharing
                Toast.makeText(this, "Error sharing video: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }

    }

    public void shareToInstagram(View v) {
        // Once past the guard, the re-enable task is posted before any early return below, so a
        // missing file still frees the guard.
        if (!CLICK) return;
        CLICK = false;
        new Handler().postDelayed(() -> enableClick(), 600);

        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            isPlaying = false;
        }
        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);

        }

        File videoFile = new File(video_path);
        // A missing file ends with a message and no intent is sent.
        if (!videoFile.exists()) {
            Toast.makeText(this, "Video file not found.", Toast.LENGTH_SHORT).show();
            return;
        }

        Uri videoUri = FileProvider.getUriForFile(this,
                getPackageName() + ".provider", videoFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Putting the URI in ClipData as well lets the read-grant flag apply to it, since that
        // flag covers ClipData URIs.
        shareIntent.setClipData(ClipData.newUri(getContentResolver(), "Video", videoUri));
        shareIntent.setPackage("com.instagram.android");

        // If the fixed package cannot take the intent, the same intent, package restriction
        // included, is wrapped in a chooser.
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Instagram not found or cannot share directly. Opening chooser.", Toast.LENGTH_LONG).show();
            Intent chooser = Intent.createChooser(shareIntent, "Share video to Instagram or other app");
            startActivity(chooser);
        }
    }

    public void shareToWhatsApp(View v) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(() -> enableClick(), 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }

            File videoFile = new File(video_path);
            if (!videoFile.exists()) {
                Toast.makeText(this, "Video file not found.", Toast.LENGTH_SHORT).show();
                return;
            }

            Uri videoUri = FileProvider.getUriForFile(this,
                    getPackageName() + ".provider", videoFile);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            shareIntent.setPackage("com.whatsapp");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setClipData(ClipData.newUri(getContentResolver(), "Video", videoUri));
            // Besides the flag, read permission is granted to the package directly; the fallback
            // below does the same for its own package because the intent's target changes.
            grantUriPermission("com.whatsapp", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                // Fallback to WhatsApp Business
                shareIntent.setPackage("com.whatsapp.w4b");
                // The second package gets its own grant before the retry with the same intent.
                grantUriPermission("com.whatsapp.w4b", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(shareIntent);
                } catch (ActivityNotFoundException ex) {
                    // The user gets a message only when neither package can take the intent.
                    Toast.makeText(this, "Neither WhatsApp nor WhatsApp Business is installed.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Returns true when getPackageInfo finds the package and false when it throws
     * NameNotFoundException; flags 0 asks for no extra package details.
     */
    private boolean isAppInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareToImo(View v) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    enableClick();
                }
            }, 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
            }

            File videoFile = new File(video_path);
            Uri videoUri = FileProvider.getUriForFile(ImageSliderPreview.this,
                    getPackageName() + ".provider", videoFile);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            shareIntent.setPackage("com.imo.android.imoim");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The target is checked with resolveActivity before starting, so a missing app leads
            // to a toast instead of an exception; no file-existence check is made first here.
            if (shareIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(shareIntent);
            } else {

                Toast.makeText(ImageSliderPreview.this, "imo is not installed.", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * The more button reaches shareViaChooser through this method.
     */
    private void showPopup(View anchorView) {
        shareViaChooser(anchorView);
    }

    public void togglePlayback(View v) {
        // In image mode no video is loaded and handler_seekbar is null, so returning here avoids
        // touching either.
        if (isImage) {
            return;
        }
        // Pausing shows the play button and share row and hides the seek row and text; playing
        // does the reverse.
        if (isPlaying) {
            iv_play.setVisibility(View.VISIBLE);
            rel_seekbar.setVisibility(View.GONE);
            rel_txt.setVisibility(View.GONE);
            rel_share.setVisibility(View.VISIBLE);

            videoView.pause(); // Pause the video
            handler_seekbar.removeCallbacks(runnable_seekbar);
            isPlaying = false;
        } else {
            isPlaying = true;
            videoView.start(); // Start the video
            // Removing first keeps a repeated tap from queueing a second polling loop.
            handler_seekbar.removeCallbacks(runnable_seekbar);
            handler_seekbar.postDelayed(runnable_seekbar, 1); // Start the seekbar handler
            iv_play.setVisibility(View.GONE);
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);
        }
    }

    public void onVideoPrepared(MediaPlayer mediaPlayer) {
        // The seek bar max equals the duration in ms, e.g. a 90000 ms video gives max 90000 and an
        // end time of "01:30".
        seekBar.setMax(videoView.getDuration());
        endTime.setText(formateMillisecond_for_duration(videoView.getDuration()));
    }

    /**
     * Same as the play half of togglePlayback but without checking isPlaying; it is wired only in
     * video mode.
     */
    public void startPlayback(View v) {
        isPlaying = true;
        videoView.start(); // Start the video
        handler_seekbar.removeCallbacks(runnable_seekbar);
        handler_seekbar.postDelayed(runnable_seekbar, 1); // Start the seekbar handler
        iv_play.setVisibility(View.GONE);
        rel_seekbar.setVisibility(View.VISIBLE);
        rel_txt.setVisibility(View.VISIBLE);
        rel_share.setVisibility(View.GONE);
    }

    /**
     * Resets the layout to paused, stops polling and rewinds to 500 ms, the frame shown at start;
     * the bar shows 0 and "00:00" although the video sits at half a second.
     */
    public void onPlaybackCompleted(MediaPlayer mediaPlayer) {
        iv_play.setVisibility(View.VISIBLE);
        rel_seekbar.setVisibility(View.GONE);
        rel_txt.setVisibility(View.GONE);
        rel_share.setVisibility(View.VISIBLE);
        // Reset the UI and stop the handler when playback completes
        handler_seekbar.removeCallbacks(runnable_seekbar);
        isPlaying = false;
        videoView.seekTo(500); // Reset near the start of the video
        seekBar.setProgress(0);
        startTime.setText("00:00");
    }

    /**
     * Routed through onBackPressed so playback is paused and SUPER decides how the screen closes.
     */
    public void onBackClick(View v) {
        onBackPressed();
    }

    public void shareViaChooser(View v) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    enableClick();
                }
            }, 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(ImageSliderPreview.this,
                            getPackageName() + ".provider",
                            new File(video_path)));
            if (isImage) {
                shareIntent.setType("image/*");
            } else {
                shareIntent.setType("video/*");
            }
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // No package is set, so the system chooser lists the apps that accept the type.
            startActivity(Intent.createChooser(shareIntent, "Share via..."));
        }

    }

    /**
     * Called from the delayed task of each share handler to lift the CLICK guard.
     */
    public void enableClick() {
        CLICK = true;
    }


    /**
     * Only shows a confirmation; the file is deleted when the dialog's listener calls
     * deleteVideoFile.
     */
    public void onDeleteClick(View v) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    enableClickAfterDelete();
                }
            }, 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }


            DeleteDialogFragment dialogFragment = new DeleteDialogFragment();
            // The listener passes null and 0, which deleteVideoFile does not use.
            dialogFragment.setListener(() -> deleteVideoFile(null, 0));
            dialogFragment.show(getSupportFragmentManager(), "DeleteDialogFragment");
        }
    }

    /**
     * Same effect as enableClick; called from the delete handler's delayed task.
     */
    public void enableClickAfterDelete() {
        CLICK = true;
    }

    public void deleteVideoFile(DialogInterface dialog, int which) {
        File file = new File(video_path);
        // A missing file skips deletion and the scan but still leaves the screen.
        if (file.exists()) {
            // After deletion the path is scanned so the media store can drop its record of the
            // file.
            file.delete();
            // Notify media scanner about the file deletion
            MediaScannerConnection.scanFile(this, new String[]{video_path}, null, null);
        }
        // onBackPressed pauses any playback and leaves through finish() or the framework back path
        // depending on SUPER.
        onBackPressed(); // Go back to the previous activity
    }
}
