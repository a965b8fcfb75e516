/*
 * Hosts the creations screen: a TabLayout of 13 categories over a ViewPager of fragments, plus a
 * banner ad and a fullscreen ad. onCreate reads the starting tab from the launching Intent into
 * the "SelectedTab" preference, then adds the tab labels and the fragments in matching order.
 * onResume builds the pager from that list, opens the stored tab and keeps the preference updated
 * as tabs change. The "isActive" preference is false while the screen is resumed and true after
 * pause or destroy.
 */
package com.jalrivo.videoeditor.mycreation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.ads.AdAdmob;

import java.util.ArrayList;
import java.util.List;

public class AVEMyCreation extends AppCompatActivity
        implements Tab6AddRemoveAudio.OnFragmentInteractionListener, Tab8VideoToMP3.OnFragmentInteractionListener, Tab2WaterMark.OnFragmentInteractionListener,
        Tab5Collage.OnFragmentInteractionListener, Tab0Crop.OnFragmentInteractionListener, Tab1Crop.OnFragmentInteractionListener, Tab4PhotoFromVideo.OnFragmentInteractionListener, Tab3Compressor.OnFragmentInteractionListener,
        Tab7GIF.OnFragmentInteractionListener, Tab9SlowMotion.OnFragmentInteractionListener, Tab10FastMotion.OnFragmentInteractionListener,
        Tab13Merge.OnFragmentInteractionListener, Tab12PhotoToVideo.OnFragmentInteractionListener, Tab11Trim.OnFragmentInteractionListener,
        Tab15Reverse.OnFragmentInteractionListener, AVEFragmentCommunicator {
    private TabLayout tabLayout;
    private Toolbar toolbar;
    /**
     * tabpos is the tab that comes from the Intent; tab_position is the one read back from
     * preferences and updated when a tab is selected.
     */
    private int tabpos, tab_position;
    /**
     * Page i of the pager is fragment i, so this order must match the order of the tab labels
     * added in onCreate.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private SharedPreferences sharedPrefs1;
    private ProgressDialog progressDialog;
    private boolean restoreOp = false;
    private FrameLayout adContainerView;
    String TAG = "adsLog";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_my_creation);
        // Pads the root view by the system bar insets, because EdgeToEdge otherwise lets content
        // draw under those bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.drawer_layout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        // Ads load before the toolbar and tabs are set up; the banner goes into the banner
        // RelativeLayout.
        AdAdmob admob = new AdAdmob(this);
        admob.BannerAd((RelativeLayout) findViewById(R.id.banner), this);
        admob.FullscreenAd(this);

        toolbar = findViewById(R.id.toolbar_received_data);
        setSupportActionBar(toolbar);

        tabLayout = findViewById(R.id.tablayout_received_data);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        sharedPrefs1 = PreferenceManager.getDefaultSharedPreferences(this);

        Intent intent = getIntent();
        // The tab is written to preferences here and onResume opens it later. Without the extra,
        // the tab is 0.
        if (intent != null) {
            tabpos = intent.getIntExtra("TabPosition", 0);
            sharedPrefs1.edit().putInt("SelectedTab", tabpos).apply();
            restoreOp = intent.getBooleanExtra("StartRestoreOP", false);
        } else {
            sharedPrefs1.edit().putInt("SelectedTab", 0).apply();
        }

        View ivBack = findViewById(R.id.btn_back_data);
        ivBack.setOnClickListener(this::onBackClick);

        // Each label is followed by its fragment, so index i matches in both lists. The "Edit
        // Video" label pairs with Tab0Crop and "Photos" pairs with Tab4PhotoFromVideo.
        tabLayout.addTab(tabLayout.newTab().setText("Edit Video"));
        mFragmentList.add(new Tab0Crop());
        tabLayout.addTab(tabLayout.newTab().setText("Crop"));
        mFragmentList.add(new Tab1Crop());
        tabLayout.addTab(tabLayout.newTab().setText("Watermark"));
        mFragmentList.add(new Tab2WaterMark());
        tabLayout.addTab(tabLayout.newTab().setText("Compressor"));
        mFragmentList.add(new Tab3Compressor());

        tabLayout.addTab(tabLayout.newTab().setText("Photos"));
        mFragmentList.add(new Tab4PhotoFromVideo());

        tabLayout.addTab(tabLayout.newTab().setText("Add/Remove Audio"));
        mFragmentList.add(new Tab6AddRemoveAudio());

        tabLayout.addTab(tabLayout.newTab().setText("GIF"));
        mFragmentList.add(new Tab7GIF());

        tabLayout.addTab(tabLayout.newTab().setText("MP3"));
        mFragmentList.add(new Tab8VideoToMP3());


        tabLayout.addTab(tabLayout.newTab().setText("Slow Motion"));
        mFragmentList.add(new Tab9SlowMotion());

        tabLayout.addTab(tabLayout.newTab().setText("Fast Motion"));
        mFragmentList.add(new Tab10FastMotion());

        tabLayout.addTab(tabLayout.newTab().setText("Trim"));
        mFragmentList.add(new Tab11Trim());

        tabLayout.addTab(tabLayout.newTab().setText("Photo to Video"));
        mFragmentList.add(new Tab12PhotoToVideo());

        tabLayout.addTab(tabLayout.newTab().setText("Reverse"));
        mFragmentList.add(new Tab15Reverse());
    }

    public void onBackClick(View V) {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume: a new pager adapter is built from the same fragment list, and the
        // listeners below are added to the same views again each time.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager_received_data);
        // The tab count passed in is 13, the same as the size of mFragmentList.
        AVEPagerAdapter adapter = new AVEPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), mFragmentList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Reads the tab stored by onCreate or by the last selection, so coming back to the screen
        // reopens the last tab.
        tab_position = sharedPrefs1.getInt("SelectedTab", 0);
        viewPager.setCurrentItem(tab_position);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Saves the choice before moving the pager, so a later resume restores it.
                tab_position = tabLayout.getSelectedTabPosition();
                sharedPrefs1.edit().putInt("SelectedTab", tab_position).apply();
                viewPager.setCurrentItem(tab.getPosition(), true);
                int prev = viewPager.getNextFocusLeftId();
                int next = viewPager.getNextFocusRightId();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Stays false while the screen is in the foreground; onPause and onDestroy set it back to
        // true.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("isActive", false).apply();
    }


    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    @Override
    public void onPause() {
        super.onPause();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("isActive", true).apply();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("isActive", true).apply();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void passDataToFragment(Adapter adapter) {

    }

    /**
     * Background task whose only visible step is a progress dialog shown before its empty
     * background step; the dialog cannot be closed by touching outside it or by pressing back.
     */
    private class LoadView extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(AVEMyCreation.this);
            progressDialog.setMessage("Please wait..");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return null;
        }
    }

}
