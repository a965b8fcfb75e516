/*
 * Plays a chosen video, lets the user choose a time range on a two-thumb range seekbar, and
 * extracts that range's audio to an MP3 with FFmpegKit. onCreate reads the "VideoPath" extra into
 * the VideoView and the shared videoPlayerState. initVideoView's prepared listener then makes the
 * seekbar write start and stop milliseconds into that state. Export starts only after the
 * interstitial closes: exportAudio builds the ffmpeg arguments from the state, shows a progress
 * dialog driven by log callbacks, and on success opens AVEMyCreation. StateObserver polls playback
 * every 50 ms to stop at the right thumb, and is_saved decides whether back asks before
 * discarding.
 */
package com.jalrivo.videoeditor.videotomp3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.MediaStore;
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
import com.arthenica.ffmpegkit.ExecuteCallback;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.LogCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Session;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.bumptech.glide.Glide;
import com.jalrivo.videoeditor.DiscardDialogFragment;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.Util;
import com.jalrivo.videoeditor.ads.InterstialAds;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.jalrivo.videoeditor.mycreation.AVEMyCreation;
import com.jalrivo.videoeditor.trim.util.AVEContentUtill;
import com.jalrivo.videoeditor.trim.view.AVESelectVideoActivity;
import com.jalrivo.videoeditor.trim.model.AVEVideoPlayerState;

import java.io.File;
import java.util.Arrays;

public class AVEMainVideoToMp3 extends AppCompatActivity {
    private String Video_PATh;
    private VideoView videoView;
    private PowerManager pm;
    private PowerManager.WakeLock wl;
    private ImageView ivScreen;
    private TextView textViewLeft, textViewRight;
    private CrystalRangeSeekbar crystalRangeSeekbar;
    /**
     * Formatted h:mm:ss text of the left and right thumbs, rewritten by the seekbar listener on
     * each change.
     */
    String startTime = "00";
    String endTime;
    private View videoControlBtn;
    /**
     * True while the button shows the pause icon; every path that pauses playback sets it back to
     * false.
     */
    Boolean plypush = false;
    String TAG = "adsLog";
    private String SAVEPATH;
    private AnimationDrawable Anim;
    private File dirpath;
    private LinearLayout done;
    private FrameLayout adContainerView;
    /**
     * Selected file plus start and stop in milliseconds, read by exportAudio and retained across
     * configuration changes.
     */
    private AVEVideoPlayerState videoPlayerState = new AVEVideoPlayerState();
    /**
     * Request code that onActivityResult matches to recognise a result from
     * AVESelectVideoActivity.
     */
    private int VID_REQ_CODE = 1010;
    private String PROGPER = "0";
    /**
     * Stays true until an export succeeds; while true, onBackPressed asks through
     * DiscardDialogFragment before leaving.
     */
    boolean is_saved;
    TileView tileView;
    TextView dailog_progress_Text;
    Dialog daDialog;

    private String path = null;
    /**
     * Highest progress percentage shown so far; the log callback only ever raises it.
     */
    private float prog = 0;
    /**
     * Length of the selection in whole seconds, set by exportAudio and scaled back to milliseconds
     * for progress.
     */
    private int LENGHT;

    /**
     * The no-argument Handler constructor binds this observer to the looper of the thread that
     * builds the activity, so its messages run where views may be touched.
     */
    private AVEMainVideoToMp3.StateObserver videoStateObserver = new AVEMainVideoToMp3.StateObserver();

    /**
     * Formats milliseconds as h:mm:ss. Minutes count the total, so only minutes % 60 is printed.
     * For example, 3725000 ms gives hours 1, minutes 62 and seconds 5, shown as "01:02:05", or
     * "1:2:05" when zeroPad is false. Seconds are always padded to two digits.
     */
    public static String getTimeForTrackFormat(int timeInMills, boolean zeroPad) {
        int hours = timeInMills / (1000 * 60 * 60);
        int minutes = timeInMills / (1000 * 60);
        int seconds = (timeInMills - (1000 * 60) * minutes) / 1000;
        String output = "";
        if (zeroPad && hours < 10) {
            output += "0";
        }
        output += hours + ":";
        if (zeroPad && minutes % 60 < 10) {
            output += "0";
        }
        output += minutes % 60 + ":";
        if (seconds < 10) {
            output += "0";
        }
        output += seconds;
        return output;
    }

