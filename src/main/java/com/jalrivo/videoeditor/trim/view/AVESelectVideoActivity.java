/*
 * Lets the user pick a video from the device's MediaStore and returns its file path to the caller
 * as an activity result. onCreate sets up the layout, banner and wake lock, then starts a
 * background task that queries all videos newest first and fills videoList. When the task ends,
 * and only if rows were found, it wraps that list in an adapter for the ListView. A toolbar search
 * swaps the title for an edit field whose text drives the adapter's filter. The adapter's row tap
 * calls callVideo, which puts the path on the launching intent and finishes.
 */
package com.jalrivo.videoeditor.trim.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.MediaStore.Video;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.ads.AdAdmob;
import com.jalrivo.videoeditor.trim.adapter.AVESelectVideoAdapter;
import com.jalrivo.videoeditor.trim.model.AVEVideoData;
import com.jalrivo.videoeditor.trim.util.AVEContentUtill;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.Locale;

public class AVESelectVideoActivity extends AppCompatActivity {

    private ListView videogrid;

    /**
     * Filled by no code in this class; getVideoList uses its own local cursor of the same name.
     */
    private Cursor videocursor;

    /**
     * Stays null when no videos were found, since the load task creates it only on success; the
     * search code checks for this.
     */
    private AVESelectVideoAdapter adapter;

    /**
     * Filled on the background thread by getVideoList and read by the adapter only after the task
     * finishes.
     */
    private ArrayList<AVEVideoData> videoList = new ArrayList<>();

    private ImageLoader imgLoader;

    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;

    private Toolbar mToolbar;
    private EditText edtSeach;
    /**
     * Decides whether back closes the search field or leaves the activity.
     */
    private boolean isSearchOpened = false;
    private MenuItem mSearchAction;
    private boolean RESULT_ACT = false;
    private loadVideo loadTask;

