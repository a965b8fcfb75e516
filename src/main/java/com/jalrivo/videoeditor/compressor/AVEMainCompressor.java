/*
 * An Android screen that takes one video path from the launching intent, plays it with a range
 * seekbar for choosing a span, and re-encodes that span to a smaller file with FFmpegKit. onCreate
 * wires the views, then Videodetail reads bitrate, size and frame rate and fills eight scaled
 * resolution labels, initVideo attaches player listeners and reads the rotation tag, and
 * displaydetail shows the source figures. Spinners, image buttons and label clicks all write the
 * same fields (selectedoption, videowidthnew, videoheightnew), so the last choice made wins. The
 * seekbar stores the chosen start and stop in videoPlayerState, which compress reads when building
 * the command. The done button shows an interstitial ad and then calls compress, which runs FFmpeg
 * asynchronously behind a full-screen progress dialog and, on success, opens AVECompressorPreview
 * with the new file.
 */
package com.jalrivo.videoeditor.compressor;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.ParseException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.jalrivo.videoeditor.ads.InterstialAds;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.jalrivo.videoeditor.videotogif.HighLightArrayAdapter;
import com.jalrivo.videoeditor.trim.model.AVEVideoPlayerState;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds the whole compress flow; every field below is read and written on the UI thread except
 * where an FFmpegKit callback is noted.
 */
public class AVEMainCompressor extends AppCompatActivity {
    /**
     * Log tag used by Videodetail.
     */
    String TAG = "adsLog";

    Handler handler1 = new Handler();

    private VideoView videoview;
    private Button btnPlayVideo;
    private ImageView iVFrame;
    private TileView tileView;
    /**
     * Replaced from the "VideoPath" extra in onCreate and from "videofilename" in
     * onActivityResult.
     */
    private String videoPath = "";
    private CrystalRangeSeekbar crystalRangeSeekbar;
    private TextView tvStartVideo, tvEndVideo;
    /**
     * Stays null when setFileExt matches no known extension; compress then falls back to ".mp4".
     */
    private String fileExt;

    /**
     * Reset in onCreate; the seekbar listener writes start and stop in milliseconds, and compress
     * reads start and duration from it.
     */
    private AVEVideoPlayerState videoPlayerState = new AVEVideoPlayerState();

    /**
     * Set by compress to the duration minus the start of the chosen span, in milliseconds.
     */
    private int duration = 0;
    /**
     * Created during construction on the main thread, so runnables posted to it, such as the
     * post-encode runnable, run on the UI thread.
     */
    private Handler handler = new Handler();

    private Spinner spinner_bitrate, spinner_resolution;
    private HighLightArrayAdapter bitrate_adapter, resolution_adapter;
    /**
     * Spinner position 0, 1, 2 maps to selectedoption 1, 2, 3.
     */
    private String[] bitrate_list = {"Low", "Medium", "High"};
    /**
     * Spinner labels only; position 0 restores the source size, while positions 1 to 8 read the
     * text of res_1 to res_8 rather than these strings.
     */
    private String[] resolution_list = {"Default", "320 x 518", "284 x 460",
            "249 x 403", "213 x 345", "178 x 288", "142 x 230", "106 x 172", "71 x 115"};

    private ImageView bit_low, bit_med, bit_high;

    private TextView res_def, res_1, res_2, res_3, res_4, res_5, res_6, res_7, res_8;

    /**
     * Request code matched in onActivityResult before a new video is loaded.
     */
    private int VID_REQ_CODE = 1010;

    /**
     * videobitrate is the source bitrate in bits per second from metadata; videobitratenew is what
     * compress passes to -b:v.
     */
    private int videobitrate, videobitratenew;
    /**
     * videoframerate starts at 24 and is replaced only if a video track reports KEY_FRAME_RATE.
     */
    private int videowidth, videoheight, videowidthnew, videoheightnew, videoframerate = 24, videoframeratenew;
    /**
     * 1, 2 or 3, turned by compress into 75, 50 or 25 percent of the source bitrate.
     */
    private int selectedoption = 1;
    /**
     * setResolution appends "WidthXHeight" strings here; the first eight entries go to res_1 to
     * res_8.
     */
    private List<String> list_resolution = new ArrayList<String>();

    private String PROGPER = "0";
    private float prog = 0;

    /**
     * False until the play button starts playback, and set false again on completion, on error and
     * when the observer stops at the range end, so the next press restarts from zero.
     */
    private boolean isPlay;

    private TextView txt_res, txt_size, txt_bitrate;

    /**
     * Rotation tag in degrees; 90 or 270 makes compress swap the output width and height.
     */
    private int rotationDegree;
    /**
     * Set by compress and read later by the FFmpeg callback and by runnable, so it always names
     * the most recent output.
     */
    private String outputPath;
    private Dialog pd;

    /**
     * One observer for the activity; its alreadyStarted flag keeps at most one polling loop
     * queued.
     */
    private StateObserver videoStateObserver = new StateObserver();

    /**
     * Polls playback every 50 ms on the main thread and pauses the video once its position reaches
     * the upper value of the range seekbar.
     */
    public class StateObserver extends Handler {
        /**
         * True between a start request and the next handleMessage, so repeated start calls do not
         * queue a second loop.
         */
        private boolean alreadyStarted = false;

        /**
         * Re-entry point for the delayed poll; it goes through startVideoProgressObserving so the
         * flag is set again before the next message.
         */
        private Runnable observerWork = new Runnable() {
            public void run() {
                startVideoProgressObserving();
            }
        };

        private StateObserver() {
        }

