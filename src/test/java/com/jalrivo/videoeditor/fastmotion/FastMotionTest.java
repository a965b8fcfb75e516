package com.jalrivo.videoeditor.fastmotion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;
import android.widget.TextView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.trim.VideoTools;
import com.jalrivo.videoeditor.trim.view.AVEVideoSliceSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Fast motion from the tools screen: the chosen range comes out shorter by the chosen factor. */
@RunWith(RobolectricTestRunner.class)
public class FastMotionTest {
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
    public void exportsChosenRangeSpedUpByChosenFactor() throws Exception {
        File video = TestDevice.video(inputs, "clip.mp4", 3, 320, 240, true);
        TestDevice.describe(video);
        TestDevice.addVideo(video, 3000);
        AVEMainFastMotion1 screen = VideoTools.open(R.id.fastmotion_btn, video, AVEMainFastMotion1.class);

        AVEVideoSliceSeekBar range = screen.findViewById(R.id.seek_bar);
        int length = range.getRightProgress();
        VideoTools.drag(range, length, 0, 600);
        VideoTools.drag(range, length, length, 2500);
        TextView from = screen.findViewById(R.id.left_pointer);
        TextView to = screen.findViewById(R.id.right_pointer);
        int chosen = VideoTools.seconds(to) - VideoTools.seconds(from);
        assertEquals(2, chosen);
        VideoTools.tap((SeekBar) screen.findViewById(R.id.discrete_seekbar), 1); // the second step: half as long
        screen.findViewById(R.id.done).performClick();

        TestDevice.waitFor("the preview", 60000, () -> shadowOf(screen).peekNextStartedActivity() != null);
        AVEFastMotionPreview preview = TestDevice.next(screen, AVEFastMotionPreview.class);
        File fast = new File(preview.getIntent().getStringExtra("VideoPath"));
        assertEquals(new File(media, "QuickVideoEditor/FastMotion"), fast.getParentFile());
        assertEquals(chosen / 2.0, TestDevice.duration(fast), 0.1);
    }
}
