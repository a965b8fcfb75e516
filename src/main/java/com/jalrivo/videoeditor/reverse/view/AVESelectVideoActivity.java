/*
 * Lists the device's videos from MediaStore, newest first, and lets the user pick one to return as
 * this activity's result. An AsyncTask runs the query behind a progress dialog, then creates the
 * adapter and binds it to the list view. A toolbar search toggle swaps the title for a text field,
 * and each edit filters the adapter. A tapped row reaches callVideo through the adapter, which
 * sets the path as the result and finishes. A screen wake lock is held from onResume to onPause.
 */
package com.jalrivo.videoeditor.reverse.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.MediaStore;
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
import com.jalrivo.videoeditor.reverse.adapter.AVESelectVideoAdapter;
import com.jalrivo.videoeditor.reverse.model.AVEVideoData;
import com.jalrivo.videoeditor.reverse.util.AVEContentUtill;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.Locale;

public class AVESelectVideoActivity extends AppCompatActivity {

    private ListView videogrid;
    private Cursor videocursor;
    private ImageLoader imgLoader;
    private AVESelectVideoAdapter adapter;
    private Toolbar mToolbar;
    private boolean isSearchOpened = false;
    private EditText edtSeach;
    private MenuItem mSearchAction;
    private PowerManager pm;
    private PowerManager.WakeLock wl;
    /**
     * Filled by getVideoList on the worker thread and then handed to the adapter, which copies it.
     */
    private ArrayList<AVEVideoData> videoList = new ArrayList<>();
    /**
     * Read from the "ResultACT" extra and defaults to false when there are no extras.
     */
    private boolean RESULT_ACT = false;
    /**
     * Kept so onDestroy can cancel the load and dismiss its dialog.
     */
    private loadVideo loadTask;

