/*
 * Shows a just-made result file, either a video played in a VideoView with a seek bar or a file
 * ending in ".jpg" shown in an ImageView, and lets the user share or delete it. Playback state
 * lives in isPlaying plus a Handler runnable that repeats itself every millisecond to move the
 * seek bar and time label, and each pause path clears both. onCreate must run first: it reads the
 * path from the intent, picks image or video mode, and in video mode alone creates the handler and
 * runnable the play and pause code uses. Share and delete actions all go through the one CLICK
 * flag, and a delete ends by calling onBackPressed.
 */
package com.jalrivo.videoeditor.fastmotion;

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

public class AVEFastMotionPreview extends AppCompatActivity {


    private SeekBar seekBar;
    private TextView startTime, endTime;
    private VideoView videoView;
    private Handler handler_seekbar;
    private Runnable runnable_seekbar;
    private ImageView iv_play, iv_back,imageView;
    private String video_path;
    /**
     * True only while the video was started from this screen. The play/pause toggle reads only
     * this, so every pause or completion path sets it back to false.
     */
    private boolean isPlaying = false;
    /**
     * Playback position in milliseconds to restore on resume. It starts at 500, the same offset
     * the video is first seeked to, and onPause overwrites it with the current position.
     */
    private int pauseDuration = 500;

