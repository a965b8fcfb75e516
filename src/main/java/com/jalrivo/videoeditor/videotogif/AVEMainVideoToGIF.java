/*
 * Lets the user choose a time range of a video and export it as a GIF through FFmpegKit. onCreate
 * reads the "VideoPath" extra and fixes the output path. initVideoView then sets up ExoPlayer,
 * builds the quality list from the source height and fills the two spinners. Thumb moves on the
 * slice seek bar write start and stop into videoPlayerState, and StateObserver polls the player
 * every 50 ms to move the progress thumb and pause at the right thumb. After an interstitial
 * closes, saveVideoToGif feeds the range, outputWidth and fps to ffmpeg and, on success, has the
 * GIF scanned and opens AVEActivityPreviewGIF.
 */
package com.jalrivo.videoeditor.videotogif;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.arthenica.ffmpegkit.SessionState;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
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
import com.google.android.exoplayer2.util.Util;
import com.jalrivo.videoeditor.DiscardDialogFragment;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.ads.InterstialAds;
import com.jalrivo.videoeditor.fastmotion.AVEMainFastMotion1;
import com.jalrivo.videoeditor.trim.view.AVEVideoSliceSeekBar;
import com.jalrivo.videoeditor.videotogif.util.AVEUtils;
import com.jalrivo.videoeditor.trim.model.AVEVideoPlayerState;

import java.io.File;
import java.io.IOException;

public class AVEMainVideoToGIF extends AppCompatActivity {

    /**
     * True until an export succeeds; while true, onBackPressed asks through DiscardDialogFragment
     * before leaving.
     */
    boolean is_saved;
    TileView tileView;
    private TextView trim_pointer;
    Boolean plypush = false;
    private ExoPlayer exoplayer;
    /**
     * Formatted copies of the trim edges, rewritten by onTrimRangeChanged; endTime is also set
     * from the duration when the player becomes ready.
     */
    String startTime = "00", endTime;
    private View videoControlBtn;
    private String Video_PATh, SAVEPATH;
    private String temp;
    private Context mContext;
    private AVEVideoSliceSeekBar videoSliceSeekBar;
    /**
     * Holds the filename plus the trim start and stop in ms that saveVideoToGif turns into the
     * ffmpeg range; a configuration change hands the same object back through onCreate.
     */
    private AVEVideoPlayerState videoPlayerState = new AVEVideoPlayerState();

    private PlayerView playerView;
    private DataSource.Factory mediaDataSourceFactory;
    private DefaultTrackSelector trackSelector;
    private boolean shouldAutoPlay;
    private BandwidthMeter bandwidthMeter;
    private Timeline.Window window;
    private int VID_REQ_CODE = 1010;
    private String PROGPER = "0";
    private String path = null;
    private File dirpath;
    private float quality = 1f;
    private float SPEED;
    /**
     * False until the first STATE_READY; until then playpausevideo ignores play requests and both
     * polling runnables keep re-posting themselves.
     */
    private boolean mediaplayerisready = false;
    private LinearLayout trimButton;

    private ImageView ivScreen;
    private TextView textViewLeft, textViewRight;
    /**
     * Bundle keys that videoviewinitialization reads to restore the window, position and
     * play-when-ready flag.
     */
    private static final String KEY_WINDOW = "window";
    private static final String KEY_POSITION = "position";
    private static final String KEY_PLAY_WHEN_READY = "play_when_ready";
    private Spinner spinnerQuality;
    private Spinner spinnerRate;
    private AnimationDrawable Anim;
    /**
     * Trim length in whole seconds, truncated; the log callback multiplies it by 1000 so progress
     * is measured against milliseconds, e.g. 7500 ms becomes 7 and then 7000.
     */
    private int LENGHT;
    /**
     * Labels such as "480p" whose first three characters are parsed into outputWidth; every label
     * has exactly three digits.
     */
    private String[] qualityList;
    /**
     * The first two characters of each entry become fps, so "30fps" gives 30.
     */
    private String[] rateList = { "10fps", "20fps", "30fps", "40fps", "50fps", "60fps" };
    private long duration;

