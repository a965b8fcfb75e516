/*
 * Drives the effect editor end to end under Robolectric, with SizedMediaPlayerShadow so players
 * report the real frame size. openEditor goes from the home screen through the chooser into the
 * editor. From there each panel is opened, used and closed with tap, which lets the looper run 600
 * ms after every tap. Work that runs ffmpeg is awaited with waitFor, which moves both the looper
 * clock and real time. The music screen's result is passed back to the editor by hand with
 * receiveResult. The asserts check the saved file itself: its length, size, audio loudness and
 * sampled pixels.
 */
package com.jalrivo.videoeditor.effecteditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.activities.HomeActivity;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity.ChooseVideo_For_Editor_Activity;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity.EditorActivity;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity.GlitchArtVideoPhotoPlayerActivityAfterSave;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity.MusicSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The effect editor from the home screen: a video cropped 1:1, filtered, a sticker, a text and music added, trimmed, saved. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SizedMediaPlayerShadow.class)
public class EffectEditorTest {

    @Test
    public void homeButtonEditsAVideoWithAStickerATextAndMusicAndSavesIt() throws Exception {
        TestDevice.storage();
        // A 4-second 320x240 clip with no sound track (last argument false); the loudness check
        // below relies on that.
        File video = TestDevice.video(TestDevice.inputs(), "clip.mp4", 4, 320, 240, false);
        EditorActivity editor = openEditor(video);

        // Aspect ratio 1:1.
        tap(editor, R.id.ratio_bg);
        RecyclerView ratios = editor.findViewById(R.id.ratio_recyclerview);
        // Child 1 is the second ratio laid out in the list, the 1:1 entry according to the heading
        // above.
        TestDevice.tap(ratios.getChildAt(1).findViewById(R.id.filter_image));
        tap(editor, R.id.ratio_option_done);

        // The first colour filter.
        tap(editor, R.id.filter_bg);
        RecyclerView filters = editor.findViewById(R.id.filter_recyclerview);
        TestDevice.tap(filters.getChildAt(1));
        // filterType is a static field on EditorActivity, so the check reads class state, not
        // per-screen state.
        assertEquals(1, EditorActivity.filterType);
        tap(editor, R.id.filter_option_done);

        // One sticker from the first category.
        tap(editor, R.id.sticker_bg);
        RecyclerView stickers = editor.findViewById(R.id.stciker_list_rv);
        TestDevice.tap(stickers.getChildAt(0));
        tap(editor, R.id.sticker_option_done);

        // A text, moved off the sticker to the right.
        tap(editor, R.id.text_bg);
        tap(editor, R.id.add_text_sticker);
        // The text panel shows its input as a dialog; the latest dialog is that one.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_bubble_input)).setText("Hi");
        TestDevice.tap(input.findViewById(R.id.iv_action_done));
        // The text is dragged from the middle of the sticker area to 85 % of its width. The pixel
        // check at x = 690 of the 720-pixel frame looks for it there.
        TestDevice.drag(editor.findViewById(R.id.new_main_sticker_view), 0.5f, 0.85f);
        tap(editor, R.id.text_font_option_done);
        tap(editor, R.id.sticker_option_done);

        // Bundled music, its range set to 5-10 s.
        tap(editor, R.id.music_bg);
        MusicSelectActivity music = TestDevice.next(editor, MusicSelectActivity.class);
        settle();
        RecyclerView tracks = music.findViewById(R.id.music_list_rv);
        // The first file of the bundled music folder in the app's files is described, so the
        // retriever can report on it.
        File bundled = new File(music.getFilesDir(), "resources/music").listFiles()[0];
        TestDevice.describe(bundled);
        TestDevice.tap(tracks.getChildAt(0));
        TestDevice.drag(music.findViewById(R.id.range_seekbar_trimmer), 1f, 0f);
        tap(music, R.id.add_music);
        // The music screen finishes only after its trim has run, so isFinishing marks the end of
        // that work.
        waitFor("the trimmed music", 20000, music::isFinishing);
        Intent picked = shadowOf(music).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(music).getResultCode());
        assertEquals(5.0, TestDevice.duration(new File(picked.getStringExtra("musicpath"))), 0.2);
        // The request intent the editor started is replayed with the music screen's result, so the
        // editor's result handler receives the trimmed track.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        settle();
        tap(editor, R.id.music_option_done);

