/*
 * Lets the user choose a start and end point on a video and export that range in one of two ways:
 * as a stream-copied trim, or as a speed-changed clip with video only. An ExoPlayer plays the file
 * while an AVEVideoSliceSeekBar holds the chosen range in milliseconds. Each range change is
 * copied into an AVEVideoPlayerState, and both FFmpegKit export methods read that state to build
 * their commands. The player's ready event sets a shared flag that the self-reposting runnables
 * and play requests wait for. A Handler subclass moves the seek bar's playhead every 50 ms while
 * playback stays inside the range. Each finished export is passed to the media scanner and then
 * opened in a share or preview activity by its path.
 */
package com.jalrivo.videoeditor.trim.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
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
import com.jalrivo.videoeditor.fastmotion.AVEFastMotionPreview;
import com.jalrivo.videoeditor.fastmotion.AVEMainFastMotion1;
import com.jalrivo.videoeditor.trim.model.AVEVideoPlayerState;

import java.io.File;
import java.io.IOException;

/**
 * Screen that combines playback, range selection and export. The path in the "VideoPath" intent
 * extra is shared by the player, the thumbnail strip, the metadata checks and both exports.
 */
public class AVEVideoCutActivity extends AppCompatActivity {
    /**
     * Bundle keys that videoviewinitialization reads to restore the window index, position and
     * play-when-ready flag.
     */
    private static final String KEY_WINDOW = "window";
    private static final String KEY_POSITION = "position";
    private static final String KEY_PLAY_WHEN_READY = "play_when_ready";
    private ImageView ivScreen;
    Dialog daDialog;

    String TAG="adsLog";

    private boolean playWhenReady;

    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;

    private PlayerView playerView;
    private ExoPlayer exoplayer;
    private TextView textViewLeft, textViewRight, trim_pointer;
    private View videoControlBtn;

    private LinearLayout trimButton;

    /**
     * Holds the chosen range as left and right progress values in milliseconds, plus a playhead
     * thumb that StateObserver moves during playback.
     */
    private AVEVideoSliceSeekBar videoSliceSeekBar;
    TileView tileView;

    private DefaultTrackSelector trackSelector;
    private DataSource.Factory mediaDataSourceFactory;
    private TrackGroupArray lastSeenTrackGroupArray;
    private BandwidthMeter bandwidthMeter;

    private boolean shouldAutoPlay;

    private int currentWindow;
    /**
     * duration holds the clip length in milliseconds. Videodetail sets it from metadata, and
     * performVideoViewClick sets it again from videoduration.
     */
    private long playbackPosition,duration;

    private Timeline.Window window;

    String startTime = "00";
    private String SAVEPATH;
    String endTime;

    /**
     * While true, the back button asks for confirmation through DiscardDialogFragment. A
     * successful trim sets it to false, so leaving afterwards skips the prompt.
     */
    boolean is_saved;

    Boolean plypush = false;

    /**
     * Shared record of the source file name and the chosen start and stop in milliseconds. It
     * survives configuration changes through onRetainCustomNonConfigurationInstance.
     */
    private AVEVideoPlayerState videoPlayerState = new AVEVideoPlayerState();
    /**
     * LENGHT is the length of the trimmed range in whole seconds. The trim's log callback
     * multiplies it back to milliseconds to measure progress.
     */
    private int VID_REQ_CODE = 1010, LENGHT;
    private String PROGPER = "0";
    private String path = null;
    /**
     * ptsFactor multiplies presentation timestamps in the speed export, so 1 keeps the speed. prog
     * keeps the highest progress percentage reported so far, so the dialog text never moves
     * backwards.
     */
    private float ptsFactor = 1, prog;

    TextView dailog_progress_Text;

    /**
     * Becomes true only when the player first reports STATE_READY. Until then both polling
     * runnables keep reposting themselves, and playpausevideo(true) does nothing.
     */
    private boolean mediaplayerisready = false;
    private float SPEED;

    private AnimationDrawable Anim;

    private File dirpath;
    private String temp;

    private String Video_PATh;

