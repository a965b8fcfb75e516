/*
 * Previews a video file in ExoPlayer at a slowed speed over a range the user picks, then exports
 * that range stretched in time with FFmpegKit. onCreate takes the file from the "VideoPath" intent
 * extra, and initVideoView prepares the player. The first STATE_READY seen by PlayerEventListener
 * sets the range bar's maximum and raises mediaplayerisready, which the waiting runnables and
 * playpausevideo(true) depend on. The range bar's callbacks write start and stop milliseconds into
 * videoPlayerState, and the speed bar sets both the preview speed SPEED and, through updateText,
 * the export factor ptsFactor. StateObserver reports the player position to the range bar every 50
 * ms and pauses at the right thumb. Export runs from done, through an interstitial, to
 * onExportAdClosed, which shows a progress dialog, runs FFmpeg asynchronously and opens
 * AVESlowMotionPreview on success.
 */
package com.jalrivo.videoeditor.slowmotion;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.ahmedbadereldin.videotrimmer.customVideoViews.TileView;
import com.arthenica.ffmpegkit.ExecuteCallback;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.LogCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Session;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.jalrivo.videoeditor.DiscardDialogFragment;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.Util;
import com.jalrivo.videoeditor.ads.InterstialAds;
import com.jalrivo.videoeditor.trim.view.AVEVideoSliceSeekBar;
import com.jalrivo.videoeditor.trim.model.AVEVideoPlayerState;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * Activity holding one ExoPlayer, one AVEVideoSliceSeekBar and one AVEVideoPlayerState. The state
 * object survives configuration changes through onRetainCustomNonConfigurationInstance.
 */
public class AVEMainSlowMotion extends AppCompatActivity {

    private TextView textViewLeft, textViewRight;
    /**
     * Points at the percentage text of the current export dialog. onExportAdClosed sets it before
     * FFmpeg starts so the log callback can write progress into it.
     */
    TextView dailog_progress_Text;
    private AVEVideoSliceSeekBar videoSliceSeekBar;
    private View videoControlBtn;
    private LinearLayout done;
    private PlayerView playerView;
    private ExoPlayer exoplayer;
    private DefaultTrackSelector trackSelector;
    private Timeline.Window window;
    private DataSource.Factory mediaDataSourceFactory;
    private BandwidthMeter bandwidthMeter;
    /**
     * Holds the file name, the range start and stop in milliseconds, and the current time. The
     * range bar callback writes start and stop, and onExportAdClosed reads them to build the trim
     * filter.
     */
    private AVEVideoPlayerState videoPlayerState = new AVEVideoPlayerState();
    private int VID_REQ_CODE = 1010;
    private ImageView ivScreen;
    private AnimationDrawable Anim;

