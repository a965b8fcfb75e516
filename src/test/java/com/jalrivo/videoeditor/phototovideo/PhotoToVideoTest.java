/*
 * Exercises the photos-to-video feature through its real screens under Robolectric, with a
 * media-scanner shadow that completes scans. `setUp` draws five one-colour PNGs with ffmpeg into
 * an album used only by this test and registers them with the test device. The helpers chain
 * together: `openPicker`, then `movieScreen`, then optionally `editPhotos`, then `leave`. Each one
 * hands screen results and lifecycle steps over by hand, because Robolectric does neither between
 * activities. Movies are checked through `TestDevice` probes of duration, codec, frame colours and
 * loudness. `leave` expects exactly one movie in the output folder, so a test that saves twice
 * deletes the first movie.
 */
package com.jalrivo.videoeditor.phototovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.MainActivity;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.activities.ImagePickerActivity;
import com.jalrivo.videoeditor.activities.SwapImageActivity;
import com.jalrivo.videoeditor.mycreation.AVEMyCreation;
import com.jalrivo.videoeditor.mycreation.Tab12PhotoToVideo;
import com.jalrivo.videoeditor.phototovideo.editor.AVEEditImageActivity;
import com.jalrivo.videoeditor.phototovideo.sample.AVEDemoActivity;
import com.jalrivo.videoeditor.phototovideo.sample.activityAnim.AVEImage_Editor;
import com.jalrivo.videoeditor.phototovideo.sample.activityAnim.AVEPhotoToVideoPreviewActivity;
import com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEMusic_Activity;
import com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVEMovieFilterView;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVEMovieTransferView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Photos to video, from the tools screen's photo-slider button to My creations. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanCompletingMediaScanner.class)
public class PhotoToVideoTest {
    /**
     * The order matters: cell i of the album grid holds `COLOURS[i]`, and the frame-colour checks
     * rely on that.
     */
    private static final String[] COLOURS = {"red", "lime", "blue", "yellow", "magenta"};
    /**
     * Storage root from `TestDevice`; saved movies land under `QuickVideoEditor/PhotoToVideo`
     * inside it.
     */
    private File media;

    @Before
    public void setUp() throws Exception {
        media = TestDevice.storage();
        // An album of this test's own (other tests share TestDevice.inputs()).
        File album = new File(TestDevice.STORAGE + "/Pictures/PhotoToVideoTest");
        // Starting from an empty album keeps the picker at exactly five photos, which `openPicker`
        // waits for.
        TestDevice.deleteTree(album);
        album.mkdirs();
        long now = System.currentTimeMillis();
        for (int i = 0; i < COLOURS.length; i++) {
            File png = new File(album, COLOURS[i] + ".png");
            // A lavfi colour source written as one 320x240 frame.
            TestDevice.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=" + COLOURS[i] + ":s=320x240",
                    "-frames:v", "1", png.getPath());
            // The picker lists an album newest first: the files get falling times in colour order.
            png.setLastModified(now - i * 60_000L);
            TestDevice.addImage(png);
        }
        // The picker reads images only with this permission, granted on the shadow application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void fivePhotosPickedReorderedAndSavedAsMovie() throws Exception {
        MainActivity tools = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImagePickerActivity picker = openPicker(tools);
        GridView grid = picker.findViewById(R.id.gridViewListAlbum);
        // Taps red, lime, blue, yellow and magenta in that order.
        for (int i = 0; i < 5; i++) {
            TestDevice.tap(grid.getChildAt(i));
        }
        TestDevice.tap(picker.findViewById(R.id.btnDone));
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver the picker's result by itself, so it is passed to the tools
        // screen, which then opens the swap screen.
        shadowOf(tools).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The fourth photo (yellow) is dragged to the front of the swap grid.
        SwapImageActivity swap = TestDevice.next(tools, SwapImageActivity.class);
        GridView swapGrid = swap.findViewById(R.id.dynamicGrid);
        // Lets the grid lay out so that child positions are real before the drag.
        settle();
        // Starts from the middle of cell 3 and ends at the middle of cell 0, with no overshoot.
        drag(swapGrid, swapGrid.getChildAt(3), swapGrid.getChildAt(0), 0.5f, 0f);
        TestDevice.tap(swap.findViewById(R.id.done));

