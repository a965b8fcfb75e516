/*
 * Robolectric tests that open the slow-motion and fast-motion tools, narrow the clip to a
 * two-second range, pick the speed bar's second step and check the exported video. Both tests call
 * export with the tool's button, its screen and preview classes, the output folder name and the
 * expected duration factor. setUp takes the storage and input folders from TestDevice and starts
 * VideoTools' device (decoders and a moving clock), and tearDown stops it. Because of this,
 * VideoTools.start must run before any screen is opened.
 */
package com.jalrivo.videoeditor.slowmotion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.fastmotion.AVEFastMotionPreview;
import com.jalrivo.videoeditor.fastmotion.AVEMainFastMotion1;
import com.jalrivo.videoeditor.trim.VideoTools;
import com.jalrivo.videoeditor.trim.view.AVEVideoSliceSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Slow and fast motion from the tools screen: the chosen range comes out longer or shorter by the
 * chosen factor, in the tool's folder, and the tool's preview opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MotionSpeedTest {
    /**
     * Storage root; the tool's output folder is expected directly under it.
     */
    private File media;
    private File inputs;

    @Before
    public void setUp() throws Exception {
        media = TestDevice.storage();
        inputs = TestDevice.inputs();
        // Must come before VideoTools.open: the screens' players need the decoders it installs and
        // a clock that moves.
        VideoTools.start();
    }

    @After
    public void tearDown() throws Exception {
        // Interrupts and joins the clock thread and restores frame delay and log capture, so the
        // next test starts from Robolectric's defaults.
        VideoTools.stop();
    }

    @Test
    public void slowMotionExportsChosenRangeSlowedByChosenFactor() throws Exception {
        // The speed bar's second step: twice as long.
        export(R.id.slowmotion_btn, AVEMainSlowMotion.class, AVESlowMotionPreview.class, "SlowMotion", 2.0);
    }

    @Test
    public void fastMotionExportsChosenRangeSpedUpByChosenFactor() throws Exception {
        // The speed bar's second step: half as long.
        export(R.id.fastmotion_btn, AVEMainFastMotion1.class, AVEFastMotionPreview.class, "FastMotion", 0.5);
    }

    /** Drags the range to 2 s, taps the speed bar's second step, exports and checks the file. */
    private void export(int button, Class<? extends Activity> tool, Class<? extends AppCompatActivity> previewScreen,
                        String folder, double factor) throws Exception {
        // A 3-second 320x240 clip; the final true gives it sound, as the silent clip in the MP3
        // test shows by passing false.
        File video = TestDevice.video(inputs, "clip.mp4", 3, 320, 240, true);
        TestDevice.describe(video);
        TestDevice.addVideo(video, 3000);
        Activity screen = VideoTools.open(button, video, tool);

        AVEVideoSliceSeekBar range = screen.findViewById(R.id.seek_bar);
        // Once the player is ready, the right thumb sits at the clip's end in milliseconds, so
        // this is the bar's maximum for both drags.
        int length = range.getRightProgress();
        // Left thumb moves from 0 to 600 ms, then the right thumb moves from the end to 2500 ms.
        // The labels show whole seconds, so the test expects 0:00:02 minus 0:00:00, which is 2.
        VideoTools.drag(range, length, 0, 600);
        VideoTools.drag(range, length, length, 2500);
        TextView from = screen.findViewById(R.id.left_pointer);
        TextView to = screen.findViewById(R.id.right_pointer);
        int chosen = VideoTools.seconds(to) - VideoTools.seconds(from);
        assertEquals(2, chosen);
        // Step 1 of the discrete bar is its second step, and that step sets the factor passed in.
        VideoTools.tap((SeekBar) screen.findViewById(R.id.discrete_seekbar), 1);
        TestDevice.tap(screen.findViewById(R.id.done));

        // The export runs off the test thread, so this polls for up to 60 s until the screen has
        // started its next activity.
        TestDevice.waitFor("the preview", 60000, () -> shadowOf(screen).peekNextStartedActivity() != null);
        AppCompatActivity preview = TestDevice.next(screen, previewScreen);
        File output = new File(preview.getIntent().getStringExtra("VideoPath"));
        assertEquals(new File(media, "QuickVideoEditor/" + folder), output.getParentFile());
        // Expected length is range times factor: 2 × 2.0 = 4 s for slow motion and 2 × 0.5 = 1 s
        // for fast motion, within 0.1 s.
        assertEquals(chosen * factor, TestDevice.duration(output), 0.1);
        TestDevice.playShareDelete(preview, output);
    }
}
