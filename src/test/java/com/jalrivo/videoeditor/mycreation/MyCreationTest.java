/*
 * Opens My creations from the home screen and checks two of its tabs against files setUp writes
 * straight into the tools' output folders. showTab taps a tab, then idles and draws the window so
 * the pager actually moves. It then returns the list of the fragment that is visible. row and
 * title read laid-out rows from that list. The one test checks the order, opening, deleting and
 * sharing in turn on the same screen. Later steps depend on earlier ones: after the delete, row 0
 * is the older file.
 */
package com.jalrivo.videoeditor.mycreation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.activities.HomeActivity;
import com.jalrivo.videoeditor.compressor.AVECompressorPreview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

/** My creations from the home screen, over outputs of two tools the test puts in their folders. */
@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {
    /**
     * The newer compressor video, expected first in its tab and opened by the first tap.
     */
    private File compressed;
    /**
     * The newer mp3, which the test deletes.
     */
    private File mp3;
    private File olderCompressed;
    private File olderMp3;

    @Before
    public void setUp() throws Exception {
        File media = TestDevice.storage();
        File compressor = new File(media, "QuickVideoEditor/Compressor");
        File mp3Dir = new File(media, "QuickVideoEditor/Mp3");
        compressor.mkdirs();
        mp3Dir.mkdirs();
        // Each folder gets an older and a newer file of the same kind, so the tab's order can be
        // checked.
        olderCompressed = TestDevice.video(compressor, "older.mp4", 1, 320, 240, false);
        compressed = TestDevice.video(compressor, "newer.mp4", 1, 320, 240, false);
        olderMp3 = tone(new File(mp3Dir, "older.mp3"));
        mp3 = tone(new File(mp3Dir, "newer.mp3"));
        // Backdating the older pair by 60 s keeps the order clear even though all four files are
        // written within the same moment.
        long now = System.currentTimeMillis();
        olderCompressed.setLastModified(now - 60_000);
        olderMp3.setLastModified(now - 60_000);
    }

    private static File tone(File out) throws Exception {
        // A one-second 440 Hz tone, written in the format its .mp3 name gives ffmpeg.
        TestDevice.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=1", out.getPath());
        return out;
    }

    private static AVEMyCreation openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestDevice.tap(home.findViewById(R.id.btn_my_creation));
        return TestDevice.next(home, AVEMyCreation.class);
    }

    /**
     * Taps the tab and returns its page's list once the pager has slid to it (the pager slides
     * as the display draws frames, which the host does not do by itself).
     */
    private static RecyclerView showTab(AVEMyCreation screen, int position, Class<? extends Fragment> tab) {
        TabLayout tabs = screen.findViewById(R.id.tablayout_received_data);
        TestDevice.tap(tabs.getTabAt(position).view);
        View window = screen.getWindow().getDecorView();
        // Two rounds of one second of looper time, each followed by a draw, give the pager frames
        // to complete its slide.
        for (int frame = 0; frame < 2; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // Several tab fragments can exist at once; only the one the pager shows has its
            // user-visible hint set.
            if (tab.isInstance(fragment) && fragment.getUserVisibleHint()) {
                return fragment.getView().findViewById(R.id.recycler_view);
            }
        }
        // When no fragment of the requested class is visible after the slide, the test fails with
        // that class's name.
        throw new AssertionError(tab.getSimpleName() + " is not shown");
    }

    private static View row(RecyclerView list, int row) {
        // Idling first lets the list lay out its rows. findViewHolderForAdapterPosition returns
        // null for a row not yet laid out, and itemView would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) row(list, row).findViewById(R.id.txtTitle)).getText().toString();
    }

    @Test
    public void listsEachToolsFilesNewestFirstOpensSharesAndDeletes() throws Exception {
        AVEMyCreation screen = openFromHome();

        // Tab position 3 holds the compressor's files, and both videos in its folder are listed.
        RecyclerView videos = showTab(screen, 3, Tab3Compressor.class);
        assertEquals(2, videos.getAdapter().getItemCount());
        TestDevice.tap(row(videos, 0));
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(AVECompressorPreview.class.getName(), preview.getComponent().getClassName());
        // The first row opens newer.mp4, so the list is newest first.
        assertEquals(compressed.getAbsolutePath(), preview.getStringExtra("VideoPath"));

        // Tab position 7 holds the mp3 tool's files, again newest first.
        RecyclerView songs = showTab(screen, 7, Tab8VideoToMP3.class);
        assertEquals(2, songs.getAdapter().getItemCount());
        assertEquals("newer.mp3", title(songs, 0));
        assertEquals("older.mp3", title(songs, 1));

        TestDevice.tap(row(songs, 0).findViewById(R.id.delete));
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        TestDevice.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // 600 ms of looper time lets the delete and the list update finish after the dialog
        // closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(mp3.exists());
        assertTrue(olderMp3.exists());
        // Only the newer file is gone; the list shrinks to one row, now older.mp3.
        assertEquals(1, songs.getAdapter().getItemCount());
        assertEquals("older.mp3", title(songs, 0));

        // Shares the row that remains at position 0, older.mp3.
        TestDevice.tap(row(songs, 0).findViewById(R.id.share));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The shared Uri is a content Uri from the app's own provider, not a plain file path.
        assertEquals(screen.getPackageName() + ".provider", uri.getAuthority());
        try (InputStream in = screen.getContentResolver().openInputStream(uri)) {
            // Reading through the resolver must return exactly the bytes of older.mp3.
            assertArrayEquals(Files.readAllBytes(olderMp3.toPath()), in.readAllBytes());
        }
    }
}