        /**
         * Drops any pending delayed poll and sends message 0 at once, so the check runs on the
         * next turn of the main loop instead of waiting out the old 50 ms delay.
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
            // Cleared first so the next observerWork call can queue another message.
            alreadyStarted = false;
            // If the video is no longer playing, nothing is rescheduled and the loop ends until
            // the play button starts it again.
            if (videoview.isPlaying()) {
                // Both values are milliseconds: onVideoPrepared sets the seekbar maximum to the
                // player duration.
                if (videoview.getCurrentPosition() < crystalRangeSeekbar.getSelectedMaxValue().intValue()) {
                    postDelayed(observerWork, 50);
                } else {
                    videoview.pause();
                    isPlay = false;
                    btnPlayVideo.setBackgroundResource(R.drawable.ic_play);
                }
            }
        }
    }

    /**
     * Toggles playback; when isPlay is false the video restarts at 0 ms rather than at the seekbar
     * start, otherwise it pauses or resumes in place.
     */
    View.OnClickListener onclickplayvideo = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (isPlay != true) {
                isPlay = true;
                if (videoview != null) {
                    videoview.seekTo(0);
                    videoview.start();
                    btnPlayVideo.setBackgroundResource(R.drawable.ic_pause);
                    // Resuming needs the observer again because the polling loop stops as soon as
                    // the video is not playing.
                    videoStateObserver.startVideoProgressObserving();
                }
            } else {
                if (videoview != null) {
                    if (videoview.isPlaying()) {
                        videoview.pause();
                        btnPlayVideo.setBackgroundResource(R.drawable.ic_play);
                    } else {
                        videoview.start();
                        btnPlayVideo.setBackgroundResource(R.drawable.ic_pause);
                        videoStateObserver.startVideoProgressObserving();
                    }
                }
            }
        }
    };

    /**
     * Formats milliseconds as mm:ss; for 125000 ms, minutes is 2 and seconds 125 - 120 = 5, giving
     * "02:05". Minutes are not wrapped at 60.
     */
    public static String formatTimeUnit(long millis) throws ParseException {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }


    /**
     * Picks the 1024-based unit from the base-1024 logarithm of the size; 1572864 bytes gives a
     * group of 2, 1572864 / 1048576 = 1.5, so "1.5 MB". Zero or negative sizes return "0".
     */
    public static String getFileSize(long size) {
        if (size <= 0)
            return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Builds h:m:ss; for 65000 ms with displayHour true, hours 0, minutes 1 and seconds 5 give
     * "00:01:05", and with displayHour false "0:1:05". The minute padding tests the total minutes,
     * not minutes modulo 60.
     */
    public static String getTimeForTrackFormat(int timeInMills, boolean displayHour) {
        int seconds, min, hours;
        hours = timeInMills / (1000 * 60 * 60);
        min = timeInMills / (1000 * 60);
        seconds = (timeInMills - (min * 1000 * 60)) / 1000;
        return (displayHour ? ((hours < 10 ? "0" : "")) : "") + hours + ":"
                + ((displayHour && min < 10 ? "0" : "")) + (min % 60) + ":"
                + (seconds < 10 ? "0" + seconds : seconds);
    }

    /**
     * Order matters: views must be found before Videodetail and displaydetail write to the
     * resolution and detail labels, and the path must be read before any of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.compressor_activity_main);
        // With edge-to-edge enabled, the root view is padded by the system bar insets so content
        // is not drawn under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Starts loading the interstitial that the done button and exit path show later.
        InterstialAds.loadad(this);

        tileView = findViewById(R.id.timeLineView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        initSpinners();

        // The toolbar back button goes through onBackPressed, so it gets the same discard check.
        findViewById(R.id.back).setOnClickListener(this::onBackButtonClick);

        initViews();

        // True until an encode succeeds; onBackPressed uses it to decide whether to ask before
        // leaving.
        is_saved = true;
        // getExtras is assumed non-null, so this screen must be started with the "VideoPath"
        // extra.
        videoPath = getIntent().getExtras().getString("VideoPath");
        // For webm or mpeg this calls finish, which only schedules closing; the rest of onCreate
        // still runs.
        setFileExt();

        videoPlayerState.reset();
        videoPlayerState.setFilename(videoPath);
        // Posted to the view so setVideo runs on a later UI-thread turn, after the view has been
        // attached and measured.
        tileView.post(new Runnable() {
            @Override
            public void run() {
                tileView.setVideo(Uri.parse(videoPath));
            }
        });

        videoview.setVideoPath(videoPath);
        Videodetail(videoPath);
        initVideo();

        displaydetail();

        // Seeks a little past the start so the paused VideoView shows a frame; any failure is
        // ignored.
        try {
            videoview.seekTo(300);
        } catch (Exception e) {
        }

        bitrate_adapter = new HighLightArrayAdapter(this, R.layout.gif_spinner_item, bitrate_list);
        bitrate_adapter.setDropDownViewResource(R.layout.gif_spinner_dropdown_item);

        resolution_adapter = new HighLightArrayAdapter(this, R.layout.gif_spinner_item, resolution_list);
        resolution_adapter.setDropDownViewResource(R.layout.gif_spinner_dropdown_item);

        spinner_bitrate.setAdapter(bitrate_adapter);
        spinner_resolution.setAdapter(resolution_adapter);
    }


    public void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Position 0 on the bitrate spinner gives option 1 and position 2 gives option 3; the
     * resolution spinner copies sizes from the resolution labels, so it depends on setResolution
     * having filled them.
     */
    private void initSpinners() {
        spinner_bitrate = findViewById(R.id.spinner_bitrate);
        spinner_resolution = findViewById(R.id.spinner_resolution);

        spinner_bitrate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                bitrate_adapter.setSelection(position);

                if (position == 0) {
                    selectedoption = 1;
                } else if (position == 1) {
                    selectedoption = 2;
                } else if (position == 2) {
                    selectedoption = 3;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Labels hold "WidthXHeight" with an upper-case X as written by setResolution; text
        // without "X" leaves the current output size unchanged.
        spinner_resolution.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                resolution_adapter.setSelection(position);
                String res;
                String[] resslip;
                switch (position) {
                    case 0:
                        videowidthnew = videowidth;
                        videoheightnew = videoheight;
                        break;

                    case 1:
                        // For a label "1728X972", split gives {"1728", "972"}, so the output
                        // becomes 1728 by 972.
                        res = res_1.getText().toString();
                        if (res.contains("X")) {
                            resslip = res.split("X");
                            videowidthnew = Integer.parseInt(resslip[0]);
                            videoheightnew = Integer.parseInt(resslip[1]);
                        }
                        break;

                    case 2:
                        res = res_2.getText().toString();
                        if (res.contains("X")) {
                            resslip = res.split("X");
                            videowidthnew = Integer.parseInt(resslip[0]);
                            videoheightnew = Integer.parseInt(resslip[1]);
                        }
                        break;

                    case 3:
                        res = res_3.getText().toString();
                        if (res.contains("X")) {
                            resslip = res.split("X");
                            videowidthnew = Integer.parseInt(resslip[0]);
                            videoheightnew = Integer.parseInt(resslip[1]);
                        }
                        break;

                    case 4:
                        res = res_4.getText().toString();
                        if (res.contains("X")) {
                            resslip = res.split("X");
                            videowidthnew = Integer.parseInt(resslip[0]);
                            videoheightnew = Integer.parseInt(resslip[1]);
                        }
                        break;

                    case 5:
                        res = res_5.getText().toString();
                        if (res.contains("X")) {
                            resslip = res.split("X");
                            videowidthnew = Integer.parseInt(resslip[0]);
                            videoheightnew = Integer.parseInt(resslip[1]);
                        }
                        break;

                    case 6:
                        res = res_6.getText().toString();
                        if (res.contains("X")) {
                            resslip = res.split("X");
                            videowidthnew = Integer.parseInt(resslip[0]);
                            videoheightnew = Integer.parseInt(resslip[1]);
                        }
                        break;

                    case 7:
                        res = res_7.getText().toString();
                        if (res.contains("X")) {
                            resslip = res.split("X");
                            videowidthnew = Integer.parseInt(resslip[0]);
                            videoheightnew = Integer.parseInt(resslip[1]);
                        }
                        break;

                    case 8:
                        res = res_8.getText().toString();
                        if (res.contains("X")) {
                            resslip = res.split("X");
                            videowidthnew = Integer.parseInt(resslip[0]);
                            videoheightnew = Integer.parseInt(resslip[1]);
                        }
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        bitrate_adapter = new HighLightArrayAdapter(this, R.layout.gif_spinner_item, bitrate_list);
        bitrate_adapter.setDropDownViewResource(R.layout.gif_spinner_dropdown_item);

        resolution_adapter = new HighLightArrayAdapter(this, R.layout.gif_spinner_item, resolution_list);
        resolution_adapter.setDropDownViewResource(R.layout.gif_spinner_dropdown_item);

        spinner_bitrate.setAdapter(bitrate_adapter);
        spinner_resolution.setAdapter(resolution_adapter);
    }

    /**
     * Matches only all-lower or all-upper extensions; a mixed-case name such as ".Mp4" matches
     * none and leaves fileExt null.
     */
    private void setFileExt() {
        if (videoPath != null) {
            if (videoPath.endsWith(".mp4") || videoPath.endsWith(".MP4"))
                fileExt = ".mp4";
            if (videoPath.endsWith(".mkv") || videoPath.endsWith(".MKV"))
                fileExt = ".mkv";
            if (videoPath.endsWith(".3gp") || videoPath.endsWith(".3GP"))
                fileExt = ".3gp";
            if (videoPath.endsWith(".flv") || videoPath.endsWith(".FLV"))
                fileExt = ".flv";
            // webm and mpeg are refused with a toast; finish does not return from this method, so
            // later checks still run.
            if (videoPath.endsWith(".webm") || videoPath.endsWith(".WEBM")) {
                fileExt = ".webm";
                Toast.makeText(getApplicationContext(), "Video format not supported..", Toast.LENGTH_SHORT).show();
                finish();
            }
            if (videoPath.endsWith(".mov") || videoPath.endsWith(".MOV"))
                fileExt = ".mov";
            if (videoPath.endsWith(".m4v") || videoPath.endsWith(".M4V"))
                fileExt = ".m4v";
            if (videoPath.endsWith(".mpeg") || videoPath.endsWith(".MPEG")) {
                fileExt = ".mpeg";
                Toast.makeText(getApplicationContext(), "Video format not supported..", Toast.LENGTH_SHORT).show();
                finish();
            }
            if (videoPath.endsWith(".avi") || videoPath.endsWith(".AVI"))
                fileExt = ".avi";
        }
    }

    /**
     * Listeners are registered before playback can prepare, so onVideoPrepared sees the real
     * duration.
     */
    void initVideo() {
        videoview.setVideoPath(videoPath);
        videoview.setOnErrorListener(this::onVideoError);
        videoview.setOnPreparedListener(this::onVideoPrepared);
        videoview.setOnCompletionListener(this::onVideoCompleted);

        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        metaRetriever.setDataSource(videoPath);
        // The rotation tag is read here, not in Videodetail, and used only by compress.
        rotationDegree = Integer.valueOf(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
    }


    /**
     * Returning true marks the error as handled, so MediaPlayer does not go on to call the
     * completion listener.
     */
    public boolean onVideoError(MediaPlayer mediaPlayer, int i, int i1) {
        isPlay = false;
        Toast.makeText(getApplicationContext(), "Video format not supported..", Toast.LENGTH_SHORT).show();
        finish();
        return true;
    }

    /**
     * The seekbar is configured only once the duration is known; its values are milliseconds from
     * 0 to the full duration.
     */
    public void onVideoPrepared(MediaPlayer mediaPlayer) {
        crystalRangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                // Each drag seeks the preview to the new start so the shown frame matches the
                // range start.
                videoview.seekTo(minValue.intValue());

                tvStartVideo.setText(getTimeForTrackFormat(minValue.intValue(), true));
                tvEndVideo.setText(getTimeForTrackFormat(maxValue.intValue(), true));

                // These two values are what compress reads to pick the span to encode.
                videoPlayerState.setStart(minValue.intValue());
                videoPlayerState.setStop(maxValue.intValue());
            }
        });

        crystalRangeSeekbar.setDataType(2).apply(); //Sets the data model type used in the seekbar.
        crystalRangeSeekbar.setMinValue(0).apply(); //Sets the min value.
        crystalRangeSeekbar.setMaxValue(mediaPlayer.getDuration()).apply(); //Sets the max value.
        crystalRangeSeekbar.setGap(5000f).apply(); //Sets the gap.
        crystalRangeSeekbar.setMinStartValue(5000f).apply(); //Sets the initial min value to be displayed.
        crystalRangeSeekbar.setMaxStartValue(mediaPlayer.getDuration()).apply(); //Sets the initial max value to be displayed.
        videoview.seekTo(300);
    }

    /**
     * Rewinds near the start and clears isPlay, so the next button press restarts from zero.
     */
    public void onVideoCompleted(MediaPlayer mediaPlayer) {
        btnPlayVideo.setBackgroundResource(R.drawable.ic_play);
        videoview.seekTo(100);
        tvStartVideo.setText("00:00");
        isPlay = false;
    }

    /**
     * Finds every view and wires clicks; it must run before anything that writes to the labels.
     */
    void initViews() {
        done = findViewById(R.id.done);
        // compress is reached only from onAdClosed of the listener given to InterstialAds.display.
        done.setOnClickListener((View view) -> {
                    InterstialAds.display(AVEMainCompressor.this, new InterstialAds.MyListener() {

                        @Override
                        public void onAdClosed() {
                            compressAfterAd(view);
                        }
                    });

                }
        );

        videoview = (VideoView) findViewById(R.id.videoView1);
        iVFrame = (ImageView) findViewById(R.id.ivScreen);
        crystalRangeSeekbar = findViewById(R.id.rangeSeekbar5);
        tvStartVideo = (TextView) findViewById(R.id.tvStartVideo);
        tvEndVideo = (TextView) findViewById(R.id.tvEndVideo);
        btnPlayVideo = (Button) findViewById(R.id.btnPlayVideo);
        btnPlayVideo.setOnClickListener(onclickplayvideo);

        bit_low = (ImageView) findViewById(R.id.bitrate_low);
        // The image buttons set the same selectedoption as the bitrate spinner, so whichever is
        // used last decides the bitrate.
        bit_low.setOnClickListener((View view) -> {

                    selectBitrateLow(view);

                }
        );

        bit_med = (ImageView) findViewById(R.id.bitrate_medium);
        bit_med.setOnClickListener((View view) -> {

                    selectBitrateMedium(view);

                }
        );

        bit_high = (ImageView) findViewById(R.id.bitrate_high);
        bit_high.setOnClickListener((View view) -> {

                    selectBitrateHigh(view);

                }
        );

        res_def = (TextView) findViewById(R.id.res_def);
        // The resolution labels set the same output size fields as the resolution spinner; the
        // last choice wins.
        res_def.setOnClickListener((View view) -> {

                    selectDefaultResolution(view);

                }
        );

        res_1 = (TextView) findViewById(R.id.res_1);
        res_1.setOnClickListener((View view) -> {
                    selectResolution1(view);

                }
        );

        res_2 = (TextView) findViewById(R.id.res_2);
        res_2.setOnClickListener((View view) -> {
                    selectResolution2(view);

                }
        );

        res_3 = (TextView) findViewById(R.id.res_3);
        res_3.setOnClickListener((View view) -> {
                    selectResolution3(view);

                }
        );

        res_4 = (TextView) findViewById(R.id.res_4);
        res_4.setOnClickListener((View view) -> {

                    selectResolution4(view);

                }
        );

        res_5 = (TextView) findViewById(R.id.res_5);
        res_5.setOnClickListener((View view) -> {

                    selectResolution5(view);

                }
        );

        res_6 = (TextView) findViewById(R.id.res_6);
        res_6.setOnClickListener((View view) -> {

                    selectResolution6(view);

                }
        );

        res_7 = (TextView) findViewById(R.id.res_7);
        res_7.setOnClickListener((View view) -> {

                    selectResolution7(view);

                }
        );

        res_8 = (TextView) findViewById(R.id.res_8);
        res_8.setOnClickListener((View view) -> {

                    selectResolution8(view);

                }
        );

        txt_res = (TextView) findViewById(R.id.txt_res);
        txt_size = (TextView) findViewById(R.id.txt_size);
        txt_bitrate = (TextView) findViewById(R.id.txt_bitrate);
    }

    /*************************ADS*****************************/

    public void compressAfterAd(View view) {
        // The view argument is not used; it only forwards to compress.
        compress();
    }

    /**
     * Option 1 means 75 percent of the source bitrate in compress; the three images are swapped so
     * only the chosen one looks selected.
     */
    public void selectBitrateLow(View view) {
        selectedoption = 1;
        bit_low.setImageDrawable(getResources().getDrawable(R.drawable.collage_button_selected));
        bit_med.setImageDrawable(getResources().getDrawable(R.drawable.collage_button_normal));
        bit_high.setImageDrawable(getResources().getDrawable(R.drawable.collage_button_normal));
    }

    public void selectBitrateMedium(View view) {
        selectedoption = 2;
        bit_low.setImageDrawable(getResources().getDrawable(R.drawable.collage_button_normal));
        bit_med.setImageDrawable(getResources().getDrawable(R.drawable.collage_button_selected));
        bit_high.setImageDrawable(getResources().getDrawable(R.drawable.collage_button_normal));
    }

    public void selectBitrateHigh(View view) {
        selectedoption = 3;
        bit_low.setImageDrawable(getResources().getDrawable(R.drawable.collage_button_normal));
        bit_med.setImageDrawable(getResources().getDrawable(R.drawable.collage_button_normal));
        bit_high.setImageDrawable(getResources().getDrawable(R.drawable.collage_button_selected));
    }

    /**
     * Restores the source size read by Videodetail and highlights only the default label.
     */
    public void selectDefaultResolution(View view) {
        videowidthnew = videowidth;
        videoheightnew = videoheight;

        res_def.setTextColor(getResources().getColor(R.color.colorPrimary));
        res_1.setTextColor(getResources().getColor(R.color.light_gray));
        res_2.setTextColor(getResources().getColor(R.color.light_gray));
        res_3.setTextColor(getResources().getColor(R.color.light_gray));
        res_4.setTextColor(getResources().getColor(R.color.light_gray));
        res_5.setTextColor(getResources().getColor(R.color.light_gray));
        res_6.setTextColor(getResources().getColor(R.color.light_gray));
        res_7.setTextColor(getResources().getColor(R.color.light_gray));
        res_8.setTextColor(getResources().getColor(R.color.light_gray));
    }

    /**
     * Same parsing as the spinner: "1728X972" becomes width 1728 and height 972; then only res_1
     * is coloured as selected.
     */
    public void selectResolution1(View view) {
        String res = res_1.getText().toString();
        String[] resslip;
        if (res.contains("X")) {
            resslip = res.split("X");
            videowidthnew = Integer.parseInt(resslip[0]);
            videoheightnew = Integer.parseInt(resslip[1]);
        }
        res_def.setTextColor(getResources().getColor(R.color.light_gray));
        res_1.setTextColor(getResources().getColor(R.color.colorPrimary));
        res_2.setTextColor(getResources().getColor(R.color.light_gray));
        res_3.setTextColor(getResources().getColor(R.color.light_gray));
        res_4.setTextColor(getResources().getColor(R.color.light_gray));
        res_5.setTextColor(getResources().getColor(R.color.light_gray));
        res_6.setTextColor(getResources().getColor(R.color.light_gray));
        res_7.setTextColor(getResources().getColor(R.color.light_gray));
        res_8.setTextColor(getResources().getColor(R.color.light_gray));
    }

    public void selectResolution2(View view) {
        String res = res_2.getText().toString();
        String[] resslip;
        if (res.contains("X")) {
            resslip = res.split("X");
            videowidthnew = Integer.parseInt(resslip[0]);
            videoheightnew = Integer.parseInt(resslip[1]);
        }

        res_def.setTextColor(getResources().getColor(R.color.light_gray));
        res_1.setTextColor(getResources().getColor(R.color.light_gray));
        res_2.setTextColor(getResources().getColor(R.color.colorPrimary));
        res_3.setTextColor(getResources().getColor(R.color.light_gray));
        res_4.setTextColor(getResources().getColor(R.color.light_gray));
        res_5.setTextColor(getResources().getColor(R.color.light_gray));
        res_6.setTextColor(getResources().getColor(R.color.light_gray));
        res_7.setTextColor(getResources().getColor(R.color.light_gray));
        res_8.setTextColor(getResources().getColor(R.color.light_gray));
    }

    public void selectResolution3(View view) {
        String res = res_3.getText().toString();
        String[] resslip;
        if (res.contains("X")) {
            resslip = res.split("X");
            videowidthnew = Integer.parseInt(resslip[0]);
            videoheightnew = Integer.parseInt(resslip[1]);
        }

        res_def.setTextColor(getResources().getColor(R.color.light_gray));
        res_1.setTextColor(getResources().getColor(R.color.light_gray));
        res_2.setTextColor(getResources().getColor(R.color.light_gray));
        res_3.setTextColor(getResources().getColor(R.color.colorPrimary));
        res_4.setTextColor(getResources().getColor(R.color.light_gray));
        res_5.setTextColor(getResources().getColor(R.color.light_gray));
        res_6.setTextColor(getResources().getColor(R.color.light_gray));
        res_7.setTextColor(getResources().getColor(R.color.light_gray));
        res_8.setTextColor(getResources().getColor(R.color.light_gray));
    }

    public void selectResolution4(View view) {

        String res = res_4.getText().toString();
        String[] resslip;
        if (res.contains("X")) {
            resslip = res.split("X");
            videowidthnew = Integer.parseInt(resslip[0]);
            videoheightnew = Integer.parseInt(resslip[1]);
        }

        res_def.setTextColor(getResources().getColor(R.color.light_gray));
        res_1.setTextColor(getResources().getColor(R.color.light_gray));
        res_2.setTextColor(getResources().getColor(R.color.light_gray));
        res_3.setTextColor(getResources().getColor(R.color.light_gray));
        res_4.setTextColor(getResources().getColor(R.color.colorPrimary));
        res_5.setTextColor(getResources().getColor(R.color.light_gray));
        res_6.setTextColor(getResources().getColor(R.color.light_gray));
        res_7.setTextColor(getResources().getColor(R.color.light_gray));
        res_8.setTextColor(getResources().getColor(R.color.light_gray));
    }

    public void selectResolution5(View view) {
        String res = res_5.getText().toString();
        String[] resslip;
        if (res.contains("X")) {
            resslip = res.split("X");
            videowidthnew = Integer.parseInt(resslip[0]);
            videoheightnew = Integer.parseInt(resslip[1]);
        }

        res_def.setTextColor(getResources().getColor(R.color.light_gray));
        res_1.setTextColor(getResources().getColor(R.color.light_gray));
        res_2.setTextColor(getResources().getColor(R.color.light_gray));
        res_3.setTextColor(getResources().getColor(R.color.light_gray));
        res_4.setTextColor(getResources().getColor(R.color.light_gray));
        res_5.setTextColor(getResources().getColor(R.color.colorPrimary));
        res_6.setTextColor(getResources().getColor(R.color.light_gray));
        res_7.setTextColor(getResources().getColor(R.color.light_gray));
        res_8.setTextColor(getResources().getColor(R.color.light_gray));
    }

    public void selectResolution6(View view) {
        String res = res_6.getText().toString();
        String[] resslip;
        if (res.contains("X")) {
            resslip = res.split("X");
            videowidthnew = Integer.parseInt(resslip[0]);
            videoheightnew = Integer.parseInt(resslip[1]);
        }

        res_def.setTextColor(getResources().getColor(R.color.light_gray));
        res_1.setTextColor(getResources().getColor(R.color.light_gray));
        res_2.setTextColor(getResources().getColor(R.color.light_gray));
        res_3.setTextColor(getResources().getColor(R.color.light_gray));
        res_4.setTextColor(getResources().getColor(R.color.light_gray));
        res_5.setTextColor(getResources().getColor(R.color.light_gray));
        res_6.setTextColor(getResources().getColor(R.color.colorPrimary));
        res_7.setTextColor(getResources().getColor(R.color.light_gray));
        res_8.setTextColor(getResources().getColor(R.color.light_gray));
    }

    public void selectResolution7(View view) {
        String res = res_7.getText().toString();
        String[] resslip;
        if (res.contains("X")) {
            resslip = res.split("X");
            videowidthnew = Integer.parseInt(resslip[0]);
            videoheightnew = Integer.parseInt(resslip[1]);
        }

        res_def.setTextColor(getResources().getColor(R.color.light_gray));
        res_1.setTextColor(getResources().getColor(R.color.light_gray));
        res_2.setTextColor(getResources().getColor(R.color.light_gray));
        res_3.setTextColor(getResources().getColor(R.color.light_gray));
        res_4.setTextColor(getResources().getColor(R.color.light_gray));
        res_5.setTextColor(getResources().getColor(R.color.light_gray));
        res_6.setTextColor(getResources().getColor(R.color.light_gray));
        res_7.setTextColor(getResources().getColor(R.color.colorPrimary));
        res_8.setTextColor(getResources().getColor(R.color.light_gray));
    }

    public void selectResolution8(View view) {
        String res = res_8.getText().toString();
        String[] resslip;
        if (res.contains("X")) {
            resslip = res.split("X");
            videowidthnew = Integer.parseInt(resslip[0]);
            videoheightnew = Integer.parseInt(resslip[1]);
        }

        res_def.setTextColor(getResources().getColor(R.color.light_gray));
        res_1.setTextColor(getResources().getColor(R.color.light_gray));
        res_2.setTextColor(getResources().getColor(R.color.light_gray));
        res_3.setTextColor(getResources().getColor(R.color.light_gray));
        res_4.setTextColor(getResources().getColor(R.color.light_gray));
        res_5.setTextColor(getResources().getColor(R.color.light_gray));
        res_6.setTextColor(getResources().getColor(R.color.light_gray));
        res_7.setTextColor(getResources().getColor(R.color.light_gray));
        res_8.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Done button; its click shows an ad and then compresses.
     */
    LinearLayout done;
    /**
     * True until an encode succeeds; back then asks before leaving.
     */
    boolean is_saved;

    /**
     * Reads metadata in three stages, each swallowing its own failures, so fields that cannot be
     * read keep their earlier values, which are 0 for a first load.
     */
    private void Videodetail(String path) {

        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // A failed setDataSource is only logged; the extraction below then fails inside its
            // own try.
            mediaMetadataRetriever.setDataSource(path);
        } catch (Exception e) {
            Log.e("fjv", "Eexception in mediametadate message: " + e.getMessage());
        }

        try {
            // METADATA_KEY_BITRATE is in bits per second; parseInt of a missing value throws and
            // is silently skipped, leaving width and height unread too.
            videobitrate = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            videowidth = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoheight = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception e) {
        }

        try {
            try {
                Log.i(TAG, "initCodec");
                MediaExtractor extractor;
                extractor = new MediaExtractor();

                extractor.setDataSource(path);
                MediaFormat mFormat;

                // Every track is scanned, so if several video tracks report a frame rate the last
                // one wins.
                for (int count = 0; count < extractor.getTrackCount(); count++) {
                    mFormat = extractor.getTrackFormat(count);
                    String mime = mFormat.getString(MediaFormat.KEY_MIME);
                    if (mime.startsWith("video/")) {
                        if (mFormat.containsKey(MediaFormat.KEY_FRAME_RATE))
                            videoframerate = mFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            mediaMetadataRetriever.release();
            // Only a known, positive size resets the output size and fills the resolution labels;
            // otherwise they keep whatever they held.
            if (videowidth > 0 && videoheight > 0) {

                videowidthnew = videowidth;
                videoheightnew = videoheight;

                setResolution(videowidth, videoheight);
            }
        } catch (Throwable t) {
            // Any failure above is swallowed after releasing the retriever
            try {
                // release declares IOException, so the cleanup in the catch needs its own try.
                mediaMetadataRetriever.release();
            } catch (IOException r) {
                Log.e(TAG, "Videodetail: " + r);
            }
        }
    }

    /**
     * Shows the source figures and resets videobitratenew to the source bitrate until compress
     * recalculates it.
     */
    private void displaydetail() {
        videobitratenew = videobitrate;
        txt_size.setText(getFileSize(Long.valueOf(new File(videoPath).length())));
        txt_res.setText(videowidth + " x " + videoheight);
        // Dividing bits per second by 8000 gives kilobytes per second: 8000000 becomes "1000kb/s".
        txt_bitrate.setText((videobitrate / 8000) + "kb/s");
    }

    /**
     * Fills list_resolution and then the eight resolution labels with sizes scaled from 90 percent
     * down in steps of a tenth.
     */
    private void setResolution(int width, int height) {
        double perc = 0.9;
        // Floating-point steps keep perc just above each tenth (0.7000000000000001 and so on), so
        // the loop runs eight times, ending near 0.2, and fills res_1 to res_8. For 1920 x 1080
        // the first entry is "1728X972" and the last "384X216". Truncation to int never drops a
        // pixel to float error, because the error sits on the high side. Each size is then
        // rounded down to an even number.
        while (perc > 0.2) {
            // Truncate, then halve and double, to force an even size; for 1280 x 720 at 0.9, 1152
            // and 648 stay even, while 1281 x 721 would give 1152 by 648 as well.
            list_resolution.add((int) (width * perc) / 2 * 2 + "X" + (int) (height * perc) / 2 * 2);
            int val = 1;
            // The inner loop rewrites every label from the list after each add; after the last
            // pass res_1 to res_8 hold the eight entries in order.
            for (String a : list_resolution) {
                switch (val) {
                    case 1:
                        res_1.setText(a);
                        break;

                    case 2:
                        res_2.setText(a);
                        break;

                    case 3:
                        res_3.setText(a);
                        break;

                    case 4:
                        res_4.setText(a);
                        break;

                    case 5:
                        res_5.setText(a);
                        break;

                    case 6:
                        res_6.setText(a);
                        break;

                    case 7:
                        res_7.setText(a);
                        break;

                    case 8:
                        res_8.setText(a);
                        break;
                }
                val++;
            }
            perc = perc - 0.1;
        }

    }

    /**
     * Pauses playback, builds the output path, works out bitrate and size, then launches FFmpeg
     * asynchronously with a progress dialog; it returns before encoding ends.
     */
    void compress() {
        if (videoview != null && videoview.isPlaying()) {
            videoview.pause();
            btnPlayVideo.setBackgroundResource(R.drawable.ic_play);
        }
        // The output folder is the app storage directory named by two string resources, created if
        // absent.
        File destFile_Old = new StorageUtils(this).getPackageStorageDir(getResources().getString(R.string.directory_name) + this.getResources().getString(R.string.compressor_sub_directory));
        outputPath = new StringBuilder().append(destFile_Old.getAbsolutePath()).toString();
        File folder = new File(outputPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The file name gets the current time in milliseconds plus the extension found by
        // setFileExt, or ".mp4" when none was found, so repeated runs write separate files.
        outputPath = new StringBuilder().append(folder.getAbsolutePath()).append("/Compress_" + System.currentTimeMillis() + (fileExt != null ? fileExt : ".mp4")).toString();

        // For a 4000000 bit/s source, options 1, 2 and 3 give 3000000, 2000000 and 1000000; the
        // product is taken in int, so this holds while the source bitrate times 75 fits in an int,
        // about 28.6 million bits per second.
        if (selectedoption == 1) {
            videobitratenew = (videobitrate * 75) / 100;
        } else if (selectedoption == 2) {
            videobitratenew = (videobitrate * 50) / 100;
        } else if (selectedoption == 3) {
            videobitratenew = (videobitrate * 25) / 100;
        }

        // With a 90- or 270-degree rotation tag, width and height trade places before they are
        // passed to -s.
        int outWidth = videowidthnew, outHeight = videoheightnew;
        if (rotationDegree == 90 || rotationDegree == 270) {
            Log.d("dbjdfb", "Rotation-->90");
            int temp = outHeight;
            outHeight = outWidth;
            outWidth = temp;
        }

        // Start and duration are truncated to whole seconds: a start of 5500 ms becomes "5".
        String start = String.valueOf(videoPlayerState.getStart() / 1000);
        String orig = String.valueOf(videoPlayerState.getDuration() / 1000);
        // -ss before -i seeks the input, -t limits the length, -s sets the frame size and -b:v the
        // target bitrate in bits per second; -y overwrites an existing file.
        String[] commands = new String[]{"-y", "-ss", start, "-t", orig, "-i", videoPath, "-c:v", "libx264", "-c:a", "aac",
                "-s", outWidth + "x" + outHeight, "-preset", "ultrafast", "-b:v", "" + (videobitratenew), outputPath};
        // time1 is the span length truncated to whole seconds, so progress uses time1 * 1000 as
        // its maximum: 12345 ms gives 12000.
        int time = duration = (int) (videoPlayerState.getDuration() - videoPlayerState.getStart());
        int time1 = time / 1000;
        // Full-screen and not cancelable, so the only way out while encoding is the cancel button
        // or the end callback.
        pd = new Dialog(AVEMainCompressor.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        pd.setContentView(R.layout.export_progress_dialog);
        pd.setCancelable(false);


        TextView txtPercentage = (TextView) pd.findViewById(R.id.progressPercentage);
        ImageView thumbnail = (ImageView) pd.findViewById(R.id.thumbnail);
        TextView btnCancel = pd.findViewById(R.id.btnCancel);

        FrameLayout imageContainer = pd.findViewById(R.id.imageContainer);
        // The container's background must be an AnimationDrawable in the layout, or this cast
        // fails.
        AnimationDrawable frameAnimation = (AnimationDrawable) imageContainer.getBackground();
        frameAnimation.start();

        Glide.with(this).load(videoPath).thumbnail(0.1f).into(thumbnail);

        // Kept in a field so the statistics callback can update the percentage text.
        dailog_progress_Text = txtPercentage;


        // FFmpegKit.cancel with no session id cancels all running sessions; the execute callback
        // then sees a cancel code and deletes the partial file.
        btnCancel.setOnClickListener(v -> {
            com.arthenica.ffmpegkit.FFmpegKit.cancel();
            if (pd != null && pd.isShowing())
                pd.dismiss();
        });

        pd.show();
        // The three callbacks run on FFmpegKit threads, not the UI thread, so view updates inside
        // them go through runOnUiThread or the main handler.
        FFmpegKit.executeAsync(commands, new ExecuteCallback() {
                    @Override
                    public void apply(Session session) {

                        session.getState();
                        ReturnCode returnCode = session.getReturnCode();
                        // On success is_saved is cleared so back no longer asks, and the preview
                        // screen opens one second later through the main handler.
                        if (returnCode.isSuccess()) {
                            if (pd != null && pd.isShowing())
                                pd.dismiss();
                            is_saved = false;
                            handler.postDelayed(runnable, 1000);

                        } else if (returnCode.isCancel()) {
                            // A cancelled run leaves a partial output file, which is deleted here.
                            File f = new File(outputPath);
                            if (f.exists())
                                f.delete();
                            if (pd != null && pd.isShowing())
                                pd.dismiss();
                        } else {
                            // Any other return code also deletes the partial output before
                            // reporting the failure.
                            File f = new File(outputPath);
                            if (f.exists())
                                f.delete();
                            if (pd != null && pd.isShowing())
                                pd.dismiss();
                            // This callback runs off the UI thread, where a toast cannot be made.
                            runOnUiThread(() -> Toast.makeText(AVEMainCompressor.this, "Something went wrong!", Toast.LENGTH_SHORT).show());
                        }
                    }
                }, new LogCallback() {
                    @Override
                    public void apply(com.arthenica.ffmpegkit.Log log) {
                        // Every FFmpeg log line is forwarded to the Android log.
                        Log.e("HelloTestThere", "apply_log " + log.getMessage());

                    }
                },

                new StatisticsCallback() {
                    @Override
                    public void apply(Statistics statistics) {
                        // Statistics time is the encoded position in milliseconds; it is compared
                        // with the span length to get a percentage.
                        Log.e("HelloTestThere", "apply_log---statics " + statistics.getTime());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // For 6000 ms encoded of a 12 s span this shows "50 %";
                                // Get_Percentages caps the value at 100.
                                dailog_progress_Text.setText(Get_Percentages((int) statistics.getTime(), time1 * 1000) + " %");

                            }
                        });

                    }
                });

    }

    /**
     * Percentage text of the current progress dialog; replaced by each compress call.
     */
    TextView dailog_progress_Text;

    /**
     * Runs on the UI thread after a successful encode; the activity itself is not finished when
     * the preview opens.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (pd != null && pd.isShowing())
                pd.dismiss();

            // The media scanner broadcast makes the new file visible to gallery apps.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(outputPath))));
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(outputPath))));
            Intent intent = new Intent(AVEMainCompressor.this, AVECompressorPreview.class);
            intent.putExtra("VideoPath", outputPath);
            intent.putExtra("isfrommain", true);
            // NEW_TASK with CLEAR_TOP; the preview receives the output path and "isfrommain" set
            // to true.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    };

    /**
     * Pauses playback whenever the screen leaves the foreground and shows the play icon again.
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

    /**
     * Same pause as onPause, run again in case the player is still playing at destruction.
     */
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
     * The superclass method is not called, so the screen closes only through exitAfterAd.
     */
    @Override
    public void onBackPressed() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (videoview != null && videoview.isPlaying()) {
            videoview.pause();
            btnPlayVideo.setBackgroundResource(R.drawable.ic_play);
        }
        // Before a successful encode, a discard dialog asks first; its listener leads to the same
        // ad-then-finish path.
        if (is_saved) {
            DiscardDialogFragment discardDialogFragment = new DiscardDialogFragment();

            discardDialogFragment.setListener(() -> {
                exitAfterAd(null, 0);
            });
            discardDialogFragment.show(getSupportFragmentManager(), "DiscardDialog");
        } else {
            exitAfterAd(null, 0);
        }
    }


    /*************************ADS*****************************/
    public void exitAfterAd(DialogInterface dialog, int id) {
        InterstialAds.display(AVEMainCompressor.this, new InterstialAds.MyListener() {

            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }


    /**
     * Reloads details and player for a new file, but does not rerun setFileExt or the tile view,
     * so fileExt and the timeline keep the first video's values.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultcode, Intent intent) {
        super.onActivityResult(requestCode, resultcode, intent);
        if (requestCode == VID_REQ_CODE && resultcode == Activity.RESULT_OK) {
            // The returned intent must carry the "videofilename" extra.
            videoPath = intent.getExtras().getString("videofilename");

            videoview.setVideoPath(videoPath);

            // Videodetail appends new sizes to list_resolution after the earlier ones, so the
            // labels come from its first eight entries.
            Videodetail(videoPath);

            initVideo();

            displaydetail();

            // Seeks slightly in so the paused view shows a frame; failures are ignored.
            try {
                videoview.seekTo(200);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Float division keeps fractions: 6000 of 12000 gives 50. With max 0, a positive progress
     * gives infinity, cast to the int maximum and capped to 100, and 0 of 0 gives NaN, cast to 0.
     */
    public int Get_Percentages(int progress, int max) {
        int percent = (int) ((progress * 100.0f) / (float) max);
        if (percent >= 100) {
            return 100;
        } else {
            return percent;
        }
    }
}