    public void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (loadTask != null) {
            // cancel(false) does not interrupt a running query, but AsyncTask then calls
            // onCancelled instead of onPostExecute, so no adapter is bound to the destroyed
            // activity.
            loadTask.cancel(false);
            // The dialog is dismissed here because a cancelled task never reaches the dismiss in
            // onPostExecute.
            if (loadTask.pd != null && loadTask.pd.isShowing()) {
                loadTask.pd.dismiss();
            }
        }
        super.onDestroy();
        if (imgLoader != null) {
            imgLoader.clearDiscCache();
            imgLoader.clearMemoryCache();
        }
    }

    public void onBackPressed() {
        // Back closes an open search bar before it leaves the screen.
        if (this.isSearchOpened) {
            handleMenuSearch();
        } else {
            super.onBackPressed();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.trim_lay_select_video);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // With edge-to-edge enabled, this padding keeps content clear of the status and
            // navigation bars.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        new AdAdmob(this).BannerAd((RelativeLayout) findViewById(R.id.banner), this);
        mToolbar = (Toolbar) findViewById(R.id.toolbar_video_select);
        setSupportActionBar(this.mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getIntent().getExtras() != null) {
            RESULT_ACT = getIntent().getExtras().getBoolean("ResultACT", false);
        }
        pm = (PowerManager) getSystemService(POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed, while held. Acquire and release are
        // paired in onResume and onPause.
        wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag:");
        initImageLoader();
        this.videogrid = (ListView) findViewById(R.id.VideogridView);
        loadVideo lv = new loadVideo();
        lv.execute();
        // The running task is stored so onDestroy can reach it.
        loadTask = lv;
    }

    /**
     * Configures the shared ImageLoader singleton with a weak-reference memory cache, memory and
     * disk caching, RGB_565 bitmaps (2 bytes per pixel instead of 4) and a 400 ms fade-in.
     */
    private void initImageLoader() {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).memoryCache(new WeakMemoryCache()).defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(400)).build()).build();
        this.imgLoader = ImageLoader.getInstance();
        this.imgLoader.init(config);
    }

    protected void onResume() {
        // A wake lock is reference counted by default, so each acquire here is matched by the
        // release in onPause.
        this.wl.acquire();
        super.onResume();
    }

    protected void onPause() {
        this.wl.release();
        super.onPause();
    }

    /**
     * Runs on the AsyncTask worker thread. It adds one AVEVideoData per MediaStore row and returns
     * false when there are no rows, which leaves the list without an adapter.
     */
    public boolean getVideoList()
    {
        Cursor cursor = null;
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String MEDIA_DURATION = MediaStore.Video.Media.DURATION;
        String[] projection = { MediaStore.Video.Media.DATA , MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME,MEDIA_DURATION};
        // Sorting by _id descending puts the most recently added videos first.
        cursor = AVESelectVideoActivity.this.managedQuery(uri, projection, null, null, " _id DESC");
        int videoCount = cursor.getCount();
        if (videoCount > 0) {
            // The cursor must be on the first row before reading. The loop then advances it
            // exactly getCount times.
            cursor.moveToFirst();
            for (int i = 0; i < videoCount; i++) {
                // Each row gives its display name, a content URI built from _ID (for example, _ID
                // 42 gives EXTERNAL_CONTENT_URI/42), the file path from DATA and the formatted
                // duration.
                videoList.add(new AVEVideoData(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)), Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, AVEContentUtill.getLong(cursor)), cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)),AVEContentUtill.getTime(cursor,MEDIA_DURATION)));
                cursor.moveToNext();
            }
            return true;
        }else {
            return false;
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
     * thread.
     */
    private class loadVideo extends AsyncTask<Void, Void, Boolean> {

        ProgressDialog pd = null;

        protected void onPreExecute() {
            pd = new ProgressDialog(AVESelectVideoActivity.this);
            pd.setMessage("Loading...");
            // The dialog cannot be cancelled, so the user waits until the query finishes.
            pd.setCancelable(false);
            pd.show();
        }

        public Boolean doInBackground(Void... arg0) {
            return getVideoList();
        }

        public void onPostExecute(Boolean result) {
            pd.dismiss();
            // The adapter is created only when videos were found. Until then adapter stays null,
            // which the search code checks for.
            if (result.booleanValue()) {
                adapter = new AVESelectVideoAdapter(AVESelectVideoActivity.this, videoList, imgLoader);
                videogrid.setAdapter(adapter);
            }
        }
    }

    /**
     * Puts the path in the launching intent under "videofilename", with "isfrommain" set to false,
     * returns it with RESULT_OK and closes this screen.
     */
    public void callVideo(String videoFile) {
        Intent intent = getIntent();
        intent.putExtra("videofilename", videoFile);
        intent.putExtra("isfrommain", false);
        AVESelectVideoActivity.this.setResult(RESULT_OK, intent);
        AVESelectVideoActivity.this.finish();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_video, menu);
        return true;
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        // The search item is captured here, before the menu is shown, so handleMenuSearch can
        // change its icon and listener.
        this.mSearchAction = menu.findItem(R.id.action_search);
        return super.onPrepareOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Home acts as back, so it also closes an open search bar.
            onBackPressed();
        } else if (itemId == R.id.action_search) {
            handleMenuSearch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Toggles the search bar. Opening it replaces the toolbar title with an EditText, shows the
     * keyboard and starts live filtering. Closing it restores the title, hides the keyboard and
     * resets the filter.
     */
    protected void handleMenuSearch() {
        ActionBar action = getSupportActionBar();
        if (this.isSearchOpened) {
            action.setDisplayShowCustomEnabled(false);
            action.setDisplayShowTitleEnabled(true);
            // An empty list is taken to mean no adapter exists, so only the keyboard is hidden and
            // filter is not called.
            if (videoList.size() == 0) {
                ((InputMethodManager) getApplicationContext().getSystemService("input_method")).hideSoftInputFromWindow(this.edtSeach.getWindowToken(), 2);
            } else {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService("input_method");
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } else {
                    imm.hideSoftInputFromWindow(this.edtSeach.getWindowToken(), 0);
                }
                // An empty filter brings back every video when the search closes.
                adapter.filter("");
            }
            this.mSearchAction.setIcon(getResources().getDrawable(R.drawable.search_unpress));
            // Returning false leaves the click unhandled, so it goes on to onOptionsItemSelected,
            // which reopens the search.
            this.mSearchAction.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    return false;
                }
            });
            this.isSearchOpened = false;
            return;
        }
        action.setDisplayShowCustomEnabled(true);
        action.setCustomView((int) R.layout.trim_search_bar);
        action.setDisplayShowTitleEnabled(false);
        // Each time the search opens, the search bar layout is inflated again, so the watcher
        // below is attached to a new EditText.
        this.edtSeach = (EditText) action.getCustomView().findViewById(R.id.edtSearch);
        this.edtSeach.requestFocus();
        ((InputMethodManager) getSystemService("input_method")).showSoftInput(this.edtSeach, 1);
        this.edtSeach.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            public void afterTextChanged(Editable arg0) {
                // the adapter only exists once videos were found
                if (adapter != null) {
                    // The text is lowercased here and again inside filter, which gives the same
                    // result.
                    adapter.filter(AVESelectVideoActivity.this.edtSeach.getText().toString().toLowerCase(Locale.getDefault()));
                }
            }
        });
        // The close icon marks that the same menu item will now close the search.
        this.mSearchAction.setIcon(getResources().getDrawable(R.drawable.ic_close_search));
        this.isSearchOpened = true;
        return;
    }

    public void onStop() {
        super.onStop();
    }
}