    /**
     * Width handed to the ffmpeg scale filter; the height is given as -1 so ffmpeg keeps the
     * aspect ratio.
     */
    private int outputWidth;
    private int fps;
    private HighLightArrayAdapter adapterQuality;
    private HighLightArrayAdapter adapterRate;
    private LinearLayout done;

    private TrackGroupArray lastSeenTrackGroupArray;
    /**
     * Resume values restored by videoviewinitialization and applied with seekTo before each
     * prepare.
     */
    private boolean playWhenReady;
    private int currentWindow;
    private long playbackPosition;

    /**
     * Full-screen progress dialog shown during an export; the cancel button and every branch of
     * the FFmpeg callback dismiss it.
     */
    Dialog daDialog;
    TextView dailog_progress_Text;

    /**
     * Set by playpausevideo; the run runnable keeps re-posting only while this is false.
     */
    private boolean videoispause = false;
    private boolean videocomplite = false;
    /**
     * Highest progress percentage seen in the current export; the label is only updated when a
     * larger value arrives, so it never counts down.
     */
    private float prog = 0f;

    private StateObserver videoStateObserver = new StateObserver();
    /**
     * Handler that polls playback on its looper: each message moves the seek bar's progress thumb
     * and either schedules the next poll or stops at the trim end.
     */
    public class StateObserver extends Handler {
        /**
         * Guards against queuing two polls at once; set when a poll is queued and cleared when it
         * runs.
         */
        private boolean alreadyStarted = false;
        private Runnable observerWork = new Runnable() {
            public void run() {
                startVideoProgressObserving();
            }
        };

        /**
         * The constructor queues a first poll right away on the looper of the thread that creates
         * the activity.
         */
        private StateObserver() {
            startVideoProgressObserving();
        }

