/*
 * Lets the user pick a time range and a crop rectangle on a video, then exports the result with
 * FFmpegKit. onCreate reads the "VideoPath" extra and loads it into the VideoView.
 * setVideoCropLayout then sizes the crop view and thumbnail overlay to fit a screen-wide square
 * while keeping the video's proportions. Once the player is prepared, the range seekbar writes
 * start and stop milliseconds into the shared videoPlayerState, which playback, the StateObserver
 * poller and exportCrop all read. exportCrop builds an ffmpeg command that trims, scales to the
 * crop view's size and crops, shows a progress dialog, and on success opens the preview activity.
 */
package com.jalrivo.videoeditor.cropper;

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
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.RealPathUtil;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.Util;
import com.jalrivo.videoeditor.ads.InterstialAds;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.jalrivo.videoeditor.trim.model.AVEVideoPlayerState;
import com.jalrivo.videoeditor.watermark.AVEFileUtilsx;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

public class AVEMainCropper extends AppCompatActivity {

    private TextView textViewLeft, textViewRight;
    private CrystalRangeSeekbar crystalRangeSeekbar;
    TileView tileView;

    /**
     * Filled from tempLeft, tempTop, tempRight and tempBottom in exportCrop as the four corners of
     * the crop rectangle in source-video pixels.
     */
    private int leftTopX, leftTopY, rightTopX, rightTopY;
    private int leftBottomX, leftBottomY, rightBottomX, rightBottomY;

    /**
     * Icons of the eight ratio buttons; each select method clears all eight through resetButtons
     * before marking its own.
     */
    private ImageView imbtn_o, imgbtn_eight, imgbtn_seven, imgbtn_five, imgbtn_three, imgbtn_square, imgbtn_port, imgbtn_cland;
    private TextView txtbtn_o, txtbtn_eight, txtbtn_seven, txtbtn_five, txtbtn_three, txtbtn_square, txtbtn_port, txtbtn_cland;
    LinearLayout flbtn_o, flbtn_eight, flbtn_seven, flbtn_five, flbtn_three, flbtn_square, flbtn_port, flbtn_cland;

    private ImageView addImage;

    /**
     * outputfile is the export target built in exportCrop; inputFileName ends up as the filename
     * stored in videoPlayerState.
     */
    private String outPutPath, outputfile, inputFileName;
    /**
     * Source frame size as stored in the file's metadata, before any rotation; setVideoCropLayout
     * fills them and setRealPosition maps view coordinates onto them.
     */
    private int oVWidth, oVHeight;

    /**
     * Screen width, used as the side of the square preview area and as the longer side of the crop
     * view.
     */
    private int screenWidth;
    private CropImageView cropView;
    private ImageView ivScreen;
    private VideoView videoView;
    private View videoControlBtn;
    /**
     * Holds the filename, current position and selected start and stop; it is handed across
     * configuration changes through onRetainCustomNonConfigurationInstance.
     */
    private AVEVideoPlayerState videoPlayerState = new AVEVideoPlayerState();
    /**
     * Formatted with getTimeForTrackFormat from the seekbar thumbs; the export itself uses the
     * millisecond values in videoPlayerState.
     */
    private String startTime = "00", endTime;
    private String timeRe = "\\btime=\\b\\d\\d:\\d\\d:\\d\\d.\\d\\d";
    private int last = 0;
    private double percen = 0;
    private File dirpath;
    private FrameLayout adContainerView;
    private String[] args;

    private int VID_REQ_CODE = 1010;
    private float toatalSecond;
    /**
     * path is the video being edited; it is replaced by a resolved file path when the original
     * string can't be opened directly.
     */
    private String path, outputformat, PROGPER = "0";

    /**
     * Size given to the crop view in setVideoCropLayout; exportCrop scales the input to this size
     * before cropping.
     */
    int videoW, videoH;
    /**
     * Rotation in degrees from the file's metadata; 90 and 270 swap which side of the crop view
     * gets screenWidth.
     */
    private int rotatiobDegree = 0;
    private float prog = 0;
    ProgressBar dailog_progressBar;
    TextView dailog_progress_Text;
    /**
     * Full-screen export progress dialog; the FFmpeg completion callback dismisses it whatever the
     * outcome.
     */
    Dialog daDialog;
    String TAG = "adsLog";

