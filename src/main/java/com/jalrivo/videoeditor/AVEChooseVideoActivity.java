/*
 * Lists the device's videos from MediaStore in a searchable list and sends a chosen video's file
 * path to an editing screen picked by an integer passed in the launching intent. onCreate wires
 * the toolbar and search toggle, reads "ActivityNo" into ACTIVITY, sets up the shared image loader
 * and starts a background task that fills videoList; only when rows are found does that task build
 * the adapter, which search filtering relies on. A screen-dim wake lock is held from onResume to
 * onPause, and onDestroy cancels the load, dismisses its dialog and clears the image loader
 * caches.
 */
package com.jalrivo.videoeditor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.jalrivo.videoeditor.addremoveaudio.AVEMainAudioAddRemove;
import com.jalrivo.videoeditor.ads.AdAdmob;
import com.jalrivo.videoeditor.compressor.AVEMainCompressor;
import com.jalrivo.videoeditor.cropper.AVEMainCropper;
import com.jalrivo.videoeditor.fastmotion.AVEMainFastMotion1;
import com.jalrivo.videoeditor.photoextractor.AVEMainPhotoExtractor;
import com.jalrivo.videoeditor.slowmotion.AVEMainSlowMotion;
import com.jalrivo.videoeditor.trim.adapter.AVESelectVideoAdapter;
import com.jalrivo.videoeditor.trim.model.AVEVideoData;
import com.jalrivo.videoeditor.trim.util.AVEContentUtill;
import com.jalrivo.videoeditor.trim.view.AVEVideoCutActivity;
import com.jalrivo.videoeditor.videotogif.AVEMainVideoToGIF;
import com.jalrivo.videoeditor.videotomp3.AVEMainVideoToMp3;
import com.jalrivo.videoeditor.watermark.AVEMainWaterMark;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.Locale;

public class AVEChooseVideoActivity extends AppCompatActivity {
    private EditText edtSeach;
    /**
     * Filled once by getVideoList on the background thread and then handed to the adapter in
     * onPostExecute.
     */
    private ArrayList<AVEVideoData> videoList = new ArrayList<>();
    private ImageLoader imgLoader;
    private ListView videogrid;
    private Cursor videocursor;
    private AVESelectVideoAdapter adapter;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    /**
     * Decides whether a back press closes the search field or leaves the screen, and which branch
     * handleMenuSearch takes.
     */
    private boolean isSearchOpened = false;
    private TextView txt_empty;
    private MenuItem mSearchAction;
    private boolean RESULT_ACT = false;
    private Intent intent;
    /**
     * Selects the target screen in callVideo; it stays 0 when the intent has no extras, and 0
     * matches no case there.
     */
    private int ACTIVITY = 0;
    private ImageView search;
    private Toolbar mToolbar;
    private TextView title;
    /**
     * Kept so onDestroy can reach the running task and its progress dialog.
     */
    private loadVideo loadTask;

    @Override
    public void onDestroy() {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A load still running would dismiss its dialog after this window is gone.
        if (loadTask != null) {
            // cancel(false) does not interrupt the query, but a cancelled AsyncTask runs
            // onCancelled instead of onPostExecute, so no adapter is attached after destruction.
            loadTask.cancel(false);
            if (loadTask.pd != null && loadTask.pd.isShowing()) {
                loadTask.pd.dismiss();
            }
        }
        super.onDestroy();
        // Caches are cleared after super.onDestroy, dropping thumbnails held on disc and in memory
        // by the shared loader.
        if (this.imgLoader != null) {
            this.imgLoader.clearDiscCache();
            this.imgLoader.clearMemoryCache();
        }

    }