        AVEDemoActivity maker = TestDevice.next(swap, AVEDemoActivity.class);
        TestDevice.waitFor("the photos to load", 10_000, () -> maker.findViewById(R.id.demo_view_progress).getVisibility() == View.GONE);
        settle();
        chooseInMenu(maker, R.id.iv_slideshow, AVEMovieTransferView.class, 1);   // Gradient
        chooseInMenu(maker, R.id.iv_filter, AVEMovieFilterView.class, 0);        // None (the recorder draws no filters)
        TestDevice.tap(maker.findViewById(R.id.iv_duration));
        TestDevice.tap(maker.findViewById(R.id.ll_time_1));                       // 1 s per photo
        // Changing the time per photo reloads the photos, so the test waits again before going on.
        TestDevice.waitFor("the photos to reload", 10_000, () -> maker.findViewById(R.id.demo_view_progress).getVisibility() == View.GONE);
        TestDevice.tap(maker.findViewById(R.id.iv_music));
        RecyclerView music = maker.findViewById(R.id.rv_default_music);
        TestDevice.tap(music.getChildAt(0));                                        // Music 1
        TestDevice.tap(maker.findViewById(R.id.next_button));

        File folder = new File(media, "QuickVideoEditor/PhotoToVideo");
        TestDevice.waitFor("the movie to be saved", 60_000, maker::isFinishing);
        // The name must be `photo_movie_` followed by four digits, five groups of an underscore
        // and two digits, and `.mp4`.
        File[] movies = folder.listFiles((d, n) -> n.matches("photo_movie_\\d{4}(_\\d\\d){5}\\.mp4"));
        assertNotNull(movies);
        assertEquals(1, movies.length);
        File movie = movies[0];
        // Five photos at 1 s each gives about 5.0 s.
        assertEquals(5.0, TestDevice.duration(movie), 0.3);
        assertEquals("aac", TestDevice.probe(movie, "a:0", "stream=codec_name"));
        assertHeard(movie);
        // With yellow moved to the front, the centre of frame 0 must show high red and green and
        // low blue.
        Bitmap first = TestDevice.frame(movie, 0);
        int pixel = first.getPixel(first.getWidth() / 2, first.getHeight() / 2);
        assertTrue("first frame is yellow: " + Integer.toHexString(pixel),
                Color.red(pixel) > 220 && Color.green(pixel) > 220 && Color.blue(pixel) < 40);

        AVEPhotoToVideoPreviewActivity preview = TestDevice.next(maker, AVEPhotoToVideoPreviewActivity.class);
        assertEquals(movie.getAbsolutePath(), preview.getIntent().getStringExtra("final_video"));
        TestDevice.tap(preview.findViewById(R.id.iv_play_prew));
        assertTrue(((VideoView) preview.findViewById(R.id.vv_prew)).isPlaying());
        TestDevice.tap(preview.findViewById(R.id.iv_share_prew));
        // Sharing opens a chooser that wraps an `ACTION_SEND` intent carrying the movie as its
        // stream.
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The first back asks for a rating; after "remind me" the next back opens My creations.
        preview.onBackPressed();
        Dialog rater = ShadowDialog.getLatestDialog();
        TestDevice.tap(rater.findViewById(R.id.remindme));
        preview.onBackPressed();
        AVEMyCreation creations = TestDevice.next(preview, AVEMyCreation.class);
        // Tab 11, counting from 0, is the Photo to Video tab, as the title check below confirms.
        assertEquals(11, creations.getIntent().getIntExtra("TabPosition", -1));
        settle();
        com.google.android.material.tabs.TabLayout tabs = creations.findViewById(R.id.tablayout_received_data);
        assertEquals(11, tabs.getSelectedTabPosition());
        assertEquals("Photo to Video", tabs.getTabAt(11).getText().toString());

