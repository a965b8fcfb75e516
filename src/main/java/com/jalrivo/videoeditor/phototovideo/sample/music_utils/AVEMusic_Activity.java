/*
 * Lists the device's audio tracks that run longer than a minimum length, lets the user preview one
 * and pick a time range with a RangeSeekBar, then cuts that range into a new mp3 and returns its
 * MediaStore Uri as the activity result. MusicLoader queries MediaStore off the main thread, and
 * its post-execute step builds the adapter. Preview uses the shared AVEUtils.mediaPlayer, and a
 * self-reposting runnable pauses it and seeks back to the start once the selected length has been
 * counted. The range handlers store the bounds in the static fields mStartPOS and mEndPOS, which
 * add_music later reads on a worker thread. The done action is gated by musicSelected, which
 * onCreate clears and this class never sets to true.
 */
package com.jalrivo.videoeditor.phototovideo.sample.music_utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.phototovideo.sample.AVEMusicModel;
import com.jalrivo.videoeditor.phototovideo.sample.trimmer.AVECheapMP3;
import com.jalrivo.videoeditor.phototovideo.sample.trimmer.AVECheapSoundFile;
import com.jalrivo.videoeditor.phototovideo.sample.trimmer.AVEUtil;
import com.hw.photomovie.PhotoMovie;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class AVEMusic_Activity extends AppCompatActivity {
    /**
     * Hides the progress bar and cropper only when AVECheapMP3.processFinish is already true at
     * the moment it runs. It never reposts itself, so each post is a single check.
     */
    Runnable runnableForProgress;
    LinearLayout progressBar;
    Handler handlerForProgress;
    public static RangeSeekBar rs_cropper;
    public static ImageView cropper_playPause;
    public static LinearLayout no_search_result;
    LinearLayout no_file_found;
    public static RelativeLayout rl_cropper_view;
    static RecyclerView rv_music_list;
    public static TextView cropper_music_name, crop_duration;
    LinearLayout iv_back_music, ll_add_music_button;
    ArrayList<AVEMusicModel> listOfMusic;
    AVEMusicModel musicInfo;
    AVEMusic_Adapter adapter;
    public static boolean musicSelected;
    /**
     * Selection bounds in milliseconds, written on touch down and up. add_music turns them into
     * whole seconds, so 12,750 becomes 12.
     */
    public static int mStartPOS, mEndPOS;
    /**
     * Upper bound in milliseconds that the minimum-length rule clamps a stretched selection to.
     * Nothing in this class assigns it.
     */
    public static int maxDuration;
    private ImageView back;
    TextView done;
    private Toolbar toolbar;
    /**
     * Overwritten by getDuration and by every qualifying row in getMusic, so after loading it
     * holds the duration of the last qualifying row.
     */
    public static long music_duration;
    ProgressDialog progressDialog;
    /**
     * The 10,000 ms default applies only until onCreate replaces it with
     * PhotoMovie.mMovieDuration.
     */
    public static int MIN_TRIM_DURATION = 10000;

    /**
     * Reads the duration metadata in milliseconds, stores it in music_duration as a side effect,
     * and returns it formatted. It returns null on any failure, including metadata with no
     * duration, because parseLong(null) throws.
     */
    private static String getDuration(File file) {
        try {
            Uri uri = Uri.parse(file.getAbsolutePath());
            String requestTime = uri.getPath();
            Log.e("MUSIC_path_for_TRACK", requestTime + "");
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(requestTime);

            String out = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            mediaMetadataRetriever.release();
            music_duration = Long.parseLong(out);
            return formateMilliSeccond(Long.parseLong(out));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Formats milliseconds as mm:ss, and minutes are not capped at 59. For 754,000 ms that is 12
     * minutes and 754 - 720 = 34 seconds, giving "12:34". For 3,725,000 ms it gives "62:05".
     */
    public static String formateMillisecond_for_duration(long duration) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        );
    }

    /**
     * Formats as h:mm:ss when at least one hour is present, otherwise as m:ss with unpadded
     * minutes. For example, 65,000 ms gives "1:05".
     */
    public static String formateMilliSeccond(long milliseconds) {
        String finalTimerString = "";
        String secondsString = "";

        // Traced for 3,725,000 ms: hours = 1, the remainder 125,000 gives minutes = 2 and seconds
        // = 5, so the result is "1:02:05".
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        // Minutes are zero-padded only when an hour part is shown
        if (hours > 0) {
            finalTimerString = hours + ":";
            if (minutes < 10) {
                secondsString = "0" + minutes;
            } else {
                secondsString = "" + minutes;
            }
        } else {
            secondsString = "" + minutes;
        }
        finalTimerString = finalTimerString + secondsString + ":";
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }
        finalTimerString += secondsString;
        return finalTimerString;
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (AVEUtils.mediaPlayer != null && AVEUtils.mediaPlayer.isPlaying()) {
                AVEUtils.mediaPlayer.pause();
                if (musicPlayer_handler != null && musicPlayer_runnable != null)
                    musicPlayer_handler.removeCallbacks(musicPlayer_runnable);
                cropper_playPause.setImageResource(R.drawable.ic_play);
            }
        }
        catch (Exception e){}
    }

    /**
     * Cuts the selected range of AVEUtils.inputMusicFile into a new mp3, registers it in
     * MediaStore, and finishes with its Uri. Playback and the loop timer are stopped first so the
     * file is not being previewed while it is trimmed. The cut reads and writes the whole track, so
     * onDoneButtonClick runs this on a worker thread, and the views change on the main thread.
     */
    public void add_music() {
        try {
            // stop(), unlike pause(), leaves the player needing a new prepare before it can play
            // again. That is acceptable here because every path below finishes the activity.
            musicPlayer_handler.removeCallbacks(musicPlayer_runnable);
            AVEUtils.mediaPlayer.stop();
            // add_music runs on a worker thread, so view changes must go through runOnUiThread.
            runOnUiThread(() -> progressBar.setVisibility(View.VISIBLE));
            progressDialog.setTitle("Loading");

            // The output goes into a dot-prefixed folder under the package storage directory,
            // which is created on first use.
            final String dirPath = "/" + getString(R.string.directory_name_without_slash) + "/.AVEUtils";
            File dir = new StorageUtils(AVEMusic_Activity.this).getPackageStorageDir(dirPath);

            Uri mUri;

            if (!dir.exists()) {
                dir.mkdirs();
            }
            Random rand = new Random();
            // The file name is a random int, which can be negative, for example "-42.mp3". Any
            // existing file with that name is deleted first, so the output holds only this cut.
            String outPath = dir.getAbsolutePath() + "/" + rand.nextInt() + ".mp3";
            File outFile = new File(outPath);

            if (outFile.exists()) {
                outFile.delete();
            }

            // Parses the whole input track. An unsupported or unreadable file throws, and the
            // catch block then cancels the result.
            AVECheapSoundFile mSoundFile = AVECheapSoundFile.create(
                    AVEUtils.inputMusicFile,
                    listener);

            int mSampleRate = mSoundFile.getSampleRate();
            int mSamplesPerFrame = mSoundFile.getSamplesPerFrame();

            // Integer division drops the millisecond fraction before the conversion to a frame
            // index. For example, mStartPOS 12,750 becomes 12 seconds.
            int startTime = AVEUtil.secondsToFrames(
                    mStartPOS / 1000,
                    mSampleRate, mSamplesPerFrame);

            int endTime = AVEUtil.secondsToFrames(
                    mEndPOS / 1000,
                    mSampleRate, mSamplesPerFrame);

            Log.d("RangeSeekbar_Value","startTime : "+startTime+"  endTime : "+endTime);

            // A count of frames, not milliseconds. WriteFile takes a start frame and a number of
            // frames.
            int duration = endTime - startTime;

            mSoundFile.WriteFile(outFile, startTime, duration);

            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.setMargins(0, 0, 0, 0);
            runOnUiThread(() -> rv_music_list.setLayoutParams(layoutParams2));
            // handlerForProgress was created on the main thread in onCreate, so the runnable runs
            // there even though it is posted from this worker thread.
            handlerForProgress.postDelayed(runnableForProgress, 100);
            Intent intent = new Intent();
            intent.putExtra("musicfilename", outPath);

            //add to database and get uri
            File file = new File(outPath);
            long fileSize = file.length();
            // The MIME type is chosen from the output extension and defaults to mp3.
            String mime = "audio/mpeg";
            if (outPath.endsWith(".m4a")) {
                mime = "audio/mp4a-latm";
            } else if (outPath.endsWith(".wav")) {
                mime = "audio/wav";
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, outPath);
            values.put(MediaStore.MediaColumns.TITLE, "Tmp");
            values.put(MediaStore.MediaColumns.SIZE, fileSize);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
            values.put(MediaStore.Audio.Media.ARTIST, "TEST");
            values.put(MediaStore.Audio.Media.DURATION, duration);
            // getContentUriForPath picks the internal or external audio table according to the
            // path.
            Uri tableUri = MediaStore.Audio.Media.getContentUriForPath(outPath);
            // The output path and the inserted Uri are also kept in AVEUtils static fields,
            // alongside the activity result.
            AVEUtils.selectedMusicFileName = outPath;
            mUri = getContentResolver().insert(tableUri, values);
            AVEUtils.cropped_uri = mUri;
            // The caller receives the new MediaStore Uri as the result data. insert can return
            // null, in which case the data is null.
            setResult(RESULT_OK, new Intent().setData(mUri));
            overridePendingTransition(R.anim.right_enter, R.anim.right_exit);
            finish();
        } catch (Exception e) {
            // Any failure in trimming or registering shows a toast on the main thread and finishes
            // with RESULT_CANCELED.
            e.printStackTrace();
            runOnUiThread(() -> Toast.makeText(AVEMusic_Activity.this, "UnSupported file Please Select Again", Toast.LENGTH_SHORT).show());
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movie_activity_music);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                AVEMusic_Activity.this.onBackButtonClick(view);
            }
        });
        done = (TextView) findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                AVEMusic_Activity.this.onDoneButtonClick(view);
            }
        });
        // Reset on every creation, so done shows "Select music" until a track has been chosen.
        musicSelected = false;
        rv_music_list = (RecyclerView) findViewById(R.id.rv_music_list);
        progressDialog = new ProgressDialog(this);
        progressBar = (LinearLayout) findViewById(R.id.progressBar);
        rl_cropper_view = (RelativeLayout) findViewById(R.id.rl_cropper_view);
        cropper_playPause = (ImageView) findViewById(R.id.iv_cropper_playPause);
        cropper_music_name = (TextView) findViewById(R.id.tv_cropper_musicName);
        rs_cropper = (RangeSeekBar) findViewById(R.id.rs_cropper);
        ll_add_music_button = (LinearLayout) findViewById(R.id.ll_cropper_add_music);
        iv_back_music = (LinearLayout) findViewById(R.id.iv_back_music);
        crop_duration = (TextView) findViewById(R.id.crop_duration);
        iv_back_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AVEMusic_Activity.this.onMusicBackClick(view);
            }
        });
        listOfMusic = new ArrayList<>();
        musicInfo = new AVEMusicModel();
        handlerForProgress = new Handler();
        no_file_found = (LinearLayout) findViewById(R.id.no_file_found);
        // The minimum selection length follows the movie's duration in milliseconds, and it also
        // limits which tracks getMusic lists.
        MIN_TRIM_DURATION = PhotoMovie.mMovieDuration;
        rs_cropper.setReserveCount(MIN_TRIM_DURATION);
        no_search_result = (LinearLayout) findViewById(R.id.no_search_result);
        runnableForProgress = new Runnable() {
            @Override
            public void run() {
                if (AVECheapMP3.processFinish) {
                    handlerForProgress.removeCallbacks(this);
                    progressBar.setVisibility(View.GONE);
                    rl_cropper_view.setVisibility(View.GONE);
                }
            }
        };
        rv_music_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Loads the track list off the main thread. The list and the "no files" view are shown in
        // onPostExecute.
        new MusicLoader().execute(new File(Environment.getExternalStorageDirectory().toString()));

        // Toggles the preview. Starting it also starts the loop runnable and installs a completion
        // listener that resets the icon. The adapter is notified so its rows can redraw.
        cropper_playPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AVEUtils.mediaPlayer.isPlaying()) {
                    AVEUtils.mediaPlayer.pause();
                    cropper_playPause.setImageResource(R.drawable.ic_play);
                } else {
                    AVEUtils.mediaPlayer.start();
                    musicPlayer_handler.postDelayed(musicPlayer_runnable, 1);
                    AVEUtils.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            cropper_playPause.setImageResource(R.drawable.ic_play);
                            AVEUtils.mediaPlayer.pause();
                        }
                    });
                    cropper_playPause.setImageResource(R.drawable.ic_pause);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        searchEdit = findViewById(R.id.search_bar);
        // Tapping the search field collapses the cropper, restores the list layout and pauses the
        // preview.
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams2.setMargins(0, 0, 0, 0);
                rv_music_list.setLayoutParams(layoutParams2);
                rl_cropper_view.setVisibility(View.GONE);
                cropper_playPause.setImageResource(R.drawable.ic_play);
                AVEUtils.mediaPlayer.pause();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter exists only once the loader has found a track.
                if (adapter != null)
                    adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The cropper consumes its touches by returning true and marks the list as not clickable.
        // A touch on the list makes it clickable again and returns false, so the list still
        // scrolls.
        rl_cropper_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rv_music_list.setActivated(false);
                rv_music_list.setClickable(false);
                return true;
            }
        });
        rv_music_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rv_music_list.setActivated(true);
                rv_music_list.setClickable(true);
                return false;
            }
        });
        ll_add_music_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDoneButtonClick(v);
            }
        });
        // Each range change installs a fresh touch listener that captures the latest thumb values.
        // The touch handlers below therefore always work with the most recent range.
        rs_cropper.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(final RangeSeekBar view, final float leftValue, final float rightValue, boolean isFromUser) {

                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        try {
                            switch (event.getAction()) {
                                // Pressing a thumb seeks the preview to the left value and records
                                // both bounds.
                                case MotionEvent.ACTION_DOWN: {
                                    AVEUtils.mediaPlayer.seekTo((int) leftValue);
                                    AVEUtils.seekPos = (int) leftValue;
                                    mStartPOS = (int) leftValue;
                                    mEndPOS = (int) rightValue;
                                    break;
                                }
                                case MotionEvent.ACTION_CANCEL: {

                                    break;
                                }
                                // While dragging, the preview pauses, the shown length updates,
                                // and a selection no longer than MIN_TRIM_DURATION is widened away
                                // from the moving thumb.
                                case MotionEvent.ACTION_MOVE: {
                                    AVEUtils.mediaPlayer.pause();
                                    float selectedRange = rightValue - leftValue;
                                    // The loop runnable counts up to this value before stopping
                                    // the preview.
                                    selected_Duration = (int) selectedRange;
                                    crop_duration.setText(AVEMusic_Activity.formateMillisecond_for_duration((long) selectedRange));
                                    // Keep the selection at least MIN_TRIM_DURATION long
                                    if (selectedRange <= MIN_TRIM_DURATION) {
                                        // With MIN 10,000 and maxDuration 180,000: left thumb at
                                        // 95,000 and right at 100,000 gives setRange(95,000,
                                        // 110,000). Right thumb with left at 3,000 fails the > 0
                                        // test, so the range becomes 0 to 10,000.
                                        if (rs_cropper.currTouch.isLeft) {
                                            if (rightValue + MIN_TRIM_DURATION < maxDuration) {
                                                rs_cropper.setRange(leftValue, rightValue + MIN_TRIM_DURATION);
                                            } else {
                                                rs_cropper.setRange(maxDuration - MIN_TRIM_DURATION, maxDuration);
                                            }
                                        } else if (leftValue - MIN_TRIM_DURATION > 0) {
                                            rs_cropper.setRange(leftValue - MIN_TRIM_DURATION, rightValue);
                                        } else {
                                            rs_cropper.setRange(0, MIN_TRIM_DURATION);
                                        }
                                    }
                                    break;
                                }
                                // Releasing a thumb commits the bounds, then plays from the new
                                // start with the loop runnable running.
                                case MotionEvent.ACTION_UP: {
                                    AVEUtils.mediaPlayer.seekTo((int) leftValue);
                                    AVEUtils.seekPos = (int) leftValue;
                                    mStartPOS = (int) leftValue;
                                    mEndPOS = (int) rightValue;
                                    AVEUtils.mediaPlayer.start();
                                    musicPlayer_handler.postDelayed(musicPlayer_runnable, 1);
                                    cropper_playPause.setImageResource(R.drawable.ic_pause);
                                    break;
                                }
                                case MotionEvent.ACTION_OUTSIDE: {
                                    AVEUtils.mediaPlayer.start();
                                    musicPlayer_handler.postDelayed(musicPlayer_runnable, 1);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                        }
                        // Returning false lets RangeSeekBar handle the same event and move its
                        // thumbs.
                        return false;
                    }
                });
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        MIN_TRIM_DURATION = PhotoMovie.mMovieDuration;
        musicPlayer_handler = new Handler();
        // Reposts itself with a 1 ms delay and adds one to timer on each run. When timer reaches
        // selected_Duration, it pauses, seeks back to mStartPOS, resets timer and stops.
        musicPlayer_runnable = new Runnable() {
            @Override
            public void run() {
                if (timer < selected_Duration) {
                    timer++;
                    Log.d("##MUSIC_DURATION", (timer) + "##########" + selected_Duration);
                    musicPlayer_handler.postDelayed(musicPlayer_runnable, 1);
                } else {
                    timer = 0;
                    AVEUtils.mediaPlayer.pause();
                    cropper_playPause.setImageResource(R.drawable.ic_play);
                    AVEUtils.mediaPlayer.seekTo(mStartPOS);
                    musicPlayer_handler.removeCallbacks(musicPlayer_runnable);
                }
            }
        };
    }

    /**
     * selected_Duration is the length of the last dragged selection in milliseconds. timer is the
     * tick count used by musicPlayer_runnable.
     */
    int selected_Duration = 0;
    int timer = 0;
    Handler musicPlayer_handler;
    Runnable musicPlayer_runnable;

    public void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * The trim reads and writes the whole track, so add_music runs on a new thread rather than the
     * main thread.
     */
    public void onDoneButtonClick(View view) {
        if (!musicSelected) {
            Toast.makeText(this, "Select music", Toast.LENGTH_SHORT).show();
        } else {
            new Thread(this::add_music).start();
        }
    }

    /**
     * Finishes without calling setResult, so the caller receives the default RESULT_CANCELED.
     */
    public void onMusicBackClick(View v) {
        finish();
    }

    /**
     * Works for any activity. It takes the window token from the focused view, or from a new View
     * when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    EditText searchEdit;
    /**
     * Queries external audio sorted by lower-cased title and keeps only tracks longer than
     * MIN_TRIM_DURATION + 10,000 ms. With MIN 10,000, a 20,000 ms track is excluded and a 20,001
     * ms track is kept. Any exception, such as a missing duration, ends the scan and keeps the
     * rows added so far.
     */
    public void getMusic() {
        try {
            final Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.Audio.Media.DURATION},
                    null,
                    null,
                    "LOWER(" + MediaStore.Audio.Media.TITLE + ") ASC");
            cursor.getCount();
            if (cursor.moveToFirst()) {
                do {
                    music_duration = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)));
                    if (music_duration > MIN_TRIM_DURATION + 10000) {
                        listOfMusic.add(new AVEMusicModel(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)),
                                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)),
                                formateMilliSeccond(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))))));
                    }
                } while (cursor.moveToNext());
                cursor.close();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("getMusic exception", e + "");
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground runs on a worker.
     * The adapter is created only when at least one track was found, which is why the search
     * watcher checks it for null.
     */
    class MusicLoader extends AsyncTask<File, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(File... args) {
            getMusic();
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            if (listOfMusic.size() == 0) {
                no_file_found.setVisibility(View.VISIBLE);
                rv_music_list.setVisibility(View.GONE);
            } else {
                adapter = new AVEMusic_Adapter(AVEMusic_Activity.this, listOfMusic);
                rv_music_list.setAdapter(adapter);
                no_file_found.setVisibility(View.GONE);
                rv_music_list.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true for every report and ignores the fraction, so it keeps no progress state.
     */
    final AVECheapSoundFile.ProgressListener listener = new AVECheapSoundFile.ProgressListener() {
        @Override
        public boolean reportProgress(double fractionComplete) {
            return true;
        }
    };
}