        /**
         * Repeated calls between scheduling and handling queue only one message, because
         * alreadyStarted stays true until handleMessage runs; pending delayed work is removed
         * first so a fresh poll replaces it.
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
            // Cleared first so the delayed observerWork posted below can schedule the next poll
            // through startVideoProgressObserving.
            alreadyStarted = false;
            videoSliceSeekBar.videoPlayingProgress((int) exoplayer.getCurrentPosition());
            // Stops polling once playback is off or the playhead reaches the right thumb; e.g.
            // right thumb 8000 ms and position 8020 ms pauses the player, shows the play button
            // and unblocks the slice.
            if (!exoplayer.getPlayWhenReady() || exoplayer.getCurrentPosition() >= videoSliceSeekBar.getRightProgress()) {
                if (exoplayer.getPlayWhenReady()) {
                    playpausevideo(false);
                    videoControlBtn.setVisibility(View.VISIBLE);
                }
                videoSliceSeekBar.setSliceBlocked(false);
                videoSliceSeekBar.removeVideoStatusThumb();
            } else {
                // Still inside the range and playing, so poll again after 50 ms.
                postDelayed(observerWork, 50);
            }
        }


    }

    /**
     * Main-thread handler for the runnables below; onDestroy clears everything posted to it.
     */
    Handler handler = new Handler();
    int flag = 0;
    /**
     * Posted from initVideoView; it re-posts itself with no delay until mediaplayerisready, then
     * sets the right thumb to the player duration and the left thumb to the current position.
     */
    Runnable runabletrhead = new Runnable() {
        public void run() {
            AVEMainVideoToGIF.this.runOnUiThread(new Runnable() {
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
    /**
     * Re-posts itself with no delay for as long as videoispause is false, and stops once
     * playpausevideo(false) sets it.
     */
    Runnable run = new Runnable() {
        public void run() {
            AVEMainVideoToGIF.this.runOnUiThread(new Runnable() {
                public void run() {
                    if (!videoispause) {
                        handler.postDelayed(run, 0);
                    }
                }
            });
        }
    };

    /**
     * The argument is in milliseconds. For 3,725,000 ms, hours = 1, minutes = 62
     * (shown as 62 % 60 = 2) and seconds = 5, so it returns "01:02:05" when precise and "1:2:05"
     * otherwise. Seconds are always two digits.
     */
    public static String getTimeForTrackFormat(int timeInMills, boolean isPrecise) {
        int hours = timeInMills / 3600000;
        int minutes = (timeInMills / 60000);
        // Seconds come from what is left after whole minutes, so hours never enter them.
        int seconds = (timeInMills - minutes * 60000) / 1000;
        String time = ((isPrecise && hours < 10 ? "0" : "") + hours) + ":";
        time += (isPrecise && minutes % 60 < 10 ? "0" : "") + minutes % 60 + ":";

        if (seconds < 10) {
            time += "0" + seconds;
        } else {
            time += seconds;
        }
        return time;
    }

    MediaPlayer mp;
    /**
     * Order matters: videoviewinitialization must run before initVideoView because it creates
     * mediaDataSourceFactory and the resume fields, and path must be read before initVideoView
     * builds the media source from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.gif_main_video_to_gif);
        // With edge-to-edge on, the root view is padded by the system bar insets so content is not
        // drawn under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The interstitial is loaded here; both the done button and onDiscardConfirmed display it
        // and continue only in onAdClosed.
        InterstialAds.loadad(this);
        tileView = (TileView) findViewById(R.id.timeLineView);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_video_to_gif));
        findViewById(R.id.back_video_to_gif).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        is_saved = true;
        trim_pointer = findViewById(R.id.trim_pointer);
        textViewLeft = (TextView) findViewById(R.id.left_pointer);
        textViewRight = (TextView) findViewById(R.id.right_pointer);
        videoControlBtn = findViewById(R.id.buttonply);
        ivScreen = findViewById(R.id.ivScreen);

        videoSliceSeekBar = (AVEVideoSliceSeekBar) findViewById(R.id.seek_bar);
        this.trimButton = (LinearLayout) findViewById(R.id.imageViewdone);
        this.trimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The export starts only when the ad closes, from onAdClosed.
                InterstialAds.display(AVEMainVideoToGIF.this, new InterstialAds.MyListener() {
                    @Override
                    public void onAdClosed() {
                        saveVideoToGif();
                    }
                });
            }
        });

        // lock screen on
        pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A screen-dim wake lock, acquired in onResume and released in onPause; the two calls stay
        // paired so the lock count stays balanced.
        this.wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag:");

        mContext = this;
        // A retained AVEVideoPlayerState from a configuration change replaces the fresh one.
        Object previousState = getLastCustomNonConfigurationInstance();
        if (previousState != null) {
            videoPlayerState = (AVEVideoPlayerState) previousState;
        }
        videoviewinitialization(savedInstanceState);

        // The launching intent must carry a "VideoPath" extra; with no extras bundle, getExtras()
        // returns null and this line throws.
        path = getIntent().getExtras().getString("VideoPath");
        StorageUtils storageUtils = new StorageUtils(this);
        // App storage folder built from the directory and GIF subfolder strings, created if it is
        // missing.
        dirpath = storageUtils.getPackageStorageDir(getResources().getString(R.string.directory_name) + getResources().getString(R.string.gif_sub_directory));

        if (!dirpath.exists()) {
            dirpath.mkdirs();
        }

        // One timestamp-named output path per activity instance, kept in a static field that the
        // export command and its callbacks read; repeat exports overwrite it because the command
        // passes -y.
        AVEUtils.gifOutputPath = dirpath.getAbsolutePath() + "/Gif" + System.currentTimeMillis() + ".gif";

        videoPlayerState.reset();
        videoPlayerState.setFilename(path);

        // setVideo is deferred through post so it runs after onCreate returns.
        tileView.post(new Runnable() {
            @Override
            public void run() {
                tileView.setVideo(Uri.parse(path));
            }
        });

        initVideoView();
        // Checks the file's duration; if none can be read, a non-cancelable dialog finishes the
        // activity.
        Videodetail(path);
        Video_PATh = getIntent().getExtras().getString("VideoPath");
    }

    /**
     * A fresh start plays from window 0 at position 0; otherwise the three values come from the
     * saved bundle.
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
        mediaDataSourceFactory = new DefaultDataSourceFactory(AVEMainVideoToGIF.this, Util.getUserAgent(AVEMainVideoToGIF.this, getPackageName()));
        window = new Timeline.Window();
    }

    private void initVideoView() {
        playerView = findViewById(R.id.videoView);
        playerView.setUseController(false);
        playerView.requestFocus();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        lastSeenTrackGroupArray = null;
        // A new player is built on every call; onResume releases the old one first and calls this
        // method again, which also re-adds the listeners and rebuilds the spinners.
        exoplayer = ExoPlayerFactory.newSimpleInstance(AVEMainVideoToGIF.this, trackSelector);
        playerView.setPlayer(exoplayer);

        File url = new File(path);
        Uri pathUri = Uri.fromFile(url);
        // The media source is built from the decoded path parsed as a URI, replacing the file URI
        // made just above.
        pathUri = Uri.parse(Uri.decode(path));
        String parse = pathUri.toString().replaceAll("%20", " ");
        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(
                mediaDataSourceFactory).createMediaSource(pathUri);

        exoplayer.addListener(new PlayerEventListener());
        // currentWindow is 0 or a restored index here, so a seek to playbackPosition normally
        // precedes prepare, which then does not reset the position.
        boolean haveResumePosition = currentWindow != C.INDEX_UNSET;
        if (haveResumePosition) {
            exoplayer.seekTo(currentWindow, playbackPosition);
        }
        exoplayer.prepare(mediaSource, !haveResumePosition, false);
        {
            // Starts the poll that waits for the ready state before setting the thumbs.
            handler.postDelayed(runabletrhead, 0);
        }
        Log.d("chek_duration___aaa", "initializePlayer: ");
        Log.d("chek_duration___aaa", "initializePlayer: " + exoplayer.getDuration());

        videoSliceSeekBar.setSeekBarChangeListener(new AVEVideoSliceSeekBar.SeekBarChangeListener() {
            @Override
            public final void SeekBarValueChanged(int leftThumb, int rightThumb) {
                onTrimRangeChanged(leftThumb, rightThumb);
            }
        });

        videoControlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onVideoControlClicked(view);
            }
        });

        // setVideoParamters must run first because the quality adapter in initSpinners is built
        // from qualityList.
        setVideoParamters();
        initSpinners();
    }

    /**
     * Mirrors the thumbs into the labels and videoPlayerState; e.g. left 5000 and right 12500 show
     * "00:00:05", "00:00:12" and a length of "00:00:07". While thumb 1 is selected the player
     * seeks to the left edge so the preview follows it.
     */
    public void onTrimRangeChanged(int leftThumb, int rightThumb) {
        if (videoSliceSeekBar.getSelectedThumb() == 1) {
            exoplayer.seekTo(videoSliceSeekBar.getLeftProgress());
        }
        textViewLeft.setText(getTimeForTrackFormat(leftThumb, true));
        textViewRight.setText(getTimeForTrackFormat(rightThumb, true));
        trim_pointer.setText(getTimeForTrackFormat(rightThumb - leftThumb, true));
        startTime = getTimeForTrackFormat(leftThumb, true);
        this.videoPlayerState.setStart(leftThumb);
        endTime = getTimeForTrackFormat(rightThumb, true);
        this.videoPlayerState.setStop(rightThumb);
    }

    /**
     * The icon is switched to the state the click is about to produce, before
     * performVideoViewClick toggles playback.
     */
    public void onVideoControlClicked(View view) {
        if (exoplayer == null || !exoplayer.getPlayWhenReady()) {
            videoControlBtn.setBackgroundResource(R.drawable.ic_pause);
        } else {
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
        }
        performVideoViewClick();
    }

    /**
     * When playing it pauses and unblocks the slice. When paused it restarts from the left thumb
     * if the playhead is at or past the right thumb, otherwise resumes where it is, then plays and
     * starts StateObserver. Either way the duration is read again and set as the seek bar maximum.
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
            videoStateObserver.startVideoProgressObserving();
        }
        duration = videoduration(path);
        Log.d("play_pasue_duratiom", "performVideoViewClick: " + duration);
        videoSliceSeekBar.setMaxValue((int) duration);
        Videodetail(path);
    }

    /**
     * Pausing always takes effect; a play request before the player is ready does nothing, so
     * videoispause and the icon stay as they were.
     */
    public void playpausevideo(Boolean play) {
        if (!play) {
            exoplayer.setPlayWhenReady(false);
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
            videoispause = true;
        } else if (mediaplayerisready) {
            exoplayer.setPlayWhenReady(true);
            videoControlBtn.setBackgroundResource(R.drawable.ic_pause);
            videoispause = false;
            this.videocomplite = false;
            {
                // Starts the run runnable, which keeps re-posting until the next pause.
                handler.postDelayed(run, 0);
            }
        }
    }

    /**
     * Returns the trim state so it survives a configuration change. onCreate picks it up through
     * getLastCustomNonConfigurationInstance.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return videoPlayerState;
    }

    private PowerManager pm;
    private PowerManager.WakeLock wl;

    /**
     * A player that was set to play is released and rebuilt; a paused one is kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        wl.acquire();
        Log.e("onresume", "enter : ");
        if (exoplayer != null && exoplayer.getPlayWhenReady()) {
            Log.d("pwpwppwwpppqqq", "onresume: " + exoplayer.getContentPosition());
            exoplayer.release();
            initVideoView();
        }
        {
            // Waits for readiness before moving the player back to the left thumb.
            handler.postDelayed(onResumerunabletrhead, 0);
        }
    }

    /**
     * Re-posts itself until mediaplayerisready, then moves the progress thumb and the player to
     * the left thumb and starts StateObserver; if the player is not set to play, that first poll
     * just clears the status thumb.
     */
    Runnable onResumerunabletrhead = new Runnable() {
        public void run() {
            AVEMainVideoToGIF.this.runOnUiThread(new Runnable() {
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

    /**
     * Releases the wake lock taken in onResume, pauses playback and keeps the position in
     * videoPlayerState.
     */
    @Override
    protected void onPause() {
        // lock screen off
        this.wl.release();
        this.playpausevideo(false);
        this.videoPlayerState.setCurrentTime((int) this.exoplayer.getCurrentPosition());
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

    /**
     * Before any successful export (is_saved true) the discard dialog asks first and its
     * confirmation calls onDiscardConfirmed; after an export the activity goes straight there.
     */
    @Override
    public void onBackPressed() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (is_saved) {
            DiscardDialogFragment discardDialogFragment = new DiscardDialogFragment();
            discardDialogFragment.setListener(() -> {
                onDiscardConfirmed(null, 0);
            });
            discardDialogFragment.show(getSupportFragmentManager(), "DiscardDialog");
        } else {
            onDiscardConfirmed(null, 0);
        }
    }

    /**
     * Both arguments are ignored; the activity finishes only once the interstitial closes.
     */
    public void onDiscardConfirmed(DialogInterface dialog, int which) {
        InterstialAds.display(AVEMainVideoToGIF.this, new InterstialAds.MyListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    /**
     * A failure in setDataSource is only logged, so extraction goes on and a null duration leads
     * to the "not supported" dialog. A duration of null or "0" finishes the activity after OK;
     * otherwise the duration field is set and the tracks are scanned for a video frame rate.
     */
    private void Videodetail(String s_video) {
        MediaExtractor extractor = null;

        String durationStr = "0";
        MediaMetadataRetriever retriver = new MediaMetadataRetriever();
        try {
            Log.d("check__aaaa", "Videodetail: " + Uri.fromFile(new File(s_video.toString())));
            retriver.setDataSource(AVEMainVideoToGIF.this, Uri.fromFile(new File(s_video.toString())));
        } catch (Exception e) {
            Log.d("check__aaaa", "Videodetail_exxx: " + e.getMessage());
        }
        durationStr = retriver.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

        if (durationStr == null || durationStr.equalsIgnoreCase("0")) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AVEMainVideoToGIF.this);

            alertDialogBuilder.setMessage("Check Video is Not Supported");
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    AVEMainVideoToGIF.this.finish();
                }
            });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();

        } else {
            try {
                duration = Long.parseLong(durationStr);
                String width = retriver.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = retriver.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

                extractor = new MediaExtractor();
                try {
                    extractor.setDataSource(s_video);
                    int num_tracks = extractor.getTrackCount();
                    for (int i = 0; i < num_tracks; i++) {
                        MediaFormat format = extractor.getTrackFormat(i);

                        String mime = format.getString(MediaFormat.KEY_MIME);
                        if (mime.startsWith("video/")) {
                            if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                                int video_fps = format.getInteger(MediaFormat.KEY_FRAME_RATE);


                            }

                        }

                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            } finally {
                extractor.release();
            }
        }
    }

    /**
     * Returns milliseconds from the metadata retriever; when that yields no duration it falls back
     * to preparing a MediaPlayer and asking it, releasing it straight after.
     */
    private long videoduration(String uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(uri);
        } catch (Exception e) {

        }
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        Log.d("duration__", "videoduration: " + time);
        if (time != null) {

            // Trimmed first so surrounding whitespace in the metadata string does not break
            // parseLong.
            return Long.parseLong(time.trim());
        } else {
            mp = new MediaPlayer();
            try {
                mp.setDataSource(uri);
                mp.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            int duration = mp.getDuration();
            mp.release();
            return duration;
        }
    }

    /**
     * Builds the quality choices from the source height, offering only sizes at or below it from
     * 160 up. A 600-pixel-high video starts at "480p". Below 160 the "160p" list is used.
     */
    private void setVideoParamters() {

        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        metaRetriever.setDataSource(path);
        int videoWidth = Integer
                .valueOf(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        int videoHeight = Integer
                .valueOf(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

        int rotation = Integer.valueOf(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));

        // Each branch keeps only the labels at or below its threshold, e.g. a 300-pixel-high
        // source gets "240p", "160p" and "120p".
        if (videoHeight >= 720) {
            qualityList = new String[] { "720p", "640p", "480p", "320p", "240p", "160p", "120p" };
        } else if (videoHeight >= 640) {
            qualityList = new String[] { "640p", "480p", "320p", "240p", "160p", "120p" };
        } else if (videoHeight >= 480) {
            qualityList = new String[] { "480p", "320p", "240p", "160p", "120p" };
        } else if (videoHeight >= 320) {
            qualityList = new String[] { "320p", "240p", "160p", "120p" };
        } else if (videoHeight >= 240) {
            qualityList = new String[] { "240p", "160p", "120p" };
        } else {
            qualityList = new String[] { "160p", "120p" };
        }
    }

    /**
     * A range of at most 30 s is converted: the player is stopped, a progress dialog is shown and
     * ffmpeg runs asynchronously. Any exception while setting up is caught and logged, so the
     * activity stays as it was.
     */
    public void saveVideoToGif() {
        String startSeconds, lengthSeconds;
        String filename;

        try {
            int left = videoSliceSeekBar.getLeftProgress();
            int right = videoSliceSeekBar.getRightProgress();
            Log.e("CheckDuration", "left -- " + left + "  Right -- " + right);
            // Strictly over 30000 ms is refused: left 2000 and right 33000 give 31000 and only the
            // toast appears, while exactly 30000 goes through.
            if (right - left > 30000) {
                Toast.makeText(getApplicationContext(), "max duration 30 seconds", Toast.LENGTH_SHORT).show();
            } else {
                // stop() moves the player to STATE_IDLE, which PlayerEventListener answers by
                // preparing the source again.
                if (exoplayer != null && exoplayer.isPlaying()) {
                    exoplayer.stop();
                    videoControlBtn.setBackgroundResource(R.drawable.ic_play);
                }

                // Nothing is exported when videoPlayerState reports itself invalid.
                if (videoPlayerState.isValid()) {
                    this.LENGHT = (videoPlayerState.getStop() - videoPlayerState.getStart()) / 1000;

                    // Start and length are whole seconds, truncated, so a start at 2500 ms becomes
                    // "2"; the length comes from the state's getDuration().
                    startSeconds = String.valueOf(videoPlayerState.getStart() / 1000);
                    lengthSeconds = String.valueOf(videoPlayerState.getDuration() / 1000);
                    filename = videoPlayerState.getFilename();
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(videoPlayerState.getFilename());
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    // -ss before -i seeks the input, -t limits the length, the scale filter sets
                    // the width and keeps the aspect ratio, and -r sets the frame rate; e.g. start
                    // 2, length 7, width 480 and 30 fps give scale=480:-1:flags=lanczos and -r 30.
                    String[] command = { "-y", "-ss", startSeconds, "-t", lengthSeconds, "-i", filename, "-f", "gif", "-vf", "scale=" + outputWidth + ":-1:flags=lanczos", "-r", "" + fps, "-preset", "ultrafast", AVEUtils.gifOutputPath };
                    Dialog dialog = new Dialog(AVEMainVideoToGIF.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    this.daDialog = dialog;
                    dialog.setContentView(R.layout.export_progress_dialog);
                    this.daDialog.setCancelable(false);
                    TextView progressPercentage = (TextView) this.daDialog.findViewById(R.id.progressPercentage);
                    ImageView thumbnail = (ImageView) this.daDialog.findViewById(R.id.thumbnail);
                    TextView cancel = (TextView) this.daDialog.findViewById(R.id.btnCancel);
                    FrameLayout imagedailog = (FrameLayout) this.daDialog.findViewById(R.id.imageContainer);
                    ((AnimationDrawable) imagedailog.getBackground()).start();
                    Glide.with(AVEMainVideoToGIF.this).load(path).thumbnail(0.1f).into(thumbnail);
                    this.dailog_progress_Text = progressPercentage;
                    // FFmpegKit.cancel() ends the running session, whose callback then takes the
                    // cancel branch and deletes the partial file.
                    cancel.setOnClickListener(view -> {
                        FFmpegKit.cancel();

                        if (daDialog != null && daDialog.isShowing()) {
                            daDialog.dismiss();
                        }
                    });

                    this.daDialog.show();

                    FFmpegKit.executeAsync(command, new ExecuteCallback() {
                        public void apply(Session session) {

                            SessionState state = session.getState();
                            ReturnCode returnCode = session.getReturnCode();

                            // On success is_saved becomes false, so back no longer asks to
                            // discard; the GIF is scanned and opened in the preview with NEW_TASK
                            // and CLEAR_TOP.
                            if (returnCode.isSuccess()) {
                                if (AVEMainVideoToGIF.this.daDialog != null && AVEMainVideoToGIF.this.daDialog.isShowing()) {
                                    daDialog.dismiss();
                                }

                                is_saved = false;
                                RefreshGallery(AVEUtils.gifOutputPath);
                                Intent intent = new Intent(AVEMainVideoToGIF.this.mContext, AVEActivityPreviewGIF.class);
                                intent.putExtra("VideoPath", AVEUtils.gifOutputPath);
                                intent.putExtra("isfrommain", true);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                AVEMainVideoToGIF.this.startActivity(intent);

                            } else if (returnCode.isCancel()) {
                                // A cancelled run can leave a partial GIF, so it is removed.
                                File file = new File(AVEUtils.gifOutputPath);
                                if (file.exists()) {
                                    file.delete();
                                }
                                if (AVEMainVideoToGIF.this.daDialog != null && AVEMainVideoToGIF.this.daDialog.isShowing()) {
                                    daDialog.dismiss();
                                }
                            } else {
                                // Any other return code removes the output and reports the failure
                                // with a toast on the UI thread.
                                File file = new File(AVEUtils.gifOutputPath);
                                if (file.exists()) {
                                    file.delete();
                                }
                                if (AVEMainVideoToGIF.this.daDialog != null && AVEMainVideoToGIF.this.daDialog.isShowing()) {
                                    daDialog.dismiss();
                                }
                                runOnUiThread(() -> Toast.makeText(mContext, "Something went wrong!", Toast.LENGTH_SHORT).show());
                            }
                            Log.e("error", "something went wrong");
                            Log.e("error", "error:-" + session.getLogsAsString());
                        }
                    }, new LogCallback() {
                        @Override
                        public void apply(com.arthenica.ffmpegkit.Log log) {
                            Log.e("TAG", "apply: log" + log);
                            // Each log line and the clip length in ms go to
                            // Util.calculateProgress; e.g. values 40 then 35 leave the label at 40
                            // %.
                            float progress = com.jalrivo.videoeditor.Util.calculateProgress(log.getMessage(), LENGHT * 1000);
                            if (prog < progress) {
                                prog = progress;
                                AVEMainVideoToGIF.this.runOnUiThread(new Runnable() {
                                    public void run() {
                                        // The cast truncates, so 42.7 is shown as "42 %".
                                        dailog_progress_Text.setText((int) prog + " %");
                                    }
                                });
                            }
                        }
                    }, new StatisticsCallback() {
                        @Override
                        public void apply(Statistics statistics) {
                            Log.e("TAG", "apply: statistics" + statistics);
                        }
                    });

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "saveVideoToGif: " + e);
        }
    }

    /**
     * Broadcasts a media scanner request for the file so gallery apps can list the new GIF.
     */
    public void RefreshGallery(String fileName) {
        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        mediaScanIntent.setData(Uri.fromFile(new File(fileName)));
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Tag for the exception log in saveVideoToGif.
     */
    String TAG = "adsLog";


    /**
     * outputWidth and fps stay 0 until each spinner reports a selection to its listener; the
     * defaults chosen at the end supply the values the export uses unless the user changes them.
     */
    private void initSpinners() {

        spinnerQuality = (Spinner) findViewById(R.id.spinner_quality);
        spinnerRate = (Spinner) findViewById(R.id.spinner_rate);

        spinnerQuality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                adapterQuality.setSelection(position);
                // "720p" gives 720 and "120p" gives 120.
                outputWidth = Integer.valueOf(qualityList[position].substring(0, 3));
                Log.d("jkvfdkvdfv", qualityList[position] + "------>" + outputWidth);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerRate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                adapterRate.setSelection(position);
                fps = Integer.valueOf(rateList[position].substring(0, 2));
                Log.d("jkvfdkvdfv", rateList[position] + "------>" + fps);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        adapterQuality = new HighLightArrayAdapter(this, R.layout.gif_spinner_item, qualityList);
        adapterQuality.setDropDownViewResource(R.layout.gif_spinner_dropdown_item);

        adapterRate = new HighLightArrayAdapter(this, R.layout.gif_spinner_item, rateList);
        adapterRate.setDropDownViewResource(R.layout.gif_spinner_dropdown_item);


        spinnerQuality.setAdapter(adapterQuality);
        // Defaults to the third entry when there are at least three, e.g. "480p" in the 720 list;
        // the two-entry list defaults to "120p".
        if(qualityList.length>=3){
            spinnerQuality.setSelection(2);}else {
            spinnerQuality.setSelection(1);
        }

        spinnerRate.setAdapter(adapterRate);
        // Index 2 selects "30fps".
        spinnerRate.setSelection(2);

    }

    public class PlayerEventListener implements Player.EventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            // An idle player, such as after stop() in saveVideoToGif, is given the same source
            // again and prepared, seeking first to the saved window and position.
            if (playbackState == Player.STATE_IDLE) {
                File sourceUrl = new File(path);
                Uri pathUri = Uri.fromFile(sourceUrl);

                pathUri = Uri.parse(Uri.decode(path));
                ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(
                        mediaDataSourceFactory).createMediaSource(pathUri);

                boolean haveResumePosition = currentWindow != C.INDEX_UNSET;
                if (haveResumePosition) {
                    exoplayer.seekTo(currentWindow, playbackPosition);
                }
                exoplayer.prepare(mediaSource, !haveResumePosition, false);
                Log.d("alkakakakaaka", "onPlayerStateChanged_Idle: " + exoplayer.getDuration());
            } else if (playbackState == Player.STATE_BUFFERING) {
                Log.d("alkakakakaaka", "onPlayerStateChanged_buffer: " + exoplayer.getDuration());
                Log.d("stageee", "onPlayerStateChanged_buffer: ");
            } else if (playbackState == Player.STATE_READY) {
                Log.d("alkakakakaaka", "onPlayerStateChanged___state_ready: ");
                // The right label is formatted with AVEMainFastMotion1's formatter, and the seek
                // bar's maximum is the duration in ms.
                endTime = AVEMainFastMotion1.getTimeForTrackFormat((int) exoplayer.getDuration(), true);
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
                // Marks the player ready, which unblocks playpausevideo and ends the waits in
                // runabletrhead and onResumerunabletrhead.
                mediaplayerisready = true;
            } else if (playbackState == Player.STATE_ENDED) {
                // At the end of the media, playback stops and rewinds to the left thumb so the
                // next play starts at the trim start.
                exoplayer.setPlayWhenReady(false);
                videoControlBtn.setBackgroundResource(R.drawable.ic_play);
                exoplayer.seekTo(videoSliceSeekBar.getLeftProgress());
            }
        }
    }

}
