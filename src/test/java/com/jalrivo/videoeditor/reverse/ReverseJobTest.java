/*
 * Drives the reverse tool. A clip in a folder of its own is registered with 3000 ms, chosen
 * through the reverse button, and its slice bar's start thumb is dragged a third of the way along.
 * Reverse then opens the share screen with VideoPath, which must lie in the reverse output folder.
 * frames decodes both videos into small grey rasters, and closest matches the output's first and
 * last frames to input frame indices. The output must be the span in reverse, frame for frame.
 */
package com.jalrivo.videoeditor.reverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalrivo.videoeditor.MainActivity;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.reverse.view.AVEShareVideoActivity;
import com.jalrivo.videoeditor.reverse.view.AVEVideoReverseActivity;
import com.jalrivo.videoeditor.trim.VideoTools;
import com.jalrivo.videoeditor.trim.view.AVEVideoSliceSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reverse, as the user does it: tools screen, chooser, reverse screen, share screen. */
@RunWith(RobolectricTestRunner.class)
public class ReverseJobTest {

    private static final int FRAME_MS = 40; // the test video runs at 25 frames a second

    @Test
    public void reverseButtonToShareScreenPlaysChosenSpanBackwards() throws Exception {
        File media = TestDevice.storage();
        // A folder of its own, emptied first, keeps files from other tests out of the chooser.
        File inputs = new File(TestDevice.STORAGE + "/DCIM/reverse-test");
        TestDevice.deleteTree(inputs);
        inputs.mkdirs();
        File input = TestDevice.video(inputs, "walk.mp4", 3, 320, 240, true);
        TestDevice.describe(input);
        TestDevice.addVideo(input, 3000);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestDevice.chooseVideo(main, R.id.reverse_btn, input);

        AVEVideoReverseActivity reverse = TestDevice.next(main, AVEVideoReverseActivity.class);
        TestDevice.prepare(reverse.findViewById(R.id.videoView1), input);
        // Pending main-looper work runs so that the slice bar has its width before the drag reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();

        // The user drags the start thumb a third of the way along the bar.
        AVEVideoSliceSeekBar bar = reverse.findViewById(R.id.seek_bar);
        // padding is the margin as a fraction of bar width, since the thumbs travel inside it.
        // With width 1000 and margin 20, padding is 0.02 and the target is 0.02 + 0.96 / 3 = 0.34.
        float padding = reverse.getResources().getDimensionPixelOffset(R.dimen.default_margin) / (float) bar.getWidth();
        TestDevice.drag(bar, padding, padding + (1 - 2 * padding) / 3);
        int start = bar.getLeftProgress();
        int end = bar.getRightProgress();
        // A third of 3000 is 1000, so 800 to 1200 is accepted; the untouched end thumb stays at
        // 3000.
        assertTrue("start " + start, start > 800 && start < 1200);
        assertEquals(3000, end);

        TestDevice.tap(reverse.findViewById(R.id.trimbut));
        // peek leaves the started intent in place for TestDevice.next; reversing may take up to 60
        // s.
        TestDevice.waitFor("the share screen", 60_000, () -> shadowOf(reverse).peekNextStartedActivity() != null);
        AVEShareVideoActivity share = TestDevice.next(reverse, AVEShareVideoActivity.class);
        File output = new File(share.getIntent().getStringExtra("VideoPath"));
        // Canonical files are compared, so symlinked or relative forms of the same folder still
        // match.
        assertEquals(new File(media, reverse.getString(R.string.directory_name) + reverse.getString(R.string.reverse_sub_directory))
                .getCanonicalFile(), output.getParentFile().getCanonicalFile());

        // Its first frame is the span's last frame, its last frame the span's first.
        List<byte[]> in = frames(input);
        List<byte[]> out = frames(output);
        // Rounded-up division: end 3000 gives 75 − 1 = 74, the last frame starting before 3000 ms.
        // start 1010 gives 1049 / 40 = 26, the frame at 1040 ms, the first at or after start.
        int lastOfSpan = (end + FRAME_MS - 1) / FRAME_MS - 1;
        int firstOfSpan = (start + FRAME_MS - 1) / FRAME_MS;
        assertEquals(lastOfSpan, closest(out.get(0), in));
        assertEquals(firstOfSpan, closest(out.get(out.size() - 1), in));
        // An inclusive span has last − first + 1 frames.
        assertEquals(lastOfSpan - firstOfSpan + 1, out.size());
        TestDevice.playShareDelete(share, output);
    }

    /** Every frame of the video, decoded by ffmpeg to small grey pictures. */
    private static List<byte[]> frames(File video) throws IOException, InterruptedException {
        // Scaling to 160x120 grey gives one byte per pixel, 19200 bytes a frame; stderr is
        // discarded and the exit code must be 0.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", video.getPath(), "-vf", "scale=160:120,format=gray",
                "-f", "rawvideo", "-").redirectError(ProcessBuilder.Redirect.DISCARD).start();
        byte[] all = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        List<byte[]> frames = new ArrayList<>();
        // Any trailing partial frame is dropped.
        for (int i = 0; i + 160 * 120 <= all.length; i += 160 * 120) {
            frames.add(java.util.Arrays.copyOfRange(all, i, i + 160 * 120));
        }
        return frames;
    }

    /** The index of the frame in `frames` that looks most like `frame`. */
    private static int closest(byte[] frame, List<byte[]> frames) {
        int best = -1;
        long bestDiff = Long.MAX_VALUE;
        for (int i = 0; i < frames.size(); i++) {
            long diff = 0;
            for (int j = 0; j < frame.length; j++) {
                // The sum of absolute byte differences; & 0xff reads the bytes as 0 to 255, not
                // signed.
                diff += Math.abs((frame[j] & 0xff) - (frames.get(i)[j] & 0xff));
            }
            // The strict comparison keeps the earlier index on a tie; -1 is returned only when
            // frames is empty.
            if (diff < bestDiff) {
                bestDiff = diff;
                best = i;
            }
        }
        return best;
    }
}
