/*
 * Previews one video file whose path comes in the "VideoPath" intent extra. The user can play,
 * pause and scrub it, share it to a chosen app through a FileProvider URI, or delete it. While
 * playing, the seek bar and text layout are shown and the share row is hidden; every pause,
 * completion or share step reverses this and stops the handler loop that moves the seek bar. The
 * share and delete handlers all pass through the CLICK flag, which blocks repeat taps until a
 * delayed task resets it 600 ms later. The "super" extra decides whether leaving goes through the
 * superclass back handling or a plain finish().
 */
package com.jalrivo.videoeditor.addremoveaudio;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.jalrivo.videoeditor.mycreation.AVEMyCreation;
import com.jalrivo.videoeditor.phototovideo.sample.AVEAppRater;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AVEAudioAddRemovePreview extends AppCompatActivity {

    private Toolbar toolbar;
    private ImageView iv_back;
    private ImageView iv_play;
    private SeekBar seekBar;
    private VideoView videoView;
    private Runnable runnable_seekbar;
    private Handler handler_seekbar;
    private TextView startTime;
    private TextView endTime;
    private boolean isPlaying = false;
    private String video_path;
    private RelativeLayout rel_play;
    RelativeLayout rel_share;
    ConstraintLayout rel_txt;
    LinearLayout rel_seekbar;
    /**
     * Last playback position in milliseconds, saved in onPause and restored in onResume; it starts
     * at 500 to match the first seek in onCreate.
     */
    private int pauseDuration = 500;
    RelativeLayout rel_fb;
    RelativeLayout rel_insta;
    RelativeLayout rel_whatsapp;
    RelativeLayout rel_imo;
    RelativeLayout rel_more;
    /**
     * Debounce gate shared by the share and delete handlers: set false on the first tap and reset
     * to true by a task posted 600 ms later, so taps within that window do nothing.
     */
    private Boolean CLICK = true;
    ImageView img_dell;
    /**
     * Read from the "super" intent extra (false when absent); it selects which exit path
     * onBackPressed takes.
     */
    private Boolean SUPER = false;
    @SuppressLint("DefaultLocale")
    public static String formateMillisecond_for_duration(long milliSeconds) {
        return String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds))
        );
    }

    @Override
    public void onBackPressed() {


        // Logs the SUPER flag under a fixed tag before choosing the exit path.
        Log.d("dfkbjhdbjfgb",""+ SUPER);
       // Both branches stop playback and the seek bar loop the same way; they differ only in the
       // last call.
       if (SUPER){
           if (videoView != null && videoView.isPlaying()) {
               iv_play.setVisibility(View.VISIBLE);
               rel_seekbar.setVisibility(View.GONE);
               rel_txt.setVisibility(View.GONE);
               rel_share.setVisibility(View.VISIBLE);
               videoView.pause();
               handler_seekbar.removeCallbacks(runnable_seekbar);
               isPlaying = false;
           }

           // The AppCompat superclass passes back through the OnBackPressedDispatcher, so
           // registered callbacks get a chance to run before the activity finishes.
           super.onBackPressed();
       }
       else {
           if (videoView != null && videoView.isPlaying()) {
               iv_play.setVisibility(View.VISIBLE);
               rel_seekbar.setVisibility(View.GONE);
               rel_txt.setVisibility(View.GONE);
               rel_share.setVisibility(View.VISIBLE);
               videoView.pause();
               handler_seekbar.removeCallbacks(runnable_seekbar);
               isPlaying = false;
           }

           // Closes this activity directly, without going through back dispatch.
           finish();
       }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            // Seeking puts the saved frame back on screen without restarting playback; the user
            // resumes with the play button.
            videoView.seekTo(pauseDuration);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
            // The seek bar loop must be removed here, or it keeps posting itself every millisecond
            // while the activity is in the background.
            handler_seekbar.removeCallbacks(runnable_seekbar);
            isPlaying = false;
        }
        // Saved so that onResume can seek back to the same point.
        pauseDuration = videoView.getCurrentPosition();
        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_preview_video);
        // Edge-to-edge drawing puts content behind the system bars, so the root view is padded by
        // the bar insets to keep controls clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // AdAdmob gets the banner container and this activity; no other code here depends on it.
        AdAdmob ad = new AdAdmob(this);
        ad.BannerAd(findViewById(R.id.banner), this);
        ad.FullscreenAd(this);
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

        video_path = getIntent().getStringExtra("VideoPath");
        // Missing extra defaults to false, which makes back press call finish().
        SUPER = getIntent().getBooleanExtra("super",false);

        // Duration is only known once the media is prepared, so the seek bar max and end time are
        // set here. The max is the duration in milliseconds, so seek bar progress and playback
        // position share one unit.
        videoView.setOnPreparedListener(mediaPlayer -> {
            seekBar.setMax(videoView.getDuration());
            endTime.setText(formateMillisecond_for_duration(videoView.getDuration()));
        });

        // Set video path and seek to 500ms
        videoView.setVideoPath(video_path);
        // Shows a frame half a second in instead of starting playback.
        videoView.seekTo(500);

        rel_play = findViewById(R.id.rl_play);
        // Tapping the video area toggles between play and pause, using isPlaying as the only
        // record of the current state.
        rel_play.setOnClickListener(view -> {
            if (isPlaying) {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
                videoView.pause();
                handler_seekbar.removeCallbacks(runnable_seekbar);
                isPlaying = false;
            } else {
                isPlaying = true;
                videoView.start();
                // Removing before posting keeps exactly one copy of the loop queued, even after
                // repeated taps.
                handler_seekbar.removeCallbacks(runnable_seekbar);
                handler_seekbar.postDelayed(runnable_seekbar, 1);
                iv_play.setVisibility(View.GONE);
                rel_seekbar.setVisibility(View.VISIBLE);
                rel_txt.setVisibility(View.VISIBLE);
                rel_share.setVisibility(View.GONE);
            }
        });

        // Initialize seek bar handler and runnable
        handler_seekbar = new Handler();
        // Copies the current position into the seek bar and start-time label, then reposts itself
        // 1 ms later. It keeps running until removeCallbacks is called on pause, completion, back
        // or share.
        runnable_seekbar = new Runnable() {
            @Override
            public void run() {
                seekBar.setProgress(videoView.getCurrentPosition());
                startTime.setText(formateMillisecond_for_duration(videoView.getCurrentPosition()));
                handler_seekbar.postDelayed(this, 1);
            }
        };
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek the video. The loop's own setProgress calls report fromUser
                // as false, so they do not feed back into seekTo.
                if (fromUser) {
                    videoView.seekTo(progress);
                    startTime.setText(formateMillisecond_for_duration(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The play icon only starts playback, unlike the play area, which also pauses.
        iv_play.setOnClickListener(view -> {
            isPlaying = true;
            videoView.start();
            handler_seekbar.removeCallbacks(runnable_seekbar);
            handler_seekbar.postDelayed(runnable_seekbar, 1);
            iv_play.setVisibility(View.GONE);
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);
        });
        // On completion the UI returns to its paused state. The video goes back to the 500 ms
        // frame, but the seek bar and label read zero.
        videoView.setOnCompletionListener(mediaPlayer -> {
            iv_play.setVisibility(View.VISIBLE);
            rel_seekbar.setVisibility(View.GONE);
            rel_txt.setVisibility(View.GONE);
            rel_share.setVisibility(View.VISIBLE);
            handler_seekbar.removeCallbacks(runnable_seekbar);
            isPlaying = false;
            videoView.seekTo(500);
            seekBar.setProgress(0);
            startTime.setText("00:00");
        });
        // Routes the back icon through the same exit path as the system back button.
        iv_back.setOnClickListener(view -> onBackPressed());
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
                onDeleteClicked(view);
            }
        });

    }

    /**
     * Sends the video through the system share chooser rather than to one fixed app.
     */
    public void shareViaChooser(View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reopens the click gate 600 ms after this tap.
                    enableClick();
                }
            }, 600);

            // Stop the video playback if it's currently playing
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }

            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // FileProvider builds a content URI under this app's "<package>.provider" authority;
            // getUriForFile throws IllegalArgumentException if the path lies outside the
            // provider's configured roots.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    this, getPackageName() + ".provider", new File(video_path)));
            shareIntent.setType("video/*");
            startActivity(Intent.createChooser(shareIntent, "Share via..."));
        }
    }

    /**
     * Targets the Facebook package directly. Failures become toasts instead of crashes.
     */
    public void FbShare(View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    enableClick();
                }
            },600);

            // Stop the video playback if it's currently playing
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }

            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
                // Unlike the chooser, Instagram and WhatsApp paths, this one also resets the seek
                // bar, text and share layouts, as a normal pause does.
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);

            }
            try {
                File videoFile = new File(video_path);
                Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile);

                Intent fbIntent = new Intent(Intent.ACTION_SEND);
                fbIntent.setType("video/*");
                fbIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                fbIntent.setPackage("com.facebook.katana"); // Set Facebook package
                // The read grant lets the receiving app open the content URI without storage
                // permission.
                fbIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(fbIntent);

            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Facebook app not installed", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(this, "Error sharing video: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

    }



    public void shareToInstagram(View view) {
        // Same debounce as the other handlers, written as an early return.
        if (!CLICK) return;

        CLICK = false;
        new Handler().postDelayed(() -> {
            enableClick();
        }, 600);

        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            isPlaying = false;
        }

        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }

        File videoFile = new File(video_path);
        // Checking existence first gives a clear message instead of handing out a URI to a missing
        // file.
        if (!videoFile.exists()) {
            Toast.makeText(this, "Video file not found.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Get the URI using FileProvider
        Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile);

        // Create the intent to share video with Instagram
        Intent storyIntent = new Intent(Intent.ACTION_SEND);
        storyIntent.setType("video/*");
        storyIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        storyIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The URI is also put in ClipData, so the read-permission flag covers it through the clip
        // as well as through the extra.
        ClipData clipData = ClipData.newUri(getContentResolver(), "Video", videoUri);
        storyIntent.setClipData(clipData);

        // Target Instagram directly
        storyIntent.setPackage("com.instagram.android");

        try {
            startActivity(storyIntent);
        } catch (ActivityNotFoundException e) {
            // If Instagram is not found, fall back to the share chooser
            Toast.makeText(this, "Instagram not found or cannot share directly. Opening chooser.", Toast.LENGTH_LONG).show();
            // If the targeted start fails, the same intent is wrapped in a chooser and started
            // again.
            startActivity(Intent.createChooser(storyIntent, "Share video to Instagram or other app"));
        }
    }


    public void shareToWhatsApp(View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(() -> {
                enableClick();
            }, 600);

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

            // Get the URI using FileProvider
            Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_STREAM, videoUri);
            intent.setPackage("com.whatsapp");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ClipData clipData = ClipData.newUri(getContentResolver(), "Video", videoUri);
            intent.setClipData(clipData);
            // Grants read access to the WhatsApp package explicitly, on top of the intent flag.
            grantUriPermission("com.whatsapp", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                startActivity(intent); // Attempt to start the sharing intent for WhatsApp
            } catch (ActivityNotFoundException e) {
                // Fall back to WhatsApp Business
                intent.setPackage("com.whatsapp.w4b");
                grantUriPermission("com.whatsapp.w4b", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(intent); // Attempt to start the sharing intent for WhatsApp Business
                } catch (ActivityNotFoundException ex) {
                    // Neither WhatsApp nor WhatsApp Business is installed, show an error message
                    Toast.makeText(this, "Neither WhatsApp nor WhatsApp Business is installed.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Reports whether a package is installed by asking PackageManager for its info;
     * NameNotFoundException means it is not.
     */
    private boolean isAppInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    public void shareToImo(View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    enableClick();
                }
            }, 600); // 600 ms for button debounce

            // Pause the video if it's playing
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

            // Prepare the file to be shared
            File videoFile = new File(video_path);
            // No existence check here, unlike the Instagram and WhatsApp paths.
            Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile);

            // Create the intent for sharing
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            shareIntent.setPackage("com.imo.android.imoim");  // Package for imo app
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Check if imo is installed
            if (shareIntent.resolveActivity(getPackageManager()) != null) {
                // If imo is installed, start the intent
                startActivity(shareIntent);
            } else {
                // If imo is not installed, show a message
                Toast.makeText(this, "imo is not installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }



    /**
     * The "more" button just opens the chooser share.
     */
    private void showPopup(View view) {
        shareViaChooser(view);
    }

    public void enableClick(){
        CLICK=true;
    }

    /**
     * Pauses playback and opens a confirmation dialog. Deletion happens only through the listener
     * given to the dialog.
     */
    public void onDeleteClicked(View view) {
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

            // Create the dialog fragment
            DeleteDialogFragment deleteDialogFragment = new DeleteDialogFragment();
            // The listener calls deleteVideo with a null dialog and 0; deleteVideo ignores both.
            deleteDialogFragment.setListener(() -> deleteVideo(null, 0));

            // Show the dialog using the FragmentManager
            deleteDialogFragment.show(getSupportFragmentManager(), "DeleteDialogFragment");
        }
    }
    public void enableClickAfterDelete(){
        CLICK=true;
    }

    /**
     * Deletes the file if it exists, then asks the media scanner to rescan the path so its index
     * reflects the removal. Whether or not anything was deleted, it leaves through onBackPressed;
     * playback was already paused in onDeleteClicked, so only the exit path runs.
     */
    public void deleteVideo(DialogInterface dialog, int which) {
        File videoFile = new File(video_path);
        if (videoFile.exists()) {
            videoFile.delete();
            // Update the MediaStore to remove the video entry
            MediaScannerConnection.scanFile(this, new String[]{video_path}, null, null);
        }

        onBackPressed();
    }

    private void rateDialog() {
        // Every counter defaults to 1 and both timestamps to 0 when the preference was never
        // written.
        SharedPreferences appRatePrefs = getSharedPreferences("app_rater", MODE_PRIVATE);
        int totalLaunchCount = appRatePrefs.getInt("total_launch_count", 1);
        int neverCount = appRatePrefs.getInt("never_count", 1);
        int rateCount = appRatePrefs.getInt("rate_count", 1);
        Long firstLaunchDate = appRatePrefs.getLong("first_launch_date_time", 0L);
        Long launchDate = appRatePrefs.getLong("launch_date_time", 0L);

        // A zero first-launch time means it was never recorded, so the rater is shown.
        if (firstLaunchDate == 0L) {
            AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        } else if (System.currentTimeMillis() >= launchDate + (1 * 24 * 60 * 60 * 1000L) && totalLaunchCount <= 1 && neverCount <= 1 && rateCount <= 2) {
            AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        } else {
            Intent intent = new Intent(this, AVEMyCreation.class);
            intent.putExtra("TabPosition", 5);
            // CLEAR_TOP removes activities above an existing AVEMyCreation in the task instead of
            // stacking a new one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }



}
