/*
 * Lets the user play a video, scrub to a moment and save that frame as a JPEG with FFmpegKit,
 * collecting the saved photos in a horizontal strip. The activity needs a "VideoPath" extra;
 * onCreate binds views in initViews, then initVideo installs player listeners that size the seek
 * bar in milliseconds. A Handler polls playback every 20 ms to move the seek bar, and the capture
 * click builds an FFmpeg command from the current position, shows a progress dialog and handles
 * success, cancel or failure in async callbacks. Fields such as captureFlag, outputPath, pd and
 * snapDatalist carry state between the click handler and those callbacks, and is_saved decides
 * whether leaving asks for confirmation.
 */
package com.jalrivo.videoeditor.photoextractor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaScannerConnection;
import android.net.ParseException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.jalrivo.videoeditor.compressor.AVECompressorPreview;
import com.jalrivo.videoeditor.mycreation.AVEMyCreation;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class AVEMainPhotoExtractor extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    private String videoPath = "";
    /**
     * Video length in milliseconds, filled by the prepared listener; it stays 0 until the player
     * is prepared, so a capture before then passes a zero duration to the progress parser.
     */
    private int duration = 0;
    /**
     * Handler created on the main thread; seekrunnable reposts itself on it to drive the seek bar
     * while the video plays.
     */
    private Handler handler = new Handler();
    private TextView tvEndVideo, tvStartVideo;
    private LinearLayout recyc_ly;
    private Button btnPlayVideo;
    private SeekBar seekVideo;
    TextView done;
    TileView tileView;
    private ImageView iVFrame;
    private VideoView videoview;
    private ImageView import_video;
    private FrameLayout adContainerView;
    /**
     * False means the next play press restarts from 0 ms; true means the press toggles between
     * pause and resume. The prepared and completion listeners reset it to false.
     */
    private boolean isPlay;
    /**
     * Holds the progress dialog of the current extraction so the cancel button and the FFmpeg
     * callback can dismiss it.
     */
    private Dialog pd;
    private int progres;
    /**
     * Target JPEG of the current extraction; the capture click rebuilds it each time, and the
     * callbacks read it to scan, record or delete the file.
     */
    private String outputPath;
    /**
     * Absolute path of the most recent successfully extracted photo, shown as the thumbnail in the
     * next extraction's progress dialog.
     */
    private String path;
    private AVESnapAdapter snapAdapter;
    private RecyclerView snap_video_list;
    ImageView save_snaps;
    private CardView recyclview_ly;
    /**
     * Starts true and becomes false after the first successful extraction; while true, back press
     * shows the discard dialog instead of leaving directly.
     */
    boolean is_saved;
    /**
     * Measured width of recyc_ly, captured once after the first layout and passed to each new
     * AVESnapAdapter.
     */
    private int width;

    /**
     * Polls playback every 20 ms while the video plays, copying the position in ms straight into
     * the seek bar (its max is the duration in ms) and the elapsed-time label. Once playback has
     * stopped it removes itself instead of reposting, which ends the loop.
     */
    Runnable seekrunnable = new Runnable() {
        @Override
        public void run() {
            if (videoview.isPlaying()) {
                int currentPosition = videoview.getCurrentPosition();
                seekVideo.setProgress(currentPosition);
                try {
                    tvStartVideo.setText("" + formatTimeUnit(currentPosition));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                handler.postDelayed(this, 20);
            } else {
                handler.removeCallbacks(seekrunnable);
            }
        }
    };

    private int VID_REQ_CODE = 1010;
    private String PROGPER = "0";

    /**
     * When run, dismisses any open progress dialog, sends media-scanner broadcasts for outputPath
     * and opens the compressor preview with that path and the "isfrommain" flag, clearing
     * activities above it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (null != pd && pd.isShowing())
                pd.dismiss();

            Intent broadcastIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            broadcastIntent.setData(Uri.fromFile(new File(outputPath)));
            sendBroadcast(broadcastIntent);

            Intent mediaStoreUpdateIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaStoreUpdateIntent.setData(Uri.fromFile(new File(outputPath)));
            sendBroadcast(mediaStoreUpdateIntent);


            Intent i = new Intent(AVEMainPhotoExtractor.this, AVECompressorPreview.class);
            i.putExtra("videofilename", outputPath);
            i.putExtra("isfrommain", true);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(i);
        }
    };


    /**
     * Every photo extracted in this activity instance, in capture order; the adapter is rebuilt
     * from this list after each success, and its size gates the save button.
     */
    private ArrayList<AVESnapData> snapDatalist = new ArrayList<>();
    private int percen = 10;

    /**
     * Guards against starting a second extraction while one runs: the capture click sets it false,
     * and each of the three callback outcomes sets it back to true.
     */
    private Boolean captureFlag = true;
    /**
     * Highest progress seen so far for the progress label; the log callback only raises it, so the
     * displayed percentage never moves backwards.
     */
    private float prog = 0;


    /**
     * Formats milliseconds as minutes and leftover seconds, both padded to two digits. Example:
     * 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "02:05". Minutes are not wrapped
     * into hours, so 3725000 ms gives "62:05".
     */
    public static String formatTimeUnit(long millis) throws ParseException {
        return (String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.extractor_activity_main);
        // Pads the root view by the system bar insets, since edge-to-edge drawing otherwise lets
        // content sit under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        InterstialAds.loadad(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        findViewById(R.id.btnBack).setOnClickListener(this::onBackButtonClick);
        // Must run before anything below, which uses the view fields it assigns.
        initViews();
        is_saved = true;
        // Reads the strip's width after its first layout pass, when getMeasuredWidth is no longer
        // 0, and unregisters at once so later layouts do not overwrite it.
        recyc_ly.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                recyc_ly.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                width = recyc_ly.getMeasuredWidth();
                                Log.i("SnapimageTimeActivity", "width" + width);
                            }
                        }
                );
        // Requires the launching intent to carry a "VideoPath" string extra; the same path feeds
        // the player, the timeline and every FFmpeg command.
        videoPath = getIntent().getExtras().getString("VideoPath");
        videoview.setVideoPath(videoPath);
        // Posted to the view's queue so the timeline receives the video only once the view is
        // attached, after onCreate has returned.
        tileView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        tileView.setVideo(Uri.parse(videoPath));
                    }
                }
        );
        initVideo();
        try {
            videoview.seekTo(300);
        } catch (Exception ignored) {
        }
    }

    public void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Sets the source and installs error, prepared and completion listeners; onCreate and
     * onActivityResult both call it after choosing a video.
     */
    void initVideo() {
        videoview.setVideoPath(videoPath);
        videoview.setOnErrorListener(
                (mp, what, extra) -> {
                    isPlay = false;
                    Toast.makeText(getApplicationContext(), "Video not supported...1", Toast.LENGTH_SHORT).show();
                    finish();
                    return true;
                });
        videoview.setOnPreparedListener(
                mp -> {
                    isPlay = false;
                    // Setting the seek bar max to the duration in ms lets progress values be
                    // passed directly to seekTo and formatTimeUnit without conversion.
                    duration = videoview.getDuration();
                    seekVideo.setMax(duration);
                    seekVideo.setProgress(0);
                    videoview.seekTo(100);
                    tvStartVideo.setText("00:00");
                    try {
                        tvEndVideo.setText("" + formatTimeUnit(duration));
                    } catch (ParseException pe) {
                        pe.printStackTrace();
                    }
                });
        videoview.setOnCompletionListener(
                mp -> {
                    btnPlayVideo.setBackgroundResource(R.drawable.ic_play);
                    seekVideo.setProgress(0);
                    videoview.seekTo(100);
                    tvStartVideo.setText("00:00");
                    handler.removeCallbacks(seekrunnable);
                    isPlay = false;
                });
    }

    /**
     * Three cases: first press (isPlay false) seeks to 0 and starts; later presses pause if
     * playing or resume from the current position if paused. Each start posts seekrunnable and
     * each pause removes it, keeping the polling loop in step with playback.
     */
    View.OnClickListener onclickplayvideo =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!isPlay) {
                        isPlay = true;
                        if (videoview != null) {
                            videoview.seekTo(0);
                            videoview.start();
                            handler.postDelayed(seekrunnable, 20);
                            btnPlayVideo.setBackgroundResource(R.drawable.ic_pause);
                        }
                    } else {
                        if (videoview != null) {
                            if (videoview.isPlaying()) {
                                handler.removeCallbacks(seekrunnable);
                                videoview.pause();
                                btnPlayVideo.setBackgroundResource(R.drawable.ic_play);
                            } else {
                                videoview.start();
                                handler.postDelayed(seekrunnable, 20);
                                btnPlayVideo.setBackgroundResource(R.drawable.ic_pause);
                            }
                        }
                    }
                }
            };


    void initViews() {
        done = findViewById(R.id.done);
        tileView = findViewById(R.id.timeLineView);
        videoview = findViewById(R.id.videoView1);
        iVFrame = findViewById(R.id.ivScreen);
        save_snaps = findViewById(R.id.save_snaps);
        seekVideo = findViewById(R.id.sbVideo);
        seekVideo.setOnSeekBarChangeListener(this);
        tvStartVideo = findViewById(R.id.tvStartVideo);
        tvEndVideo = findViewById(R.id.tvEndVideo);
        btnPlayVideo = findViewById(R.id.btnPlayVideo);
        btnPlayVideo.setOnClickListener(onclickplayvideo);
        recyc_ly = findViewById(R.id.recycl_ly);

        snap_video_list = findViewById(R.id.snap_recyclview);
        snap_video_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Stops one multi-touch gesture from being split across several thumbnails, so only one
        // item receives touches at a time.
        snap_video_list.setMotionEventSplittingEnabled(false);
        recyclview_ly = findViewById(R.id.recyclview_ly);
        done.setOnClickListener(onclickbtnCapture);
        save_snaps.setOnClickListener(save_snap_click);
    }

    /**
     * Opens the creations screen on tab position 4 only when this activity has extracted at least
     * one photo; otherwise it shows a toast and stays.
     */
    View.OnClickListener save_snap_click = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (snapDatalist.size() > 0) {
                Intent intent = new Intent(AVEMainPhotoExtractor.this, AVEMyCreation.class);
                intent.putExtra("TabPosition", 4);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Toast.makeText(AVEMainPhotoExtractor.this, "extract atleast 1 photo", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Extracts the frame at the current playback position. Playback is paused first so the
     * position read for the command matches the frame on screen. The click is ignored while
     * captureFlag is false, that is while an earlier extraction is still running.
     */
    View.OnClickListener onclickbtnCapture =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (captureFlag) {
                        captureFlag = false;
                        if (videoview != null && videoview.isPlaying()) {
                            videoview.pause();
                            btnPlayVideo.setVisibility(View.VISIBLE);
                            handler.removeCallbacks(seekrunnable);
                            btnPlayVideo.setBackgroundResource(R.drawable.ic_play);
                        }
                        // Resolves the app's photo directory from two string resources and creates
                        // it if absent, so FFmpeg can write into it.
                        outputPath = new StorageUtils(AVEMainPhotoExtractor.this)
                                .getPackageStorageDir(getResources().getString(R.string.directory_name) + getResources().getString(R.string.photo_from_vid_sub_directory))
                                .getAbsolutePath();
                        File file = new File(outputPath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // The millisecond timestamp keeps successive captures from colliding, e.g.
                        // Photo_<millis>.jpg.
                        outputPath = file.getAbsolutePath() + "/Photo_" + System.currentTimeMillis() + ".jpg";

                        // FFmpeg arguments: -y overwrites an existing target, -ss before -i seeks
                        // in the input, -frames:v 1 writes a single frame, and -q:v 5 sets JPEG
                        // quality on FFmpeg's scale where lower numbers mean higher quality.
                        String[] command = new String[10];
                        command[0] = "-y";
                        command[1] = "-ss";
                        float currentPosition = (float) videoview.getCurrentPosition();
                        // Converts ms to fractional seconds for -ss; for example position 12345
                        // gives 12345f / 1000 = 12.345, written as "12.345".
                        command[2] = currentPosition / 1000 + "";
                        command[3] = "-i";
                        command[4] = videoPath;
                        command[5] = "-frames:v";
                        command[6] = "1";
                        command[7] = "-q:v";
                        command[8] = "5";
                        command[9] = outputPath;

                        // Integer division drops the remainder, e.g. 90500 ms becomes 90 s, so the
                        // log callback passes 90000 rather than 90500 as the total.
                        int durationSeconds = duration / 1000;

                        // Full-screen and not cancellable, so the user cannot leave the dialog
                        // except through its cancel button or the extraction finishing.
                        Dialog progDialog = new Dialog(AVEMainPhotoExtractor.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        pd = progDialog;
                        progDialog.setContentView(R.layout.export_progress_dialog);
                        progDialog.setCancelable(false);

                        TextView progressText = progDialog.findViewById(R.id.progressPercentage);
                        ImageView thumbnail = progDialog.findViewById(R.id.thumbnail);
                        TextView btnCancel = progDialog.findViewById(R.id.btnCancel);
                        FrameLayout imgFrame = progDialog.findViewById(R.id.imageContainer);

                        // Cast the background drawable to AnimationDrawable and start the animation
                        AnimationDrawable animationDrawable = (AnimationDrawable) imgFrame.getBackground();
                        animationDrawable.start();

                        // On the first capture path has not been set yet, since only a successful
                        // extraction assigns it.
                        Glide.with(AVEMainPhotoExtractor.this)
                                .load(path)
                                .thumbnail(0.1f)
                                .into(thumbnail);

                        // FFmpegKit.cancel() with no arguments cancels running sessions; the
                        // execute callback then reports a cancel return code, deletes any partial
                        // file and re-enables capture.
                        btnCancel.setOnClickListener(cancelView -> {

                            FFmpegKit.cancel();
                            if (null != pd && pd.isShowing()) {
                                pd.dismiss();
                            }

                        });

                        progDialog.show();

                        // The three callbacks run on FFmpegKit's background threads, which is why
                        // every view update inside them goes through runOnUiThread.
                        FFmpegKit.executeAsync(command, new ExecuteCallback() {
                            @Override
                            public void apply(final Session session) {
                                session.getState();
                                final ReturnCode returnCode = session.getReturnCode();
                                String cod = returnCode.isError() + "";
                                Log.e("code", cod);

                                // CALLED WHEN SESSION IS EXECUTED SUCCESSFULLY
                                if (returnCode.isSuccess()) {
                                    Log.d("CheckForTest", "returnSuccess");
                                    if (null != pd && pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                    // After at least one saved photo, back press leaves without
                                    // the discard dialog.
                                    is_saved = false;
                                    captureFlag = true;
                                    File f = new File(outputPath);
                                    // Registers the JPEG with the media store so gallery apps can
                                    // list it.
                                    MediaScannerConnection.scanFile(AVEMainPhotoExtractor.this, new String[]{f.getAbsolutePath()}, null, null);

                                    percen = 10;
                                    AVESnapData snapData = new AVESnapData();
                                    snapData.setSnapimg(f.getAbsolutePath());
                                    snapDatalist.add(snapData);

                                    path = f.getAbsoluteFile().toString();

                                    try {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A fresh adapter is built over the whole list each
                                                // time, and the strip scrolls to the last index,
                                                // which is the photo just added.
                                                snapAdapter = new AVESnapAdapter(AVEMainPhotoExtractor.this, snapDatalist, width);
                                                snap_video_list.setAdapter(snapAdapter);
                                                snap_video_list.smoothScrollToPosition(snapAdapter.getItemCount() - 1);
                                                recyclview_ly.setVisibility(View.VISIBLE);
                                            }
                                        });
                                    } catch (Exception e) {
                                        Log.d("CheckLogHere", "" + e);
                                    }
                                    // Restarts playback that the click paused, posting the polling
                                    // loop and showing the pause icon again.
                                    if (videoview != null && !videoview.isPlaying()) {
                                        videoview.start();
                                        handler.postDelayed(seekrunnable, 20);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                btnPlayVideo.setBackgroundResource(R.drawable.ic_pause);
                                            }
                                        });
                                    }
                                } else if (returnCode.isCancel()) {
                                    Log.d("CheckForTest", "isCancel");
                                    File f = new File(outputPath);
                                    if (f.exists()) {
                                        f.delete();
                                    }
                                    if (null != pd && pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                    captureFlag = true;
                                    runOnUiThread(() -> {
                                        if (snapAdapter != null) {
                                            snapAdapter.notifyDataSetChanged();
                                        }
                                    });
                                } else {
                                    // FAILED...
                                    Log.d("CheckForTest", "returnSuccess");
                                    File f = new File(outputPath);
                                    if (f.exists()) {
                                        f.delete();
                                    }
                                    if (null != pd && pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                    captureFlag = true;
                                    Log.e("error", "Something went wrong!");
                                    runOnUiThread(() -> {
                                        if (snapAdapter != null) {
                                            snapAdapter.notifyDataSetChanged();
                                        }
                                        Toast.makeText(AVEMainPhotoExtractor.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                                    });
                                }
                            }
                        }, new LogCallback() {
                            @Override
                            public void apply(final com.arthenica.ffmpegkit.Log log) {
                                float progress;
                                // Estimates progress from each FFmpeg log line against the total
                                // in milliseconds; the displayed value truncates, so 45.8 shows as
                                // "45 %".
                                progress = Util.calculateProgress(log.getMessage(), durationSeconds * 1000);

                                if (prog < progress) {
                                    prog = progress;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressText.setText((int) prog + " %");
                                        }
                                    });
                                }
                            }
                        }, new StatisticsCallback() {
                            @Override
                            public void apply(final Statistics statistics) {
                            }
                        });

                    }
                }
            };

    /**
     * Left empty so dragging does not seek live; seeking happens only on release. The progress
     * changes made by seekrunnable also arrive here and are ignored.
     */
    @Override
    public void onProgressChanged(SeekBar sb, int i, boolean b) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress is already in milliseconds because the bar's max is the duration, so it goes to
        // seekTo unchanged.
        int seekPos = seekBar.getProgress();
        videoview.seekTo(seekPos);
        try {
            tvStartVideo.setText("" + formatTimeUnit(seekPos));
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
    }

    /**
     * Pauses playback when the activity leaves the foreground; isPlay stays true, so the next play
     * press resumes instead of restarting from 0.
     */
    @Override
    protected void onPause() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (videoview != null && videoview.isPlaying()) {
            videoview.pause();
            btnPlayVideo.setBackgroundResource(R.drawable.ic_play);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (videoview != null && videoview.isPlaying()) {
            videoview.pause();
            btnPlayVideo.setBackgroundResource(R.drawable.ic_play);
        }
        super.onDestroy();
    }

    /**
     * Stops playback, then either asks through the discard dialog (while is_saved is still true,
     * that is before any photo was saved) or leaves at once; both paths end in finishAfterAd.
     */
    @Override
    public void onBackPressed() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (videoview != null && videoview.isPlaying()) {
            videoview.pause();
            btnPlayVideo.setBackgroundResource(R.drawable.ic_play);
        }
        if (is_saved) {
            DiscardDialogFragment dialog = new DiscardDialogFragment();
            dialog.setListener(() -> this.finishAfterAd(null, 0));
            dialog.show(getSupportFragmentManager(), "DiscardDialog");
        } else {
            finishAfterAd(null, 0);
        }
    }

    /**
     * Its two parameters fit a dialog click callback and are not read; finish runs from the ad
     * listener's onAdClosed rather than immediately.
     */
    public void finishAfterAd(DialogInterface dialogInterface, int i) {
        InterstialAds.display(AVEMainPhotoExtractor.this, new InterstialAds.MyListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    /**
     * Handles a replacement video returned for request code 1010: the new path arrives in the
     * "videofilename" extra, and initVideo re-installs the listeners so the seek bar and end label
     * are recomputed once the new video is prepared.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VID_REQ_CODE && resultCode == RESULT_OK) {
            videoPath = data.getExtras().getString("videofilename");
            videoview.setVideoPath(videoPath);
            initVideo();
            try {
                videoview.seekTo(200);
            } catch (Exception e) {
            }
        }
    }
}