    /**
     * Set once in onCreate when the path ends in ".jpg"; the toggle then ignores taps, and the
     * handler fields are never created.
     */
    private Boolean isImage = false;
    ConstraintLayout rel_txt;
    RelativeLayout rel_whatsapp,rel_fb,rel_more,rel_share,rel_insta,rel_imo;
    LinearLayout rel_seekbar;
    ImageView img_dell;
    private Toolbar toolbar;
          /**
           * Debounce flag shared by all share actions and delete: each clears it and posts a 600
           * ms task that sets it back, so any one tap blocks every other such action for that
           * time.
           */
          Boolean CLICK=true;
    /**
     * Builds a "mm:ss" string: whole minutes, then the seconds left after removing them. 125000 ms
     * gives 2 minutes and 125 - 120 = 5 seconds, so "02:05". Minutes are not capped at 59, so
     * 3725000 ms gives "62:05".
     */
    public static String formateMillisecond_for_duration(long millisecond) {
        String timerString = "";
        long minute = TimeUnit.MILLISECONDS.toMinutes(millisecond);
        long second = TimeUnit.MILLISECONDS.toSeconds(millisecond) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisecond));

        timerString = String.format("%02d:%02d", minute, second);
        return timerString;
    }

    /**
     * Comes from the "super" intent extra (false when absent) and only picks how onBackPressed
     * leaves the screen.
     */
    private Boolean SUPER =false;

    /**
     * Both branches first pause a playing video, restore the paused layout and stop the seek-bar
     * runnable, then leave: through the default back handling when SUPER is true, otherwise by
     * finish().
     */
    @Override
    public void onBackPressed() {
        Log.d("dfkbjhdbjfgb",""+SUPER);
        if (SUPER)
        {
            if (videoView != null && videoView.isPlaying()) {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
                videoView.pause();
                handler_seekbar.removeCallbacks(runnable_seekbar);
                isPlaying=false;
            }
            // The return ends the method here, so finish() below never runs on this branch.
            super.onBackPressed();
            return;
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
            finish();
        }

    }

    /**
     * Seeks back to the stored position, 500 ms on a first start or wherever onPause saved it,
     * without starting playback; the play button stays visible until tapped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.seekTo(pauseDuration); // Resume playback timing
        }
    }

    /**
     * Pauses, stops the repeating seek-bar runnable and clears isPlaying so the next toggle tap
     * starts playback, then stores the position for onResume to seek to.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause(); // Pause video when app goes to background
            if (handler_seekbar != null) {
                handler_seekbar.removeCallbacks(runnable_seekbar);
            }
            isPlaying = false;
        }
        // Save current playback duration
        pauseDuration = videoView.getCurrentPosition();

        // Show the play button again
        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Wires every view and listener; the mode chosen from the file name decides which of them are
     * set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_preview_video);
        // Pads the root view by the system bar insets, since edge-to-edge drawing lets content run
        // under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Loads a banner into the banner container and asks the ad helper for a full-screen ad on
        // open.
        AdAdmob admob = new AdAdmob(AVEFastMotionPreview.this);
        admob.BannerAd((RelativeLayout) findViewById(R.id.banner), AVEFastMotionPreview.this);
        admob.FullscreenAd(AVEFastMotionPreview.this);
        rel_share=findViewById(R.id.rel_share_video);
        rel_txt=findViewById(R.id.textView);
        rel_seekbar=findViewById(R.id.seek_lay);

        rel_fb=findViewById(R.id.rel_fb);
        rel_insta=findViewById(R.id.rel_insta);
        rel_whatsapp=findViewById(R.id.rel_whatsap);
        rel_imo=findViewById(R.id.rel_imo);
        rel_more=findViewById(R.id.iv_share_prew);

        iv_back = findViewById(R.id.iv_back_prew);
        iv_play = findViewById(R.id.iv_play_prew);
        seekBar = findViewById(R.id.seekbar_prew);
        videoView = findViewById(R.id.vv_prew);
        startTime = findViewById(R.id.start_time);
        endTime = findViewById(R.id.end_time);
        imageView=findViewById(R.id.image);
        // The path of the file to show; every later step, from mode choice to sharing and
        // deleting, rebuilds a File from this string.
        video_path = getIntent().getStringExtra("VideoPath");
        SUPER = getIntent().getBooleanExtra("super",false);



        // Tapping the player area toggles play and pause; pausing brings back the play button and
        // share row and hides the seek bar and text.
        RelativeLayout pro = findViewById(R.id.rl_play);
        pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isImage) {
                    return;
                }
                // In video mode, isPlaying is the only state this toggle reads. Every pause path
                // must reset it to false, or the next tap pauses instead of playing.
                if (isPlaying) {

                    iv_play.setVisibility(View.VISIBLE);
                    rel_seekbar.setVisibility(View.GONE);
                    rel_txt.setVisibility(View.GONE);
                    rel_share.setVisibility(View.VISIBLE);
                    videoView.pause();
                    handler_seekbar.removeCallbacks(runnable_seekbar);
                    isPlaying=false;
                } else {

                    isPlaying=true;
                    videoView.start();
                    // Starts the runnable almost at once; it then reposts itself until a pause or
                    // completion removes it.
                    handler_seekbar.postDelayed(runnable_seekbar, 1);

                    iv_play.setVisibility(View.GONE);
                    rel_seekbar.setVisibility(View.VISIBLE);
                    rel_txt.setVisibility(View.VISIBLE);
                    rel_share.setVisibility(View.GONE);
                }
            }
        });

        File videoFile = new File(video_path);
        // The check is case-sensitive and looks only at the name ending, so "a.JPG" or a ".png"
        // file goes down the video path.
        if (videoFile.getName().endsWith(".jpg")) {
            isImage = true;

            imageView.setImageURI(Uri.parse("file://" + video_path));
            videoView.setVisibility(View.GONE);
            iv_play.setVisibility(View.GONE);
            // In image mode the seek bar layout and text stay shown and the share row is hidden,
            // the same layout as during playback.
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);

        } else {

            // The seek bar max is set to the duration in milliseconds, so its progress values
            // match VideoView positions directly; before preparation the max stays at its default.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    seekBar.setMax(videoView.getDuration());
                    endTime.setText(formateMillisecond_for_duration(videoView.getDuration()));
                }
            });

            videoView.setVideoPath(video_path);
            // Opens at 500 ms, the same offset used on completion and as the first resume
            // position.
            videoView.seekTo(500);

            // Created only in video mode, so handler_seekbar and runnable_seekbar stay null for
            // images.
            handler_seekbar = new Handler();
            runnable_seekbar = new Runnable() {
                @Override
                public void run() {
                    seekBar.setProgress(videoView.getCurrentPosition());
                    startTime.setText(AVEFastMotionPreview.formateMillisecond_for_duration(videoView.getCurrentPosition()));
                    // Reposting with a 1 ms delay keeps the bar and start time updating until
                    // removeCallbacks is called on a pause path.
                    handler_seekbar.postDelayed(this, 1);
                }
            };

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // Only drags by the user seek; the runnable's own setProgress calls report
                    // false here, so they cause no seek.
                    if (b) {
                        videoView.seekTo(i);
                        startTime.setText(AVEFastMotionPreview.formateMillisecond_for_duration(i));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            // The play button only starts playback, with the same steps as the toggle's play
            // branch.
            iv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isPlaying=true;
                    videoView.start();
                    handler_seekbar.postDelayed(runnable_seekbar, 1);

                    iv_play.setVisibility(View.GONE);
                    rel_seekbar.setVisibility(View.VISIBLE);
                    rel_txt.setVisibility(View.VISIBLE);
                    rel_share.setVisibility(View.GONE);
                }
            });

            // At the end the layout returns to the paused state, the runnable stops, and isPlaying
            // goes false so the next tap plays again.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    iv_play.setVisibility(View.VISIBLE);
                    rel_seekbar.setVisibility(View.GONE);
                    rel_txt.setVisibility(View.GONE);
                    rel_share.setVisibility(View.VISIBLE);
                    handler_seekbar.removeCallbacks(runnable_seekbar);
                    isPlaying = false;
                    // Rewinds to the 500 ms start offset and resets the bar and label to zero by
                    // hand, since the runnable has been removed and will not update them.
                    videoView.seekTo(500);
                    seekBar.setProgress(0);
                    startTime.setText("00:00");
                }
            });

        }


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        rel_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FbShare(v);
            }
        });

        rel_insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToInstagram(v);
            }
        });

        rel_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWhatsApp(v);
            }
        });

        rel_imo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToImo(v);
            }
        });
        rel_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(v);
            }
        });
        // Delete goes through a confirmation dialog before anything is removed.
        img_dell=findViewById(R.id.iv_del);
        img_dell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClick(v);
            }
        });
    }




    /**
     * Offers the file to any app through the system chooser. The URI comes from a FileProvider, so
     * the receiving app reads it through a content URI with a read grant rather than a file path.
     */
    public void shareToChooser(View view) {

        // Ignores the tap while another action's 600 ms lock is still held.
        if (CLICK){CLICK=false;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    unlockClick();
                }
            }, 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                handler_seekbar.removeCallbacks(runnable_seekbar);
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The authority is the app package plus ".provider"; it must match the provider
            // declared for the app or getUriForFile throws.
            shareIntent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(video_path)));

            if (isImage) {
                shareIntent.setType("image/*");
            } else {
                shareIntent.setType("video/*");
            }

            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share via..."));

        }
    }
    public void FbShare(View view) {
        if (CLICK){CLICK=false;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    unlockClick();
                }
            }, 600);
            // Pause video if playing
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                handler_seekbar.removeCallbacks(runnable_seekbar);
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
            }

            // Work is inside try so a failed URI build or a missing target ends in a toast rather
            // than a crash.
            try {
                File videoFile = new File(video_path);
                Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                shareIntent.setPackage("com.facebook.katana");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Facebook app not installed", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(this, "Error sharing video: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the video to one fixed target package, checking first that the file exists; if no
     * activity there takes the intent, it falls back to a chooser.
     */
    public void shareToInstagram(View view) {
        if (CLICK){CLICK=false;

            new Handler().postDelayed(() -> unlockClick(), 600);

            // Pause video if playing
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                handler_seekbar.removeCallbacks(runnable_seekbar);
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }

            File videoFile = new File(video_path);
            // The early return still leaves the 600 ms unlock posted above, so the lock is
            // released.
            if (!videoFile.exists()) {
                Toast.makeText(this, "Video file not found.", Toast.LENGTH_SHORT).show();
                return;
            }

            Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Also puts the URI in ClipData, which makes the read-permission flag apply to it.
            shareIntent.setClipData(ClipData.newUri(getContentResolver(), "Video", videoUri));

            // Set Instagram explicitly
            shareIntent.setPackage("com.instagram.android");

            // Check if Instagram can handle this Intent
            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                // If Instagram is not installed or cannot handle the Intent, use chooser as fallback
                Toast.makeText(this, "Instagram not found or cannot share directly. Opening chooser.", Toast.LENGTH_LONG).show();
                // The chooser wraps the same intent, package setting included.
                startActivity(Intent.createChooser(shareIntent, "Share video to Instagram or other app"));
            }
        }

    }


    /**
     * Tries one fixed target package and, if no activity there is found, a second one. Before each
     * attempt it grants that package read access to the URI directly, in addition to the intent
     * flag.
     */
    public void shareToWhatsApp(View view) {
        if (CLICK){CLICK=false;

            new Handler().postDelayed(() -> unlockClick(), 600);

            // Pause video if playing
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                handler_seekbar.removeCallbacks(runnable_seekbar);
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

            Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setClipData(ClipData.newUri(getContentResolver(), "Video", videoUri));

            // Grant explicit permission to WhatsApp
            grantUriPermission("com.whatsapp", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Try to share via WhatsApp
            try {
                // The package is set inside try, so a missing first target throws
                // ActivityNotFoundException and moves on to the second.
                shareIntent.setPackage("com.whatsapp");
                startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                // If WhatsApp is not installed, fall back to WhatsApp Business
                try {
                    // Reuses the same intent with only the target package changed, and grants the
                    // second package its own read access.
                    shareIntent.setPackage("com.whatsapp.w4b");
                    grantUriPermission("com.whatsapp.w4b", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(shareIntent);
                } catch (ActivityNotFoundException w4bException) {
                    Toast.makeText(this, "Neither WhatsApp nor WhatsApp Business is installed.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Returns true when the package manager knows the package; getPackageInfo throws
     * NameNotFoundException otherwise.
     */
    private boolean isAppInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Sends the video to one fixed package, but checks resolveActivity first instead of catching
     * an exception; a null result means nothing can handle it, so only a toast is shown.
     */
    public void shareToImo(View view) {
        if (CLICK){CLICK=false;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    unlockClick();
                }
            }, 600);

            // Pause video if playing
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                handler_seekbar.removeCallbacks(runnable_seekbar);
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
            }
            File videoFile = new File(video_path);
            Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            shareIntent.setPackage("com.imo.android.imoim");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // resolveActivity returns null when no activity in the set package matches the intent.
            if (shareIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(shareIntent);
            } else {
                Toast.makeText(this, "imo is not installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * The "more" button simply opens the general share chooser.
     */
    private void showPopup(View view) {
        shareToChooser(view);
    }

    /**
     * Posted 600 ms after a share tap to release the shared CLICK lock.
     */
    public void unlockClick() {
        CLICK = true;
    }


    /**
     * Pauses playback and shows a confirmation dialog; the file is only deleted if the dialog's
     * listener fires.
     */
    public void onDeleteClick(View view) {
        if (CLICK){CLICK=false;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    unlockDeleteClick();
                }
            }, 600);
            // Pause video if it is playing
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                handler_seekbar.removeCallbacks(runnable_seekbar);
                isPlaying = false;
            }

            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }

            DeleteDialogFragment deleteDialogFragment = new DeleteDialogFragment();
            // The listener passes null and 0 because deleteVideoFile's parameters do not affect
            // what it does.
            deleteDialogFragment.setListener(() -> deleteVideoFile(null, 0));
            deleteDialogFragment.show(getSupportFragmentManager(), "DeleteDialogFragment");

        }
    }
    /**
     * Sets the same CLICK flag as unlockClick; delete and share taps share one lock.
     */
    public void unlockDeleteClick() {
        CLICK = true;
    }

    /**
     * Removes the file if it is still there, asks the media scanner to rescan the path so media
     * listings catch up, then leaves the screen through onBackPressed. A file already gone skips
     * straight to leaving.
     */
    public void deleteVideoFile(DialogInterface dialog, int which) {
        File videoFile = new File(video_path);
        if (videoFile.exists()) {
            videoFile.delete();
            MediaScannerConnection.scanFile(this, new String[]{video_path}, null, null);
        }
        // onBackPressed pauses any playback and then closes the screen by the route SUPER picks.
        onBackPressed();
    }





    /**
     * Shows the rating prompt on the first launch or when at least a day has passed since the last
     * recorded launch and the stored counters are within limits; otherwise opens the creations
     * screen.
     */
    private void rateDialog() {
        SharedPreferences prefs = getSharedPreferences("app_rater", MODE_PRIVATE);
        int count = prefs.getInt("total_launch_count", 1);
        int never = prefs.getInt("never_count", 1);
        int yes = prefs.getInt("rate_count", 1);
        Long firstTime = prefs.getLong("first_launch_date_time", 0);
        Long continueTime = prefs.getLong("launch_date_time", 0);

        // A stored first-launch time of 0 means no launch was recorded yet, so the prompt is shown
        // at once.
        if (firstTime == 0) {
            AVEAppRater.app_launched(AVEFastMotionPreview.this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        } else if (System.currentTimeMillis() >= continueTime + (1000 * 60 * 60 * 24)
                && count <= 1 && never <= 1 && yes <= 2) {
            // Reached when now is at least continueTime + 86,400,000 ms, one day, and count <= 1,
            // never <= 1 and rate_count <= 2. For example, a launch stored at T qualifies from T +
            // 86,400,000 on if the counters are still at their defaults of 1.
            AVEAppRater.app_launched(AVEFastMotionPreview.this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        } else {
            // Opens the creations screen with TabPosition 9; CLEAR_TOP plus NEW_TASK reuses an
            // existing copy and clears the activities above it.
            Intent intent = new Intent(this, AVEMyCreation.class);
            intent.putExtra("TabPosition", 9);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

}