    /**
     * Formats a time in milliseconds as mm:ss, or hh:mm:ss when it reaches an hour.
     */
    public String getTimeForTrackFormat(int mSec, boolean fullformat) {
        int min, sec, hour;
        // Example: 3,725,000 ms gives sec 3725 % 60 = 5, min 62 % 60 = 2 and hour 1, so
        // "01:02:05"; 65,000 ms has hour 0 and gives "01:05". Hours are not wrapped.
        sec = mSec / 1000 % 60;
        min = mSec / 60000 % 60;
        hour = mSec / 3600000;
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, min, sec);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", min, sec);
        }
    }

    /**
     * True until an export succeeds; while true, onBackPressed asks through DiscardDialogFragment
     * before leaving.
     */
    boolean is_saved;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The system bar insets become padding on the root view so content is not drawn under the
        // bars.
        EdgeToEdge.enable(this);
        setContentView(R.layout.cropper_main_cropper);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Starts loading the interstitial that finishAfterAd and the Done button show later.
        InterstialAds.loadad(this);
        Toolbar toolbar = findViewById(R.id.toolbar_cropper);
        setSupportActionBar(toolbar);
        findViewById(R.id.back_cropper).setOnClickListener(this::onBackClicked);
        ConstraintLayout.LayoutParams layoutParams;
        // The preview container is forced to a square of screen width; setVideoCropLayout later
        // fits the crop view inside that square.
        RelativeLayout relLayMain = findViewById(R.id.rl_container);
        layoutParams = (ConstraintLayout.LayoutParams) relLayMain.getLayoutParams();
        screenWidth = AVEFileUtilsx.getScreenWidth();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        relLayMain.setLayoutParams(layoutParams);
        is_saved = true;

        cropView = findViewById(R.id.cropperView);
        FindByID();
        // After a configuration change the previous state object is reused in place of the fresh
        // one.
        Object mLastState = getLastCustomNonConfigurationInstance();
        if (mLastState != null) {
            videoPlayerState = (AVEVideoPlayerState) mLastState;
        }
        // This first call wires the prepared listener and the Done button; path has not been read
        // yet at this point, and any exception from its setVideoCropLayout attempt is swallowed.
        initVideoView();


        // Precondition: the launching intent carries a "VideoPath" extra; without extras this line
        // throws.
        path = getIntent().getExtras().getString("VideoPath");

        Log.e("Exception_check", path + "____-11-____---");

        // If the string can't be used as a path, it is parsed as a Uri and resolved to a file path
        // through RealPathUtil, and that path replaces path for the rest of the activity.
        try {
            videoPlayerState.reset();
            videoPlayerState.setFilename(path);
            videoView.setVideoPath(path);
        } catch (Exception exc) {
            Log.e("Exception_check", path + "____-22-____---" + exc);
            if (path != null) {

                Uri newUri = Uri.parse(path);

                path = RealPathUtil.getRealPath(getApplicationContext(), newUri);

                videoPlayerState.reset();
                videoPlayerState.setFilename(RealPathUtil.getRealPath(getApplicationContext(), newUri));
                videoView.setVideoPath(RealPathUtil.getRealPath(getApplicationContext(), newUri));

            }
        }
        // onVideoPrepared recomputes endTime from the prepared player's duration, which replaces
        // this value.
        endTime = getTimeForTrackFormat(videoView.getDuration(), true);

        // Called again now that path is set, so the setVideoCropLayout inside it can read the
        // file's metadata.
        initVideoView();

        // Here a metadata failure is not swallowed: the user is told the video is unsupported and
        // the activity closes.
        try {
            setVideoCropLayout();
        } catch (Exception exc) {
            Log.e("Exception_check", path + "____---____---" + exc);
            Toast.makeText(getApplicationContext(), "Video not supported...2", Toast.LENGTH_SHORT).show();
            finish();
        }

        try {
            // Seeking to 300 ms asks for a frame near the start to be shown before playback.
            videoView.seekTo(300);
        } catch (Exception ignored) {

        }

        // Marks the original-ratio button as the current choice on entry.
        imbtn_o.setSelected(true);
    }

    public void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Playback is paused and the screen may sleep again while the discard prompt or the ad is
        // showing.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (videoView != null && videoView.isPlaying()){
            videoView.pause();
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
        }
        // DiscardDialogFragment calls the listener, which then leaves through finishAfterAd; after
        // a successful export the prompt is skipped.
        if (is_saved) {
            DiscardDialogFragment discardDialogFragment = new DiscardDialogFragment();
            discardDialogFragment.setListener(() -> {
                finishAfterAd(null, 0);
            });
            discardDialogFragment.show(getSupportFragmentManager(), "DiscardDialog");
        } else{
            finishAfterAd(null, 0);
        }


    }

    /**
     * finish() runs from onAdClosed, so the activity stays open until InterstialAds reports the ad
     * closed. The dialog parameters are not read; callers pass null and 0.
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
     * Returning the state object lets the next instance pick it up through
     * getLastCustomNonConfigurationInstance in onCreate and FindByID.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return videoPlayerState;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
        }

        // Saved so onResume, or a recreated instance, can seek back to the same spot.
        videoPlayerState.setCurrentTime(videoView.getCurrentPosition());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returns to the position saved in onPause.
        videoView.seekTo(videoPlayerState.getCurrentTime());

    }


    /**
     * Binds the views, wires the play button and the eight ratio containers, and picks up any
     * retained player state. It must run before anything touches the buttons or videoControlBtn.
     */
    private void FindByID() {
        textViewLeft = findViewById(R.id.left_pointer);
        textViewRight = findViewById(R.id.right_pointer);
        crystalRangeSeekbar = findViewById(R.id.rangeSeekbar5);
        tileView = findViewById(R.id.timeLineView);
        ivScreen = findViewById(R.id.ivScreen);

        videoControlBtn = findViewById(R.id.buttonply);
        videoControlBtn.setOnClickListener(this::onPlayButtonClick);


        // Same retained-state check as in onCreate; with no retained state the current path is
        // stored as the filename.
        Object mLastState1 = getLastCustomNonConfigurationInstance();
        if (mLastState1 != null) {
            videoPlayerState = (AVEVideoPlayerState) mLastState1;
        } else videoPlayerState.setFilename(path);


        imbtn_o = findViewById(R.id.imbtn_o);
        imgbtn_eight = findViewById(R.id.imgbtn_eight);
        imgbtn_seven = findViewById(R.id.imgbtn_seven);
        imgbtn_five = findViewById(R.id.imgbtn_five);
        imgbtn_three = findViewById(R.id.imgbtn_three);
        imgbtn_square = findViewById(R.id.imgbtn_square);
        imgbtn_port = findViewById(R.id.imgbtn_port);
        imgbtn_cland = findViewById(R.id.imgbtn_cland);

        // Each container gets the listener returned by its setRatio method; the ImageView and
        // TextView inside only change appearance.
        flbtn_o = findViewById(R.id.flbtn_o);
        flbtn_o.setOnClickListener(setRatioOriginal());
        flbtn_eight = findViewById(R.id.flbtn_eight);
        flbtn_eight.setOnClickListener(setRatioEight());
        flbtn_seven = findViewById(R.id.flbtn_seven);
        flbtn_seven.setOnClickListener(setRatioSeven());
        flbtn_five = findViewById(R.id.flbtn_five);
        flbtn_five.setOnClickListener(setRatioFive());
        flbtn_three = findViewById(R.id.flbtn_three);
        flbtn_three.setOnClickListener(setRatioThree());
        flbtn_square = findViewById(R.id.flbtn_square);
        flbtn_square.setOnClickListener(setRatioSqaure());
        flbtn_port = findViewById(R.id.flbtn_port);
        flbtn_port.setOnClickListener(setRatioPort());
        flbtn_cland = findViewById(R.id.flbtn_cland);
        flbtn_cland.setOnClickListener(setRatioLand());

        txtbtn_o = findViewById(R.id.txtbtn_o);
        txtbtn_eight = findViewById(R.id.txtbtn_eight);
        txtbtn_seven = findViewById(R.id.txtbtn_seven);
        txtbtn_five = findViewById(R.id.txtbtn_five);
        txtbtn_three = findViewById(R.id.txtbtn_three);
        txtbtn_square = findViewById(R.id.txtbtn_square);
        txtbtn_port = findViewById(R.id.txtbtn_port);
        txtbtn_cland = findViewById(R.id.txtbtn_cland);

    }


    /**
     * Icon and overlay are switched from the state before the toggle: while playing, the thumbnail
     * overlay returns and the play icon shows; otherwise the overlay hides as playback starts.
     */
    public void onPlayButtonClick(View view) {
        if (videoView != null && videoView.isPlaying()) {
            ivScreen.setVisibility(View.VISIBLE);
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
        } else {
            videoControlBtn.setBackgroundResource(R.drawable.ic_pause);
            ivScreen.setVisibility(View.GONE);
        }
        // performVideoViewClick reads isPlaying again, and nothing between the two reads changes
        // it, so icon and action agree.
        performVideoViewClick();
    }

    /**
     * Binds the VideoView and the Done button. It can run more than once; each run replaces the
     * listeners rather than adding more.
     */
    private void initVideoView() {

        videoView = findViewById(R.id.videoview);

        // Seekbar setup waits for onVideoPrepared, because the duration is only known once the
        // player is prepared.
        videoView.setOnPreparedListener(this::onVideoPrepared);

        try {
            setVideoCropLayout();
        } catch (Exception exc) {

        }
        // Done shows the interstitial first; exportCrop runs only from onAdClosed.
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstialAds.display(AVEMainCropper.this, new InterstialAds.MyListener() {
                    @Override
                    public void onAdClosed() {
                        exportCrop(view);
                    }
                });
            }
        });
    }

    /**
     * Runs each time the player finishes preparing, including after the completion listener
     * reloads the file, so the seekbar range and listeners are set up again each time.
     */
    public void onVideoPrepared(MediaPlayer mediaPlayer) {
        // Thumb values are milliseconds. Moving either thumb seeks to the start thumb, updates
        // both time labels and stores start and stop in videoPlayerState for export and for the
        // playback poller.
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
        // At the end of playback the file is loaded again through setVideoPath, with the same Uri
        // fallback as onCreate, so the next play starts from a freshly prepared player.
        videoView.setOnCompletionListener(mp -> {
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);

            try {
                videoPlayerState.reset();
                videoPlayerState.setFilename(path);

                videoView.setVideoPath(path);
            } catch (Exception exc) {
                Log.e("Exception_check", path + "____-22-____---" + exc);
                if (path != null) {

                    Uri newUri = Uri.parse(path);

                    path = RealPathUtil.getRealPath(getApplicationContext(), newUri);

                    videoPlayerState.reset();
                    videoPlayerState.setFilename(RealPathUtil.getRealPath(getApplicationContext(), newUri));
                    videoView.setVideoPath(RealPathUtil.getRealPath(getApplicationContext(), newUri));

                }

            }

        });
        videoView.setOnErrorListener(this::onVideoError);


        // The range runs from 0 to the full duration in milliseconds, and the 5000 ms gap and
        // start thumb use the same unit; a 60,000 ms clip opens with the range 5,000 to 60,000.
        endTime = getTimeForTrackFormat((int) mediaPlayer.getDuration(), true);
        crystalRangeSeekbar.setDataType(2).apply();
        crystalRangeSeekbar.setMinValue(0)
                .apply();
        crystalRangeSeekbar.setMaxValue(mediaPlayer.getDuration())
                .apply();
        crystalRangeSeekbar.setGap(5 * 1000f)
                .apply();

        crystalRangeSeekbar.setMinStartValue(5 * 1000f).apply();
        crystalRangeSeekbar.setMaxStartValue(mediaPlayer.getDuration()).apply();

        Log.d("CheckProgressMP", "" + mediaPlayer.getDuration());
        Log.d("CheckProgressMP", "right when set" + crystalRangeSeekbar.getSelectedMaxValue());

        // Posting delays setVideo until the current UI message, the prepared callback, has
        // returned.
        tileView.post(new Runnable() {
            @Override
            public void run() {
                tileView.setVideo(Uri.parse(path));
            }
        });

    }

    /**
     * Any playback error closes the cropper. Returning true tells MediaPlayer the error is
     * handled, so the completion listener is not called for it.
     */
    public boolean onVideoError(MediaPlayer mediaPlayer, int i, int j) {
        Toast.makeText(getApplicationContext(), "Video not supported...3", Toast.LENGTH_SHORT).show();

        finish();

        return true;
    }

    /**
     * Pauses playback, then builds and runs the trim-and-crop command; nothing is exported unless
     * videoPlayerState.isValid() holds.
     */
    public void exportCrop(View view) {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);

        }
        // Converts the crop view's edges to source-video pixels in tempLeft to tempBottom before
        // they are copied into the corner fields.
        setRealPosition();
        if (videoPlayerState.isValid()) {
            leftTopX = tempLeft;
            leftTopY = tempTop;
            leftBottomX = tempLeft;
            leftBottomY = tempBottom;

            rightTopX = tempRight;
            rightTopY = tempTop;

            rightBottomX = tempRight;
            rightBottomY = tempBottom;

            // Times are seconds as float strings; a start of 5000 ms becomes "5.0".
            String startTime = String.valueOf((float) videoPlayerState.getStart() / 1000);
            String Duration = String.valueOf((float) videoPlayerState.getDuration() / 1000);
            inputFileName = path;
            StorageUtils storageUtils = new StorageUtils(this);

            // Output goes under the app's storage directory in the crop subfolder; mkdirs creates
            // any missing parents.
            dirpath = storageUtils.
                    getPackageStorageDir(getResources().getString(R.string.directory_name) + getResources().getString(R.string.crop_sub_directory));
            if (!dirpath.exists()) {
                dirpath.mkdirs();
            }

            // The millisecond timestamp keeps file names distinct between exports started at
            // different milliseconds.
            outputfile = dirpath.getAbsolutePath() +
                    "/CropVid" + System.currentTimeMillis() + ".mp4";
            // LENGHT is the clip length in seconds for progress: start 5000 and stop 20000 give
            // 15.0, so progress is measured against 15,000 ms.
            LENGHT = (videoPlayerState.getStop() - videoPlayerState.getStart()) / 1000.0F;

            String startSeconds = String.valueOf(((float) videoPlayerState.getStart() / 1000));
            String lengthSeconds = String.valueOf(((float) videoPlayerState.getDuration() / 1000));

            inputFileName = videoPlayerState.getFilename();

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPlayerState.getFilename());
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);

            // -ss before -i seeks in the input and -t limits the output to the selected length.
            // The filter scales the source to videoW by videoH, the crop view's size, then crops w
            // by h at x,y taken from cropView.getActualCropRect() in that scaled frame.
            // trunc(n/2)*2 rounds down to an even number, so 607 becomes 606, as 4:2:0 encoders
            // need even sizes.
            String[] args = new String[]{"-ss", startSeconds, "-t", lengthSeconds, "-i",
                    inputFileName, "-framerate", "30",
                    "-filter_complex", "[0]scale=trunc(" + videoW + "/2)*2:trunc(" + videoH + "/2)*2[v1];[v1]crop=w=trunc(" + (int) cropView.getActualCropRect().width() + "/2)*2:h=trunc(" + (int) cropView.getActualCropRect().height() + "/2)*2:x=" + (int) cropView.getActualCropRect().left + ":y=" + (int) cropView.getActualCropRect().top,
                    "-preset", "ultrafast",
                    outputfile};

            Util.log(TAG, "initVideoView: " + Arrays.asList(args));

            // Non-cancelable, so a back press does not close it; the Cancel button is the way to
            // stop the export.
            daDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            daDialog.setContentView(R.layout.export_progress_dialog);
            daDialog.setCancelable(false);
            TextView dailog_progress_Text = daDialog.findViewById(R.id.progressPercentage);
            ImageView thumbnail = daDialog.findViewById(R.id.thumbnail);
            TextView btnCancel = daDialog.findViewById(R.id.btnCancel);
            FrameLayout imageAnimation = daDialog.findViewById(R.id.imageContainer);
            // The container's background must be an AnimationDrawable, or this cast throws.
            final AnimationDrawable animationDrawable = (AnimationDrawable) imageAnimation.getBackground();
            animationDrawable.start();
            Glide.with(this)
                    .load(inputFileName)
                    .thumbnail(0.1f)
                    .into(thumbnail);
            // Stored in the field so the statistics callback can update the percentage.
            this.dailog_progress_Text = dailog_progress_Text;
            // FFmpegKit.cancel() with no session cancels every running session; the completion
            // callback then sees a cancel code and deletes the partial file.
            btnCancel.setOnClickListener(view1 -> {
                FFmpegKit.cancel();
                if (daDialog != null && daDialog.isShowing()) {
                    daDialog.dismiss();
                }
            });
            daDialog.show();
            // FFmpegKit runs the command off the main thread and reports through three callbacks:
            // completion, log lines and statistics.
            FFmpegKit.executeAsync(args,
                    new ExecuteCallback() {
                        @Override
                        public void apply(Session session) {
                            session.getState();
                            ReturnCode returnCode = session.getReturnCode();

                            // On success the dialog closes, is_saved turns false so back no longer
                            // prompts, the file is handed to the media scanner and the preview
                            // opens with the new path and "state" set to "1".
                            if (returnCode.isSuccess()) {
                                if (daDialog != null && daDialog.isShowing()) {
                                    daDialog.dismiss();
                                }
                                is_saved = false;
                                // Text after the last dot, "mp4" for these names, passed to
                                // scanFile alongside the path.
                                outputformat = outputfile.substring(outputfile.lastIndexOf(".") + 1);
                                File file = new File(outputfile);
                                MediaScannerConnection.scanFile(AVEMainCropper.this, new String[]{file.getAbsolutePath()}, new String[]{outputformat}, null);
                                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                                Intent intent = new Intent(AVEMainCropper.this, AVECropPreviewVideoPlayer.class);
                                intent.putExtra("VideoPath", file.getAbsolutePath());
                                intent.putExtra("state", "1");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                // SUCCESS
                            } else if (returnCode.isCancel()) {
                                // Cancelled: any partial output is removed and the dialog closed,
                                // with no message shown.
                                File file = new File(outputfile);
                                if (file.exists()) {
                                    file.delete();
                                }
                                if (daDialog != null && daDialog.isShowing()) {
                                    daDialog.dismiss();
                                }
                                // CANCEL
                            } else {
                                // Any other return code: partial output is removed and a toast
                                // shown; the toast goes through runOnUiThread because this
                                // callback does not run on the main thread.
                                File file = new File(outputfile);
                                if (file.exists()) {
                                    file.delete();
                                }
                                if (daDialog != null && daDialog.isShowing()) {
                                    daDialog.dismiss();
                                }
                                Util.log("error", "Something went wrong!");
                                runOnUiThread(() -> Toast.makeText(AVEMainCropper.this, "Something went wrong!", Toast.LENGTH_SHORT).show());
                                // ERROR
                            }
                        }
                    }, new LogCallback() {
                        @Override
                        public void apply(com.arthenica.ffmpegkit.Log log) {
                            // Every ffmpeg log line goes to Util.log under the adsLog tag.
                            Util.log(TAG, log.getMessage());
                        }
                    }, new StatisticsCallback() {
                        @Override
                        public void apply(Statistics newStatistics) {
                            // Statistics time is milliseconds of output processed;
                            // Util.getProgressPercentage turns it and the clip length in
                            // milliseconds into the percentage shown, on the UI thread.
                            runOnUiThread(() -> {
                                int progressPercentage = Util.getProgressPercentage(newStatistics.getTime(), (int) (1000 * LENGHT));
                                AVEMainCropper.this.dailog_progress_Text.setText(progressPercentage + " %");

                            });
                            // PROGRESS
                        }
                    });
        }

    }

    /**
     * Selected clip length in seconds, set in exportCrop and read by the statistics callback.
     */
    private float LENGHT;
    /**
     * Crop edges in source-video pixels, written by setRealPosition.
     */
    int tempLeft, tempTop, tempRight, tempBottom;

    /**
     * Throws when metadata is missing or not a number, since Integer.valueOf fails on null or bad
     * text; callers either swallow this or close the activity.
     */
    private void setVideoCropLayout() throws Exception {

        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(path);
        oVWidth = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        oVHeight = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

        String rotation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        int o_rotatiobDegree = Integer.valueOf(rotation);
        rotatiobDegree = o_rotatiobDegree;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cropView.getLayoutParams();

        // The longer displayed side gets screenWidth. Rotated 90 or 270, a stored 1920x1080 video
        // displays as portrait: on a 1080 px screen height is 1080 and width 1080/1.78, about 607.
        // Unrotated 1920x1080 gives 1080 by 607, and unrotated 1080x1920 gives 607 by 1080.
        if (rotatiobDegree == 90 || rotatiobDegree == 270) {
            if (oVWidth >= oVHeight) {
                params.height = screenWidth;

                float aspectRatio = (float) oVWidth / (float) oVHeight;
                params.width = (int) (params.height / aspectRatio);

            } else {

                params.width = screenWidth;

                float aspectRatio = (float) oVHeight / (float) oVWidth;
                params.height = (int) (screenWidth / aspectRatio);
            }
        } else {
            if (oVWidth >= oVHeight) {
                params.width = screenWidth;
                float aspectRatio = (float) oVWidth / (float) oVHeight;
                params.height = (int) (screenWidth / aspectRatio);

            } else {

                float aspectRatio = (float) oVHeight / (float) oVWidth;
                params.width = (int) (screenWidth / aspectRatio);
                params.height = screenWidth;
            }
        }
        cropView.setLayoutParams(params);
        // A blank bitmap of that size gives cropView content with the video's on-screen
        // proportions to crop over.
        Bitmap b = Bitmap.createBitmap(params.width, params.height, Bitmap.Config.ARGB_8888);
        cropView.setImageBitmap(b);
        // Kept for the ffmpeg scale step so crop coordinates from the view line up with the scaled
        // frame.
        videoW = params.width;
        videoH = params.height;

        try {
            // Thumbnail lookup failures are ignored, leaving the overlay without an image.
            SearchVideo(getApplicationContext(), path, params.width, params.height);
        } catch (Exception ignored) {

        }


    }

    /**
     * Playback always begins from the start thumb, not from the paused position, and then starts
     * the poller that pauses at the stop thumb.
     */
    private void performVideoViewClick() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.seekTo(crystalRangeSeekbar.getSelectedMinValue().intValue());
            videoView.start();

            videoStateObserver.startVideoProgressObserving();
        }
    }

    /**
     * Maps the crop edges, read from static fields on CropImageView, from view pixels to source
     * pixels by the ratio of video size to view size. On a 1080 px wide view over a 1920 px video,
     * left 270 becomes 270 x 1920 / 1080 = 480. Both rotation branches apply this formula with
     * oVWidth and oVHeight as stored.
     */
    private void setRealPosition() {
        if (rotatiobDegree == 90 || rotatiobDegree == 270) {
            float aspectW = oVWidth, aspectH = oVHeight;

            float orignalW = cropView.getWidth(), orignalH = cropView.getHeight();

            float left = CropImageView.left, right = CropImageView.right, top = CropImageView.top, bottom = CropImageView.bottom;

            tempLeft = (int) (left * aspectW / orignalW);
            tempRight = (int) (right * aspectW / orignalW);
            tempTop = (int) (top * aspectH / orignalH);
            tempBottom = (int) (bottom * aspectH / orignalH);
        } else {
            float aspectW = oVWidth, aspectH = oVHeight;

            float orignalW = cropView.getWidth(), orignalH = cropView.getHeight();

            float left = CropImageView.left, right = CropImageView.right, top = CropImageView.top, bottom = CropImageView.bottom;

            tempLeft = (int) (left * aspectW / orignalW);
            tempRight = (int) (right * aspectW / orignalW);
            tempTop = (int) (top * aspectH / orignalH);
            tempBottom = (int) (bottom * aspectH / orignalH);
        }
    }

    /**
     * Each setRatio method returns a method reference used as a click listener; the select method
     * it points to does the work.
     */
    public View.OnClickListener setRatioOriginal() {
        return this::selectOriginalRatio;
    }

    /**
     * Frees the crop rectangle from any fixed ratio.
     */
    public void selectOriginalRatio(View view) {
        cropView.setFixedAspectRatio(false);
        resetButtons();
        imbtn_o.setImageResource(R.drawable.crop_custom_selected);
        imbtn_o.setSelected(true);
        txtbtn_o.setTextColor(getResources().getColor(R.color.white));
    }

    public View.OnClickListener setRatioSqaure() {
        return this::selectSquareRatio;
    }

    public void selectSquareRatio(View view) {
        // 10:10 is a 1:1 square.
        cropView.setFixedAspectRatio(true);
        cropView.setAspectRatio(10, 10);
        resetButtons();
        imgbtn_square.setImageResource(R.drawable.crop_square_selected);
        imgbtn_square.setSelected(true);
        txtbtn_square.setTextColor(getResources().getColor(R.color.white));
    }

    public View.OnClickListener setRatioPort() {
        return this::selectPortraitRatio;
    }

    public void selectPortraitRatio(View view) {
        cropView.setFixedAspectRatio(true);
        // 8:16 gives a 1:2 portrait box.
        cropView.setAspectRatio(8, 16);
        resetButtons();
        imgbtn_port.setImageResource(R.drawable.crop_portrait_selected);
        imgbtn_port.setSelected(true);
        txtbtn_port.setTextColor(getResources().getColor(R.color.white));
    }

    public View.OnClickListener setRatioLand() {
        return this::selectLandscapeRatio;
    }

    public void selectLandscapeRatio(View view) {
        cropView.setFixedAspectRatio(true);
        cropView.setAspectRatio(4, 3);
        resetButtons();
        imgbtn_cland.setImageResource(R.drawable.crop_lanscape_selected);
        imgbtn_cland.setSelected(true);
        txtbtn_cland.setTextColor(getResources().getColor(R.color.white));
    }

    public View.OnClickListener setRatioThree() {
        return this::selectThreeTwoRatio;
    }

    public void selectThreeTwoRatio(View view) {
        cropView.setFixedAspectRatio(true);
        cropView.setAspectRatio(3, 2);
        resetButtons();
        imgbtn_three.setImageResource(R.drawable.crop_3_2_selected);
        imgbtn_three.setSelected(true);
        txtbtn_three.setTextColor(getResources().getColor(R.color.white));
    }

    public View.OnClickListener setRatioFive() {
        return this::selectFiveFourRatio;
    }

    public void selectFiveFourRatio(View view) {
        cropView.setFixedAspectRatio(true);
        cropView.setAspectRatio(5, 4);
        resetButtons();
        imgbtn_five.setImageResource(R.drawable.crop_5_4_selected);
        imgbtn_five.setSelected(true);
        txtbtn_five.setTextColor(getResources().getColor(R.color.white));
    }

    public View.OnClickListener setRatioSeven() {
        return this::selectSevenFiveRatio;
    }

    public void selectSevenFiveRatio(View view) {
        cropView.setFixedAspectRatio(true);
        cropView.setAspectRatio(7, 5);
        resetButtons();
        imgbtn_seven.setImageResource(R.drawable.crop_7_8_selected);
        imgbtn_seven.setSelected(true);
        txtbtn_seven.setTextColor(getResources().getColor(R.color.white));
    }

    public View.OnClickListener setRatioEight() {
        return this::selectSixteenNineRatio;
    }

    public void selectSixteenNineRatio(View view) {
        cropView.setFixedAspectRatio(true);
        cropView.setAspectRatio(16, 9);
        resetButtons();
        imgbtn_eight.setImageResource(R.drawable.crop_16_9_selected);
        imgbtn_eight.setSelected(true);
        txtbtn_eight.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Looks up the video in MediaStore by a LIKE match of its path against the DATA column, newest
     * _id first. It shows the first row's mini thumbnail in ivScreen, sized to the crop view. With
     * no matching row nothing changes. managedQuery ties the cursor to the activity's lifecycle.
     */
    public void SearchVideo(Context context, String videoPaths, int Video_Width, int Video_Height) {
        String[] strArr = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID};
        Cursor query = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, strArr, "_data  like ?", new String[]{"%" + videoPaths + "%"}, " _id DESC");

        int count = query.getCount();
        Util.log("", "count" + count);
        if (count > 0) {
            query.moveToFirst();
            Bitmap thumbnail = MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), (long) query.getLong(query.getColumnIndexOrThrow(MediaStore.Video.Media._ID)), MediaStore.Images.Thumbnails.MINI_KIND, null);
            ViewGroup.LayoutParams layoutaram = ivScreen.getLayoutParams();
            layoutaram.width = Video_Width;
            layoutaram.height = Video_Height;

            ivScreen.setLayoutParams(layoutaram);
            ivScreen.setImageBitmap(thumbnail);
            query.moveToNext();
        }
    }

    /**
     * Returns all eight buttons to the unselected icon, unselected state and timer text colour.
     */
    private void resetButtons() {
        imbtn_o.setImageResource(R.drawable.crop_custom_unselected);
        imgbtn_eight.setImageResource(R.drawable.crop_16_9_unselected);
        imgbtn_five.setImageResource(R.drawable.crop_5_4_unselected);
        imgbtn_three.setImageResource(R.drawable.crop_3_2_unselected);
        imgbtn_square.setImageResource(R.drawable.crop_square_unselected);
        imgbtn_port.setImageResource(R.drawable.crop_portrait_unselected);
        imgbtn_cland.setImageResource(R.drawable.crop_lanscape_unselected);
        imgbtn_seven.setImageResource(R.drawable.crop_7_8_unselected);

        imbtn_o.setSelected(false);
        imgbtn_eight.setSelected(false);
        imgbtn_five.setSelected(false);
        imgbtn_three.setSelected(false);
        imgbtn_square.setSelected(false);
        imgbtn_port.setSelected(false);
        imgbtn_cland.setSelected(false);
        imgbtn_seven.setSelected(false);

        txtbtn_o.setTextColor(getResources().getColor(R.color.timer));
        txtbtn_eight.setTextColor(getResources().getColor(R.color.timer));
        txtbtn_five.setTextColor(getResources().getColor(R.color.timer));
        txtbtn_three.setTextColor(getResources().getColor(R.color.timer));
        txtbtn_square.setTextColor(getResources().getColor(R.color.timer));
        txtbtn_port.setTextColor(getResources().getColor(R.color.timer));
        txtbtn_cland.setTextColor(getResources().getColor(R.color.timer));
        txtbtn_seven.setTextColor(getResources().getColor(R.color.timer));
    }

    /**
     * Created with the activity on the main thread, so the Handler binds to the main Looper and
     * its checks run on the UI thread.
     */
    private StateObserver videoStateObserver = new StateObserver();

    /**
     * Pauses playback once it reaches the stop thumb by checking every 50 ms while the video
     * plays.
     */
    public class StateObserver extends Handler {
        /**
         * True while message 0 is queued and not yet handled; extra start calls in that window do
         * nothing.
         */
        private boolean alreadyStarted = false;

        private StateObserver() {
        }

        public void startVideoProgressObserving() {
            if (!alreadyStarted) {
                alreadyStarted = true;
                // A chain still waiting out its 50 ms gap is dropped, so only one chain polls.
                removeCallbacks(observerWork);
                sendEmptyMessage(0);
            }
        }

        /**
         * Re-entry point after the 50 ms delay: it calls startVideoProgressObserving, which queues
         * the next check.
         */
        private Runnable observerWork = new Runnable() {
            @Override
            public void run() {
                startVideoProgressObserving();
            }
        };

        @Override
        public void handleMessage(Message msg) {
            // Cleared first so the next startVideoProgressObserving call, from observerWork or a
            // new play, can queue a message.
            alreadyStarted = false;

            // While playing below the selected maximum, polling continues. At or past it, the
            // video is paused only if it is still playing. A pause ends the chain.
            if (videoView.isPlaying() && videoView.getCurrentPosition() < crystalRangeSeekbar.getSelectedMaxValue().intValue()) {

                postDelayed(observerWork, 50);
            } else if (AVEMainCropper.this.videoView.isPlaying()) {
                // With the stop thumb at 20,000 ms, the first check at or past 20,000 ms pauses,
                // so playback can run up to about 50 ms beyond it.
                videoView.pause();
                videoControlBtn.setBackgroundResource(R.drawable.ic_play);
                ivScreen.setVisibility(View.VISIBLE);
            }
        }


    }


}