    private TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10;
    private String PROGPER = "0", Video_PATh;
    private String path = null;
    /**
     * Multiplier written into the setpts filter at export, set by updateText from the speed level
     * (1 at level 0, up to 6 at level 9). The default 1 leaves timing unchanged.
     */
    private float ptsFactor = 1f;
    /**
     * currentWindow, playbackPosition and playWhenReady come from the saved Bundle in
     * videoviewinitialization. currentWindow decides whether initVideoView and the STATE_IDLE
     * branch seek before prepare.
     */
    private int currentWindow;
    private long playbackPosition;
    private boolean shouldAutoPlay;
    private TrackGroupArray lastSeenTrackGroupArray;
    private boolean playWhenReady;
    private PowerManager pm;
    /**
     * Screen-dim wake lock acquired in onResume and released in onPause. The two calls must stay
     * paired because the lock is released each time the activity pauses.
     */
    private PowerManager.WakeLock wl;
    private AppCompatSeekBar seekBar;
    Dialog daDialog;
    /**
     * Preview playback speed, written only when the user moves the speed bar. The export log
     * callback divides the range duration by it to estimate the length of the output.
     */
    private float SPEED;
    private String temp;
    /**
     * 0 until the first STATE_READY. That event sets the right thumb to the full duration once and
     * then sets this to 1.
     */
    int flag = 0;
    /**
     * Created while the activity is constructed on the main thread, so the runnables posted here
     * run on that thread. The runOnUiThread calls inside them therefore execute at once.
     */
    Handler handler = new Handler();
    /**
     * Set true on the first STATE_READY and never cleared in this class. Until then the pollers
     * keep reposting and playpausevideo(true) does nothing.
     */
    private boolean mediaplayerisready = false;
    /**
     * Posted from initVideoView. It requeues itself with no delay until the player is ready, then
     * sets the right thumb to the player duration and the left thumb to the current position.
     * Without a ready event it keeps requeueing until onDestroy clears the handler.
     */
    Runnable runabletrhead = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mediaplayerisready) {
                        Log.e("runnablethread", "if : ");
                        Log.e("runnablethread", "exoplayer.getDuration() : " + exoplayer.getDuration());
                        Log.e("runnablethread", "exoplayer.getCurrentPosition() : " + exoplayer.getCurrentPosition());
                        videoSliceSeekBar.setRightProgress((int) exoplayer.getDuration());
                        videoSliceSeekBar.setLeftProgress((int) exoplayer.getCurrentPosition());
                    } else {
                        Log.e("runnablethread", "else : ");
                        handler.postDelayed(runabletrhead, 0);
                    }
                }
            });
        }
    };
    private boolean videoispause = false;
    /**
     * Requeues itself with no delay while videoispause is false and does nothing else.
     * playpausevideo(true) starts it, and playpausevideo(false) ends the loop by setting
     * videoispause.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!videoispause) {
                        handler.postDelayed(run, 0);
                    }
                }
            });
        }
    };
    TileView tileView;
    private long duration;
    /**
     * Posted from onResume. It waits by reposting until the player is ready, then moves both the
     * playing thumb and the player to the left thumb and starts StateObserver polling.
     */
    Runnable onResumerunabletrhead = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mediaplayerisready) {
                        videoSliceSeekBar.videoPlayingProgress(videoSliceSeekBar.getLeftProgress());
                        exoplayer.seekTo(videoSliceSeekBar.getLeftProgress());
                        videoStateObserver.startVideoProgressObserving();
                    } else {
                        Log.e("runnablethread", "else : ");
                        handler.postDelayed(onResumerunabletrhead, 0);
                    }
                }
            });
        }
    };
    private boolean videocomplite = false;
    /**
     * Highest export progress shown so far, in percent. It is compared against each new
     * log-derived value so the dialog text does not move backwards.
     */
    private float prog = 0;
    MediaPlayer mp;
    /**
     * Bundle keys read by videoviewinitialization to restore the player window, position and play
     * flag.
     */
    private static final String KEY_POSITION = "position";
    private static final String KEY_WINDOW = "window";
    private static final String KEY_PLAY_WHEN_READY = "play_when_ready";
    /**
     * Length of the selected range in whole seconds, computed at export. For example, a range from
     * 2000 ms to 12500 ms gives 10.
     */
    private int LENGHT;
    /**
     * Output file of the running export. It is set before FFmpeg starts and read by the completion
     * callback to scan, open or delete the file.
     */
    private String SAVEPATH;
    private File dirpath;
    private StateObserver videoStateObserver = new StateObserver();
    String TAG = "adsLog";
    /**
     * Formatted range ends produced by getTimeForTrackFormat in the range callback and on
     * STATE_READY.
     */
    String startTime = "00", endTime;
    boolean is_saved;
    Boolean plypush = false;

    /**
     * The argument is in milliseconds. For example, 3723000 gives "01:02:03" with
     * fullFormat and "1:2:03" without it. Seconds are always padded to two digits.
     */
    public static String getTimeForTrackFormat(int timeInMills, boolean fullFormat) {
        // Hours are not wrapped at 24, so 90000000 ms gives "25:00:00". Minutes are already below
        // 60 here, so the later minutes % 60 changes nothing.
        int hours = timeInMills / 3600000;
        int minutes = (timeInMills % 3600000) / 60000;
        int seconds = ((timeInMills % 3600000) % 60000) / 1000;
        // In fullFormat, hours and minutes below 10 get a leading zero. Without it, they are
        // written bare, as in "0:5:07" for 307000 ms.
        String time = (fullFormat && hours < 10 ? "0" : "") + hours + ":" + (fullFormat && minutes < 10 ? "0" : "") + minutes % 60 + ":";
        if (seconds < 10) {
            time += "0";
        }
        time += seconds;
        return time;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing lets content go under the system bars. The insets listener below
        // pads the root view by the bar sizes so controls stay clear of them.
        EdgeToEdge.enable(this);

        setContentView(R.layout.slow_main_slow_motion);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Called at startup so that the later InterstialAds.display calls on export and on discard
        // have this activity's load already requested.
        InterstialAds.loadad(this);

        tileView = findViewById(R.id.timeLineView);
        setSupportActionBar(findViewById(R.id.toolbar));
        findViewById(R.id.btn_back).setOnClickListener(v -> onBackButtonClick(v));

        // Output folder inside the app's package storage, named from two string resources joined
        // together. It is created here if it does not exist, so each export can write into it
        // directly.
        dirpath = new StorageUtils(this).getPackageStorageDir(getResources().getString(R.string.directory_name) + getResources().getString(R.string.slow_motion_sub_directory));
        if (!dirpath.exists()) {
            dirpath.mkdirs();
        }
        is_saved = true;

        // get the reference to the views
        textViewLeft = findViewById(R.id.left_pointer);
        textViewRight = findViewById(R.id.right_pointer);
        videoControlBtn = findViewById(R.id.buttonply);
        ivScreen = findViewById(R.id.ivScreen);
        videoSliceSeekBar = findViewById(R.id.seek_bar);
        done = findViewById(R.id.done);


        // SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed, between onResume and onPause while
        // previewing.
        pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag:");


        // Returns the object handed back by onRetainCustomNonConfigurationInstance before a
        // configuration change, or null on a fresh start. Further down it is still reset and given
        // the path again.
        AVEVideoPlayerState savedState = (AVEVideoPlayerState) getLastCustomNonConfigurationInstance();
        if (savedState != null) {
            videoPlayerState = savedState;
        }
        // Must run before initVideoView, because it creates mediaDataSourceFactory and sets
        // currentWindow and playbackPosition, which initVideoView reads.
        videoviewinitialization(savedInstanceState);
        seekBar = findViewById(R.id.discrete_seekbar);
        // Maps levels 0 to 9 to a preview speed of roughly 1/(level+1). updateText maps the same
        // level to ptsFactor. For example, level 3 previews at 0.25 and exports with ptsFactor 3.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change speed; progress set from code is ignored.
                if (fromUser) {
                    updateText(progress);
                    temp = String.valueOf(seekBar.getProgress());
                    if (temp.equalsIgnoreCase("0")) {
                        SPEED = 1f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("1")) {
                        SPEED = 0.5f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("2")) {
                        SPEED = 0.3333f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("3")) {
                        SPEED = 0.25f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("4")) {
                        SPEED = 0.2f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("5")) {
                        SPEED = 0.16666f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("6")) {
                        SPEED = 0.143f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("7")) {
                        SPEED = 0.125f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("8")) {
                        SPEED = 0.1111111f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("9")) {
                        SPEED = 0.1f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Export is reached through the interstitial. onExportAdClosed runs from the ad's close
        // callback with the clicked view.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InterstialAds.display(AVEMainSlowMotion.this, new InterstialAds.MyListener() {
                    @Override
                    public void onAdClosed() {
                        onExportAdClosed(view);
                    }
                });
            }
        });

        txt1 = findViewById(R.id.txt_1);
        txt2 = findViewById(R.id.txt_2);
        txt3 = findViewById(R.id.txt_3);
        txt4 = findViewById(R.id.txt_4);
        txt5 = findViewById(R.id.txt_5);
        txt6 = findViewById(R.id.txt_6);
        txt7 = findViewById(R.id.txt_7);
        txt8 = findViewById(R.id.txt_8);
        txt9 = findViewById(R.id.txt_9);
        txt10 = findViewById(R.id.txt_10);

        // Matches the initial level 0, where updateText lights only the first label.
        txt1.setTextColor(Color.WHITE);

        // The launching intent must carry a "VideoPath" extra. Without extras, getExtras() returns
        // null and this line throws.
        path = getIntent().getExtras().getString("VideoPath");
        videoPlayerState.reset();
        videoPlayerState.setFilename(path);

        // Posted so TileView receives the video after the current layout pass instead of during
        // onCreate.
        tileView.post(new Runnable() {
            @Override
            public void run() {
                tileView.setVideo(Uri.parse(path));
            }
        });
        initVideoView();
        // Checks that the file has a readable duration. If it does not, a blocking dialog finishes
        // the activity.
        Videodetail(path);
        Video_PATh = getIntent().getExtras().getString("VideoPath");
    }

    public void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Pauses playback, then exports only when videoPlayerState.isValid() holds. Otherwise the
     * method returns with nothing exported and no message. The FFmpeg callbacks below report
     * success, cancel or failure.
     */
    public void onExportAdClosed(View view) {
        playpausevideo(false);
        if (videoPlayerState.isValid()) {
            LENGHT = (videoPlayerState.getStop() - videoPlayerState.getStart());
            LENGHT = LENGHT / 1000;
            // Start and stop are cut to whole seconds by integer division. With start 2500 ms and
            // stop 12500 ms, the filter below reads trim=2:12.
            String start_time = String.valueOf(videoPlayerState.getStart() / 1000);
            String end_time = String.valueOf(videoPlayerState.getDuration() / 1000);
            final String filenamess = videoPlayerState.getFilename();
            MediaMetadataRetriever localMediaMetadataRetriever;
            localMediaMetadataRetriever = new MediaMetadataRetriever();
            localMediaMetadataRetriever.setDataSource(videoPlayerState.getFilename());

            // currentTimeMillis in the name gives each export its own file, so earlier outputs are
            // not overwritten.
            SAVEPATH = dirpath.getAbsolutePath() + "/slow" + System.currentTimeMillis() + ".mp4";
            // ptsFactor, not SPEED, is the setpts factor, so the export runs ptsFactor times longer
            // than the trimmed range. For example, a 10 s range at ptsFactor 2.5 becomes 25 s. Only
            // [v2] is mapped, so the output carries the video stream alone and no audio.
            String ptsFactorText = String.valueOf(ptsFactor);

            // trim the selected range, then stretch its timestamps by the chosen factor
            String cmd[] = new String[]{"-i", filenamess,
                    "-filter_complex",
                    "[0:v]trim=" + start_time + ":" + videoPlayerState.getStop() / 1000 + ",setpts=PTS-STARTPTS[v1];[v1]setpts=" + ptsFactorText + "*PTS[v2]",
                    "-map", "[v2]",
                    "-preset", "ultrafast",
                    SAVEPATH
            };

            Util.log(TAG, "cmd:" + Arrays.asList(cmd));

            Dialog progressDialog;
            // Kept in a field so the cancel button and the FFmpeg callback can dismiss the same
            // dialog.
            daDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            progressDialog = daDialog;
            progressDialog.setContentView(R.layout.export_progress_dialog);
            // Not cancelable, so Back cannot close it. It closes only through the cancel button or
            // the completion callback.
            progressDialog.setCancelable(false);
            TextView dialog_Text = progressDialog.findViewById(R.id.progressPercentage);
            ImageView dialog_Image = progressDialog.findViewById(R.id.thumbnail);
            TextView cancel = progressDialog.findViewById(R.id.btnCancel);
            FrameLayout frameLayout = progressDialog.findViewById(R.id.imageContainer);
            // The imageContainer background in export_progress_dialog must be an
            // AnimationDrawable, or this cast throws.
            AnimationDrawable animationDrawable = (AnimationDrawable) frameLayout.getBackground();
            animationDrawable.start();
            Glide.with(this).load(path).thumbnail(0.1f).into(dialog_Image);

            dailog_progress_Text = dialog_Text;
            // FFmpegKit.cancel() with no session id cancels all running sessions. The execute
            // callback then sees a cancel return code and deletes the partial output.
            cancel.setOnClickListener(view2 -> {
                FFmpegKit.cancel();
                if (daDialog != null && daDialog.isShowing()) {
                    daDialog.dismiss();
                }
            });
            progressDialog.show();
            // Runs FFmpeg on a background thread. The three callbacks are called off the main
            // thread, which is why the toast and the progress text go through runOnUiThread.
            FFmpegKit.executeAsync(cmd, new ExecuteCallback() {
                @Override
                public void apply(Session session) {
                    session.getState();
                    ReturnCode returnCode = session.getReturnCode();

                    // On success, the dialog closes, the output is announced to the media scanner,
                    // and the preview activity opens on SAVEPATH.
                    if (returnCode.isSuccess()) {
                        if (daDialog != null && daDialog.isShowing()) {
                            daDialog.dismiss();
                        }
                        is_saved = false;
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(new File(SAVEPATH)));
                        sendBroadcast(intent);
                        Intent intent2 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent2.setData(Uri.fromFile(new File(SAVEPATH)));
                        sendBroadcast(intent2);

                        // This scans the source path held in path, not SAVEPATH, and only logs the
                        // resulting URI.
                        MediaScannerConnection.scanFile(AVEMainSlowMotion.this, new String[]{path}, null,
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    @Override
                                    public void onScanCompleted(String path, Uri uri) {
                                        Log.i("ExternalStorage", "Scanned " + TAG + ":");
                                        Log.i("ExternalStorage", "-> uri=" + uri);
                                    }
                                });

                        // AVESlowMotionPreview receives the new file in "VideoPath" and the flag
                        // "isfrommain" set to true.
                        Intent intent1 = new Intent(AVEMainSlowMotion.this, AVESlowMotionPreview.class);
                        intent1.putExtra("VideoPath", SAVEPATH);
                        intent1.putExtra("isfrommain", true);
                        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                        // AVESlowMotionPreview in the task instead of stacking a second copy.
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent1);
                    } else if (returnCode.isCancel()) {
                        File file = new File(SAVEPATH);
                        if (file.exists()) {
                            file.delete();
                        }
                        if (daDialog != null && daDialog.isShowing()) {
                            daDialog.dismiss();
                        }
                    } else {
                        File file = new File(SAVEPATH);
                        if (file.exists()) {
                            file.delete();
                        }
                        if (daDialog != null && daDialog.isShowing()) {
                            daDialog.dismiss();
                        }
                        runOnUiThread(() -> Toast.makeText(AVEMainSlowMotion.this, "Something went wrong!", Toast.LENGTH_SHORT).show());
                    }
                }
            }, new LogCallback() {
                @Override
                public void apply(com.arthenica.ffmpegkit.Log log) {
                    // This callback runs off the main thread, so the text update goes through
                    // runOnUiThread. Progress is measured against videoPlayerState.getDuration()
                    // divided by the preview SPEED, not by ptsFactor.
                    float progress = Util.calculateProgress(log.getMessage(), videoPlayerState.getDuration() / SPEED);


                    // Skips log lines whose derived progress is not higher than the last shown
                    // value, including lines that carry no progress.
                    if (prog < progress) {
                        prog = progress;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The percentage is truncated, so 42.7 shows as "42 %".
                                dailog_progress_Text.setText((int) prog + " %");
                            }
                        });
                    }
                }
            }, new StatisticsCallback() {
                @Override
                public void apply(Statistics statistics) {
                }
            });
        }
    }

    /**
     * Chooses where playback starts. On a fresh start this is window 0, position 0, play when
     * ready; otherwise the three Bundle keys are used. It also builds the bandwidth meter, data
     * source factory and Timeline.Window used by the player code.
     */
    private void videoviewinitialization(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            playWhenReady = true;
            currentWindow = 0;
            playbackPosition = 0L;
        } else {
            playWhenReady = savedInstanceState.getBoolean(KEY_PLAY_WHEN_READY);
            currentWindow = savedInstanceState.getInt(KEY_WINDOW);
            playbackPosition = savedInstanceState.getLong(KEY_POSITION);
        }
        shouldAutoPlay = true;
        bandwidthMeter = new DefaultBandwidthMeter();
        // The user agent is built from the package name. The same factory serves initVideoView and
        // the STATE_IDLE re-prepare in PlayerEventListener.
        mediaDataSourceFactory = new DefaultDataSourceFactory(this, com.google.android.exoplayer2.util.Util.getUserAgent(this, getPackageName()));
        window = new Timeline.Window();


    }

    /**
     * Each call creates a new ExoPlayer and assigns it to exoplayer, binds it to the PlayerView
     * and prepares the file. It then posts the ready poller and wires the range bar and the play
     * button. onCreate calls it, and onResume calls it again when the player is set to play.
     */
    private void initVideoView() {
        playerView = findViewById(R.id.videoView);
        // The built-in controls are hidden; videoControlBtn and the range bar drive playback
        // instead.
        playerView.setUseController(false);
        playerView.requestFocus();

        trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());

        lastSeenTrackGroupArray = null;

        // Create the player
        exoplayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        playerView.setPlayer(exoplayer);

        Uri uri = Uri.fromFile(new File(path));
        // The source URI is the decoded path string without a scheme, so escapes such as %20
        // become spaces. The default data source reads a scheme-less URI as a local file.
        uri = Uri.parse(Uri.decode(path));

        String timeStamp = uri.toString().replaceAll("%20", " ");
        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
        exoplayer.addListener(new PlayerEventListener());
        // currentWindow is 0 or a restored value at this point, so the player seeks to
        // playbackPosition first. prepare then runs with resetPosition false, keeping that
        // position.
        boolean haveStartPosition = currentWindow != -1;
        if (haveStartPosition) {
            exoplayer.seekTo(currentWindow, playbackPosition);
        }
        exoplayer.prepare(mediaSource, !haveStartPosition, false);
        // Starts the poller that copies duration and position into the range bar once the player
        // is ready.
        handler.postDelayed(runabletrhead, 0);
        Log.d("chek_duration___aaa", "initializePlayer: ");
        Log.d("chek_duration___aaa", "initializePlayer: " + exoplayer.getDuration());


        videoSliceSeekBar.setSeekBarChangeListener(new AVEVideoSliceSeekBar.SeekBarChangeListener() {
            @Override
            public void SeekBarValueChanged(int leftThumb, int rightThumb) {
                onSliceSeekBarValueChanged(leftThumb, rightThumb);
            }
        });
        videoControlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoControlClick(v);
            }
        });
    }

    //slice seek bar callback method
    public void onSliceSeekBarValueChanged(int leftThumb, int rightThumb) {
        // When getSelectedThumb() returns 1, the player seeks to the left progress so the frame on
        // screen follows that thumb.
        if (videoSliceSeekBar.getSelectedThumb() == 1) {
            exoplayer.seekTo(videoSliceSeekBar.getLeftProgress());
        }
        textViewLeft.setText(getTimeForTrackFormat((int) leftThumb, true));
        textViewRight.setText(getTimeForTrackFormat((int) rightThumb, true));
        startTime = getTimeForTrackFormat((int) leftThumb, true);
        videoPlayerState.setStart(leftThumb);
        endTime = getTimeForTrackFormat((int) rightThumb, true);
        videoPlayerState.setStop(rightThumb);
    }


    //video view click event
    public void onVideoControlClick(View v) {
        if (exoplayer != null && exoplayer.getPlayWhenReady()) {
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
        } else {
            videoControlBtn.setBackgroundResource(R.drawable.ic_pause);
        }
        performVideoViewClick();
    }


    /**
     * Toggles playback. While playing, it pauses at the current position and unblocks the range
     * bar. While paused, it resumes and starts StateObserver polling. In both cases it re-reads
     * the file duration into the range bar's maximum and reruns Videodetail.
     */
    private void performVideoViewClick() {

        if (exoplayer.getPlayWhenReady()) {
            Log.e("extratsk", "ontouch if : ");
            exoplayer.seekTo(exoplayer.getCurrentPosition());
            playpausevideo(false);

            videoControlBtn.setVisibility(View.VISIBLE);
            videoSliceSeekBar.removeVideoStatusThumb();
            videoSliceSeekBar.setSliceBlocked(false);

        } else {
            Log.e("extratsk", "ontouch else : ");

            // A position at or past the right thumb restarts from the left thumb. For example,
            // with the right thumb at 10000 and the position at 10020, playback resumes at the
            // left thumb's value.
            if (exoplayer.getCurrentPosition() >= videoSliceSeekBar.getRightProgress()) {
                Log.e("extratsk____", "ontouch else if : " + videoSliceSeekBar.getLeftProgress());
                videoSliceSeekBar.videoPlayingProgress(videoSliceSeekBar.getLeftProgress());
                exoplayer.seekTo(videoSliceSeekBar.getLeftProgress());


            } else {
                Log.e("extratsk", "ontouch else else: ");
                Log.e("extratsk____", "ontouch else if : " + videoSliceSeekBar.getLeftProgress());
                videoSliceSeekBar.videoPlayingProgress((int) exoplayer.getCurrentPosition());
                exoplayer.seekTo(exoplayer.getCurrentPosition());

            }
            playpausevideo(true);

            videoStateObserver.startVideoProgressObserving();
        }

        // Takes the duration from file metadata, not from the player. videoduration falls back to
        // MediaPlayer when metadata has none.
        duration = videoduration(path);
        Log.d("play_pasue_duratiom", "performVideoViewClick: " + duration);
        videoSliceSeekBar.setMaxValue((int) duration);
        // Reruns the duration check, so an unreadable file can still raise the blocking dialog
        // here.
        Videodetail(path);
    }

    /**
     * Pausing always applies. Playing applies only after the first STATE_READY; before that the
     * call does nothing, though performVideoViewClick has already changed the icon.
     */
    public void playpausevideo(Boolean play) {
        if (!play) {
            exoplayer.setPlayWhenReady(false);
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
            // Setting this ends the run loop on its next pass.
            videoispause = true;
        } else {
            if (mediaplayerisready) {
                exoplayer.setPlayWhenReady(true);
                videoControlBtn.setBackgroundResource(R.drawable.ic_pause);
                videoispause = false;
                videocomplite = false;
                // Starts the run loop, which requeues itself until the next pause.
                handler.postDelayed(run, 0);
            }
        }
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return videoPlayerState;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Acquired without a timeout. The release in onPause keeps each acquire matched.
        wl.acquire();
        Log.e("onresume", "enter : ");
        if (exoplayer != null) {
            // onPause calls playpausevideo(false), which clears play-when-ready, so the player is
            // rebuilt here only if it is set to play at this point.
            if (exoplayer.getPlayWhenReady()) {
                Log.d("pwpwppwwpppqqq", "onresume: " + exoplayer.getContentPosition());
                initVideoView();

            }
        }
        // Once the player is ready, playback is realigned to the left thumb and polling restarts.
        handler.postDelayed(onResumerunabletrhead, 0);
    }

    @Override
    protected void onPause() {
        wl.release();
        playpausevideo(false);
        videoPlayerState.setCurrentTime((int) exoplayer.getCurrentPosition());
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The pollers wait for a ready event that a released player never sends.
        handler.removeCallbacksAndMessages(null);
        if (exoplayer != null) {
            // Releases the current player's decoders and resources.
            exoplayer.release();
        }
        super.onDestroy();
    }

    /**
     * Sets ptsFactor for speed level 0 to 9: 1 at level 0, then 1.5 + 0.5 × level, so level 4
     * gives 3.5. It lights labels txt1 through txt(level+1) in white and sets the rest to a second
     * color. Any other level changes nothing.
     */
    public void updateText(int level) {
        switch (level) {
            case 0:
                ptsFactor = 1f;
                txt1.setTextColor(Color.WHITE);
                txt2.setTextColor(Color.parseColor("#9290B4"));
                txt3.setTextColor(Color.parseColor("#9290B4"));
                txt4.setTextColor(Color.parseColor("#9290B4"));
                txt5.setTextColor(Color.parseColor("#9290B4"));
                txt6.setTextColor(Color.parseColor("#9290B4"));
                txt7.setTextColor(Color.parseColor("#9290B4"));
                txt8.setTextColor(Color.parseColor("#9290B4"));
                txt9.setTextColor(Color.parseColor("#9290B4"));
                txt10.setTextColor(Color.parseColor("#9290B4"));
                break;
            case 1:
                ptsFactor = 2f;
                txt1.setTextColor(Color.WHITE);
                txt2.setTextColor(Color.WHITE);
                txt3.setTextColor(Color.parseColor("#9290B4"));
                txt4.setTextColor(Color.parseColor("#9290B4"));
                txt5.setTextColor(Color.parseColor("#9290B4"));
                txt6.setTextColor(Color.parseColor("#9290B4"));
                txt7.setTextColor(Color.parseColor("#9290B4"));
                txt8.setTextColor(Color.parseColor("#9290B4"));
                txt9.setTextColor(Color.parseColor("#9290B4"));
                txt10.setTextColor(Color.parseColor("#9290B4"));
                break;
            case 2:
                ptsFactor = 2.5f;
                txt1.setTextColor(Color.WHITE);
                txt2.setTextColor(Color.WHITE);
                txt3.setTextColor(Color.WHITE);
                txt4.setTextColor(Color.parseColor("#9290B4"));
                txt5.setTextColor(Color.parseColor("#9290B4"));
                txt6.setTextColor(Color.parseColor("#9290B4"));
                txt7.setTextColor(Color.parseColor("#9290B4"));
                txt8.setTextColor(Color.parseColor("#9290B4"));
                txt9.setTextColor(Color.parseColor("#9290B4"));
                txt10.setTextColor(Color.parseColor("#9290B4"));
                break;
            case 3:
                ptsFactor = 3f;
                txt1.setTextColor(Color.WHITE);
                txt2.setTextColor(Color.WHITE);
                txt3.setTextColor(Color.WHITE);
                txt4.setTextColor(Color.WHITE);
                txt5.setTextColor(Color.parseColor("#9290B4"));
                txt6.setTextColor(Color.parseColor("#9290B4"));
                txt7.setTextColor(Color.parseColor("#9290B4"));
                txt8.setTextColor(Color.parseColor("#9290B4"));
                txt9.setTextColor(Color.parseColor("#9290B4"));
                txt10.setTextColor(Color.parseColor("#9290B4"));
                break;
            case 4:
                ptsFactor = 3.5f;
                txt1.setTextColor(Color.WHITE);
                txt2.setTextColor(Color.WHITE);
                txt3.setTextColor(Color.WHITE);
                txt4.setTextColor(Color.WHITE);
                txt5.setTextColor(Color.WHITE);
                txt6.setTextColor(Color.parseColor("#9290B4"));
                txt7.setTextColor(Color.parseColor("#9290B4"));
                txt8.setTextColor(Color.parseColor("#9290B4"));
                txt9.setTextColor(Color.parseColor("#9290B4"));
                txt10.setTextColor(Color.parseColor("#9290B4"));
                break;
            case 5:
                ptsFactor = 4f;
                txt1.setTextColor(Color.WHITE);
                txt2.setTextColor(Color.WHITE);
                txt3.setTextColor(Color.WHITE);
                txt4.setTextColor(Color.WHITE);
                txt5.setTextColor(Color.WHITE);
                txt6.setTextColor(Color.WHITE);
                txt7.setTextColor(Color.parseColor("#9290B4"));
                txt8.setTextColor(Color.parseColor("#9290B4"));
                txt9.setTextColor(Color.parseColor("#9290B4"));
                txt10.setTextColor(Color.parseColor("#9290B4"));
                break;
            case 6:
                ptsFactor = 4.5f;
                txt1.setTextColor(Color.WHITE);
                txt2.setTextColor(Color.WHITE);
                txt3.setTextColor(Color.WHITE);
                txt4.setTextColor(Color.WHITE);
                txt5.setTextColor(Color.WHITE);
                txt6.setTextColor(Color.WHITE);
                txt7.setTextColor(Color.WHITE);
                txt8.setTextColor(Color.parseColor("#9290B4"));
                txt9.setTextColor(Color.parseColor("#9290B4"));
                txt10.setTextColor(Color.parseColor("#9290B4"));
                break;
            case 7:
                ptsFactor = 5f;
                txt1.setTextColor(Color.WHITE);
                txt2.setTextColor(Color.WHITE);
                txt3.setTextColor(Color.WHITE);
                txt4.setTextColor(Color.WHITE);
                txt5.setTextColor(Color.WHITE);
                txt6.setTextColor(Color.WHITE);
                txt7.setTextColor(Color.WHITE);
                txt8.setTextColor(Color.WHITE);
                txt9.setTextColor(Color.parseColor("#9290B4"));
                txt10.setTextColor(Color.parseColor("#9290B4"));
                break;
            case 8:
                ptsFactor = 5.5f;
                txt1.setTextColor(Color.WHITE);
                txt2.setTextColor(Color.WHITE);
                txt3.setTextColor(Color.WHITE);
                txt4.setTextColor(Color.WHITE);
                txt5.setTextColor(Color.WHITE);
                txt6.setTextColor(Color.WHITE);
                txt7.setTextColor(Color.WHITE);
                txt8.setTextColor(Color.WHITE);
                txt9.setTextColor(Color.WHITE);
                txt10.setTextColor(Color.parseColor("#9290B4"));
                break;
            case 9:
                ptsFactor = 6f;
                txt1.setTextColor(Color.WHITE);
                txt2.setTextColor(Color.WHITE);
                txt3.setTextColor(Color.WHITE);
                txt4.setTextColor(Color.WHITE);
                txt5.setTextColor(Color.WHITE);
                txt6.setTextColor(Color.WHITE);
                txt7.setTextColor(Color.WHITE);
                txt8.setTextColor(Color.WHITE);
                txt9.setTextColor(Color.WHITE);
                txt10.setTextColor(Color.WHITE);
                break;

        }
    }

    /**
     * Reacts to player state changes. It re-prepares on IDLE, finishes setup on READY, and rewinds
     * to the range start on ENDED.
     */
    public class PlayerEventListener implements Player.EventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            // STATE_IDLE is reported when the player has no prepared source, for example after a
            // playback error. This branch prepares the same file again with the same
            // start-position logic as initVideoView.
            if (playbackState == Player.STATE_IDLE) {
                final ExtractorMediaSource mediaSource;
                Uri uri = Uri.fromFile(new File(path));
                ExtractorMediaSource mediaSource1 = new ExtractorMediaSource.Factory(mediaDataSourceFactory).createMediaSource(Uri.parse(Uri.decode(path)));
                mediaSource = mediaSource1;
                boolean haveStartPosition = currentWindow != -1;
                if (haveStartPosition) {
                    exoplayer.seekTo(currentWindow, playbackPosition);
                }
                exoplayer.prepare(mediaSource, !haveStartPosition, false);
                Log.d("alkakakakaaka", "onPlayerStateChanged_Idle: " + exoplayer.getDuration());
            } else if (playbackState == Player.STATE_BUFFERING) {
                Log.d("alkakakakaaka", "onPlayerStateChanged_buffer: " + exoplayer.getDuration());
                Log.d("stageee", "onPlayerStateChanged_buffer: ");

            } else if (playbackState == Player.STATE_READY) {
                Log.d("alkakakakaaka", "onPlayerStateChanged___state_ready: ");


                // Sets endTime to the full length of the file, formatted.
                endTime = getTimeForTrackFormat((int) exoplayer.getDuration(), true);
                videoSliceSeekBar.setMaxValue((int) exoplayer.getDuration());

                // flag is set to 1 inside this block, so the next check also passes. Its
                // setRightProgress(0) moves no thumb (a value must pass the left thumb); it only
                // reports the range again.
                if (flag == 0) {
                    videoSliceSeekBar.setRightProgress((int) exoplayer.getDuration());
                    Log.e("extratsk", "if ready : " + exoplayer.getDuration());
                    flag = 1;
                }
                if (flag == 1) {
                    videoSliceSeekBar.setRightProgress(0);
                }

                exoplayer.seekTo(exoplayer.getCurrentPosition());
                // Releases runabletrhead and onResumerunabletrhead, which keep requeueing until
                // this is true.
                mediaplayerisready = true;
            } else if (playbackState == Player.STATE_ENDED) {
                // At the end of the file, playback stops, the icon returns to play, and the player
                // rewinds to the left thumb so the next play starts at the range start.
                exoplayer.setPlayWhenReady(false);
                videoControlBtn.setBackgroundResource(R.drawable.ic_play);
                exoplayer.seekTo(videoSliceSeekBar.getLeftProgress());
            }
        }
    }

    /**
     * Handler created with the activity on the main thread. It polls every 50 ms, reporting the
     * player position to the range bar while playing and pausing once the position reaches the
     * right thumb.
     */
    public class StateObserver extends Handler {

        /**
         * True while an immediate message is queued. It stops repeated start calls from building
         * parallel polling chains.
         */
        private boolean alreadyStarted;
        private Runnable observerWork = new Runnable() {
            @Override
            public void run() {
                startVideoProgressObserving();
            }
        };

        private StateObserver() {
            alreadyStarted = false;
        }

        /**
         * Removing a pending observerWork before sending keeps a single chain. A start call that
         * arrives during the 50 ms delay replaces the delayed tick instead of adding a second one.
         */
        public void startVideoProgressObserving() {
            if (!alreadyStarted) {
                alreadyStarted = true;
                removeCallbacks(observerWork);
                sendEmptyMessage(0);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Cleared first so that the observerWork posted below can start the next tick.
            alreadyStarted = false;
            videoSliceSeekBar.videoPlayingProgress((int) exoplayer.getCurrentPosition());

            // Keeps polling while playing and before the right thumb. For example, with the right
            // thumb at 8000 and the position at 7990, one more tick is scheduled.
            if (exoplayer.getPlayWhenReady() && exoplayer.getCurrentPosition() < videoSliceSeekBar.getRightProgress()) {
                postDelayed(observerWork, 50);
            } else {
                // Pauses only if the player is still set to play. Either way the range bar is
                // unblocked and its playing thumb removed.
                if (exoplayer.getPlayWhenReady()) {
                    playpausevideo(false);
                    videoControlBtn.setVisibility(View.VISIBLE);
                }
                videoSliceSeekBar.setSliceBlocked(false);
                videoSliceSeekBar.removeVideoStatusThumb();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        is_saved = true;
        DiscardDialogFragment discardDialogFragment = new DiscardDialogFragment();
        discardDialogFragment.setListener(() -> onDiscardConfirmed(null, 0));
        discardDialogFragment.show(getSupportFragmentManager(), "DiscardDialog");
    }

    /**
     * The dialog arguments are not read; the activity finishes from the ad's close callback.
     */
    public void onDiscardConfirmed(DialogInterface dialog, int which) {

        InterstialAds.display(AVEMainSlowMotion.this, new InterstialAds.MyListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    /**
     * Checks that the file has a readable, non-zero duration and stores it in duration. Otherwise
     * it shows a non-cancelable alert whose OK finishes the activity. For readable files it also
     * opens the tracks with MediaExtractor and reads the video frame rate when present.
     */
    private void Videodetail(String path) {
        MediaFormat format;
        MediaMetadataRetriever metaRet = new MediaMetadataRetriever();
        try {
            Log.d("check__aaaa", "Videodetail: " + Uri.fromFile(new File(path.toString())));
            // A failed setDataSource is only logged; the duration check below decides what happens
            // next.
            metaRet.setDataSource(AVEMainSlowMotion.this, Uri.fromFile(new File(path.toString())));
        } catch (Exception ex) {
            Log.d("check__aaaa", "Videodetail_exxx: " + ex.getMessage());
        }
        String durationText = metaRet.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // A missing duration and a duration of "0" are both treated as unsupported.
        if (durationText == null || durationText.equalsIgnoreCase("0")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(AVEMainSlowMotion.this);
            builder.setMessage("Check Video is Not Supported")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else {

            // Parsed as milliseconds and stored in duration; performVideoViewClick also overwrites
            // this field.
            long VideoTime = Long.parseLong(durationText);
            duration = VideoTime;
            String width = metaRet.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = metaRet.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            MediaExtractor extractor = null;
            try {
                extractor = new MediaExtractor();
                // An IOException while opening or reading tracks is printed, and the extractor is
                // still released in finally.
                extractor.setDataSource(path);
                int trackCount = extractor.getTrackCount();
                for (int i = 0; i < trackCount; i++) {
                    format = extractor.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    // Only video tracks that declare KEY_FRAME_RATE are read.
                    if (mime.startsWith("video/")) {
                        if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                            int videoFrame_Rate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                            //Getting video framerate here
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                extractor.release();
                format = null;
            }
        }
    }

    /**
     * Returns the duration in milliseconds from metadata, trimmed and parsed. If metadata has
     * none, it prepares a MediaPlayer synchronously and uses its getDuration, which is -1 when no
     * duration is known. A setDataSource failure in the first step is ignored.
     */
    private long videoduration(String songPath) {
        MediaMetadataRetriever retriever;
        retriever = new MediaMetadataRetriever();

        try {
            retriever.setDataSource(songPath);
        } catch (Exception e) {

        }
        String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

        Log.d("duration__", "videoduration: " + durationStr);
        if (durationStr != null) {

            return Long.parseLong(durationStr.trim());
        }

        // Stored in the mp field and released before returning.
        mp = new MediaPlayer();
        try {
            mp.setDataSource(songPath);
            mp.prepare();

        } catch (IOException e) {
            e.printStackTrace();

        }

        int duration = mp.getDuration();

        mp.release();
        return duration;

    }
}