        // The movie is listed there; opened again, it is deleted.
        Tab12PhotoToVideo tab = (Tab12PhotoToVideo) creations.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Tab12PhotoToVideo).findFirst().get();
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        // The one movie saved in this test.
        assertEquals(1, list.getAdapter().getItemCount());
        TestDevice.tap(list.getChildAt(0));
        AVEPhotoToVideoPreviewActivity again = TestDevice.next(creations, AVEPhotoToVideoPreviewActivity.class);
        TestDevice.tap(again.findViewById(R.id.iv_del));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the delete; the file is then checked as gone.
        TestDevice.tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        settle();
        assertTrue(!movie.exists());
    }

    @Test
    public void fewerThanFourPhotosAreRefused() throws Exception {
        MainActivity tools = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImagePickerActivity picker = openPicker(tools);
        GridView grid = picker.findViewById(R.id.gridViewListAlbum);
        // Three photos are refused with a toast and the picker stays open. A fourth photo is then
        // accepted, and the result lists four paths.
        for (int i = 0; i < 3; i++) {
            TestDevice.tap(grid.getChildAt(i));
        }
        TestDevice.tap(picker.findViewById(R.id.btnDone));
        assertEquals("Please select at lease 4 images", ShadowToast.getTextOfLatestToast());
        assertTrue(!picker.isFinishing());
        TestDevice.tap(grid.getChildAt(3));
        TestDevice.tap(picker.findViewById(R.id.btnDone));
        assertTrue(picker.isFinishing());
        assertEquals(4, shadowOf(picker).getResultIntent().getStringArrayListExtra(ImagePickerActivity.KEY_DATA_RESULT).size());
    }

    @Test
    public void photosDeletedMovedAndTurnedBeforeSaving() throws Exception {
        // The red photo's right half is white, so that a quarter turn shows in the movie.
        File red = new File(TestDevice.STORAGE + "/Pictures/PhotoToVideoTest/red.png");
        // Overwrites `setUp`'s `red.png` in place: the box covers x 160..320 over the full height.
        TestDevice.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=red:s=320x240", "-vf",
                "drawbox=x=160:y=0:w=160:h=240:color=white:t=fill", "-frames:v", "1", red.getPath());
        MainActivity tools = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Of red, lime, blue and yellow: lime is deleted, blue is moved to the front, red is
        // deleted; with two left, a third delete is refused.
        ActivityController<AVEDemoActivity> maker = movieScreen(tools);
        ActivityController<AVEImage_Editor> photos = editPhotos(maker);
        RecyclerView grid = photos.get().findViewById(R.id.rv_images_item_edit);
        // Grid red, lime, blue, yellow. Deleting cell 1 gives red, blue, yellow. Dragging cell 1
        // onto cell 0 and a quarter cell further gives blue, red, yellow. Deleting cell 1 again
        // gives blue, yellow.
        delete(grid, 1);
        drag(grid, grid.getChildAt(1), grid.getChildAt(0), 0.25f, 0.15f);
        delete(grid, 1);
        // With two photos left, the delete is refused by a toast and no dialog opens.
        TestDevice.tap(grid.getChildAt(0).findViewById(R.id.iv_delete_image));
        assertEquals("Minimum 2 images require", ShadowToast.getTextOfLatestToast());
        assertEquals(2, grid.getAdapter().getItemCount());
        File movie = leave(photos, maker);
        // Two photos at 1 s each. The frames at 0.5 s and 1.5 s fall inside the first and second
        // photo, which are blue and yellow.
        assertEquals(2.0, TestDevice.duration(movie), 0.3);
        assertColour(TestDevice.frame(movie, 0.5), 0.5f, 0x0000FF);
        assertColour(TestDevice.frame(movie, 1.5), 0.5f, 0xFFFF00);
        // Cleared so that the next `leave` finds exactly one movie.
        movie.delete();

        // The red photo is turned a quarter in the photo editor and saved: its white half is now
        // below the red one.
        maker = movieScreen(tools);
        photos = editPhotos(maker);
        grid = photos.get().findViewById(R.id.rv_images_item_edit);
        // A fresh movie screen has the order red, lime, blue, yellow again, so cell 0 is red.
        TestDevice.tap(grid.getChildAt(0).findViewById(R.id.iv_edit_image));
        // The editor covers the photos screen, so that screen is paused by hand and resumed after
        // the save.
        photos.pause();
        AVEEditImageActivity editor = TestDevice.next(photos.get(), AVEEditImageActivity.class);
        TestDevice.tap(editor.findViewById(R.id.imgRotate));
        TestDevice.tap(editor.findViewById(R.id.imgSave));
        assertTrue(editor.isFinishing());
        photos.resume();
        movie = leave(photos, maker);
        // All four photos are kept, so the movie lasts 4 s.
        assertEquals(4.0, TestDevice.duration(movie), 0.3);
        Bitmap turned = TestDevice.frame(movie, 0.5);
        // The middle column is sampled at 30% and 70% of the height, in the upper and lower half.
        assertColour(turned, 0.3f, 0xFF0000);
        assertColour(turned, 0.7f, 0xFFFFFF);
    }

    @Test
    public void songFromThePhoneIsSearchedCutAndHeardInTheMovie() throws Exception {
        MainActivity tools = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<AVEDemoActivity> maker = movieScreen(tools);
        // With no song on the phone the list is empty, and a search finds nothing.
        AVEMusic_Activity songs = phoneSongs(maker.get());
        ((EditText) songs.findViewById(R.id.search_bar)).setText("tone");
        // With no song registered, the search must show the empty view.
        assertEquals(View.VISIBLE, songs.findViewById(R.id.no_file_found).getVisibility());
        songs.finish();

        // A 20 s tone on the phone is tapped and added whole; the cut ends the songs screen.
        File tone = new File(TestDevice.inputs(), "tone.mp3");
        // A 20 s, 440 Hz sine wave encoded from its extension as mp3.
        TestDevice.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=20", tone.getPath());
        TestDevice.addAudio(tone, "tone", 20_000);
        AVEMusic_Activity phone = phoneSongs(maker.get());
        RecyclerView list = phone.findViewById(R.id.rv_music_list);
        // The first row opens the whole tone in the trimmer and starts it.
        TestDevice.tap(list.getChildAt(0));
        // Paused and played again, it plays on.
        TestDevice.tap(phone.findViewById(R.id.iv_cropper_playPause));
        TestDevice.tap(phone.findViewById(R.id.iv_cropper_playPause));
        // After 500 ms of looper time it must still be playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(AVEUtils.mediaPlayer.isPlaying());
        TestDevice.tap(phone.findViewById(R.id.ll_cropper_add_music));
        TestDevice.waitFor("the song to be cut", 10_000, phone::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        // The songs screen's result is handed back by hand, as with the picker.
        shadowOf(maker.get()).receiveResult(phone.getIntent(), Activity.RESULT_OK, shadowOf(phone).getResultIntent());

        TestDevice.tap(maker.get().findViewById(R.id.next_button));
        TestDevice.waitFor("the movie to be saved", 60_000, maker.get()::isFinishing);
        File[] movies = new File(media, "QuickVideoEditor/PhotoToVideo").listFiles();
        assertEquals(1, movies.length);
        assertHeard(movies[0]);
    }

    /** The chosen tone is heard in the movie (silence would measure -91 dB). */
    private static void assertHeard(File movie) throws Exception {
        // volumedetect prints a `mean_volume` line, which the regex captures. For example,
        // "mean_volume: -20.6 dB" passes the -40 dB bar.
        String volume = TestDevice.run("ffmpeg", "-hide_banner", "-i", movie.getPath(), "-af", "volumedetect", "-f", "null", "-");
        Matcher mean = Pattern.compile("mean_volume: (-?[\\d.]+) dB").matcher(volume);
        assertTrue(volume, mean.find() && Double.parseDouble(mean.group(1)) > -40);
    }

    /** Opens the movie screen's music panel and its phone songs, once they are listed. */
    private static AVEMusic_Activity phoneSongs(AVEDemoActivity maker) throws InterruptedException {
        // `iv_music` toggles the music panel, so it is tapped only when the panel is hidden; a
        // second tap would close it.
        if (!maker.findViewById(R.id.device_music).isShown()) {
            TestDevice.tap(maker.findViewById(R.id.iv_music));
        }
        TestDevice.tap(maker.findViewById(R.id.device_music));
        AVEMusic_Activity songs = TestDevice.next(maker, AVEMusic_Activity.class);
        // The progress bar disappears once the phone's songs have been listed.
        TestDevice.waitFor("the phone's songs", 10_000, () -> songs.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return songs;
    }

    /** Picks the album's first four photos (red, lime, blue, yellow): the movie screen, 1 s a photo. */
    private static ActivityController<AVEDemoActivity> movieScreen(MainActivity tools) throws InterruptedException {
        ImagePickerActivity picker = openPicker(tools);
        GridView grid = picker.findViewById(R.id.gridViewListAlbum);
        for (int i = 0; i < 4; i++) {
            TestDevice.tap(grid.getChildAt(i));
        }
        TestDevice.tap(picker.findViewById(R.id.btnDone));
        shadowOf(tools).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        SwapImageActivity swap = TestDevice.next(tools, SwapImageActivity.class);
        settle();
        TestDevice.tap(swap.findViewById(R.id.done));
        // Returned as a controller so that callers can pause and resume the movie screen
        // themselves.
        ActivityController<AVEDemoActivity> maker = TestDevice.start(swap, AVEDemoActivity.class);
        View loading = maker.get().findViewById(R.id.demo_view_progress);
        TestDevice.waitFor("the photos to load", 10_000, () -> loading.getVisibility() == View.GONE);
        // Sets 1 s per photo, then waits for the reload that this choice causes.
        TestDevice.tap(maker.get().findViewById(R.id.iv_duration));
        TestDevice.tap(maker.get().findViewById(R.id.ll_time_1));
        TestDevice.waitFor("the photos to reload", 10_000, () -> loading.getVisibility() == View.GONE);
        return maker;
    }

    /** Taps Edit photos on the movie screen, which steps back while the photos screen is open. */
    private static ActivityController<AVEImage_Editor> editPhotos(ActivityController<AVEDemoActivity> maker) {
        TestDevice.tap(maker.get().findViewById(R.id.iv_edit));
        maker.pause();
        ActivityController<AVEImage_Editor> photos = TestDevice.start(maker.get(), AVEImage_Editor.class);
        settle();
        return photos;
    }

    /** Leaves the photos screen by Done, back on the movie screen taps Save: the movie. */
    private File leave(ActivityController<AVEImage_Editor> photos, ActivityController<AVEDemoActivity> maker)
            throws InterruptedException {
        TestDevice.tap(photos.get().findViewById(R.id.done));
        assertTrue(photos.get().isFinishing());
        // Resuming makes the movie screen load the photos again, so the test waits before tapping
        // Save.
        maker.resume();
        View loading = maker.get().findViewById(R.id.demo_view_progress);
        TestDevice.waitFor("the photos to load", 10_000, () -> loading.getVisibility() == View.GONE);
        TestDevice.tap(maker.get().findViewById(R.id.next_button));
        TestDevice.waitFor("the movie to be saved", 60_000, maker.get()::isFinishing);
        File[] movies = new File(media, "QuickVideoEditor/PhotoToVideo").listFiles();
        assertNotNull(movies);
        assertEquals(1, movies.length);
        return movies[0];
    }

    /** Taps a cell's Delete on the photos screen and answers Yes. */
    private static void delete(RecyclerView grid, int cell) {
        TestDevice.tap(grid.getChildAt(cell).findViewById(R.id.iv_delete_image));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        TestDevice.tap(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        settle();
    }

    /** The pixel in the middle column, at the given height, is near the colour (0xRRGGBB). */
    private static void assertColour(Bitmap frame, float y, int rgb) {
        // `y` is a fraction of the height: for a 240-pixel frame, 0.3 gives row 72. Each channel
        // must be within 50, so (230, 240, 30) counts as yellow 0xFFFF00.
        int pixel = frame.getPixel(frame.getWidth() / 2, (int) (frame.getHeight() * y));
        assertTrue(Integer.toHexString(pixel) + " is not " + Integer.toHexString(rgb),
                Math.abs(Color.red(pixel) - (rgb >> 16 & 255)) < 50 && Math.abs(Color.green(pixel) - (rgb >> 8 & 255)) < 50
                        && Math.abs(Color.blue(pixel) - (rgb & 255)) < 50);
    }

    /** Taps the tools screen's photo-slider button, then the album, until its five photos are listed. */
    private static ImagePickerActivity openPicker(MainActivity tools) throws InterruptedException {
        TestDevice.tap(tools.findViewById(R.id.img_slider));
        ImagePickerActivity picker = TestDevice.next(tools, ImagePickerActivity.class);
        GridView albums = picker.findViewById(R.id.gridViewAlbum);
        GridView photos = picker.findViewById(R.id.gridViewListAlbum);
        TestDevice.waitFor("the albums", 10_000, () -> albums.getChildCount() > 0);
        View album = null;
        // Keeps the last cell named `PhotoToVideoTest`, or null if no cell has that name.
        for (int i = 0; i < albums.getChildCount(); i++) {
            TextView name = albums.getChildAt(i).findViewById(R.id.txtName);
            album = name.getText().toString().equals("PhotoToVideoTest") ? albums.getChildAt(i) : album;
        }
        assertNotNull("the test's album is not listed", album);
        TestDevice.tap(album);
        // Exactly five photos, the ones made in `setUp`.
        TestDevice.waitFor("the album's photos", 10_000, () -> photos.getAdapter() != null && photos.getAdapter().getCount() == 5);
        settle();
        return picker;
    }

    /** Runs the main looper a little so layout passes happen. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Taps a toolbar button, finds the first view of `menuType` in the window, checks that it is
     * showing, and taps the `item`-th visible row of its list.
     */
    private static void chooseInMenu(Activity maker, int button, Class<? extends ViewGroup> menuType, int item) {
        TestDevice.tap(maker.findViewById(button));
        View menu = find(maker.getWindow().getDecorView(), menuType);
        assertEquals(View.VISIBLE, menu.getVisibility());
        RecyclerView list = menu.findViewById(R.id.recyclerview);
        TestDevice.tap(list.getChildAt(item));
    }

    /**
     * Depth-first, parent before children; returns the first match or null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Long-presses `from` at its middle column and `fy` of its height, moves the finger to the same
     * point of `to` and `past` of a cell further on, and lifts it, as a user drags a cell.
     */
    private static void drag(ViewGroup grid, View from, View to, float fy, float past) {
        // Example: `from` at (0,0) and `to` at (100,0), cells 100x100, `fy` 0.5, `past` 0.25. The
        // finger goes from (50,50) to (175,50). The y offset stays 0 because signum(0) is 0.
        float x0 = from.getLeft() + from.getWidth() / 2f, y0 = from.getTop() + from.getHeight() * fy;
        float x1 = x0 + to.getLeft() - from.getLeft() + Math.signum(to.getLeft() - from.getLeft()) * past * from.getWidth();
        float y1 = y0 + to.getTop() - from.getTop() + Math.signum(to.getTop() - from.getTop()) * past * from.getHeight();
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Holding longer than the long-press timeout puts the grid into drag mode before any move
        // arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        long t = SystemClock.uptimeMillis();
        // Four equal steps, all stamped with the same time, lead to the end point.
        for (int step = 1; step <= 4; step++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * step / 4, y0 + (y1 - y0) * step / 4, 0));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_UP, x1, y1, 0));
        settle();
    }
}
