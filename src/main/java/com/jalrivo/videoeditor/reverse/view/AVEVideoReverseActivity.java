/*
 * Lets the user pick a range of a video with a two-thumb seek bar, preview it in a VideoView, and
 * write a reversed copy of that range to app storage before opening the share screen. The chosen
 * file path arrives as the "VideoPath" extra and is kept, with the start, stop and playback
 * position, in an AVEVideoPlayerState that survives configuration changes. Playback of the range
 * is watched by a Handler that polls every 50 ms and pauses at the right thumb. Reversal runs on a
 * worker thread behind a full-screen progress dialog, and its result is posted back to the main
 * thread. Leaving the screen, and starting a reversal, both wait for an interstitial ad to close
 * first.
 */
package com.jalrivo.videoeditor.reverse.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.ahmedbadereldin.videotrimmer.customVideoViews.TileView;
import com.bumptech.glide.Glide;
import com.jalrivo.videoeditor.DiscardDialogFragment;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.ads.InterstialAds;
import com.jalrivo.videoeditor.trim.model.AVEVideoPlayerState;
import com.jalrivo.videoeditor.trim.view.AVEVideoSliceSeekBar;
import com.hw.videoprocessor.VideoProcessor;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class AVEVideoReverseActivity extends AppCompatActivity {

    private VideoView videoView;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    /**
     * Not read by any method shown here.
     */
    private float toatalSecond;

    private TextView textViewLeft, textViewRight, detailView;

    private AVEVideoSliceSeekBar videoSliceSeekBar;

    private View videoControlBtn;

    /**
     * Length of the selected range in seconds, set in onTrimClick and read by the worker thread to
     * pace the progress display.
     */
    private float LENGHT;
    private final int VID_REQ_CODE = 1254;

    /**
     * startTime and endTime hold the formatted thumb times, refreshed on every seek bar change.
     */
    String TAG = "adsLog", startTime = "00";
    /**
     * Range ends in milliseconds, written only by onSeekBarValueChanged and passed to the reversal
     * call. They stay 0 until the seek bar reports a change.
     */
    int startVTime = 0, endVTime = 0;
    String endTime;
    /**
     * Tracks which icon the play button shows; onPlayButtonClick flips it, while pause, completion
     * and the observer reset it to false.
     */
    Boolean plypush = false;

    private Toolbar toolbar;

    private AVEVideoPlayerState videoPlayerState = new AVEVideoPlayerState();
    private ImageView btnBack;
    LinearLayout trimButton;
    TileView tileView;
    private String path = null;
    private String timeRe = "\\btime=\\b\\d\\d:\\d\\d:\\d\\d.\\d\\d";
    private int last = 0;
    private double percen = 0.0;
    private String PROGPER = "0";
    private float prog = 0.0f;


    @Override
    public void onBackPressed() {
        // The screen is paused and the icon reset before any dialog, so playback does not continue
        // behind it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            plypush = false;
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
        }

        // is_saved is true from onCreate until a reversal run ends, so only before that is the
        // discard dialog shown.
        if (is_saved) {
            DiscardDialogFragment dialog = new DiscardDialogFragment();
            dialog.setListener(() -> finishWithAd(null, 0));
            dialog.show(getSupportFragmentManager(), "DiscardDialog");
        } else {
            finishWithAd(null, 0);
        }

    }

    /**
     * The parameters are unused; the signature lets it serve as a dialog button callback. finish
     * runs from the ad's close callback rather than directly.
     */
    public void finishWithAd(DialogInterface dialog, int which) {
        InterstialAds.display(this, new InterstialAds.MyListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    private StateObserver videoStateObserver = new StateObserver();
    /**
     * Set true in onCreate and false by the worker thread's final post, whether the run succeeded,
     * failed or was cancelled.
     */
    boolean is_saved;

    /**
     * Percentage label of the progress dialog, updated from handler posts while the worker thread
     * runs.
     */
    TextView dailog_progress_Text;
    Dialog daDialog;

    /**
     * Minutes are counted in total and reduced with % 60, and seconds are what remains after whole
     * minutes. For 3,725,000 ms this gives "01:02:05" with zeroPad and "1:2:05" without it.
     * Milliseconds are never shown.
     */
    public static String getTimeForTrackFormat(int timeInMills, boolean zeroPad) {
        int hours = timeInMills / (1000 * 60 * 60);
        int minutes = timeInMills / (1000 * 60);
        int seconds = (timeInMills - ((minutes * 1000) * 60)) / 1000;
        String resultTime = "";
        if (zeroPad) {
            if (hours < 10) {
                resultTime += "0";
            }
        }
        resultTime += hours + ":";

        if (zeroPad) {
            if ((minutes % 60) < 10) {
                resultTime += "0";
            }
        }
        resultTime += (minutes % 60) + ":";
        if (seconds < 10) {
            resultTime = resultTime + "0" + seconds;
        } else {
            resultTime += seconds;
        }
        return resultTime;
    }

    /**
     * A polling loop on the main thread: each message moves the seek bar's playing thumb and,
     * while playback is still inside the range, schedules the next message 50 ms later through
     * observerWork.
     */
    public class StateObserver extends Handler {
        /**
         * Guards against queuing a second message while one is pending, so repeated start calls do
         * not create parallel polling loops.
         */
        private boolean alreadyStarted = false;
        private Runnable observerWork = new Runnable() {

            public void run() {
                StateObserver.this.startVideoProgressObserving();
            }
        };

        private StateObserver() {
        }

        public void startVideoProgressObserving() {
            if (!this.alreadyStarted) {
                this.alreadyStarted = true;
                // Drops a delayed observerWork so a manual start does not leave an extra tick
                // queued.
                removeCallbacks(this.observerWork);
                sendEmptyMessage(0);
            }
        }

        public void handleMessage(Message msg) {
            // Cleared first so the repost at the end can start the next tick.
            this.alreadyStarted = false;
            videoSliceSeekBar.videoPlayingProgress(videoView.getCurrentPosition());
            // Stops when playback is no longer running or the position has reached the right
            // thumb; for example with the right thumb at 8000 ms, a tick at 8030 ms pauses the
            // video.
            if (!videoView.isPlaying() || videoView.getCurrentPosition() >= videoSliceSeekBar.getRightProgress()) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                    plypush = false;
                    videoControlBtn.setBackgroundResource(R.drawable.ic_play);
                }
                videoSliceSeekBar.setSliceBlocked(false);
                videoSliceSeekBar.removeVideoStatusThumb();
                return;
            }
            StateObserver.this.postDelayed(this.observerWork, 50);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        Log.i("VideoView", "In on create");
        setContentView(R.layout.reverse_video_layout);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        InterstialAds.loadad(this);

        tileView = findViewById(R.id.timeLineView);

        toolbar = findViewById(R.id.toolbar_trim_main);
        setSupportActionBar(toolbar);

        textViewLeft = findViewById(R.id.left_pointer);
        textViewRight = findViewById(R.id.right_pointer);
        videoControlBtn = findViewById(R.id.buttonply);
        videoSliceSeekBar = findViewById(R.id.seek_bar);


        // Set before any reversal has happened, so pressing back shows the discard dialog until a
        // run finishes.
        is_saved = true;

        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Acquired in onResume and released in onPause, keeping the screen dimly lit while the
        // screen is in front.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,
                "My Tag:");


        // Non-null after a configuration change, when it holds the state returned by
        // onRetainCustomNonConfigurationInstance.
        Object configurationInstance = getLastCustomNonConfigurationInstance();

        if (configurationInstance != null) {
            videoPlayerState = (AVEVideoPlayerState) configurationInstance;
        } else {
            getIntent().getExtras();
        }


        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onBackClick(view);
            }

        });


        videoView = findViewById(R.id.videoView1);
        initVideoView();

        trimButton = findViewById(R.id.trimbut);

        trimButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {

                // The reversal starts only when the interstitial's close callback fires.
                InterstialAds.display(AVEVideoReverseActivity.this, new InterstialAds.MyListener() {
                    @Override
                    public void onAdClosed() {
                        onTrimClick(view);
                    }
                });

            }
        });


        path = getIntent().getExtras().getString("VideoPath");

        // The state is reset and given the intent's path whether or not it was restored above.
        videoPlayerState.reset();
        videoPlayerState.setFilename(path);


        // View.post defers loading the timeline to a later pass of the UI thread, after the view
        // is attached.
        tileView.post(new Runnable() {
            @Override
            public void run() {
                tileView.setVideo(Uri.parse(path));

            }
        });

        videoView.setVideoPath(path);
        // Called a second time now that a path is set; endTime is still overwritten with the real
        // duration in onVideoPrepared.
        initVideoView();
        try {
            // Seeks a little into the video so a frame is visible; any exception is ignored.
            videoView.seekTo(500);
        } catch (Exception e) {

        }

    }


    public void onBackClick(View v) {
        onBackPressed();
    }

    public void onTrimClick(View obj) {
        if (this.videoView != null && this.videoView.isPlaying()) {
            this.videoView.pause();
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
        }
        // Nothing happens unless the player state reports a valid range.
        if (videoPlayerState.isValid()) {

            // Range length in seconds; start 2000 ms and stop 6500 ms give 4.5.
            LENGHT = (((float) videoPlayerState.getStop()) - ((float) videoPlayerState.getStart())) / 1000.0f;


            String start = String.valueOf(((float) videoPlayerState.getStart()) / 1000.0f);
            String end = String.valueOf(((float) videoPlayerState.getDuration()) / 1000.0f);

            String mFileName = videoPlayerState.getFilename();


            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(mFileName);


            String videoName = mFileName.substring(mFileName.lastIndexOf("/") + 1);
            // Extract file extension
            String fileExtension = videoName.substring(videoName.lastIndexOf("."));

            // Output name is "Reverse_" plus the current time in milliseconds plus the source
            // extension, such as Reverse_<millis>.mp4 for an .mp4 source.
            String OutPutPath = new StorageUtils(this).getPackageStorageDir(getString(R.string.directory_name) + getString(R.string.reverse_sub_directory)).getAbsolutePath() + "/Reverse_" + System.currentTimeMillis() + fileExtension;

            File fOut = new File(OutPutPath);
            File outputDirectory = fOut.getParentFile();
            // Creates the output folder on first use so the reversal can write there.
            if (!outputDirectory.exists()) {
                outputDirectory.mkdirs();
            }


            daDialog = new Dialog(AVEVideoReverseActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            daDialog.setContentView(R.layout.export_progress_dialog);
            daDialog.setCancelable(false);
            TextView progressPage = daDialog.findViewById(R.id.progressPercentage);
            ImageView thumbnail = daDialog.findViewById(R.id.thumbnail);
            TextView btnCancel = daDialog.findViewById(R.id.btnCancel);

            FrameLayout imageContainer = daDialog.findViewById(R.id.imageContainer);

            // The container's background is cast to AnimationDrawable, so the dialog layout must
            // give it an animation list.
            AnimationDrawable animationDrawable = (AnimationDrawable) imageContainer.getBackground();

            animationDrawable.start();

            Glide
                    .with(this)
                    .load(mFileName)
                    .thumbnail(0.1f)
                    .into(thumbnail);

            dailog_progress_Text = progressPage;
            daDialog.show();

            // Bound to the main looper so posts from the worker thread can touch the dialog and
            // start activities.
            Handler handler = new Handler(Looper.getMainLooper());
            // Shared between the cancel button on the main thread and the worker thread.
            AtomicBoolean isCancelled = new AtomicBoolean(false);

            // Cancel only sets the flag and hides the dialog; the worker checks the flag between
            // steps.
            btnCancel.setOnClickListener(v -> {
                isCancelled.set(true);
                if (daDialog != null && daDialog.isShowing()) {
                    daDialog.dismiss();
                }
            });

            Thread thread = new Thread(() -> {
                boolean success = false;
                try {
                    // Selection length in milliseconds; 0 skips the loop and goes straight to
                    // reversal.
                    int durationMs = (int) (LENGHT * 1000);

                    // One step per 500 ms of selection, each sleeping 500 ms. For 2000 ms, j takes
                    // 0, 500, 1000 and 1500, showing 0, 25, 50 and 75 percent.
                    for (int j = 0; j < durationMs; j += 500) {
                        if (isCancelled.get()) {
                            break;
                        }
                        Thread.sleep(500);

                        int finalJ = j;
                        int progress = (int) ((((float) finalJ / durationMs) * 100));

                        handler.post(() -> {
                            if (!isCancelled.get()) {
                                dailog_progress_Text.setText(progress + " %");
                            }
                        });
                    }

                    // A cancel after reversal has begun does not stop it; it only suppresses the
                    // result handling below.
                    if (!isCancelled.get()) {
                        // Blocks this thread until the reversed range is written to OutPutPath; an
                        // exception skips setting success and lands in the catch.
                        VideoProcessor.reverseVideo(
                                getApplicationContext(), new VideoProcessor.MediaSource(mFileName), OutPutPath,
                                startVTime, endVTime, true, null
                        );
                        success = true;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final boolean finalSuccess = success;
                // Final results go back to the main thread: the dialog is closed, then the share
                // screen opens on success and a toast shows on failure, with neither happening
                // after a cancel.
                handler.post(() -> {
                    if (daDialog != null && daDialog.isShowing()) {
                        daDialog.dismiss();
                    }
                    is_saved = false;
                    if (finalSuccess && !isCancelled.get()) {
                        Intent intent = new Intent(AVEVideoReverseActivity.this, AVEShareVideoActivity.class);
                        intent.putExtra("VideoPath", OutPutPath);
                        intent.putExtra("isfrommain", true);
                        // The share screen gets the new file path; CLEAR_TOP removes activities
                        // above an existing instance of it in the task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else if (!finalSuccess && !isCancelled.get()) {
                        Toast.makeText(AVEVideoReverseActivity.this, "Failed to process video", Toast.LENGTH_SHORT).show();
                    }
                });
            });

            thread.start();


        }

    }

    /**
     * Returned object is read back through getLastCustomNonConfigurationInstance in onCreate.
     */
    public Object onRetainCustomNonConfigurationInstance() {
        return this.videoPlayerState;
    }

    /**
     * Connects the player callbacks to this activity's methods. endTime computed here reflects
     * VideoView.getDuration before preparation, which is replaced once onVideoPrepared runs.
     */
    private void initVideoView() {
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
                return onVideoError(mediaPlayer, i, i2);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public final void onCompletion(MediaPlayer mediaPlayer) {
                onVideoCompletion(mediaPlayer);
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public final void onPrepared(MediaPlayer mediaPlayer) {
                onVideoPrepared(mediaPlayer);
            }
        });

        endTime = getTimeForTrackFormat(videoView.getDuration(), true);
    }

    public boolean onVideoError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(getApplicationContext(), "Video not supported...4", Toast.LENGTH_SHORT).show();
        // Any playback error closes the screen, and returning true tells the player the error was
        // handled.
        finish();
        return true;
    }

    public void onVideoCompletion(MediaPlayer mp) {
        this.videoControlBtn.setBackgroundResource(R.drawable.ic_play);
        plypush = false;

    }


    /**
     * Runs once the file is prepared, when its duration is known: the seek bar spans the whole
     * video and both thumbs start at its ends. The play button is wired only here, so taps before
     * preparation do nothing.
     */
    public void onVideoPrepared(MediaPlayer mp) {
        videoSliceSeekBar.setSeekBarChangeListener(new AVEVideoSliceSeekBar.SeekBarChangeListener() {
            public final void SeekBarValueChanged(int leftThumb, int rightThumb) {
                onSeekBarValueChanged(leftThumb, rightThumb);
            }
        });

        endTime = getTimeForTrackFormat(mp.getDuration(), true);

        videoSliceSeekBar.setMaxValue(mp.getDuration());
        videoSliceSeekBar.setLeftProgress(0);
        videoSliceSeekBar.setRightProgress(mp.getDuration());
        // A minimum gap of 0 lets both thumbs meet.
        videoSliceSeekBar.setProgressMinDiff(0);

        videoControlBtn.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onPlayButtonClick(view);
            }
        });
        videoView.seekTo(300);
    }

    public void onSeekBarValueChanged(int leftThumb, int rightThumb) {
        // The preview follows the left thumb only when the bar reports thumb 1 as the one being
        // dragged.
        if (videoSliceSeekBar.getSelectedThumb() == 1) {
            videoView.seekTo(videoSliceSeekBar.getLeftProgress());
        }
        textViewLeft.setText(getTimeForTrackFormat(leftThumb, true));
        textViewRight.setText(getTimeForTrackFormat(rightThumb, true));
        Log.e("Left", "" + textViewLeft);
        Log.e("Right", "" + textViewRight);

        startTime = getTimeForTrackFormat(leftThumb, true);
        // Both ends go into the player state, which onTrimClick reads, and into startVTime and
        // endVTime, which the reversal call reads.
        videoPlayerState.setStart(leftThumb);
        endTime = getTimeForTrackFormat(rightThumb, true);

        videoPlayerState.setStop(rightThumb);
        startVTime = leftThumb;
        endVTime = rightThumb;

    }

    public void onPlayButtonClick(View v) {
        if (!plypush) {
            videoControlBtn.setBackgroundResource(R.drawable.ic_pause);
            plypush = true;
        } else {
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
            plypush = false;
        }

        // The icon is toggled first; whether playback starts or stops is decided by the player's
        // actual state.
        performVideoViewClick();
    }

    /**
     * Pausing unblocks the slice and hides the playing thumb; starting always restarts from the
     * left thumb and begins the 50 ms observer loop.
     */
    private void performVideoViewClick() {
        if (videoView.isPlaying()) {
            videoView.pause();
            videoSliceSeekBar.setSliceBlocked(false);
            videoSliceSeekBar.removeVideoStatusThumb();
            return;
        }
        videoView.seekTo(videoSliceSeekBar.getLeftProgress());
        videoView.start();
        videoSliceSeekBar.videoPlayingProgress(videoSliceSeekBar.getLeftProgress());
        videoStateObserver.startVideoProgressObserving();
    }

    protected void onResume() {
        super.onResume();

        wakeLock.acquire();

        Log.i("VideoView", "In on resume");
        // Restores the position saved in onPause, or the state's value after a restart.
        videoView.seekTo(videoPlayerState.getCurrentTime());
    }

    protected void onPause() {
        // Released before super.onPause, matching the acquire in onResume.
        wakeLock.release();

        super.onPause();
        Log.i("VideoView", "In on pause");

        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
            plypush = false;
        }
        // Saved after pausing so onResume and a configuration change can return to this frame.
        this.videoPlayerState.setCurrentTime(this.videoView.getCurrentPosition());

    }

    private View.OnClickListener trimClickListener() {
        return new View.OnClickListener() {
            public void onClick(View v) {
                videoView.pause();
                videoPlayerState.isValid();
            }
        };
    }


    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VID_REQ_CODE && resultCode == RESULT_OK) {
            // On a result for VID_REQ_CODE, the video is replaced with the file in the
            // "videofilename" extra, using the same state reset and player setup as onCreate.
            path = data.getExtras().getString("videofilename");

            videoPlayerState.reset();
            videoPlayerState.setFilename(path);
            videoView.setVideoPath(path);

            initVideoView();
            try {
                videoView.seekTo(200);
            } catch (Exception e) {

            }
        }
    }
}
