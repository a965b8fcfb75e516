package com.jalrivo.videoeditor.videotogif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.Spinner;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.trim.VideoTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Video to GIF from the tools screen: the chosen size and frame rate, and the 30 s limit. */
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
    public void exportsGifOfChosenSizeAndShowsIt() throws Exception {
        File video = TestDevice.video(inputs, "clip.mp4", 2, 320, 240, true);
        TestDevice.describe(video);
        TestDevice.addVideo(video, 2000);
        AVEMainVideoToGIF screen = VideoTools.open(R.id.video_to_gif_btn, video, AVEMainVideoToGIF.class);

        Spinner size = screen.findViewById(R.id.spinner_quality);
        Spinner rate = screen.findViewById(R.id.spinner_rate);
        assertEquals("160p", size.getItemAtPosition(1));
        size.setSelection(1);
        assertEquals("10fps", rate.getItemAtPosition(0));
        rate.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.imageViewdone).performClick();

        TestDevice.waitFor("the preview", 60000, () -> shadowOf(screen).peekNextStartedActivity() != null);
        AVEActivityPreviewGIF preview = TestDevice.next(screen, AVEActivityPreviewGIF.class);
        File gif = new File(preview.getIntent().getStringExtra("VideoPath"));
        assertEquals(new File(media, "QuickVideoEditor/Gif"), gif.getParentFile());
        assertEquals("gif", TestDevice.probe(gif, "v:0", "stream=codec_name"));
        assertEquals("160", TestDevice.probe(gif, "v:0", "stream=width"));
        assertEquals("120", TestDevice.probe(gif, "v:0", "stream=height"));
        assertEquals("10/1", TestDevice.probe(gif, "v:0", "stream=r_frame_rate"));
        ImageView image = preview.findViewById(R.id.image);
        TestDevice.waitFor("the GIF on screen", 10000, () -> image.getDrawable() instanceof GifDrawable);
    }

    @Test
    public void refusesClipOverThirtySeconds() throws Exception {
        File video = TestDevice.video(inputs, "long.mp4", 31, 320, 240, false);
        TestDevice.describe(video);
        TestDevice.addVideo(video, 31000);
        AVEMainVideoToGIF screen = VideoTools.open(R.id.video_to_gif_btn, video, AVEMainVideoToGIF.class);

        screen.findViewById(R.id.imageViewdone).performClick();
        assertEquals("max duration 30 seconds", ShadowToast.getTextOfLatestToast());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).peekNextStartedActivity());
        String[] gifs = new File(media, "QuickVideoEditor/Gif").list();
        assertEquals(0, gifs == null ? 0 : gifs.length);
    }
}
