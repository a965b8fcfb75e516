/*
 * Drives frame capture from start to finish. A generated clip is registered with a 2000 ms
 * duration and chosen through the tools screen's extract button. The seek bar is dragged to about
 * 1.2 s, and the done button captures the frame. The test waits for the capture strip to hold one
 * item, then checks the single file in the output folder: its name, its codec and size through
 * TestDevice.probe, and its pixels against source frames at 1.2 s and 0.3 s. Finally the save
 * button must open My creations on the Photos tab, with one photo listed.
 */
package com.jalrivo.videoeditor.photoextractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.jalrivo.videoeditor.MainActivity;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.mycreation.AVEMyCreation;
import com.jalrivo.videoeditor.mycreation.Tab4PhotoFromVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Extract photos from the tools screen's button: a captured frame is a JPEG of the video's size. */
@RunWith(RobolectricTestRunner.class)
public class PhotoExtractorTest {

    @Test
    public void captureWritesTheSeekedFrameAsAJpegOfTheVideosSizeAndSaveOpensThePhotoTab() throws Exception {
        File media = TestDevice.storage();
        File video = TestDevice.video(TestDevice.inputs(), "clip.mp4", 2, 320, 240, true);
        TestDevice.addVideo(video, 2000);
        TestDevice.describe(video);

        MainActivity tools = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestDevice.chooseVideo(tools, R.id.extract_btn, video);
        AVEMainPhotoExtractor extractor = TestDevice.next(tools, AVEMainPhotoExtractor.class);

        TestDevice.prepare(extractor.findViewById(R.id.videoView1), video);
        SeekBar seek = extractor.findViewById(R.id.sbVideo);
        // The bar's maximum equals the registered duration, so its progress is in milliseconds and
        // a fraction of the bar maps straight to time.
        assertEquals(2000, seek.getMax());
        // The finger slides along the bar to about 1.2 s and lifts: the video goes there.
        TestDevice.drag(seek, 0f, 0.6f);
        // 0.6 of 2000 is 1200; the 100 ms tolerance absorbs thumb padding and rounding in the
        // synthetic drag.
        assertEquals(1200, seek.getProgress(), 100);

        TestDevice.tap(extractor.findViewById(R.id.done));
        File folder = new File(media, "QuickVideoEditor/PhotoFromVid");
        RecyclerView strip = extractor.findViewById(R.id.snap_recyclview);
        // Capture finishes off the main flow, and the adapter may still be null at first, so both
        // conditions are polled for up to 20 s.
        TestDevice.waitFor("the captured photo in the strip", 20_000,
                () -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 1);
        // The folder is read only after the strip shows the item, so the file is written by then;
        // requiring exactly one also catches a second, stray write.
        File[] photos = folder.listFiles();
        assertEquals(1, photos.length);
        assertTrue(photos[0].getName().endsWith(".jpg"));
        assertEquals("mjpeg", TestDevice.probe(photos[0], "v:0", "stream=codec_name"));
        assertEquals("320", TestDevice.probe(photos[0], "v:0", "stream=width"));
        assertEquals("240", TestDevice.probe(photos[0], "v:0", "stream=height"));
        Bitmap photo = BitmapFactory.decodeFile(photos[0].getPath());
        // Encoding loss rules out an exact match, so the photo only has to be closer to the 1.2 s
        // frame than to the 0.3 s one.
        assertTrue("not the frame at 1.2 s", difference(photo, TestDevice.frame(video, 1.2))
                < difference(photo, TestDevice.frame(video, 0.3)));

        TestDevice.tap(extractor.findViewById(R.id.save_snaps));
        AVEMyCreation creations = TestDevice.next(extractor, AVEMyCreation.class);
        ViewPager pages = creations.findViewById(R.id.pager_received_data);
        // The selected tab is found through the pager's current index, and its title must be the
        // Photos tab's.
        assertEquals("Photos", ((TabLayout) creations.findViewById(R.id.tablayout_received_data))
                .getTabAt(pages.getCurrentItem()).getText());
        // The tab is found by type among the manager's fragments; orElseThrow fails the test if it
        // was never attached.
        Fragment photosTab = creations.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Tab4PhotoFromVideo).findFirst().orElseThrow();
        RecyclerView listed = photosTab.getView().findViewById(R.id.recycler_view);
        assertEquals(1, listed.getAdapter().getItemCount());
    }

    /** Mean difference of the two pictures' colour channels. */
    private static double difference(Bitmap a, Bitmap b) {
        // Samples every second pixel in both directions, a quarter of the picture, reading the low
        // three bytes of each ARGB int (blue, green, red) and skipping alpha at shift 24. b must
        // be at least as large as a, or getPixel throws. For 320x240 that is 160 × 120 = 19200
        // pixels, or 57600 channel samples, so the mean lies between 0 and 255.
        long sum = 0;
        for (int y = 0; y < a.getHeight(); y += 2) {
            for (int x = 0; x < a.getWidth(); x += 2) {
                int p = a.getPixel(x, y);
                int q = b.getPixel(x, y);
                for (int shift = 0; shift < 24; shift += 8) {
                    sum += Math.abs(((p >> shift) & 0xff) - ((q >> shift) & 0xff));
                }
            }
        }
        return sum / (a.getWidth() * a.getHeight() / 4.0 * 3);
    }
}
