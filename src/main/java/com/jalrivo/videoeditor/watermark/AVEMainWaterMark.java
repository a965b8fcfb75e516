/*
 * Loads the video named by the "VideoPath" extra, lets the user choose a time range on a range
 * seek bar, and exports that range with FFmpegKit, either blurring out a rectangle drawn on a crop
 * overlay or drawing a text or sticker image over the frames. onCreate wires the views through
 * initID, then initVideoView runs after a short delay to size the crop overlay and the sticker
 * frame to the screen and to set up the range bar once the player is prepared. The Done button
 * shows an interstitial and then applyWatermarkAfterAd converts the crop edges to video pixels and
 * calls removeWaterMark or addWaterMark, depending on the REMOVE flag that the Add and Remove tabs
 * toggle. Both exports read the start, stop and filename held in videoPlayerState, show a
 * full-screen progress dialog fed by FFmpegKit statistics, and open AVEWaterMarkPreview on
 * success. Placed stickers live in the static viewsList, and selectedPos marks the one the opacity
 * bar edits.
 */
package com.jalrivo.videoeditor.watermark;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.LogCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Session;
import com.arthenica.ffmpegkit.SessionState;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.bumptech.glide.Glide;
import com.jalrivo.videoeditor.DiscardDialogFragment;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.Util;
import com.jalrivo.videoeditor.ads.AdAdmob;
import com.jalrivo.videoeditor.ads.InterstialAds;
import com.jalrivo.videoeditor.cropper.CropImageView;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.jalrivo.videoeditor.trim.model.AVEVideoPlayerState;
import com.jalrivo.videoeditor.trim.util.AVETimeUtils;
import com.jalrivo.videoeditor.watermark.add.AVEUtils;
import com.jalrivo.videoeditor.watermark.add.AVEWriteAddTextActivity;
import com.jalrivo.videoeditor.watermark.add.AVEWriteStickerActivity;
import com.jalrivo.videoeditor.watermark.add.SingleFingerView;
import com.jalrivo.videoeditor.watermark.add.StickersWaterFg;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Besides the activity's own SeekBar callbacks, it implements the text and sticker fragments'
 * listener interfaces, whose callbacks hand over the finished bitmaps that are then placed on the
 * video.
 */
public class AVEMainWaterMark extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, TextWaterFg.OnTextBitmapReadyListener , StickersWaterFg.OnStickerBitmapReadyListener {