    @Override
    public void onDestroy() {
        // cancel(false) lets doInBackground run to its end but stops onPostExecute from running,
        // so the progress dialog must be dismissed here.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (loadTask != null) {
            loadTask.cancel(false);
            if (loadTask.pd != null && loadTask.pd.isShowing()) {
                loadTask.pd.dismiss();
            }
        }
        super.onDestroy();
        // Both ImageLoader caches are wiped when the activity goes away.
        if (imgLoader != null) {
            imgLoader.clearDiscCache();
            imgLoader.clearMemoryCache();
        }
    }

    @Override
    public void onBackPressed() {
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
        setContentView(R.layout.trim_lay_select_video);
        // With edge-to-edge drawing, the root view is padded by the system bar insets so content
        // is not drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        AdAdmob ad = new AdAdmob(this);
        ad.BannerAd((RelativeLayout) findViewById(R.id.banner), this);
        mToolbar = (Toolbar) findViewById(R.id.toolbar_video_select);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getIntent().getExtras() != null)
            RESULT_ACT = getIntent().getExtras().getBoolean("ResultACT", false);
        powerManager = (PowerManager) this.getSystemService(POWER_SERVICE);
        // Acquired in onResume and released in onPause, so the screen stays on only while the
        // activity is in front.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag:");
        initImageLoader();

        videogrid = (ListView) findViewById(R.id.VideogridView);

        // The task is kept in a field so onDestroy can cancel it and dismiss its dialog.
        loadTask = new loadVideo();
        loadTask.execute();

    }

    /**
     * Configures the shared ImageLoader singleton: RGB_565 bitmaps use two bytes per pixel, memory
     * entries are weakly held, and images fade in over 400 ms.
     */
    private void initImageLoader() {
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory()
                .cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(400)).build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .memoryCache(new WeakMemoryCache())
                .defaultDisplayImageOptions(defaultOptions).build();

        imgLoader = ImageLoader.getInstance();
        imgLoader.init(config);
    }

    @Override
    protected void onResume() {
        wakeLock.acquire();
        super.onResume();
    }

    @Override
    protected void onPause() {
        wakeLock.release();
        super.onPause();
    }

    /**
     * Shows a blocking progress dialog, loads the video list off the main thread, then installs
     * the adapter on the main thread.
     */
    private class loadVideo extends AsyncTask<Void, Void, Boolean> {
        ProgressDialog pd = null;

        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(AVESelectVideoActivity.this);
            pd.setMessage("Loading...");
            // The dialog cannot be dismissed by back, so the list cannot be searched before the
            // load ends.
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            return getVideoList();

        }

        @Override
        public void onPostExecute(Boolean result) {
            pd.dismiss();
            // False means the query returned no rows; the list is then left without an adapter.
            if (result) {
                adapter = new AVESelectVideoAdapter(AVESelectVideoActivity.this, videoList, imgLoader);
                videogrid.setAdapter(adapter);
            }
        }
    }

    /**
     * Queries MediaStore for all external videos ordered by _id descending, so the newest items
     * come first, and appends one entry per row to videoList. Returns false when there are no
     * rows.
     */
    public boolean getVideoList() {
        Uri mediaStoreUri;
        mediaStoreUri = Video.Media.EXTERNAL_CONTENT_URI;

        String[] MediaColumns =
                {
                        MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.DISPLAY_NAME,
                        Video.Media.DURATION
                };

        Cursor videocursor = managedQuery(mediaStoreUri, MediaColumns, null, null, " _id DESC");
        int count = videocursor.getCount();

        if (count <= 0) {
            return false;
        }
        videocursor.moveToFirst();

        for (int i = 0; i < count; i++) {
            // Each entry's URI is the external content URI with the row's _ID appended, giving the
            // item's own content URI that the adapter loads thumbnails from.
            videoList.add(new AVEVideoData(videocursor.getString(videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)), Uri.withAppendedPath(Video.Media.EXTERNAL_CONTENT_URI, AVEContentUtill.getLong(videocursor)), videocursor.getString(videocursor.getColumnIndex(Video.Media.DATA)), AVEContentUtill.getTime(videocursor, MediaStore.Video.Media.DURATION)));
            videocursor.moveToNext();
        }

        return true;

    }

    public void callVideo(String path) {
        // Reusing the launching intent returns any extras it carried, along with the chosen path
        // and isfrommain set to false.
        Intent intent = getIntent();
        intent.putExtra("videofilename", path);
        intent.putExtra("isfrommain", false);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_video, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Cached so handleMenuSearch can change the icon and click listener of the search item.
        mSearchAction = menu.findItem(R.id.action_search);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button is routed through onBackPressed so it also closes an open search first.
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_search) {
            handleMenuSearch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Toggles the search field in the action bar. Closing restores the title, hides the keyboard
     * and resets the filter; opening inflates the search bar, focuses it, shows the keyboard and
     * wires its text to the adapter's filter.
     */
    protected void handleMenuSearch() {
        ActionBar action = getSupportActionBar();

        if (isSearchOpened) { // test if the search is open
            action.setDisplayShowCustomEnabled(false);
            action.setDisplayShowTitleEnabled(true);

            // An empty list means no adapter was created, so only the keyboard is hidden; calling
            // filter then would fail on the null adapter.
            if (videoList.size() == 0) {


                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edtSeach.getWindowToken(), 2);


            } else {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null)
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                else
                    imm.hideSoftInputFromWindow(edtSeach.getWindowToken(), 0);
                // An empty query restores every video once the search closes.
                adapter.filter("");
            }

            mSearchAction.setIcon(getResources().getDrawable(R.drawable.search_unpress));
            // The listener returns false, so the click is not consumed and still reaches
            // onOptionsItemSelected, where it reopens the search.
            mSearchAction.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    return ignoreMenuItemClick(item);
                }
            });
            isSearchOpened = false;
        } else { // open the search entry

            action.setDisplayShowCustomEnabled(true); // enable it to display a
            // custom view in the action bar.
            action.setCustomView(R.layout.trim_search_bar);// add the custom view
            action.setDisplayShowTitleEnabled(false); // hide the title

            edtSeach = (EditText) action.getCustomView().findViewById(R.id.edtSearch); // the text editor

            edtSeach.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edtSeach, InputMethodManager.SHOW_IMPLICIT);

            edtSeach.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // no adapter exists when no videos were found
                    if (adapter == null) {
                        return;
                    }
                    String txt = edtSeach.getText().toString();
                    adapter.filter(txt.toLowerCase(Locale.getDefault()));

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });

            mSearchAction.setIcon(getResources().getDrawable(R.drawable.ic_close_search));

            isSearchOpened = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * For click listener of select; leaves the click unhandled.
     */
    public static boolean ignoreMenuItemClick(MenuItem item) {
        return false;
    }

}
