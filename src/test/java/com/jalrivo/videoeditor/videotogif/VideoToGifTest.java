/*
 * Robolectric tests for the video-to-GIF tool: exporting a chosen span at a chosen size and frame
 * rate, the size choices for a small video, and refusing a clip over 30 s. Screens are opened
 * through VideoTools, whose device starts in setUp and stops in tearDown. choose picks spinner
 * entries by finding the dropdown's ListView among the window manager's views. The output is
 * checked with TestDevice.probe and duration.
 */
package com.jalrivo.videoeditor.videotogif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.trim.VideoTools;
import com.jalrivo.videoeditor.trim.view.AVEVideoSliceSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.util.List;

/** Video to GIF from the tools screen: the chosen span, size and frame rate, and the 30 s limit. */
@RunWith(RobolectricTestRunner.class)
public class VideoToGifTest {
    private File media;
    private File inputs;

    @Before
    public void setUp() throws Exception {
        media = TestDevice.storage();
        inputs = TestDevice.inputs();
        VideoTools.start();
    }

    @After
    public void tearDown() throws Exception {
        VideoTools.stop();
    }

    @Test
    public void exportsGifOfChosenSpanSizeAndRateAndShowsIt() throws Exception {
        File video = TestDevice.video(inputs, "clip.mp4", 3, 320, 240, true);
        TestDevice.describe(video);
        TestDevice.addVideo(video, 3000);
        AVEMainVideoToGIF screen = VideoTools.open(R.id.video_to_gif_btn, video, AVEMainVideoToGIF.class);

        AVEVideoSliceSeekBar range = screen.findViewById(R.id.seek_bar);
        // Only the left thumb moves, from 0 to 1100 ms; the right thumb stays at the clip's end.
        VideoTools.drag(range, range.getRightProgress(), 0, 1100);
        choose(screen.findViewById(R.id.spinner_quality), "160p");
        choose(screen.findViewById(R.id.spinner_rate), "10fps");
        TestDevice.tap(screen.findViewById(R.id.imageViewdone));

        TestDevice.waitFor("the preview", 60000, () -> shadowOf(screen).peekNextStartedActivity() != null);
        AVEActivityPreviewGIF preview = TestDevice.next(screen, AVEActivityPreviewGIF.class);
        File gif = new File(preview.getIntent().getStringExtra("VideoPath"));
        assertEquals(new File(media, "QuickVideoEditor/Gif"), gif.getParentFile());
        // Probes the first video stream: the GIF codec, 160x120 (the 320x240 clip's 4:3 shape at
        // the chosen 160 width), and 10 frames per second.
        assertEquals("gif", TestDevice.probe(gif, "v:0", "stream=codec_name"));
        assertEquals("160", TestDevice.probe(gif, "v:0", "stream=width"));
        assertEquals("120", TestDevice.probe(gif, "v:0", "stream=height"));
        assertEquals("10/1", TestDevice.probe(gif, "v:0", "stream=r_frame_rate"));
        // The span is cut in whole seconds: from 1 s, for 1 s.
        assertEquals(1.0, TestDevice.duration(gif), 0.15);
        ImageView image = preview.findViewById(R.id.image);
        // The preview loads the GIF asynchronously; the test waits until the ImageView holds a
        // GifDrawable.
        TestDevice.waitFor("the GIF on screen", 10000, () -> image.getDrawable() instanceof GifDrawable);
        TestDevice.playShareDelete(preview, gif);
    }

    /** Opens the spinner's list and taps the row that reads `item`. */
    private static void choose(Spinner spinner, String item) throws InterruptedException {
        TestDevice.tap(spinner);
        // The dropdown opens as a separate window. The last view the window manager holds is taken
        // as the newest popup.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(spinner.getContext().getSystemService(WindowManager.class))).getViews();
        ListView list = find(windows.get(windows.size() - 1));
        // Rows exist only after the list is laid out, so this polls for them.
        TestDevice.waitFor("the list", 5000, () -> list.getChildCount() > 0);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row is cast to TextView. If several rows match, the last one is kept; if none
            // match, row stays null.
            if (((TextView) list.getChildAt(i)).getText().toString().equals(item)) {
                row = list.getChildAt(i);
            }
        }
        TestDevice.tap(row);
        // getSelectedItem is compared to the string, so the adapter's items must be the strings
        // shown.
        TestDevice.waitFor(item + " chosen", 5000, () -> item.equals(spinner.getSelectedItem()));
    }

    /**
     * Depth-first search that returns the first ListView in pre-order, or null. Views that are not
     * ViewGroups skip the loop because of the instanceof test in its condition.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = find(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void offersTheSmallestSizesForAVideoUnder160PixelsHigh() throws Exception {
        // A 176x144 clip, shorter than 160 pixels.
        File video = TestDevice.video(inputs, "small.mp4", 2, 176, 144, true);
        TestDevice.describe(video);
        TestDevice.addVideo(video, 2000);
        AVEMainVideoToGIF screen = VideoTools.open(R.id.video_to_gif_btn, video, AVEMainVideoToGIF.class);

        Spinner quality = screen.findViewById(R.id.spinner_quality);
        // Only two sizes are offered: 160p first, then 120p.
        assertEquals(2, quality.getCount());
        assertEquals("160p", quality.getItemAtPosition(0));
        assertEquals("120p", quality.getItemAtPosition(1));
    }

    @Test
    public void refusesClipOverThirtySeconds() throws Exception {
        // A 31-second clip without sound, one second over the limit.
        File video = TestDevice.video(inputs, "long.mp4", 31, 320, 240, false);
        TestDevice.describe(video);
        TestDevice.addVideo(video, 31000);
        AVEMainVideoToGIF screen = VideoTools.open(R.id.video_to_gif_btn, video, AVEMainVideoToGIF.class);

        TestDevice.tap(screen.findViewById(R.id.imageViewdone));
        // The toast is read right after the tap, so the screen shows it synchronously.
        assertEquals("max duration 30 seconds", ShadowToast.getTextOfLatestToast());
        // The sleep and main-looper idle let any posted work run, so an activity started late
        // would show up before the null check.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).peekNextStartedActivity());
        String[] gifs = new File(media, "QuickVideoEditor/Gif").list();
        // The folder may not exist, in which case list returns null; that counts as zero files.
        assertEquals(0, gifs == null ? 0 : gifs.length);
    }
}
