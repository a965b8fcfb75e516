/*
 * Lets the user pick a song, either from a list that MusicAdapter shows or from any app through
 * the system audio picker, and returns it to the calling screen as a result. A list choice returns
 * its Uri and path at once. A picked file first opens a trim panel with a range bar. When the user
 * confirms, FFmpegKit cuts the chosen span into a new MP3 in app storage, and that file becomes
 * the result. Playback uses the static MusicAdapter.mediaPlayer, which this activity and the
 * adapter share, so every release here also sets it to null.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arthenica.ffmpegkit.ExecuteCallback;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.LogCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Session;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.ads.AdAdmob;
import com.jalrivo.videoeditor.databinding.ActivityMusicSelectBinding;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.adapters.MusicAdapter;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.interfaces.MusicAddListner;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.model.AudioContent;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.RealPathUtil;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class MusicSelectActivity extends AppCompatActivity {

    /**
     * View binding set in onCreate; every view reference in this class goes through it.
     */
    ActivityMusicSelectBinding binding;
    /**
     * Loading dialog shown while FFmpeg runs; the FFmpeg callback dismisses it on success or
     * failure.
     */
    Dialog progressDailog;
    private MusicAdapter musicAdapter;
    /**
     * Request code for the audio chooser; onActivityResult acts only when this value and RESULT_OK
     * both come back.
     */
    public int MUSIC_PICK_REQUEST = 201;
    /**
     * Filesystem path of the picked file, used as the FFmpeg -i input; the player itself is opened
     * from the content Uri.
     */
    String audiotPathTobeTrim = "";
    /**
     * Trim bounds in milliseconds: set to the whole file on pick, read back from the range bar on
     * confirm, and used by playingRunnable as its stop and rewind points.
     */
    private int startTimeValue = 0;
    private int endTimeValue = 0;

    /**
     * Lets the window draw the status bar background, clears the translucent status flag, applies
     * system UI flags and colours the bar with the given colour resource; onCreate passes white.
     */
    public static void blackIconStatusBar(Activity activity, int id) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, id));
    }

    @Override
    public void onBackPressed() {
        // Stops and frees the shared player before anything else, so audio never outlives the
        // screen and the null check in playingRunnable ends its loop.
        if (MusicAdapter.mediaPlayer != null) {
            MusicAdapter.mediaPlayer.pause();
            MusicAdapter.mediaPlayer.release();
            MusicAdapter.mediaPlayer = null;
        }
        // With the trim panel open, Back only closes the panel and keeps the activity; a second
        // Back leaves.
        if (binding.musicTrimLayout.getVisibility() == View.VISIBLE) {
            binding.musicTrimLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Log.d("chk_app_cr", "onCreate");
        AdAdmob adAdmob = new AdAdmob(this);
        adAdmob.FullscreenAd(this);

        blackIconStatusBar(this, R.color.white);
        setSupportActionBar(binding.toolbar);
        progressDailog = new Dialog(this);
        progressDailog.setContentView(R.layout.progress_music_loading);

        // Fills the song list synchronously before the adapter is built, so the adapter gets the
        // loaded items.
        AudioContent audioContent = new AudioContent();
        audioContent.loadMusicList(MusicSelectActivity.this);


        // The listener hands back a list song untrimmed: the Uri goes in the data and the path in
        // the "musicpath" extra. ExecuteFFmpeg uses the same shape for a trimmed file, so the
        // caller reads both cases the same way.
        musicAdapter = new MusicAdapter(MusicSelectActivity.this, audioContent.items, binding, new MusicAddListner() {
            @Override
            public void musicAdd(Uri uri, String path) {
                Log.e("TestFileLogCheckFFMPEG", "CheckURI -->" + uri);
                Log.e("TestFileLogCheckFFMPEG", "CheckPATH -->" + path);

                Intent intent = new Intent();
                intent.setData(uri);
                intent.putExtra("musicpath", path);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.musicListRv.setLayoutManager(new LinearLayoutManager(MusicSelectActivity.this));
        binding.musicListRv.setAdapter(musicAdapter);
        // Created here, before any pick, because onActivityResult and the Add button call
        // removeCallbacks on this pair.
        playingHandler = new Handler();
        // Polls every 100 ms while the shared player is behind endTimeValue. Once it reaches the
        // end, it pauses, rewinds to startTimeValue and shows the play icon again, so preview
        // stays inside the selected span. A null player ends the loop quietly.
        playingRunnable = new Runnable() {
            @Override
            public void run() {
                if (MusicAdapter.mediaPlayer == null) {
                    return;
                }
                if (MusicAdapter.mediaPlayer.getCurrentPosition() < endTimeValue) {
                    playingHandler.postDelayed(this, 100);
                } else {
                    playingHandler.removeCallbacks(playingRunnable);
                    MusicAdapter.mediaPlayer.pause();
                    MusicAdapter.mediaPlayer.seekTo(startTimeValue);
                    binding.playPauseButton.setImageResource(R.drawable.ic_music_play_btn);
                }
            }
        };
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_choose_music, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_folder) {
            chooseAudio();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the system chooser for any audio type; the answer arrives in onActivityResult under
     * MUSIC_PICK_REQUEST.
     */
    private void chooseAudio() {
        Intent intent = new Intent();
        intent.setType("audio/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Music"), MUSIC_PICK_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any exception in this block, for example from resolving the real path or reading the
        // duration, reaches the outer catch and shows the generic toast.
        if (resultCode == RESULT_OK && requestCode == MUSIC_PICK_REQUEST) {
            try {
                File file = new File(RealPathUtil.getRealPath(MusicSelectActivity.this, intent.getData()));
                Log.d("CheckTimeLog", "" + Utils.getDuration(file));

                // Files of 5000 ms or less are refused, so the range bar's 5000 gap always fits;
                // for example, a 4800 ms clip gets the toast and no panel.
                if (Utils.getDuration(file) <= 5000) {
                    Toast.makeText(MusicSelectActivity.this, "something went wrong", Toast.LENGTH_SHORT).show();
                } else {
                    binding.musicTrimLayout.setVisibility(View.VISIBLE);
                    startTimeValue = 0;
                    // The selection starts as the whole file, e.g. 0 to 183000 for a 3:03 song,
                    // matching the range bar's maximum set below.
                    endTimeValue = (int) Utils.getDuration(file);
                    binding.rangeSeekbarTrimmer.setDataType(2).apply();
                    binding.rangeSeekbarTrimmer.setMinValue(0).apply();
                    binding.rangeSeekbarTrimmer.setMaxValue(Utils.getDuration(file)).apply();
                    binding.rangeSeekbarTrimmer.setGap(5000).apply();
                    binding.rangeSeekbarTrimmer.setMinStartValue(5000).apply();
                    binding.rangeSeekbarTrimmer.setMaxStartValue(Utils.getDuration(file)).apply();

                    binding.endTrim.setText(Utils.getDurationInFormat(file));
                    // The previous player (a list preview or an earlier pick) is released before a
                    // new one replaces the static reference.
                    if (MusicAdapter.mediaPlayer != null) {
                        MusicAdapter.mediaPlayer.release();
                    }
                    binding.playPauseButton.setImageResource(R.drawable.ic_music_play_btn);
                    // Stops any preview loop still posted from a previous selection before the new
                    // file is loaded.
                    playingHandler.removeCallbacks(playingRunnable);
                    binding.titleMusicPanel.setText(file.getName());

                    try {
                        MusicAdapter.mediaPlayer = new MediaPlayer();
                        MusicAdapter.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        audiotPathTobeTrim = RealPathUtil.getRealPath(MusicSelectActivity.this, intent.getData());
                        MusicAdapter.mediaPlayer.setDataSource(MusicSelectActivity.this, intent.getData());
                    } catch (IOException ie) {
                    }
                    // Preparation runs in the background, so the player is not ready when this
                    // returns.
                    MusicAdapter.mediaPlayer.prepareAsync();
                    if (MusicAdapter.mediaPlayer != null) {
                        MusicAdapter.mediaPlayer.pause();
                    }
                    // The listener is set again on each pick and takes the trim fields from the
                    // range bar (whose listeners are MusicAdapter's) when tapped.
                    binding.addMusic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            playingHandler.removeCallbacks(playingRunnable);
                            if (MusicAdapter.mediaPlayer != null) {
                                MusicAdapter.mediaPlayer.pause();
                                MusicAdapter.mediaPlayer.release();
                                MusicAdapter.mediaPlayer = null;
                            }

                            File directory;
                            StringBuilder sb = new StringBuilder();
                            sb.append(MusicSelectActivity.this.getFilesDir().getAbsolutePath());
                            sb.append("/musicReources/");
                            directory = new File(sb.toString());
                            directory.mkdirs();

                            // Each trim gets a new name from the current time in milliseconds, so
                            // earlier outputs in musicReources are never overwritten.
                            convertedAudio = sb.toString() + System.currentTimeMillis() + ".mp3";
                            startTimeValue = binding.rangeSeekbarTrimmer.getSelectedMinValue().intValue();
                            endTimeValue = binding.rangeSeekbarTrimmer.getSelectedMaxValue().intValue();
                            // Both times are converted from milliseconds by
                            // Utils.ffmpegTimeFormat. -ss comes before -i, so the output starts at
                            // 0 and its length is end - start (-t). It is encoded with libmp3lame.
                            String[] command = {"-ss", "" + Utils.ffmpegTimeFormat(startTimeValue),
                                    "-i", audiotPathTobeTrim, "-t", "" + Utils.ffmpegTimeFormat(endTimeValue - startTimeValue), "-acodec", "libmp3lame", convertedAudio};

                            // The panel is hidden before the command starts, and the progress
                            // dialog covers the screen until the callback closes it.
                            binding.musicTrimLayout.setVisibility(View.GONE);

                            // Example: with 12000 to 42000 selected, -ss gets the formatted 12000
                            // and -t the formatted 30000, so the MP3 holds 30 seconds of audio.
                            Log.d("CheckHello", "" + Arrays.asList(command));
                            ExecuteFFmpeg(command);
                            progressDailog.show();
                        }
                    });
                }
            } catch (Exception e) {
                // Handle the exception and display a message
                Toast.makeText(this, "something went wrong", Toast.LENGTH_SHORT).show();
            }


        }


    }


    Handler playingHandler;
    Runnable playingRunnable;
    String convertedAudio;

    /**
     * Runs the command on FFmpegKit's own thread and returns at once. On success it returns
     * convertedAudio through the same Uri plus "musicpath" result that list choices use. On
     * failure it stays on this screen. convertedAudio must be set before the call, which the Add
     * button does.
     */
    void ExecuteFFmpeg(String[] command) {


        FFmpegKit.executeAsync(command, new ExecuteCallback() {
            @Override
            public void apply(Session session) {
                session.getState();
                ReturnCode returnCode = session.getReturnCode();
                Log.d("CheckHello", "" + returnCode.isSuccess());
                if (returnCode.isSuccess()) {
                    if (progressDailog.isShowing()) {
                        progressDailog.dismiss();
                    }
                    Intent intent = new Intent();
                    // The result Uri is parsed from a plain file path, so it has no scheme; the
                    // "musicpath" extra carries the same path.
                    intent.setData(Uri.parse(convertedAudio));
                    intent.putExtra("musicpath", convertedAudio);
                    setResult(RESULT_OK, intent);
                    finish();

                    // This callback comes from FFmpeg's thread; a toast needs the main thread.
                    runOnUiThread(() -> Toast.makeText(MusicSelectActivity.this, "Sucess", Toast.LENGTH_SHORT).show());
                } else {
                    returnCode.isCancel();
                    // The failure case closes the dialog on the main thread and leaves the trim
                    // panel hidden; the user can pick again from the menu.
                    runOnUiThread(() -> {
                        if (progressDailog.isShowing()) {
                            progressDailog.dismiss();
                        }
                        Toast.makeText(MusicSelectActivity.this, "something went wrong", Toast.LENGTH_SHORT).show();
                    });
                }
            }
        }, new LogCallback() {
            @Override
            public void apply(com.arthenica.ffmpegkit.Log log) {
                // Each FFmpeg log line goes to Logcat under the same tag as the command dump.
                Log.d("CheckHello", "" + log);
            }
        }, new StatisticsCallback() {
            @Override
            public void apply(Statistics statistics) {

            }

        });

    }
}
