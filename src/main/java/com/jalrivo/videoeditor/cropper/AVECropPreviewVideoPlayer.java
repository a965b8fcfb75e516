/*
 * Shows one saved result, either a still image or a video chosen from the path in the launching
 * intent, and lets the user play, share or delete it. onCreate wires the views and listeners; in
 * video mode a Handler reposts a runnable that copies the player position into the seek bar and
 * start-time label, and each path that stops playback removes that runnable. Play state is held in
 * isPlaying together with the visibility of the play icon, seek row, text bar and share row, which
 * each toggle sets as a group. Share and delete taps share the CLICK flag, and onPause saves the
 * position that onResume seeks back to.
 */
package com.jalrivo.videoeditor.cropper;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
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

/**
 * Needs the intent extra "VideoPath" holding a file path; the boolean extra "super" is optional
 * and defaults to false.
 */
public class AVECropPreviewVideoPlayer extends AppCompatActivity {

    private ImageView iv_back;
    private ImageView iv_play;
    private SeekBar seekBar;
    private VideoView videoView;
    private TextView startTime;
    private ImageView iv_delete;
    private TextView endTime;
    private ImageView imageView;
    private FrameLayout adContainerView;
    private boolean isPlaying = false;
    private LinearLayout linearLayout;
    /**
     * Stays null in image mode, which is why togglePlayback checks it before use.
     */
    private Handler handler_seekbar;
    private Runnable runnable_seekbar;
    /**
     * Playback position in milliseconds that onResume seeks to; it starts at 500, so the first
     * resume shows the frame half a second in, and after that it holds whatever onPause read.
     */
    private int pauseDuration = 500;
    private String video_path;
    private RelativeLayout rel_share;
    /**
     * Set only when the path ends in ".jpg"; it decides the image or video MIME type in
     * shareViaChooser.
     */
    private Boolean isImage = false;
    private RelativeLayout rel_play;
    ConstraintLayout rel_txt;
    RelativeLayout rel_insta;
    RelativeLayout rel_fb;
    LinearLayout rel_seekbar;
    RelativeLayout rel_whatsapp;
    RelativeLayout rel_imo;
    RelativeLayout rel_more;
    /**
     * Taken from the "super" extra; onBackPressed uses it to choose between the framework back
     * handling and a plain finish().
     */
    private Boolean SUPER = false;
    // Guards against repeated taps; re-enabled after a short delay.
    private Boolean CLICK = true;
    ImageView img_dell;

