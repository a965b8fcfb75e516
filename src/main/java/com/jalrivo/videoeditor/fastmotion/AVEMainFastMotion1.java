/*
 * Lets the user pick a range of a local video with a two-thumb slice bar, preview it in ExoPlayer
 * at a chosen speed, and export that range sped up through an FFmpegKit trim-and-setpts filter.
 * onCreate wires the views, builds the data source factory in videoviewinitialization and then the
 * player in initVideoView. Several runnables repost themselves until PlayerEventListener marks the
 * player ready through mediaplayerisready. The slice bar writes start and stop milliseconds into
 * videoPlayerState and the speed bar sets ptsFactor through updateText; exportVideo reads both to
 * build the command. A successful export opens AVEFastMotionPreview on the new file, and leaving
 * goes through a discard dialog and an interstitial before finishing.
 */
package com.jalrivo.videoeditor.fastmotion;

import android.app.Dialog;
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
import androidx.appcompat.widget.Toolbar;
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
import com.google.android.exoplayer2.C;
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

public class AVEMainFastMotion1 extends AppCompatActivity {
    /**
     * 0 until the first STATE_READY event reaches PlayerEventListener, 1 from then on.
     */
    int flag = 0;
    /**
     * Main-thread handler used by the polling runnables; onDestroy removes everything queued on
     * it.
     */
    Handler handler = new Handler();
    private ExoPlayer exoplayer;
    Boolean plypush = false;
    /**
     * Holds the selected file name and the slice start, stop and current time in milliseconds;
     * exportVideo reads it, and it is handed across configuration changes through
     * onRetainCustomNonConfigurationInstance.
     */
    private AVEVideoPlayerState videoPlayerState = new AVEVideoPlayerState();
    private BandwidthMeter bandwidthMeter;
    private TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10;
    private DefaultTrackSelector trackSelector;
    private PlayerView playerView;
    private PowerManager.WakeLock wakeLock;
    private long playbackPosition;
    private int currentWindow;
    private boolean playWhenReady;
    private View videoControlBtn;
    private AVEVideoSliceSeekBar videoSliceSeekBar; // video Seek Bar
    private TextView textViewLeft, textViewRight;
    TileView tileView;
    private String SAVEPATH;
    /**
     * Multiplier for output timestamps in the setpts filter: 1 keeps the speed, 0.5 halves the
     * duration. Only updateText changes it.
     */
    private float ptsFactor = 1;
    /**
     * False until the player reports STATE_READY; the pollers and playpausevideo(true) wait on it,
     * so nothing seeks or plays before the media duration is known.
     */
    private boolean mediaplayerisready = false;
    private LinearLayout done;
    private ImageView ivScreen;
    Dialog daDialog;

    TextView dailog_progress_Text;
    /**
     * Selection length in whole seconds, set by exportVideo; for start 2000 ms and stop 12000 ms
     * it is 10.
     */
    private int LENGHT;
    private PowerManager powerManager;
    private SeekBar seekBar;
    /**
     * Preview playback speed, 1.0 at level 0 up to 5.5 at level 9; it is passed only to the
     * player, not to the export command.
     */
    private float SPEED;
    private String temp;
    MediaPlayer mp;
    private File dirpath;
    private String Video_PATh;
    private AnimationDrawable Anim;
    String TAG = "adsLog";
    private int VID_REQ_CODE = 1010;
    private String path = null;

    String startTime = "00";
    String endTime;

    private static final String KEY_WINDOW = "window";
    private static final String KEY_POSITION = "position";
    private static final String KEY_PLAY_WHEN_READY = "play_when_ready";

