/*
 * Builds a photo slideshow preview, lets the user change its transition, filter and music, and
 * records the result to an MP4 file. attachView must run first, because it fills the filter and
 * transition lists and creates the renderer and the static player that most other methods use.
 * onPhotoPick then builds the movie from the photo paths. onTransferSelect, onMovieEnd and
 * setMusic rebuild or reconfigure the player, and add_music cuts a clip the length of the movie
 * from the chosen track. saveVideo, onPause and onResume share the static flags isNotPaused and
 * videoCreated, which decide when the preview screen opens.
 */
package com.jalrivo.videoeditor.phototovideo.sample;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.phototovideo.sample.activityAnim.AVEPhotoToVideoPreviewActivity;
import com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEMusic_Activity;
import com.jalrivo.videoeditor.phototovideo.sample.trimmer.AVECheapMP3;
import com.jalrivo.videoeditor.phototovideo.sample.trimmer.AVECheapSoundFile;
import com.jalrivo.videoeditor.phototovideo.sample.trimmer.AVEUtil;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVEDurationView;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVEFilterItem;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVEFilterType;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVEMovieFilterView;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVEMovieTransferView;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVETransferItem;
import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.PhotoMovieFactory;
import com.hw.photomovie.PhotoMoviePlayer;
import com.hw.photomovie.model.PhotoData;
import com.hw.photomovie.model.PhotoSource;
import com.hw.photomovie.model.SimplePhotoData;
import com.hw.photomovie.record.GLMovieRecorder;
import com.hw.photomovie.render.GLSurfaceMovieRenderer;
import com.hw.photomovie.render.GLTextureMovieRender;
import com.hw.photomovie.render.GLTextureView;
import com.hw.photomovie.timer.IMovieTimer;
import com.hw.photomovie.util.MLog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class AVEDemoPresenter implements AVEMovieFilterView.FilterCallback,
        IMovieTimer.MovieListener, AVEMovieTransferView.TransferCallback, AVEDurationView.DurationCallback {

    /**
     * Static, so it outlives this presenter; each attachView replaces it with a new player bound
     * to the current view.
     */
    public static PhotoMoviePlayer mPhotoMoviePlayer;
    private AVEIDemoView mDemoView;
    private GLSurfaceMovieRenderer mMovieRenderer;
    private PhotoMovie mPhotoMovie;
    private Uri mMusicUri;
    /**
     * Set only when a recording finishes; onResume needs it together with videoCreated to open the
     * preview after a deferred save.
     */
    File outputFile;
    /**
     * Set to true after a successful recording has been scanned, and cleared by onResume once it
     * has navigated to the preview.
     */
    public static boolean videoCreated;
    /**
     * saveVideo and onResume set this to true and onPause sets it to false. It decides whether the
     * record callback may navigate away.
     */
    public static boolean isNotPaused = true;
    /**
     * Returns true for every progress report and does nothing else; it is passed to
     * AVECheapSoundFile.create in add_music.
     */
    final AVECheapSoundFile.ProgressListener listener = new AVECheapSoundFile.ProgressListener() {
        public boolean reportProgress(double fractionComplete) {

            return true;
        }
    };

    /**
     * The order matters: the two list setups push items into the view, and initMoviePlayer needs
     * the view's GL surface and activity.
     */
    public void attachView(AVEIDemoView view) {
        mDemoView = view;
        initFilters();
        initTransfers();
        initMoviePlayer();
    }

    /**
     * Starts as WINDOW, the first transition in the list; onTransferSelect changes it, and
     * startPlay and saveVideo read it.
     */
    private PhotoMovieFactory.PhotoMovieType mMovieType = PhotoMovieFactory.PhotoMovieType.WINDOW;
    /**
     * Position matters: onPhotoPick looks up the transition type by
     * AVEMovieTransferView.mCheckIndex, so this order must match the order the transfer view
     * shows.
     */
    List<AVETransferItem> items = new LinkedList<>();

    /**
     * Valid only after onPhotoPick or startPlay has generated mPhotoMovie.
     */
    public int getDuration() {
        return mPhotoMovie.getDuration();
    }

    private void initTransfers() {
        // Cleared first so that calling attachView again does not append a second copy of the
        // seven transitions.
        items.clear();
        items.add(new AVETransferItem(R.drawable.ic_window, "Window", PhotoMovieFactory.PhotoMovieType.WINDOW));
        items.add(new AVETransferItem(R.drawable.ic_gradient, "Gradient", PhotoMovieFactory.PhotoMovieType.GRADIENT));
        items.add(new AVETransferItem(R.drawable.ic_translation, "Translation", PhotoMovieFactory.PhotoMovieType.SCALE_TRANS));

        items.add(new AVETransferItem(R.drawable.ic_thaw, "Thaw", PhotoMovieFactory.PhotoMovieType.THAW));

        items.add(new AVETransferItem(R.drawable.ic_scale, "Scale", PhotoMovieFactory.PhotoMovieType.SCALE));
        items.add(new AVETransferItem(R.drawable.ic_left_to_right, "RightLeft", PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS));
        items.add(new AVETransferItem(R.drawable.ic_up_down, "UpDown", PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS));

        mDemoView.setTransfers(items);
    }

    private void initFilters() {
        LinkedList<AVEFilterItem> items = new LinkedList<>();
        items.add(new AVEFilterItem(R.drawable.filter_default, "None", AVEFilterType.NONE));
        items.add(new AVEFilterItem(R.drawable.snow, "Snow", AVEFilterType.SNOW));
        items.add(new AVEFilterItem(R.drawable.gray, "Inkwell", AVEFilterType.GRAY));
        items.add(new AVEFilterItem(R.drawable.l1, "Earlybird", AVEFilterType.LUT1));
        items.add(new AVEFilterItem(R.drawable.cameo, "Slate", AVEFilterType.CAMEO));
        items.add(new AVEFilterItem(R.drawable.l2, "Lomo-fi", AVEFilterType.LUT2));
        items.add(new AVEFilterItem(R.drawable.l3, "Sutro", AVEFilterType.LUT3));
        items.add(new AVEFilterItem(R.drawable.l4, "Lilly", AVEFilterType.LUT4));
        items.add(new AVEFilterItem(R.drawable.l5, "Sharp", AVEFilterType.LUT5));
        mDemoView.setFilters(items);
    }

    private void initMoviePlayer() {
        // The preview renderer draws into the view's GLTextureView; saveVideo later copies its
        // current filter into the offscreen recorder.
        mMovieRenderer = new GLTextureMovieRender(mDemoView.getGLView());

        mPhotoMoviePlayer = new PhotoMoviePlayer(mDemoView.getActivity().getApplicationContext());
        mPhotoMoviePlayer.setMovieRenderer(mMovieRenderer);
        mPhotoMoviePlayer.setMovieListener(this);
        // With looping off the player reaches its end and calls onMovieEnd, which reloads the
        // photos and shows the play button.
        mPhotoMoviePlayer.setLoop(false);
        // This first listener does nothing once preparation finishes; onTransferSelect and
        // onPhotoPick install their own listeners, which start playback or seek.
        mPhotoMoviePlayer.setOnPreparedListener(new PhotoMoviePlayer.OnPreparedListener() {
            @Override
            public void onPrepared(PhotoMoviePlayer player, int prepared, int total) {
                mDemoView.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onError(PhotoMoviePlayer player) {
                MLog.i("onPrepare", "onPrepare error");
            }

            @Override
            public void onPreparing(PhotoMoviePlayer player, float progress) {
            }
        });
    }

    /**
     * Generates the movie with the current transition type, then prepares it; this only works once
     * initMoviePlayer has created the player.
     */
    private void startPlay(PhotoSource resource) {
        mPhotoMovie = PhotoMovieFactory.generatePhotoMovie(resource, mMovieType);
        mPhotoMoviePlayer.setDataSource(mPhotoMovie);
        mPhotoMoviePlayer.prepare();
    }

    public void detachView() {
        mDemoView = null;
    }

    @Override
    public void onFilterSelect(AVEFilterItem item) {
        // The new filter takes effect on the live renderer, and playback restarts so the user sees
        // it at once.
        mMovieRenderer.setMovieFilter(item.initFilter());
        mPhotoMoviePlayer.start();
        AVEDemoActivity.playPause.setVisibility(View.GONE);
    }

    @Override
    public void onMoviedPaused() {
        mPhotoMoviePlayer.pause();
    }

    @Override
    public void onMovieEnd() {
        // Rebuilds the movie from the same photo list; onPhotoPick's listener then seeks to 100 ms
        // instead of playing, so the preview rests on an early frame with the play icon shown.
        onPhotoPick(AVEDemoActivity.photos);
        AVEDemoActivity.playPause.setVisibility(View.VISIBLE);
        AVEDemoActivity.playPause.setImageResource(R.drawable.ic_play);
    }

    @Override
    public void onMovieStarted() {

    }

    @Override
    public void onMovieUpdate(int elapsedMillisecond) {
    }

    @Override
    public void onMovieResumed() {

    }

    /**
     * Stops the music preview, writes the slice of AVEUtils.inputMusicFile that starts at the
     * chosen position and lasts as long as the movie to a temp MP3, registers it with MediaStore,
     * and schedules runnableForProgress to attach it to the player.
     */
    public void add_music() {

        try {
            com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.mediaPlayer.stop();

            File tempMP3File = new File(AVEUtils.APP_DRIECTORY_TEMP);
            if (!tempMP3File.exists()) {
                tempMP3File.mkdirs();
            }

            Random r = new Random();

            // The name comes from a random int, which may be negative; a file already at that path
            // is deleted so WriteFile starts from an empty file.
            String outPutFileName = AVEUtils.APP_DRIECTORY_TEMP + "/" + r.nextInt() + ".mp3";
            File f = new File(outPutFileName);
            if (f.exists()) {
                f.delete();
            }
            AVECheapSoundFile soundFile = AVECheapSoundFile.create(com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.inputMusicFile,
                    listener);

            long file_size = 0;

            int sampleRate = soundFile.getSampleRate();
            // Despite its name, this holds the samples per frame, which secondsToFrames needs
            // alongside the sample rate.
            int framesPerSecond = soundFile.getSamplesPerFrame();

            // Cut the part of the track that starts at the chosen position and lasts as long as the movie
            int startFrame_src = AVEUtil.secondsToFrames(
                    AVEMusic_Activity.mStartPOS / 1000,
                    sampleRate, framesPerSecond);
            // With mStartPOS 5000 and mMovieDuration 12000, the start is at 5 s and the end at 17
            // s, so mNumFrames spans 12 s of frames.
            int endFrame_src = AVEUtil.secondsToFrames(
                    (AVEMusic_Activity.mStartPOS + PhotoMovie.mMovieDuration) / 1000,
                    sampleRate, framesPerSecond);
            int mNumFrames = endFrame_src - startFrame_src;

            soundFile.WriteFile(f,
                    startFrame_src,
                    mNumFrames);
            file_size = new File(outPutFileName).length();

            String mimeType = "audio/mpeg";
            if (outPutFileName.endsWith(".m4a")) {
                mimeType = "audio/mp4a-latm";
            } else if (outPutFileName.endsWith(".wav")) {
                mimeType = "audio/wav";
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, outPutFileName);
            values.put(MediaStore.MediaColumns.TITLE, "Tmp");
            values.put(MediaStore.MediaColumns.SIZE, file_size);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.Audio.Media.ARTIST, "TEST");
            values.put(MediaStore.Audio.Media.DURATION, mNumFrames);

            Uri uriForVideo = MediaStore.Audio.Media.getContentUriForPath(outPutFileName);
            // The recorder in saveVideo reads this path, so the saved video uses the cut clip
            // rather than the full track.
            com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.selectedMusicFileName = outPutFileName;

            // newUri is kept in a field so that runnableForProgress can hand it to setMusic later.
            newUri = mDemoView.getActivity().getContentResolver().insert(uriForVideo, values);
            com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.cropped_uri = newUri;

            // Checks once, 100 ms later, whether AVECheapMP3.processFinish is set; the runnable
            // does not post itself again.
            handler.postDelayed(runnableForProgress, 100);

            com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.selected_music = -1;

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while reading, cutting or registering the track ends here, with a toast
            // asking the user to pick again.
            Toast.makeText(mDemoView.getActivity(), "UnSupported file Please Select Again", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Gives minutes and leftover seconds, with minutes not wrapped at an hour: 125000 ms gives 2
     * min and 125 − 120 = 5 s, so "02:05"; 3725000 ms gives "62:05".
     */
    public static String formateMillisecond_for_duration(long milliSeconds) {
        // Convert total duration into time
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliSeconds);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds));

        // return timer string
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Reloads the photo bitmaps from a copy of AVEDemoActivity.photos on the LoadBitmap task and
     * pauses the preview meanwhile.
     */
    @Override
    public void onDurationChanged(float duration) {
        boolean isDefaultMusic = com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.isDefaultMusic;
        ArrayList<String> images = new ArrayList<>();
        images.addAll(AVEDemoActivity.photos);

        if (AVEDemoActivity.photos != null) {
            new AVEDemoActivity.LoadBitmap().execute(images);
            onMoviedPaused();
        }

    }

    /**
     * Stores the URI so that later rebuilds in onTransferSelect and onPhotoPick attach the same
     * music to the new data source.
     */
    public void setMusic(Uri mMusicUri) {

        this.mMusicUri = mMusicUri;
        mPhotoMoviePlayer.setMusic(mDemoView.getActivity(), this.mMusicUri);

    }

    /**
     * Also stores the path in selectedMusicFileName, which saveVideo passes to the recorder.
     */
    public void setMusic(String selectedMusicFileName) {
        this.mMusicUri = Uri.parse(selectedMusicFileName);
        com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.selectedMusicFileName = selectedMusicFileName;
        mPhotoMoviePlayer.setMusic(mDemoView.getActivity(), Uri.parse(selectedMusicFileName));

    }

    Uri newUri;

    @Override
    public void onTransferSelect(AVETransferItem item) {
        // A new transition needs a new PhotoMovie built from the same photo source, so the player
        // is stopped, given the new data source, given the music again, and prepared.
        mMovieType = item.type;
        mPhotoMoviePlayer.stop();
        mPhotoMovie = PhotoMovieFactory.generatePhotoMovie(mPhotoMovie.getPhotoSource(), mMovieType);
        mPhotoMoviePlayer.setDataSource(mPhotoMovie);
        if (mMusicUri != null)
            mPhotoMoviePlayer.setMusic(mDemoView.getActivity(), mMusicUri);

        // Unlike the listener in onPhotoPick, this one starts playback as soon as preparation
        // finishes and hides the play button on the UI thread.
        mPhotoMoviePlayer.setOnPreparedListener(new PhotoMoviePlayer.OnPreparedListener() {
            @Override
            public void onPrepared(PhotoMoviePlayer player, int prepared, int total) {
                mDemoView.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mPhotoMoviePlayer.start();
                        AVEDemoActivity.playPause.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError(PhotoMoviePlayer player) {
                MLog.i("onPrepare", "onPrepare error");
            }

            @Override
            public void onPreparing(PhotoMoviePlayer player, float progress) {
            }
        });
        mPhotoMoviePlayer.prepare();
    }

    /**
     * Created on the thread that builds the presenter, so posted runnables run on that thread's
     * looper.
     */
    Handler handler = new Handler();

    Runnable runnableForProgress = new Runnable() {
        @Override
        public void run() {

            // Attaches the cut clip only if the MP3 writer has flagged completion, and only then
            // hides the progress view.
            if (AVECheapMP3.processFinish) {

                setMusic(newUri);

                AVEDemoActivity.demo_view_progress.setVisibility(View.GONE);
            }

        }
    };

    /**
     * Records offscreen with a fresh GLSurfaceMovieRenderer and a newly generated movie of the
     * same photos, transition and filter, so the paused preview player is not reused for encoding.
     */
    public void saveVideo() {
        // Reset so the finish callback navigates, unless onPause clears it while recording is
        // still running.
        isNotPaused = true;
        mPhotoMoviePlayer.pause();
        final ProgressDialog progressDialog = new ProgressDialog(mDemoView.getActivity());
        progressDialog.setMessage("Preparing video...");
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.show();

        final GLMovieRecorder recorder = new GLMovieRecorder(mDemoView.getActivity());
        final File outputFile = initVideoFile();
        if (!outputFile.exists()) {
            outputFile.getParentFile().mkdirs();
        }
        GLTextureView view = mDemoView.getGLView();
        // Larger surfaces get the higher bitrate: 1920×1080 = 2073600 > 1500000 gives 8000000,
        // while 1280×720 = 921600 gives 4000000.
        recorder.configOutput(view.getWidth(), view.getHeight(), (view.getWidth() * view.getHeight()) > 1500000 ? 8000000 : 4000000, 25, 1, outputFile.getAbsolutePath());
        PhotoMovie movie = PhotoMovieFactory.generatePhotoMovie(mPhotoMovie.getPhotoSource(), mMovieType);
        GLSurfaceMovieRenderer renderer = new GLSurfaceMovieRenderer();
        renderer.setMovieFilter(mMovieRenderer.getMovieFilter());
        renderer.setPhotoMovie(movie);
        recorder.setDataSource(renderer);
        // This is the clip cut by add_music, or a path given to setMusic(String).
        recorder.setMusic(com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.selectedMusicFileName);

        recorder.startRecord(new GLMovieRecorder.OnRecordListener() {
            @Override
            public void onRecordProgress(int elapseTime, int recordDuration) {
                // Percent done, for example elapseTime 3000 of recordDuration 12000 gives 25.
                progressDialog.setProgress((int) ((float) elapseTime / recordDuration * 100F));
                AVEDemoActivity.recordInProgress = true;
            }

            @Override
            public void onRecordFinish(final boolean success) {
                progressDialog.dismiss();
                // Kept in the field so that onResume can open the preview if the activity was
                // paused during the save.
                AVEDemoPresenter.this.outputFile = outputFile;
                // The file is scanned before any navigation, so the media store lists the video
                // before the preview opens.
                MediaScannerConnection.scanFile(mDemoView.getActivity(),
                        new String[]{AVEDemoPresenter.this.outputFile.getPath()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(final String path, final Uri uri) {
                                if (success) {

                                    AVEDemoActivity.recordInProgress = false;
                                    videoCreated = true;

                                    // If the activity was paused while recording, navigation is
                                    // left to onResume, which finds videoCreated and outputFile
                                    // set.
                                    if (isNotPaused) {
                                        Intent mIntent = new Intent(mDemoView.getActivity(),
                                                AVEPhotoToVideoPreviewActivity.class);

                                        // Releases the activity's wake lock before leaving the
                                        // screen.
                                        AVEDemoActivity.mWakeLock.release();
                                        if (com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.selectedMusicFileName != null) {
                                            // The temporary music clip has been muxed into the
                                            // video, so it is deleted.
                                            File f = new File(com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.selectedMusicFileName);
                                            if (f.exists()) {
                                                f.delete();
                                            }
                                        }
                                        StorageUtils storageUtils = new StorageUtils(mDemoView.getActivity());
                                        File cutDir = storageUtils.getPackageStorageDir("/" + mDemoView.getActivity().getString(R.string.directory_name_without_slash) + "/" + ".AVEUtils");
                                        deleteRecursive(cutDir);

                                        mIntent.putExtra("final_video", outputFile.getAbsolutePath());

                                        mDemoView.getActivity().overridePendingTransition(R.anim.left_exit, R.anim.left_enter);
                                        mDemoView.getActivity().startActivity(mIntent);
                                        mDemoView.getActivity().finish();
                                    }
                                } else {
                                    // The scan callback may not run on the main thread, so the
                                    // error toast is posted to it.
                                    mDemoView.getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(mDemoView.getActivity().getApplicationContext(), "record error!", Toast.LENGTH_LONG).show();
                                        }
                                    });
                                }
                            }
                        });
            }
        });
    }

    /**
     * Also sets the shared APP_DRIECTORY as a side effect and makes sure the folder exists; the
     * timestamp has one-second resolution, so two saves in the same second get the same name.
     */
    private File initVideoFile() {
        File eDFile;
        StorageUtils storageUtils = new StorageUtils(mDemoView.getActivity());
        eDFile = storageUtils.getPackageStorageDir("/" + "QuickVideoEditor" + "/" + "PhotoToVideo");

        com.jalrivo.videoeditor.phototovideo.sample.AVEUtils.APP_DRIECTORY = eDFile.getAbsolutePath();
        File dir = new File(com.jalrivo.videoeditor.phototovideo.sample.AVEUtils.APP_DRIECTORY);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        return new File(com.jalrivo.videoeditor.phototovideo.sample.AVEUtils.APP_DRIECTORY, String.format("photo_movie_%s.mp4", dateFormat.format(System.currentTimeMillis())));
    }

    public void onPause() {
        // Clearing isNotPaused stops a save that finishes during the pause from starting the
        // preview while the activity is in the background.
        mPhotoMoviePlayer.pause();

        isNotPaused = false;
    }

    /**
     * Completes a save that finished while paused, with the same clean-up and navigation as the
     * record callback, then clears videoCreated so the preview does not open twice.
     */
    public void onResume() {
        isNotPaused = true;
        if (videoCreated && outputFile != null) {
            Intent mIntent = new Intent(mDemoView.getActivity(),
                    AVEPhotoToVideoPreviewActivity.class);

            if (com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.selectedMusicFileName != null) {
                File f = new File(com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils.selectedMusicFileName);
                if (f.exists()) {
                    f.delete();
                }
            }
            StorageUtils storageUtils = new StorageUtils(mDemoView.getActivity());
            File cutDir = storageUtils.getPackageStorageDir("/" + mDemoView.getActivity().getString(R.string.directory_name_without_slash) + "/" + ".AVEUtils");
            deleteRecursive(cutDir);

            mIntent.putExtra("final_video", outputFile.getAbsolutePath());

            mDemoView.getActivity().overridePendingTransition(R.anim.left_exit, R.anim.left_enter);
            mDemoView.getActivity().startActivity(mIntent);
            mDemoView.getActivity().finish();
            videoCreated = false;
        }
    }

    /**
     * Deletes depth-first, because File.delete fails on a directory that is not empty; listFiles
     * may return null for an unreadable folder, and every delete result is ignored.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null)
                for (File child : children)
                    deleteRecursive(child);
        }

        fileOrDirectory.delete();

    }

    //Photo picker result
    public void onPhotoPick(ArrayList<String> photos) {

        ArrayList<PhotoData> photoList = new ArrayList<>(photos.size());
        // Fewer than two photos cannot make a movie, so the screen shows a message and closes.
        if (photos.size() < 2) {
            Toast.makeText(mDemoView.getActivity(), mDemoView.getActivity().getString(R.string.select_min_image), Toast.LENGTH_SHORT).show();
            mDemoView.getActivity().finish();

            return;
        }
        for (String filePath : photos) {
            try {
                // A path that fails to load is skipped without notice, so the movie may have fewer
                // photos than were picked.
                SimplePhotoData photoData = new SimplePhotoData(mDemoView.getActivity(), filePath, 2);

                photoList.add(photoData);
            } catch (Exception ex) {

            }
        }

        final PhotoSource resource = new PhotoSource(photoList);
        if (mPhotoMoviePlayer == null) {
            startPlay(resource);
        } else {
            mPhotoMoviePlayer.stop();
            // Takes the transition type from the transfer view's checked index rather than from
            // mMovieType.
            mPhotoMovie = PhotoMovieFactory.generatePhotoMovie(resource, items.get(AVEMovieTransferView.mCheckIndex).type);
            mPhotoMoviePlayer.setDataSource(mPhotoMovie);
            try {

                // Each new data source needs the music again; a failure here is ignored so the
                // photos still load.
                if (mMusicUri != null)
                    mPhotoMoviePlayer.setMusic(mDemoView.getActivity(), mMusicUri);
            } catch (Exception ex) {

            }

            mPhotoMoviePlayer.setOnPreparedListener(new PhotoMoviePlayer.OnPreparedListener() {
                @Override
                public void onPrepared(PhotoMoviePlayer player, int prepared, int total) {
                    mDemoView.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // After preparation the player seeks to 100 ms instead of starting,
                            // which shows an early frame without playing.
                            mPhotoMoviePlayer.seekTo(100);
                        }
                    });
                }

                @Override
                public void onError(PhotoMoviePlayer player) {
                    MLog.i("onPrepare", "onPrepare error");
                }

                @Override
                public void onPreparing(PhotoMoviePlayer player, float progress) {
                }
            });
            mPhotoMoviePlayer.prepare();

        }

    }
}