    int flag = 0;
    Handler handler = new Handler();
    /**
     * Waits for the player to become ready, then sets the right thumb to the full duration and the
     * left thumb to the current position. While not ready it reposts itself with no delay, so it
     * runs again on every pass of the main message queue.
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

    /**
     * Drives the playhead thumb during playback. Each message updates the thumb and schedules the
     * next tick 50 ms later. The chain stops once playback is paused or reaches the right thumb.
     */
    public class StateObserver extends Handler {

        /**
         * True while a tick has been requested but not yet handled. This keeps repeated start
         * calls from running two message chains at once.
         */
        private boolean alreadyStarted = false;
        private Runnable observerWork;

        private StateObserver() {
            observerWork = new Runnable() {
                @Override
                public void run() {
                    startVideoProgressObserving();
                }
            };
        }

        public void startVideoProgressObserving() {
            if (!alreadyStarted) {
                alreadyStarted = true;
                // Removes any pending delayed tick before sending an immediate message. Without
                // this, a restart would leave the old 50 ms tick queued beside the new chain.
                removeCallbacks(observerWork);
                sendEmptyMessage(0);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // The flag is cleared first, so the delayed observerWork can call
            // startVideoProgressObserving and queue the next message.
            alreadyStarted = false;
            videoSliceSeekBar.videoPlayingProgress((int) exoplayer.getCurrentPosition());
            // Keeps ticking only while playing and before the right thumb. For example, with the
            // right thumb at 5000 and the position at 5020, the else branch pauses playback and
            // shows the play button again.
            if (exoplayer.getPlayWhenReady() && exoplayer.getCurrentPosition() < videoSliceSeekBar.getRightProgress()) {
                postDelayed(observerWork, 50);
            } else {
                // Pauses only if playback is still requested. In every case the slice is unlocked
                // and the playhead thumb is removed.
                if (exoplayer.getPlayWhenReady()) {
                    playpausevideo(false);
                    videoControlBtn.setVisibility(View.VISIBLE);
                }
                videoSliceSeekBar.setSliceBlocked(false);
                videoSliceSeekBar.removeVideoStatusThumb();
            }
        }
    }
    private boolean videoispause = false;

    /**
     * Reposts itself with no delay for as long as videoispause stays false. playpausevideo(true)
     * starts it, and pausing stops the chain.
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

    private boolean videocomplite = false;

    /**
     * Created as a field, so this Handler is tied to the looper of the thread that builds the
     * activity.
     */
    private StateObserver videoStateObserver = new StateObserver();