    /**
     * Polls the UI queue with no delay until the player is ready, then spreads the slice bar over
     * the clip: right thumb at the duration, left thumb at the current position. After that single
     * update it stops reposting itself.
     */
    Runnable runabletrhead = new Runnable() {
        @Override
        public void run() {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mediaplayerisready == true) {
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

    /**
     * Formats milliseconds as hours, minutes and seconds separated by colons; minutes are shown
     * modulo 60 while seconds are the remainder after whole minutes. For 3725000 ms, hour is 1,
     * minute is 62 and second is 5, giving "01:02:05" with needDuration true and "1:2:05" without
     * it; seconds always get two digits.
     */
    public static String getTimeForTrackFormat(int timeInMills, boolean needDuration) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;

        hour = timeInMills / (60 * 60 * 1000);
        minute = timeInMills / (60 * 1000);
        second = (timeInMills - (60 * 1000 * minute)) / 1000;

        timeStr = (needDuration && hour < 10 ? "0" : "") + hour + ":";
        timeStr += (needDuration && minute % 60 < 10 ? "0" : "") + minute % 60 + ":";
        if (second < 10) {
            timeStr += "0" + second;
        } else {
            timeStr += second;
        }

        return timeStr;
    }

    /**
     * True after playpausevideo(false); the run loop checks it to stop reposting.
     */
    private boolean videoispause = false;

    /**
     * Reposts itself with no delay for as long as videoispause is false, so it keeps running from
     * playpausevideo(true) until the next playpausevideo(false).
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

    private long duration;
    /**
     * True from onCreate until an export succeeds; while true, back navigation asks for
     * confirmation through DiscardDialogFragment.
     */
    boolean is_saved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.fast_main_fast_motion1);


        // Pads the root view by the system bar insets so content drawn edge to edge is not hidden
        // under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        InterstialAds.loadad(AVEMainFastMotion1.this);

        tileView = findViewById(R.id.timeLineView);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        findViewById(R.id.btn_back).setOnClickListener(view -> {
            onBackButtonClick(view);
        });

        // Output folder for exports, created here if absent so the FFmpeg output path in
        // exportVideo has an existing parent directory.
        dirpath = new StorageUtils(this).getPackageStorageDir(getResources().getString(R.string.directory_name) + getResources().getString(R.string.fast_motion_sub_directory));
        if (!dirpath.exists()) {
            dirpath.mkdirs();
        }
        is_saved = true;

