/*
 * Shows a saved result whose path comes from the "VideoPath" extra: a file ending in ".gif" is
 * drawn as an animated image through Glide, and any other file plays in a VideoView with a seek
 * bar and elapsed and total time. Playback state is shared through isPlaying, a handler and
 * runnable pair that polls the position, and pauseDuration, which onPause saves and onResume
 * restores. The share and delete buttons pause playback, put back the idle controls and hand the
 * file on as a FileProvider URI, while the CLICK flag blocks repeat taps for 600 ms. The "super"
 * extra decides whether back goes through the framework's back handling or simply finishes.
 */
package com.jalrivo.videoeditor.videotogif;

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
import android.view.MotionEvent;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalrivo.videoeditor.DeleteDialogFragment;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.ads.AdAdmob;
import com.jalrivo.videoeditor.mycreation.AVEMyCreation;
import com.jalrivo.videoeditor.phototovideo.sample.AVEAppRater;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AVEActivityPreviewGIF extends AppCompatActivity {
    VideoView videoView;
    SeekBar seekBar;
    ImageView iv_back, iv_play;
    TextView startTime, endTime;
    Handler handler_seekbar;
    Runnable runnable_seekbar;
    String video_path;
    /**
     * Playback state as the activity last set it; togglePlayback branches on this flag, not on
     * videoView.isPlaying().
     */
    boolean isPlaying = false;
    /**
     * Position in milliseconds that onResume seeks to; it starts at 500 to match the seek done on
     * load and after completion.
     */
    int pauseDuration = 500;
    private ImageView imageView;
    private LinearLayout linearLayout;
    private Toolbar toolbar;
    private Boolean isImage = false;
    /**
     * Tap gate shared by every share and delete handler: each one clears it and a task posted 600
     * ms later sets it back, so a double tap fires once.
     */
    private Boolean CLICK = true;
    /**
     * rel_share is shown while idle and hidden while playing; every pause path shows it again.
     */
    RelativeLayout rel_share, rel_fb, rel_insta, rel_whatsapp, rel_imo, rel_more;
    ConstraintLayout rel_txt;
    LinearLayout rel_seekbar;
    /**
     * Taken from the "super" extra, default false; chooses how onBackPressed leaves the screen.
     */
    private Boolean SUPER = false;

    /**
     * Formats milliseconds as minutes and leftover seconds, truncating any fraction: 125000 ms
     * gives 2 minutes and 125 - 120 = 5 seconds, so "02:05". Minutes do not wrap at an hour, so
     * 3725000 ms gives "62:05".
     */
    public static String formateMillisecond_for_duration(long ms) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(ms),
                TimeUnit.MILLISECONDS.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(ms)));
    }

    @Override
    public void onBackPressed() {
        Log.d("dfkbjhdbjfgb", SUPER + "");
        if (SUPER == true) {
            if (videoView != null && videoView.isPlaying()) {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
                videoView.pause();
                handler_seekbar.removeCallbacks(runnable_seekbar);
                isPlaying = false;
            }
            super.onBackPressed();
        } else {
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
     * Only seeks to the saved position so a frame shows again; playback is not restarted, and the
     * play icon left visible by onPause stays up.
     */
    protected void onResume() {
        super.onResume();
        Log.d("PreViewBUG@#@#", "onResume");
        if (videoView != null)
            videoView.seekTo(pauseDuration);
    }

    /**
     * Pauses, stops the position poll and remembers where playback stood so onResume can return to
     * that frame.
     */
    protected void onPause() {
        super.onPause();
        Log.d("PreViewBUG@#@#", "onPause");
        if (videoView != null) {
            videoView.pause();
            isPlaying = false;
        }
        if (handler_seekbar != null)
            handler_seekbar.removeCallbacks(runnable_seekbar);
        // Read after the pause so the saved value is the frame the user last saw.
        pauseDuration = videoView.getCurrentPosition();
        if (iv_play != null)
            iv_play.setVisibility(View.VISIBLE);
    }

    ImageView img_dell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_preview_video);
        // With edge-to-edge on, the root view is padded by the system-bar insets so content does
        // not sit under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        AdAdmob adAdmob = new AdAdmob(this);
        adAdmob.BannerAd(findViewById(R.id.banner), this);
        adAdmob.FullscreenAd(AVEActivityPreviewGIF.this);
        rel_share = findViewById(R.id.rel_share_video);
        rel_txt = findViewById(R.id.textView);
        rel_seekbar = findViewById(R.id.seek_lay);
        rel_fb = findViewById(R.id.rel_fb);
        rel_insta = findViewById(R.id.rel_insta);
        rel_whatsapp = findViewById(R.id.rel_whatsap);
        rel_more = findViewById(R.id.iv_share_prew);
        rel_imo = findViewById(R.id.rel_imo);
        iv_back = (ImageView) findViewById(R.id.iv_back_prew);
        iv_play = (ImageView) findViewById(R.id.iv_play_prew);
        seekBar = (SeekBar) findViewById(R.id.seekbar_prew);
        videoView = (VideoView) findViewById(R.id.vv_prew);
        startTime = (TextView) findViewById(R.id.start_time);
        endTime = (TextView) findViewById(R.id.end_time);
        imageView = (ImageView) findViewById(R.id.image);
        linearLayout = (LinearLayout) findViewById(R.id.seek_lay);

        // All later file work, including both display branches, sharing and deleting, uses this
        // path.
        video_path = getIntent().getStringExtra("VideoPath");
        SUPER = getIntent().getBooleanExtra("super", false);

        // The branch depends only on a case-sensitive ".gif" suffix, so "clip.GIF" would take the
        // video branch.
        File TempFile = new File(video_path);
        if (TempFile.getName().endsWith(".gif")) {
            isImage = true;
            // Glide keeps the decoded GIF in its disk cache but skips the memory cache.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            requestOptions.skipMemoryCache(true);
            Glide.with(AVEActivityPreviewGIF.this).asGif().apply(requestOptions).load(video_path).into(imageView);
            // A GIF has no player: the seek row (seek_lay) and the play control with its caption
            // stay hidden.
            linearLayout.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            iv_play.setVisibility(View.GONE);
            findViewById(R.id.rl_play).setVisibility(View.GONE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);
        } else {
            // Seek bar range and total time can only be set once the player knows the duration, so
            // they are filled in by onVideoPrepared.
            videoView.setOnPreparedListener(this::onVideoPrepared);
            videoView.setVideoPath(video_path);
            // Seeking to 500 ms puts a frame on screen before the user presses play.
            videoView.seekTo(500);
            // The handler is created on the UI thread here, so the runnable's view updates run on
            // that thread.
            handler_seekbar = new Handler();
            // Copies the current position to the seek bar and start time, then posts itself again,
            // so it keeps running until a pause path removes it.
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
                    // Only drags by the user seek the video; progress set by the poll runnable
                    // arrives with fromUser false, which avoids a seek-and-update loop.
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
            // Play icon, touch on the video and end of playback share one set of visibility rules:
            // playing hides the play icon and share row and shows the seek row and caption, while
            // idle does the reverse.
            iv_play.setOnClickListener(this::startPlayback);
            videoView.setOnTouchListener(this::togglePlayback);
            videoView.setOnCompletionListener(this::resetPlayback);
        }
        iv_back.setOnClickListener(this::onBackClicked);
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
        // Delete works for both GIFs and videos; the rest of the flow is in onDeleteClicked and
        // confirmDelete.
        img_dell = findViewById(R.id.iv_del);
        img_dell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClicked(v);
            }
        });
    }

    /**
     * The seek bar max is the duration in milliseconds, so progress and position share units: a
     * 90500 ms clip gives max 90500 and an end time of "01:30".
     */
    public void onVideoPrepared(MediaPlayer mp) {
        seekBar.setMax(videoView.getDuration());
        endTime.setText(formateMillisecond_for_duration(videoView.getDuration()));
    }

    /**
     * Pending poll callbacks are removed before posting, so only one poll chain runs even if play
     * is pressed again.
     */
    public void startPlayback(View view) {
        isPlaying = true;
        videoView.start();
        handler_seekbar.removeCallbacks(runnable_seekbar);
        handler_seekbar.postDelayed(runnable_seekbar, 1);
        iv_play.setVisibility(View.GONE);
        rel_seekbar.setVisibility(View.VISIBLE);
        rel_txt.setVisibility(View.VISIBLE);
        rel_share.setVisibility(View.GONE);
    }

    /**
     * Flips between paused and playing on each touch event received, using isPlaying. Returning
     * false leaves the event unconsumed.
     */
    public boolean togglePlayback(View view, MotionEvent motionEvent) {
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
            handler_seekbar.removeCallbacks(runnable_seekbar);
            handler_seekbar.postDelayed(runnable_seekbar, 1);
            iv_play.setVisibility(View.GONE);
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * On completion, returns to the idle layout, rewinds to the 500 ms preview frame and sets the
     * bar and start time back to zero; without removing the callback the poll would keep running
     * on a stopped player.
     */
    public void resetPlayback(MediaPlayer mp) {
        iv_play.setVisibility(View.VISIBLE);
        rel_seekbar.setVisibility(View.GONE);
        rel_txt.setVisibility(View.GONE);
        rel_share.setVisibility(View.VISIBLE);
        handler_seekbar.removeCallbacks(runnable_seekbar);
        isPlaying = false;
        videoView.seekTo(500);
        seekBar.setProgress(0);
        startTime.setText("00:00");
    }

    public void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Offers the file to any app through the system chooser; the read-grant flag lets the chosen
     * app open the content URI.
     */
    public void shareToAnyApp(View v) {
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
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // The authority is the package name plus ".provider"; FileProvider throws if the path
            // is outside the paths that provider is set up to serve.
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(video_path)));
            if (isImage)
                share.setType("image/*");
            else
                share.setType("video/*");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share via..."));
        }
    }

    /**
     * Sends the file to one fixed app package. A missing app shows a "not installed" toast, and
     * any other failure, such as getUriForFile throwing, shows the exception message.
     */
    public void FbShare(View v) {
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
            // The share row and controls are reset here as well, so the screen matches the paused
            // state.
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
            }

            try {
                File file = new File(video_path);
                Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("video/*");
                sharingIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                sharingIntent.setPackage("com.facebook.katana");
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(sharingIntent);

            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Facebook app not installed", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(this, "Error sharing video: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Checks that the file exists before building the URI, then sends it to one fixed package. The
     * ClipData makes the read grant flag apply to the URI, and if that package cannot take the
     * intent a chooser wrapping the same intent is opened.
     */
    public void shareToInstagram(View v) {
        if (!CLICK) return;

        CLICK = false;
        new Handler().postDelayed(this::enableClick, 600);

        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            isPlaying = false;
        }

        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }

        File file = new File(video_path);
        if (!file.exists()) {
            Toast.makeText(this, "Video file not found.", Toast.LENGTH_SHORT).show();
            return;
        }

        Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, videoUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.setClipData(ClipData.newUri(getContentResolver(), "Video", videoUri));

        intent.setPackage("com.instagram.android");

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Instagram not found or cannot share directly. Opening chooser.", Toast.LENGTH_LONG).show();

            // Let user choose an app manually
            startActivity(Intent.createChooser(intent, "Share video to Instagram or other app"));
        }
    }


    /**
     * Tries one fixed package and then a second one, granting read access on the URI to each
     * package before its attempt; a toast shows only when both attempts fail.
     */
    public void shareToWhatsApp(View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(() -> enableClick(), 600);

            // Pause video if playing
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }

            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }

            File file = new File(video_path);
            if (!file.exists()) {
                Toast.makeText(this, "Video file not found.", Toast.LENGTH_SHORT).show();
                // A missing file returns before any intent is built, but CLICK still comes back
                // through the delayed task posted above.
                return;
            }

            Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_STREAM, videoUri);
            intent.setPackage("com.whatsapp"); // First try normal WhatsApp
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setClipData(ClipData.newUri(getContentResolver(), "Video", videoUri));
            grantUriPermission("com.whatsapp", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);


            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e1) {
                intent.setPackage("com.whatsapp.w4b");
                grantUriPermission("com.whatsapp.w4b", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e2) {
                    Toast.makeText(this, "Neither WhatsApp nor WhatsApp Business is installed.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Answers by asking the PackageManager for the package's info: a NameNotFoundException means
     * it is not installed.
     */
    private boolean isAppInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Unlike the other targeted shares, this checks resolveActivity before starting, so a missing
     * app gets a toast instead of an exception.
     */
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
            File file = new File(video_path);
            Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);


            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_STREAM, videoUri);
            intent.setPackage("com.imo.android.imoim");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Toast.makeText(this, "imo is not installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The "more" button goes straight to the general chooser share.
     */
    private void showPopup(View v) {
        shareToAnyApp(v);
    }

    /**
     * Run from the 600 ms delayed tasks to reopen the tap gate.
     */
    public void enableClick() {
        CLICK = true;
    }

    /**
     * Pauses playback and shows a confirmation dialog; the file is only removed when the dialog's
     * listener calls confirmDelete.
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
            }

            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }
            DeleteDialogFragment dialog = new DeleteDialogFragment();
            // confirmDelete does not read its arguments, so null and 0 are passed.
            dialog.setListener(() -> confirmDelete(null, 0));
            dialog.show(getSupportFragmentManager(), "DeleteDialogFragment");
        }
    }

    public void enableClickAfterDelete() {
        CLICK = true;
    }

    /**
     * Deletes the file if present and rescans its path so the media store updates its entry, then
     * leaves through onBackPressed, which obeys the SUPER rule.
     */
    public void confirmDelete(DialogInterface dialog, int which) {
        File file = new File(video_path);
        if (file.exists()) {
            file.delete();
            MediaScannerConnection.scanFile(this, new String[]{video_path}, null, null);
        }
        onBackPressed();
    }

    /**
     * Reads rating counters, each defaulting to 1 and the times to 0. An unset first launch time
     * shows the rater. Otherwise it shows once at least 86400000 ms (24 hours) have passed since
     * launch_date_time and the counters are within limits; for example, a launch time of 1000000
     * gives a threshold of 87400000. In any other case the creations screen opens at tab position
     * 6.
     */
    private void rateDialog() {
        SharedPreferences prefs = getSharedPreferences("app_rater", MODE_PRIVATE);
        int totalLaunchCount = prefs.getInt("total_launch_count", 1);
        int neverCount = prefs.getInt("never_count", 1);
        int rateCount = prefs.getInt("rate_count", 1);
        Long firstLaunchDateTime = prefs.getLong("first_launch_date_time", 0);
        Long launchDateTime = prefs.getLong("launch_date_time", 0);

        if (firstLaunchDateTime == 0) {
            AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        } else if (System.currentTimeMillis() >= (launchDateTime + 1000 * 60 * 60 * 24)
                && totalLaunchCount <= 1 && neverCount <= 1 && rateCount <= 2) {
            AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        } else {
            Intent intent = new Intent(this, AVEMyCreation.class);
            intent.putExtra("TabPosition", 6);
            // NEW_TASK with CLEAR_TOP reuses an existing creations screen in the stack and drops
            // the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
}
