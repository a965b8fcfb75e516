/*
 * Copies the picked paths into the static photos list, checks them in the background with
 * LoadBitmap and hands the readable ones to AVEDemoPresenter, which plays and saves the movie. The
 * option panels pass their choices straight to the presenter. Static fields carry state between
 * screens: the editor replaces entries in photos and sets isBackFromEditor, onResume reloads, and
 * onNextClick takes the wake lock before the presenter saves.
 */
package com.jalrivo.videoeditor.phototovideo.sample;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hw.photomovie.render.GLTextureView;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.activities.ImagePickerActivity;
import com.jalrivo.videoeditor.databinding.MovieActivityDemoBinding;
import com.jalrivo.videoeditor.phototovideo.sample.activityAnim.AVEImage_Editor;
import com.jalrivo.videoeditor.phototovideo.sample.adapter.AVEMusic_Adpter_def;
import com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEMusic_Activity;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVEDurationView;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVEFilterItem;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVEMovieBottomView;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVEMovieFilterView;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVEMovieTransferView;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVETransferItem;
import com.jalrivo.videoeditor.utils.KSUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The movie maker. It shows the picked photos (KSUtil.videoPathList) as a movie and lets the user
 * choose its transition, filter, time per photo and music, edit the photos, and save it. The
 * presenter does the work; this screen holds the views and the shared state the other movie
 * screens read.
 */
public class AVEDemoActivity extends AppCompatActivity implements AVEIDemoView, AVEMovieBottomView.MovieBottomCallback {
    /**
     * Request codes that onActivityResult uses to tell the music picker's result from the photo
     * picker's result.
     */
    private static final int REQUEST_MUSIC = 301;
    private static final int REQUEST_ADD_PHOTOS = 302;

    /**
     * The photos of the movie, in order. The photo editor screens change this list in place.
     */
    public static ArrayList<String> photos = new ArrayList<>();
    public static ImageView playPause;
    /**
     * Static so that the static LoadBitmap task can show and hide the progress view without
     * holding this activity.
     */
    public static LinearLayout demo_view_progress;
    public static boolean recordInProgress;
    /**
     * Held while a video is saved; the presenter releases it when the preview opens.
     */
    public static PowerManager.WakeLock mWakeLock;
    /**
     * Set when a photo of the last load could not be read.
     */
    public static boolean mWentWrong;
    /**
     * Set by AVEEditImageActivity.save and cleared by onResume after it triggers one reload.
     */
    public static boolean isBackFromEditor;
    /**
     * Static so that LoadBitmap can hand results to the presenter; onPostExecute drops results
     * while it is null.
     */
    public static AVEDemoPresenter mDemoPresenter;