        // Trim: the end handle dragged one second to the left (4 s -> 3 s).
        tap(editor, R.id.trim_bg);
        View trim = editor.findViewById(R.id.trim_timeline);
        // Drawing the timeline once into an offscreen bitmap runs its drawing code before the
        // drag, as a displayed view would.
        trim.draw(new Canvas(Bitmap.createBitmap(trim.getWidth(), trim.getHeight(), Bitmap.Config.ARGB_8888)));
        // Moving the end handle from 90 % to 80 % of the timeline takes one second off the
        // 4-second clip: "00:03".
        TestDevice.drag(trim, 0.9f, 0.8f);
        assertEquals("00:03", ((TextView) editor.findViewById(R.id.trimmed_duration)).getText().toString());
        tap(editor, R.id.trim_done_layout);

        tap(editor, R.id.done_main);
        // A 60-second real-time limit, because saving runs ffmpeg.
        waitFor("the saved video", 60000, () -> shadowOf(editor).peekNextStartedActivity() != null);
        GlitchArtVideoPhotoPlayerActivityAfterSave after = TestDevice.next(editor, GlitchArtVideoPhotoPlayerActivityAfterSave.class);
        // The after-save screen gets the saved file's path in its videourl extra.
        File saved = new File(after.getIntent().getStringExtra("videourl"));
        // The first pass's file is gone; only the saved video stays in the folder.
        assertArrayEquals(new String[]{saved.getName()}, saved.getParentFile().list());
        VideoView player = after.findViewById(R.id.videoView);
        assertEquals(saved.getPath(), shadowOf(player).getVideoPath());
        tap(after, R.id.play_pause_prev);
        assertTrue(player.isPlaying());
        tap(after, R.id.iv_share);
        Intent share = shadowOf(after).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Uri shared = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared Uri opens to a file the same size as the saved video, so the share hands over
        // that file.
        assertEquals(saved.length(), after.getContentResolver().openFileDescriptor(shared, "r").getStatSize());

        assertEquals(3.0, TestDevice.duration(saved), 0.25);
        // The 1:1 ratio gives a square 720x720 output, whatever the 320x240 input was.
        assertEquals("720", TestDevice.probe(saved, "v:0", "stream=width"));
        assertEquals("720", TestDevice.probe(saved, "v:0", "stream=height"));
        assertEquals("aac", TestDevice.probe(saved, "a:0", "stream=codec_name"));
        String loudness = TestDevice.run("ffmpeg", "-v", "info", "-i", saved.getPath(), "-map", "0:a", "-af", "volumedetect", "-f", "null", "-");
        // volumedetect logs a line like "mean_volume: -20.5 dB", and the regex keeps -20.5. When
        // no such line appears, replaceAll returns the whole log and parseDouble throws.
        double mean = Double.parseDouble(loudness.replaceAll("(?s).*mean_volume: (-?[0-9.]+) dB.*", "$1"));
        // The input had no sound, so any sound louder than -40 dB mean must come from the added
        // music.
        assertTrue("the silent clip's sound is the music's: " + mean, mean > -40);