    /**
     * The order of steps matters. videoviewinitialization must create the data source factory and
     * start position before initVideoView uses them, and path must be read from the intent before
     * initVideoView and Videodetail run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.trim_lay_cut_video1);
        // Pads the root view by the system bar insets, so edge-to-edge layout does not draw
        // content under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        InterstialAds.loadad(this);

        tileView = findViewById(R.id.timeLineView);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_trim_main));

        findViewById(R.id.btnBack).setOnClickListener(view -> {
            onBackButtonClick(view);
        });

        // Output folder for the speed export. It is created here so that exportVideo only has to
        // add a file name.
        dirpath = new StorageUtils(this)
                .getPackageStorageDir(
                        getResources().getString(R.string.directory_name) +
                                getResources().getString(R.string.fast_motion_sub_directory));
        if (!dirpath.exists()) {
            dirpath.mkdirs();
        }
        is_saved = true;

        trim_pointer = findViewById(R.id.trim_pointer);
        textViewLeft = findViewById(R.id.left_pointer);
        textViewRight = findViewById(R.id.right_pointer);
        videoControlBtn = findViewById(R.id.buttonply);
        ivScreen = findViewById(R.id.ivScreen);
        videoSliceSeekBar = findViewById(R.id.seek_bar);
        trimButton = findViewById(R.id.trimbut);

        // The interstitial is shown first, and the trim starts only from its onAdClosed callback.
        trimButton.setOnClickListener(view -> {
            InterstialAds.display(AVEVideoCutActivity.this, new InterstialAds.MyListener() {
                @Override
                public void onAdClosed() {
                    AVEVideoCutActivity.this.VideoCut(view);
                }
            });

        });

        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // Acquired in onResume and released in onPause, so the screen stays on only while the
        // activity is in the foreground.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK , "My Tag:");

        // Restores the state object kept across a configuration change. It is still reset and
        // given the intent's path further down, so the chosen range starts fresh.
        Object videoPlayerState = getLastCustomNonConfigurationInstance();
        if (videoPlayerState != null)
            this.videoPlayerState = (AVEVideoPlayerState) videoPlayerState;

        videoviewinitialization(savedInstanceState);

        // Requires the launching intent to carry extras with a "VideoPath" string. Without extras,
        // getExtras() returns null and this line throws.
        path = getIntent().getExtras().getString("VideoPath");
        this.videoPlayerState.reset();
        this.videoPlayerState.setFilename(path);
        // Posted to the view's queue, so setVideo runs after the current onCreate pass has
        // finished.
        tileView.post(new Runnable() {
            @Override
            public void run() {
                tileView.setVideo(Uri.parse(path));
            }
        });

        initVideoView();

        // Checks early that the file reports a usable duration. If it does not, the activity shows
        // a dialog that closes it.
        Videodetail(path);

        Video_PATh = getIntent().getExtras().getString("VideoPath");
    }

    /**
     * Trims the chosen range without re-encoding. It stops playback, builds an FFmpeg command that
     * copies both streams, shows a progress dialog and runs FFmpegKit asynchronously. On success
     * the new file is scanned and opened in AVEShareVideoActivity. On cancel or failure any
     * partial output is deleted.
     */
    private void VideoCut(View view) {

        if ((exoplayer!=null) && exoplayer.isPlaying()) {
            // stop() moves the player to STATE_IDLE. PlayerEventListener reacts by preparing the
            // same source again, so the preview can still play after the export.
            exoplayer.stop();
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
        }

        if (videoPlayerState.isValid()) {
            // Floating-point division, then truncation to int. For example, start 1500 and stop
            // 7800 give 6.3, so LENGHT becomes 6.
            LENGHT = (int) (((float) videoPlayerState.getStop() - (float) videoPlayerState.getStart()) / 1000.0f);
            // Kept as a decimal string for -ss. A start of 1500 ms becomes "1.5".
            String startSeconds = String.valueOf((float) videoPlayerState.getStart() / 1000.0f);
            String lengthSeconds = String.valueOf((float) videoPlayerState.getDuration() / 1000.0f);

            String filePath = videoPlayerState.getFilename();
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(videoPlayerState.getFilename());

            String height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);

            // Splits the source path into its name and extension. For example, "/x/clip.mp4" gives
            // the name "clip.mp4", the base "clip" and the extension ".mp4". A name with no dot
            // makes lastIndex -1, and substring then throws StringIndexOutOfBoundsException.
            int index = filePath.lastIndexOf("/");
            String name = filePath.substring(index + 1);

            int lastIndex = name.lastIndexOf(".");
            String fileName = name.substring(0, lastIndex);
            String fileExt = name.substring(lastIndex);

            // The output keeps the source's extension and is named from the current time in
            // milliseconds, so repeated trims get separate files.
            String trimPath = new StorageUtils(this)
                    .getPackageStorageDir(
                            getResources().getString(R.string.directory_name) +
                                    getResources().getString(R.string.trim_sub_directory))
                    .getAbsolutePath() + "/Trim_" + System.currentTimeMillis() + fileExt;

            File filetrim = new StorageUtils(this)
                    .getPackageStorageDir(
                            getResources().getString(R.string.directory_name) +
                                    getResources().getString(R.string.trim_sub_directory));
            // The directory is created before FFmpeg runs. FFmpeg does not create missing parent
            // folders for its output file.
            if (!filetrim.exists()) {
                filetrim.mkdirs();
            }

            Log.e("data", startSeconds + "," + lengthSeconds);
            // -y overwrites an existing output file. -ss before -i seeks the input, and -t limits
            // how long a stretch is written. Copying both codecs writes the packets unchanged
            // instead of re-encoding them.
            String[] trimCommand = {
                    "-y",
                    "-ss",
                    startSeconds,
                    "-i",
                    filePath,
                    "-t",
                    lengthSeconds,
                    "-c:v",
                    "copy",
                    "-c:a",
                    "copy",
                    trimPath};

            // Full-screen and not cancellable, so the Cancel button inside it is the only way to
            // close it before the export finishes.
            daDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            daDialog.setContentView(R.layout.export_progress_dialog);
            daDialog.setCancelable(false);

            TextView dailog_progress_Text = daDialog.findViewById(R.id.progressPercentage);
            ImageView thumbnail = daDialog.findViewById(R.id.thumbnail);
            TextView btnCancel = daDialog.findViewById(R.id.btnCancel);

            FrameLayout imageContainer = daDialog.findViewById(R.id.imageContainer);
            // The layout must give imageContainer an AnimationDrawable background. Any other
            // drawable type makes this cast throw ClassCastException.
            AnimationDrawable animationDrawable = (AnimationDrawable) imageContainer.getBackground();
            animationDrawable.start();

            Glide.with(this)
                    .load(path)
                    .thumbnail(0.1f)
                    .into(thumbnail);

            // Copied into the field because the log callback updates the progress text through the
            // field, not through this local.
            this.dailog_progress_Text = dailog_progress_Text;

            btnCancel.setOnClickListener(v -> {
                // FFmpegKit.cancel() with no session id cancels every running session. The execute
                // callback then takes the isCancel branch, which deletes the partial file.
                FFmpegKit.cancel();
                if (daDialog != null && daDialog.isShowing()) {
                    daDialog.dismiss();
                }
            });

            daDialog.show();

            // FFmpegKit calls these callbacks off the main thread. That is why the Toast and the
            // progress text updates are wrapped in runOnUiThread.
            FFmpegKit.executeAsync(trimCommand, new ExecuteCallback() {
                @Override
                public void apply(Session session) {
                    SessionState state = session.getState();
                    ReturnCode returnCode = session.getReturnCode();

                    if (returnCode.isSuccess()) {
                        if (daDialog != null && daDialog.isShowing()) {
                            daDialog.dismiss();
                        }
                        // From now on the back button finishes the activity without showing the
                        // discard prompt.
                        is_saved = false;
                        // Two identical scan broadcasts and a MediaScannerConnection request are
                        // all sent for the new file, so it shows up in the media store.
                        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        scanIntent.setData(Uri.fromFile(new File(trimPath)));
                        sendBroadcast(scanIntent);

                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        File f = new File(trimPath);
                        Uri contentUri = Uri.fromFile(f);
                        mediaScanIntent.setData(contentUri);
                        sendBroadcast(mediaScanIntent);

                        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{trimPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {
                                Log.i("ExternalStorage", "Scanned " + path + ":");
                                Log.i("ExternalStorage", "-> uri=" + uri);
                            }
                        });


                        Intent v = new Intent(getApplicationContext(), AVEShareVideoActivity.class);
                        v.putExtra("VideoPath", trimPath);
                        v.putExtra("isfrommain", true);
                        // NEW_TASK is set because the intent is built from the application
                        // context. CLEAR_TOP removes activities above an existing instance of the
                        // share screen.
                        v.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(v);
                    } else if (returnCode.isCancel()) {
                        File file = new File(trimPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        if (daDialog != null && daDialog.isShowing()) {
                            daDialog.dismiss();
                        }

                    } else {
                        File file = new File(trimPath);
                        if (file.exists()) {
                            file.delete();
                        }

                        if (daDialog != null && daDialog.isShowing()) {
                            daDialog.dismiss();
                        }
                        Log.e("error", "something went wrong");
                        Log.e("error", "error:-" + session.getLogsAsString());
                        runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show());
                    }
                }
            }, new LogCallback() {
                @Override
                public void apply(com.arthenica.ffmpegkit.Log log) {
                    // The log line is turned into a percentage against the expected length in
                    // milliseconds, which is LENGHT × 1000. For example, 6 seconds become 6000 ms.
                    // Only values above the previous maximum update the dialog.
                    float set = Util.calculateProgress(log.getMessage(), LENGHT * 1000F);
                    if (prog < set) {
                        prog = set;
                        runOnUiThread(new Runnable() {
                            public void run() {
                                float per = prog;
                                AVEVideoCutActivity.this.dailog_progress_Text.setText((int) per + " %");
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

    public void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Re-encodes the chosen range at the speed set by ptsFactor into an .mp4 file in dirpath. It
     * runs the same success, cancel and failure handling as VideoCut, and on success opens
     * AVEFastMotionPreview.
     */
    public void exportVideo(View v) {
        playpausevideo(false);

        if (videoPlayerState.isValid()) {

            // Integer millisecond arithmetic. Start 1500 and stop 7800 give LENGHT 6, and
            // startSeconds becomes "1" because / 1000 truncates.
            LENGHT = videoPlayerState.getStop() - videoPlayerState.getStart();
            LENGHT = LENGHT / 1000;
            String startSeconds = String.valueOf(videoPlayerState.getStart() / 1000);

            String originalpath = videoPlayerState.getFilename();

            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(videoPlayerState.getFilename());

            // Stored in a field because the execute callback reads it after this method returns.
            SAVEPATH = dirpath.getAbsolutePath() + "/fast" + System.currentTimeMillis() + ".mp4";

            String stopSeconds = String.valueOf(videoPlayerState.getStop() / 1000);

            String ptsFactorText = String.valueOf(ptsFactor);

            // trim keeps start to stop (in whole seconds) of the video stream, and
            // setpts=PTS-STARTPTS rebases it to zero. Multiplying PTS by ptsFactor sets the speed: 1
            // keeps it, 0.5 plays twice as fast. Only [v2] is mapped, so the output has no audio
            // track.
            String[] speedCommand = {"-i", originalpath, "-filter_complex", "[0:v]trim=" + (startSeconds) + ":" + (stopSeconds) + ",setpts=PTS-STARTPTS[v1];[v1]setpts=" + ptsFactorText + "*PTS[v2]", "-map", "[v2]", "-preset", "ultrafast", SAVEPATH};

            // A plain dialog with a transparent window and no Cancel button. Once shown, it closes
            // only when the session ends.
            daDialog = new Dialog(this);

            daDialog.setContentView(R.layout.progress_bg_check);
            daDialog.setCancelable(false);
            daDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dailog_progress_Text = (TextView) daDialog.findViewById(R.id.progress_text);
            dailog_progress_Text.setText("Converting video ...");
            ImageView bg_loader = (ImageView) daDialog.findViewById(R.id.loading_progress);
            Glide.with(this)
                    .load(R.raw.progress_loader)
                    .into(bg_loader);

            daDialog.show();

            FFmpegKit.executeAsync(speedCommand, new ExecuteCallback() {

                @Override
                public void apply(final Session session) {
                    SessionState state = session.getState();
                    ReturnCode returnCode = session.getReturnCode();

                    if (returnCode.isSuccess()) {
                        if (daDialog != null && daDialog.isShowing()) {
                            daDialog.dismiss();
                        }
                        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        scanIntent.setData(Uri.fromFile(new File(SAVEPATH)));
                        sendBroadcast(scanIntent);

                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        File f = new File(SAVEPATH);
                        Uri contentUri = Uri.fromFile(f);
                        mediaScanIntent.setData(contentUri);
                        sendBroadcast(mediaScanIntent);

                        MediaScannerConnection.scanFile(AVEVideoCutActivity.this, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {

                            public void onScanCompleted(String path, Uri uri) {
                                Log.i("ExternalStorage", "Scanned " + path + ":");
                                Log.i("ExternalStorage", "-> uri=" + uri);
                            }
                        });

                        Intent v = new Intent(getApplicationContext(), AVEFastMotionPreview.class);
                        v.putExtra("VideoPath", SAVEPATH);
                        v.putExtra("isfrommain", true);
                        v.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(v);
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
                        runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show());
                    }
                }
            }, new LogCallback() {
                @Override
                public void apply(com.arthenica.ffmpegkit.Log log) {
                    // Here progress is measured against the state's duration value, not against
                    // LENGHT.
                    float set = Util.calculateProgress(log.getMessage(), videoPlayerState.getDuration());
                    if (prog < set) {
                        prog = set;
                        runOnUiThread(new Runnable() {
                            public void run() {
                                float per = prog;
                                dailog_progress_Text.setText("Converting video ... " + (int) per + " %");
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
     * Chooses where playback starts. A new launch plays from window 0 at position 0, and a
     * restored Bundle supplies saved values. It also creates the data source factory that both
     * initVideoView and PlayerEventListener use to build media sources.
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
        mediaDataSourceFactory = new DefaultDataSourceFactory(this, com.google.android.exoplayer2.util.Util.getUserAgent(this,
                getPackageName()));
        window = new Timeline.Window();


    }

    /**
     * Builds a new ExoPlayer for path, attaches it to the view with its own controls hidden, and
     * prepares the source. It then starts the ready poller and connects the seek bar and play
     * button. onResume also calls it while playback is requested.
     */
    private void initVideoView() {

        playerView = (PlayerView) findViewById(R.id.videoView);
        playerView.setUseController(false);
        playerView.requestFocus();

        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        lastSeenTrackGroupArray = null;
        exoplayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        playerView.setPlayer(exoplayer);

        Uri uri = Uri.fromFile(new File(path));

        // The source is loaded from the URL-decoded path, so escapes such as "%20" are turned back
        // into characters before the extractor opens it.
        Uri mp4VideoUri1 = Uri.parse(Uri.decode(path));
        String jjj = mp4VideoUri1.toString();
        String jk = jjj.replaceAll("%20", " ");

        MediaSource mediaSource = new ExtractorMediaSource.Factory(
                mediaDataSourceFactory
        ).createMediaSource(mp4VideoUri1);

        exoplayer.addListener(new PlayerEventListener());
        // currentWindow is 0 after videoviewinitialization, never C.INDEX_UNSET, so the player
        // seeks to the stored position. prepare then keeps that position, because resetPosition is
        // false.
        boolean haveStartPosition = currentWindow != C.INDEX_UNSET;
        if (haveStartPosition) {
            exoplayer.seekTo(currentWindow, playbackPosition);
        }
        exoplayer.prepare(mediaSource, !haveStartPosition, false);
        handler.postDelayed(runabletrhead, 0);
        Log.d("chek_duration___aaa", "initializePlayer: ");
        Log.d("chek_duration___aaa", "initializePlayer: " + exoplayer.getDuration());


        videoSliceSeekBar.setSeekBarChangeListener(new AVEVideoSliceSeekBar.SeekBarChangeListener() {
            @Override
            public void SeekBarValueChanged(int leftThumb, int rightThumb) {
                onSliceRangeChanged(leftThumb, rightThumb);
            }
        });

        videoControlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onVideoControlClick(v);
            }
        });
    }

    /**
     * Moving the left thumb (selected thumb 1) seeks the preview to the new start. Both ends and
     * the span are then shown as text and stored in the state. For example, thumbs at 65000 and
     * 130500 give "00:01:05", "00:02:10" and a span of "00:01:05".
     */
    public void onSliceRangeChanged(int startThumb, int stopThumb) {

        if (videoSliceSeekBar.getSelectedThumb() == 1) {
            exoplayer.seekTo(videoSliceSeekBar.getLeftProgress());
        }

        textViewLeft.setText(getTimeForTrackFormat(startThumb, true));
        textViewRight.setText(getTimeForTrackFormat(stopThumb, true));
        int diffTime = stopThumb - startThumb;
        trim_pointer.setText(getTimeForTrackFormat(diffTime, true));
        startTime = getTimeForTrackFormat(startThumb, true);

        videoPlayerState.setStart((int) startThumb);
        endTime = getTimeForTrackFormat(stopThumb, true);
        videoPlayerState.setStop((int) stopThumb);

    }

    /**
     * The icon is chosen from the state before the toggle. While playing it shows play, because
     * the next step will pause.
     */
    public void onVideoControlClick(View v) {
        if (exoplayer!=null && exoplayer.getPlayWhenReady()) {
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
        } else {
            videoControlBtn.setBackgroundResource(R.drawable.ic_pause);
        }
        performVideoViewClick();

    }

    /**
     * Toggles playback inside the chosen range. A play request made at or past the right thumb
     * restarts from the left thumb. Every play request also starts the playhead observer. After
     * either branch the duration is read again, the seek bar maximum is updated, and the file is
     * checked again.
     */
    private void performVideoViewClick() {
        if (this.exoplayer.getPlayWhenReady()) {

            Log.e("extratsk", "ontouch if : ");

            exoplayer.seekTo(exoplayer.getCurrentPosition());
            playpausevideo(false);

            videoControlBtn.setVisibility(View.VISIBLE);
            this.videoSliceSeekBar.removeVideoStatusThumb();

            this.videoSliceSeekBar.setSliceBlocked(false);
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

            this.videoStateObserver.startVideoProgressObserving();
        }
        duration = videoduration(path);
        Log.d("play_pasue_duratiom", "performVideoViewClick: "+duration);
        videoSliceSeekBar.setMaxValue((int) duration);
        Videodetail(path);
    }

    /**
     * Pausing always takes effect. A play request is ignored until the player has been ready once,
     * so an early tap leaves the button showing play.
     */
    public void playpausevideo(Boolean play) {
        if (!play) {
            exoplayer.setPlayWhenReady(false);
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
            videoispause = true;
        } else {
            if (mediaplayerisready) {
                exoplayer.setPlayWhenReady(true);
                videoControlBtn.setBackgroundResource(R.drawable.ic_pause);
                videoispause = false;
                videocomplite = false;
                handler.postDelayed(run, 0);
            }
        }
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // The object returned here is what getLastCustomNonConfigurationInstance hands back in
        // onCreate after a configuration change.
        return this.videoPlayerState;
    }

    /**
     * Reacquires the wake lock that onPause released. If playback was requested, the player is
     * rebuilt. The resume poller then moves the preview back to the left thumb once the player is
     * ready.
     */
    @Override
    protected void onResume() {
        super.onResume();
        wakeLock.acquire();
        Log.e("onresume", "enter : ");
        if (exoplayer!=null && exoplayer.getPlayWhenReady()) {
            Log.d("pwpwppwwpppqqq", "onresume: " + exoplayer.getContentPosition());
            initVideoView();
        }

        handler.postDelayed(onResumerunabletrhead, 0);
    }

    /**
     * After the player is ready, moves the playhead and the player to the left thumb and starts
     * the observer. Until then it reposts itself with no delay.
     */
    Runnable onResumerunabletrhead = new Runnable() {
        @Override
        public void run() {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (mediaplayerisready) {
                        videoSliceSeekBar.videoPlayingProgress((int) videoSliceSeekBar.getLeftProgress());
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
     * The wake lock is released before the pause. The current position is saved into the retained
     * state, so it is kept across a configuration change.
     */
    @Override
    protected void onPause() {
        wakeLock.release();
        playpausevideo(false);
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

    /**
     * Clears keep-screen-on first. While is_saved is true, leaving needs confirmation in
     * DiscardDialogFragment. Otherwise an interstitial is shown and the activity then finishes.
     */
    @Override
    public void onBackPressed() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (is_saved) {
            DiscardDialogFragment dialogFragment = new DiscardDialogFragment();
            dialogFragment.setListener(() -> {
                onDiscardConfirmed(null, 0);
            });
            dialogFragment.show(getSupportFragmentManager(), "DiscardDialog");
        } else {
            onDiscardConfirmed(null, 0);
        }
    }

    /**
     * The dialog and which arguments are not read. The activity finishes only after the
     * interstitial's onAdClosed callback.
     */
    public void onDiscardConfirmed(DialogInterface dialog, int which) {
        InterstialAds.display(this, new InterstialAds.MyListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

    }


    /**
     * Formats milliseconds as hours:minutes:seconds. Seconds always get two digits, and hours and
     * minutes get a leading zero when displayHrs is true. For example, 65000 ms gives mediaPos 65
     * and min 1, so the result is "00:01:05".
     */
    public static String getTimeForTrackFormat(int timeInMills, boolean displayHrs) {
        int mediaPos = timeInMills / 1000;
        int min = mediaPos / 60;
        String display = (displayHrs && (min / 60) < 10 ? "0" : "") + (min / 60) + ":";
        display += (displayHrs && min < 10 ? "0" : "") + min % 60 + ":";
        mediaPos = mediaPos % 60;
        display += mediaPos < 10 ? "0" + mediaPos : mediaPos;
        return display;
    }

    /**
     * Reads the duration from the file's metadata. A usable value is stored in duration. A missing
     * or zero value ends the screen through the dialog below. The MediaExtractor pass then opens
     * the file to read the frame rate of any video track.
     */
    private void Videodetail(String mPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Log.d("check__aaaa", "Videodetail: " + Uri.fromFile(new File(mPath.toString())));
            retriever.setDataSource(this, Uri.fromFile(new File(mPath.toString())));
        } catch (Exception e) {
            Log.d("check__aaaa", "Videodetail_exxx: " + e.getMessage());
        }
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // A missing or reported duration of "0" is treated as an unsupported file. The dialog
        // cannot be cancelled, and its OK button closes the activity.
        if (time == null || time.equalsIgnoreCase("0")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Check Video is Not Supported").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            duration = Long.parseLong(time);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

            // Released in finally, so the extractor is freed even when setDataSource throws.
            MediaExtractor mediaExtractor = new MediaExtractor();
            try {
                try {
                    mediaExtractor.setDataSource(mPath);
                    for (int i = 0; i < mediaExtractor.getTrackCount(); i++) {
                        MediaFormat format = mediaExtractor.getTrackFormat(i);
                        if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")
                                && format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                            int frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } finally {
                mediaExtractor.release();
                mediaExtractor = null;
            }
        }
    }

    MediaPlayer mp;

    /**
     * Returns the clip length in milliseconds, taken from metadata. If no duration key is
     * reported, it prepares a MediaPlayer synchronously, reads its duration, and releases the
     * player.
     */
    private long videoduration(String mPath) {
        long durationMs = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mPath);
        } catch (Exception e) {
        }

        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

        Log.d("duration__", "videoduration: " + time);

        if (time != null) {
            durationMs = Long.parseLong(time.trim());
        } else {
            try {
                mp = new MediaPlayer();
                mp.setDataSource(mPath);
                mp.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            durationMs = (int) mp.getDuration();
            mp.release();
        }
        return durationMs;
    }

    /**
     * Responds to player state changes. An idle player is prepared again. A ready player sets the
     * seek bar's maximum and marks the preview ready. A finished player pauses and returns to the
     * left thumb.
     */
    public class PlayerEventListener implements Player.EventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // The player reaches STATE_IDLE after stop() in VideoCut. It is prepared again here
            // with a new source from the same path, so the preview keeps working.
            if (playbackState == ExoPlayer.STATE_IDLE) {

                Uri mp4VideoUri = Uri.fromFile(new File(path));

                MediaSource mediaSource = new ExtractorMediaSource.Factory(
                        mediaDataSourceFactory)
                        .createMediaSource(Uri.parse(Uri.decode(path)));

                boolean haveStartPosition = currentWindow != C.INDEX_UNSET;
                if (haveStartPosition) {
                    exoplayer.seekTo(currentWindow, playbackPosition);
                }
                exoplayer.prepare(mediaSource, !haveStartPosition, false);
                Log.d("alkakakakaaka", "onPlayerStateChanged_Idle: " + exoplayer.getDuration());
            } else if (playbackState == ExoPlayer.STATE_BUFFERING) {
                Log.d("alkakakakaaka", "onPlayerStateChanged_buffer: " + exoplayer.getDuration());
                Log.d("stageee", "onPlayerStateChanged_buffer: ");

            } else if (playbackState == ExoPlayer.STATE_READY) {
                Log.d("alkakakakaaka", "onPlayerStateChanged___state_ready: ");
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
                mediaplayerisready = true;

            } else if (playbackState == ExoPlayer.STATE_ENDED) {
                exoplayer.setPlayWhenReady(false);
                videoControlBtn.setBackgroundResource(R.drawable.ic_play);
                exoplayer.seekTo(videoSliceSeekBar.getLeftProgress());
            }
        }
    }

}