    MovieActivityDemoBinding binding;
    AVEMovieFilterView mFilterView;
    AVEMovieTransferView mTransferView;
    AVEDurationView mDurationView;
    AVEMusic_Adpter_def mDefaultMusicAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MovieActivityDemoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A fresh list on every start, filled by copying, so later edits never change
        // KSUtil.videoPathList.
        photos = new ArrayList<>();
        if (KSUtil.videoPathList != null) {
            photos.addAll(KSUtil.videoPathList);
        }
        // Resets the static flags that a previous movie could have left set.
        recordInProgress = false;
        mWentWrong = false;
        isBackFromEditor = false;
        playPause = binding.playPause;
        demo_view_progress = binding.demoViewProgress;

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "QuickVideoEditor:PhotoToVideo");
        // Not reference counted: one release frees the lock however many times acquire was called,
        // for example after two taps on next.
        mWakeLock.setReferenceCounted(false);

        binding.movieMenuFilterStub.setLayoutResource(R.layout.movie_demo_filter_layout);
        // Each stub gets its layout and is inflated once; the cast relies on that layout's root
        // being the panel view.
        mFilterView = (AVEMovieFilterView) binding.movieMenuFilterStub.inflate();
        binding.movieMenuTransferStub.setLayoutResource(R.layout.movie_demo_transfer_layout);
        mTransferView = (AVEMovieTransferView) binding.movieMenuTransferStub.inflate();
        binding.movieMenuDurationStub.setLayoutResource(R.layout.movie_duration_layout);
        mDurationView = (AVEDurationView) binding.movieMenuDurationStub.inflate();
        // Passing null hides all panels, so the screen opens with none shown.
        showMenu(null);

        // A new movie starts without music.
        com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.selected_music = -1;
        com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.selectedMusicFileName = null;
        com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.isDefaultMusic = false;

        mDemoPresenter = new AVEDemoPresenter();
        mDemoPresenter.attachView(this);
        mFilterView.setFilterCallback(mDemoPresenter);
        mTransferView.setTransferCallback(mDemoPresenter);
        mDurationView.setCallback(mDemoPresenter);
        binding.movieBottomLayout.getRoot().setCallback(this);

        // android.resource uris point at the raw resources, so the built-in tracks can be played
        // like any other uri.
        String base = "android.resource://" + getPackageName() + "/";
        mDefaultMusicAdapter = new AVEMusic_Adpter_def(this,
                new ArrayList<>(Arrays.asList("Music 1", "Music 2", "Music 3")),
                new ArrayList<>(Arrays.asList(base + R.raw.music, base + R.raw.music_2, base + R.raw.music_3)));
        binding.rvDefaultMusic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvDefaultMusic.setAdapter(mDefaultMusicAdapter);

        binding.back.setOnClickListener(v -> onBackPressed());
        binding.nextButton.setOnClickListener(v -> onNextClick());
        binding.playPause.setOnClickListener(v -> togglePlay());
        binding.glTexture.setOnClickListener(v -> togglePlay());
        binding.deviceMusic.setOnClickListener(v -> {
            // The movie is paused so that it does not keep playing behind the music picker.
            AVEDemoPresenter.mPhotoMoviePlayer.pause();
            startActivityForResult(new Intent(this, AVEMusic_Activity.class), REQUEST_MUSIC);
        });
        View.OnClickListener addPhotos = v -> {
            // Example: with a limit of 30 and 28 photos, room is 2, and the picker is asked for
            // between 1 and 2 more.
            int room = ImagePickerActivity.limitImageMax - photos.size();
            if (room <= 0) {
                Toast.makeText(this, "Limit " + ImagePickerActivity.limitImageMax + " images", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, ImagePickerActivity.class);
            intent.putExtra(ImagePickerActivity.KEY_LIMIT_MAX_IMAGE, room);
            intent.putExtra(ImagePickerActivity.KEY_LIMIT_MIN_IMAGE, 1);
            startActivityForResult(intent, REQUEST_ADD_PHOTOS);
        };
        binding.movieAdd.setOnClickListener(addPhotos);
        binding.movieAddFloat.setOnClickListener(addPhotos);

        // A copy is passed, so changes to photos while the check runs do not affect the loop over
        // the paths.
        new LoadBitmap().execute(new ArrayList<>(photos));
    }

    private void togglePlay() {
        if (AVEDemoPresenter.mPhotoMoviePlayer.isPlaying()) {
            AVEDemoPresenter.mPhotoMoviePlayer.pause();
            playPause.setVisibility(View.VISIBLE);
            playPause.setImageResource(R.drawable.ic_play);
        } else {
            AVEDemoPresenter.mPhotoMoviePlayer.start();
            playPause.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one of the option panels (or none) below the movie.
     */
    private void showMenu(View menu) {
        View[] menus = {mFilterView, mTransferView, mDurationView, binding.musicLayout};
        for (View each : menus) {
            // Toggles: tapping the open panel's button again hides it, because it is already
            // visible; every other panel is always hidden.
            each.setVisibility(each == menu && each.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onTransferClick() {
        showMenu(mTransferView);
    }

    @Override
    public void onFilterClick() {
        showMenu(mFilterView);
    }

    @Override
    public void onDurationClick() {
        showMenu(mDurationView);
    }

    @Override
    public void onMusicClick() {
        showMenu(binding.musicLayout);
    }

    @Override
    public void onEditClick() {
        AVEDemoPresenter.mPhotoMoviePlayer.pause();
        startActivity(new Intent(this, AVEImage_Editor.class));
    }

    @Override
    public void onNextClick() {
        // With fewer than two photos the tap is ignored without any message.
        if (photos.size() < 2) {
            return;
        }
        // The 30-minute timeout ends the lock even if the presenter never releases it.
        mWakeLock.acquire(30 * 60 * 1000L);
        mDemoPresenter.saveVideo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results, from either picker, change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String trimmed = com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.selectedMusicFileName;
        if (requestCode == REQUEST_MUSIC && (data.getData() != null || trimmed != null)) {
            // The trimmed track: its path is already in AVEUtils.selectedMusicFileName, and its
            // MediaStore uri is the result's data when the insert succeeded.
            Uri music = data.getData();
            // The MediaStore uri is used when there is one; otherwise the trimmed file's path is
            // used.
            if (music != null) {
                mDemoPresenter.setMusic(music);
            } else {
                mDemoPresenter.setMusic(trimmed);
            }
            // Clears the built-in track selection, and the adapter redraws so that no built-in
            // track shows as chosen.
            com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.selected_music = -1;
            com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.isDefaultMusic = false;
            mDefaultMusicAdapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_ADD_PHOTOS) {
            ArrayList<String> added = data.getStringArrayListExtra(ImagePickerActivity.KEY_DATA_RESULT);
            if (added != null && !added.isEmpty()) {
                // New photos are added at the end, and the whole list is checked and reloaded
                // again.
                photos.addAll(added);
                new LoadBitmap().execute(new ArrayList<>(photos));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isBackFromEditor) {
            // The flag is cleared first, so each return from the editor reloads only once.
            isBackFromEditor = false;
            new LoadBitmap().execute(new ArrayList<>(photos));
        }
        mDemoPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDemoPresenter.onPause();
        try {
            // Errors are swallowed here, for example when the shared player is null or has already
            // been released.
            if (com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.mediaPlayer.isPlaying()) {
                com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.mediaPlayer.pause();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public GLTextureView getGLView() {
        return binding.glTexture;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setFilters(List<AVEFilterItem> items) {
        mFilterView.setItemList(items);
    }

    @Override
    public void setTransfers(List<AVETransferItem> items) {
        mTransferView.setItemList(items);
    }

    /**
     * Checks off the main thread that each photo can be read, then gives the readable ones to the
     * presenter, which builds the movie from them. mWentWrong tells whether any was dropped.
     */
    public static class LoadBitmap extends AsyncTask<ArrayList<String>, Void, ArrayList<String>> {

        @Override
        protected void onPreExecute() {
            // The null check lets the task run when no screen has set the progress view.
            if (demo_view_progress != null) demo_view_progress.setVisibility(View.VISIBLE);
        }

        @SafeVarargs
        @Override
        protected final ArrayList<String> doInBackground(ArrayList<String>... lists) {
            ArrayList<String> readable = new ArrayList<>();
            boolean wentWrong = false;
            for (ArrayList<String> list : lists) {
                for (String path : list) {
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    // A header-only decode, the same test the editor uses: a size that is not
                    // positive marks the photo as unreadable.
                    BitmapFactory.decodeFile(path, bounds);
                    if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                        readable.add(path);
                    } else {
                        wentWrong = true;
                    }
                }
            }
            // Written on the background thread; onPostExecute runs after doInBackground returns
            // and reads it on the main thread.
            mWentWrong = wentWrong;
            return readable;
        }

        @Override
        protected void onPostExecute(ArrayList<String> readable) {
            if (demo_view_progress != null) demo_view_progress.setVisibility(View.GONE);
            if (mDemoPresenter == null) {
                return;
            }
            if (mWentWrong) {
                // Unreadable paths are removed from photos; for example, [a, b, c] with b
                // unreadable becomes [a, c].
                photos.retainAll(readable);
            }
            // The presenter always gets the readable paths, even when nothing was dropped.
            mDemoPresenter.onPhotoPick(readable);
        }
    }
}
