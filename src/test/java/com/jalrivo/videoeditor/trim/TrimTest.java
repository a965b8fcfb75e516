/*
 * Robolectric tests for the trim tool's export and for every tool screen surviving recreation.
 * Both tests reach the tool screens through VideoTools (open for the trim test, screen for the
 * recreation test). setUp starts VideoTools' device and tearDown stops it, so the players can
 * reach READY while a test runs.
 */
package com.jalrivo.videoeditor.trim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.fastmotion.AVEMainFastMotion1;
import com.jalrivo.videoeditor.slowmotion.AVEMainSlowMotion;
import com.jalrivo.videoeditor.trim.view.AVEShareVideoActivity;
import com.jalrivo.videoeditor.trim.view.AVEVideoCutActivity;
import com.jalrivo.videoeditor.trim.view.AVEVideoSliceSeekBar;
import com.jalrivo.videoeditor.videotogif.AVEMainVideoToGIF;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/** Trimming from the tools screen: the part between the two thumbs is written to the trim folder. */
@RunWith(RobolectricTestRunner.class)
public class TrimTest {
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
    public void cutsTheChosenSpanIntoTheTrimFolder() throws Exception {
        File video = TestDevice.video(inputs, "clip.mp4", 3, 320, 240, true);
        TestDevice.describe(video);
        TestDevice.addVideo(video, 3000);
        AVEVideoCutActivity screen = VideoTools.open(R.id.trim_btn, video, AVEVideoCutActivity.class);

        AVEVideoSliceSeekBar range = screen.findViewById(R.id.seek_bar);
        // The right thumb's progress at the clip's end, used as the bar's maximum when time is
        // turned into a position.
        int length = range.getRightProgress();
        VideoTools.drag(range, length, 0, 700);
        VideoTools.drag(range, length, length, 2300);
        // Read from the thumbs' millisecond progress rather than the whole-second labels, so the
        // fraction survives. Dragging from 700 to 2300 ms gives (2300 - 700) / 1000 = 1.6 s.
        double span = (range.getRightProgress() - range.getLeftProgress()) / 1000.0;
        assertEquals(1.6, span, 0.05);
        TestDevice.tap(screen.findViewById(R.id.trimbut));

        // Trimming runs in the background; this waits up to 60 s for the share screen to be
        // started.
        TestDevice.waitFor("the share screen", 60000, () -> shadowOf(screen).peekNextStartedActivity() != null);
        AVEShareVideoActivity share = TestDevice.next(screen, AVEShareVideoActivity.class);
        // The share screen receives the written file's path in the VideoPath extra.
        File cut = new File(share.getIntent().getStringExtra("VideoPath"));
        assertEquals(new File(media, "QuickVideoEditor/Trim"), cut.getParentFile());
        // Streams are copied, so the cut may begin up to one keyframe interval (0.2 s) early.
        assertEquals(span, TestDevice.duration(cut), 0.25);
        TestDevice.playShareDelete(share, cut);
    }

    /** Turning the phone recreates a tool's screen, which takes over its retained player state. */
    @Test
    public void toolScreensComeBackWhenThePhoneTurns() throws Exception {
        File video = TestDevice.video(inputs, "clip.mp4", 3, 320, 240, true);
        TestDevice.describe(video);
        TestDevice.addVideo(video, 3000);
        // buttons and tools are parallel arrays: index i pairs a MainActivity button with the
        // screen it must open.
        int[] buttons = {R.id.trim_btn, R.id.slowmotion_btn, R.id.fastmotion_btn, R.id.video_to_gif_btn};
        Class<?>[] tools = {AVEVideoCutActivity.class, AVEMainSlowMotion.class, AVEMainFastMotion1.class,
                AVEMainVideoToGIF.class};
        for (int i = 0; i < buttons.length; i++) {
            // Uses screen rather than open because recreate needs the controller.
            ActivityController<? extends Activity> screen = VideoTools.screen(buttons[i], video,
                    tools[i].asSubclass(Activity.class));
            // Destroys the activity and builds a new instance, as a configuration change does.
            screen.recreate();
            // The new instance must bring its range bar back to the clip's end, which shows its
            // player came back.
            VideoTools.ready(screen.get());
            // The message is the tool's class name, so a failure names the screen that closed
            // itself.
            assertFalse(tools[i].getSimpleName(), screen.get().isFinishing());
            // Each screen is torn down before the next is opened, so only one player runs at a
            // time.
            screen.pause().stop().destroy();
        }
    }
}