    /**
     * Returns true only when METADATA_KEY_HAS_AUDIO reads exactly "yes"; a null value, any other
     * value, or an exception from setDataSource all give false.
     */
    private boolean isVideoHaveAudioTrack(String videoPath) {
        boolean audioTrack = false;

        try {
            MediaMetadataRetriever retiver = new MediaMetadataRetriever();
            retiver.setDataSource(videoPath);

            String hasAudio = retiver.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
                if (hasAudio == null){
                    return false;
                } else if (hasAudio.equals("yes")) {
                    audioTrack = true;
                } else {
                    audioTrack = false;
                }
        } catch (Exception x) {
        }
        return audioTrack;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.mp3_main_video_to_mp3);
        // With edge-to-edge enabled the layout draws under the system bars, so the root is padded
        // by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Loads the interstitial early so it can be shown later on export or back.
        InterstialAds.loadad(this);

        tileView= (TileView) findViewById(R.id.timeLineView);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_video_to_mp3));
        findViewById(R.id.back_video_to_mp3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackButtonClicked(v);
            }
        });

        StorageUtils storageUtils = new StorageUtils(this);
        // The output folder is the two string resources joined under the package storage dir,
        // created on first use.
        dirpath = storageUtils.getPackageStorageDir(getResources().getString(R.string.directory_name) + getResources().getString(R.string.mp3_sub_directory));
        if (!dirpath.exists())
            dirpath.mkdirs();
        is_saved = true;


        textViewLeft = findViewById(R.id.left_pointer);
        textViewRight = findViewById(R.id.right_pointer);
        videoControlBtn = findViewById(R.id.buttonply);
        ivScreen = findViewById(R.id.ivScreen);

        crystalRangeSeekbar = findViewById(R.id.rangeSeekbar5);

        done = (LinearLayout) findViewById(R.id.imageViewdone);
        pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Acquired in onResume and released in onPause, so it is held only while the screen is in
        // the foreground.
        wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag:");
        // Restore the player state retained across a configuration change
        Object data = getLastCustomNonConfigurationInstance();
        videoView = (VideoView) findViewById(R.id.videoView);

        if (data != null) {
            videoPlayerState = (AVEVideoPlayerState) data;
        }

        // Any failure of the MediaStore thumbnail lookup is swallowed so the screen still opens.
        try {
            ThumbVideo(getApplicationContext(), Video_PATh);
        } catch (Exception e) {
        }

        // Listeners are registered before any path is set; the prepared listener runs only after
        // setVideoPath loads the file.
        initVideoView();

        // The export runs from the ad's close callback, so it waits until the interstitial is
        // dismissed.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstialAds.display(AVEMainVideoToMp3.this, new InterstialAds.MyListener() {
                    @Override
                    public void onAdClosed() {
                        exportAudio(view);
                    }
                });
            }
        });


        // The launching intent must carry extras with "VideoPath"; without extras getString is
        // called on null.
        path = getIntent().getExtras().getString("VideoPath");

        // Resetting before setFilename clears any start and stop restored from a retained state,
        // so they come only from the new seekbar.
        videoPlayerState.reset();
        videoPlayerState.setFilename(path);
        videoView.setVideoPath(path);


        // Videos without an audio track are rejected with a toast and the activity is asked to
        // finish.
        if (!isVideoHaveAudioTrack(path)){
            Toast.makeText(this, "Video dont have any audio to extract", Toast.LENGTH_SHORT).show();
            finish();
        }


        // post queues setVideo on the UI thread after the current work, once the view is attached.
        tileView.post(new Runnable() {
            @Override
            public void run() {
                tileView.setVideo(Uri.parse(path));
            }
        });

        // Calling this again replaces the earlier listeners, since each VideoView setter keeps
        // only the last one.
        initVideoView();
        Video_PATh = getIntent().getExtras().getString("VideoPath");

        try {
            // Positions the player at 200 ms so a frame near the start is shown before play.
            videoView.seekTo(200);
        } catch (Exception e) {
        }
    }

    public void onBackButtonClicked(View view) {
        onBackPressed();
    }

    public void exportAudio(View v) {
        Log.d("FFMPEG_commandCheck", "Clicked");
        // Pauses the preview before encoding and brings the icon and flag back in line.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
            plypush = false;
        }

        // For example start 5000 and stop 65500 give 60500, then 60 after integer division.
        LENGHT = videoPlayerState.getStop() - videoPlayerState.getStart();
        LENGHT = LENGHT / 1000;

        // Start and duration are whole-second strings; -ss before -i seeks the input, -t limits
        // output length, -vn drops video and -y overwrites an existing file.
        String Start = String.valueOf(videoPlayerState.getStart() / 1000);
        String duration = String.valueOf(videoPlayerState.getDuration() / 1000);
        String filename = videoPlayerState.getFilename();
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        metadataRetriever.setDataSource(videoPlayerState.getFilename());

        // The millisecond timestamp in the name keeps separate exports from writing over each
        // other.
        String outpath = dirpath.getAbsolutePath() + "/Aud" + System.currentTimeMillis() + ".mp3";
        // Kept in a field so the completion callback can scan, probe or delete the output.
        SAVEPATH = outpath;
        String[] commands = {
                "-y", "-ss", Start, "-i", filename, "-t", duration, "-vn", "-preset", "ultrafast", outpath
        };


        Log.d("FFMPEG_commandCheck", "" + String.valueOf(Arrays.asList(commands)));

        // Full screen and not cancelable, so only the Cancel button closes it while ffmpeg runs.
        daDialog = new Dialog(AVEMainVideoToMp3.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        daDialog.setContentView(R.layout.export_progress_dialog);
        daDialog.setCancelable(false);

        final TextView progressText = (TextView) daDialog.findViewById(R.id.progressPercentage);
        ImageView imgView = (ImageView) daDialog.findViewById(R.id.thumbnail);
        TextView cancal = (TextView) daDialog.findViewById(R.id.btnCancel);

        FrameLayout animationcontainer = (FrameLayout) daDialog.findViewById(R.id.imageContainer);
        // The container's background must be an AnimationDrawable, otherwise this cast throws
        // ClassCastException.
        AnimationDrawable progressAnimation = (AnimationDrawable) animationcontainer.getBackground();
        progressAnimation.start();

        Glide
                .with(this)
                .load(this.path)
                .thumbnail(0.1f)
                .into(imgView);

        dailog_progress_Text = progressText;
        // FFmpegKit.cancel() with no session id stops all running sessions; the completion
        // callback then takes the isCancel branch and deletes the partial file.
        cancal.setOnClickListener(view -> {

            FFmpegKit.cancel();

            if (daDialog != null && daDialog.isShowing())
                daDialog.dismiss();
        });
        daDialog.show();

        // executeAsync runs ffmpeg off the UI thread and reports through three callbacks:
        // completion, each log line, and statistics, which is left empty.
        FFmpegKit.executeAsync(commands, new ExecuteCallback() {
             @Override
             public void apply(Session session) {
                 session.getState();
                 final ReturnCode returnCode = session.getReturnCode();

                 // Success marks the work saved so back skips the discard prompt, notifies the
                 // media scanner, probes the file, then opens AVEMyCreation on tab 7 and finishes.
                 if (returnCode.isSuccess()) {
                     if (daDialog != null && daDialog.isShowing())
                         daDialog.dismiss();
                     is_saved = false;
                     sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(SAVEPATH))));
                     sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File (SAVEPATH))));

                     MediaScannerConnection.scanFile(AVEMainVideoToMp3.this, new String[]{path}, null,
                             new MediaScannerConnection.OnScanCompletedListener() {
                                 @Override
                                 public
                                 void onScanCompleted(final String filepath, Uri newUri) {
                                     Log.i("ExternalStorage", "Scanned " + outpath + ":");
                                     Log.i("ExternalStorage", "-> uri=" + newUri);
                                 }
                             });

                     // prepare acts as a playability check; if it fails only a toast is shown and
                     // navigation still goes ahead.
                     MediaPlayer mp = new MediaPlayer();

                     try {
                         mp.setDataSource(SAVEPATH);
                         mp.prepare();
                     } catch (Exception e) {
                         runOnUiThread(() -> Toast.makeText(
                                 AVEMainVideoToMp3.this,
                                 "Audio Not Supported!",
                                 Toast.LENGTH_SHORT).show());
                     }

                     Intent intent = new Intent(AVEMainVideoToMp3.this, AVEMyCreation.class);
                     intent.putExtra("TabPosition", 7);
                     // CLEAR_TOP reuses an existing AVEMyCreation in the task and removes the
                     // activities above it.
                     intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                     startActivity(intent);
                     finish();

                 } else if (returnCode.isCancel()) {
                     // Remove the partially written output file
                     File file = new File(SAVEPATH);
                     if (file.exists()) {
                         file.delete();
                     }
                     if (daDialog != null && daDialog.isShowing())
                         daDialog.dismiss();

                 } else {
                     // Any other return code deletes the partial output, closes the dialog and
                     // toasts on the UI thread.
                     File file = new File(SAVEPATH);
                     if (file.exists()) {
                         file.delete();
                     }
                     if (daDialog != null && daDialog.isShowing())
                         daDialog.dismiss();
                     runOnUiThread(() -> Toast.makeText(AVEMainVideoToMp3.this, "Something went wrong!", Toast.LENGTH_SHORT).show());

                 }
             }
         }, new LogCallback() {
            @Override
            public void apply(com.arthenica.ffmpegkit.Log log) {
                // The log line and the selection length in milliseconds go to
                // Util.calculateProgress; its result is shown as a percentage.
                final float progress = Util.calculateProgress(log.getMessage(), LENGHT*1000);


                // Lower readings are ignored, so the shown percentage never moves backwards during
                // one export.
                if (prog < progress){
                    prog = progress;
                    // Log callbacks come from the ffmpeg thread; the view is the UI thread's.
                    runOnUiThread(() -> dailog_progress_Text.setText((int)prog + " %"));
                }
            }
        },
                new StatisticsCallback() {
                    @Override
                    public void apply(Statistics statistics) {

                    }
                });
    }

    /**
     * Registers error, completion and prepared listeners; only the prepared listener knows the
     * real duration, so it configures the seekbar and play button.
     */
    private void initVideoView() {

        try {
            videoView.seekTo(200);
        } catch (Exception e) {
        }

        // Returning true marks the error handled, so VideoView shows no dialog of its own before
        // the activity finishes.
        videoView.setOnErrorListener((mp, what, extra) -> {
                Toast.makeText(getApplicationContext(), "Video not supported", Toast.LENGTH_SHORT).show();
                finish();
                return true;
        }
        );

        videoView.setOnCompletionListener(mp -> {
                videoView.pause();
                plypush = false;
                videoControlBtn.setBackgroundResource(R.drawable.ic_play);
        }
        );

        videoView.setOnPreparedListener(mp -> {
                crystalRangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
                    @Override
                    public void valueChanged(Number minValue, Number maxValue) {
                        videoView.seekTo(minValue.intValue());
                        textViewLeft.setText(getTimeForTrackFormat(minValue.intValue(), true));
                        textViewRight.setText(getTimeForTrackFormat(maxValue.intValue(), true));
                        startTime = getTimeForTrackFormat(minValue.intValue(), true);

                        videoPlayerState.setStart(minValue.intValue());

                        endTime = getTimeForTrackFormat(maxValue.intValue(), true);
                        videoPlayerState.setStop(maxValue.intValue());
                    }
                });

                endTime = getTimeForTrackFormat(mp.getDuration(), true);
                crystalRangeSeekbar.setDataType(2).apply();
                crystalRangeSeekbar.setMinValue(0).apply();
                // Values are in milliseconds: for a 60000 ms video the range is 0 to 60000, the
                // thumbs start at 5000 and 60000, and a 5000 ms gap keeps at least five seconds
                // selected.
                crystalRangeSeekbar.setMaxValue(mp.getDuration()).apply();
                float stepValue = 5000;
                crystalRangeSeekbar.setGap(stepValue).apply(); // minimum distance between the two thumbs
                crystalRangeSeekbar.setMinStartValue(5000).apply();
                crystalRangeSeekbar.setMaxStartValue(mp.getDuration()).apply();

                // The play button is wired only here, so it does nothing before the media is
                // prepared.
                videoControlBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onPlayButtonClicked(view);
                    }
                });
        }
        );

        // VideoView reports no valid duration before preparing; the prepared listener later
        // overwrites endTime with the real value.
        endTime = getTimeForTrackFormat(videoView.getDuration(), true);
    }

    /**
     * Flips the flag, icon and cover image, then performVideoViewClick toggles the actual
     * playback.
     */
    public void onPlayButtonClicked(View view) {
        if (plypush == false) {
            ivScreen.setVisibility(View.GONE);
            videoControlBtn.setBackgroundResource(R.drawable.ic_pause);
            plypush = true;
        } else {
            ivScreen.setVisibility(View.VISIBLE);
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
            plypush = false;
        }
        performVideoViewClick();

    }

    private void performVideoViewClick() {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                // Each start replays from the left thumb, and the observer stops it at the right
                // thumb.
                videoView.seekTo(crystalRangeSeekbar.getSelectedMinValue().intValue());
                videoView.start();
                videoStateObserver.startVideoProgressObserving();
            }
    }


    /**
     * The player state survives a configuration change and is read back through
     * getLastCustomNonConfigurationInstance in onCreate.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return videoPlayerState;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the release in onPause.
        wl.acquire();
        videoView.seekTo(200);
        Log.i("VideoView", "In on resume");
    }

    @Override
    protected void onPause() {
        wl.release();
        super.onPause();
        // Pauses on leaving the screen and restores the play icon so the UI matches the player.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
            plypush = false;
        }
        Log.i("VideoView", "In on pause");
    }

    /**
     * Returns a listener that opens the video selector.
     */
    private View.OnClickListener trimClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVideoSelector(v);
            }
        };
    }

    /**
     * ResultACT asks the selector to return its choice; the result arrives in onActivityResult
     * under VID_REQ_CODE.
     */
    public void openVideoSelector(View v) {

        Intent intent = new Intent(this, AVESelectVideoActivity.class);
        intent.putExtra("ResultACT", true);
        startActivityForResult(intent, VID_REQ_CODE);
    }



    /**
     * Queries MediaStore videos whose DATA contains path, newest _ID first; each row's MINI_KIND
     * thumbnail replaces ivScreen's image, so the lowest _ID match stays shown.
     */
    public void ThumbVideo(Context context, String path) {
        String[] columns = {MediaStore.Video.Media.DATA,
                MediaStore.Video.Media._ID};
        Cursor thumbCursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, MediaStore.Video.Media.DATA + "  like ?", new String[]{"%" + path + "%"}, " " + MediaStore.Video.Media._ID + " DESC");
        int thumb_count = thumbCursor.getCount();
        Log.e("", "count" + thumb_count);
        if (thumb_count > 0) {
            thumbCursor.moveToFirst();
            for (int i = 0; i < thumb_count; i++) {

                Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, AVEContentUtill.getLong(thumbCursor) + "");
                thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Images.Media.DATA));

                Bitmap thumb = MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), thumbCursor.getLong(thumbCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)), MediaStore.Images.Thumbnails.MINI_KIND, null);

                Log.e("", "Bitmap" + thumb);
                ivScreen.setImageBitmap(thumb);
                thumbCursor.moveToNext();

            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On RESULT_OK the chosen file is loaded the same way onCreate loads the first one; the
        // returned intent must carry extras with "videofilename".
        if (requestCode == VID_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                {

                    path = data.getExtras().getString("videofilename");
                    videoPlayerState.reset();
                    videoPlayerState.setFilename(path);
                    videoView.setVideoPath(path);

                    initVideoView();
                    Video_PATh = data.getExtras().getString("videofilename");
                    try {
                        videoView.seekTo(200);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Clears keep-screen-on and pauses playback before deciding whether to ask about
        // discarding.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            plypush = false;
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
        }

        // Before any successful export the user confirms discarding; afterwards the activity
        // finishes straight away.
        if (is_saved) {
            DiscardDialogFragment discardDialogFragment = new DiscardDialogFragment();
            discardDialogFragment.setListener(() -> finishAfterAd(null, 0));
            discardDialogFragment.show(getSupportFragmentManager(), "DiscardDialog");
        } else {
            finishAfterAd(null, 0);
        }
    }

    /**
     * finish is called from the ad's close callback, so the activity stays open until the
     * interstitial is dismissed.
     */
    public void finishAfterAd(DialogInterface dialog, int which) {
        InterstialAds.display(this, new InterstialAds.MyListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    /**
     * Polling loop: a message checks playback, and while playing before the right thumb it
     * re-posts itself after 50 ms; otherwise it pauses.
     */
    public class StateObserver extends Handler {

        /**
         * Guards against queuing a second check while one is already pending.
         */
        private boolean alreadyStarted = false;
        private Runnable observerWork = new Runnable() {
            @Override
            public void run() {
                startVideoProgressObserving();
            }
        };

        private StateObserver() {
        }

        public void startVideoProgressObserving() {
            if (!alreadyStarted) {
                alreadyStarted = true;
                // Dropping a pending delayed run before sending keeps a single polling chain
                // alive.
                removeCallbacks(observerWork);
                sendEmptyMessage(0);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            alreadyStarted = false;
            // For example with the right thumb at 20000 ms, a check at 20010 ms fails this test
            // and pauses the video.
            if (videoView.isPlaying() && videoView.getCurrentPosition() < crystalRangeSeekbar.getSelectedMaxValue().intValue()) {
                postDelayed(observerWork, 50);
            } else {
                if (videoView.isPlaying()) {
                    videoView.pause();
                    plypush = false;
                    videoControlBtn.setBackgroundResource(R.drawable.ic_play);
                }
            }
        }


    }
}
