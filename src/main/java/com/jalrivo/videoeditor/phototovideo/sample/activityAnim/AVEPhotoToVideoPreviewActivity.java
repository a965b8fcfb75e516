/*
 * Plays a finished video whose path comes from the launching intent, with a play/pause control, a
 * seek bar and elapsed and total time labels, and lets the user share it through a FileProvider
 * URI or delete it after confirming. onCreate binds the views and listeners, resets static state
 * held by other classes and empties a temporary storage folder. While playing, a Handler keeps
 * reposting a runnable that copies the player position into the seek bar and start label; every
 * pause path removes that runnable and sets isPlaying back to false. onPause stores the position
 * in pauseDuration and onResume seeks back to it. Back navigation either finishes directly when
 * the "super" extra is true or goes through rateDialog, which reads counters from the "app_rater"
 * preferences to choose between the rating prompt and opening AVEMyCreation.
 */
package com.jalrivo.videoeditor.phototovideo.sample.activityAnim;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.mycreation.AVEMyCreation;
import com.jalrivo.videoeditor.phototovideo.sample.AVEAppRater;
import com.jalrivo.videoeditor.phototovideo.sample.AVEDemoActivity;
import com.jalrivo.videoeditor.phototovideo.sample.AVEDemoPresenter;
import com.jalrivo.videoeditor.phototovideo.sample.AVEUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AVEPhotoToVideoPreviewActivity extends AppCompatActivity {

    private Toolbar toolbar;

    /**
     * Decides whether a tap on rel_play pauses or starts playback, so it must stay in step with
     * the player and the progress runnable.
     */
    private boolean isPlaying = false;
    private SeekBar seekBar;
    private VideoView videoView;
    private TextView startTime, endTime;
    private ImageView iv_play, iv_back, iv_delete;
    private RelativeLayout iv_share;
    private RelativeLayout rel_play;
    private Handler handler_seekbar;
    private Runnable runnable_seekbar;
    private String video_path;
    /**
     * Position in milliseconds that onResume seeks to; it starts at 500, matching the first frame
     * shown in onCreate, and onPause overwrites it.
     */
    private int pauseDuration = 500;
    /**
     * Debounce gate for share and delete: a tap sets it false and a delayed task restores it after
     * 600 ms, so a second tap inside that window does nothing.
     */
    private Boolean CLICK = true;
    /**
     * Read from the "super" boolean extra with a default of false; true makes back finish normally
     * instead of running rateDialog.
     */
    private Boolean SUPER = false;

    @Override
    public void onBackPressed() {

        Log.d("dfkbjhdbjfgb",""+SUPER);

        // Both branches first pause the player and stop the progress loop; they differ only in how
        // the screen is left.
        if (SUPER) {

            if (videoView != null && videoView.isPlaying()) {
                iv_play.setVisibility(View.VISIBLE);
                videoView.pause();
                handler_seekbar.removeCallbacks(runnable_seekbar);
                isPlaying = false;
            }
            super.onBackPressed();

        } else {

            if (videoView != null && videoView.isPlaying()) {
                iv_play.setVisibility(View.VISIBLE);
                videoView.pause();
                handler_seekbar.removeCallbacks(runnable_seekbar);
                isPlaying = false;
            }

            rateDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("PreViewBUG@#@#", "onResume");
        if (videoView != null) {
            // seekTo only redisplays the frame at the stored position and does not start playback,
            // so the play icon made visible in onPause stays correct.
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
        if (handler_seekbar != null) {
            handler_seekbar.removeCallbacks(runnable_seekbar);
        }

        // Read after the pause above, so the saved value is where playback stopped.
        pauseDuration = videoView.getCurrentPosition();

        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_video);

        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // Clears the presenter's videoCreated flag and the static photo list kept by
        // AVEDemoActivity.
        AVEDemoPresenter.videoCreated = false;

        if (AVEDemoActivity.photos != null) {
            AVEDemoActivity.photos.clear();
        }

        iv_back = findViewById(R.id.iv_back_prew);
        iv_share = findViewById(R.id.iv_share_prew);
        iv_delete = findViewById(R.id.iv_del);
        iv_play = findViewById(R.id.iv_play_prew);
        seekBar = findViewById(R.id.seekbar_prew);
        videoView = findViewById(R.id.vv_prew);

        startTime = findViewById(R.id.start_time);
        endTime = findViewById(R.id.end_time);

        // This one path is used for playback, the share URI and deletion.
        video_path = getIntent().getStringExtra("final_video");
        SUPER = getIntent().getBooleanExtra("super", false);


        // The duration is only known once the player is prepared, so the seek bar maximum and end
        // label are set here; seek bar units are milliseconds.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mediaPlayer) {

                seekBar.setMax(videoView.getDuration());
                endTime.setText(formateMillisecond_for_duration(videoView.getDuration()));
            }
        });

        videoView.setVideoPath(video_path);
        // Seeking to 500 ms makes the view show a frame before playback starts.
        videoView.seekTo(500);

        rel_play = findViewById(R.id.rl_play);
        // handler_seekbar is assigned further down, but this lambda only runs on a click after
        // onCreate has finished, so it is set by then.
        rel_play.setOnClickListener(view -> {

            if (isPlaying) {

                iv_play.setVisibility(View.VISIBLE);
                videoView.pause();
                handler_seekbar.removeCallbacks(runnable_seekbar);
                isPlaying = false;

            } else {

                isPlaying = true;
                videoView.start();
                handler_seekbar.postDelayed(runnable_seekbar, 1);
                iv_play.setVisibility(View.GONE);
            }

        });

        handler_seekbar = new Handler();
        // Reschedules itself after 1 ms on every run until removeCallbacks stops it; a position of
        // 75000 ms shows "01:15".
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
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                // The runnable's setProgress calls also reach this callback with fromUser false;
                // skipping them stops the player from seeking to its own position.
                if (fromUser) {
                    videoView.seekTo(progresValue);
                    startTime.setText(formateMillisecond_for_duration(progresValue));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Only starts playback, since this icon is hidden while the video plays and pausing goes
        // through rel_play.
        iv_play.setOnClickListener(view -> {
            isPlaying = true;
            videoView.start();
            handler_seekbar.postDelayed(runnable_seekbar, 1);
            iv_play.setVisibility(View.GONE);
        });

        // Rewinds to the 500 ms preview frame and resets the bar and label to zero, so the next
        // tap plays from the start.
        videoView.setOnCompletionListener(mp -> {

            iv_play.setVisibility(View.VISIBLE);
            handler_seekbar.removeCallbacks(runnable_seekbar);
            isPlaying = false;
            videoView.seekTo(500);
            seekBar.setProgress(0);
            startTime.setText("00:00");
        });

        iv_back.setOnClickListener(view -> onBackPressed());

        iv_share.setOnClickListener(view -> {


            // Playback is paused before the chooser opens, and the play icon is shown again.
            if (CLICK) {
                CLICK = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CLICK = true;
                    }
                }, 600);

                if (videoView != null && videoView.isPlaying()) {
                    videoView.pause();
                    isPlaying = false;
                }
                handler_seekbar.removeCallbacks(runnable_seekbar);

                if (iv_play != null) {
                    iv_play.setVisibility(View.VISIBLE);
                }

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The authority is the package name plus ".provider"; FileProvider.getUriForFile
                // throws IllegalArgumentException when the file is outside the paths that provider
                // is configured to serve.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(video_path)));
                intent.setType("video/*");
                startActivity(Intent.createChooser(intent, "Share via..."));
            }


        });

        iv_delete.setOnClickListener(view -> {

            if (CLICK) {
                CLICK = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CLICK = true;
                    }
                }, 600);

                if (videoView != null && videoView.isPlaying()) {
                    videoView.pause();
                    isPlaying = false;
                }
                handler_seekbar.removeCallbacks(runnable_seekbar);

                if (iv_play != null) {
                    iv_play.setVisibility(View.VISIBLE);
                }

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setMessage("Are you sure you want to delete?");
                // Deletes the file if present, asks the media scanner to rescan the path so the
                // media index reflects the removal, then leaves through onBackPressed, which leads
                // into rateDialog unless SUPER is true.
                alertDialog.setPositiveButton("Yes", (dialog, which) -> {
                    File file = new File(video_path);
                    if (file.exists()) {
                        file.delete();
                        MediaScannerConnection.scanFile(this, new String[]{video_path}, null, null);
                    }
                    onBackPressed();
                });

                // Method reference to dismissDialog, whose signature matches
                // DialogInterface.OnClickListener.
                alertDialog.setNegativeButton("No", AVEPhotoToVideoPreviewActivity::dismissDialog);
                alertDialog.show();
            }

        });

        // Clear leftover temporary files
        AVEUtils.APP_DRIECTORY_TEMP = new StorageUtils(this).getPackageStorageDir("/QuickVideoEditor/.Utils").getAbsolutePath();
        // Only the direct children of the folder are deleted; listFiles returns null when the path
        // is not a readable directory, and that, like any other exception here, is caught and
        // ignored.
        File file = new File(AVEUtils.APP_DRIECTORY_TEMP);

        try {
            if (file.exists()) {
                for (File eachfile : file.listFiles()) {
                    Log.d("FileSTODELETE", "" + eachfile.toString());
                    eachfile.delete();
                }

            }
        } catch (Exception e) {

        }

    }

    /**
     * Shared by the "No" button to close the confirmation dialog without acting.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Formats milliseconds as minutes and leftover seconds, e.g. 125000 ms gives 2 minutes and 125
     * − 120 = 5 seconds, "02:05"; minutes are not capped, so 3700000 ms gives "61:40".
     */
    public static String formateMillisecond_for_duration(long duration) {
        return String.format("%02d" + ":" + "%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        );
    }

    /**
     * Missing counters read as 1 and missing dates as 0; a zero first-launch date always leads to
     * AVEAppRater.app_launched.
     */
    private void rateDialog() {
        SharedPreferences prefs = getSharedPreferences("app_rater", MODE_PRIVATE);
        int total_launch_count = prefs.getInt("total_launch_count", 1);
        int never_count = prefs.getInt("never_count", 1);
        int rate_count = prefs.getInt("rate_count", 1);
        Long first_launched_date = prefs.getLong("first_launch_date_time", 0L);
        Long launch_date = prefs.getLong("launch_date_time", 0L);

        if (first_launched_date == 0) {
            AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        } else if (System.currentTimeMillis() < launch_date + (1 * 86400000)) {
            Intent intent = new Intent(this, AVEMyCreation.class);
            // CLEAR_TOP brings an existing AVEMyCreation instance forward and closes activities
            // above it; this activity then finishes so back does not return here.
            intent.putExtra("TabPosition", 11);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            this.finish();

        } else {
            // Any of total_launch_count above 1, never_count above 1 or rate_count above 2 sends
            // the user to AVEMyCreation; only when none holds is the rating prompt shown.
            if (total_launch_count > 1) {
                Intent intent = new Intent(this, AVEMyCreation.class);
                intent.putExtra("TabPosition", 11);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                this.finish();
            } else if (never_count > 1) {
                Intent intent = new Intent(this, AVEMyCreation.class);
                intent.putExtra("TabPosition", 11);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                this.finish();
            } else if (rate_count > 2) {
                Intent intent = new Intent(this, AVEMyCreation.class);
                intent.putExtra("TabPosition", 11);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                this.finish();
            } else {
                AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
            }
        }
    }

}
