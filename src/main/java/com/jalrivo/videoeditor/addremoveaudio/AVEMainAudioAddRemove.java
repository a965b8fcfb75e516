/*
 * Lets the user either strip the sound from a video or replace it with a picked audio track,
 * previews the choice, and then writes the result with FFmpegKit. onCreate reads the "VideoPath"
 * extra, binds views in FindByID and registers player callbacks in initVideoView; onVideoPrepared
 * then sizes the video slice bar and keeps the VideoView's MediaPlayer in videoMedia for muting.
 * The remove button sets REMAUD, while the audio button opens AVESelectMusicActivity and
 * onActivityResult sets ADDAUD and builds mPlayer. The create button shows an interstitial, and
 * when it closes the command for whichever flag is set runs asynchronously behind a progress
 * dialog. On success, previewRunnable opens AVEAudioAddRemovePreview.
 */
package com.jalrivo.videoeditor.addremoveaudio;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.ParseException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.jalrivo.videoeditor.ads.AdAdmob;
import com.jalrivo.videoeditor.ads.InterstialAds;
import com.jalrivo.videoeditor.trim.model.AVEVideoPlayerState;
import com.jalrivo.videoeditor.trim.view.AVEVideoSliceSeekBar;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class AVEMainAudioAddRemove extends AppCompatActivity {
    public static final int RESULT_LOAD_AUDIO = 1;
    /**
     * Set true only when a picked audio track comes back in onActivityResult. Together with REMAUD
     * it decides which export branch runs, and the handlers keep at most one of the two true.
     */
    private boolean ADDAUD;
    /**
     * Length of the selected video slice in seconds, recomputed at each export from
     * videoPlayerState stop minus start. The log callbacks multiply it back by 1000 to pass
     * milliseconds to Util.calculateProgress.
     */
    private float LENGHT;
    private FrameLayout adContainerView;
    /**
     * Argument array handed to FFmpegKit.executeAsync for the current export. Each run of the
     * create button rebuilds it.
     */
    private String[] argsFinal;
    /**
     * String form of the picked audio Uri. It feeds MediaPlayer.setDataSource, the amovie filter
     * and the Glide thumbnail, and the clear button resets it to an empty string.
     */
    private String audioPathName;
    private AVEAudioSliceSeekBar audioSliceSeekbar;
    private LinearLayout btnCreateVideo;
    private LinearLayout btnLayout;
    private ImageView btnMusicClear;
    Dialog daDialog;
    TextView dailog_progress_Text;
    private ImageView imgScreen;
    private String inputFileName;
    /**
     * True from onCreate until an add-audio export succeeds. While it is true, back shows
     * DiscardDialogFragment before finishing.
     */
    boolean is_saved;
    /**
     * Left bound of the video slice, captured just before the audio picker opens. onActivityResult
     * restores it, and so does onVideoPrepared once flag is 1, so a re-prepare after returning
     * does not reset the slice.
     */
    private int savedLeftProgress;
    private LinearLayout musicPanel;
    private Context mContext;
    /**
     * Plays the picked audio next to the video preview. It is null until a track is picked and is
     * released and nulled by the clear button or the create button, so each use first checks it
     * for null.
     */
    private MediaPlayer mPlayer;
    LinearLayout openAudioGallary;
    private String outputPath;
    LinearLayout removeAudio;
    private int savedRightProgress;
    /**
     * Rotation from the video's metadata, read in initVideoView. A value of 90 selects the rotated
     * command array at export.
     */
    private int rotationDegree;
    private Uri selectedAudio;
    private TextView textViewLeft;
    private TextView textViewRight;
    TileView tileView;
    private TextView tvAudTitle;
    private TextView tvEndAudio1;
    private TextView tvStrartAudio1;
    private View videoControlBtn;
    /**
     * The VideoView's own MediaPlayer, assigned only in onVideoPrepared. Muting the original sound
     * goes through it, so handlers calling setVolume on it need the video to have been prepared
     * first.
     */
    private MediaPlayer videoMedia;
    private AVEVideoSliceSeekBar videoSliceSeekBar;
    private VideoView videoView;
    /**
     * Highest export percentage reported so far. The log callbacks only raise it, so the shown
     * percentage never moves backwards when log lines arrive out of step.
     */
    float prog = 0.0f;
    String TAG = "adsLog";
    /**
     * True while the play button shows the pause icon. claickControlBtn toggles it, and every
     * automatic pause sets it back to false.
     */
    Boolean plypush = false;
    /**
     * Holds the input file name and the start and stop of the selected slice in milliseconds.
     * onVideoSliceChanged writes start and stop, and the export reads all three.
     */
    private AVEVideoPlayerState videoPlayerState = new AVEVideoPlayerState();
    /**
     * Stays 0 until an audio track is picked, then 1. onVideoPrepared then restores the saved
     * slice instead of selecting the whole video.
     */
    private int flag = 0;
    private String path = "";
    /**
     * Request code whose OK result replaces the current video in onActivityResult. Its value
     * differs from RESULT_LOAD_AUDIO, so a single result never enters both branches.
     */
    private int VID_REQ_CODE = 1010;
    private String PROGPER = "0";
    private boolean REMAUD = false;
    /**
     * Created during field initialisation on the main thread, so the delayed previewRunnable runs
     * on the UI thread even though it is posted from an FFmpegKit callback.
     */
    private Handler handler = new Handler();
    /**
     * Playback position saved by onPause only when the video was playing, and sought to by
     * onResume. With its initial 0, the first resume seeks to the start.
     */
    private int currentState = 0;

    /**
     * Prepares to replace the sound. It mutes the original track, drops the remove selection,
     * remembers the video slice bounds, pauses the preview and launches the music picker with
     * request code RESULT_LOAD_AUDIO. The pick is handled in onActivityResult.
     */
    View.OnClickListener openAudioGallaryFromSdCard = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AVEMainAudioAddRemove.this.videoMedia.setVolume(0.0f, 0.0f);
            AVEMainAudioAddRemove.this.removeAudio.setSelected(false);
            // Both bounds are stored before leaving the screen, because onActivityResult and
            // onVideoPrepared with flag 1 write them back into the slice bar afterwards.
            AVEMainAudioAddRemove.this.savedLeftProgress = AVEMainAudioAddRemove.this.videoSliceSeekBar.getLeftProgress();
            AVEMainAudioAddRemove.this.savedRightProgress = AVEMainAudioAddRemove.this.videoSliceSeekBar.getRightProgress();
            Log.e("Left", "" + AVEMainAudioAddRemove.this.savedLeftProgress);
            Log.e("Right", "" + AVEMainAudioAddRemove.this.savedRightProgress);
            if (AVEMainAudioAddRemove.this.videoView != null && AVEMainAudioAddRemove.this.videoView.isPlaying()) {
                AVEMainAudioAddRemove.this.videoView.pause();
                AVEMainAudioAddRemove.this.videoControlBtn.setBackground(AVEMainAudioAddRemove.this.getResources().getDrawable(R.drawable.ic_play));
                AVEMainAudioAddRemove.this.plypush = false;
            }
            // startActivityForResult sends the picked track back through onActivityResult, where
            // requestCode RESULT_LOAD_AUDIO selects the audio branch.
            AVEMainAudioAddRemove.this.startActivityForResult(new Intent(AVEMainAudioAddRemove.this, AVESelectMusicActivity.class), RESULT_LOAD_AUDIO);
        }
    };

    /**
     * Undoes any choice. It clears both ADDAUD and REMAUD, so a following create click only shows
     * "Please select option!". It restores full video volume, shows the option buttons again,
     * hides the music panel and releases the audio player.
     */
    View.OnClickListener onclickClearMusic = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AVEMainAudioAddRemove.this.REMAUD = false;
            AVEMainAudioAddRemove.this.ADDAUD = false;
            AVEMainAudioAddRemove.this.removeAudio.setSelected(false);
            AVEMainAudioAddRemove.this.videoMedia.setVolume(1.0f, 1.0f);
            if (AVEMainAudioAddRemove.this.videoView != null && AVEMainAudioAddRemove.this.videoView.isPlaying()) {
                AVEMainAudioAddRemove.this.videoView.pause();
                AVEMainAudioAddRemove.this.videoControlBtn.setBackground(AVEMainAudioAddRemove.this.getResources().getDrawable(R.drawable.ic_play));
                AVEMainAudioAddRemove.this.plypush = false;
            }
            AVEMainAudioAddRemove.this.audioPathName = "";
            AVEMainAudioAddRemove.this.openAudioGallary.setVisibility(View.VISIBLE);
            AVEMainAudioAddRemove.this.removeAudio.setVisibility(View.VISIBLE);
            AVEMainAudioAddRemove.this.btnLayout.setVisibility(View.VISIBLE);
            AVEMainAudioAddRemove.this.musicPanel.setVisibility(View.GONE);
            // Releasing frees the player's native resources, and nulling it makes the null checks
            // elsewhere treat the screen as having no audio track.
            if (AVEMainAudioAddRemove.this.mPlayer != null) {
                AVEMainAudioAddRemove.this.mPlayer.pause();
                AVEMainAudioAddRemove.this.mPlayer.release();
                AVEMainAudioAddRemove.this.mPlayer = null;
            }
        }
    };

    /**
     * Posted one second after a successful export. It closes the progress dialog if it is still
     * open and opens AVEAudioAddRemovePreview with the new file path under the "VideoPath" extra.
     */
    Runnable previewRunnable = new Runnable() {
        @Override
        public void run() {
            if (AVEMainAudioAddRemove.this.daDialog != null && AVEMainAudioAddRemove.this.daDialog.isShowing()) {
                AVEMainAudioAddRemove.this.daDialog.dismiss();
            }
            // Removes any other queued copies of this runnable, so a second pending post does not
            // open the preview again.
            AVEMainAudioAddRemove.this.handler.removeCallbacks(AVEMainAudioAddRemove.this.previewRunnable);
            Intent intent = new Intent(AVEMainAudioAddRemove.this, AVEAudioAddRemovePreview.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, a preview activity already in the task is brought
            // forward and the activities above it are closed, instead of another copy being
            // stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("VideoPath", AVEMainAudioAddRemove.this.outputPath);
            AVEMainAudioAddRemove.this.startActivity(intent);
        }
    };

    /**
     * Create-button handler. It shows an interstitial and does the real work in onAdClosed: ADDAUD
     * builds an audio-replacement command, REMAUD builds an audio-removal command, and with
     * neither set the user is asked to pick an option.
     */
    View.OnClickListener mixAudioToVideo = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            InterstialAds.display(AVEMainAudioAddRemove.this, new InterstialAds.MyListener() {


                @Override
                public void onAdClosed() {


                    if (AVEMainAudioAddRemove.this.ADDAUD) {
                        // The listener is attached to btnCreateVideo in FindByID. For that button,
                        // preview playback and the audio player are stopped so they do not run
                        // during the export.
                        if (view == AVEMainAudioAddRemove.this.btnCreateVideo) {
                            if (AVEMainAudioAddRemove.this.videoView != null && AVEMainAudioAddRemove.this.videoView.isPlaying()) {
                                AVEMainAudioAddRemove.this.videoView.pause();
                                AVEMainAudioAddRemove.this.videoControlBtn.setBackgroundResource(R.drawable.ic_play);
                            }
                            if (AVEMainAudioAddRemove.this.mPlayer != null) {
                                AVEMainAudioAddRemove.this.mPlayer.pause();
                                AVEMainAudioAddRemove.this.mPlayer.release();
                                AVEMainAudioAddRemove.this.mPlayer = null;
                            }
                        }
                        // When videoPlayerState.isValid() is false, the click ends here with no
                        // export and no message.
                        if (AVEMainAudioAddRemove.this.videoPlayerState.isValid()) {
                            // Slice length in seconds: start 2000 ms and stop 12000 ms give LENGHT
                            // 10.0, which the log callback turns back into 10000 ms.
                            AVEMainAudioAddRemove.this.LENGHT = (float) (AVEMainAudioAddRemove.this.videoPlayerState.getStop() - AVEMainAudioAddRemove.this.videoPlayerState.getStart());
                            AVEMainAudioAddRemove.this.LENGHT /= 1000.0f;
                            // Start is turned into seconds for -ss, for example 2000 ms becomes
                            // "2.0". The -t value is the clip's whole duration from
                            // videoPlayerState, so 30500 ms becomes "30.5".
                            String start = String.valueOf(((float) AVEMainAudioAddRemove.this.videoPlayerState.getStart()) / 1000.0f);
                            String total = String.valueOf(((float) AVEMainAudioAddRemove.this.videoPlayerState.getDuration()) / 1000.0f);
                            AVEMainAudioAddRemove.this.inputFileName = AVEMainAudioAddRemove.this.videoPlayerState.getFilename();
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(AVEMainAudioAddRemove.this.videoPlayerState.getFilename());
                            // The output folder is the package storage directory named by the two
                            // string resources joined together, and it is created when missing.
                            AVEMainAudioAddRemove.this.outputPath = new StorageUtils(AVEMainAudioAddRemove.this).getPackageStorageDir(AVEMainAudioAddRemove.this.getResources().getString(R.string.directory_name) + AVEMainAudioAddRemove.this.getResources().getString(R.string.audio_add_remove_sub_directory)).getAbsolutePath();
                            File fl = new File(AVEMainAudioAddRemove.this.outputPath);
                            if (!fl.exists()) {
                                fl.mkdirs();
                            }
                            // The millisecond timestamp keeps each export's file name distinct,
                            // for example AddAudio_<millis>.mkv in that folder.
                            AVEMainAudioAddRemove.this.outputPath = fl.getAbsolutePath() + "/AddAudio_" + System.currentTimeMillis() + ".mkv";
                            int lefttime = 0;
                            // Start of the audio slice in milliseconds, or 0 when the audio bar is
                            // absent. Integer division drops the fraction, so 4500 ms gives sec 4
                            // for atrim.
                            if (AVEMainAudioAddRemove.this.audioSliceSeekbar != null) {
                                lefttime = AVEMainAudioAddRemove.this.audioSliceSeekbar.getLeftProgress();
                            }
                            int sec = lefttime / 1000;
                            String inputFileName = AVEMainAudioAddRemove.this.inputFileName;
                            String inputFileName2 = AVEMainAudioAddRemove.this.audioPathName;
                            String outputPath = AVEMainAudioAddRemove.this.outputPath;
                            String inputFileName3 = AVEMainAudioAddRemove.this.inputFileName;

                            // -y overwrites, and -ss before -i seeks the input. amovie reads the
                            // audio file inside the filter graph, and loop=0 repeats it without
                            // end. atrim drops the first sec seconds, and asetpts=N/SR/TB restarts
                            // timestamps at zero from the sample count. Only the input's video and
                            // the filtered audio are mapped, and -shortest ends the file with the
                            // shorter stream, which cuts the endless audio at the video's end.
                            String[] cmdRotated = {"-y", "-ss", "" + start, "-t", "" + total, "-i", "" + AVEMainAudioAddRemove.this.inputFileName,
                                    "-filter_complex", "amovie=" + AVEMainAudioAddRemove.this.audioPathName + ":loop=0,atrim=start=" + sec + ",asetpts=N/SR/TB[aud]",
                                    "-map", "0:v", "-map", "[aud]", "-shortest", "-preset", "ultrafast", AVEMainAudioAddRemove.this.outputPath};


                            String[] cmd = {"-y", "-ss", "" + start, "-t", "" + total, "-i", "" + AVEMainAudioAddRemove.this.inputFileName,
                                    "-filter_complex", "amovie=" + AVEMainAudioAddRemove.this.audioPathName + ":loop=0,atrim=start=" + sec + ",asetpts=N/SR/TB[aud]",
                                    "-map", "0:v", "-map", "[aud]", "-shortest", "-preset", "ultrafast", AVEMainAudioAddRemove.this.outputPath};

                            // A rotation of exactly 90 selects cmdRotated; any other value,
                            // including 0, 180 and 270, uses cmd.
                            if (AVEMainAudioAddRemove.this.rotationDegree == 90) {
                                AVEMainAudioAddRemove.this.argsFinal = cmdRotated;
                            } else {
                                AVEMainAudioAddRemove.this.argsFinal = cmd;
                            }
                            Log.d("CheckLog->", "" + String.valueOf(Arrays.asList(AVEMainAudioAddRemove.this.argsFinal)));
                            // The full-screen dialog cannot be dismissed with back. Its progress
                            // text is kept in dailog_progress_Text for the log callback, its
                            // container's background animation is started, and Glide loads a
                            // thumbnail from the audio path.
                            Dialog dialog = new Dialog(AVEMainAudioAddRemove.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                            AVEMainAudioAddRemove.this.daDialog = dialog;
                            dialog.setContentView(R.layout.export_progress_dialog);
                            dialog.setCancelable(false);
                            TextView progressText = (TextView) dialog.findViewById(R.id.progressPercentage);
                            ImageView thumbnail = (ImageView) dialog.findViewById(R.id.thumbnail);
                            TextView btnCancel = (TextView) dialog.findViewById(R.id.btnCancel);
                            AnimationDrawable drawable = (AnimationDrawable) ((FrameLayout) dialog.findViewById(R.id.imageContainer)).getBackground();
                            drawable.start();
                            Glide.with(AVEMainAudioAddRemove.this).load(AVEMainAudioAddRemove.this.audioPathName).thumbnail(0.1f).into(thumbnail);
                            AVEMainAudioAddRemove.this.dailog_progress_Text = progressText;
                            // FFmpegKit.cancel() with no session id cancels the running sessions.
                            // The ExecuteCallback then sees isCancel and deletes the partial
                            // output.
                            btnCancel.setOnClickListener(v -> {

                                FFmpegKit.cancel();
                                if (AVEMainAudioAddRemove.this.daDialog != null && AVEMainAudioAddRemove.this.daDialog.isShowing()) {
                                    AVEMainAudioAddRemove.this.daDialog.dismiss();
                                }
                            });
                            dialog.show();
                            // executeAsync returns at once and calls the three callbacks from
                            // FFmpegKit's own threads, which is why the toast and the text update
                            // go through runOnUiThread.
                            FFmpegKit.executeAsync(AVEMainAudioAddRemove.this.argsFinal, new ExecuteCallback() {
                                @Override
                                public void apply(Session session) {
                                    session.getState();
                                    ReturnCode returnCode = session.getReturnCode();
                                    // On success the dialog closes and is_saved drops to false, so
                                    // back no longer asks to discard. The preview is posted on the
                                    // main handler one second later, and MediaScannerConnection
                                    // registers the new file with the media store.
                                    if (returnCode.isSuccess()) {
                                        if (AVEMainAudioAddRemove.this.daDialog != null && AVEMainAudioAddRemove.this.daDialog.isShowing()) {
                                            AVEMainAudioAddRemove.this.daDialog.dismiss();
                                        }
                                        AVEMainAudioAddRemove.this.is_saved = false;
                                        AVEMainAudioAddRemove.this.handler.postDelayed(AVEMainAudioAddRemove.this.previewRunnable, 1000L);
                                        MediaScannerConnection.scanFile(AVEMainAudioAddRemove.this.mContext, new String[]{AVEMainAudioAddRemove.this.outputPath}, new String[]{"mkv"}, null);
                                    } else if (returnCode.isCancel()) {
                                        File file = new File(AVEMainAudioAddRemove.this.outputPath);
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                        if (AVEMainAudioAddRemove.this.daDialog != null && AVEMainAudioAddRemove.this.daDialog.isShowing()) {
                                            AVEMainAudioAddRemove.this.daDialog.dismiss();
                                        }
                                    } else {
                                        File file2 = new File(AVEMainAudioAddRemove.this.outputPath);
                                        if (file2.exists()) {
                                            file2.delete();
                                        }
                                        if (AVEMainAudioAddRemove.this.daDialog != null && AVEMainAudioAddRemove.this.daDialog.isShowing()) {
                                            AVEMainAudioAddRemove.this.daDialog.dismiss();
                                        }
                                        AVEMainAudioAddRemove.this.runOnUiThread(() -> Toast.makeText(AVEMainAudioAddRemove.this, "Something went wrong!", Toast.LENGTH_SHORT).show());
                                    }
                                }
                            }, new LogCallback() {
                                @Override
                                public void apply(com.arthenica.ffmpegkit.Log log) {
                                    // Util.calculateProgress reads the ffmpeg log line against the
                                    // expected length in milliseconds. Only a larger value
                                    // replaces prog, so duplicate or earlier lines leave the
                                    // display unchanged. The text is set on the UI thread because
                                    // logs arrive off it.
                                    float currentProgress = Util.calculateProgress(log.getMessage(), (AVEMainAudioAddRemove.this.LENGHT * 1000.0f));
                                    if (AVEMainAudioAddRemove.this.prog < currentProgress) {
                                        AVEMainAudioAddRemove.this.prog = currentProgress;
                                        AVEMainAudioAddRemove.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                AVEMainAudioAddRemove.this.dailog_progress_Text.setText(((int) AVEMainAudioAddRemove.this.prog) + " %");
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
                    } else if (AVEMainAudioAddRemove.this.REMAUD) {
                        // Same preparation as the add branch: it stops the preview and releases
                        // any audio player before exporting.
                        if (view == AVEMainAudioAddRemove.this.btnCreateVideo) {
                            if (AVEMainAudioAddRemove.this.videoView != null && AVEMainAudioAddRemove.this.videoView.isPlaying()) {
                                AVEMainAudioAddRemove.this.videoView.pause();
                                AVEMainAudioAddRemove.this.videoControlBtn.setBackgroundResource(R.drawable.ic_play);
                            }
                            if (AVEMainAudioAddRemove.this.mPlayer != null) {
                                AVEMainAudioAddRemove.this.mPlayer.pause();
                                AVEMainAudioAddRemove.this.mPlayer.release();
                                AVEMainAudioAddRemove.this.mPlayer = null;
                            }
                        }
                        // Same time values as the add branch: LENGHT is the slice length in
                        // seconds, start2 is the slice start and total2 the whole duration, each
                        // in seconds.
                        if (AVEMainAudioAddRemove.this.videoPlayerState.isValid()) {
                            AVEMainAudioAddRemove.this.LENGHT = (float) (AVEMainAudioAddRemove.this.videoPlayerState.getStop() - AVEMainAudioAddRemove.this.videoPlayerState.getStart());
                            AVEMainAudioAddRemove.this.LENGHT /= 1000.0f;
                            String start2 = String.valueOf(((float) AVEMainAudioAddRemove.this.videoPlayerState.getStart()) / 1000.0f);
                            String total2 = String.valueOf(((float) AVEMainAudioAddRemove.this.videoPlayerState.getDuration()) / 1000.0f);
                            AVEMainAudioAddRemove.this.inputFileName = AVEMainAudioAddRemove.this.videoPlayerState.getFilename();
                            MediaMetadataRetriever retriever2 = new MediaMetadataRetriever();
                            retriever2.setDataSource(AVEMainAudioAddRemove.this.videoPlayerState.getFilename());
                            AVEMainAudioAddRemove.this.outputPath = new StorageUtils(AVEMainAudioAddRemove.this).getPackageStorageDir(AVEMainAudioAddRemove.this.getResources().getString(R.string.directory_name) + AVEMainAudioAddRemove.this.getResources().getString(R.string.audio_add_remove_sub_directory)).getAbsolutePath();
                            File fl2 = new File(AVEMainAudioAddRemove.this.outputPath);
                            if (!fl2.exists()) {
                                fl2.mkdirs();
                            }
                            // Removal output goes to the same folder under a
                            // RemoveAudio_<millis>.mkv name.
                            AVEMainAudioAddRemove.this.outputPath = fl2.getAbsolutePath() + "/RemoveAudio_" + System.currentTimeMillis() + ".mkv";
                            int lefttime2 = 0;
                            if (AVEMainAudioAddRemove.this.audioSliceSeekbar != null) {
                                lefttime2 = AVEMainAudioAddRemove.this.audioSliceSeekbar.getLeftProgress();
                            }
                            int sec2 = lefttime2 / 1000;
                            String inputFileName4 = AVEMainAudioAddRemove.this.inputFileName;
                            String outputPath2 = AVEMainAudioAddRemove.this.outputPath;
                            String inputFileName5 = AVEMainAudioAddRemove.this.inputFileName;
                            String outputPath3 = AVEMainAudioAddRemove.this.outputPath;

                            // -an drops every audio stream from the output. The video is limited
                            // by -ss and -t like the add branch and encoded with the ultrafast
                            // preset.
                            String[] cmdRotated2 = {"-y", "-ss", "" + start2, "-t", "" + total2,
                                    "-i", AVEMainAudioAddRemove.this.inputFileName, "-an", "-preset", "ultrafast", AVEMainAudioAddRemove.this.outputPath};


                            String[] cmd2 = {"-y", "-ss", "" + start2, "-t", "" + total2,
                                    "-i", AVEMainAudioAddRemove.this.inputFileName, "-an", "-preset", "ultrafast", AVEMainAudioAddRemove.this.outputPath};

                            // Same rotation rule as the add branch: only 90 picks the rotated
                            // array.
                            if (AVEMainAudioAddRemove.this.rotationDegree == 90) {
                                AVEMainAudioAddRemove.this.argsFinal = cmdRotated2;
                            } else {
                                AVEMainAudioAddRemove.this.argsFinal = cmd2;
                            }
                            // Same progress dialog setup as the add branch, with the same cancel
                            // button behaviour.
                            Dialog dialog2 = new Dialog(AVEMainAudioAddRemove.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                            AVEMainAudioAddRemove.this.daDialog = dialog2;
                            dialog2.setContentView(R.layout.export_progress_dialog);
                            dialog2.setCancelable(false);
                            TextView progressText2 = (TextView) dialog2.findViewById(R.id.progressPercentage);
                            ImageView thumbnail2 = (ImageView) dialog2.findViewById(R.id.thumbnail);
                            TextView btnCancel2 = (TextView) dialog2.findViewById(R.id.btnCancel);
                            AnimationDrawable drawable2 = (AnimationDrawable) ((FrameLayout) dialog2.findViewById(R.id.imageContainer)).getBackground();
                            drawable2.start();
                            Glide.with(AVEMainAudioAddRemove.this).load(AVEMainAudioAddRemove.this.audioPathName).thumbnail(0.1f).into(thumbnail2);
                            AVEMainAudioAddRemove.this.dailog_progress_Text = progressText2;
                            btnCancel2.setOnClickListener(v -> {

                                FFmpegKit.cancel();
                                if (AVEMainAudioAddRemove.this.daDialog != null && AVEMainAudioAddRemove.this.daDialog.isShowing()) {
                                    AVEMainAudioAddRemove.this.daDialog.dismiss();
                                }
                            });
                            dialog2.show();
                            // Same result handling as the add branch, except that success leaves
                            // is_saved unchanged.
                            FFmpegKit.executeAsync(AVEMainAudioAddRemove.this.argsFinal, new ExecuteCallback() {
                                @Override
                                public void apply(Session session) {
                                    session.getState();
                                    ReturnCode returnCode = session.getReturnCode();
                                    if (returnCode.isSuccess()) {
                                        if (AVEMainAudioAddRemove.this.daDialog != null && AVEMainAudioAddRemove.this.daDialog.isShowing()) {
                                            AVEMainAudioAddRemove.this.daDialog.dismiss();
                                        }
                                        AVEMainAudioAddRemove.this.handler.postDelayed(AVEMainAudioAddRemove.this.previewRunnable, 1000L);
                                        MediaScannerConnection.scanFile(AVEMainAudioAddRemove.this.mContext, new String[]{AVEMainAudioAddRemove.this.outputPath}, new String[]{"mkv"}, null);
                                    } else if (returnCode.isCancel()) {
                                        File file = new File(AVEMainAudioAddRemove.this.outputPath);
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                        if (AVEMainAudioAddRemove.this.daDialog != null && AVEMainAudioAddRemove.this.daDialog.isShowing()) {
                                            AVEMainAudioAddRemove.this.daDialog.dismiss();
                                        }
                                    } else {
                                        File file2 = new File(AVEMainAudioAddRemove.this.outputPath);
                                        if (file2.exists()) {
                                            file2.delete();
                                        }
                                        if (AVEMainAudioAddRemove.this.daDialog != null && AVEMainAudioAddRemove.this.daDialog.isShowing()) {
                                            AVEMainAudioAddRemove.this.daDialog.dismiss();
                                        }
                                        AVEMainAudioAddRemove.this.runOnUiThread(() -> Toast.makeText(AVEMainAudioAddRemove.this, "Something went wrong!", Toast.LENGTH_SHORT).show());
                                    }
                                }

                            }, new LogCallback() {

                                @Override
                                public void apply(com.arthenica.ffmpegkit.Log log) {
                                    // Same monotonic progress update as the add branch, computed
                                    // against this export's LENGHT.
                                    float currentProgress = Util.calculateProgress(log.getMessage(), (AVEMainAudioAddRemove.this.LENGHT * 1000.0f));
                                    if (AVEMainAudioAddRemove.this.prog < currentProgress) {
                                        AVEMainAudioAddRemove.this.prog = currentProgress;
                                        AVEMainAudioAddRemove.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                AVEMainAudioAddRemove.this.dailog_progress_Text.setText(((int) AVEMainAudioAddRemove.this.prog) + " %");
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
                    } else {
                        // Reached when neither remove nor a picked track is active, for example
                        // right after the clear button.
                        Toast.makeText(AVEMainAudioAddRemove.this, "Please select option!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };
    /**
     * Created during field initialisation, so this Handler subclass is bound to the main looper
     * and its polling runs on the UI thread.
     */
    private StateObserver videoStateObserver = new StateObserver();

    /**
     * Formats milliseconds as minutes and leftover seconds. For 125000 ms, minutes are 2 and
     * seconds 125 minus 120 = 5, giving "02:05". Minutes do not wrap into hours, so 3725000 ms
     * gives "62:05".
     */
    public static String formatTimeUnit1(long millis) throws ParseException {
        return String.format("%02d:%02d", Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))));
    }

    /**
     * Produces the same "mm:ss" text as formatTimeUnit1 for the same millis.
     */
    public static String formatTimeUnit(long millis, boolean txt) throws ParseException {
        return String.format("%02d:%02d", Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge drawing is enabled, and the insets listener pads the root view by the
        // system bar sizes so content stays clear of them.
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.audio_main_audio_add_remove);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Preloads the interstitial that mixAudioToVideo and finishWithAd later display.
        InterstialAds.loadad(this);

        AdAdmob adAdmob = new AdAdmob(this);
        RelativeLayout banner = findViewById(R.id.banner);
        adAdmob.BannerAd(banner, this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_add_remove_audio));

        findViewById(R.id.back_add_remove_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackButtonClick(view);
            }
        });
        tileView = (TileView) findViewById(R.id.timeLineView);
        mContext = this;
        FindByID();
        // Returns whatever a previous instance of this activity retained across a configuration
        // change, or null on a fresh start.
        Object retained = getLastCustomNonConfigurationInstance();
        if (retained != null) {
            this.videoPlayerState = (AVEVideoPlayerState) retained;
        }
        // Starts as true so that leaving before any successful export asks for confirmation.
        this.is_saved = true;
        // The starting intent must carry a "VideoPath" extra, since getExtras() is dereferenced
        // without a check.
        this.path = getIntent().getExtras().getString("VideoPath");
        // reset clears earlier slice data before the file name is stored. Start and stop are
        // filled later by onVideoSliceChanged.
        this.videoPlayerState.reset();
        this.videoPlayerState.setFilename(this.path);
        this.videoView.setVideoPath(this.path);
        // Posting defers setVideo until the view has been laid out, so the timeline is filled once
        // its size is known.
        this.tileView.post(new Runnable() {
            @Override
            public void run() {
                AVEMainAudioAddRemove.this.tileView.setVideo(Uri.parse(AVEMainAudioAddRemove.this.path));
            }
        });
        
        // Must run after FindByID, because it registers listeners on videoView and reads
        // this.path.
        initVideoView();
        try {
            // Seeking to 300 ms makes the VideoView show a frame instead of an empty surface
            // before playback starts. Exceptions from this seek are ignored.
            this.videoView.seekTo(300);
        } catch (Exception e) {
        }
    }

    /**
     * Sends the toolbar back arrow through onBackPressed, so both exits share the pause and
     * discard logic.
     */
    public void onBackButtonClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The position is only recorded when the video was playing. A paused video keeps the last
        // saved value, or 0 initially.
        if (this.videoView != null && this.videoView.isPlaying()) {
            this.videoView.pause();
            this.videoControlBtn.setBackground(getResources().getDrawable(R.drawable.ic_play));
            this.currentState = this.videoView.getCurrentPosition();
            this.plypush = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the position saved in onPause, or 0 before any pause while playing.
        this.videoView.seekTo(this.currentState);
    }

    /**
     * Binds every view used by the screen and attaches the option, remove, create and clear
     * listeners. The button row starts visible so the remove and select options are offered first.
     */
    private void FindByID() {
        this.textViewLeft = (TextView) findViewById(R.id.left_pointer);
        this.textViewRight = (TextView) findViewById(R.id.right_pointer);
        this.audioSliceSeekbar = (AVEAudioSliceSeekBar) findViewById(R.id.audioSeekBar);
        this.videoSliceSeekBar = (AVEVideoSliceSeekBar) findViewById(R.id.seekBar1);
        this.videoView = (VideoView) findViewById(R.id.videoView1);
        this.imgScreen = (ImageView) findViewById(R.id.ivScreen);
        this.videoControlBtn = (View) findViewById(R.id.btnPlayVideo);
        this.musicPanel = (LinearLayout) findViewById(R.id.llLinear);
        this.tvStrartAudio1 = (TextView) findViewById(R.id.tvStartAudio);
        this.tvEndAudio1 = (TextView) findViewById(R.id.tvEndAudio);
        this.tvAudTitle = (TextView) findViewById(R.id.tvAudioTitle);
        this.openAudioGallary = (LinearLayout) findViewById(R.id.btnAudioSelection);
        this.openAudioGallary.setOnClickListener(this.openAudioGallaryFromSdCard);
        this.removeAudio = (LinearLayout) findViewById(R.id.btnAudioRemove);
        this.removeAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onRemoveAudioClick(view);
            }
        });
        this.btnLayout = (LinearLayout) findViewById(R.id.btn_layout);
        this.btnLayout.setVisibility(View.VISIBLE);
        this.btnCreateVideo = (LinearLayout) findViewById(R.id.btnCreateVideo);
        this.btnCreateVideo.setOnClickListener(this.mixAudioToVideo);
        this.btnMusicClear = (ImageView) findViewById(R.id.btnClearMusic);
        this.btnMusicClear.setOnClickListener(this.onclickClearMusic);

    }

    /**
     * Marks the export as audio removal. The preview is muted through videoMedia, ADDAUD is
     * cleared so only the REMAUD branch runs, and the button shows as selected.
     */
    public void onRemoveAudioClick(View view) {
        this.videoMedia.setVolume(0.0f, 0.0f);
        this.REMAUD = true;
        this.ADDAUD = false;
        this.removeAudio.setSelected(true);
    }

    /**
     * Routes the VideoView's error, prepared and completion events to the methods below, then
     * reads the rotation once from the file metadata.
     */
    private void initVideoView() {
        this.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
                return AVEMainAudioAddRemove.this.onVideoError(mediaPlayer, i, i2);
            }
        });
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public final void onPrepared(MediaPlayer mediaPlayer) {
                AVEMainAudioAddRemove.this.onVideoPrepared(mediaPlayer);
            }
        });
        this.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(MediaPlayer mediaPlayer) {
                AVEMainAudioAddRemove.this.onVideoCompleted(mediaPlayer);
            }
        });
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(this.path);
        // extractMetadata returns a string such as "90". A file without this key gives null, and
        // Integer.valueOf then throws NumberFormatException.
        this.rotationDegree = Integer.valueOf(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)).intValue();
    }

    /**
     * Any playback error ends the screen with a toast. Returning true tells MediaPlayer the error
     * is handled, so the completion callback is not also fired.
     */
    public boolean onVideoError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(getApplicationContext(), "Video not supported..", Toast.LENGTH_SHORT).show();
        finish();
        return true;
    }

    /**
     * Runs when the video is ready. It attaches the slice listener, sets the bar's maximum to the
     * duration in milliseconds, and picks the bounds: the whole video while flag is 0, or the
     * saved bounds once audio was picked. A min difference of 0 lets both thumbs meet. It also
     * keeps this player in videoMedia.
     */
    public void onVideoPrepared(MediaPlayer mp) {
        this.videoSliceSeekBar.setSeekBarChangeListener(new AVEVideoSliceSeekBar.SeekBarChangeListener() {
            @Override
            public final void SeekBarValueChanged(int i, int i2) {
                AVEMainAudioAddRemove.this.onVideoSliceChanged(i, i2);
            }
        });
        this.videoSliceSeekBar.setMaxValue(mp.getDuration());
        if (this.flag == 0) {
            this.videoSliceSeekBar.setLeftProgress(0);
            this.videoSliceSeekBar.setRightProgress(mp.getDuration());
        }
        if (this.flag == 1) {
            this.videoSliceSeekBar.setLeftProgress(this.savedLeftProgress);
            this.videoSliceSeekBar.setRightProgress(this.savedRightProgress);
        }
        this.videoSliceSeekBar.setProgressMinDiff(0);
        this.videoControlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                claickControlBtn(view);
            }
        });
        // From here on, the mute and volume calls in the other handlers act on this player.
        this.videoMedia = mp;
        this.videoView.seekTo(300);
    }

    /**
     * Called as a slice thumb moves. When getSelectedThumb() returns 1, the preview jumps to the
     * left bound. Both labels and the export start and stop are updated, and a playing audio track
     * restarts from its own left bound so the two stay aligned.
     */
    public void onVideoSliceChanged(int left, int right) {
        if (this.videoSliceSeekBar.getSelectedThumb() == 1) {
            this.videoView.seekTo(this.videoSliceSeekBar.getLeftProgress());
        }
        this.textViewLeft.setText(formatTimeUnit((long) left, true));
        this.textViewRight.setText(formatTimeUnit((long) right, true));
        this.videoPlayerState.setStart(left);
        this.videoPlayerState.setStop(right);
        MediaPlayer mediaPlayer = this.mPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            this.mPlayer.seekTo(this.audioSliceSeekbar.getLeftProgress());
            this.audioSliceSeekbar.videoPlayingProgress(this.audioSliceSeekbar.getLeftProgress());
            this.mPlayer.start();
        }
    }

    /**
     * Play/pause toggle. With a picked track present, the original sound is muted and the track
     * started first; started here, it counts as playing in performVideoViewClick, which on the
     * play path re-seeks it to the audio slice start. With ADDAUD set but no player, full volume
     * is restored. The icon and plypush flip before the actual toggle.
     */
    public void claickControlBtn(View v) {
        if (this.mPlayer != null) {
            if (this.ADDAUD) {
                this.videoMedia.setVolume(0.0f, 0.0f);
                this.mPlayer.start();
            }
        } else if (this.ADDAUD) {
            this.videoMedia.setVolume(1.0f, 1.0f);
        }
        if (!this.plypush.booleanValue()) {
            this.videoControlBtn.setBackground(getResources().getDrawable(R.drawable.ic_pause));
            this.plypush = true;
        } else {
            this.videoControlBtn.setBackground(getResources().getDrawable(R.drawable.ic_play));
            this.plypush = false;
        }
        performVideoViewClick();
    }

    /**
     * At the end of the video the button returns to play, and a still-running audio track is
     * paused so it does not continue alone.
     */
    public void onVideoCompleted(MediaPlayer mp) {
        this.videoControlBtn.setBackground(getResources().getDrawable(R.drawable.ic_play));
        this.plypush = false;
        MediaPlayer mediaPlayer = this.mPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            this.mPlayer.pause();
        }
    }

    /**
     * Toggles playback. A playing video is paused, video slice editing is blocked, the progress
     * thumb removed, and any playing audio paused with its slice unblocked. Otherwise the video
     * restarts from the left bound, the progress thumb is shown and StateObserver starts polling.
     */
    private void performVideoViewClick() {
        if (this.videoView.isPlaying()) {
            this.videoView.pause();
            this.videoSliceSeekBar.setSliceBlocked(true);
            this.videoSliceSeekBar.removeVideoStatusThumb();
            MediaPlayer mediaPlayer = this.mPlayer;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                this.mPlayer.pause();
                this.audioSliceSeekbar.setSliceBlocked(false);
                this.audioSliceSeekbar.removeVideoStatusThumb();
                return;
            }
            return;
        }
        // Playback always restarts at the slice start rather than resuming where it paused.
        this.videoView.seekTo(this.videoSliceSeekBar.getLeftProgress());
        this.videoView.start();
        this.videoSliceSeekBar.videoPlayingProgress(this.videoSliceSeekBar.getLeftProgress());
        this.videoStateObserver.startVideoProgressObserving();
        MediaPlayer mediaPlayer2 = this.mPlayer;
        if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
            // Audio is only re-seeked when it is already playing, which claickControlBtn arranges
            // by starting it before this call.
            this.mPlayer.seekTo(this.audioSliceSeekbar.getLeftProgress());
            this.audioSliceSeekbar.videoPlayingProgress(this.audioSliceSeekbar.getLeftProgress());
            this.mPlayer.start();
        }
    }

    @Override
    public void onBackPressed() {
        // Playback is paused before a dialog or an ad appears, so nothing keeps playing behind
        // them.
        VideoView videoView = this.videoView;
        if (videoView != null && videoView.isPlaying()) {
            this.videoView.pause();
            this.plypush = false;
            this.videoControlBtn.setBackgroundResource(R.drawable.ic_play);
            MediaPlayer mediaPlayer = this.mPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        }
        // Before any successful add-audio export, the user must confirm discarding through
        // DiscardDialogFragment, whose listener calls finishWithAd. Otherwise the screen closes
        // right away.
        if (this.is_saved) {
            DiscardDialogFragment dialog = new DiscardDialogFragment();
            dialog.setListener(() -> finishWithAd(null, 0));
            dialog.show(getSupportFragmentManager(), "DiscardDialog");
            return;
        }
        finishWithAd(null, 0);
    }



    /**
     * Shows the interstitial and finishes the activity only after it closes. The parameters match
     * the DialogInterface click callback shape and are not read.
     */
    public void finishWithAd(DialogInterface dialogInterface, int i) {
        InterstialAds.display(this, new InterstialAds.MyListener() {
            @Override
            public void onAdClosed() {
                AVEMainAudioAddRemove.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A new video from this request replaces the path, resets the
        // player state and reads the rotation again.
        if (requestCode == this.VID_REQ_CODE && resultCode == RESULT_OK) {
            // A successful result must carry a "videofilename" extra, which becomes the new input
            // path.
            this.path = intent.getExtras().getString("videofilename");
            this.videoPlayerState.reset();
            this.videoPlayerState.setFilename(this.path);
            this.videoView.setVideoPath(this.path);
            
            initVideoView();
            try {
                this.videoView.seekTo(300);
            } catch (Exception e) {
            }
        }
        // Only the music picker's request continues past this point. A video result with code
        // VID_REQ_CODE returns here after the reload above.
        if (requestCode != RESULT_LOAD_AUDIO) {
            return;
        }
        // A cancelled pick or a null intent changes nothing in this method.
        if (resultCode == RESULT_OK && intent != null) {
            this.REMAUD = false;
            this.ADDAUD = true;
            // With flag 1, any later onVideoPrepared restores the saved slice instead of selecting
            // the whole video.
            this.flag = 1;
            this.videoSliceSeekBar.setLeftProgress(this.savedLeftProgress);
            this.videoSliceSeekBar.setRightProgress(this.savedRightProgress);
            // Only a left bound past 300 ms moves the preview; otherwise the frame from the
            // earlier 300 ms seek stays shown.
            if (this.videoSliceSeekBar.getLeftProgress() > 300) {
                this.videoView.seekTo(this.videoSliceSeekBar.getLeftProgress());
            }
            // Swaps the option buttons for the music panel, which shows the track title, the audio
            // slice labels and the create button.
            this.musicPanel.setVisibility(View.VISIBLE);
            this.openAudioGallary.setVisibility(View.GONE);
            this.removeAudio.setVisibility(View.GONE);
            this.btnLayout.setVisibility(View.GONE);
            this.tvStrartAudio1.setVisibility(View.VISIBLE);
            this.tvEndAudio1.setVisibility(View.VISIBLE);
            this.tvAudTitle.setVisibility(View.VISIBLE);
            this.btnCreateVideo.setVisibility(View.VISIBLE);
            this.selectedAudio = intent.getData();
            // The Uri string is used as the data source because MediaPlayer.setDataSource accepts
            // a path or a URI string.
            this.audioPathName = intent.getData().toString();
            this.tvAudTitle.setText("" + intent.getStringExtra("audioname"));
            this.mPlayer = new MediaPlayer();
            // prepare() loads the track synchronously. Each listed exception is only printed,
            // leaving mPlayer in place but not prepared.
            try {
                this.mPlayer.setDataSource(this.audioPathName);
                this.mPlayer.prepare();
            } catch (IOException e2) {
                e2.printStackTrace();
            } catch (IllegalArgumentException e3) {
                e3.printStackTrace();
            } catch (IllegalStateException e4) {
                e4.printStackTrace();
            } catch (SecurityException e5) {
                e5.printStackTrace();
            }
            // onAudioPrepared sets up the audio slice bar once the player reports that it is
            // prepared.
            this.mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public final void onPrepared(MediaPlayer mediaPlayer) {
                    onAudioPrepared(mediaPlayer);
                }
            });
            this.mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
                    return false;
                }
            });
            // While the video is still playing, a finished track restarts from the audio slice
            // start, so a short track loops under a longer video.
            this.mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (AVEMainAudioAddRemove.this.videoView.isPlaying()) {
                        AVEMainAudioAddRemove.this.mPlayer.seekTo(AVEMainAudioAddRemove.this.audioSliceSeekbar.getLeftProgress());
                        AVEMainAudioAddRemove.this.audioSliceSeekbar.videoPlayingProgress(AVEMainAudioAddRemove.this.audioSliceSeekbar.getLeftProgress());
                        AVEMainAudioAddRemove.this.mPlayer.start();
                    }
                }
            });
        }
    }

    /**
     * Sets the audio slice to the whole track and labels it. For a 185000 ms track the end label
     * reads "03:05" and the start "00:00". A min difference of 0 lets the two thumbs meet.
     */
    public void onAudioPrepared(MediaPlayer mp) {
        this.audioSliceSeekbar.setSeekBarChangeListener(new AVEAudioSliceSeekBar.SeekBarChangeListener() {
            @Override
            public final void SeekBarValueChanged(int i, int i2) {
                onAudioSliceChanged(i, i2);
            }
        });
        this.audioSliceSeekbar.setMaxValue(mp.getDuration());
        this.audioSliceSeekbar.setLeftProgress(0);
        this.audioSliceSeekbar.setRightProgress(mp.getDuration());
        this.audioSliceSeekbar.setProgressMinDiff(0);
        this.tvStrartAudio1.setText("00:00");
        try {
            this.tvEndAudio1.setText("" + formatTimeUnit1((long) mp.getDuration()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called as an audio thumb moves. When getSelectedThumb() returns 1, the track seeks to its
     * new left bound. The labels are updated, and a playing video restarts from its own left bound
     * so video and audio begin together again.
     */
    public void onAudioSliceChanged(int left, int right) {
        if (this.audioSliceSeekbar.getSelectedThumb() == 1) {
            this.mPlayer.seekTo(this.audioSliceSeekbar.getLeftProgress());
        }
        this.tvStrartAudio1.setText(formatTimeUnit(left, true));
        this.tvEndAudio1.setText(formatTimeUnit(right, true));
        VideoView videoView = this.videoView;
        if (videoView != null && videoView.isPlaying()) {
            this.videoView.seekTo(this.videoSliceSeekBar.getLeftProgress());
            this.videoView.start();
            this.videoSliceSeekBar.videoPlayingProgress(this.videoSliceSeekBar.getLeftProgress());
            this.videoStateObserver.startVideoProgressObserving();
        }
    }

    /**
     * Has the MediaPlayer.OnErrorListener onError shape and returns true for every error, which
     * marks the error as handled.
     */
    public static boolean returnTrue(MediaPlayer mp, int what, int extra) {
        return true;
    }

    // Polls playback every 50 ms to move the seek bar thumbs and stops at the right slice bound.
    public class StateObserver extends Handler {
        /**
         * Guards against more than one queued tick. It is set when a tick is requested and cleared
         * as the tick runs, so repeated start calls before then do nothing.
         */
        private boolean alreadyStarted;
        /**
         * Delayed task that asks for the next tick through startVideoProgressObserving, keeping
         * the loop within the same guard.
         */
        private Runnable observerWork;

        private StateObserver() {
            this.alreadyStarted = false;
            this.observerWork = new Runnable() {
                @Override
                public void run() {
                    AVEMainAudioAddRemove.StateObserver.this.startVideoProgressObserving();
                }
            };
        }

        /**
         * Requests one immediate tick unless one is already pending. A delayed observerWork still
         * waiting is removed, so the polling chain never splits into two.
         */
        public void startVideoProgressObserving() {
            if (!this.alreadyStarted) {
                this.alreadyStarted = true;
                removeCallbacks(this.observerWork);
                sendEmptyMessage(0);
            }
        }

        /**
         * One polling tick. It moves the video thumb, and the audio thumb if a track is playing.
         * Then it either stops or schedules the next tick in 50 ms. It stops when the video is no
         * longer playing or has reached the right bound: with a bound of 8000 ms, a position of
         * 8020 ms pauses the video, resets the button, unblocks the slice and pauses the audio.
         */
        @Override
        public void handleMessage(Message msg) {
            this.alreadyStarted = false;
            AVEMainAudioAddRemove.this.videoSliceSeekBar.videoPlayingProgress(AVEMainAudioAddRemove.this.videoView.getCurrentPosition());
            if (AVEMainAudioAddRemove.this.mPlayer != null && AVEMainAudioAddRemove.this.mPlayer.isPlaying()) {
                AVEMainAudioAddRemove.this.audioSliceSeekbar.videoPlayingProgress(AVEMainAudioAddRemove.this.mPlayer.getCurrentPosition());
            }
            if (!AVEMainAudioAddRemove.this.videoView.isPlaying() || AVEMainAudioAddRemove.this.videoView.getCurrentPosition() >= AVEMainAudioAddRemove.this.videoSliceSeekBar.getRightProgress()) {
                if (AVEMainAudioAddRemove.this.videoView.isPlaying()) {
                    AVEMainAudioAddRemove.this.videoView.pause();
                    AVEMainAudioAddRemove.this.videoControlBtn.setBackground(AVEMainAudioAddRemove.this.getResources().getDrawable(R.drawable.ic_play));
                    AVEMainAudioAddRemove.this.plypush = false;
                }
                AVEMainAudioAddRemove.this.videoSliceSeekBar.setSliceBlocked(false);
                AVEMainAudioAddRemove.this.videoSliceSeekBar.removeVideoStatusThumb();
                if (AVEMainAudioAddRemove.this.mPlayer != null && AVEMainAudioAddRemove.this.mPlayer.isPlaying()) {
                    AVEMainAudioAddRemove.this.mPlayer.pause();
                    AVEMainAudioAddRemove.this.audioSliceSeekbar.setSliceBlocked(false);
                    AVEMainAudioAddRemove.this.audioSliceSeekbar.removeVideoStatusThumb();
                    return;
                }
                return;
            }
            // A 50 ms delay gives about twenty thumb updates per second while the video plays
            // inside the slice.
            postDelayed(this.observerWork, 50L);
        }
    }
}