        textViewLeft = (TextView) findViewById(R.id.left_pointer);
        textViewRight = (TextView) findViewById(R.id.right_pointer);
        videoControlBtn = findViewById(R.id.buttonply);
        ivScreen = findViewById(R.id.ivScreen);
        videoSliceSeekBar = findViewById(R.id.seek_bar);
        done = findViewById(R.id.done);
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // Acquired in onResume and released in onPause, keeping the screen on, possibly dimmed,
        // while the editor is in the foreground.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,
                "My Tag:");

        // The object returned by onRetainCustomNonConfigurationInstance before a configuration
        // change, or null on a fresh start.
        final Object data = getLastCustomNonConfigurationInstance();

        if (data != null) {
            videoPlayerState = (AVEVideoPlayerState) data;
        }
        // Must run before initVideoView, which builds its media source from the data source
        // factory created here.
        videoviewinitialization(savedInstanceState);

        seekBar = findViewById(R.id.discrete_seekbar);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change speed and ptsFactor; progress set from code leaves both as
                // they were.
                if (fromUser) {

                    // updateText sets ptsFactor and the label colours for the same level that
                    // selects the preview speed below.
                    updateText(progress);
                    temp = String.valueOf(seekBar.getProgress());

                    // Level n selects preview speed 1 + 0.5n; level 3, for example, plays at 2.5x.
                    // Progress values outside 0 to 9 leave the previous speed in place.
                    if (temp.equalsIgnoreCase("0")) {
                        SPEED = 1.0f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("1")) {
                        SPEED = 1.5f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("2")) {
                        SPEED = 2.0f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("3")) {
                        SPEED = 2.5f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("4")) {
                        SPEED = 3.0f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("5")) {
                        SPEED = 3.5f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("6")) {
                        SPEED = 4.0f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("7")) {
                        SPEED = 4.5f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("8")) {
                        SPEED = 5.0f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    } else if (temp.equalsIgnoreCase("9")) {
                        SPEED = 5.5f;
                        exoplayer.setPlaybackParameters(new PlaybackParameters(SPEED));
                    }

                    Log.d("sdkjhvk", SPEED + "");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        });

        // The export starts only from the ad listener's onAdClosed callback, so the ad flow has to
        // report closing before any encoding begins.
        done.setOnClickListener(view -> {

            InterstialAds.display(AVEMainFastMotion1.this, new InterstialAds.MyListener() {
                @Override
                public void onAdClosed() {
                    exportVideo(view);


                }
            });

        });

        txt1 = (TextView) findViewById(R.id.txt_1);
        txt2 = (TextView) findViewById(R.id.txt_2);
        txt3 = (TextView) findViewById(R.id.txt_3);
        txt4 = (TextView) findViewById(R.id.txt_4);
        txt5 = (TextView) findViewById(R.id.txt_5);
        txt6 = (TextView) findViewById(R.id.txt_6);
        txt7 = (TextView) findViewById(R.id.txt_7);
        txt8 = (TextView) findViewById(R.id.txt_8);
        txt9 = (TextView) findViewById(R.id.txt_9);
        txt10 = (TextView) findViewById(R.id.txt_10);

        // Level 0 is the initial highlight, matching the starting ptsFactor of 1.
        txt1.setTextColor(Color.WHITE);

        // The input path has to be set before initVideoView and Videodetail below, which both open
        // the file from it.
        path = getIntent().getExtras().getString("VideoPath");

        videoPlayerState.reset();
        videoPlayerState.setFilename(path);

        // Posting defers setVideo until the timeline view is attached, rather than running it in
        // the middle of onCreate.
        tileView.post(new Runnable() {
            @Override
            public void run() {
                tileView.setVideo(Uri.parse(path));
            }
        });
        initVideoView();
        Videodetail(path);
        Video_PATh = getIntent().getExtras().getString("VideoPath");

    }


    public void onBackButtonClick(View view) {
        onBackPressed();
    }

    private float prog = 0f;
    private String PROGPER = "0";

    /**
     * Pauses playback and, when videoPlayerState reports a valid selection, runs FFmpeg
     * asynchronously behind a full-screen progress dialog. Without a valid selection the method
     * only pauses.
     */
    public void exportVideo(View v) {
        playpausevideo(false);
        String[] command;
        if (videoPlayerState.isValid()) {
            // Selection length: stop 12000 ms minus start 2000 ms gives 10000, then 10 after
            // dividing by 1000.
            LENGHT = videoPlayerState.getStop() - videoPlayerState.getStart();
            LENGHT = LENGHT / 1000;
            String startVideoTime = String.valueOf(videoPlayerState.getStart() / 1000);
            String endVideoTime = String.valueOf(videoPlayerState.getDuration() / 1000);


            String fileName = videoPlayerState.getFilename();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPlayerState.getFilename());

            // A timestamp in the name gives each export a new file inside the fast-motion folder.
            SAVEPATH = dirpath.getAbsolutePath() + "/fast" + System.currentTimeMillis() + ".mp4";

            // trims the selected range and scales the timestamps by the chosen factor
            command = new String[]{"-i", fileName, "-filter_complex",
                    "[0:v]trim=" + startVideoTime + ":" + videoPlayerState.getStop() / 1000 + "," +
                    "setpts=PTS-STARTPTS" + "[v1]" + ";[v1]setpts=" + ptsFactor + "*PTS" + "[v2]",
                    "-map", "[v2]", "-preset", "ultrafast", SAVEPATH};


            // Non-cancelable, so the back key cannot dismiss the dialog while encoding runs; the
            // cancel button is the only way out.
            daDialog = new Dialog(AVEMainFastMotion1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            daDialog.setContentView(R.layout.export_progress_dialog);
            daDialog.setCancelable(false);
            TextView dailog_progress_Text = daDialog.findViewById(R.id.progressPercentage);

            ImageView ivThumb = daDialog.findViewById(R.id.thumbnail);
            TextView btnCancel = daDialog.findViewById(R.id.btnCancel);
            FrameLayout imageContainer = daDialog.findViewById(R.id.imageContainer);
            AnimationDrawable animationDrawable = (AnimationDrawable) imageContainer.getBackground();
            animationDrawable.start();


            Glide.with(AVEMainFastMotion1.this).load(path).thumbnail(0.1f).into(ivThumb);

            // Also stored in the field; the log callback below uses the captured local.
            AVEMainFastMotion1.this.dailog_progress_Text = dailog_progress_Text;

            // FFmpegKit.cancel() with no session id stops all running sessions; the execute
            // callback then takes its cancel branch, which removes the partial output.
            btnCancel.setOnClickListener(view -> {
                FFmpegKit.cancel();
                if (daDialog != null && daDialog.isShowing()) {
                    daDialog.dismiss();
                }
            });

            daDialog.show();


            // The completion callback handles three outcomes: success opens the preview, cancel
            // deletes the partial file, and any other return code deletes it and shows a toast.
            FFmpegKit.executeAsync(command, new ExecuteCallback() {

                @Override
                public void apply(Session session) {

                    session.getState();
                    ReturnCode returnCode = session.getReturnCode();
                    if (returnCode.isSuccess()) {
                        if (daDialog != null && daDialog.isShowing()) {
                            daDialog.dismiss();
                        }
                        // Clearing the flag lets back navigation skip the discard dialog once the
                        // result has been written.
                        is_saved = false;

                        // Asks the media scanner to index the new file so it appears in gallery
                        // apps.
                        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        scanFileIntent.setData(Uri.fromFile(new File(SAVEPATH)));
                        sendBroadcast(scanFileIntent);

                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(new File(SAVEPATH)));
                        sendBroadcast(intent);
                        MediaScannerConnection.scanFile(AVEMainFastMotion1.this, new String[]{path}, null, new MediaScannerConnection.MediaScannerConnectionClient() {
                            @Override
                            public void onMediaScannerConnected() {

                            }

                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                Log.i("ExternalStorage", "Scanned " + path + ":");
                                Log.i("ExternalStorage", "-> uri=" + uri);
                            }

                        });

                        Intent i = new Intent(AVEMainFastMotion1.this, AVEFastMotionPreview.class);
                        i.putExtra("VideoPath", SAVEPATH);
                        i.putExtra("isfrommain", true);
                        // With CLEAR_TOP, an existing preview activity in the task is brought
                        // forward and the activities above it are closed.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);

                    } else if (returnCode.isCancel()) {

                        // An interrupted run can leave a partial file at SAVEPATH, so it is
                        // removed before the dialog closes.
                        File delete_file = new File(SAVEPATH);
                        if (delete_file.exists()) {
                            boolean result = delete_file.delete();
                        }


                        if (daDialog != null && daDialog.isShowing()) {
                            daDialog.dismiss();
                        }

                    } else {
                        File delete_file = new File(SAVEPATH);
                        if (delete_file.exists()) {
                            boolean result = delete_file.delete();
                        }
                        if (daDialog != null && daDialog.isShowing()) {
                            daDialog.dismiss();
                        }
                        // A toast has to be shown from the main thread; posting through
                        // runOnUiThread works whichever thread FFmpegKit uses for this callback.
                        runOnUiThread(() -> Toast.makeText(AVEMainFastMotion1.this, "Something went wrong!", Toast.LENGTH_SHORT).show());

                    }
                }
            }, new LogCallback() {

                @Override
                public void apply(com.arthenica.ffmpegkit.Log log) {

                    // Util.calculateProgress turns an FFmpeg log line and the clip duration into a
                    // percentage; prog only grows, so the label never moves backward when a line
                    // yields a lower or zero value.
                    float currentpercentage = Util.calculateProgress(log.getMessage(), videoPlayerState.getDuration());
                    if (prog < currentpercentage) {
                        prog = currentpercentage;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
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
     * Built in videoviewinitialization; initVideoView and the idle branch of PlayerEventListener
     * both make media sources from it.
     */
    private DataSource.Factory mediaDataSourceFactory;


    /**
     * Restores the play flag, window index and position from the bundle when the activity is
     * recreated, otherwise starts playing at window 0, position 0; it also creates the data source
     * factory that initVideoView relies on.
     */
    private void videoviewinitialization(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            playWhenReady = true;
            currentWindow = 0;
            playbackPosition = 0;
        } else {
            playWhenReady = savedInstanceState.getBoolean(KEY_PLAY_WHEN_READY);
            currentWindow = savedInstanceState.getInt(KEY_WINDOW);
            playbackPosition = savedInstanceState.getLong(KEY_POSITION);
        }

        shouldAutoPlay = true;
        bandwidthMeter = new DefaultBandwidthMeter();
        mediaDataSourceFactory = new DefaultDataSourceFactory(this, com.google.android.exoplayer2.util.Util.getUserAgent(this, getPackageName()));
        window = new Timeline.Window();
    }

    private TrackGroupArray lastSeenTrackGroupArray;
    private boolean shouldAutoPlay;
    private Timeline.Window window;

    /**
     * Builds a fresh ExoPlayer bound to the player view with its built-in controls hidden,
     * prepares it on the local file, and attaches the slice bar and play button listeners. It
     * returns before the player is ready, so runabletrhead is posted here to finish the slice bar
     * setup once PlayerEventListener sets mediaplayerisready.
     */
    private void initVideoView() {


        playerView = (PlayerView) findViewById(R.id.videoView);
        playerView.setUseController(false);
        playerView.requestFocus();

        // Create the player
        trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());
        lastSeenTrackGroupArray = null;

        exoplayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        playerView.setPlayer(exoplayer);


        Uri uri = Uri.fromFile(new File(path));

        // The path is percent-decoded before parsing, so escaped characters such as %20 in the
        // stored path become literal ones.
        Uri urii = Uri.parse(Uri.decode(path));
        urii.toString().replaceAll("%20", " ");

        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(mediaDataSourceFactory).createMediaSource(urii);


        exoplayer.addListener(new PlayerEventListener());

        // A resume seek happens whenever currentWindow holds a real index; prepare then keeps that
        // position instead of resetting to the start.
        boolean haveResumePosition = currentWindow != C.INDEX_UNSET;
        if (haveResumePosition) {
            exoplayer.seekTo(currentWindow, playbackPosition);
        }

        exoplayer.prepare(mediaSource, !haveResumePosition, false);
        handler.postDelayed(runabletrhead, 0);

        Log.d("chek_duration___aaa", "initializePlayer: ");
        Log.d("chek_duration___aaa", "initializePlayer: " + exoplayer.getDuration());

        videoSliceSeekBar.setSeekBarChangeListener(this::onSliceRangeChanged);
        videoControlBtn.setOnClickListener(this::onVideoControlClick);
    }

    /**
     * Called by the slice bar with both thumb positions in milliseconds. Dragging thumb 1 also
     * seeks the player to the left position for a live preview; every call refreshes both labels
     * and the start and stop stored for export.
     */
    public void onSliceRangeChanged(int leftThumb, int rightThumb) {
        if (videoSliceSeekBar.getSelectedThumb() == 1) {
            exoplayer.seekTo(videoSliceSeekBar.getLeftProgress());
        }
        textViewLeft.setText(getTimeForTrackFormat(leftThumb, true));
        textViewRight.setText(getTimeForTrackFormat(rightThumb, true));
        startTime = getTimeForTrackFormat(leftThumb, true);
        videoPlayerState.setStart(leftThumb);


        endTime = getTimeForTrackFormat(rightThumb, true);
        videoPlayerState.setStop(rightThumb);


    }

    /**
     * The icon is chosen from the state before performVideoViewClick toggles it: playing now shows
     * the play icon, paused shows pause.
     */
    public void onVideoControlClick(View v) {
        if (exoplayer != null && exoplayer.getPlayWhenReady()) {
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
        } else {
            videoControlBtn.setBackgroundResource(R.drawable.ic_pause);
        }
        performVideoViewClick();

    }

    /**
     * Toggles playback within the selection. When paused at or beyond the right thumb, play
     * restarts from the left thumb; otherwise it resumes where it stopped, and the progress
     * observer is started. Either way the clip duration is re-read, the slice bar maximum reset to
     * it, and Videodetail checks the file again.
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
            // Starts the roughly 50 ms thumb updates that end at the right thumb or on pause.
            videoStateObserver.startVideoProgressObserving();
        }
        duration = videoduration(path);
        Log.d("play_pasue_duratiom", "performVideoViewClick: " + duration);
        videoSliceSeekBar.setMaxValue((int) duration);
        Videodetail(path);

    }

    /**
     * Pausing always takes effect; playing is ignored until mediaplayerisready is true, so a tap
     * before the first ready event leaves the player paused.
     */
    public void playpausevideo(Boolean play) {
        if (play == false) {
            exoplayer.setPlayWhenReady(false);
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
            videoispause = true;

        } else {


            if (mediaplayerisready == true) {
                exoplayer.setPlayWhenReady(true);
                videoControlBtn.setBackgroundResource(R.drawable.ic_pause);
                videoispause = false;
                videocomplite = false;
                // Starts the run loop, which ends once videoispause becomes true.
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
        // Paired with the release in onPause, so each resume acquires once and each pause releases
        // once.
        wakeLock.acquire();
        Log.e("onresume", "enter : ");
        if (exoplayer != null && exoplayer.getPlayWhenReady()) {
            Log.d("pwpwppwwpppqqq", "onresume: " + exoplayer.getContentPosition());

            // Rebuilds the player and its listeners when playback was requested at pause time.
            initVideoView();
        }

        handler.postDelayed(onResumerunabletrhead, 0);
    }

    /**
     * Like runabletrhead, repeats until the player is ready, then moves playback and the progress
     * thumb back to the left thumb and restarts the observer.
     */
    Runnable onResumerunabletrhead = new Runnable() {
        @Override
        public void run() {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mediaplayerisready == true) {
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

    @Override
    protected void onPause() {
        wakeLock.release();
        playpausevideo(false);
        // Saves the position so the state object carries it if the activity is retained across a
        // configuration change.
        videoPlayerState.setCurrentTime((int) exoplayer.getCurrentPosition());
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // The pollers wait for a ready event that a released player never sends.
        handler.removeCallbacksAndMessages(null);
        if (exoplayer != null) {
            exoplayer.release();
        }
        super.onDestroy();
    }

    // ptsFactor is the setpts factor applied when exporting
    public void updateText(int level) {
        // Level n sets ptsFactor to 1/(n+1), turns labels txt1 through txt(n+1) white and greys the
        // rest. For example, level 3 gives 0.25, so a 10 s selection exports as 2.5 s. A level
        // outside 0 to 9 changes nothing.
        switch (level) {
            case 0:
                ptsFactor = 1;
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
                ptsFactor = (float) 0.5;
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
                ptsFactor = (float) 0.33333334;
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
                ptsFactor = (float) 0.25;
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
                ptsFactor = (float) 0.2;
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
                ptsFactor = (float) 0.16666667;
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
                ptsFactor = (float) 0.14285715;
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
                ptsFactor = (float) 0.125;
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
                ptsFactor = (float) 0.11111111;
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
                ptsFactor = (float) (0.1);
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

    @Override
    public void onBackPressed() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // While is_saved is true the discard dialog asks first; after a successful export the
        // activity proceeds straight to closing.
        if (is_saved) {
            DiscardDialogFragment discardDialogFragment = new DiscardDialogFragment();
            discardDialogFragment.setListener(() -> AVEMainFastMotion1.this.onDiscardConfirmed(null, 0));
            discardDialogFragment.show(this.getSupportFragmentManager(), "DiscardDialog");
        } else
            AVEMainFastMotion1.this.onDiscardConfirmed(null, 0);
    }

    /**
     * Finishes the activity only after the interstitial listener reports the ad closed; dialog and
     * which are not read.
     */
    public void onDiscardConfirmed(DialogInterface dialog, int which) {


        InterstialAds.display(AVEMainFastMotion1.this, new InterstialAds.MyListener() {
            @Override
            public void onAdClosed() {


                AVEMainFastMotion1.this.finish();

            }
        });


    }


    private boolean videocomplite = false;


    /**
     * Reacts to player state changes: rebuilds the source on idle, rewinds to the left thumb on
     * end, and on ready sizes the slice bar to the clip and sets mediaplayerisready.
     */
    public class PlayerEventListener implements Player.EventListener {


        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // IDLE means no prepared media, so the same decoded-path source is prepared again with
            // the resume rule used in initVideoView.
            if (playbackState == Player.STATE_IDLE) {
                // The player does not have any media to play.
                Uri uri = Uri.fromFile(new File(path));
                ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(mediaDataSourceFactory).createMediaSource(Uri.parse(Uri.decode(path)));

                boolean haveResumePosition = currentWindow != C.INDEX_UNSET;
                if (haveResumePosition) {
                    exoplayer.seekTo(currentWindow, playbackPosition);
                }
                exoplayer.prepare(mediaSource, !haveResumePosition, false);
                Log.d("alkakakakaaka", "onPlayerStateChanged_Idle: " + exoplayer.getDuration());

            } else if (playbackState == Player.STATE_BUFFERING) {

                Log.d("alkakakakaaka", "onPlayerStateChanged_buffer: " + exoplayer.getDuration());
                Log.d("stageee", "onPlayerStateChanged_buffer: ");

            } else if (playbackState == Player.STATE_ENDED) {
                // Stops and returns to the left thumb so the next play starts at the selection
                // start.
                exoplayer.setPlayWhenReady(false);
                videoControlBtn.setBackgroundResource(R.drawable.ic_play);
                exoplayer.seekTo(videoSliceSeekBar.getLeftProgress());

            } else if (playbackState == Player.STATE_READY) {
                Log.d("alkakakakaaka", "onPlayerStateChanged___state_ready: ");
                // endTime holds the full clip length formatted; exoplayer.getDuration() is known
                // here because the player is ready.
                endTime = getTimeForTrackFormat((int) exoplayer.getDuration(), true); // total time of video

                // The slice bar maximum becomes the clip length in milliseconds, the same unit the
                // thumbs and export use.
                videoSliceSeekBar.setMaxValue((int) exoplayer.getDuration());
                if (flag == 0) {
                    videoSliceSeekBar.setRightProgress((int) exoplayer.getDuration());
                    Log.e("extratsk", "if ready : " + exoplayer.getDuration());
                    flag = 1;
                }
                if (flag == 1) {

                    videoSliceSeekBar.setRightProgress(0);
                }
                exoplayer.seekTo(exoplayer.getCurrentPosition());
                // Set last, after the slice bar has its maximum, releasing runabletrhead,
                // onResumerunabletrhead and playpausevideo(true).
                mediaplayerisready = true;

            }

        }


    }


    /**
     * Checks that the file has a readable, nonzero duration and stores it in duration; when
     * metadata gives none, a non-cancelable dialog is shown whose only button finishes the
     * activity. Otherwise it also walks the file's tracks with MediaExtractor.
     */
    private void Videodetail(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            Log.d("check__aaaa", "Videodetail: " + Uri.fromFile(new File(path.toString())));

            mmr.setDataSource(AVEMainFastMotion1.this, Uri.fromFile(new File(path.toString())));
        } catch (Exception e) {
            Log.d("check__aaaa", "Videodetail_exxx: " + e.getMessage());

        }
        String durationText = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // Null covers an unreadable or unsupported file; "0" covers a file whose metadata reports
        // zero length.
        if (durationText == null || durationText.equalsIgnoreCase("0")) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AVEMainFastMotion1.this);
            alertDialogBuilder
                    .setMessage("Check Video is Not Supported")
                    .setCancelable(false)


                    .setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // if this button is clicked, close
                                    // current activity


                                    AVEMainFastMotion1.this.finish();
                                }
                            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

        } else {
            duration = Long.parseLong(durationText);

            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

            // The extractor is released in finally, whether track reading succeeds or throws
            // IOException.
            MediaExtractor mex = new MediaExtractor();
            try {
                mex.setDataSource(path);
                int noOfTracks = mex.getTrackCount();
                for (int k = 0; k < noOfTracks; k++) {
                    MediaFormat mf = mex.getTrackFormat(k);
                    String mime = mf.getString(MediaFormat.KEY_MIME);
                    if (mime.startsWith("video/")) {
                        if (mf.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                            int frame_rate = mf.getInteger(MediaFormat.KEY_FRAME_RATE);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                mex.release();
            }
        }
    }

    /**
     * Created with the activity; its constructor already sends the first message.
     */
    private StateObserver videoStateObserver = new StateObserver();

    /**
     * Handler on the thread that creates the activity, driving the slice bar's playing thumb from
     * the player position. startVideoProgressObserving sends one message unless one is already
     * pending; handleMessage updates the thumb and either stops at the right thumb or schedules
     * another pass about 50 ms later.
     */
    public class StateObserver extends Handler {
        private boolean alreadyStarted;
        private Runnable observerWork;

        private StateObserver() {
            this.alreadyStarted = false;
            startVideoProgressObserving();
        }

        public void startVideoProgressObserving() {


            // alreadyStarted blocks a second message while one is queued; handleMessage clears it,
            // so a later call can start again.
            if (!this.alreadyStarted) {
                this.alreadyStarted = true;
                removeCallbacks(this.observerWork);

                sendEmptyMessage(0);
            }


        }

        @Override
        public void handleMessage(Message msg) {

            // Cleared first so startVideoProgressObserving can queue a new pass after this one.
            this.alreadyStarted = false;


            videoSliceSeekBar.videoPlayingProgress((int) (exoplayer.getCurrentPosition()));

            // Stops when the user paused or playback reached the right thumb; the player is paused
            // only if still playing, while setSliceBlocked(false) and removal of the status thumb
            // happen either way.
            if (!exoplayer.getPlayWhenReady() || exoplayer.getCurrentPosition() >= videoSliceSeekBar.getRightProgress()) {
                if (exoplayer.getPlayWhenReady()) {
                    playpausevideo(false);
                    videoControlBtn.setVisibility(View.VISIBLE);
                }
                videoSliceSeekBar.setSliceBlocked(false);
                videoSliceSeekBar.removeVideoStatusThumb();
                return;
            }


            postDelayed(this.observerWork, 50);
        }
    }

    /**
     * Returns the duration in milliseconds, first from MediaMetadataRetriever and, when that gives
     * nothing, by preparing a MediaPlayer on the file and asking it. A metadata value such as
     * "15000" yields 15000; surrounding whitespace is trimmed before parsing.
     */
    private long videoduration(String path2) {

        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path2);
        } catch (Exception e) {
        }
        String durationText = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        Log.d("duration__", "videoduration: " + durationText);
        // Null means the retriever produced no duration, so the MediaPlayer fallback below is
        // tried.
        if (durationText != null) {
            return Long.parseLong(durationText.trim());
        }
        try {

            mp = new MediaPlayer();
            mp.setDataSource(path2);
            mp.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        int mediaDuration = mp.getDuration();


        // Released right after reading the duration, since it serves only to measure the file.
        mp.release();


        return mediaDuration;
    }




}
