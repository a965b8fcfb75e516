/*
 * Robolectric tests for the video-to-MP3 tool: exporting a span as MP3 and then playing it from My
 * Creations, and refusing a video with no sound. Unlike the other tool tests, these do not use
 * VideoTools. MainActivity is built in setUp, and the screen's VideoView is prepared through
 * TestDevice.prepare. Output is inspected with TestDevice.probe.
 */
package com.jalrivo.videoeditor.videotomp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrivo.videoeditor.MainActivity;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.mycreation.AVEMyCreation;
import com.jalrivo.videoeditor.mycreation.Tab8VideoToMP3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Video to MP3 from the tools screen's button. */
@RunWith(RobolectricTestRunner.class)
public class VideoToMp3Test {
    private File media;
    private MainActivity tools;

    @Before
    public void setUp() throws Exception {
        media = TestDevice.storage();
        // setup drives the activity through create, start and resume.
        tools = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void exportsTheChosenSpanAsAnMp3AndPlaysItInMyCreations() throws Exception {
        // A 6-second 160x120 clip with sound.
        File video = TestDevice.video(TestDevice.inputs(), "talk.mp4", 6, 160, 120, true);
        TestDevice.addVideo(video, 6000);
        TestDevice.describe(video);

        TestDevice.chooseVideo(tools, R.id.video_to_mp3_btn, video);
        AVEMainVideoToMp3 screen = TestDevice.next(tools, AVEMainVideoToMp3.class);

        VideoView player = screen.findViewById(R.id.videoView);
        // The player is prepared before the range is dragged.
        TestDevice.prepare(player, video);

        // The user pulls the left thumb to the start, then the right thumb as far left as the
        // bar's five-second minimum lets it go: the span 0:00 - 0:05.
        View range = screen.findViewById(R.id.rangeSeekbar5);
        // These drags take fractions of the bar's width, not milliseconds.
        TestDevice.drag(range, 0.2f, 0f);
        TestDevice.drag(range, 1f, 0f);
        assertEquals("00:00:00", ((TextView) screen.findViewById(R.id.left_pointer)).getText().toString());
        assertEquals("00:00:05", ((TextView) screen.findViewById(R.id.right_pointer)).getText().toString());

        TestDevice.tap(screen.findViewById(R.id.imageViewdone));
        TestDevice.waitFor("the export to finish", 30_000, () -> shadowOf(screen).peekNextStartedActivity() != null);
        // Exactly one file must be in the MP3 folder after the export.
        File[] outputs = new File(media, "QuickVideoEditor/Mp3").listFiles();
        assertEquals(1, outputs.length);
        File mp3 = outputs[0];
        assertTrue(mp3.getName().endsWith(".mp3"));
        assertEquals("mp3", TestDevice.probe(mp3, "a:0", "stream=codec_name"));
        // Probing for video streams returns an empty string, so the file holds audio only.
        assertEquals("", TestDevice.probe(mp3, "v", "stream=index"));
        // What plays: the stream's end less the encoder delay it starts with.
        double played = Double.parseDouble(TestDevice.probe(mp3, "a:0", "stream=duration"))
                - Double.parseDouble(TestDevice.probe(mp3, "a:0", "stream=start_time"));
        // The stream's duration minus its start time must be 5 s within 0.04 s.
        assertEquals(5.0, played, 0.04);

        // The activity the export screen started is My Creations.
        AVEMyCreation creations = TestDevice.next(screen, AVEMyCreation.class);
        ViewPager pages = creations.findViewById(R.id.pager_received_data);
        // The pager opens on index 7, its eighth page.
        assertEquals(7, pages.getCurrentItem());
        Tab8VideoToMP3 tab = null;
        // Searches the fragment manager for the Tab8VideoToMP3 instance; if there are several, the
        // last one found is used.
        for (androidx.fragment.app.Fragment f : creations.getSupportFragmentManager().getFragments()) {
            if (f instanceof Tab8VideoToMP3) {
                tab = (Tab8VideoToMP3) f;
            }
        }
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        // Idling the main looper lets the tab's list load before its count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        TestDevice.tap(list.findViewHolderForAdapterPosition(0).itemView);
        AlertDialog playing = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(playing.isShowing());
        assertEquals(mp3.getName(), ((TextView) playing.findViewById(R.id.txt_track_name)).getText().toString());
        // The player dialog's seek bar maximum is the file's length in whole milliseconds: 5.026 s
        // becomes 5026.
        assertEquals((int) (TestDevice.duration(mp3) * 1000), ((SeekBar) playing.findViewById(R.id.seek_bar_aud)).getMax());
        // No toast was shown at any point in the flow.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoWithoutSoundIsRefused() throws Exception {
        File video = TestDevice.video(TestDevice.inputs(), "silent.mp4", 1, 160, 120, false);
        TestDevice.addVideo(video, 1000);
        TestDevice.describe(video);

        TestDevice.chooseVideo(tools, R.id.video_to_mp3_btn, video);
        // The refusal happens at the chooser, so no tool screen is started.
        assertEquals("Video dont have any audio to extract", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tools).getNextStartedActivity());
    }
}