        // The sticker (a solid blue square) sits in the middle of the frame; the input has none there.
        Bitmap out = TestDevice.frame(saved, 1.0);
        Bitmap in = TestDevice.frame(video, 1.0);
        // 360,360 is the centre of the 720x720 output; 160,120 is the centre of the 320x240 input.
        assertNear(Color.rgb(0x47, 0x87, 0xcc), out.getPixel(360, 360));
        assertFalse(near(Color.rgb(0x47, 0x87, 0xcc), in.getPixel(160, 120)));
        // The text's bubble lies on the right, where it was moved.
        assertNear(BitmapFactory.decodeResource(after.getResources(), R.mipmap.bubble_7_rb).getPixel(24, 24), out.getPixel(690, 200));
    }

    /** Music from the device: picked through the folder menu, a range chosen on its bar, converted to mp3 and handed to the editor. */
    @Test
    public void deviceMusicIsPickedTrimmedConvertedAndAdded() throws Exception {
        TestDevice.storage();
        File inputs = TestDevice.inputs();
        File song = new File(inputs, "song.m4a");
        // A 20-second 330 Hz sine tone written as m4a. addAudio then registers it with the media
        // store as "Song", 20000 ms long.
        TestDevice.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=330:duration=20", song.getPath());
        TestDevice.describe(song);
        TestDevice.addAudio(song, "Song", 20000);
        EditorActivity editor = openEditor(TestDevice.video(inputs, "clip.mp4", 2, 320, 240, true));

        tap(editor, R.id.music_bg);
        MusicSelectActivity music = TestDevice.next(editor, MusicSelectActivity.class);
        tap(music, R.id.action_folder);
        Intent chooser = shadowOf(music).getNextStartedActivityForResult().intent;
        assertEquals("audio/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        long id;
        // Reads the media-store id of the first audio row, the row addAudio added, to build the
        // content Uri the picker would return.
        try (Cursor row = music.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID}, null, null, null)) {
            assertTrue(row.moveToFirst());
            id = row.getLong(0);
        }
        // Hands the chooser's result back as if the user had picked that song.
        shadowOf(music).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)));
        settle();
        // 00:05-00:10: the end thumb dragged from the bar's end to its middle.
        TestDevice.drag(music.findViewById(R.id.range_seekbar_trimmer), 1f, 0.5f);
        assertEquals("00:05", ((TextView) music.findViewById(R.id.selectedDuration)).getText().toString());
        tap(music, R.id.add_music);
        waitFor("the converted music", 20000, music::isFinishing);
        // The music screen announces the finished conversion with a toast; the assert expects its
        // exact text.
        assertEquals("Sucess", ShadowToast.getTextOfLatestToast());
        Intent picked = shadowOf(music).getResultIntent();
        File converted = new File(picked.getStringExtra("musicpath"));
        assertEquals("mp3", TestDevice.probe(converted, "a:0", "stream=codec_name"));
        assertEquals(5.0, TestDevice.duration(converted), 0.2);

        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        settle();
        // The music panel's done button is shown once the editor has accepted the track.
        assertTrue(editor.findViewById(R.id.music_option_done).isShown());
    }

    /** From the home screen's editor button: the chooser lists the video, a tap opens it in the editor. */
    private static EditorActivity openEditor(File video) throws Exception {
        TestDevice.describe(video);
        // The clip's duration in seconds is turned into the milliseconds addVideo takes.
        TestDevice.addVideo(video, (long) (TestDevice.duration(video) * 1000));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestDevice.tap(home.findViewById(R.id.btn_video_editor));
        ChooseVideo_For_Editor_Activity chooser = TestDevice.next(home, ChooseVideo_For_Editor_Activity.class);
        settle();
        RecyclerView videos = chooser.findViewById(R.id.videolist_rv);
        // Storage holds only this one video, so the chooser must list exactly one.
        assertEquals(1, videos.getAdapter().getItemCount());
        // The editor reads the chosen file through the app's FileProvider, as a device's retriever would.
        describeAs(video, FileProvider.getUriForFile(chooser, chooser.getPackageName() + ".provider", video));
        TestDevice.tap(videos.getChildAt(0));
        EditorActivity editor = TestDevice.next(chooser, EditorActivity.class);
        settle();
        return editor;
    }

    /** What the device's retriever reads from the file through a content Uri. */
    private static void describeAs(File file, Uri uri) throws Exception {
        // The source is built from the application context and the Uri. The editor's own
        // setDataSource(context, uri) call forms the same key, so it finds these entries.
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf((long) (TestDevice.duration(file) * 1000)));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
                TestDevice.probe(file, "v:0", "stream=width"));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
                TestDevice.probe(file, "v:0", "stream=height"));
        Bitmap first = TestDevice.frame(file, 0);
        // The first frame is registered under the times -1, 0 and 1, so a frame request at any of
        // them gets that image.
        for (long time : new long[]{-1, 0, 1}) {
            ShadowMediaMetadataRetriever.addFrame(source, time, first);
        }
    }

    /** Taps the screen's control with that id. */
    private static void tap(Activity screen, int id) {
        TestDevice.tap(screen.findViewById(id));
        settle();
    }

    /** Lets the screen lay out and its short delays pass. */
    private static void settle() {
        // 600 ms of looper time covers layout and the screens' short posted delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    private static void waitFor(String what, long timeoutMs, BooleanSupplier condition) throws InterruptedException {
        // The limit is in wall-clock time, because ffmpeg runs on real threads that the looper
        // clock does not drive.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            // The condition is checked before the limit, so a condition already true returns at
            // once.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The looper advances 20 ms of its clock, then the thread sleeps 20 ms of real time,
            // so both background work and posted callbacks move forward.
            Thread.sleep(20);
        }
        // One last idle runs whatever the finished work posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean near(int expected, int actual) {
        // Each channel must be within 29. For example, an expected red of 0x47 (71) accepts red
        // values from 42 to 100.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 30 && Math.abs(Color.green(expected) - Color.green(actual)) < 30
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 30;
    }

    private static void assertNear(int expected, int actual) {
        // Masking with 0xffffff drops alpha, so the message prints six hex digits per colour.
        assertTrue(String.format("expected #%06x, was #%06x", expected & 0xffffff, actual & 0xffffff), near(expected, actual));
    }
}