    @Override
    public void onBackPressed() {
        // With search open, back only closes the search field and restores the title.
        if (isSearchOpened) {
            handleMenuSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main_choose_video);
        // Pads the root view by the system bar insets so edge-to-edge content is not drawn under
        // the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        AdAdmob admob=new AdAdmob(this);
        RelativeLayout bannerAdView=findViewById(R.id.banner);
        admob.BannerAd(bannerAdView, this);

        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // Safe to dereference because setSupportActionBar was just given a toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked(v);
            }
        });
        search = (ImageView) findViewById(R.id.search);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchClicked(v);
            }
        });
        title = (TextView) findViewById(R.id.title);
        edtSeach = (EditText) findViewById(R.id.edtSearch);
        edtSeach.setVisibility(View.GONE);

        txt_empty = (TextView) findViewById(R.id.txt_empty);
        txt_empty.setVisibility(View.GONE);

        // Without extras ACTIVITY keeps its default 0, so a selection does nothing in callVideo.
        if (this.getIntent().getExtras() != null) {
            this.ACTIVITY = this.getIntent().getExtras().getInt("ActivityNo", 0);
        }

        this.powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // The lock is only created here; onResume acquires it and onPause releases it.
        this.wakeLock = this.powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag:");
        this.initImageLoader();
        this.videogrid = (ListView) this.findViewById(R.id.VideogridView);

        // The query runs off the main thread while onPreExecute shows a blocking dialog.
        loadTask = new AVEChooseVideoActivity.loadVideo();
        loadTask.execute(new Void[0]);
    }

    public void onBackClicked(View view) {
        onBackPressed();
    }

    public void onSearchClicked(View view) {
        handleMenuSearch();
    }

    private void initImageLoader() {
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, so a 200x200 thumbnail takes
        // 80,000 bytes rather than 160,000; images fade in over 400 ms.
        DisplayImageOptions defaultOptions = (new DisplayImageOptions.Builder()).cacheInMemory().cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(400)).build();
        ImageLoaderConfiguration config = (new ImageLoaderConfiguration.Builder(this.getApplicationContext())).memoryCache(new WeakMemoryCache()).defaultDisplayImageOptions(defaultOptions).build();
        this.imgLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton, so this configuration applies to every user of
        // getInstance.
        this.imgLoader.init(config);
    }

    @Override
    protected void onResume() {
        // Each acquire here is paired with the release in onPause, so the screen is kept on only
        // while this screen is in the foreground.
        this.wakeLock.acquire();
        super.onResume();
    }

    @Override
    protected void onPause() {
        this.wakeLock.release();
        super.onPause();
    }

    /**
     * Called from loadVideo.doInBackground; appends one entry per MediaStore row and returns false
     * when the query yields no rows, which leaves the adapter null.
     */
    public boolean getVideoList() {
        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Requests the file path, row id, display name and duration columns.
        String[] proj = new String[]{"_data", "_id", "_display_name", "duration"};
        // Sorting by _id descending lists the most recently added rows first.
        Cursor videocursor = this.managedQuery(videos, proj, null, null, " _id DESC");
        int videoCount = videocursor.getCount();
        if (videoCount <= 0) {
            return false;
        } else {
            videocursor.moveToFirst();

            for (int i = 0; i < videoCount; ++i) {
                // Builds each item's content URI by appending the id value AVEContentUtill.getLong
                // reads from the current row to the external video URI, and takes its duration
                // through AVEContentUtill.getTime.
                AVEVideoData videoItem = new AVEVideoData(videocursor.getString(videocursor.getColumnIndexOrThrow("_display_name")), Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, AVEContentUtill.getLong(videocursor)), videocursor.getString(videocursor.getColumnIndex("_data")), AVEContentUtill.getTime(videocursor, "duration"));
                this.videoList.add(videoItem);
                // Advances one row per iteration; the loop bound is the row count, so the cursor
                // never moves past the last row before the loop ends.
                videocursor.moveToNext();
            }

            return true;
        }
    }

    /**
     * Toggles the search field. Closing hides the keyboard and, when an adapter exists, filters
     * with an empty string so the full list shows again. When no adapter exists, the filter step
     * is skipped.
     */
    protected void handleMenuSearch() {

        ActionBar action = getSupportActionBar();

        if (isSearchOpened) {
            action.setDisplayShowCustomEnabled(false);
            action.setDisplayShowTitleEnabled(true);
            if (adapter == null) {
                // No adapter means no list to reset, so only the keyboard is hidden.
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edtSeach.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            } else {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // Uses the focused view's window token when there is one, falling back to the
                // search field.
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } else {
                    imm.hideSoftInputFromWindow(edtSeach.getWindowToken(), 0);
                }
                // An empty filter brings back the full list, and its returned count decides
                // whether the empty label shows.
                int value = adapter.filter("");
                setTxt(value);
            }

            search.setImageDrawable(getResources().getDrawable(R.drawable.ic_magnifying_glass));
            title.setVisibility(View.VISIBLE);
            edtSeach.setVisibility(View.GONE);
            isSearchOpened = false;
        } else { // open the search entry
            action.setDisplayShowCustomEnabled(true);
            title.setVisibility(View.GONE);
            edtSeach.setVisibility(View.VISIBLE);

            // Clears text left from a previous search so the list starts unfiltered.
            if (edtSeach != null)
                edtSeach.setText("");
            edtSeach.requestFocus();

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edtSeach, InputMethodManager.SHOW_IMPLICIT);

            edtSeach.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable arg0) {
                    // The query is lowercased with the default locale before it reaches the
                    // adapter's filter.
                    String text = edtSeach.getText().toString().toLowerCase(Locale.getDefault());
                    // no adapter exists when no videos were found
                    if (adapter != null) {
                        // The returned count drives setTxt, for example 0 matches shows the empty
                        // label.
                        int value = adapter.filter(text);
                        setTxt(value);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });

            // The same button now closes search, so its icon switches to a close mark.
            search.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_white));

            isSearchOpened = true;

        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns true only when the retriever reports METADATA_KEY_HAS_AUDIO as "yes"; a missing key,
     * any other value or any exception while reading the file gives false.
     */
    private boolean isVideoHaveAudioTrack(String filePath) {
        try {

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(filePath);
            String hasAudio = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
            if (hasAudio == null) {
                return false;
            } else if (hasAudio.equals("yes")) {
                return true;
            }
            return false;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Every case passes the path under the "VideoPath" extra; ACTIVITY values 0, 5 and anything
     * above 13 fall to default and start nothing.
     */
    public void callVideo(String videoPath) {

        switch (ACTIVITY) {
            case 1:

                intent = new Intent(this, AVEMainCropper.class);
                intent.putExtra("VideoPath", videoPath);
                startActivity(intent);
                break;
            case 2:

                intent = new Intent(this, AVEMainWaterMark.class);
                intent.putExtra("VideoPath", videoPath);
                startActivity(intent);
                break;
            case 3:

                intent = new Intent(this, AVEMainCompressor.class);
                intent.putExtra("VideoPath", videoPath);
                startActivity(intent);
                break;
            case 4:
                intent = new Intent(this, AVEMainPhotoExtractor.class);
                intent.putExtra("VideoPath", videoPath);
                startActivity(intent);

                break;
            case 6:
                intent = new Intent(this, AVEMainAudioAddRemove.class);
                intent.putExtra("VideoPath", videoPath);
                startActivity(intent);

                break;
            case 7:

                intent = new Intent(this, AVEMainVideoToGIF.class);
                intent.putExtra("VideoPath", videoPath);
                startActivity(intent);

                break;
            case 8:
                // Audio extraction is started only for files that carry an audio track; otherwise
                // a toast explains why nothing opens.
                if (isVideoHaveAudioTrack(videoPath)) {
                    intent = new Intent(this, AVEMainVideoToMp3.class);
                    intent.putExtra("VideoPath", videoPath);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "Video dont have any audio to extract", Toast.LENGTH_SHORT).show();
                }
                break;
            case 9:
                intent = new Intent(this, AVEMainSlowMotion.class);
                intent.putExtra("VideoPath", videoPath);
                startActivity(intent);
                break;
            case 10:
                intent = new Intent(this, AVEMainFastMotion1.class);
                intent.putExtra("VideoPath", videoPath);
                startActivity(intent);
                break;
            case 11:
                intent = new Intent(this, AVEVideoCutActivity.class);
                intent.putExtra("VideoPath", videoPath);
                startActivity(intent);
                break;
            case 12:

                // Reopens this screen with only a path extra and no "ActivityNo", so the new
                // instance has ACTIVITY 0.
                intent = new Intent(this, AVEChooseVideoActivity.class);
                intent.putExtra("VideoPath", videoPath);
                startActivity(intent);
                break;
            case 13:
                // Value 13 opens the same cropper screen as value 1.
                intent = new Intent(this, AVEMainCropper.class);
                intent.putExtra("VideoPath", videoPath);
                startActivity(intent);
                break;

            default:
                break;
        }

    }

    /**
     * Shows the empty label when value is 0 and hides it for any other count.
     */
    public void setTxt(int value) {
        if (value == 0) {
            txt_empty.setVisibility(View.VISIBLE);
        } else {
            txt_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the MediaStore query in the background behind a non-cancelable progress dialog; pd
     * stays reachable so onDestroy can dismiss it.
     */
    private class loadVideo extends AsyncTask<Void, Void, Boolean> {

        ProgressDialog pd = null;

        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(AVEChooseVideoActivity.this);
            pd.setMessage("Loading...");
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        public Boolean doInBackground(Void... arg0) {
            boolean flag = false;

            try {
                // Any exception from the query is treated the same as finding no videos.
                flag = getVideoList();
            } catch (Exception e) {
                flag = false;
            }

            return flag;
        }

        @Override
        public void onPostExecute(Boolean ret) {
            pd.dismiss();
            // On false no adapter is set, so the list stays empty and txt_empty stays hidden as
            // onCreate left it.
            if (ret) {
                adapter = new AVESelectVideoAdapter(AVEChooseVideoActivity.this, videoList, imgLoader);
                videogrid.setAdapter(adapter);
            }
        }

    }

}