    /**
     * Minutes come from toMinutes and seconds are the total seconds less those minutes, so 125000
     * ms gives 2 and 125 - 120 = 5, shown as "02:05"; minutes are not wrapped at an hour, so
     * 3725000 ms shows "62:05".
     */
    public static String formateMillisecond_for_duration(long millisecond) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisecond),
                TimeUnit.MILLISECONDS.toSeconds(millisecond) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisecond))
        );
    }

    /**
     * Both branches first pause a running video and stop the seek-bar updater so nothing keeps
     * posting after the screen closes; they differ only in how the activity is closed.
     */
    @Override
    public void onBackPressed() {
        Log.d("dfkbjhdbjfgb", "" + SUPER);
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


    @Override
    protected void onResume() {
        super.onResume();
        Log.d("PreViewBUG@#@#", "onResume");
        if (videoView != null) {
            // Also runs right after onCreate, when it repeats the 500 ms seek made there.
            videoView.seekTo(pauseDuration);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("PreViewBUG@#@#", "onPause");
        if (videoView != null) {
            videoView.pause();
            isPlaying = false;
        }
        // Removing the runnable here stops the seek bar from updating while the activity is not in
        // the foreground.
        if (handler_seekbar != null) {
            handler_seekbar.removeCallbacks(runnable_seekbar);
        }
        // Saves the position so onResume can return to the same frame.
        pauseDuration = videoView.getCurrentPosition();
        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_preview_video);
        // EdgeToEdge lets content draw under the system bars, so the root view is padded by the
        // bar insets to keep controls clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // The ad helper is given the banner container and this activity, and then asked for its
        // fullscreen ad.
        AdAdmob adAdmob = new AdAdmob(this);
        adAdmob.BannerAd(findViewById(R.id.banner), AVECropPreviewVideoPlayer.this);
        adAdmob.FullscreenAd(this);

        iv_back = findViewById(R.id.iv_back_prew);
        iv_play = findViewById(R.id.iv_play_prew);
        seekBar = findViewById(R.id.seekbar_prew);
        videoView = findViewById(R.id.vv_prew);
        startTime = findViewById(R.id.start_time);
        endTime = findViewById(R.id.end_time);
        imageView = findViewById(R.id.image);
        linearLayout = findViewById(R.id.seek_lay);
        rel_share = findViewById(R.id.rel_share_video);
        rel_txt = findViewById(R.id.textView);
        // Reads the same view id as linearLayout, so both fields refer to one view and the last
        // visibility set on either one wins.
        rel_seekbar = findViewById(R.id.seek_lay);
        rel_fb = findViewById(R.id.rel_fb);
        rel_insta = findViewById(R.id.rel_insta);
        rel_whatsapp = findViewById(R.id.rel_whatsap);
        rel_imo = findViewById(R.id.rel_imo);
        rel_more = findViewById(R.id.iv_share_prew);

        // A missing "VideoPath" extra leaves this null, and new File(null) below then throws a
        // NullPointerException.
        video_path = getIntent().getStringExtra("VideoPath");
        SUPER = getIntent().getBooleanExtra("super", false);

        File file = new File(video_path);

        rel_play = findViewById(R.id.rl_play);
        rel_play.setOnClickListener(v -> togglePlayback(v));

        // The suffix test is case-sensitive, so a name ending in ".JPG" goes down the video
        // branch.
        if (file.getName().endsWith(".jpg")) {
            isImage = true;
            imageView.setImageURI(Uri.parse("file://" + video_path));
            linearLayout.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            iv_play.setVisibility(View.GONE);
            // Because rel_seekbar is the same view that linearLayout hid two lines earlier, this
            // call leaves the row visible.
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);
        } else {
            // The prepared listener is set before the path so the duration callback is not missed
            // once preparation starts.
            videoView.setOnPreparedListener(mp -> onVideoPrepared(mp));
            videoView.setVideoPath(video_path);
            videoView.seekTo(500);
            handler_seekbar = new Handler();
            runnable_seekbar = new Runnable() {
                @Override
                public void run() {
                    seekBar.setProgress(videoView.getCurrentPosition());
                    startTime.setText(formateMillisecond_for_duration(videoView.getCurrentPosition()));
                    // Reposts itself 1 ms later, so the loop runs until removeCallbacks is called;
                    // each pause, completion and exit path must remove it.
                    handler_seekbar.postDelayed(this, 1);
                }
            };
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress set by the updater runnable arrives with fromUser false, so only
                    // drags seek the player and the loop does not feed back into itself.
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
            // This listener and the completion listener are attached only in video mode, which is
            // why startPlayback and onVideoCompleted use handler_seekbar without a null check.
            iv_play.setOnClickListener(v -> startPlayback(v));
            videoView.setOnCompletionListener(mp -> onVideoCompleted(mp));
        }
        iv_back.setOnClickListener(v -> onBackClicked(v));

        rel_fb.setOnClickListener(v -> FbShare(v));
        rel_insta.setOnClickListener(v -> shareToInstagram(v));
        rel_whatsapp.setOnClickListener(v -> shareToWhatsApp(v));
        rel_imo.setOnClickListener(v -> shareToImo(v));
        rel_more.setOnClickListener(v -> showPopup(v));

        img_dell = findViewById(R.id.iv_del);
        img_dell.setOnClickListener(v -> showDeleteDialog(v));
    }

    /**
     * Bound to rel_play in both modes, so both branches guard against the null handler of image
     * mode.
     */
    public void togglePlayback(View view) {
        if (isPlaying) {
            iv_play.setVisibility(View.VISIBLE);
            rel_seekbar.setVisibility(View.GONE);
            rel_txt.setVisibility(View.GONE);
            rel_share.setVisibility(View.VISIBLE);
            videoView.pause();
            if (handler_seekbar != null) {
                handler_seekbar.removeCallbacks(runnable_seekbar);
            }
            isPlaying = false;
        } else {
            isPlaying = true;
            videoView.start();
            if (handler_seekbar != null) {
                // Removing before posting keeps at most one copy of the updater queued, even after
                // repeated taps.
                handler_seekbar.removeCallbacks(runnable_seekbar);
                handler_seekbar.postDelayed(runnable_seekbar, 1);
            }
            iv_play.setVisibility(View.GONE);
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);
        }
    }

    public void onVideoPrepared(MediaPlayer mp) {
        // The bar's maximum is the duration in milliseconds, so its progress uses the same unit as
        // getCurrentPosition in the updater.
        seekBar.setMax(videoView.getDuration());
        endTime.setText(formateMillisecond_for_duration(videoView.getDuration()));
    }

    /**
     * Shows the playing layout: hides the play icon and share row, shows the seek row and text
     * bar.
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
     * Resets to the state after onCreate: the player returns to the 500 ms frame while the bar and
     * label go back to zero.
     */
    public void onVideoCompleted(MediaPlayer mp) {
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
     * Each share method and showDeleteDialog start the same way: claim CLICK, release it 600 ms
     * later, pause any playback and show the play icon again.
     */
    public void shareViaChooser(View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(() -> enableClicks(), 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for the app; getUriForFile throws IllegalArgumentException for a path
            // outside that provider's configured roots.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(video_path)));

            if (isImage){
                intent.setType("image/*");
            }else {
                intent.setType("video/*");
            }

            // The read grant lets the receiving app open the content URI without file access of
            // its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Share via..."));
        }


    }

    public void FbShare(View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(() -> enableClicks(), 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }
            try {
                File file = new File(video_path);

                Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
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

    public void shareToInstagram(View view) {
        if (!CLICK) return;
        CLICK = false;
        new Handler().postDelayed(() -> enableClicks(), 600);

        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            isPlaying = false;
        }
        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }

        File file = new File(video_path);
        // Checks the file before building the URI, so a removed file gives a message instead of an
        // intent that points at nothing.
        if (!file.exists()) {
            Toast.makeText(this, "Video file not found.", Toast.LENGTH_SHORT).show();
            return;
        }

        Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Putting the URI in ClipData as well lets the read-permission flag apply to it through
        // the clip.
        shareIntent.setClipData(ClipData.newUri(getContentResolver(), "Video", fileUri));
        shareIntent.setPackage("com.instagram.android");

        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Instagram not found or cannot share directly. Opening chooser.", Toast.LENGTH_LONG).show();
            // If the target package cannot be found, the same intent is passed to the system
            // chooser.
            startActivity(Intent.createChooser(shareIntent, "Share video to Instagram or other app"));
        }
    }

    /**
     * Tries a primary package first and, on ActivityNotFoundException, retries the same intent
     * with a second package; a toast is shown only when both fail.
     */
    public void shareToWhatsApp(View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(() -> enableClicks(), 600);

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

            Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            shareIntent.setPackage("com.whatsapp");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setClipData(ClipData.newUri(getContentResolver(), "Video", fileUri));
            // Each candidate package is also granted read access directly, in addition to the
            // intent flag.
            grantUriPermission("com.whatsapp", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                shareIntent.setPackage("com.whatsapp.w4b");
                grantUriPermission("com.whatsapp.w4b", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(shareIntent);
                } catch (ActivityNotFoundException e1) {
                    Toast.makeText(this, "Neither WhatsApp nor WhatsApp Business is installed.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which this turns
     * into false.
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
     * Unlike the other targets, this one checks resolveActivity before starting rather than
     * catching ActivityNotFoundException, and it does not check that the file exists.
     */
    public void shareToImo(View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(() -> enableClicks(), 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }

            File file = new File(video_path);
            Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            shareIntent.setPackage("com.imo.android.imoim");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (shareIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(shareIntent);
            } else {
                Toast.makeText(this, "imo is not installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The more button has no menu of its own; it opens the system chooser through shareViaChooser.
     */
    private void showPopup(View v) {
        shareViaChooser(v);
    }

    public void enableClicks() {
        CLICK = true;
    }

    public void showDeleteDialog(View view) {
        if (CLICK) {
            CLICK = false;
            // Releases CLICK through enableClicksAfterDelete, which sets the same flag as
            // enableClicks.
            new Handler().postDelayed(this::enableClicksAfterDelete, 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }

            DeleteDialogFragment dialogFragment = new DeleteDialogFragment();
            // The confirm callback passes placeholder arguments; onDeleteConfirmed reads neither
            // of them.
            dialogFragment.setListener(() -> onDeleteConfirmed(null, 0));
            dialogFragment.show(getSupportFragmentManager(), "DeleteDialogFragment");
        }
    }

    public void enableClicksAfterDelete() {
        CLICK = true;
    }

    /**
     * After deleting, the path is rescanned so the media index updates its entry for the file, and
     * then onBackPressed pauses and closes the screen.
     */
    public void onDeleteConfirmed(DialogInterface dialog, int which) {
        File file = new File(video_path);
        if (file.exists()) {
            file.delete();
            MediaScannerConnection.scanFile(this, new String[]{video_path}, null, null);
        }
        onBackPressed();
    }

    /**
     * Counters default to 1 and timestamps to 0. A stored first-launch time of 0 always shows the
     * rater. Otherwise the rater needs 86400000 ms (24 h) since launch_date_time and small counts,
     * e.g. a launch time T with now at T+90000000 and counts 1, 1, 2 shows it. Any other case,
     * such as rate_count 3, opens the creations screen on tab 1 instead.
     */
    private void rateDialog() {
        SharedPreferences prefs = getSharedPreferences("app_rater", MODE_PRIVATE);
        int totalLaunchCount = prefs.getInt("total_launch_count", 1);
        int neverCount = prefs.getInt("never_count", 1);
        int rateCount = prefs.getInt("rate_count", 1);
        Long firstLaunchDateTime = prefs.getLong("first_launch_date_time", 0L);
        Long launchDateTime = prefs.getLong("launch_date_time", 0L);

        if (firstLaunchDateTime == 0L) {
            AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        } else if (System.currentTimeMillis() >= launchDateTime + 86400000 && totalLaunchCount <= 1 && neverCount <= 1 && rateCount <= 2) {
            AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        } else {
            Intent intent = new Intent(this, AVEMyCreation.class);
            intent.putExtra("TabPosition", 1);
            // CLEAR_TOP removes activities above an existing creations screen in the task, and
            // NEW_TASK starts it in its own task if needed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