    /**
     * Length of the selected range in seconds, set just before each export and read by the
     * statistics callbacks to turn FFmpeg's elapsed time into a percentage; a start of 5000 ms and
     * a stop of 20000 ms give 15.0.
     */
    private float LENGHT;
    /**
     * The icon is set from the state before toggling: if the video is playing, this click will
     * pause it, so the play icon is shown.
     */
    View.OnClickListener onclickplayvideo = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (videoView != null && videoView.isPlaying()) {
                videoControlBtn.setBackgroundResource(R.drawable.ic_play);
            } else {
                videoControlBtn.setBackgroundResource(R.drawable.ic_pause);
            }
            performVideoViewClick();
        }
    };

    /**
     * File name of mFileTemp in the "tempWater" package directory; addWaterMark broadcasts a media
     * scan for it through refreshGallery.
     */
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
    private LayoutInflater inflater = null;
    /**
     * Opacity bar and its container; they are static and stay hidden until at least one sticker
     * has been added.
     */
    public static SeekBar seekBar;
    public static LinearLayout llSeekBar;
    private ImageView importVideo;
    private ImageView remove_logo;
    private ImageView add_logo;
    private VideoView videoView;
    private int duration = 0;
    private Boolean plypause = false;
    private Button videoControlBtn;
    private CrystalRangeSeekbar crystalRangeSeekbar;
    private String startTime = "00";
    private String endTime;
    private TextView textViewLeft, textViewRight;
    private LinearLayout done;
    private String path = null;
    private String item;
    private String outputfile;
    private CropImageView cv;
    /**
     * Frame size and rotation in degrees from the video's metadata, read in initVideoView; width
     * and height are the stored frame size, so for a 90 or 270 degree rotation they appear swapped
     * on screen.
     */
    private int oVWidth, oVHeight, rotatiobDegree;
    private LinearLayout ll_add;
    private LinearLayout ll_remove;
    private TextView add_txt;
    private TextView remove_txt;
    /**
     * True exports with removeWaterMark and false with addWaterMark; it starts true to match the
     * Remove tab, which initID marks as selected.
     */
    private Boolean REMOVE = true;
    private RelativeLayout flVideoView, ll_sticker, ll_txt;
    private int screenWidth;
    private Bitmap selectedImage = null;
    private String imgpath = null;
    private String imgX = null;
    private String imgY = null;
    /**
     * Corners of the blur region in video pixels, worked out by removeWaterMark from tempLeft to
     * tempBottom, with the axes swapped for rotated videos.
     */
    private int rightTopX, rightTopY, leftTopY, leftTopX, rightBottomX, rightBottomY, leftBottomX, leftBottomY;
    /**
     * Cleared by onInitVideoError so that the delayed setupVideoPlayback does nothing once the
     * activity is finishing.
     */
    private Boolean INIT = true;
    private float prog = 0.0f;
    private String PROGPER = "0";
    private String timeRe = "\\btime=\\b\\d\\d:\\d\\d:\\d\\d.\\d\\d";
    private int last = 0;
    private double percen = 0.0;
    private Bitmap stickerBitmap;
    private float toatalSecond;
    /**
     * Picker dialog holding the sticker and text options; it must exist before initID, which looks
     * those options up inside it.
     */
    Dialog daDialog;
    private AVEVideoPlayerState videoPlayerState = new AVEVideoPlayerState();
    /**
     * Full-screen progress dialog, built again for each export and dismissed from the execute and
     * log callbacks.
     */
    Dialog daDialog_progress;
    private ImageView btn_back;
    /**
     * Session of the latest export; the log callbacks read its id to cancel just that session.
     */
    FFmpegSession session;
    TextView dailog_progress_Text;
    private File dirpath;
    /**
     * Wake lock acquired in onResume and released in onPause, so it is held only while the screen
     * is in the foreground.
     */
    private android.os.PowerManager.WakeLock wl;
    private PowerManager pm;
    private static final int MY_NOTIFICATION_ID = 1;
    private String outputformat;
    private TextView detailView;
    protected final int LOADING_DIALOG = 1;
    /**
     * Size of the crop overlay computed in initVideoView; the remove command scales the video to
     * this size so that the crop rectangle's coordinates apply to it directly.
     */
    int videoW, videoH;
    private FrameLayout frmlay;
    private ImageView image;
    private ImageView imagetxt;
    private ImageView editor;
    private static int temptime = 0;
    private File mFileTemp;
    String TAG = "adsLog";
    /**
     * Set true in onCreate and false after a successful export; while true, back asks for
     * confirmation through the discard dialog.
     */
    boolean is_saved;
    /**
     * Whole hours come from the full value, minutes are counted in total and shown modulo 60, and
     * seconds are what remains after whole minutes; 3,725,000 ms gives hours 1, minutes 62 shown
     * as 2 and seconds 5, so "01:02:05", or "1:2:05" when padding is off. Seconds are always
     * padded to two digits.
     */
    public static String getTimeForTrackFormat(int timeInMills, boolean addHoursIfNeeded) {
        temptime = timeInMills;
        int hours = timeInMills / (60 * 60 * 1000);
        int minutes = timeInMills / (60 * 1000);
        int seconds = (timeInMills - minutes * 60 * 1000) / 1000;
        String result = (addHoursIfNeeded && hours < 10 ? "0" : "") + hours + ":";
        result += (addHoursIfNeeded && minutes % 60 < 10 ? "0" : "") + minutes % 60 + ":";
        return result + (seconds < 10 ? "0" + seconds : seconds);
    }
    /**
     * Minutes are not wrapped at an hour: 125,000 ms gives "02:05" and 3,725,000 ms gives "62:05".
     */
    public static String formatTimeUnit(long millis) throws ParseException {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }
    /**
     * selectedPos and viewsList are static, so they are shared by every instance of this activity
     * and outlive it. onCreate resets selectedPos, and onDestroy clears viewsList.
     */
    public static int selectedPos = -1;
    /**
     * Stickers are appended in the order they are created, and each is tagged with its index at
     * insertion, so the tag equals its position in this list as long as nothing is removed.
     */
    public static ArrayList<SingleFingerView> viewsList = new ArrayList<SingleFingerView>();
    private SingleFingerView sfv;
    private TextView textOpacity;
    private boolean ok = false, okk = false;
    TileView tileView;
    /**
     * Request code that onActivityResult checks before it reads a replacement video.
     */
    private int VID_REQ_CODE=1010;
    /**
     * Setup order matters here: the picker dialog is built before initID, the video path is set
     * before the delayed setupVideoPlayback, and the static selection is reset last.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(AVEMainWaterMark.this);
        setContentView(R.layout.watermark_activity_main);
        // Pads the root view by the system bar insets, because edge-to-edge drawing otherwise
        // places content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (view, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        new AdAdmob(AVEMainWaterMark.this).BannerAd((RelativeLayout) findViewById(R.id.banner), this);
        InterstialAds.loadad(AVEMainWaterMark.this);

        Toolbar toolbar = findViewById(R.id.toolbar_watermark);
        setSupportActionBar(toolbar);
        findViewById(R.id.back_watermark).setOnClickListener(this::onBackClicked);

        // The picker dialog is built here rather than in initID, because initID finds ll_sticker
        // and ll_txt inside it and would fail if it did not yet exist.
        daDialog = new Dialog(this);
        daDialog.setContentView(R.layout.watermark_add_remove_dailog);
        daDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        is_saved = true;

        initID();

        // Temporary file in the package's "tempWater" directory, used only as the target of the
        // media scan in refreshGallery.
        mFileTemp = new File(new StorageUtils(this).getPackageStorageDir("tempWater").getAbsolutePath(), TEMP_PHOTO_FILE_NAME);
        inflater = getLayoutInflater();
        Bundle extras = getIntent().getExtras();
        path = extras.getString("VideoPath");

        videoView.setVideoPath(path);
        // A VideoView keeps a single error listener, so this replaces the onPlaybackError listener
        // that initID set, and initVideoView replaces it again later.
        videoView.setOnErrorListener(this::onInitVideoError);
        // initVideoView reads flVideoView's width and height, which are zero before the first
        // layout pass, so the setup is posted to run later on the main thread.
        new Handler().postDelayed(this::setupVideoPlayback, 500);

        // selectedPos is static, so a value left behind by an earlier instance is cleared here.
        selectedPos=-1;
    }

    public void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Returning true marks the error as handled so that VideoView shows no dialog of its own;
     * clearing INIT stops the pending setupVideoPlayback from touching the finishing activity.
     */
    public boolean onInitVideoError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(getApplicationContext(), "Video not supported", Toast.LENGTH_SHORT).show();
        INIT = false;
        finish();
        return true;
    }

    /**
     * Runs once after the delay from onCreate. It starts the shared player state from the source
     * file and then hands over to initVideoView.
     */
    public void setupVideoPlayback() {
        if (INIT) {
            videoPlayerState.reset();
            videoPlayerState.setFilename(path);
            videoView.setVideoPath(path);
            // The player is not prepared yet at this point, so this value is only provisional;
            // onPrepared in initVideoView sets endTime again from the real duration.
            endTime = getTimeForTrackFormat(videoView.getDuration(), true);
            initVideoView();
            try {
                // Seeking 300 ms in shows a frame instead of a blank view; any failure is ignored,
                // because playback can still start later.
                videoView.seekTo(300);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Finds the views, restores the player state kept across a configuration change, and wires the
     * Done, tab, picker and opacity listeners; onCreate calls it after the picker dialog exists.
     */
    void initID(){
        textViewLeft = (TextView) findViewById(R.id.left_pointer);
        textViewRight = (TextView) findViewById(R.id.right_pointer);
        screenWidth = AVEFileUtilsx.getScreenWidth();
        flVideoView = (RelativeLayout) findViewById(R.id.flv);
        videoControlBtn = (Button) findViewById(R.id.buttonply);
        videoControlBtn.setOnClickListener(onclickplayvideo);
        cv = (CropImageView) findViewById(R.id.cropperView);
        crystalRangeSeekbar = (CrystalRangeSeekbar) findViewById(R.id.rangeSeekbar5);

        tileView = (TileView) findViewById(R.id.timeLineView);

        pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A screen-dim wake lock, created but not held; onResume acquires it and onPause releases
        // it.
        wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag:");

        // After a configuration change, this is the object returned by
        // onRetainCustomNonConfigurationInstance; setupVideoPlayback later resets it when INIT is
        // still true.
        Object retained = getLastCustomNonConfigurationInstance();
        if (retained != null) {
            videoPlayerState = (AVEVideoPlayerState) retained;
        }
        videoView = (VideoView) findViewById(R.id.videoView1);

        videoView.setOnErrorListener(this::onPlaybackError);

        done = (LinearLayout) findViewById(R.id.done);
        // The export begins only from the interstitial's close callback, so it always runs after
        // the ad has gone.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                InterstialAds.display(AVEMainWaterMark.this, new InterstialAds.MyListener() {
                    @Override
                    public void onAdClosed() {
                        applyWatermarkAfterAd(view);
                    }
                });

            }
        });
        add_logo = (ImageView) findViewById(R.id.add_logo);
        add_txt = (TextView) findViewById(R.id.add_txt);
        remove_txt = (TextView) findViewById(R.id.remove_txt);
        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        ll_remove = (LinearLayout) findViewById(R.id.ll_remove);
        // Both picker options stay hidden in Remove mode and are shown by onAddClicked.
        ll_sticker = (RelativeLayout) daDialog.findViewById(R.id.ll_sticker);
        ll_txt = (RelativeLayout) daDialog.findViewById(R.id.ll_txt);
        ll_sticker.setVisibility(View.GONE);
        ll_txt.setVisibility(View.GONE);
        ll_add.setOnClickListener(this::onAddClicked);
        // The screen starts in Remove mode, matching REMOVE being true.
        ll_remove.setSelected(true);
        ll_remove.setOnClickListener(this::onRemoveClicked);
        // Each option opens its fragment and closes the picker; the resulting bitmap comes back
        // through onStickerBitmapReady or onTextBitmapReady.
        ll_sticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StickersWaterFg f = new StickersWaterFg();
                f.show(getSupportFragmentManager(), "StickersWaterFg");

                daDialog.dismiss();
            }
        });
        ll_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextWaterFg f = new TextWaterFg();
                f.show(getSupportFragmentManager(), "TextWaterFg");

                daDialog.dismiss();
            }
        });

        frmlay = (FrameLayout) this.findViewById(R.id.flEditor);
        frmlay.setVisibility(View.GONE);
        editor = (ImageView) this.findViewById(R.id.ivEditImage);
        image = (ImageView) this.findViewById(R.id.image);

        textOpacity = (TextView) findViewById(R.id.seekBarText);

        llSeekBar = (LinearLayout) findViewById(R.id.llSeekBar);
        llSeekBar.setVisibility(View.GONE);

        seekBar = (SeekBar) findViewById(R.id.seekBar);
        // 100 means fully opaque; onProgressChanged below divides progress by 100 to get the
        // alpha.
        seekBar.setProgress(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Progress becomes an alpha for the selected sticker only, so a progress of 40 sets
            // 0.4; the label shows the raw number.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textOpacity.setText("" + progress);

                // Guards against an empty list and against no selection, since selectedPos is -1
                // until a sticker is added.
                if (viewsList.size() != 0 && selectedPos != -1) {
                    SingleFingerView sfv = viewsList.get(selectedPos);
                    sfv.setStickerAlpha((float) ((float) progress / 100.0));
                }
            }
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Listener for playback errors; onCreate and initVideoView replace it with ones that also
     * finish the activity.
     */
    public boolean onPlaybackError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(this, "can't play video", Toast.LENGTH_LONG).show();
        return true;
    }

    /**
     * Called when the interstitial closes after Done is pressed.
     */
    public void applyWatermarkAfterAd(View view) {
        // Must run first: it refreshes tempLeft to tempBottom from the current crop edges, and
        // removeWaterMark reads those values.
        setRealPosition();
        okk = true;
        if (REMOVE)
            removeWaterMark();
        else
            addWaterMark();

    }

    /**
     * Switches to Add mode: the crop overlay is hidden and the sticker frame shown, and the
     * opacity bar is shown only if a sticker already exists. The picker opens unless it is already
     * showing.
     */
    public void onAddClicked(View view) {
        cv.setVisibility(View.GONE);
        frmlay.setVisibility(View.VISIBLE);
        REMOVE = false;
        add_txt.setTextColor(getResources().getColor(R.color.white));
        remove_txt.setTextColor(getResources().getColor(R.color.light_gray));
        ll_sticker.setVisibility(View.VISIBLE);
        ll_txt.setVisibility(View.VISIBLE);
        if (viewsList.size() > 0)
            llSeekBar.setVisibility(View.VISIBLE);
        ll_remove.setSelected(false);
        ll_add.setSelected(true);
        if (!daDialog.isShowing()) {
            daDialog.show();
        }
    }

    /**
     * Switches back to Remove mode; stickers stay in frmlay but are hidden with it, and the
     * opacity bar is hidden too.
     */
    public void onRemoveClicked(View view) {
        cv.setVisibility(View.VISIBLE);
        frmlay.setVisibility(View.GONE);
        REMOVE = true;
        remove_txt.setTextColor(getResources().getColor(R.color.white));
        add_txt.setTextColor(getResources().getColor(R.color.light_gray));
        ll_sticker.setVisibility(View.GONE);
        ll_txt.setVisibility(View.GONE);
        llSeekBar.setVisibility(View.GONE);
        ll_remove.setSelected(true);
        ll_add.setSelected(false);
    }
    /**
     * Opens the sticker writer as its own activity and closes the picker; nothing here adds a
     * sticker from that activity.
     */
    public void OnStickerClicked(View view) {
        startActivity(new Intent(AVEMainWaterMark.this, AVEWriteStickerActivity.class));
        daDialog.dismiss();
    }
    public void OnWriteTextClicked(View view) {
        startActivity(new Intent(AVEMainWaterMark.this, AVEWriteAddTextActivity.class));
        daDialog.dismiss();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (okk == false) {
            okk = true;
        }
    }

    /**
     * The returned player state comes back through getLastCustomNonConfigurationInstance in initID
     * when the activity is recreated.
     */
    public Object onRetainCustomNonConfigurationInstance() {
        Log.i("VideoView", "In on retain");
        return videoPlayerState;
    }

    /**
     * Sizes the crop overlay and the sticker frame to the screen width from the video's metadata,
     * then sets up the player callbacks. The range bar is configured only in onPrepared, once the
     * duration is known.
     */
    private void initVideoView() {
        Log.e("TAG", "initVideoView: ");
        videoView.setVideoPath(path);
        endTime = getTimeForTrackFormat(videoView.getDuration(), true);
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        // Integer.valueOf throws if a metadata key is missing, and that exception escapes this
        // method.
        oVWidth = Integer.valueOf(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        oVHeight = Integer.valueOf(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        rotatiobDegree = Integer.valueOf(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));

        // Both layout parameter objects start at the container's size; the branches below replace
        // that with a size that keeps the aspect ratio.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cv.getLayoutParams();
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) frmlay.getLayoutParams();
        params.width = flVideoView.getWidth();
        params.height = flVideoView.getHeight();
        param.width = flVideoView.getWidth();
        param.height = flVideoView.getHeight();

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(500, 500);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        frmlay.setLayoutParams(layoutParams);

        // fit the crop overlay to the screen width, keeping the video's aspect ratio
        if (rotatiobDegree != 90 && rotatiobDegree != 270) {
            // Unrotated landscape video: width becomes the screen width and height follows the
            // ratio; a 1920x1080 video on a 1080 px wide screen gets 1080 wide and about 607 high.
            if (oVWidth >= oVHeight) {
                if (oVWidth >= screenWidth) {
                    params.width = screenWidth;
                    params.height = (int) (((float) screenWidth) / (((float) oVWidth / oVHeight)));
                    param.width = (int) (screenWidth );
                    param.height = (int) (((float) screenWidth / (((float) oVWidth / oVHeight))) );
                } else {
                    // A video narrower than the screen is scaled up; 640x360 on 1080 px gives a
                    // factor of 1.6875, so 1080 wide and 607 high.
                    params.width = screenWidth;
                    params.height = (int) (oVHeight * ((float) screenWidth / oVWidth));
                    param.width = (int) screenWidth;
                    param.height = (int) (oVHeight * ((float) screenWidth / oVWidth));
                }
            } else {
                // Portrait video: the height, not the width, is set to the screen width; 1080x1920
                // on a 1080 px screen gives 1080 high and about 607 wide.
                if (oVHeight >= screenWidth) {
                    params.width = (int) (((float) screenWidth) / (((float) oVHeight / oVWidth)));
                    params.height = screenWidth;
                    param.width = (int) ((screenWidth / (((float) oVHeight / oVWidth))) );
                    param.height = screenWidth;
                } else {
                    params.width = (int) (oVWidth * ((float) screenWidth / oVHeight));
                    params.height = screenWidth;
                    param.width = (int) (oVWidth * ((float) screenWidth / oVHeight));
                    param.height = screenWidth;
                } }
        }
        else{
            // Rotated video, whose metadata width and height are swapped on screen, so the roles
            // of the two sides change in these branches.
            if (oVWidth >= oVHeight) {
                if (oVWidth >= screenWidth) {
                    params.height = screenWidth;
                    params.width = (int) (((float) screenWidth) / (((float) oVWidth / oVHeight)));
                    param.height = screenWidth;
                    param.width = (int) (((float) screenWidth / (((float) oVWidth / oVHeight))) )-130;
                } else {
                    params.width = screenWidth;
                    params.height = (int) (oVHeight * ((float) screenWidth / oVWidth));
                    param.width = (int) screenWidth;
                    param.height = (int) (oVHeight * ((float) screenWidth / oVWidth));
                }
            } else {
                // For this case the width is set to the screen width and the height is the screen
                // width divided by the height-to-width ratio.
                if (oVHeight >= screenWidth) {
                    params.width = screenWidth;
                    params.height = (int) (((float) screenWidth) / (((float) oVHeight / oVWidth)));
                    param.width = screenWidth;
                    param.height =(int) (((float) screenWidth /((float) oVHeight / oVWidth)));
                } else {
                    params.width = (int) (oVWidth * ((float) screenWidth / oVHeight));
                    params.height = screenWidth;
                    param.width = (int) (oVWidth * ((float) screenWidth / oVHeight));
                    param.height = screenWidth;
                }}
        }


        // The same size is applied to both views, so the crop rectangle and the stickers are
        // measured against the same area.
        cv.setLayoutParams(params);
        frmlay.setLayoutParams(param);
        // A new ARGB_8888 bitmap starts fully transparent, so the crop overlay shows the video
        // through it while still giving the crop view an image of the right size.
        cv.setImageBitmap(Bitmap.createBitmap(params.width, params.height, Bitmap.Config.ARGB_8888));

        // Stored for the remove command, which scales the video to this size so the crop rectangle
        // needs no conversion.
        videoW = params.width;
        videoH = params.height;
        try {
            SearchVideo(getApplicationContext(), path, params.width, params.height);
        } catch (Exception e) {
        }
        // Reloads from the filename in the player state, which setupVideoPlayback and
        // onActivityResult both set to the current video.
        videoView.setVideoPath(videoPlayerState.getFilename());
        // Replaces the earlier error listener; an error from here on closes the activity.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(getApplicationContext(), "Video not supported", Toast.LENGTH_SHORT).show();
                finish();
                return true;
            }
        });
        videoView.seekTo(100);
        // The range bar and its listener are set up here because the duration is only known once
        // the player is prepared.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                // Range values are in milliseconds. Each change seeks to the new start so the
                // first frame of the range is shown, and it stores start and stop in
                // videoPlayerState, which both exports read.
                crystalRangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
                    @Override
                    public void valueChanged(Number minValue, Number maxValue) {
                        videoView.seekTo(minValue.intValue());
                        textViewLeft.setText("" + getTimeForTrackFormat(minValue.intValue(), true));
                        textViewRight.setText("" + getTimeForTrackFormat(maxValue.intValue(), true));
                        startTime = getTimeForTrackFormat(minValue.intValue(), true);
                        videoPlayerState.setStart(minValue.intValue());
                        endTime = getTimeForTrackFormat(maxValue.intValue(), true);
                        videoPlayerState.setStop(maxValue.intValue());
                    }
                });

                // The prepared frame size, which addWaterMark uses to convert sticker positions
                // from view pixels to video pixels.
                vwidth = mp.getVideoWidth();
                vheight = mp.getVideoHeight();
                endTime = getTimeForTrackFormat(mp.getDuration(), true);
                crystalRangeSeekbar.setDataType(2).apply();
                // The limits are in milliseconds, with the maximum equal to the prepared player's
                // duration.
                crystalRangeSeekbar.setMinValue(0f).apply();
                crystalRangeSeekbar.setMaxValue(mp.getDuration()).apply();
                crystalRangeSeekbar.setGap(5000f).apply();
                crystalRangeSeekbar.setMinStartValue(5000f).apply();
                crystalRangeSeekbar.setMaxStartValue(mp.getDuration()).apply();
                // Posted to the tile view's queue, so the thumbnail strip is built after this
                // callback returns.
                tileView.post(new Runnable() {
                                  @Override
                                  public void run() {
                                      tileView.setVideo(Uri.parse(path));
                                  }
                              }
                );
                videoView.seekTo(100);
                duration = videoView.getDuration();
            }
        });
        // At the end of the video it rewinds to zero and resets the icon and label, so the next
        // click starts again.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoControlBtn.setBackgroundResource(R.drawable.ic_play);
                videoView.seekTo(0);
                textViewLeft.setText("00:00");
                plypause = false;
            }
        });
    }

    /**
     * Playback always starts from the range's start; the StateObserver loop then pauses it once
     * the position reaches the range's end.
     */
    public void performVideoViewClick() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.seekTo(crystalRangeSeekbar.getSelectedMinValue().intValue());
            videoView.start();
            // Calls to start while a loop is already queued do nothing, so repeated clicks do not
            // create parallel loops.
            videoStateObserver.startVideoProgressObserving();
        }
    }

    /**
     * Acquires the wake lock released in onPause and seeks to the time saved in the player state.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Log.d("AddTextActivity", "onResume called");
        wl.acquire();
        Log.i("VideoView", "In on resume");
        videoView.seekTo(videoPlayerState.getCurrentTime());
    }

    private View.OnClickListener startClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSetStartClicked(view);
            }
        };
    }
    public void onSetStartClicked(View view) {
        videoPlayerState.setStart(videoView.getCurrentPosition());
        refreshDetailView();
    }
    private void refreshDetailView() {
        String startTime = AVETimeUtils.toFormattedTime((int) videoPlayerState.getStart());
        String endTime = AVETimeUtils.toFormattedTime(videoPlayerState.getStop());
        detailView.setText("Start at " + startTime + "\nEnd at " + endTime);
    }

    public void SearchVideo(Context context, String urlPath, int width, int height) {
        Cursor cView = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns._ID}, "" + MediaStore.Video.VideoColumns.DATA + "  like ?", new String[]{"%" + urlPath + "%"}, " " + MediaStore.Video.VideoColumns._ID + " DESC");
        int totalCount = cView.getCount();
        Log.e("", "count" + totalCount);
        if (totalCount > 0) {
            cView.moveToFirst();
            int columnIndex = cView.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID);
            Long videoId = cView.getLong(columnIndex);
            cView.moveToNext();
        }
    }

    /**
     * Converts the crop edges from overlay pixels to video pixels by scaling with video size over
     * view size; with a 1080 px wide overlay on a 1920 px wide video, a left edge of 270 becomes
     * 270*1920/1080 = 480. The crop edges are static fields read from CropImageView.
     */
    private void setRealPosition() {

        // For a rotated video the on-screen width is the stored height, so ww and hh are swapped
        // before scaling.
        if (rotatiobDegree == 90 || rotatiobDegree == 270) {
            float ww = (float) oVHeight;
            float hh = (float) oVWidth;
            float wView = cv.getWidth();
            float hView = cv.getHeight();
            tempLeft = (int) (CropImageView.left * ww / (wView));
            tempRight = (int) (CropImageView.right * ww / (wView));
            tempTop = (int) (CropImageView.top * hh / hView);
            tempBottom = (int) (CropImageView.bottom * hh / hView);
        } else {
            float ww = (float) oVWidth;
            float hh = (float) oVHeight;
            float wView = cv.getWidth();
            float hView = cv.getHeight();
            tempLeft = (int) (CropImageView.left * ww / (wView));
            tempRight = (int) (CropImageView.right * ww / (wView));
            tempTop = (int) (CropImageView.top * hh / hView);
            tempBottom = (int) (CropImageView.bottom * hh / hView);
        }
    }

    /**
     * Releases the wake lock only if it is held, and pauses playback so the icon matches a stopped
     * player.
     */
    protected void onPause() {
        super.onPause();
        if (wl != null && wl.isHeld()) {
            wl.release();
        }
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
            plypause = false;
        }
    }
    /**
     * viewsList is static and holds views of this activity's layout, so it is emptied here so the
     * next instance does not start with them.
     */
    @Override
    public void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        viewsList.clear();
        super.onDestroy();
    }
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    /**
     * Treats the progress as milliseconds, seeks there and shows it as minutes and seconds, so
     * 65000 shows "01:05".
     */
    public void onStopTrackingTouch(SeekBar seekBar) {
        int duration = seekBar.getProgress();
        videoView.seekTo(duration);
        try {
            textViewLeft.setText("" + formatTimeUnit(duration));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * tempLeft to tempBottom are the crop edges in video pixels set by setRealPosition; vwidth and
     * vheight come from onPrepared.
     */
    private int vwidth, vheight, tempLeft, tempRight, tempTop, tempBottom;

    /**
     * Pauses playback, works out the blur region for the video's rotation, then runs an FFmpeg
     * delogo export of the selected range with a progress dialog. Nothing runs unless
     * videoPlayerState.isValid() is true.
     */
    private void removeWaterMark() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
            plypause = false;
        }
        if (videoPlayerState.isValid()) {
            int w = 0, h = 0;
            // At 90 degrees the overlay's horizontal axis runs along the video's stored vertical
            // axis. With oVHeight 1080, tempLeft 100 and tempRight 300, h is 200 and leftTopY is
            // 1080 - 300 = 780, while leftTopX takes tempTop.
            if (rotatiobDegree == 90) {
                leftTopX = tempTop;
                rightTopX = tempTop;
                rightTopY = tempRight;
                leftBottomX = tempBottom;
                leftBottomY = tempLeft;
                rightBottomX = tempBottom;
                rightBottomY = tempRight;

                h = tempRight - tempLeft;
                w = tempBottom - tempTop;
                Log.v("wat90", "" + w);
                Log.v("hat90", "" + h);
                leftTopY = oVHeight - (tempLeft + h);
            } else if (rotatiobDegree == 270) {
                rightTopX = tempTop;
                rightTopY = tempRight;
                leftBottomX = tempBottom;
                leftBottomY = tempLeft;
                rightBottomX = tempBottom;
                rightBottomY = tempRight;

                h = tempRight - tempLeft;
                w = tempBottom - tempTop;
                Log.v("wat270", "" + w);
                Log.v("hat270", "" + h);
                leftTopX = oVWidth - (tempTop + w);
                leftTopY = tempLeft;
            } else {
                leftTopX = tempLeft;
                leftTopY = tempTop;
                rightTopX = tempRight;
                rightTopY = tempTop;
                leftBottomX = tempLeft;
                leftBottomY = tempBottom;
                rightBottomX = tempRight;
                rightBottomY = tempBottom;
                h = tempBottom - tempTop;
                w = tempRight - tempLeft;
            }
            // Range length in seconds for the progress percentage, for example (20000 - 5000) /
            // 1000 = 15.0.
            LENGHT = ((videoPlayerState.getStop() - videoPlayerState.getStart()) / 1000f);
            // FFmpeg takes seconds as text, so a start of 5000 ms becomes "5.0"; the length comes
            // from videoPlayerState.getDuration() in the same way.
            String startSeconds = String.valueOf(videoPlayerState.getStart() / 1000f);
            String lengthSeconds = String.valueOf(videoPlayerState.getDuration() / 1000f);

            StorageUtils storageUtils = new StorageUtils(this);
            dirpath = storageUtils.getPackageStorageDir(getResources().getString(R.string.directory_name) + getResources().getString(R.string.watermark_sub_directory));
            if (!dirpath.exists()) {
                dirpath.mkdirs();
            }
            // A timestamp in the name gives each export its own file, and -y lets FFmpeg overwrite
            // one if it exists.
            outputfile = dirpath.getAbsolutePath() + "/RemoveWaterMark" + System.currentTimeMillis() + ".mp4";

            // Values below 5 are raised to 5.
            if (leftTopX < 5)
                leftTopX = 5;
            if (leftTopY < 5)
                leftTopY = 5;

            args = new String[]{"-y", "-ss", startSeconds, "-t", lengthSeconds, "-i", videoPlayerState.getFilename(), "-vf", "delogo=x=" + leftTopX + ":y=" + leftTopY + ":w=" + w + ":h=" + h, "-strict", "experimental", "-preset", "ultrafast", outputfile};

            // The command that runs: -ss and -t before -i select the range, the video is scaled to
            // the overlay size rounded down to even numbers (trunc(607/2)*2 = 606), and delogo
            // takes the crop rectangle in that same space, with width and height also rounded down
            // to even. The output therefore has the overlay's size.
            String[] ffmpegCommand0 = new String[] { "-y", "-ss", startSeconds, "-t", lengthSeconds, "-i", videoPlayerState.getFilename(), "-filter_complex", "[0]scale=w=trunc(" + videoW + "/2)*2:h=trunc(" + videoH + "/2)*2[v1];[v1]delogo=x=" + (int) cv.getActualCropRect().left + ":y=" + (int) cv.getActualCropRect().top + ":w=trunc(" + (int) cv.getActualCropRect().width() + "/2)*2:h=trunc(" +(int) cv.getActualCropRect().height() + "/2)*2", "-preset", "ultrafast", outputfile };
            Log.e(TAG, "removeWaterMark: " + Arrays.asList(ffmpegCommand0).toString());
            // Not cancelable, so only the Cancel button or the callbacks below can close it.
            daDialog_progress = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            daDialog_progress.setContentView(R.layout.export_progress_dialog);
            daDialog_progress.setCancelable(false);
            TextView progressInfo = (TextView) daDialog_progress.findViewById(R.id.progressPercentage);
            ImageView imageContainer = (ImageView) daDialog_progress.findViewById(R.id.thumbnail);
            TextView cancel = (TextView) daDialog_progress.findViewById(R.id.btnCancel);

            FrameLayout framecontainer = (FrameLayout) daDialog_progress.findViewById(R.id.imageContainer);
            // The container's background is cast to AnimationDrawable, so the layout must give it
            // an animation-list background.
            AnimationDrawable progressAnimation2 = (AnimationDrawable) framecontainer.getBackground();
            progressAnimation2.start();

                    // Loads a reduced-size thumbnail of the source video into the dialog.
                    Glide.with(this)
                    .load(videoPlayerState.getFilename())
                    .thumbnail(0.1f)
                    .into(imageContainer);
            dailog_progress_Text = progressInfo;
            // Cancels the running FFmpegKit work; the execute callback then takes the cancel
            // branch, which deletes the partial output.
            cancel.setOnClickListener(view -> {
                FFmpegKit.cancel();
                if (daDialog_progress != null && daDialog_progress.isShowing()) {
                    daDialog_progress.dismiss();
                }
            });
            daDialog_progress.show();

            // FFmpegKit runs the command off the main thread and calls these callbacks from there,
            // which is why the toasts and progress text go through runOnUiThread.
            session = FFmpegKit.executeAsync(ffmpegCommand0, new ExecuteCallback() {
                @Override
                public void apply(final Session session) {
                    final SessionState state = session.getState();
                    final ReturnCode returnCode = session.getReturnCode();
                    Log.e("HelloTestThere", "removeWaterMark:Success "+returnCode.isSuccess());

                    // On success the output is registered with the media store through both a
                    // scanner connection and a scan broadcast, then shown in AVEWaterMarkPreview.
                    if (returnCode.isSuccess()) {
                        if (daDialog_progress != null && daDialog_progress.isShowing()) {
                            daDialog_progress.dismiss();
                        }
                        // Clearing this lets back skip the discard dialog now that a result has
                        // been saved.
                        is_saved = false;
                        // The text after the last dot, "mp4" for these names, passed as the scan's
                        // type.
                        outputformat = outputfile.substring(outputfile.lastIndexOf(".") + 1);
                        MediaScannerConnection.scanFile(
                                AVEMainWaterMark.this,
                                new String[] { new File(outputfile).getAbsolutePath() },
                                new String[] { outputformat },
                                null
                        );
                        sendBroadcast(new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(outputfile))
                        ));
                        Intent intent = new Intent(AVEMainWaterMark.this, AVEWaterMarkPreview.class);
                        intent.putExtra("VideoPath", new File(outputfile).getAbsolutePath());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else if (returnCode.isCancel()) {
                        // CANCEL
                        runOnUiThread(() -> Toast.makeText(AVEMainWaterMark.this, "Something went wrong!", Toast.LENGTH_SHORT).show());
                        // A cancelled or failed run leaves a partial file, so it is deleted and
                        // the dialog closed.
                        File file = new File(outputfile);
                        if(file.exists()){
                            file.delete();
                        }
                        if (daDialog_progress != null && daDialog_progress.isShowing()) {
                            daDialog_progress.dismiss();
                        }
                    }else {
                        runOnUiThread(() -> Toast.makeText(AVEMainWaterMark.this, "Something went wrong!", Toast.LENGTH_SHORT).show());
                        File file = new File(outputfile);
                        if(file.exists()){
                            file.delete();
                        }
                        if (daDialog_progress != null && daDialog_progress.isShowing()) {
                            daDialog_progress.dismiss();
                        }
                    }
                }}, new LogCallback() {
                @Override
                public void apply(com.arthenica.ffmpegkit.Log log) {
                    Log.e("HelloTestThere", "apply_log " + log.getMessage());
                    // Any log line containing "failed" cancels this session and cleans up at once.
                    // The execute callback may then also run its cancel branch, whose delete and
                    // dismiss are guarded by the exists and isShowing checks.
                    if (log.getMessage().contains("failed")) {
                        FFmpegKit.cancel(session.getSessionId());
                        File file = new File(outputfile);
                        if(file.exists()){
                            file.delete();
                        }
                        if (daDialog_progress != null && daDialog_progress.isShowing()) {
                            daDialog_progress.dismiss();
                        }
                        AVEMainWaterMark.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(AVEMainWaterMark.this, "Something went wrong ", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                }
            }, new StatisticsCallback() {
                @Override
                public void apply(Statistics statistics) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Util.getProgressPercentage receives the elapsed output time and the
                            // range length in milliseconds, 15000 for a 15 s range.
                            int progressPercentage = Util.getProgressPercentage(statistics.getTime(), (int) (LENGHT * 1000f));
                            dailog_progress_Text.setText(progressPercentage+" %");
                        }
                    });

                }

            });



        }
    }

    /**
     * Builds a glowing copy of a bitmap: the source's alpha is blurred into a white halo, then the
     * source is drawn on top, on a canvas 48 px larger on every side.
     */
    public Bitmap highlightImage(Bitmap src) {
        int pixel = 48;
        // The 48 px margin on each side means a 200x100 source gives a 296x196 result.
        Bitmap dest = Bitmap.createBitmap(src.getWidth() + pixel * 2, src.getHeight() + pixel * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint p = new Paint();
        p.setMaskFilter(new BlurMaskFilter(15f, BlurMaskFilter.Blur.NORMAL));

        int[] offsetXY = new int[2];
        // extractAlpha applies the blur and writes in offsetXY where the blurred mask's top-left
        // lies relative to the source, which is why the glow is drawn at that offset.
        Bitmap dest2 = src.extractAlpha(p, offsetXY);

        Paint glowPaint = new Paint();
        glowPaint.setColor(Color.WHITE);
        canvas.drawBitmap(dest2, offsetXY[0], offsetXY[1], glowPaint);
        // The mask has already been drawn onto dest, so it is recycled at once to free its memory.
        dest2.recycle();

        // The source is drawn last so it sits above the glow.
        canvas.drawBitmap(src, 0, 0, null);
        return dest;
    }

    private Bitmap fragmentGeneratedBitmap;

    /**
     * Adds a text image from TextWaterFg to the sticker frame as a new SingleFingerView, selects
     * it and shows the opacity bar.
     */
    @Override
    public void onTextBitmapReady(Bitmap bitmap) {
        fragmentGeneratedBitmap = bitmap;
        Log.d("AddTextActivity", "Received bitmap from fragment: " + (fragmentGeneratedBitmap != null ? "NOT NULL" : "NULL"));

        if (fragmentGeneratedBitmap != null) {
            // Inflating with frmlay as parent attaches the sticker layout to frmlay and returns
            // frmlay, so the new view is its last child.
            FrameLayout frameLayout = (FrameLayout) inflater.inflate(R.layout.watermark_img_sticker, frmlay);
            Log.d("AddTextActivity", "Setting fragmentGeneratedBitmap to view");
            Bitmap dest = highlightImage(fragmentGeneratedBitmap);
            // sfv always points to the newest sticker, and addWaterMark reads it to size and place
            // the overlay.
            sfv = (SingleFingerView) frameLayout.getChildAt(frameLayout.getChildCount() - 1);
            // The tag is the index the view is about to take in viewsList.
            sfv.setTag(viewsList.size());
            viewsList.add(sfv);
            selectedPos = viewsList.size() - 1;
            Log.e("sticker", "" + selectedPos);
            sfv.setDrawable(new BitmapDrawable(fragmentGeneratedBitmap));
            // The field is cleared once the drawable has been set, so the bitmap is not held here
            // any longer.
            fragmentGeneratedBitmap = null;
            llSeekBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same placement as onTextBitmapReady, for images from StickersWaterFg; a null bitmap adds
     * nothing.
     */
    @Override
    public void onStickerBitmapReady(Bitmap bitmap) {
        if (bitmap != null) {
            FrameLayout frameLayout = (FrameLayout) inflater.inflate(R.layout.watermark_img_sticker, frmlay);
            sfv = (SingleFingerView) frameLayout.getChildAt(frameLayout.getChildCount() - 1);
            sfv.setTag(viewsList.size());
            viewsList.add(sfv);
            selectedPos = viewsList.size() - 1;

            sfv.setDrawable(new BitmapDrawable(bitmap));
            llSeekBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Broadcasts a media scan request for the given file.
     */
    private void refreshGallery(File mFileTemp) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(mFileTemp);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Writes selectedImage as a PNG to .TMPIMG/tmp.png in the watermark directory, removing any
     * earlier copy, and points imgpath at it for the overlay command. Write errors are swallowed,
     * so imgpath then keeps its earlier value.
     */
    private void store() {
        StorageUtils storageUtils = new StorageUtils(this);
        File storeDir = storageUtils.getPackageStorageDir(getResources().getString(R.string.directory_name) + getResources().getString(R.string.watermark_sub_directory));
        String root = storeDir.getAbsolutePath() + "/.TMPIMG/";

        File myDir = new File(root);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        String name = "tmp.png";
        File file = new File(myDir, name);
        // Deleting first means a failed write below cannot leave an earlier image behind to be
        // overlaid.
        if (file.exists())
            file.delete();
        try {
            // Nothing is written when no image has been captured, and imgpath is left as it was.
            if (selectedImage != null) {
                FileOutputStream out = new FileOutputStream(file);
                selectedImage.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                AVEUtils.appflg = true;
                // Built from root and name, the same path the stream wrote to, for use by the
                // movie filter.
                imgpath = root + name;

            }
        } catch (Exception e) {
        }
    }
    private String[] args, args1;

    /**
     * Captures the sticker frame as an image, scales it and its position from view pixels to video
     * pixels, saves it as a PNG, and runs an FFmpeg overlay export of the selected range with a
     * progress dialog.
     */
    private void addWaterMark() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
            plypause = false;
        }
        // Requests a media scan of mFileTemp before the export starts.
        refreshGallery(mFileTemp);
        if (videoPlayerState.isValid()) {
            int opval = AVEWriteAddTextActivity.saveflag;
            // sfv is set only by the bitmap callbacks, so an export with no sticker placed stops
            // here with a toast.
            if (sfv == null && sfv == null) {
                Toast.makeText(AVEMainWaterMark.this, "Watermark can't be empty!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Called on the newest sticker before the frame capture below, so the captured image
            // shows it in the state this call leaves it in.
            if (sfv != null)
                sfv.hidePushView();
            if (sfv != null)
                sfv.hidePushView();
            MediaMetadataRetriever extractor = new MediaMetadataRetriever();

            try {
                extractor.setDataSource(videoPlayerState.getFilename(), new HashMap<String, String>());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Scale factors are video size over view size. With a 1920 px wide video in a 1080 px
            // wide view and a sticker x of 270, newFX is 270*1920/1080 = 480.
            float wV = vwidth, hV = vheight;
            float xp = sfv == null ? sfv.getX() : sfv.getX();
            float yp = sfv == null ? sfv.getY() : sfv.getY();
            float willBeW = videoView.getWidth();
            float willBeH = videoView.getHeight();
            int newFX = (int) (((xp) * wV) / willBeW);
            int newFY = (int) (((yp) * hV) / willBeH);
            float wd = sfv == null ? sfv.getWidth() : sfv.getWidth();
            float ht = sfv == null ? sfv.getHeight() : sfv.getHeight();
            // Renders the whole sticker frame, not only sfv, into the view's drawing cache.
            frmlay.getDrawingCache();
            frmlay.setDrawingCacheEnabled(true);
            frmlay.buildDrawingCache();
            frmlay.getDrawingCache();
            // The cache bitmap is copied before destroyDrawingCache, because destroying the cache
            // frees the bitmap it returned.
            Bitmap cacheBitmap = Bitmap.createBitmap(frmlay.getDrawingCache());
            frmlay.destroyDrawingCache();
            frmlay.setDrawingCacheEnabled(false);
            // The frame capture is scaled to the newest sticker's size in video pixels; a width of
            // 300 in a 1080 px view on a 1920 px video gives 533. The height gets 2 extra pixels.
            selectedImage = Bitmap.createScaledBitmap(cacheBitmap, (int) ((wd * wV) / willBeW), (int) ((ht * hV) / willBeH) + 2, true);

            // Overlay position in video pixels, passed to FFmpeg as text.
            imgX = "" + newFX;
            imgY = "" + newFY;
            // Must run before the command is built, since the command reads the imgpath that store
            // sets.
            store();
            // Same range-length computation as in removeWaterMark, used by the progress callback
            // below.
            LENGHT = ((videoPlayerState.getStop() - videoPlayerState.getStart()) / 1000f);
            String Lenght_String = String.valueOf(LENGHT);
            String startSeconds = String.valueOf(videoPlayerState.getStart() / 1000f);
            String lengthSeconds = String.valueOf(videoPlayerState.getDuration() / 1000f);
            StorageUtils storageUtils = new StorageUtils(this);
            dirpath = storageUtils.getPackageStorageDir(getResources().getString(R.string.directory_name) + getResources().getString(R.string.watermark_sub_directory));
            if (!dirpath.exists()) {
                dirpath.mkdirs();
            }
            // A new timestamped name for each export, in the same directory as the removal output.
            outputfile = dirpath.getAbsolutePath() + "/AddWaterMark" + System.currentTimeMillis() + ".mp4";

            // args1 differs from the command that is run only in its output-side -ss 0, which
            // skips nothing. The command that is run is ffmpegCommand.
            args1 = new String[]{"-y", "-ss", startSeconds, "-t", lengthSeconds, "-i", videoPlayerState.getFilename(), "-vf", "movie=" + imgpath + " [watermark]; [in][watermark] overlay=" + imgX + ":" + imgY + " [out]", "-c:a", "copy", "-strict", "experimental", "-preset", "ultrafast", "-ss", "0", "-t", lengthSeconds, outputfile};
            // The movie filter loads the stored PNG and overlays it at imgX:imgY. Audio is copied
            // unchanged. -ss/-t before -i seek the input; only -t is repeated before the output,
            // since the input seek already drops the start.
            String[] ffmpegCommand = new String[]{"-y", "-ss", startSeconds, "-t", lengthSeconds, "-i", videoPlayerState.getFilename(), "-vf", "movie=" + imgpath + " [watermark]; [in][watermark] overlay=" + imgX + ":" + imgY + " [out]", "-c:a", "copy", "-strict", "experimental", "-preset", "ultrafast", "-t", lengthSeconds, outputfile};
            // Same dialog setup as in removeWaterMark; Cancel stops the running FFmpegKit work and
            // the execute callback then deletes the partial output.
            daDialog_progress = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            daDialog_progress.setContentView(R.layout.export_progress_dialog);
            daDialog_progress.setCancelable(false);
            TextView progressInfo = (TextView) daDialog_progress.findViewById(R.id.progressPercentage);
            ImageView imageContainer = (ImageView) daDialog_progress.findViewById(R.id.thumbnail);
            TextView cancel = (TextView) daDialog_progress.findViewById(R.id.btnCancel);

            FrameLayout framecontainer = (FrameLayout) daDialog_progress.findViewById(R.id.imageContainer);
            AnimationDrawable progressAnimation2 = (AnimationDrawable) framecontainer.getBackground();
            progressAnimation2.start();

            Glide.with(this)
                    .load(videoPlayerState.getFilename())
                    .thumbnail(0.1f)
                    .into(imageContainer);
            dailog_progress_Text = progressInfo;
            cancel.setOnClickListener(view -> {
                FFmpegKit.cancel();
                if (daDialog_progress != null && daDialog_progress.isShowing()) {
                    daDialog_progress.dismiss();
                }
            });
            daDialog_progress.show();
            // The callbacks run off the main thread, so the toasts and progress text are posted
            // through runOnUiThread.
            session = FFmpegKit.executeAsync(ffmpegCommand, new ExecuteCallback() {
                @Override
                public void apply(final Session session) {
                    final SessionState state = session.getState();
                    final ReturnCode returnCode = session.getReturnCode();
                    // Shows an extra toast for an error result; the final else branch below also
                    // shows its own message and cleans up.
                    if(returnCode.isError()){
                        runOnUiThread(() -> Toast.makeText(AVEMainWaterMark.this, "Error session", Toast.LENGTH_SHORT).show());
                    }
                    // On success the output is registered with the media store and opened in
                    // AVEWaterMarkPreview, and is_saved is cleared so back skips the discard
                    // dialog.
                    if (returnCode.isSuccess()) {
                        if (daDialog_progress != null && daDialog_progress.isShowing()) {
                            daDialog_progress.dismiss();
                        }
                        is_saved = false;
                        outputformat = outputfile.substring(outputfile.lastIndexOf(".") + 1);
                        MediaScannerConnection.scanFile(AVEMainWaterMark.this, new String[]{new File(outputfile).getAbsolutePath()}, new String[]{outputformat}, null);
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(outputfile))));
                        Intent intent = new Intent(AVEMainWaterMark.this, AVEWaterMarkPreview.class);
                        intent.putExtra("VideoPath", new File(outputfile).getAbsolutePath());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else if (returnCode.isCancel()) {
                        // A cancelled run only deletes the partial file and closes the dialog,
                        // without a message.
                        File file = new File(outputfile);
                        if(file.exists()){
                            file.delete();
                        }
                        if (daDialog_progress != null && daDialog_progress.isShowing()) {
                            daDialog_progress.dismiss();
                        }
                    }else {
                        File file = new File(outputfile);
                        if(file.exists()){
                            file.delete();
                        }
                        if (daDialog_progress != null && daDialog_progress.isShowing()) {
                            daDialog_progress.dismiss();
                        }
                        runOnUiThread(() -> Toast.makeText(AVEMainWaterMark.this, "Something went wrong!", Toast.LENGTH_SHORT).show());
                    }
                }}, new LogCallback() {
                @Override
                public void apply(com.arthenica.ffmpegkit.Log log) {
                    Log.e("HelloTestThere", "apply_log " + log.getMessage());
                    // Unlike removeWaterMark, a "failed" log line here only cancels the session;
                    // the execute callback then deletes the file and closes the dialog.
                    if (log.getMessage().contains("failed")) {
                        FFmpegKit.cancel(session.getSessionId());
                   }
                }
            }, new StatisticsCallback() {
                @Override
                public void apply(Statistics statistics) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Elapsed output time over the range length in milliseconds, as in
                            // removeWaterMark.
                            int progressPercentage = Util.getProgressPercentage(statistics.getTime(), (int) (LENGHT * 1000f));
                            dailog_progress_Text.setText(progressPercentage+" %");
                        }
                    });

                }

            });
            }
    }

    /**
     * Replaces the video with one returned under VID_REQ_CODE, repeating setupVideoPlayback's
     * steps without its INIT check.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VID_REQ_CODE && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            // The new path is read from the "videofilename" extra, not "VideoPath".
            path = extras.getString("videofilename");
            videoPlayerState.reset();
            videoPlayerState.setFilename(path);
            videoView.setVideoPath(path);
            endTime = getTimeForTrackFormat(videoView.getDuration(), true);
            initVideoView();
            try {
                videoView.seekTo(300);
            } catch (Exception e) {
            }
        }
    }
    /**
     * Pauses playback, then either asks for confirmation or leaves at once; both paths end in
     * onDiscardConfirmed.
     */
    public void onBackPressed() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            videoControlBtn.setBackgroundResource(R.drawable.ic_play);
        }
        // is_saved stays true until an export succeeds, so leaving before that asks for
        // confirmation through DiscardDialogFragment.
        if (is_saved) {
            DiscardDialogFragment dial = new DiscardDialogFragment();
            dial.setListener(() -> onDiscardConfirmed(null, 0));
            dial.show(getSupportFragmentManager(), "DiscardDialog");

        }else {
            onDiscardConfirmed(null,0);
        }
    }
    /**
     * The dialog arguments are not read; the activity finishes only after the interstitial closes.
     */
    public void onDiscardConfirmed(DialogInterface dialog, int which) {
        InterstialAds.display(AVEMainWaterMark.this, new InterstialAds.MyListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    /**
     * A polling loop on the main thread that stops playback at the range's end:
     * startVideoProgressObserving sends one message, handleMessage checks the position and, while
     * the video is still playing inside the range, reposts observerWork every 50 ms, which calls
     * start again.
     */
    public class StateObserver extends Handler {

        private boolean  alreadyStarted = false;

        private StateObserver() {
        }

        /**
         * alreadyStarted stays true from the send until the message is handled, so calls in
         * between do not queue a second message.
         */
        public void startVideoProgressObserving() {
            if (!alreadyStarted) {
                alreadyStarted = true;
                // Drops any pending delayed run before sending, so only one loop is ever queued.
                removeCallbacks(observerWork);
                sendEmptyMessage(0);
            }
        }

        /**
         * The delayed step: it re-enters startVideoProgressObserving, which sends the next
         * message.
         */
        private Runnable observerWork = new Runnable() {
            @Override
            public void run() {
                startVideoProgressObserving();
            }
        };

        /**
         * The flag is cleared first so that observerWork can start the next round.
         */
        @Override
        public void handleMessage(Message msg) {
            alreadyStarted = false;
            // With a range end of 20000 ms, polling continues while the position is below 20000
            // and stops at most about 50 ms after it is reached.
            if (videoView.isPlaying() && videoView.getCurrentPosition() < crystalRangeSeekbar.getSelectedMaxValue().intValue()) {
                postDelayed(observerWork, 50);
            } else {
                // Leaves a video that was paused by the user alone; only playback that ran past
                // the range end is paused and rewound.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    videoControlBtn.setBackgroundResource(R.drawable.ic_play);
                    // Rewinds to 100 ms, not to the range's start; the next play click seeks to
                    // the range's start anyway.
                    videoView.seekTo(100);
                }
            }
        }
    }
    /**
     * Created while the activity is being constructed on the main thread, so the Handler uses the
     * main looper and its callbacks may touch the views.
     */
    private StateObserver videoStateObserver = new StateObserver();
}
