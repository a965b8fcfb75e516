/*
 * Runs the video editor screen for one video, passed as a file path in the "uri" extra. It
 * previews the video with an ExoPlayer drawn through a GlitchGpuFilter, and lets the user trim,
 * pick an aspect ratio, choose a colour filter, record timed glitch effects, place image and text
 * stickers, and add music tracks. A single-thread scheduler runs UpdateTask every 10 ms, and each
 * run posts a message to VideoPlayHandler on the main thread. Message 1 keeps playback inside the
 * trim and drives the timelines, sticker visibility, music players and effects; message 3 reports
 * export progress. Export goes in order: each sticker is drawn to its own PNG, Mp4Composer writes
 * a trimmed, resized and filtered temporary file, then FFmpegKit overlays the PNGs and mixes the
 * music into the final file and opens the player screen. Stickers and music live in the static
 * lists StickerFinal.mViewsFinalList and MusicList.musicFinal, which onCreate clears first.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arthenica.ffmpegkit.ExecuteCallback;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.LogCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Session;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.bumptech.glide.Glide;
import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.Rotation;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.jalrivo.videoeditor.DiscardDialogFragment;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.ads.InterstialAds;
import com.jalrivo.videoeditor.databinding.ActivityEditorBinding;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.StickerView.view.BubbleInputDialog;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.StickerView.view.BubbleTextView;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.StickerView.view.StickerViewNew;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.adapters.FilterAdpter;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.adapters.FonstyleAdapter;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.adapters.GlitchEffectsAdaptr;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.adapters.RatioAdapter;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.adapters.StickerCategoryAdapter;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.adapters.StickerImgAdapter;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config.AspectRatio;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config.FilterUsed;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config.Media;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter.CurveGlitch;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter.CurveGlitch2;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter.FilterTypes;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter.FilterTypesName;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter.GlitchGpuFilter;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter.LineGlitch;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter.LineMoveGlitch;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter.SquareGlitch;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.filter.SquareGlitch2;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Music.MusicList;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Music.MusicTime;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Sticker.StickerFinal;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.StorageUtils;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Utils;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.DefaultTimeline.DefaultTimelineViewCallbackImplementation;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.DefaultTimeline.Default_TimelineView;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.DefaultTimeline.Default_TimelineViewCallback;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.EffectTimeline.EffectTimelineViewCallbackImplementation;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.EffectTimeline.Effect_TimelineView;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.EffectTimeline.Effect_TimelineViewCallback;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.MusicTimeline.MusicTimelineViewCallbackImplementation;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.MusicTimeline.Music_TimelineView;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.MusicTimeline.Music_TimelineViewCallback;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.StickerTimeline.StickerTimelineViewCallbackImplementation;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.StickerTimeline.Sticker_TimelineView;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.StickerTimeline.Sticker_TimelineViewCallback;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.TrimTimeline.TrimTimelineViewCallbackImplementation;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.TrimTimeline.Trim_TimelineView;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.TrimTimeline.Trim_TimelineViewCallback;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.playerview.GPUPlayerView;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.uicode.FilterButtonCallback;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.config.RatioButtonCallback;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.uicode.VfxButtonCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class EditorActivity extends AppCompatActivity implements VfxButtonCallback {
    private String TAG = "EditorActivity";
    /**
     * Path of the first-pass Mp4Composer output. When the FFmpeg command is built it is moved to
     * fileToDeletePath and replaced by the final file's path, which is the path handed to the
     * player screen.
     */
    private String fileSavePath;
    /**
     * Set just before FFmpeg starts to the first-pass file, so the FFmpeg success callback can
     * delete that intermediate file once the final one exists.
     */
    private String fileToDeletePath;
    /**
     * Preview player shared by the timelines, the handler and the play button. releasePlayer stops
     * it, releases it and sets it to null, so code that may run after exit checks it for null
     * first.
     */
    private SimpleExoPlayer mPlayer;
    /**
     * Filter attached to the preview view. The handler rewrites its type, wave and offsets on
     * every tick, and chooseAspect sets its scale. Export builds a separate instance so the
     * preview filter is never changed while encoding.
     */
    private GlitchGpuFilter glitchGpuFilter;
    /**
     * Main-thread handler created by setHandler. startThread must run after it, because UpdateTask
     * posts to it from the scheduler thread.
     */
    private Handler mHandler;
    /**
     * Scheduler that fires UpdateTask; startThread refuses to create a second one while this is
     * set, and onDestroy shuts it down.
     */
    private ScheduledExecutorService mUpdater;
    /**
     * Shared by the scheduler thread and the UI. Its what value picks the tick mode: 1 for
     * playback updates, 3 while exporting.
     */
    private UpdateTask updateTask;
    private String videoPath;
    /**
     * maxWidth and maxHeight hold the measured size of the whole layout, read 500 ms after
     * onCreate so layout has run; setVideoPreviewSize fits the preview into that width.
     */
    private int maxHeight;
    /**
     * widthSrc and heightSrc come from the first decoded frame, or 240 by 240 when no frame could
     * be read; they feed the ratio and scale maths.
     */
    private int heightSrc;
    private int maxWidth;
    private int widthSrc;
    /**
     * Full source length in milliseconds, from the container metadata; the timelines and the
     * initial end trim use it.
     */
    long mDuration;
    /**
     * Output width divided by output height, kept in step with twidth and theight by chooseAspect
     * and calculateTargetWidthOri.
     */
    private double outRatio;
    public static int ratio_selected = 1;
    /**
     * Last ratio chosen in the ratio list. It is static, so it survives between editor sessions.
     */
    public static AspectRatio.RatioChoice selectedRatio = AspectRatio.RatioChoice.r_1_1;
    /**
     * Recorded glitch effects, each with a type and start and end positions in milliseconds. Order
     * matters: setFilterByTime lets the newest entry win, and undoEffects removes the last entry.
     */
    private List<FilterUsed> filterUsedList;
    /**
     * In-progress effect shared with the effect timeline view. While no effect is held its type is
     * 0 and its times are -1; startAddEffect fills it and the handler stretches its end each tick.
     */
    private FilterUsed filterUsedTemp;
    ActivityEditorBinding binding;
    /**
     * Holds the loaded video's Media entry. Code here reads only element 0, whose trim bounds
     * limit playback, sticker times, music delays and export.
     */
    List<Media> mediaList = new ArrayList<>();
    TrimTimelineViewCallbackImplementation trimTimelineViewCallbackImplementation;
    EffectTimelineViewCallbackImplementation effectTimelineViewCallbackImplementation;
    DefaultTimelineViewCallbackImplementation defaultTimelineViewCallbackImplementation;
    MusicTimelineViewCallbackImplementation musicTimelineViewCallbackImplementation;
    StickerTimelineViewCallbackImplementation stickerTimelineViewCallbackImplementation;
    Media media;
    /**
     * Sticker or text view currently selected for editing, or null. It is static and is cast to
     * StickerViewNew or BubbleTextView depending on its runtime type.
     */
    public static View mCurrentView;
    Dialog export_dialog;
    Context context;
    TextView progressPercent, progressTxt;
    /**
     * Static flags shared with the timeline views; startAddEffect and endAddEffect do nothing
     * while effectTimelineScrolling is true.
     */
    public static boolean trimmerTimelineScrolling = false;
    public static boolean effectTimelineScrolling = false;
    public static boolean stickerTimelineScrolling = false;
    /**
     * Music track selected in the music timeline. The music volume seek bar and the delete button
     * act only on it, and the volume panel will not open while it is null.
     */
    public static MusicTime selectedmusicFinal = null;
    /**
     * Request code for MusicSelectActivity; onActivityResult only handles results that carry this
     * code.
     */
    public static int MUSIC_SELECT = 225;
    FonstyleAdapter fonstyleAdapter;
    /**
     * Indices into MusicList.musicFinal whose player was started during the current play. The
     * handler uses the set to avoid restarting a track on every tick, and pauseAll clears it so
     * the next play restarts each track at the right offset.
     */
    public ArrayList<Integer> musicPlayingIds = new ArrayList<>();
    /**
     * Visibility window, in player milliseconds, computed for the most recently added sticker or
     * text and copied onto that view.
     */
    public int stickerStartTimeValue = 0;
    public int stickerEndTimeValue = 0;
    /**
     * First frame of the video, used for the source size and the timeline icon; it is recycled
     * once onCreate is done with it.
     */
    Bitmap frameAtTime;
    boolean isVideoMute = false;
    /**
     * Colour filter picked in FilterAdpter. It is applied to the preview at once and copied onto
     * the export filter in saveVideo.
     */
    public static int filterType;
    /**
     * Set to true once a video is loaded, so goBack asks before discarding. The handler's message
     * 3 path clears it after an export dialog is dismissed.
     */
    boolean is_saved;
    Uri fileProvider;
    ArrayList<String> fontlistes;
    Mp4Composer mp4Composer;
    /**
     * isCreated and posForCreateSticker form a handshake with the export loop. isCreated is false
     * while one sticker PNG is being written. storeImage sets it back to true and moves the index
     * forward, and the loop stops once the index reaches the list size.
     */
    boolean isCreated = true;
    int posForCreateSticker = 0;
    MediaPlayer myMediaPlayer;
    /**
     * Set by goBack just before it calls onBackPressed again, so that second pass finishes the
     * activity instead of asking again.
     */
    private boolean isExit;
    /**
     * Builds a 14-digit local timestamp down to the second plus ".mp4". Two calls within the same
     * second give the same name.
     */
    public static String generateFileName() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String currentDateandTime = sdf.format(new Date());
        return currentDateandTime + ".mp4";
    }

    StickerCategoryAdapter stickerCategoryAdapter;
    StickerImgAdapter stickerImgAdapter;

    /**
     * sticker_cat_icon, arrayListCatNames and listOfSticker are parallel by index: entry i of each
     * describes the same category, so all three must be kept in the same order.
     */
    ArrayList<Integer> sticker_cat_icon = new ArrayList<>();
    ArrayList<String> arrayListCatNames = new ArrayList<>();
    ArrayList<String> arl_bussinessstickerName = new ArrayList<>(), arl_celebtickerName = new ArrayList<>(), arl_emojitickerName = new ArrayList<>(), arl_entertainmenttickerName = new ArrayList<>(), arl_multimediatickerName = new ArrayList<>();
    ArrayList<String> arl_imgstickerName = new ArrayList<>();
    ArrayList<String> arl_socialtickerName = new ArrayList<>(), arl_texttickerName = new ArrayList<>(), arl_traveltickerName = new ArrayList<>();
    ArrayList<ArrayList<String>> listOfSticker = new ArrayList<>();
    /**
     * FFmpeg input index of the audio fed to the volume filter. It is 0 when the first-pass file
     * has its own audio and 1 when a silent anullsrc input is inserted, which moves every later
     * input index up by one.
     */
    int videoAudioIndex = 0;
    /**
     * True from the start of saveVideo until export succeeds or fails. While it is set the handler
     * skips playback syncing and the back key does not open the discard flow.
     */
    private boolean isSaving = false;
    /**
     * Gain for the video's own audio, from 0 to 1. It is used for preview volume and written into
     * the FFmpeg volume filter; setVideoisMute sets it to 0.
     */
    private float videoVolume = 1.0f;
    private boolean audio_manipulation_after_video_created = false;
    /**
     * Horizontal and vertical scale from calculateScale, given to both the preview and the export
     * filters so the source fits the chosen output ratio.
     */
    private float scaleX, scaleY;
    /**
     * Player positions in milliseconds at which the current effect press started and ended;
     * addEffectToList stores them.
     */
    private long startEffectTime = 0;
    private long endEffectTime = 0;
    /**
     * Output size in pixels; chooseAspect overwrites both, and saveVideo rounds them up to even
     * values before encoding.
     */
    private int theight = 720;
    private int twidth = 720;
    /**
     * Effect type held down right now. endAddEffect sets it back to 0 once the effect is recorded.
     */
    private int typeEffectPressed = 1;
    private boolean isEffectPressed = false;
    /**
     * Records that the user pressed an effect while paused, so endAddEffect pauses again after the
     * effect is recorded.
     */
    private boolean isEffectPressedWhenPaused = false;
    /**
     * Export progress in percent, written by the sticker loop, the Mp4Composer listener and the
     * FFmpeg statistics callback, and shown by the handler's message 3 path.
     */
    private int progressSave = 0;
    /**
     * Export pass shown in the dialog as "n/2": 1 while stickers are drawn and Mp4Composer runs, 2
     * once the FFmpeg command starts. onExportFailed resets it to 1.
     */
    private int processCount = 1;
    /**
     * Writes the bitmap as PNG, then releases the export loop by setting isCreated and moving to
     * the next sticker index. A null file returns early, and an IOException is only logged; in
     * both cases the flag and the index stay as they were.
     */
    private void storeImage(Bitmap image, File pictureFile) {

        if (pictureFile == null) {
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            image.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
            isCreated = true;
            posForCreateSticker++;
        } catch (IOException e) {
            Log.e("TAG", "storeImage: " + e);
        }
    }

    /**
     * Fills the category names, icons and per-category asset file lists. Category i in
     * arrayListCatNames goes with sticker_cat_icon i and listOfSticker i, so the lists are cleared
     * and refilled in matching order each time.
     */
    private void initStickers() {

        arrayListCatNames.clear();
        arrayListCatNames.add("bussiness_brand");
        arrayListCatNames.add("celeb");
        arrayListCatNames.add("emoji");
        arrayListCatNames.add("entertainment");
        arrayListCatNames.add("multimedia");
        arrayListCatNames.add("punjabi_turbuns");
        arrayListCatNames.add("social");
        arrayListCatNames.add("text");
        arrayListCatNames.add("travel");

        // Each category list holds file names only; StickerCategoryAdapter and StickerImgAdapter
        // build asset paths from these names.
        arl_bussinessstickerName.clear();
        arl_bussinessstickerName.add("1.png");
        arl_bussinessstickerName.add("2.png");
        arl_bussinessstickerName.add("3.png");
        arl_bussinessstickerName.add("4.png");
        arl_bussinessstickerName.add("5.png");
        arl_bussinessstickerName.add("6.png");
        arl_bussinessstickerName.add("7.png");
        arl_bussinessstickerName.add("8.png");
        arl_bussinessstickerName.add("9.png");
        arl_bussinessstickerName.add("10.png");
        arl_bussinessstickerName.add("11.png");
        arl_bussinessstickerName.add("12.png");
        arl_bussinessstickerName.add("13.png");
        arl_bussinessstickerName.add("14.png");
        arl_bussinessstickerName.add("15.png");
        arl_bussinessstickerName.add("16.png");
        arl_bussinessstickerName.add("17.png");
        arl_bussinessstickerName.add("18.png");
        arl_bussinessstickerName.add("19.png");
        arl_bussinessstickerName.add("20.png");
        arl_bussinessstickerName.add("21.png");
        arl_bussinessstickerName.add("22.png");
        arl_bussinessstickerName.add("23.png");
        arl_bussinessstickerName.add("24.png");
        arl_bussinessstickerName.add("25.png");

        arl_celebtickerName.clear();
        arl_celebtickerName.add("1.png");
        arl_celebtickerName.add("2.png");
        arl_celebtickerName.add("3.png");
        arl_celebtickerName.add("4.png");
        arl_celebtickerName.add("5.png");
        arl_celebtickerName.add("6.png");
        arl_celebtickerName.add("7.png");
        arl_celebtickerName.add("8.png");
        arl_celebtickerName.add("9.png");
        arl_celebtickerName.add("10.png");
        arl_celebtickerName.add("11.png");
        arl_celebtickerName.add("12.png");
        arl_celebtickerName.add("13.png");
        arl_celebtickerName.add("14.png");
        arl_celebtickerName.add("15.png");
        arl_celebtickerName.add("16.png");
        arl_celebtickerName.add("17.png");
        arl_celebtickerName.add("18.png");
        arl_celebtickerName.add("19.png");
        arl_celebtickerName.add("20.png");
        arl_celebtickerName.add("21.png");
        arl_celebtickerName.add("22.png");
        arl_celebtickerName.add("23.png");
        arl_celebtickerName.add("24.png");
        arl_celebtickerName.add("25.png");


        arl_emojitickerName.clear();
        arl_emojitickerName.add("1.png");
        arl_emojitickerName.add("2.png");
        arl_emojitickerName.add("3.png");
        arl_emojitickerName.add("4.png");
        arl_emojitickerName.add("5.png");
        arl_emojitickerName.add("6.png");
        arl_emojitickerName.add("7.png");
        arl_emojitickerName.add("8.png");
        arl_emojitickerName.add("9.png");
        arl_emojitickerName.add("10.png");
        arl_emojitickerName.add("11.png");
        arl_emojitickerName.add("12.png");
        arl_emojitickerName.add("13.png");
        arl_emojitickerName.add("14.png");
        arl_emojitickerName.add("15.png");
        arl_emojitickerName.add("16.png");
        arl_emojitickerName.add("17.png");
        arl_emojitickerName.add("18.png");
        arl_emojitickerName.add("19.png");
        arl_emojitickerName.add("20.png");
        arl_emojitickerName.add("21.png");
        arl_emojitickerName.add("22.png");
        arl_emojitickerName.add("23.png");
        arl_emojitickerName.add("24.png");
        arl_emojitickerName.add("25.png");


        arl_multimediatickerName.clear();
        arl_multimediatickerName.add("1.png");
        arl_multimediatickerName.add("2.png");
        arl_multimediatickerName.add("3.png");
        arl_multimediatickerName.add("4.png");
        arl_multimediatickerName.add("5.png");
        arl_multimediatickerName.add("6.png");
        arl_multimediatickerName.add("7.png");
        arl_multimediatickerName.add("8.png");
        arl_multimediatickerName.add("9.png");
        arl_multimediatickerName.add("10.png");
        arl_multimediatickerName.add("11.png");
        arl_multimediatickerName.add("12.png");
        arl_multimediatickerName.add("13.png");
        arl_multimediatickerName.add("14.png");
        arl_multimediatickerName.add("15.png");
        arl_multimediatickerName.add("16.png");
        arl_multimediatickerName.add("17.png");
        arl_multimediatickerName.add("18.png");
        arl_multimediatickerName.add("19.png");
        arl_multimediatickerName.add("20.png");
        arl_multimediatickerName.add("21.png");
        arl_multimediatickerName.add("22.png");
        arl_multimediatickerName.add("23.png");
        arl_multimediatickerName.add("24.png");
        arl_multimediatickerName.add("25.png");

        arl_socialtickerName.clear();
        arl_socialtickerName.add("1.png");
        arl_socialtickerName.add("2.png");
        arl_socialtickerName.add("3.png");
        arl_socialtickerName.add("4.png");
        arl_socialtickerName.add("5.png");
        arl_socialtickerName.add("6.png");
        arl_socialtickerName.add("7.png");
        arl_socialtickerName.add("8.png");
        arl_socialtickerName.add("9.png");
        arl_socialtickerName.add("10.png");
        arl_socialtickerName.add("11.png");
        arl_socialtickerName.add("12.png");
        arl_socialtickerName.add("13.png");
        arl_socialtickerName.add("14.png");
        arl_socialtickerName.add("15.png");
        arl_socialtickerName.add("16.png");
        arl_socialtickerName.add("17.png");
        arl_socialtickerName.add("18.png");
        arl_socialtickerName.add("19.png");
        arl_socialtickerName.add("20.png");
        arl_socialtickerName.add("21.png");
        arl_socialtickerName.add("22.png");
        arl_socialtickerName.add("23.png");
        arl_socialtickerName.add("24.png");
        arl_socialtickerName.add("25.png");


        arl_texttickerName.clear();
        arl_texttickerName.add("1.png");
        arl_texttickerName.add("2.png");
        arl_texttickerName.add("3.png");
        arl_texttickerName.add("4.png");
        arl_texttickerName.add("5.png");
        arl_texttickerName.add("6.png");
        arl_texttickerName.add("7.png");
        arl_texttickerName.add("8.png");
        arl_texttickerName.add("9.png");
        arl_texttickerName.add("10.png");
        arl_texttickerName.add("11.png");
        arl_texttickerName.add("12.png");
        arl_texttickerName.add("13.png");
        arl_texttickerName.add("14.png");
        arl_texttickerName.add("15.png");
        arl_texttickerName.add("16.png");
        arl_texttickerName.add("17.png");
        arl_texttickerName.add("18.png");
        arl_texttickerName.add("19.png");
        arl_texttickerName.add("20.png");
        arl_texttickerName.add("21.png");
        arl_texttickerName.add("22.png");
        arl_texttickerName.add("23.png");
        arl_texttickerName.add("24.png");
        arl_texttickerName.add("25.png");


        arl_traveltickerName.clear();
        arl_traveltickerName.add("1.png");
        arl_traveltickerName.add("2.png");
        arl_traveltickerName.add("3.png");
        arl_traveltickerName.add("4.png");
        arl_traveltickerName.add("5.png");
        arl_traveltickerName.add("6.png");
        arl_traveltickerName.add("7.png");
        arl_traveltickerName.add("8.png");
        arl_traveltickerName.add("9.png");
        arl_traveltickerName.add("10.png");
        arl_traveltickerName.add("11.png");
        arl_traveltickerName.add("12.png");
        arl_traveltickerName.add("13.png");
        arl_traveltickerName.add("14.png");
        arl_traveltickerName.add("15.png");
        arl_traveltickerName.add("16.png");
        arl_traveltickerName.add("17.png");
        arl_traveltickerName.add("18.png");
        arl_traveltickerName.add("19.png");
        arl_traveltickerName.add("20.png");
        arl_traveltickerName.add("21.png");
        arl_traveltickerName.add("22.png");
        arl_traveltickerName.add("23.png");
        arl_traveltickerName.add("24.png");
        arl_traveltickerName.add("25.png");


        // Unlike the other categories, this one lists eleven chosen numbers instead of the full
        // run from 1 to 25.
        arl_entertainmenttickerName.clear();
        arl_entertainmenttickerName.add("3.png");
        arl_entertainmenttickerName.add("4.png");
        arl_entertainmenttickerName.add("14.png");
        arl_entertainmenttickerName.add("15.png");
        arl_entertainmenttickerName.add("19.png");
        arl_entertainmenttickerName.add("20.png");
        arl_entertainmenttickerName.add("21.png");
        arl_entertainmenttickerName.add("22.png");
        arl_entertainmenttickerName.add("23.png");
        arl_entertainmenttickerName.add("24.png");
        arl_entertainmenttickerName.add("25.png");

        sticker_cat_icon.clear();
        sticker_cat_icon.add(R.drawable.ic_bussniess_icon);
        sticker_cat_icon.add(R.drawable.ic_celeb_icon);
        sticker_cat_icon.add(R.drawable.ic_emoji_icon);
        sticker_cat_icon.add(R.drawable.ic_entertainment_icon);
        sticker_cat_icon.add(R.drawable.ic_multimedia_icon);
        sticker_cat_icon.add(R.drawable.ic_punjabsticker_icon);
        sticker_cat_icon.add(R.drawable.ic_social_icon);
        sticker_cat_icon.add(R.drawable.ic_text_icon);
        sticker_cat_icon.add(R.drawable.ic_travel_icon);


        // Position 5 gets arl_imgstickerName, which nothing here fills, matching the sixth
        // category name and icon.
        listOfSticker.clear();
        listOfSticker.add(arl_bussinessstickerName);
        listOfSticker.add(arl_celebtickerName);
        listOfSticker.add(arl_emojitickerName);
        listOfSticker.add(arl_entertainmenttickerName);
        listOfSticker.add(arl_multimediatickerName);
        listOfSticker.add(arl_imgstickerName);
        listOfSticker.add(arl_socialtickerName);
        listOfSticker.add(arl_texttickerName);
        listOfSticker.add(arl_traveltickerName);

    }

    /**
     * Opens the given path from the APK assets, decodes it and adds it as a sticker. Whether or
     * not that works, the panel then switches from the sticker grid to the sticker options.
     */
    public void addNewImageSticker(String str) {
        try {
            InputStream ims = getAssets().open(str);
            Bitmap bitmap = BitmapFactory.decodeStream(ims);
            Drawable.createFromStream(ims, null);
            addStickerView(bitmap);
        } catch (IOException ex) {
            ex.printStackTrace();
            Log.e("TAG", "addNewImageSticker: "+ex );
        }

        binding.stickeLists.setVisibility(View.GONE);
        binding.stickerOptions.setVisibility(View.VISIBLE);
    }

    private BubbleInputDialog mBubbleInputDialog;
    private BubbleTextView mCurrentEditTextView;

    /**
     * Creates a text sticker with a fixed bubble image, places it in the overlay container and the
     * export list, and selects it. The one-element hasDeleted array is captured by the listener so
     * that, after delete, later edit or double-click events are ignored.
     */
    public void addBubble(String str) {
        final boolean[] hasDeleted = {false};
        BubbleTextView bubbleTextView = new BubbleTextView(this,-1,0);
        bubbleTextView.setImageResource(R.mipmap.bubble_7_rb);
        bubbleTextView.setText(str);

        // Show the text for 4 seconds from the current position, clamped to the trimmed end
        if ((int) mPlayer.getCurrentPosition() + 4000 < mediaList.get(0).getEndTrim()) {
            stickerStartTimeValue = (int) mPlayer.getCurrentPosition();
            stickerEndTimeValue = (int) mPlayer.getCurrentPosition() + 4000;
        } else if (mPlayer.getCurrentPosition() > mediaList.get(0).getEndTrim() - 1000) {
            stickerStartTimeValue = (int) mediaList.get(0).getEndTrim() - 1000;
            stickerEndTimeValue = (int) mediaList.get(0).getEndTrim();

        } else {
            stickerStartTimeValue = (int) mPlayer.getCurrentPosition();
            stickerEndTimeValue = (int) mediaList.get(0).getEndTrim();
        }
        bubbleTextView.setmStartDuration(stickerStartTimeValue);
        bubbleTextView.setmEndDuration(stickerEndTimeValue);

        // The listener keeps mCurrentView, mCurrentEditTextView and the list in step, so only one
        // overlay is ever in edit mode.
        bubbleTextView.setOperationListener(new BubbleTextView.OperationListener() {
            @Override
            public void onDeleteClick() {
                hasDeleted[0] = true;
                mCurrentView = null;
                binding.textFontOptions.setVisibility(View.GONE);
                StickerFinal.mViewsFinalList.remove(bubbleTextView);
                binding.newMainStickerView.removeView(bubbleTextView);

            }

            @Override
            public void onEdit(BubbleTextView view) {
                if (hasDeleted[0]) {
                    return;
                }
                // Clears edit mode on the previous selection, whichever kind of view it is, before
                // taking over the selection.
                if (mCurrentView != null && mCurrentEditTextView != null) {
                    if (mCurrentView instanceof StickerViewNew) {
                        ((StickerViewNew) mCurrentView).setInEdit(false);
                    } else
                        ((BubbleTextView) mCurrentView).setInEdit(false);
                    mCurrentEditTextView.setInEdit(false);
                }
                mCurrentEditTextView = view;
                mCurrentView = view;
                mCurrentEditTextView.setInEdit(true);
                binding.textFontOptions.setVisibility(View.VISIBLE);
                fonstyleAdapter.notifyDataSetChanged();

            }

            @Override
            public void onTop(BubbleTextView view) {
            }

            @Override
            public void onDoubleClick(BubbleTextView view) {
                if (hasDeleted[0]) {
                    return;
                }
                mCurrentView = view;
                mBubbleInputDialog.setBubbleTextView(view);
                mBubbleInputDialog.show();
            }
        });
        // Every overlay fills the whole container, which is what lets loadBitmapFromView later
        // draw a full-frame PNG that FFmpeg overlays at 0:0.
        binding.newMainStickerView.addView(bubbleTextView, new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        StickerFinal.mViewsFinalList.add(bubbleTextView);
        setCurrentEdit(bubbleTextView);
        mCurrentView = bubbleTextView;
        binding.stickerOptions.setVisibility(View.VISIBLE);
        binding.textFontOptions.setVisibility(View.VISIBLE);
        fonstyleAdapter.notifyDataSetChanged();

    }


    /**
     * Creates an image sticker from the bitmap, adds it to the container, gives it a visibility
     * window and appends it to the export list before selecting it. The list order is the order of
     * FFmpeg inputs and overlays.
     */
    public void addStickerView(Bitmap mBitmap) {

        final boolean[] hasDeleted = {false};
        StickerViewNew stickerViewNew = new StickerViewNew(this);
        stickerViewNew.setBitmap(mBitmap);
        stickerViewNew.setStickerBitmap(mBitmap);

        stickerViewNew.setOperationListener(new StickerViewNew.OperationListener() {
            @Override
            public void onDeleteClick() {
                Log.e(TAG, "onDeleteClick: 1212121");

                hasDeleted[0] = true;
                mCurrentView = null;

                StickerFinal.mViewsFinalList.remove(stickerViewNew);
                binding.newMainStickerView.removeView(stickerViewNew);
            }

            @Override
            public void onEdit(StickerViewNew view) {
                // Selecting an image sticker hides the text font panel, which only applies to
                // BubbleTextView.
                binding.textFontOptions.setVisibility(View.GONE);

                Log.e(TAG, "onEdit: 1212121" + view);
                if (hasDeleted[0]) {
                    return;
                }
                // The previous selection is cleared only when a text view was selected at some
                // point; then both that text view and the current view leave edit mode.
                if (mCurrentEditTextView != null) {

                    mCurrentEditTextView.setInEdit(false);
                    if (mCurrentView instanceof StickerViewNew) {

                        ((StickerViewNew) mCurrentView).setInEdit(false);

                    } else if (mCurrentView != null)
                        ((BubbleTextView) mCurrentView).setInEdit(false);

                }
                mCurrentView = view;
                if (mCurrentView instanceof StickerViewNew) {

                    ((StickerViewNew) mCurrentView).setInEdit(true);

                } else
                    ((BubbleTextView) mCurrentView).setInEdit(true);

            }

            @Override
            public void onTop(StickerViewNew view) {

                Log.e(TAG, "onTop: 1212121" + view);

                // Moves the sticker to the end of the export list, so its overlay is chained last
                // and is drawn over all others in the final file. The view's place inside
                // newMainStickerView is left as it is.
                int position = StickerFinal.mViewsFinalList.indexOf(view);
                if (position == StickerFinal.mViewsFinalList.size() - 1) {
                    return;
                }
                StickerViewNew stickerView = (StickerViewNew) StickerFinal.mViewsFinalList.remove(position);
                StickerFinal.mViewsFinalList.add(StickerFinal.mViewsFinalList.size(), stickerView);
            }
        });
        binding.newMainStickerView.addView(stickerViewNew, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        // Show the sticker for 4 seconds from the current position, clamped to the trimmed end
        if ((int) mPlayer.getCurrentPosition() + 4000 < mediaList.get(0).getEndTrim()) {
            stickerStartTimeValue = (int) mPlayer.getCurrentPosition();
            stickerEndTimeValue = (int) mPlayer.getCurrentPosition() + 4000;
        } else if (mPlayer.getCurrentPosition() > mediaList.get(0).getEndTrim() - 1000) {
            stickerStartTimeValue = (int) mediaList.get(0).getEndTrim() - 1000;
            stickerEndTimeValue = (int) mediaList.get(0).getEndTrim();

        } else {
            stickerStartTimeValue = (int) mPlayer.getCurrentPosition();
            stickerEndTimeValue = (int) mediaList.get(0).getEndTrim();
        }

        stickerViewNew.setmStartDuration(stickerStartTimeValue);
        stickerViewNew.setmEndDuration(stickerEndTimeValue);

        StickerFinal.mViewsFinalList.add(stickerViewNew);
        setCurrentEdit(stickerViewNew);


    }

    /**
     * Takes edit mode from both the current view and the last text view, then makes this sticker
     * the only one in edit mode. mCurrentEditTextView is left pointing at the old text view.
     */
    private void setCurrentEdit(StickerViewNew stickerViewNew) {

        if (mCurrentView != null) {
            if (mCurrentView instanceof StickerViewNew) {
                ((StickerViewNew) mCurrentView).setInEdit(false);

            } else
                ((BubbleTextView) mCurrentView).setInEdit(false);
        }

        if (mCurrentEditTextView != null) {
            mCurrentEditTextView.setInEdit(false);
        }

        mCurrentView = stickerViewNew;
        stickerViewNew.setInEdit(true);
    }

    /**
     * Same as the sticker overload, but this also makes the bubble the current text view, so the
     * font and colour options act on it.
     */
    private void setCurrentEdit(BubbleTextView bubbleTextView) {
        if (mCurrentView != null) {
            if (mCurrentView instanceof StickerViewNew) {
                ((StickerViewNew) mCurrentView).setInEdit(false);

            } else
                ((BubbleTextView) mCurrentView).setInEdit(false);
        }

        if (mCurrentEditTextView != null) {
            mCurrentEditTextView.setInEdit(false);
        }
        mCurrentEditTextView = bubbleTextView;
        mCurrentView = bubbleTextView;

        mCurrentEditTextView.setInEdit(true);
    }

    /**
     * Lists every file in files/resources/fonts under app storage as an absolute path for the font
     * adapter. It returns an empty list when that folder is missing, since listFiles then gives
     * null, and the order is whatever the file system reports.
     */
    public ArrayList<String> findItemFromDownloaded() {
        ArrayList<String> fontListdown = new ArrayList<>();
        File[] files = new File(getFilesDir().getAbsolutePath() + "/resources/fonts").listFiles();
        if (files == null) return fontListdown;
        for (int i = 0; i < files.length; i++) {
            Log.e("CheckFontlistCheck", "" + files[i]);
            String path = files[i].getAbsolutePath();
            fontListdown.add(path);
        }
        return fontListdown;
    }

    /**
     * Prepares the sticker container for drawing one sticker at a time. Visibility changes go
     * through runOnUiThread, which runs them at once when called on the main thread, and every
     * overlay leaves edit mode so no handles show in the drawn image.
     */
    public void hideAllStickersNew() {

        for (View view : StickerFinal.mViewsFinalList) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                }
            });
            if (view instanceof StickerViewNew)
                ((StickerViewNew) view).setInEdit(false);

            else ((BubbleTextView) view).setInEdit(false);
        }


    }

    /**
     * Draws the whole target container into a bitmap of its own size and saves it under
     * files/stickers, named by the current millisecond. The path is set on the sticker first,
     * because the FFmpeg step reads it back from the view to add each PNG as an input.
     */
    public void loadBitmapFromView(View targetView, View currentView) {
        File stickerFolder = new File(getFilesDir() + "/stickers");
        stickerFolder.mkdirs();
        File myPath = new File(stickerFolder, System.currentTimeMillis() + ".png");
        String filePath = myPath.getAbsolutePath();
        Log.e("TstFilePathCreated", "" + filePath);
        if (currentView instanceof StickerViewNew)
            ((StickerViewNew) currentView).setStickerPath(filePath);
        else
            ((BubbleTextView) currentView).setStickerPath(filePath);


        Bitmap b = Bitmap.createBitmap(targetView.getWidth(), targetView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);

        targetView.draw(c);
        storeImage(b, myPath);

    }

    @Override
    public void onBackPressed() {
        InterstialAds.display(this, new InterstialAds.MyListener() {
            @Override
            public void onAdClosed() {
                if (binding.textFontOptions.getVisibility() == View.VISIBLE) {
                    binding.textFontOptions.setVisibility(View.GONE);
                } else if (binding.glitchCons.getVisibility() == View.VISIBLE) {
                    binding.glitchCons.setVisibility(View.GONE);
                } else if (binding.filterOptions.getVisibility() == View.VISIBLE) {
                    binding.filterOptions.setVisibility(View.GONE);
                } else if (binding.ratioOptions.getVisibility() == View.VISIBLE) {
                    binding.ratioOptions.setVisibility(View.GONE);
                } else if (binding.stickerOptions.getVisibility() == View.VISIBLE) {
                    binding.stickerOptions.setVisibility(View.GONE);
                } else if (binding.stickeLists.getVisibility() == View.VISIBLE) {
                    binding.stickeLists.setVisibility(View.GONE);
                } else if (binding.videoVolumeOptions.getVisibility() == View.VISIBLE) {
                    binding.videoVolumeOptions.setVisibility(View.GONE);
                } else if (binding.trimOptions.getVisibility() == View.VISIBLE) {
                    binding.trimOptions.setVisibility(View.GONE);
                } else {
                    if(isExit){
                        finish();
                    }else {
                        if(!isSaving) {
                            goBack();
                        }
                    }

                }
            }
        });


    }
    /**
     * Pauses everything and, unless already finishing, either shows the discard dialog (when a
     * video is loaded) or exits at once. Exiting sets isExit, frees the player and calls
     * onBackPressed again, which shows another ad and then finishes.
     */
    public void goBack() {
        pauseAll();
        if(isFinishing()){
            return;
        }
        if (is_saved) {
            DiscardDialogFragment dialogFragment = new DiscardDialogFragment();
            dialogFragment.setListener(new DiscardDialogFragment.OnDiscardConfirmedListener() {
                @Override
                public void onDiscardConfirmed() {
                    isExit = true;
                    releasePlayer();
                    onBackPressed();
                }
            });
            dialogFragment.show(getSupportFragmentManager(), "DiscardDialog");
        } else {
            isExit = true;
            releasePlayer();
            onBackPressed();
        }
    }

    /**
     * Stops and releases the player and sets it to null. Calling it twice is harmless, which
     * matters because both goBack and onDestroy call it.
     */
    public void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        context = EditorActivity.this;
        binding = ActivityEditorBinding.inflate(getLayoutInflater());
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, true);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);

        setContentView(binding.getRoot());
        InterstialAds.loadad(EditorActivity.this);

       // Pads the root layout by the system bar insets so controls are not drawn under the status
       // or navigation bars.
       ViewCompat.setOnApplyWindowInsetsListener(  findViewById(R.id.whole_layout), (v, insets) -> {
            Insets mInsets = insets.getInsets( WindowInsetsCompat.Type.systemBars());
            v.setPadding(mInsets.left, mInsets.top, mInsets.right, mInsets.bottom);
            return insets;
            });
        Bundle myBundle = getIntent().getExtras();
        // Both lists are static and would otherwise still hold stickers and music from an earlier
        // editor session.
        StickerFinal.mViewsFinalList.clear();
        MusicList.musicFinal.clear();

        if (myBundle != null) {
            filterUsedList = new ArrayList<>();
            videoPath = myBundle.getString("uri");
            // A video without an audio track starts muted, which sets videoVolume to 0; saveVideo
            // inserts a silent input for it.
            boolean isVideoAudio = isVideoHaveAudioTrack(videoPath);
            if (!isVideoAudio) {
                setVideoisMute();
            }

            is_saved = true;
            mBubbleInputDialog = new BubbleInputDialog(EditorActivity.this);
            // A non-null view means the dialog was opened on an existing bubble, whose text is
            // replaced; null means a new bubble is created at the current position.
            mBubbleInputDialog.setCompleteCallBack(new BubbleInputDialog.CompleteCallBack() {
                @Override
                public void onComplete(View view, String str) {
                    if (view != null) {
                        ((BubbleTextView) view).setText(str);
                    } else {
                        addBubble(str);
                    }
                }
            });

            fontlistes = findItemFromDownloaded();
            binding.fontStyleRv.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false));
            fonstyleAdapter = new FonstyleAdapter(getApplicationContext(), fontlistes);
            binding.fontStyleRv.setAdapter(fonstyleAdapter);

            initStickers();
            // The category adapter gets the three parallel lists and the sticker grid, so picking
            // a category can switch what the grid shows.
            stickerCategoryAdapter = new StickerCategoryAdapter(this, sticker_cat_icon, arrayListCatNames, listOfSticker, binding.stcikerListRv);

            // The grid starts on category 0 and hands each tapped file to addNewImageSticker.
            stickerImgAdapter = new StickerImgAdapter(listOfSticker.get(0));
            binding.categoryStickerRv.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.categoryStickerRv.setAdapter(stickerCategoryAdapter);

            binding.stcikerListRv.setLayoutManager(new GridLayoutManager(this, 4));
            binding.stcikerListRv.setAdapter(stickerImgAdapter);

            stickerImgAdapter.setOnImageStickeClickListner(new StickerImgAdapter.onImageStickerClick() {
                @Override
                public void stickerClick(String str) {
                    addNewImageSticker(str);
                }
            });
            filterType = 0;
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            // The video is opened through the app's FileProvider, with authority package name plus
            // ".provider", for both metadata and playback.
            fileProvider = FileProvider.getUriForFile(context, getPackageName() + ".provider", new File(videoPath));
            mediaMetadataRetriever.setDataSource(this, fileProvider);
            frameAtTime = mediaMetadataRetriever.getFrameAtTime();
            // If no frame could be decoded, frameAtTime is null, the size read throws, and the 240
            // by 240 fallback is used.
            try {
                widthSrc = frameAtTime.getWidth();
                heightSrc = frameAtTime.getHeight();
            } catch (Exception ex) {
                Log.e("TAG", "onCreate: " + ex);
                widthSrc = 240;
                heightSrc = 240;
            }
            // Starts as type 0 from 0 to 0, so the effect timeline has nothing in progress to
            // draw.
            filterUsedTemp = new FilterUsed(0,0,0);
            // The duration metadata is in milliseconds; a missing value would make parseLong throw
            // and stop onCreate.
            mDuration = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            glitchGpuFilter = new GlitchGpuFilter(this);
            mPlayer = new SimpleExoPlayer.Builder(this).build();
            mPlayer.prepare(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(context, Util.getUserAgent(context, "com.google.android.exoplayer2"))).createMediaSource(fileProvider));
            // The preview filter starts with a fresh square-glitch wave, type 0 and colour filter
            // 0; the handler changes these per tick later.
            glitchGpuFilter.setWave(SquareGlitch.generate());
            glitchGpuFilter.setType(0);
            glitchGpuFilter.setFilterType(0);
            binding.videoPreview.setSimpleExoPlayer(mPlayer);
            binding.videoPreview.setGlFilter(glitchGpuFilter);
            binding.playPauseMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPlayer.isPlaying()) {
                        pauseAll();
                    } else {
                        playAll();
                    }
                }
            });
            // Media is the first timeline item, covering the whole file: timeline start 0, trim 0
            // to mDuration, plus a 50-pixel-high icon made from the first frame.
            media = new Media(context, UUID.randomUUID().toString());
            media = media.setDefault_timelineView(binding.musicTimeline);
            media = media.setFilePath(fileProvider).setStartTimeLine(0).setStartTrim(0).setEndTrim(mDuration).setFileDurationMs(mDuration).setIcon(getIconBitmap(frameAtTime)).init();
            // onCreate runs on the main thread, so runOnUiThread runs this at once and the list
            // already holds the media when the timelines get it below.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mediaList.add(media);
                }
            });
            binding.endTime.setText("" + Utils.formatTimeUnit(mDuration));
            binding.effectEndTime.setText("" + Utils.formatTimeUnit(mDuration));
            binding.musicDurationTv.setText("" + Utils.formatTimeUnit(mDuration));
            binding.stickerDurationTv.setText("" + Utils.formatTimeUnit(mDuration));

            // getIconBitmap has already recycled this frame; it is not used again after this line.
            frameAtTime.recycle();

            binding.filterOptionDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.filterOptions.setVisibility(View.GONE);
                }
            });
            binding.filterBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    binding.filterOptions.setVisibility(View.VISIBLE);
                }
            });
            binding.videoVolumeBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    binding.videoVolumeOptions.setVisibility(View.VISIBLE);
                }
            });
            binding.filterRecyclerview.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2, LinearLayoutManager.HORIZONTAL, false));
            // Picking a filter changes the preview at once and stores the type for export.
            FilterAdpter adpter = new FilterAdpter(this, FilterTypesName.filter_name_list, new FilterButtonCallback() {
                @Override
                public void changeFilter(int changeTo) {
                    glitchGpuFilter.setFilterType(changeTo);
                    filterType = changeTo;
                }
            });
            binding.filterRecyclerview.setAdapter(adpter);

            binding.effectRv.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            // Passing this as VfxButtonCallback sends effect press and release events to
            // startAddEffect and endAddEffect.
            binding.effectRv.setAdapter(new GlitchEffectsAdaptr(getApplicationContext(), FilterTypesName.names, this));
            binding.backMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBack();
                }
            });
            // Export starts after the interstitial closes. A full-screen dialog that cannot be
            // cancelled shows a thumbnail and progress, then a main-thread loop draws each
            // sticker's PNG before calling saveVideo.
            binding.doneMain.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View view) {

                    InterstialAds.display(EditorActivity.this, new InterstialAds.MyListener() {
                        @Override
                        public void onAdClosed() {
                            Dialog dialog = new Dialog(EditorActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                            export_dialog = dialog;
                            dialog.setContentView(R.layout.export_progress_dialog);
                            dialog.setCancelable(false);
                            TextView progressPercentage = dialog.findViewById(R.id.progressPercentage);
                            TextView progressText = dialog.findViewById(R.id.tvExporting);
                            ImageView thumbnail = dialog.findViewById(R.id.thumbnail);
                            TextView btnCancel = dialog.findViewById(R.id.btnCancel);
                            FrameLayout imageContainer = dialog.findViewById(R.id.imageContainer);
                            btnCancel.setVisibility(View.GONE);
                            // The container background in export_progress_dialog must be an
                            // AnimationDrawable, or this cast throws.
                            AnimationDrawable animationDrawable = (AnimationDrawable) imageContainer.getBackground();
                            animationDrawable.start();
                            Glide.with(EditorActivity.this).load(videoPath).thumbnail(0.1f).into(thumbnail);
                            progressPercent = progressPercentage;
                            progressTxt = progressText;
                            dialog.show();
                            final Handler handler = new Handler();
                            // Render each sticker to its own image, one per pass, then export the video
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    // Each pass draws at most one sticker: when the last PNG is
                                    // written (isCreated), it hides all overlays, shows only the
                                    // current one and draws the container. The loop reposts itself
                                    // every 10 ms until posForCreateSticker reaches the list size,
                                    // then saves.
                                    if (posForCreateSticker < StickerFinal.mViewsFinalList.size()) {
                                        if (isCreated) {
                                            isCreated = false;
                                            Log.e("TstFilePathCreated--", "" + "true isCreaeted");

                                            hideAllStickersNew();
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    // This runnable is already on the main thread, so
                                                    // the visibility change happens at once and the
                                                    // following draw sees only this sticker.
                                                    StickerFinal.mViewsFinalList.get(posForCreateSticker).setVisibility(View.VISIBLE);

                                                }
                                            });

                                            loadBitmapFromView((View) binding.newMainStickerView, StickerFinal.mViewsFinalList.get(posForCreateSticker));


                                        }

                                        handler.postDelayed(this, 10);
                                        // Progress is the share of stickers drawn; with 3 stickers
                                        // and index 1 it is 1 * 100 / 3 = 33.
                                        progressSave = posForCreateSticker * 100 / StickerFinal.mViewsFinalList.size();
                                        progressPercent.setText(progressSave + "% ("+processCount+"/2)");
                                        progressTxt.setText("Exporting Video... ("+processCount+"/2)");
                                        Log.e("TstFilePathCreated--", "" + progressSave);


                                    } else {
                                        Log.e("TstFilePathCreated--", "" + "savevideoCalled");
                                        // With no stickers this branch runs on the first pass, so
                                        // export goes straight to the Mp4Composer step.
                                        saveVideo();

                                        handler.removeCallbacks(this);
                                    }
                                }
                            }, 5);
                            Bundle params = new Bundle();
                            params.putString("item_name", "saveVideo");
                        }
                    });


                }
            });
            binding.videoVolumeOptionDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.videoVolumeOptions.setVisibility(View.GONE);
                }
            });
            binding.videoVolumeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean isUser) {
                    if (isUser) {
                        // The seek bar runs 0 to 100, and the player gain 0 to 1; a position of 75
                        // gives 0.75. Only user drags apply.
                        videoVolume = ((float) i) / 100f;
                        mPlayer.setVolume(videoVolume);
                        binding.volumeTextview.setText(i + " %");
                    }

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            binding.musicVolumeOptionDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.musicVolumeOptions.setVisibility(View.GONE);
                }
            });
            binding.musicVolumeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean isUser) {
                    if (isUser) {
                        if (selectedmusicFinal != null) {
                            // The track stores the raw 0 to 100 value; the handler divides it by
                            // 100 each tick before setting the player volume.
                            selectedmusicFinal.setVolume(seekBar.getProgress());
                            selectedmusicFinal.getMediaPlayer().setVolume(seekBar.getProgress(), seekBar.getProgress());
                            binding.musicVolumeTextview.setText(i + " %");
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
            binding.musicVolume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedmusicFinal != null) {
                        binding.musicVolumeOptions.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(context, "Select/Add music first", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            binding.textFontOptionDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.textFontOptions.setVisibility(View.GONE);
                    if (mCurrentEditTextView != null)
                        mCurrentEditTextView.setInEdit(false);
                    mCurrentEditTextView = null;
                    mCurrentView = null;

                }
            });
            binding.textColorOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The colour picked on OK applies only when a text bubble is selected; image
                    // stickers are skipped.
                    ColorPickerDialogBuilder
                            .with(context)
                            .setTitle("Choose color")
                            .initialColor(Color.BLACK)
                            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                            .density(12)
                            .setOnColorSelectedListener(new OnColorSelectedListener() {
                                @Override
                                public void onColorSelected(int selectedColor) {

                                }
                            })
                            .setPositiveButton("OK", new ColorPickerClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                    if (mCurrentView instanceof BubbleTextView) {
                                        ((BubbleTextView) mCurrentView).setFontColor(selectedColor);
                                    }
                                }
                            })
                            .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .build()
                            .show();

                } });

            // Returning true consumes every touch on the volume panel, so taps there do not reach
            // the preview or stickers below.
            binding.videoVolumeOptions.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    return true;
                }
            });
            // The handler must exist before the scheduler starts, because UpdateTask posts to
            // mHandler within 10 ms.
            setHandler();
            startThread();
            binding.defaultTimeline.setmediaList(mediaList);
            binding.defaultTimeline.setDurationTime(mDuration);
            defaultTimelineViewCallbackImplementation = new DefaultTimelineViewCallbackImplementation(mPlayer, null);
            defaultTimelineViewCallbackImplementation.SetEndTimeTextView(binding.endTime);
            binding.defaultTimeline.setCallback(defaultTimelineViewCallbackImplementation);
            binding.defaultTimeline.setMode(Default_TimelineView.ViewMode.MUSIC);
            // Each timeline uses the same pattern: starting a scrub pauses video and music, and
            // ending it seeks every timeline and the player to the released position.
            binding.defaultTimeline.setCallback(new Default_TimelineViewCallback() {
                @Override
                public void onSeekEnd(long timeMs) {

                    seekAll(timeMs);
                    Log.e("ViewTouchedCheck", "Ended");


                }

                @Override
                public void onSeekStart(long timeMs) {

                    pauseAll();
                    Log.e("ViewTouchedCheck", "Started");
                }

                @Override
                public void setTiming(long startTime, long endTime) {

                }
            });
            binding.trimTimeline.setMode(Trim_TimelineView.ViewMode.TRIM);
            binding.trimTimeline.setmediaList(mediaList);
            binding.trimTimeline.setDurationTime(mDuration);
            trimTimelineViewCallbackImplementation = new TrimTimelineViewCallbackImplementation(mPlayer, null);
            defaultTimelineViewCallbackImplementation.SetEndTimeTextView(binding.endTime);
            binding.trimTimeline.setCallback(trimTimelineViewCallbackImplementation);
            binding.trimTimeline.setMode(Trim_TimelineView.ViewMode.TRIM);
            binding.trimTimeline.setCallback(new Trim_TimelineViewCallback() {
                @Override
                public void onSeekEnd(long timeMs) {
                    seekAll(timeMs);
                    Log.e("ViewTouchedCheck", "Ended");


                }

                @Override
                public void onSeekStart(long timeMs) {

                    pauseAll();
                    Log.e("ViewTouchedCheck", "Started");
                }

                @Override
                public void setTiming(long startTime, long endTime) {

                }

                // Trimming moves the media's bounds directly; these labels show the new end, start
                // and kept length.
                @Override
                public void onTrim() {
                    binding.trimEndDuration.setText("" + Utils.formatTimeUnit(media.getEndTrim()));
                    binding.trimmedStartDuration.setText("" + Utils.formatTimeUnit(media.getStartTrim()));
                    binding.trimmedDuration.setText("" + Utils.formatTimeUnit(media.getEndTrim() - media.getStartTrim()));
                }
            });
            binding.effectTimeline.setMode(Effect_TimelineView.ViewMode.TRIM);
            binding.effectTimeline.setmediaList(mediaList);
            binding.effectTimeline.setDurationTime(mDuration);
            binding.effectTimeline.setGlitchCamEditorFilterUsedList(filterUsedList);
            binding.effectTimeline.setGlitchCamEditorFilterUsedTemp(filterUsedTemp);
            effectTimelineViewCallbackImplementation = new EffectTimelineViewCallbackImplementation(mPlayer, null);
            defaultTimelineViewCallbackImplementation.SetEndTimeTextView(binding.endTime);
            binding.effectTimeline.setCallback(effectTimelineViewCallbackImplementation);
            binding.effectTimeline.setMode(Effect_TimelineView.ViewMode.EFFECT);
            binding.effectTimeline.setCallback(new Effect_TimelineViewCallback() {
                @Override
                public void onSeekEnd(long timeMs) {
                    seekAll(timeMs);
                    Log.e("ViewTouchedCheck", "Ended");


                }

                @Override
                public void onSeekStart(long timeMs) {

                    pauseAll();
                    Log.e("ViewTouchedCheck", "Started");
                }

                @Override
                public void setTiming(long startTime, long endTime) {

                }
            });

            // The images, choices and the labels passed below are parallel arrays: index i of each
            // describes the same ratio button.
            int ratioSelectedImage[] = {R.drawable.ic_aspect_ratio_btn, R.drawable.one_one_btn, R.drawable.sixteen_nine_btn,R.drawable.nine_sixteen_btn, R.drawable.four_three_btn, R.drawable.three_four_btn, R.drawable.four_five_btn};
            AspectRatio.RatioChoice choice[] = {AspectRatio.RatioChoice.r_ori, AspectRatio.RatioChoice.r_1_1, AspectRatio.RatioChoice.r_16_9, AspectRatio.RatioChoice.r_9_16, AspectRatio.RatioChoice.r_4_3, AspectRatio.RatioChoice.r_3_4, AspectRatio.RatioChoice.r_4_5};

            binding.ratioRecyclerview.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.ratioRecyclerview.setAdapter(new RatioAdapter(getBaseContext(), new String[]{"ORIGINAL", "1:1", "16:9","9:16", "4:3", "3:4", "4:5"}, ratioSelectedImage, choice, new RatioButtonCallback() {
                @Override
                public void chooseRatio(AspectRatio.RatioChoice ratio) {
                    // The choice is kept static and applied at once, which resizes the preview and
                    // resets the filter scale.
                    selectedRatio = ratio;
                    chooseAspect(ratio);
                }
            }));
            binding.ratioBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.ratioOptions.setVisibility(View.VISIBLE);
                }
            });
            binding.ratioOptionDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.ratioOptions.setVisibility(View.GONE);
                }
            });
            binding.trimEndDuration.setText("" + Utils.formatTimeUnit(media.getEndTrim()));
            binding.trimmedStartDuration.setText("" + Utils.formatTimeUnit(media.getStartTrim()));
            binding.trimmedDuration.setText("" + Utils.formatTimeUnit(media.getEndTrim() - media.getStartTrim()));
            binding.musicTimeline.setMode(Music_TimelineView.ViewMode.MUSIC);
            binding.musicTimeline.setBindingEditor(binding);
            binding.musicTimeline.setmediaList(mediaList);
            binding.musicTimeline.setDurationTime(mDuration);
            musicTimelineViewCallbackImplementation = new MusicTimelineViewCallbackImplementation(mPlayer, null);
            defaultTimelineViewCallbackImplementation.SetEndTimeTextView(binding.endTime);

            binding.musicTimeline.setCallback(musicTimelineViewCallbackImplementation);
            binding.musicTimeline.setMode(Music_TimelineView.ViewMode.MUSIC);
            binding.musicTimeline.setCallback(new Music_TimelineViewCallback() {
                @Override
                public void onSeekEnd(long timeMs) {
                    seekAll(timeMs);
                    Log.e("ViewTouchedCheck", "Ended");


                }

                @Override
                public void onSeekStart(long timeMs) {

                    pauseAll();
                    Log.e("ViewTouchedCheck", "Started");
                }

                @Override
                public void setTiming(long startTime, long endTime) {

                }
            });
            binding.stickerTimeline.setMode(Sticker_TimelineView.ViewMode.MUSIC);
            binding.stickerTimeline.setmediaList(mediaList);
            binding.stickerTimeline.setDurationTime(mDuration);
            stickerTimelineViewCallbackImplementation = new StickerTimelineViewCallbackImplementation(mPlayer, null);
            defaultTimelineViewCallbackImplementation.SetEndTimeTextView(binding.endTime);
            binding.stickerTimeline.setCallback(stickerTimelineViewCallbackImplementation);
            binding.stickerTimeline.setMode(Sticker_TimelineView.ViewMode.MUSIC);
            binding.stickerTimeline.setCallback(new Sticker_TimelineViewCallback() {
                @Override
                public void onSeekEnd(long timeMs) {
                    seekAll(timeMs);
                    Log.e("ViewTouchedCheck", "Ended");


                }

                @Override
                public void onSeekStart(long timeMs) {

                    pauseAll();
                    Log.e("ViewTouchedCheck", "Started");
                }

                @Override
                public void setTiming(long startTime, long endTime) {

                }
            });

            binding.effectUndo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    undoEffects();
                }
            });
            binding.vfxBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.glitchCons.setVisibility(View.VISIBLE);
                }
            });
            binding.effectDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.glitchCons.setVisibility(View.GONE);
                }
            });
            binding.musicOptionDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.musicOptions.setVisibility(View.GONE);
                }
            });
            binding.addNewMusic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(EditorActivity.this, MusicSelectActivity.class), MUSIC_SELECT);
                }
            });
            binding.musicDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MusicList.musicFinal.remove(selectedmusicFinal);
                    selectedmusicFinal = null;
                    binding.musicTimeline.invalidate();
                }
            });
            binding.trimDoneLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.trimOptions.setVisibility(View.GONE);
                    // Leaving the trim panel moves playback to the new trim start, so preview
                    // resumes inside the kept range.
                    seekAll(media.getStartTrim());
                }
            });
            binding.trimBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.trimOptions.setVisibility(View.VISIBLE);
                }
            });
            binding.textBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no overlays yet, the text button opens an empty input dialog; otherwise
                    // it shows the overlay options, where more text or stickers can be added.
                    if (StickerFinal.mViewsFinalList.size() == 0) {
                        mBubbleInputDialog.clear();
                        mBubbleInputDialog.show();
                    } else {
                        binding.stickerOptions.setVisibility(View.VISIBLE);
                    }
                }
            });

            binding.stickerBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StickerFinal.mViewsFinalList.size() == 0) {
                        binding.stickeLists.setVisibility(View.VISIBLE);
                    } else {
                        binding.stickerOptions.setVisibility(View.VISIBLE);
                    }
                }
            });
            binding.musicBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Music is picked in MusicSelectActivity; onActivityResult adds the track and
                    // shows the music panel.
                    if (MusicList.musicFinal.size() == 0) {
                        startActivityForResult(new Intent(EditorActivity.this, MusicSelectActivity.class), MUSIC_SELECT);
                    } else {


                        showMusicTimeline();
                    }
                }
            });
            binding.addNewSticker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.stickeLists.setVisibility(View.VISIBLE);

                }
            });
            binding.addTextSticker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBubbleInputDialog.clear();
                    mBubbleInputDialog.show();
                }
            });
            binding.stickerListDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.stickeLists.setVisibility(View.GONE);
                }
            });
            binding.stickerOptionDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.stickerOptions.setVisibility(View.GONE);
                    if (mCurrentEditTextView != null)
                        mCurrentEditTextView.setInEdit(false);
                    mCurrentEditTextView = null;
                    mCurrentView = null;

                }
            });
            // Layout has not been measured during onCreate, so 500 ms later the measured root size
            // is read and the original ratio is applied to size the preview.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    maxWidth = binding.wholeLayout.getMeasuredWidth();
                    maxHeight = binding.wholeLayout.getMeasuredHeight();
                    chooseAspect(AspectRatio.RatioChoice.r_ori);
                    ratio_selected = 1;
                }
            }, 500);
        }
    }

    /**
     * Shows the music panel with the music timeline; the music button uses it once at least one
     * track exists.
     */
    public void showMusicTimeline() {
        binding.musicOptions.setVisibility(View.VISIBLE);
    }

    /**
     * Called from encoder and FFmpeg callbacks, so all UI work is posted to the main thread. It
     * clears the saving flag, resets the pass count, returns ticks to playback mode 1 and closes
     * the export dialog if it is showing.
     */
    private void onExportFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isSaving = false;
                processCount = 1;
                updateTask.setWhat(1);
                if (export_dialog != null && export_dialog.isShowing()) {
                    export_dialog.dismiss();
                }
                Toast.makeText(context, "Export failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != media) {
            media.destroyTimelineDraw();
        }
        if (updateTask != null) {
            updateTask.setWhat(3);
        }
        if (mUpdater != null) {
            mUpdater.shutdownNow();
        }
        releasePlayer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == MUSIC_SELECT) {
            binding.musicOptions.setVisibility(View.VISIBLE);
            try {
                MusicTime musicTime = new MusicTime();
                musicTime.setMusic_path(data.getStringExtra("musicpath"));
                Log.e("TestFileLogCheckFFMPEG", "" + data.getStringExtra("musicpath"));
                MediaPlayer mediaPlayer = MediaPlayer.create(getBaseContext(), data.getData());
                musicTime.setMusicURI(data.getData());
                musicTime.setMediaPlayer(new MediaPlayer());
                musicTime.setStartTime((int) mPlayer.getCurrentPosition());
                // End is start plus track length: at position 3,000 ms with a 20,000 ms track the
                // window is 3,000 to 23,000.
                musicTime.setEndTime((int) mPlayer.getCurrentPosition() + mediaPlayer.getDuration());
                musicTime.setMusic_Title("Audio");
                MusicList.musicFinal.add(musicTime);
                Log.e("Checkduration", "" + mediaPlayer.getDuration());
                // Any failure, such as a null intent or a player that could not be created, is
                // only logged and no track is added.
                mediaPlayer.release();
            } catch (Exception ex) {
                Log.e("TAG", "onActivityResult: " + ex);
            }

        }

    }

    /**
     * Moves the player to an absolute position in the source and stops it. The time labels show
     * the position relative to the trim start, so seeking to 5,000 with a trim start of 2,000
     * shows 3 seconds; all five timelines move to the same position.
     */
    public void seekAll(long position) {
        binding.endTime.setText("" + Utils.formatTimeUnit(media.getEndTrim() - media.getStartTrim()));
        binding.effectEndTime.setText("" + Utils.formatTimeUnit(media.getEndTrim() - media.getStartTrim()));
        binding.musicDurationTv.setText("" + Utils.formatTimeUnit(media.getEndTrim() - media.getStartTrim()));
        binding.stickerDurationTv.setText("" + Utils.formatTimeUnit(media.getEndTrim() - media.getStartTrim()));
        mPlayer.seekTo(position);
        mPlayer.setPlayWhenReady(false);
        binding.currentTime.setText("" + Utils.formatTimeUnit(position - media.getStartTrim()));
        binding.effectCurrentTime.setText("" + Utils.formatTimeUnit(position - media.getStartTrim()));
        binding.musicCurrentTimeTv.setText("" + Utils.formatTimeUnit(position - media.getStartTrim()));
        binding.stickerCurrentimeTv.setText("" + Utils.formatTimeUnit(position - media.getStartTrim()));
        binding.playPauseMain.setImageResource(R.drawable.ic_play);
        Log.e("ViewTouchedCheck", "SeekingTimelineCheck");
        binding.defaultTimeline.setCurrentTime(position);
        binding.musicTimeline.setCurrentTime(position);
        binding.stickerTimeline.setCurrentTime(position);
        binding.trimTimeline.setCurrentTime(position);
        binding.effectTimeline.setCurrentTime(position);
    }

    @Override
    public void startAddEffect(int typeEffectPressed) {

        if (!effectTimelineScrolling) {
            if (mPlayer.isPlaying()) {
                isEffectPressedWhenPaused = false;
            } else {
                if(mPlayer.getPlaybackState() == SimpleExoPlayer.STATE_ENDED || mPlayer.getContentPosition() > mediaList.get(0).getEndTrim()){
                    mPlayer.seekTo(mediaList.get(0).getStartTrim());
                }
                playAll();
                isEffectPressedWhenPaused = true;
            }
            startEffectTime = mPlayer.getContentPosition();
            this.typeEffectPressed = typeEffectPressed;
            isEffectPressed = true;

            // The in-progress record begins with zero length at the press position and is
            // stretched by the handler while the button is held.
            filterUsedTemp.setFilterType(typeEffectPressed);
            filterUsedTemp.setTimeStart(startEffectTime);
            filterUsedTemp.setTimeEnd(startEffectTime);


        }

    }

    @Override
    public void undoEffects() {
        if(filterUsedList.size() != 0) {
            mPlayer.seekTo(filterUsedList.get(filterUsedList.size() -1).getTimeStart());
            filterUsedList.remove(filterUsedList.size() - 1);
            binding.effectTimeline.setCurrentTime(mPlayer.getCurrentPosition());
        }else {
            Toast.makeText(context, "undo list empty", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void endAddEffect(int typeEffectPressed, float strength) {
        if (!effectTimelineScrolling) {
            endEffectTime = mPlayer.getContentPosition();
            addEffectToList();
            if (isEffectPressedWhenPaused) {
                pauseAll();
            }
            this.typeEffectPressed = 0;
            isEffectPressed = false;
            filterUsedTemp.setFilterType(0);
            filterUsedTemp.setTimeStart(-1);
            filterUsedTemp.setTimeEnd(-1);
        }
    }

    /**
     * Stores the held effect as a new entry; being last in the list, it wins over older entries
     * wherever they overlap.
     */
    public void addEffectToList() {

        filterUsedList.add(new FilterUsed(typeEffectPressed, startEffectTime, endEffectTime));

    }

    /**
     * Reads the stored frame size and swaps it when the rotation tag is 90 or 270, so it reports
     * the displayed size: 1920 by 1080 with rotation 90 gives 1080 by 1920.
     */
    public Size getVideoResolution(String path) {
        int width = 0, height = 0, rotation = 0;
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        metadataRetriever.setDataSource(path);
        width = Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        height = Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        try {
            metadataRetriever.release();
        } catch (IOException ex) {
            Log.e(TAG, "getVideoResolution: " + ex);
        }
        rotation = getVideoRotation(path);
        if (rotation == 90 || rotation == 270) {
            return new Size(height, width);
        } else {
            return new Size(width, height);
        }
    }

    /**
     * Returns the rotation tag in degrees; a file without that tag makes Integer.valueOf throw.
     */
    public int getVideoRotation(String path) {
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        metadataRetriever.setDataSource(path);
        return Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
    }

    /**
     * First export pass. It stops playback and switches ticks to progress mode, then Mp4Composer
     * writes a trimmed file at the chosen output size, applying the colour filter and the recorded
     * effects through a separate filter instance, into the app's edit subfolder.
     */
    public void saveVideo() {
        pauseAll();
        isSaving = true;
        updateTask.setWhat(3);
        StorageUtils storageUtils = new StorageUtils(getApplicationContext());
        File saveFolder = storageUtils.getPackageStorageDir(getResources().getString(R.string.edit_video_sub_dir));
        saveFolder.mkdirs();
        // The first-pass file is named apart from the final one, which may be named in the same
        // second.
        File myPath = new File(saveFolder, "temp_" + generateFileName());
        fileSavePath = myPath.getAbsolutePath();
        // A separate filter is used so the preview filter is not changed by the encoder's
        // per-frame updates; time 0 sets the effect state for the first frame.
        GlitchGpuFilter glitchGpuFilter = new GlitchGpuFilter(EditorActivity.this);
        glitchGpuFilter.setScaleX(scaleX);
        glitchGpuFilter.setScaleY(scaleY);
        glitchGpuFilter.setType(1);
        glitchGpuFilter.setFilterType(filterType);
        setFilterByTime(glitchGpuFilter, 0);
        // Both sides are rounded up to even numbers, since 4:2:0 H.264 video needs even
        // dimensions; a width of 405 becomes 406.
        if((twidth % 2) != 0){
            twidth++;
        }
        if((theight % 2) != 0){
            theight++;
        }
        Log.e("TAG", "saveVideo scaleX : " + scaleX);
        Log.e("TAG", "saveVideo scaleY : " + scaleY);
        Log.e("TAG", "saveVideo filterType : " + filterType);
        Log.e("TAG", "saveVideo glitchGpuFilter : " + glitchGpuFilter);
        Log.e("TAG", "saveVideo glitchGpuFilter : " + glitchGpuFilter);
        Log.e("TAG", "saveVideo getStartTrim : " + mediaList.get(0).getStartTrim());
        Log.e("TAG", "saveVideo getEndTrim : " + mediaList.get(0).getEndTrim());
        Log.e("TAG", "saveVideo getEndTrim : " + mediaList.get(0).getEndTrim());
        Uri fileProvider = FileProvider.getUriForFile(context, getPackageName() + ".provider", new File(videoPath));
        // Trim bounds are the media's start and end trim in milliseconds, the bitrate is 9,000,000
        // bits per second, and NOSCALE with NORMAL rotation leaves the geometry to the filter's
        // scale values.
        mp4Composer = new Mp4Composer(fileProvider, myPath.getAbsolutePath(), getApplicationContext(), null).size(twidth, theight).fillMode(FillMode.NOSCALE).rotation(Rotation.NORMAL).videoBitrate(9000 * 1000).filter(glitchGpuFilter).trim(mediaList.get(0).getStartTrim(), mediaList.get(0).getEndTrim()).listener(new Mp4Composer.Listener() {
            @Override
            public void onProgress(double v) {
                // Progress comes as a fraction from 0 to 1; 0.42 shows as 42.
                progressSave = (int) (v * 100);
            }

            @Override
            public void onCurrentWrittenVideoTime(long timeUs) {
                setFilterByTime(glitchGpuFilter, timeUs / 1000);
            }

            @Override
            public void onCompleted() {
                try {
                    myMediaPlayer = new MediaPlayer();
                    try {
                        myMediaPlayer.setDataSource(context, Uri.parse(fileSavePath));
                        myMediaPlayer.prepare();
                    } catch (IOException ex) {
                        Log.e("TAG", "onCompleted: " + ex);
                    }
                    // These dimensions scale every sticker PNG and the plain video stream, so
                    // overlays match the first-pass frame size.
                    int videoWidth = myMediaPlayer.getVideoWidth();
                    int videoHeight = myMediaPlayer.getVideoHeight();
                    Log.e("VideoPlayerDuration", "videoWidth--+--" + videoWidth + "___+videoHeight____ " + videoHeight);
                    audio_manipulation_after_video_created = true;
                    // The final name has no prefix; the first-pass name carries "temp_" so the two
                    // files never collide.
                    String finalVideoTemMOVPath = new File(saveFolder, generateFileName()).getAbsolutePath();

                    // Second pass: overlay the sticker images and mix the music with FFmpeg
                    ArrayList<String> cmd = new ArrayList();
                    // Inputs are added in a fixed order: first-pass video at 0, the optional
                    // silent audio, one input per sticker in list order, then one per music track.
                    // The filter graph below relies on these indices.
                    cmd.add("-i");
                    cmd.add(fileSavePath);
                    if (!isVideoHaveAudioTrack(videoPath)) {

                        videoAudioIndex = 1;
                        cmd.add("-f");
                        cmd.add("lavfi");
                        cmd.add("-i");
                        cmd.add("anullsrc");

                    }
                    for (int j = 0; j < StickerFinal.mViewsFinalList.size(); j++) {

                        cmd.add("-i");
                        if (StickerFinal.mViewsFinalList.get(j) instanceof StickerViewNew) {
                            cmd.add(((StickerViewNew) StickerFinal.mViewsFinalList.get(j)).getStickerPath());
                        } else {
                            cmd.add(((BubbleTextView) StickerFinal.mViewsFinalList.get(j)).getStickerPath());
                        }
                    }
                    for (int k = 0; k < MusicList.musicFinal.size(); k++) {
                        cmd.add("-i");
                        cmd.add(MusicList.musicFinal.get(k).getMusic_path());
                    }

                    // The graph always starts by applying videoVolume to the chosen audio as [sa].
                    // Without stickers the video is only scaled into [temp]; the semicolon is
                    // needed only when music chains follow.
                    String inputMap = "";
                    cmd.add("-filter_complex");
                    if (MusicList.musicFinal.size() == 0 && StickerFinal.mViewsFinalList.size() == 0) {
                        inputMap = "[" + videoAudioIndex + ":a]volume=" + videoVolume + "[sa];[0:v]" + "scale=" + videoWidth + ":" + videoHeight + "[temp]";
                    } else if (StickerFinal.mViewsFinalList.size() == 0) {
                        inputMap = "[" + videoAudioIndex + ":a]volume=" + videoVolume + "[sa];[0:v]" + "scale=" + videoWidth + ":" + videoHeight + "[temp];";
                    } else {
                        // With stickers the video goes straight into the overlay chain and is not
                        // scaled first.
                        inputMap = "[" + videoAudioIndex + ":a]volume=" + videoVolume + "[sa];";
                    }
                    if (StickerFinal.mViewsFinalList.size() > 0) {
                        // Chain one overlay per sticker, each enabled only between its start and end seconds
                        for (int j = 0; j < StickerFinal.mViewsFinalList.size(); j++) {
                            // With videoAudioIndex 0 and two stickers shown from 2,000 to 6,000
                            // and 5,000 to 9,000 ms, the chain reads:
                            // [1]scale=W:H[sc1];[0][sc1]overlay=0:0:enable='between(t,2,6)'[out1];[2]scale=W:H[sc2];[out1][sc2]overlay=0:0:enable='between(t,5,9)'[finalout].
                            if(j==0)
                                inputMap += "[";
                            else
                            inputMap += "[out" + j + "];[";
                            // The sticker's input index is videoAudioIndex + j + 1, added as a
                            // number before being joined to the text, so with the silent input
                            // present the first sticker is input 2.
                            inputMap += videoAudioIndex + j + 1 + "]scale=" + videoWidth + ":" + videoHeight + "[sc" + (j + 1);
                            if(j==0)
                                inputMap += "];[0][sc1";
                            else
                            inputMap += "];[out" + j + "][sc" + (j + 1);
                            inputMap += "]overlay=0:0:enable='between(t,";

                            // Sticker windows are stored in milliseconds and divided by 1000 to
                            // give seconds for the between() test.
                            if (StickerFinal.mViewsFinalList.get(j) instanceof BubbleTextView) {
                                inputMap += ((BubbleTextView) StickerFinal.mViewsFinalList.get(j)).getmStartDuration() / 1000;
                                inputMap += ",";
                                inputMap += ((BubbleTextView) StickerFinal.mViewsFinalList.get(j)).getmEndDuration() / 1000 + ")'";
                            } else {

                                inputMap += ((StickerViewNew) StickerFinal.mViewsFinalList.get(j)).getmStartDuration() / 1000;
                                inputMap += ",";
                                inputMap += ((StickerViewNew) StickerFinal.mViewsFinalList.get(j)).getmEndDuration() / 1000 + ")'";
                            }
                            // The last overlay is labelled [finalout]; a semicolon follows only if
                            // music filters are appended after it.
                            if ((StickerFinal.mViewsFinalList.size() - 1) == j) {
                                if (MusicList.musicFinal.size() > 0)
                                    inputMap += "[finalout];";
                                else inputMap += "[finalout]";
                            }
                        }
                    }

                    for (int k = 0; k < MusicList.musicFinal.size(); k++) {
                        // Music track k is input stickers + k + 1 + videoAudioIndex. adelay is
                        // given the start in milliseconds once per channel (left|right), counted
                        // from the trim start, where the first-pass file begins. Volume is the
                        // stored 0..100 value divided by 100, so 50 gives 0.5.
                        long musicDelay = Math.max(0, MusicList.musicFinal.get(k).getStartTime() - mediaList.get(0).getStartTrim());
                        inputMap += "[" + (StickerFinal.mViewsFinalList.size() + k + 1 + videoAudioIndex) + "]adelay=" + musicDelay + "|" + musicDelay + "[adl" + k + "];[adl" + k + "]volume=" + (((float) MusicList.musicFinal.get(k).getVolume()) / 100f) + "[au" + (k + 1) + "];";
                    }

                    // Music outputs are merged two at a time. With three tracks this gives
                    // [au1][au2]amix[fin0];[au3][fin0]amix[fin1], then [sa][fin1]amix[fin]; with
                    // one track it is just [sa][au1]amix[fin].
                    String lastMapKey = "";
                    if (MusicList.musicFinal.size() == 1) {
                        lastMapKey = "[au1]";
                    }

                    for (int k = 0; k < MusicList.musicFinal.size() - 1; k++) {
                        if (k == 0) {
                            lastMapKey = "[fin" + k + "]";
                            inputMap += "[au" + (k + 1) + "][au" + (k + 2) + "]amix[fin" + k + "];";
                        } else {
                            inputMap += "[au" + (k + 2) + "][fin" + (k - 1) + "]amix[fin" + k + "];";
                            lastMapKey = "[fin" + k + "]";
                        }
                    }
                    if(MusicList.musicFinal.size() > 0) {
                        inputMap += "[sa]" + lastMapKey + "amix[fin]";
                    }
                    cmd.add(inputMap);
                    // The video map is [finalout] when stickers exist and [temp] otherwise; the
                    // audio map is [fin] when music exists and [sa] otherwise. Every label mapped
                    // here is produced above for the same case.
                    if (StickerFinal.mViewsFinalList.size() != 0) {
                        cmd.add("-map");
                        cmd.add("[finalout]");

                    } else {
                        cmd.add("-map");
                        cmd.add("[temp]");

                    }
                    if (MusicList.musicFinal.size() != 0) {
                        cmd.add("-map");
                        cmd.add("[fin]");
                    } else {
                        cmd.add("-map");
                        cmd.add("[sa]");
                    }

                    // The final file is re-encoded with libx264 at 30 frames per second using the
                    // medium preset.
                    cmd.add("-vcodec");
                    cmd.add("libx264");  //codec
                    cmd.add("-r");
                    cmd.add("30");
                    cmd.add("-b");
                    cmd.add("5M");       // choose video bitrate
                    cmd.add("-preset");
                    cmd.add("medium");
                    // -shortest stops at the shortest mapped stream and -t caps the output at the
                    // trimmed length.
                    cmd.add("-shortest");
                    cmd.add("-t");
                    // The trimmed length in seconds. For example, a trim of 2,000 to 14,750 ms
                    // gives "12.75".
                    cmd.add(String.valueOf((mediaList.get(0).getEndTrim() - mediaList.get(0).getStartTrim()) / 1000.0));

                    cmd.add(finalVideoTemMOVPath);
                    // From here fileSavePath names the final file and fileToDeletePath the
                    // first-pass file, which the FFmpeg success callback deletes.
                    fileToDeletePath = fileSavePath;
                    fileSavePath = finalVideoTemMOVPath;
                    // The dialog now shows pass 2 of 2.
                    processCount++;
                    String final_cmd[] = new String[cmd.size()];
                    for (int j = 0; j < cmd.size(); j++) {
                        final_cmd[j] = cmd.get(j);
                    }
                    Log.e("TestFileLogCheckFFMPEG", "cmd as list" + Arrays.asList(final_cmd));
                    ExecuteFFmpeg(final_cmd);

                } catch (Exception ex) {
                    Log.e("VideoCreationException", "" + ex);
                    onExportFailed();
                }
            }

            @Override
            public void onFailed(Exception e) {
                Log.e("ExceptionVideoFailed", "" + e);
                onExportFailed();
            }

            @Override
            public void onCanceled() {
            }
        }).start();

    }

    /**
     * Runs the command with FFmpegKit in the background. On success it deletes the first-pass
     * file, clears the saving flags and opens GlitchArtVideoPhotoPlayerActivityAfterSave with the
     * final path and "exit", finishing this screen; a failed or cancelled run goes to
     * onExportFailed.
     */
    void ExecuteFFmpeg(String[] cmd) {
        Log.e("AASSAVEccccc", "complete save" + fileToDeletePath);
        FFmpegKit.executeAsync(cmd, new ExecuteCallback() {
            @Override
            public void apply(Session session) {
                ReturnCode returnCode = session.getReturnCode();

                if (returnCode.isSuccess()) {
                    Log.e("AASSAVE", "complete save" + fileToDeletePath);
                    try {
                        File fileToDelete = new File(fileToDeletePath);
                        fileToDelete.delete();
                    } catch (Exception ex) {
                        Log.e(TAG, "apply: " + ex);
                    }
                    isSaving = false;
                    audio_manipulation_after_video_created = false;
                    Intent intent_saved = new Intent(EditorActivity.this, GlitchArtVideoPhotoPlayerActivityAfterSave.class);

                    intent_saved.putExtra("videourl", fileSavePath);
                    intent_saved.putExtra("isfrommain", "exit");
                    // CLEAR_TOP and NO_HISTORY keep the player screen out of the back stack once
                    // the user leaves it.
                    intent_saved.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent_saved.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    startActivity(intent_saved);
                    finish();
                    // SUCCESS
                }
                // A failed or cancelled session leaves the first-pass file in place and goes to
                // onExportFailed, which closes the dialog and restores playback ticks.
                if (!returnCode.isSuccess()) {
                    boolean isCancel = returnCode.isCancel();
                    onExportFailed();
                } else {
                    if (audio_manipulation_after_video_created) {
                        File fileToDelete = new File(fileToDeletePath);
                        //delete the older video before audio manipulation.
                        fileToDelete.delete();
                        isSaving = false;
                        audio_manipulation_after_video_created = false;
                        Intent intent_saved = new Intent(EditorActivity.this, GlitchArtVideoPhotoPlayerActivityAfterSave.class);
                        intent_saved.putExtra("videourl", fileSavePath);
                        intent_saved.putExtra("isfrommain", "exit");
                        intent_saved.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent_saved.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        startActivity(intent_saved);
                        finish();
                        Log.e("AASSAVE", "complete save");
                    }

                }
            }
        }, new LogCallback() {
            @Override
            public void apply(com.arthenica.ffmpegkit.Log log) {
                Log.e("TAG", "apply: log" + log);
            }
        }, new StatisticsCallback() {
            @Override
            public void apply(Statistics statistics) {
                    Log.e("TAG", "apply: statistics" + statistics);
                    // FFmpeg reports the output time in milliseconds; Get_Percentages turns it
                    // into a percent of the source duration.
                    progressSave = Get_Percentages(statistics.getTime());
            }


        });

    }

    /**
     * Percent of the player's full duration, capped at 100: 6,000 ms against a 12,000 ms video
     * gives 50, and anything past the end gives 100.
     */
    public int Get_Percentages(int time) {
        int per = (int) ((((float) time) / ((int) mPlayer.getDuration())) * 100);
        if (per >= 100) {
            per = 100;
        }
        return per;
    }


    /**
     * Scales the bitmap to a height of 50 while keeping its aspect ratio, and recycles the input,
     * so callers must not draw the source afterwards. A 1920 by 1080 frame gives 1920 / 1080 * 50
     * = 88.9, cut to 88, so the icon is 88 by 50.
     */
    public Bitmap getIconBitmap(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // keep the aspect ratio at a height of 50
        int newWidth = (int) (((float) width) / height * 50);
        int newHeight = 50;

        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        // createa matrix for the manipulation
        Matrix matrix = new Matrix();
        // resize the bit map
        matrix.postScale(scaleWidth, scaleHeight);

        // recreate the new Bitmap
        Bitmap resizedBitmap = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, false);

        bmp.recycle();
        Log.e("MainActivity_TimeLine", "" + resizedBitmap);
        return resizedBitmap;
    }

    @SuppressLint("SetTextI18n")
    public void chooseAspect(AspectRatio.RatioChoice choice) {

        if (choice.equals(AspectRatio.RatioChoice.r_ori)) {
            calculateTargetWidthOri(widthSrc, heightSrc);
        } else {
            Size res = AspectRatio.getResolution(choice);
            twidth = res.getWidth();
            theight = res.getHeight();
            outRatio = ((double) twidth) / theight;
        }
        calculateScale(new Size(widthSrc, heightSrc), new Size(twidth, theight));
        glitchGpuFilter.setScaleX(scaleX);
        glitchGpuFilter.setScaleY(scaleY);
        binding.videoPreview.setSize(new Size(widthSrc, heightSrc), new Size(twidth, theight));
        if (maxWidth >= 0) {
            setVideoPreviewSize(maxWidth, maxHeight);
        }
        // The sticker container copies the preview's layout params, so overlays match the video
        // frame they will be drawn onto.
        binding.newMainStickerView.setLayoutParams(binding.videoPreview.getLayoutParams());

    }
    /**
     * Fits the preview into the measured width. Portrait output takes full width as height, and
     * landscape or square takes full width as width. With maxWidth 1080, 9:16 (0.5625) gives 607
     * by 1080, and 16:9 gives 1080 by 607.
     */
    private void setVideoPreviewSize(Integer maxWidth, int maxHeight) {
        GPUPlayerView playerView = findViewById(R.id.videoPreview);
        ViewGroup.LayoutParams params = playerView.getLayoutParams();
        if (twidth < theight) {
            params.width = (int) (outRatio * maxWidth);
            params.height = maxWidth;
        } else {
            params.height = (int) (maxWidth / outRatio);
            params.width = maxWidth;
        }
        playerView.setLayoutParams(params);
        binding.newMainStickerView.setLayoutParams(params);
    }
    /**
     * Fits the source into the output ratio by shrinking one axis. A 1920 by 1080 source (ratio
     * 1.778) into 1:1 gives scaleX 1 and scaleY 1 / 1.778 = 0.5625; a 1080 by 1920 source (0.5625)
     * into 16:9 gives scaleY 1 and scaleX 0.5625 / 1.778 = 0.316. Equal ratios leave both at 1.
     */
    public void calculateScale(Size src, Size crop) {
        scaleX = 1;
        scaleY = 1;
        double cr = ((double) crop.getWidth()) / crop.getHeight();
        double sr = ((double) src.getWidth()) / src.getHeight();
        if (sr > cr) {
            scaleX = 1;
            scaleY = (float) (cr / sr);
        }
        if (cr > sr) {
            scaleY = 1;
            scaleX = (float) (sr / cr);
        }
    }
    /**
     * Keeps the source shape at a fixed height of 720: a 1080 by 1920 source has ratio 0.5625, so
     * the width is 405, which saveVideo later rounds up to 406.
     */
    public void calculateTargetWidthOri(int width, int height) {
        theight = 720;
        outRatio = ((double) width) / height;
        twidth = (int) (outRatio * theight);
    }
    /**
     * Pauses the video and every music track and clears musicPlayingIds, so on the next play the
     * handler restarts each track seeked to its correct offset.
     */
    public void pauseAll() {
        binding.playPauseMain.setImageResource(R.drawable.ic_play);
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
        musicPlayingIds.clear();
        for (int k = 0; k < MusicList.musicFinal.size(); k++) {
            MusicList.musicFinal.get(k).getMediaPlayer().pause();
        }
    }
    /**
     * Only the video starts here; music tracks are started by the handler's next tick once the
     * video is playing inside their windows.
     */
    public void playAll() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(true);
        }
        binding.playPauseMain.setImageResource(R.drawable.ic_pause);
    }

    /**
     * Mutes only the gain used for preview and export; the player's current volume is not changed
     * here.
     */
    public void setVideoisMute() {

        videoVolume = 0;
        isVideoMute = true;
    }

    /**
     * Returns true only when the has-audio metadata is exactly "yes". A missing key, any other
     * value, or any exception while reading the file gives false.
     */
    public boolean isVideoHaveAudioTrack(String path) {

        boolean  hasAudio = false;

        String audioTrack = null;

        try
        {
            // get the file metadata
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            audioTrack = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
            if(audioTrack==null){
                hasAudio=false;
                return  hasAudio;
            }
            // check if it has audio
            if(audioTrack.equals("yes")){
                hasAudio = true;
            }else {
                hasAudio=false;
            }
        }
        catch (Exception e) { }

        return hasAudio;
    }

    /**
     * Creates the 10 ms ticker, which starts after 10 ms. A second call while an executor exists
     * only logs, and an existing UpdateTask is reused along with its current mode.
     */
    private void startThread() {
        if (null != mUpdater) {
            Log.e(getClass().getSimpleName(), "Another executor is still active");
            return;
        }
        mUpdater = Executors.newSingleThreadScheduledExecutor();
        if (null == updateTask) {
            updateTask = new UpdateTask(1);
        }
        mUpdater.scheduleAtFixedRate(updateTask, 10, 10, TimeUnit.MILLISECONDS);
    }

    /**
     * Sets the filter up for one effect at one moment. Offsets are cleared first, then the branch
     * for the effect picks the shader type, sometimes a new wave, and offsets derived from time in
     * milliseconds. An unknown type leaves only the cleared offsets, and the type that was already
     * set stays.
     */
    public void setFilterByType(GlitchGpuFilter glitchGpuFilter, int filterType, long time) {
        glitchGpuFilter.setOffset(0);
        glitchGpuFilter.setOffset2(0);
        if (filterType == FilterTypes.JITTER.getType()) {

            glitchGpuFilter.setType(FilterTypes.JITTER.getType());
            // A new random square wave is made only in the first 10 ms of each 20 ms slot, so the
            // jitter pattern changes in steps instead of on every frame.
            if (time % 20 < 10) {
                glitchGpuFilter.setWave(SquareGlitch.generate());
            }

        } else if (filterType == FilterTypes.JITTER_2.getType()) {

            // Uses the JITTER shader with a wave that changes in the first 10 ms of each 50 ms
            // slot, plus an offset running from 0 to 1 every second: at 1,250 ms it is 0.25.
            glitchGpuFilter.setType(FilterTypes.JITTER.getType());
            if (time % 50 < 10) {
                glitchGpuFilter.setWave(SquareGlitch2.generate());
            }
            glitchGpuFilter.setOffset((time % 1000) / 1000f);


        } else if (filterType == FilterTypes.LINES.getType()) {

            glitchGpuFilter.setType(FilterTypes.LINES.getType());
            glitchGpuFilter.setWave(LineGlitch.generate());
            // The offset climbs from 0 to 0.1 over each second; at 1,250 ms it is 250 / 10,000 =
            // 0.025.
            glitchGpuFilter.setOffset((time % 1000) / 10000f);

        } else if (filterType == FilterTypes.LINE_WAVES.getType()) {

            glitchGpuFilter.setType(FilterTypes.LINE_WAVES.getType());
            glitchGpuFilter.setWave(LineMoveGlitch.generate());
            // Two cycles run together: offset over 3 s and offset2 over 0.5 s. At 1,250 ms the
            // offset is 1,250 / 3,000 = 0.417 and offset2 is 250 / 500 = 0.5.
            glitchGpuFilter.setOffset((time % 3000) / 3000f);
            glitchGpuFilter.setOffset2((time % 500) / 500f);

        } else if (filterType == FilterTypes.VHS.getType()) {

            glitchGpuFilter.setType(FilterTypes.VHS.getType());
            glitchGpuFilter.setOffset((time % 3000) / 3000f);

        } else if (filterType == FilterTypes.VHS_2.getType()) {

            // Like VHS, but the type switches to 100 during the first 30 ms of every 60 ms. At
            // 1,250 ms the remainder is 50, so the VHS type stays.
            glitchGpuFilter.setType(FilterTypes.VHS.getType());
            glitchGpuFilter.setOffset((time % 3000) / 3000f);
            if (time % 60 < 30) {
                glitchGpuFilter.setType(100);
            }

        } else if (filterType == FilterTypes.SOUL.getType()) {

            glitchGpuFilter.setType(FilterTypes.SOUL.getType());
            // a runs from 0 to 1 every 500 ms, so the offset rises from 1 to 1.5 while offset2
            // falls from 0.25 to 0. At 1,250 ms a is 0.5, giving 1.25 and 0.125.
            float a = (((float) (time % 500)) / 500f);
            glitchGpuFilter.setOffset(1 + a / 2f);
            glitchGpuFilter.setOffset2((1 - a) / 4f);

        } else if (filterType == FilterTypes.HBEAT.getType()) {

            glitchGpuFilter.setType(FilterTypes.HBEAT.getType());
            // p is the distance from the middle of each 500 ms cycle, from 0 to 0.5. At 1,000 ms p
            // is 0.5, giving offset 1.05 and offset2 1; at 1,250 ms p is 0, giving offset 1 and
            // offset2 1.05.
            float p = Math.abs(250 - time % 500);
            p /= 500;
            glitchGpuFilter.setOffset(1 + p / 10f);
            p = Math.abs((1 / 2f) - p);
            glitchGpuFilter.setOffset2(1 + p / 10f);

        } else if (filterType == FilterTypes.HBEAT_2.getType()) {

            glitchGpuFilter.setType(FilterTypes.HBEAT.getType());
            // Pulse: rises before 250 ms of each second, falls back until 500 ms
            int t = Long.compare((time % 1000), 250);
            // At 1,100 ms the remainder is 100, so l = 25 and p = 0.2, giving offset 1.02 and
            // offset2 1.03. At 1,300 ms l = -175 and p = -1.4, giving 0.86 and 1.19. From 500 ms
            // on, and at exactly 250 ms, l stays 0, giving 1 and 1.05.
            long l = 0;
            if (t < 0) {
                l = Math.abs(125 - (time % 1000));
            } else if (t > 0 && (time % 1000) < 500) {
                l = -Math.abs(125 - (time % 1000));
            }
            float p = l / 125f;
            glitchGpuFilter.setOffset(1 + p / 10f);
            p = Math.abs((1 / 2f) - p);
            glitchGpuFilter.setOffset2(1 + p / 10f);

        } else if (filterType == FilterTypes.CURVES.getType()) {

            // CURVES uses the CurveGlitch2 wave and CURVES_2 the CurveGlitch wave; both set both
            // offsets to the fraction of the current second.
            glitchGpuFilter.setType(FilterTypes.CURVES.getType());
            glitchGpuFilter.setWave(CurveGlitch2.generate());
            float a = (time % 1000) / 1000f;
            glitchGpuFilter.setOffset(a);
            glitchGpuFilter.setOffset2(a);

        } else if (filterType == FilterTypes.CURVES_2.getType()) {

            glitchGpuFilter.setType(FilterTypes.CURVES_2.getType());
            glitchGpuFilter.setWave(CurveGlitch.generate());
            float a = (time % 1000) / 1000f;
            glitchGpuFilter.setOffset(a);
            glitchGpuFilter.setOffset2(a);

        } else if (filterType == FilterTypes.WHITES.getType()) {

            glitchGpuFilter.setType(FilterTypes.WHITES.getType());
            glitchGpuFilter.setWave(SquareGlitch.generate());
            float a = (time % 1000) / 1000f;
            glitchGpuFilter.setOffset(a);
            glitchGpuFilter.setOffset2(0.1f);
            // A new random value from 0 to 1 is drawn on every call, so the pattern differs from
            // frame to frame.
            glitchGpuFilter.setRandom1(((float) Math.random()));

        } else if (filterType == FilterTypes.WHITES_2.getType()) {

            glitchGpuFilter.setType(FilterTypes.WHITES_2.getType());
            glitchGpuFilter.setWave(SquareGlitch.generate());
            float a = (time % 1000) / 1000f;
            glitchGpuFilter.setOffset(a);
            glitchGpuFilter.setOffset2(0.1f);
            glitchGpuFilter.setRandom1(((float) Math.random()));

        } else if (filterType == FilterTypes.SHAKE.getType()) {

            glitchGpuFilter.setType(FilterTypes.SHAKE.getType());
            glitchGpuFilter.setWave(SquareGlitch.generate());
            float a = (time % 1000) / 1000f;
            glitchGpuFilter.setOffset(a);
            glitchGpuFilter.setOffset2(0.1f);
            // The random value is drawn in the range -0.1 to 0.1, with a new value each frame.
            glitchGpuFilter.setRandom1(((float) Math.random()) * 0.2f - 0.1f);

        } else if (filterType == FilterTypes.SHAKE_2.getType()) {

            glitchGpuFilter.setType(FilterTypes.SHAKE_2.getType());
            glitchGpuFilter.setWave(SquareGlitch.generate());
            float a = (time % 1000) / 1000f;
            glitchGpuFilter.setOffset(a);
            glitchGpuFilter.setOffset2(0.1f);
            glitchGpuFilter.setRandom1(((float) Math.random()) * 0.2f - 0.1f);

        } else if (filterType == FilterTypes.OLD_CINEMA.getType()) {

            glitchGpuFilter.setType(FilterTypes.OLD_CINEMA.getType());
            glitchGpuFilter.setWave(SquareGlitch.generate());
            float a = (time % 1000) / 1000f;
            glitchGpuFilter.setOffset(a);
            glitchGpuFilter.setOffset2(0.1f);
            glitchGpuFilter.setRandom1(((float) Math.random()) * 0.2f - 0.1f);

        } else if (filterType == FilterTypes.OLD_CINEMA_2.getType()) {

            glitchGpuFilter.setType(FilterTypes.OLD_CINEMA_2.getType());
            glitchGpuFilter.setWave(SquareGlitch.generate());
            float a = (time % 1000) / 1000f;
            glitchGpuFilter.setOffset(a);
            glitchGpuFilter.setOffset2(0.1f);
            glitchGpuFilter.setRandom1(((float) Math.random()) * 0.2f - 0.1f);

        } else if (filterType == FilterTypes.LEAK.getType()) {

            glitchGpuFilter.setType(FilterTypes.LEAK.getType());
            // A 4 s triangle: the offset rises from 0 to 1 over the first 2 s and falls back over
            // the next 2. At 5,000 ms the remainder is 1,000, giving 0.5; at 6,000 ms it is 2,000,
            // giving 1; at 7,000 ms it is 3,000, giving 0.5 again.
            long newTime = time % 4000;
            float a;
            if (newTime < 2000) a = newTime;
            else a = (4000 - newTime);
            a /= 2000f;
            glitchGpuFilter.setOffset(a);

        } else if (filterType == FilterTypes.LEAK_2.getType()) {

            glitchGpuFilter.setType(FilterTypes.LEAK_2.getType());
            long newTime = time % 4000;
            float a;
            if (newTime < 2000) a = newTime;
            else a = (4000 - newTime);
            a /= 2000f;
            glitchGpuFilter.setOffset(a);

        } else if (filterType == FilterTypes.NEWONE.getType()) {

            glitchGpuFilter.setType(FilterTypes.NEWONE.getType());
            long newTime = time % 4000;
            // Random.nextInt needs a bound of at least 1, so the bound is kept at 1 or more. The
            // offset falls in 0 to time / 10.
            glitchGpuFilter.setOffset(new Random().nextInt(Math.max(1, (int)time)) / 10f);

        } else if (filterType == FilterTypes.NEWTWO.getType()) {

            glitchGpuFilter.setType(FilterTypes.NEWTWO.getType());
            long newTime = time % 4000;
            glitchGpuFilter.setOffset(new Random().nextInt(Math.max(1, (int)time)) / 10f);

        }
    }

    /**
     * The no-argument Handler binds to the calling thread's looper; this is called from onCreate,
     * so handleMessage runs on the main thread and can touch views.
     */
    public void setHandler() {
        mHandler = new VideoPlayHandler();
    }

    /**
     * Handles the ticks posted by UpdateTask. Message 1 updates playback, overlays and music;
     * message 3 updates or closes the export dialog; every message then checks for the end of the
     * trim.
     */
    public class VideoPlayHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Playback syncing runs only while the video is playing and no export is in progress.
            if (mPlayer != null && msg.what == 1 && !isSaving && mPlayer.isPlaying()) {
                // Keeps playback inside the trim: before the start it jumps to the start trim, and
                // past the end it pauses.
                if (mPlayer.getContentPosition() < mediaList.get(0).getStartTrim()) {
                    mPlayer.seekTo(mediaList.get(0).getStartTrim());
                }
                if (mPlayer.getContentPosition() > mediaList.get(0).getEndTrim()) {
                    pauseAll();
                }
                binding.stickerTimeline.setCurrentTime(mPlayer.getCurrentPosition());
                binding.effectTimeline.setCurrentTime(mPlayer.getCurrentPosition());
                binding.trimTimeline.setCurrentTime(mPlayer.getCurrentPosition());
                binding.musicTimeline.setCurrentTime(mPlayer.getCurrentPosition());
                binding.defaultTimeline.setCurrentTime(mPlayer.getCurrentPosition());
                binding.endTime.setText("" + Utils.formatTimeUnit(media.getEndTrim() - media.getStartTrim()));
                binding.effectEndTime.setText("" + Utils.formatTimeUnit(media.getEndTrim() - media.getStartTrim()));
                binding.musicDurationTv.setText("" + Utils.formatTimeUnit(media.getEndTrim() - media.getStartTrim()));
                binding.stickerDurationTv.setText("" + Utils.formatTimeUnit(media.getEndTrim() - media.getStartTrim()));
                binding.trimEndDuration.setText("" + Utils.formatTimeUnit(media.getEndTrim()));
                binding.trimmedStartDuration.setText("" + Utils.formatTimeUnit(media.getStartTrim()));
                binding.trimmedDuration.setText("" + Utils.formatTimeUnit(media.getEndTrim() - media.getStartTrim()));
                int CurrentPosition = (int) mPlayer.getCurrentPosition();
                binding.currentTime.setText("" + Utils.formatTimeUnit((long) CurrentPosition - media.getStartTrim()));
                binding.effectCurrentTime.setText("" + Utils.formatTimeUnit((long) CurrentPosition - media.getStartTrim()));
                binding.musicCurrentTimeTv.setText("" + Utils.formatTimeUnit((long) CurrentPosition - media.getStartTrim()));
                binding.stickerCurrentimeTv.setText("" + Utils.formatTimeUnit((long) CurrentPosition - media.getStartTrim()));
                // While an effect button is held the preview shows that effect live and the
                // in-progress record grows to the current position; otherwise the recorded list
                // decides the effect for this moment.
                if (isEffectPressed) {

                    setFilterByType(glitchGpuFilter, typeEffectPressed, mPlayer.getCurrentPosition());
                    filterUsedTemp.setTimeEnd(mPlayer.getCurrentPosition());
                } else {
                    setFilterByTime(glitchGpuFilter, mPlayer.getCurrentPosition());
                }
            }
            if (msg.what == 3) {
                // The dialog closes here only when not saving and progressView is visible; the
                // task then returns to playback mode.
                if(!isSaving && binding.progressView.getVisibility() == View.VISIBLE) {
                    if (export_dialog.isShowing()) {
                        export_dialog.dismiss();
                    }
                    is_saved = false;
                    updateTask.setWhat(1);
                }
                // During export the dialog shows the latest progress and pass number every 10 ms.
                if(isSaving) {
                    progressPercent.setText(progressSave + "%");
                    progressTxt.setText("Exporting Video... (" + processCount + "/2)");
                }
            }
            // Overlay visibility and music are updated even while paused, so scrubbing shows the
            // right stickers.
            if (msg.what == 1 && mPlayer != null) {

                // Show only the stickers whose time range covers the current position
                for (int j = 0; j < StickerFinal.mViewsFinalList.size(); j++) {
                    if (StickerFinal.mViewsFinalList.get(j) instanceof StickerViewNew) {

                        // The window is inclusive at both ends: a sticker from 2,000 to 6,000 ms
                        // shows at exactly 2,000 and at exactly 6,000.
                        if (mPlayer.getCurrentPosition() >= ((StickerViewNew) StickerFinal.mViewsFinalList.get(j)).getmStartDuration() && mPlayer.getCurrentPosition() <= ((StickerViewNew) StickerFinal.mViewsFinalList.get(j)).getmEndDuration()) {
                            StickerFinal.mViewsFinalList.get(j).setVisibility(View.VISIBLE);
                        } else {
                            StickerFinal.mViewsFinalList.get(j).setVisibility(View.GONE);
                        }
                    } else {

                        if (mPlayer.getCurrentPosition() >= ((BubbleTextView) StickerFinal.mViewsFinalList.get(j)).getmStartDuration() && mPlayer.getCurrentPosition() <= ((BubbleTextView) StickerFinal.mViewsFinalList.get(j)).getmEndDuration()) {
                            StickerFinal.mViewsFinalList.get(j).setVisibility(View.VISIBLE);
                        } else {
                            StickerFinal.mViewsFinalList.get(j).setVisibility(View.GONE);
                        }
                    }

                }
                // Each track's volume is set every tick from its 0 to 100 value, so 50 gives 0.5.
                for (int k = 0; k < MusicList.musicFinal.size(); k++) {
                    float playerVolume = ((float) MusicList.musicFinal.get(k).getVolume()) / 100f;
                    if(MusicList.musicFinal.get(k).getMediaPlayer() != null){
                        MusicList.musicFinal.get(k).getMediaPlayer().setVolume(playerVolume, playerVolume);
                    }
                    // Outside its window a track is paused and removed from the started set, so it
                    // can start again when playback re-enters the window.
                    if (mPlayer.getCurrentPosition() < MusicList.musicFinal.get(k).getStartTime() || mPlayer.getCurrentPosition() > MusicList.musicFinal.get(k).getEndTime()) {
                        if (musicPlayingIds.size() != 0 && musicPlayingIds.contains(k)) {
                            musicPlayingIds.remove((Integer) k);
                        }
                        if (MusicList.musicFinal.get(k).getMediaPlayer().isPlaying()) {
                            MusicList.musicFinal.get(k).getMediaPlayer().pause();
                        }

                    } else {

                        // Inside its window a track starts only once per play: a new player is
                        // created and seeked to the offset into the track, so for a track starting
                        // at 3,000 with the video at 5,500 it seeks to 2,500. The old player is
                        // released and replaced.
                        if (!MusicList.musicFinal.get(k).getMediaPlayer().isPlaying() && mPlayer.isPlaying() && !musicPlayingIds.contains((Integer) k)) {
                            try {
                                MediaPlayer mediaPlayer = MediaPlayer.create(getBaseContext(), MusicList.musicFinal.get(k).getMusicURI());
                                mediaPlayer.seekTo((int) (mPlayer.getCurrentPosition() - MusicList.musicFinal.get(k).getStartTime()));
                                mediaPlayer.setVolume(playerVolume, playerVolume);
                                mediaPlayer.start();
                                MusicList.musicFinal.get(k).getMediaPlayer().release();
                                MusicList.musicFinal.get(k).setMediaPlayer(mediaPlayer);
                            }catch (Exception ex){
                                Log.e("HelloCrashCheck", ""+ex);
                            }

                            // The index is marked as started even if creating the player failed,
                            // so a failing track is not retried until pauseAll clears the set.
                            musicPlayingIds.add(k);
                        }

                    }
                }

            }
            // The player can be released while ticks are still queued, so the end check below is
            // skipped once it is null.
            if (mPlayer == null) {
                return;
            }

            // Runs for every message: once playback ends or passes the end trim, it rewinds to the
            // trim start and pauses, so the next play starts inside the trim.
            if(mPlayer.getPlaybackState() == SimpleExoPlayer.STATE_ENDED || mPlayer.getContentPosition() > mediaList.get(0).getEndTrim()){
                mPlayer.seekTo(mediaList.get(0).getStartTrim());
                pauseAll();
            }

        }
    }

    /**
     * Runs on the scheduler thread and only posts an empty message carrying what, so all view work
     * happens in VideoPlayHandler on the main thread. setWhat switches the mode for later ticks.
     */
    public class UpdateTask implements Runnable
    {
        int what;

        UpdateTask(int what)
        {
            this.what = what;
        }

        public void setWhat(int what){
            this.what = what;
        }
        @Override
        public void run()
        {
            mHandler.sendEmptyMessage(what);
        }
    }
    /**
     * Clears the effect type, then searches the recorded effects from newest to oldest and applies
     * the first whose range contains the time, with both ends excluded. With LINES from 1,000 to
     * 3,000 and VHS from 2,000 to 4,000, time 2,500 gets VHS, 1,500 gets LINES, and 1,000 gets no
     * effect.
     */
    public void setFilterByTime(GlitchGpuFilter glitchGpuFilter, long time) {
        glitchGpuFilter.setType(0);
        // Latest added effect wins where effects overlap
        for (int i = filterUsedList.size() - 1; i >= 0; i--) {
            if (time > filterUsedList.get(i).getTimeStart() && time < filterUsedList.get(i).getTimeEnd()) {
                setFilterByType(glitchGpuFilter, filterUsedList.get(i).getFilterType(), time);
                break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseAll();
    }

}
