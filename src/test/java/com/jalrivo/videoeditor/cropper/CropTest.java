/*
 * Drives video cropping end to end under Robolectric. A 320x240 clip is registered on the test
 * device, chosen through the tools screen's crop button and prepared in the cropper's video view.
 * The test then plays and pauses it, picks a ratio button and saves. After that it waits for the
 * preview screen, reads the output path from the `VideoPath` extra, and uses ffprobe-style queries
 * from `TestDevice` to check the file's folder, aspect ratio and length. The preview is finally
 * handed to the shared play, share and delete check.
 */
package com.jalrivo.videoeditor.cropper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalrivo.videoeditor.MainActivity;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.trim.VideoTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/**
 * The main looper is a shadow that the test advances by hand with `idle` and `idleFor`.
 */
@RunWith(RobolectricTestRunner.class)
public class CropTest {

    /**
     * The 16:9 ratio on a 4:3 video: the saved video in the crop folder is 16:9 and as long as the
     * input; the result screen plays, shares and deletes it. Paused before the end, the screen
     * stops polling.
     */
    @Test
    public void sixteenNineCropFromTheCropButtonToThePreview() throws Exception {
        File media = TestDevice.storage();
        File input = TestDevice.video(TestDevice.inputs(), "clip.mp4", 3, 320, 240, true);
        TestDevice.addVideo(input, 3000);
        TestDevice.describe(input);

        MainActivity tools = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestDevice.chooseVideo(tools, R.id.crop_btn, input);
        AVEMainCropper cropper = TestDevice.next(tools, AVEMainCropper.class);
        TestDevice.prepare(cropper.findViewById(R.id.videoview), input);
        // Runs the queued main-thread tasks, such as the video view's preparation, before any tap
        // happens.
        shadowOf(Looper.getMainLooper()).idle();

        // Played and paused before the selected end: nothing is left polling the position.
        TestDevice.tap(cropper.findViewById(R.id.buttonply));
        // Lets 500 ms of looper time pass while the video plays; the next tap pauses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestDevice.tap(cropper.findViewById(R.id.buttonply));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // `getNextScheduledTaskTime` returns `Duration.ZERO` when nothing is queued, so a polling
        // task that was left behind fails here.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        TestDevice.tap(cropper.findViewById(R.id.flbtn_eight));
        assertTrue(cropper.findViewById(R.id.imgbtn_eight).isSelected());
        TestDevice.tap(cropper.findViewById(R.id.done));
        // Polls until the cropper has started its next screen, allowing up to 60 s for the crop to
        // finish.
        TestDevice.waitFor("the preview", 60_000, () -> shadowOf(cropper).peekNextStartedActivity() != null);
        AVECropPreviewVideoPlayer preview = TestDevice.next(cropper, AVECropPreviewVideoPlayer.class);

        File output = new File(preview.getIntent().getStringExtra("VideoPath"));
        assertTrue(output.isFile());
        assertEquals(new File(media, "QuickVideoEditor/Crop"), output.getParentFile());
        int width = Integer.parseInt(TestDevice.probe(output, "v:0", "stream=width"));
        int height = Integer.parseInt(TestDevice.probe(output, "v:0", "stream=height"));
        // The tolerance accepts frames such as 426x240 (1.775) against 1.778. The untouched
        // 320x240 input gives 1.333 and fails.
        assertEquals(16.0 / 9, (double) width / height, 0.02);
        assertEquals(TestDevice.duration(input), TestDevice.duration(output), 0.1);
        TestDevice.playShareDelete(preview, output);
    }
}
