/*
 * Static helpers share two pieces of global test state: the MediaStoreProvider's row list, and the
 * Robolectric shadows configured by storage(). Each test calls storage() first, so rows and files
 * from earlier tests are gone. Media files are real ones, made and measured by ffmpeg and ffprobe
 * run as processes, and describe() feeds those measurements to ShadowMediaMetadataRetriever. The
 * screen helpers (tap, drag, chooseVideo, next) idle the main looper around each action, so posted
 * work has run when they return. They also assert what a user would need, such as a target that is
 * shown and inside its window.
 */
package com.jalrivo.videoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.jalrivo.videoeditor.trim.view.AVESelectVideoActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The device's part under Robolectric, as the tests that play the user need it: the primary
 * emulated storage the app writes under, a MediaStore that lists the media files a test makes
 * (real files, made with Debian's ffmpeg), and driving the screens the app starts.
 */
public final class TestDevice {
    /**
     * Root of the emulated primary external storage; all test files live under it.
     */
    public static final String STORAGE = "/storage/emulated/0";

    private TestDevice() {
    }

    /**
     * Mounts the primary storage, empties the app's media folder and lets MediaPlayer play the
     * real files (their length read with ffprobe); returns the app's media folder.
     */
    public static File storage() throws IOException {
        // Mounts the path as external storage for Environment lookups.
        ShadowEnvironment.addExternalDir(STORAGE);
        // Every data source a MediaPlayer is given gets its length from ffprobe; a path that is
        // not a file gets length 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                // DataSource keeps its source string in a private field, which reflection reads to
                // find the file.
                java.lang.reflect.Field f = DataSource.class.getDeclaredField("dataSource");
                f.setAccessible(true);
                File file = new File(Uri.decode(String.valueOf(f.get(source)).replaceFirst("^file://", "")));
                // Seconds are turned into whole milliseconds, truncated: 2.0405 s gives 2040.
                return new ShadowMediaPlayer.MediaInfo(file.isFile() ? (int) (duration(file) * 1000) : 0, 0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        File media = new File(STORAGE + "/Android/media/com.jalrivo.videoeditor");
        // Deletes output left by an earlier test.
        deleteTree(media);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // rows is static, so it is cleared here; otherwise earlier tests' rows would leak in and
        // ids would keep counting up.
        MediaStoreProvider.rows.clear();
        return media;
    }

    /** A folder for the test's own input files. */
    public static File inputs() throws IOException {
        File dir = new File(STORAGE + "/DCIM/test-inputs");
        // The input folder is also emptied and recreated on every call.
        deleteTree(dir);
        dir.mkdirs();
        return dir;
    }

    public static void deleteTree(File file) throws IOException {
        if (file.exists()) {
            try (var paths = Files.walk(file.toPath())) {
                // Reverse order visits children before their parents, so each folder is empty when
                // its turn comes; failed deletes are ignored.
                paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }

    /** Runs ffmpeg (or ffprobe) and returns its output; fails the test when it fails. */
    public static String run(String... command) throws IOException, InterruptedException {
        // Standard error is merged into the output, so ffmpeg's messages show in a failed
        // assertion.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The output is read to its end before waiting, so a full pipe cannot stall the process.
        String out = new String(p.getInputStream().readAllBytes());
        // The collected output is the assertion message for a non-zero exit code.
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    /** A test video: testsrc frames that differ over time, with a sine tone unless silent. */
    public static File video(File dir, String name, double seconds, int width, int height, boolean audio)
            throws IOException, InterruptedException {
        File out = new File(dir, name);
        // testsrc draws a changing picture, so frames taken at different times differ.
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=size=" + width + "x" + height + ":rate=25:duration=" + seconds));
        if (audio) {
            cmd.addAll(List.of("-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds));
        }
        // A keyframe every 5 frames (0.2 s at 25 fps), so seeks and cuts land near the requested
        // time.
        cmd.addAll(List.of("-c:v", "libx264", "-pix_fmt", "yuv420p", "-g", "5"));
        if (audio) {
            // -shortest ends the file with the shorter of the two streams.
            cmd.addAll(List.of("-c:a", "aac", "-shortest"));
        }
        cmd.add(out.getPath());
        run(cmd.toArray(new String[0]));
        return out;
    }

    /** ffprobe's value for one stream or format entry, e.g. probe(f, "v:0", "stream=width"). */
    public static String probe(File file, String stream, String entry) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>(List.of("ffprobe", "-v", "error"));
        if (stream != null) {
            cmd.addAll(List.of("-select_streams", stream));
        }
        // nw=1:nk=1 prints only the value, without section wrappers or key names; several matching
        // streams print several lines.
        cmd.addAll(List.of("-show_entries", entry, "-of", "default=nw=1:nk=1", file.getPath()));
        // Empty when the selected stream does not exist; describe uses this to tell whether audio
        // or video is present.
        return run(cmd.toArray(new String[0])).trim();
    }

    public static double duration(File file) throws IOException, InterruptedException {
        // Throws NumberFormatException when ffprobe prints no number for the format duration.
        return Double.parseDouble(probe(file, null, "format=duration"));
    }

    /**
     * What MediaMetadataRetriever reads from the file on a device (length, frame size, rotation,
     * audio), for the path and its file Uri; plus the first frame, decoded by ffmpeg.
     */
    public static void describe(File file) throws IOException, InterruptedException {
        // stream=index prints one index per matching stream, or nothing at all.
        String hasVideo = probe(file, "v", "stream=index");
        String hasAudio = probe(file, "a", "stream=index");
        Map<Integer, String> keys = new LinkedHashMap<>();
        // Truncated milliseconds as a string, the form the retriever returns.
        keys.put(MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf((long) (duration(file) * 1000)));
        // A null value is skipped in the loop below, so a file without audio gets no HAS_AUDIO
        // key.
        keys.put(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, hasAudio.isEmpty() ? null : "yes");
        if (!hasVideo.isEmpty()) {
            keys.put(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
            keys.put(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, probe(file, "v:0", "stream=width"));
            keys.put(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, probe(file, "v:0", "stream=height"));
            // Rotation is always reported as 0.
            keys.put(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        }
        Bitmap first = hasVideo.isEmpty() ? null : frame(file, 0);
        for (DataSource source : List.of(DataSource.toDataSource(file.getAbsolutePath()),
                DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(file.getAbsolutePath())),
                DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(file)))) {
            keys.forEach((key, value) -> {
                if (value != null) {
                    ShadowMediaMetadataRetriever.addMetadata(source, key, value);
                }
            });
            if (first != null) {
                // The first frame is registered at time 0 only.
                ShadowMediaMetadataRetriever.addFrame(source, 0, first);
            }
        }
    }

    /** The video's frame at the given time, decoded by ffmpeg (tests run in NATIVE graphics mode). */
    public static Bitmap frame(File video, double seconds) throws IOException, InterruptedException {
        // Round trip through a temporary PNG, which is deleted once it has been decoded.
        File png = File.createTempFile("frame", ".png");
        // -ss placed before -i makes ffmpeg seek in the input before decoding.
        run("ffmpeg", "-v", "error", "-y", "-ss", String.valueOf(seconds), "-i", video.getPath(), "-frames:v", "1", png.getPath());
        Bitmap bitmap = BitmapFactory.decodeFile(png.getPath());
        png.delete();
        return bitmap;
    }

    /** Lists a video in the MediaStore as the device's media scanner would. */
    public static void addVideo(File file, long durationMs) {
        Map<String, Object> row = media(file);
        row.put(MediaStore.Video.Media.DURATION, durationMs);
        row.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // Ids, and the table tag, are added by MediaStoreProvider.add.
        MediaStoreProvider.add("video", row);
    }

    public static void addAudio(File file, String title, long durationMs) {
        Map<String, Object> row = media(file);
        row.put(MediaStore.Audio.Media.TITLE, title);
        row.put(MediaStore.Audio.Media.ARTIST, "Test");
        row.put(MediaStore.Audio.Media.ALBUM, "Test");
        row.put(MediaStore.Audio.Media.DURATION, durationMs);
        row.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        MediaStoreProvider.add("audio", row);
    }

    public static void addImage(File file) {
        Map<String, Object> row = media(file);
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        MediaStoreProvider.add("images", row);
    }

    /**
     * Columns every row shares; dates are in seconds, as MediaStore keeps them, and the bucket id
     * is the parent path's hashCode, so files in one folder share a bucket.
     */
    private static Map<String, Object> media(File file) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        row.put(MediaStore.MediaColumns.DATE_ADDED, file.lastModified() / 1000);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        row.put(MediaStore.MediaColumns.BUCKET_ID, (long) file.getParent().hashCode());
        return row;
    }

    /** The activity that `from` started last, created and resumed, after checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        return start(from, expected).get();
    }

    /** As next, with the activity's lifecycle left for the test to drive. */
    public static <T extends Activity> ActivityController<T> start(Activity from, Class<T> expected) {
        // Takes the next started intent off the shadow's list, so successive calls look at
        // successive starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() takes the new activity through create, start, resume and visible.
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /**
     * On the tools screen: taps the tool's button, taps the video's row in the chooser (which
     * lists the MediaStore's videos) and hands the chooser's answer back to the tools screen, as
     * the system does when the chooser finishes.
     */
    public static void chooseVideo(MainActivity tools, int button, File video) throws InterruptedException {
        tap(tools.findViewById(button));
        // The tool button must start the chooser for a result.
        ShadowActivity.IntentForResult request = shadowOf(tools).getNextStartedActivityForResult();
        assertNotNull("the button opened no chooser", request);
        assertEquals(AVESelectVideoActivity.class.getName(), request.intent.getComponent().getClassName());
        // The request also appears in the plain started list; reading it here checks that and
        // takes it off, so a later next() does not see it.
        assertEquals(request.intent, shadowOf(tools).getNextStartedActivity());
        AVESelectVideoActivity chooser = Robolectric.buildActivity(AVESelectVideoActivity.class, request.intent).setup().get();
        ListView list = chooser.findViewById(R.id.VideogridView);
        // Rows are filled by background work posting to the main looper, so waitFor idles until
        // the list has children, for at most 10 s.
        waitFor("the video list", 10_000, () -> list.getAdapter() != null && list.getChildCount() > 0);
        View row = null;
        // Only rows laid out now are searched, and with duplicate names the last match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.file_name);
            if (name.getText().toString().equals(video.getName())) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(video.getName() + " is not listed", row);
        tap(row);
        // Tapping a row must finish the chooser with a result.
        assertTrue(chooser.isFinishing());
        // Delivers the chooser's result code and data to the tools screen's onActivityResult.
        shadowOf(tools).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /**
     * Taps the view as a user's finger does: it must be shown, scrolled into view where its
     * screen scrolls, and cover a non-empty part of its window; then it is clicked.
     */
    public static void tap(View view) {
        // Runs pending posts first, so the view reflects earlier actions.
        shadowOf(Looper.getMainLooper()).idle();
        // Views without an id are named by toString in failure messages.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        // Asks scrolling parents to bring the whole view on screen at once, as a user would scroll
        // to it.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        View window = view.getRootView();
        // The clip rectangle in window coordinates; it is empty when the view is fully clipped.
        assertTrue(name + " has no visible area", view.getGlobalVisibleRect(seen) && !seen.isEmpty());
        assertTrue(name + " lies outside its window: " + seen, seen.left >= 0 && seen.top >= 0
                && seen.right <= window.getWidth() && seen.bottom <= window.getHeight());
        if (view.getParent() instanceof AdapterView && !view.hasOnClickListeners()) {
            // A list row without its own listener: the list takes the finger and reports the item.
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            // Position comes from the row view itself, so a scrolled list still reports the right
            // item.
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drags a finger across the bar (a seek or range bar), at its middle height, from one part of
     * its width to another (0 = left edge, 1 = right edge).
     */
    public static void drag(View bar, float from, float to) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the bar is not shown", bar.isShown());
        bar.requestRectangleOnScreen(new Rect(0, 0, bar.getWidth(), bar.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        assertTrue("the bar has no visible area", bar.getGlobalVisibleRect(seen) && !seen.isEmpty());
        // Touches at half height, with x as a fraction of the width: from 0.2 to 0.8 on a 500 px
        // bar goes from 100 px to 400 px in ten 30 px steps.
        float y = bar.getHeight() / 2f;
        // All events share one down time, and their event times are 20 ms apart.
        long t = android.os.SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() * from, y, 0));
        for (int step = 1; step <= 10; step++) {
            float x = bar.getWidth() * (from + (to - from) * step / 10f);
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The finger lifts at 220 ms, after the last move at 200 ms.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, bar.getWidth() * to, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * On the result screen, as the user does: plays the file (a GIF shows without a player and its
     * controls), shares it, then deletes it and confirms.
     */
    public static void playShareDelete(AppCompatActivity result, File output) {
        // For a GIF, the play button and the seek bar must both be hidden.
        if (output.getName().endsWith(".gif")) {
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(result.findViewById(R.id.rl_play).isShown() || result.findViewById(R.id.seek_lay).isShown());
        } else {
            tap(result.findViewById(R.id.iv_play_prew));
            VideoView player = result.findViewById(R.id.vv_prew);
            // The player must have been given the output file's path and be playing.
            assertEquals(output.getPath(), shadowOf(player).getVideoPath());
            assertTrue(player.isPlaying());
        }
        tap(result.findViewById(R.id.iv_share_prew));
        Intent share = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps a send intent whose EXTRA_STREAM must be set.
        assertNotNull(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM));
        // Each button of the screen ignores presses for 600 ms after one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(result.findViewById(R.id.iv_del));
        // The confirmation dialog is found by its fragment tag.
        DialogFragment ask = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag("DeleteDialogFragment");
        tap(ask.requireView().findViewById(R.id.btn_discard));
        // The file must be gone once discard is tapped.
        assertFalse(output.exists());
    }

    /**
     * The video view's player reports it is prepared, as it does on a device once the file is
     * open, with the file's length and frame size.
     */
    public static MediaPlayer prepare(VideoView view, File video) throws Exception {
        // A shadowed player opened on the file; its length comes from storage()'s media info
        // provider, so storage() must have run first.
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(video.getAbsolutePath());
        player.prepare();
        // The frame size is written straight into the shadow's fields, from ffprobe.
        ReflectionHelpers.setField(shadowOf(player), "videoWidth", Integer.parseInt(probe(video, "v:0", "stream=width")));
        ReflectionHelpers.setField(shadowOf(player), "videoHeight", Integer.parseInt(probe(video, "v:0", "stream=height")));
        // The VideoView's shadow reports the same length as the player.
        shadowOf(view).setDuration(player.getDuration());
        // Calls the app's listener by hand, as the view would on a device.
        shadowOf(view).getOnPreparedListener().onPrepared(player);
        return player;
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void waitFor(String what, long timeoutMs, BooleanSupplier condition) throws InterruptedException {
        // Checks the condition, then idles and sleeps 50 ms so background threads get time to
        // post; fails once the deadline passes while the condition is still false.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A last idle runs anything posted along with the condition becoming true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A MediaStore with the rows the test lists: equality selections and one sort column. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Shared by every query and every test; storage() clears it.
         */
        static final List<Map<String, Object>> rows = new ArrayList<>();

        static void add(String table, Map<String, Object> row) {
            // Ids start at 1 and follow the order rows were added, across all tables.
            row.put(MediaStore.MediaColumns._ID, (long) rows.size() + 1);
            // The table key marks which media table the row belongs to; it also shows as a column
            // when no projection is given.
            row.put("table", table);
            rows.add(row);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            List<String> path = uri.getPathSegments();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> row : rows) {
                // A row is in a query when the Uri's path names its table (video, audio or images)
                // or names the files table.
                boolean inTable = path.contains(row.get("table")) || path.contains("file");
                // A numeric last segment, as in video/media/3, selects the row with that _ID.
                boolean idMatches = !path.get(path.size() - 1).matches("\\d+")
                        || row.get(MediaStore.MediaColumns._ID).toString().equals(path.get(path.size() - 1));
                if (inTable && idMatches && matches(row, selection, args)) {
                    found.add(row);
                }
            }
            if (sortOrder != null && !sortOrder.isBlank()) {
                // Only the first word names the column, with an optional DESC as the second;
                // further sort keys are ignored.
                String[] parts = sortOrder.trim().split("\\s+");
                Comparator<Map<String, Object>> order = Comparator.comparing(r -> String.valueOf(r.get(parts[0])),
                        Comparator.comparing((String s) -> s.matches("-?\\d+") ? String.format("%020d", Long.parseLong(s)) : s));
                found.sort(parts.length > 1 && parts[1].equalsIgnoreCase("DESC") ? order.reversed() : order);
            }
            List<String> columns = new ArrayList<>();
            // A null projection gives every key of all rows, in first-seen order.
            if (projection != null) {
                columns.addAll(List.of(projection));
            } else {
                for (Map<String, Object> row : rows) {
                    row.keySet().stream().filter(k -> !columns.contains(k)).forEach(columns::add);
                }
            }
            MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
            for (Map<String, Object> row : found) {
                Object[] values = new Object[columns.size()];
                for (int i = 0; i < values.length; i++) {
                    // A projection item such as "x AS y" is looked up as y; columns a row lacks
                    // come out as null.
                    values[i] = row.get(columns.get(i).replaceAll("(?i)^.* as ", ""));
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        /** "col = ?" / "col=?" terms joined by AND; other terms are not filtered on. */
        private static boolean matches(Map<String, Object> row, String selection, String[] args) {
            // With no selection or no arguments, every row matches.
            if (selection == null || args == null) {
                return true;
            }
            String[] terms = selection.split("(?i)\\s+and\\s+");
            int arg = 0;
            for (String term : terms) {
                // Accepts "col = ?", "col=?" and "col LIKE ?", each optionally in parentheses.
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\(?\\s*(\\w+)\\s*(=|like)\\s*\\?\\s*\\)?", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(term.trim());
                if (m.matches() && arg < args.length) {
                    String value = String.valueOf(row.get(m.group(1)));
                    String wanted = args[arg++];
                    // = compares the row value's string form, so a long 3 matches "3", and a
                    // missing column reads as "null".
                    boolean ok = m.group(2).equals("=") ? value.equals(wanted)
                            : value.matches(wanted.replace("%", ".*"));
                    if (!ok) {
                        return false;
                    }
                } else {
                    // A term that is not recognised still uses up one argument per ? it contains,
                    // so later terms read the right argument.
                    arg += term.length() - term.replace("?", "").length();
                }
            }
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME types and no writes: inserts return null, and deletes and updates change 0
            // rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
