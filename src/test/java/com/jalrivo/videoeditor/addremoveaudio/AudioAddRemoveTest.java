/*
 * Checks the audio add/remove screen end to end under Robolectric, running real ffmpeg to make the
 * inputs and to inspect the exports. setUp builds a two-second 320x240 video, registers it on the
 * device, opens MainActivity and follows the audio button to an AVEMainAudioAddRemove screen whose
 * player is then prepared. Each test taps the screen's controls and calls exported(), which drives
 * the main looper until the preview opens and checks where the file landed. The tests then inspect
 * that file, and frequency() estimates the pitch of its soundtrack.
 */
package com.jalrivo.videoeditor.addremoveaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import com.jalrivo.videoeditor.MainActivity;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/** Add or remove a video's audio, from the tools screen's button. */
@RunWith(RobolectricTestRunner.class)
public class AudioAddRemoveTest {
    private File media;
    private File inputs;
    private AVEMainAudioAddRemove screen;

    @Before
    public void setUp() throws Exception {
        // The storage root is kept because exported() checks every output's folder against it.
        media = TestDevice.storage();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        inputs = TestDevice.inputs();
        File video = TestDevice.video(inputs, "holiday.mp4", 2, 320, 240, true);
        TestDevice.addVideo(video, 2000);
        TestDevice.describe(video);

        // setup() runs the activity through create, start and resume, so its buttons are laid out
        // and can be tapped.
        MainActivity tools = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestDevice.chooseVideo(tools, R.id.audio_btn, video);
        // next() takes the activity the tools screen started after the video was chosen and
        // returns it as the audio screen every test drives.
        screen = TestDevice.next(tools, AVEMainAudioAddRemove.class);
        // The device prepares the video for its player.
        TestDevice.prepare(screen.findViewById(R.id.videoView1), video);
    }

    /** Waits for the export and returns the preview screen, which shows the file. */
    private AVEAudioAddRemovePreview exported() throws InterruptedException {
        // The export finishes on the main looper, so each poll advances it 100 ms and then looks
        // for a started activity, giving up after 30 s.
        TestDevice.waitFor("the preview to open", 30_000, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(screen).peekNextStartedActivity() != null;
        });
        AVEAudioAddRemovePreview preview = TestDevice.next(screen, AVEAudioAddRemovePreview.class);
        File output = new File(preview.getIntent().getStringExtra("VideoPath"));
        // Every export must land in QuickVideoEditor/AudioAddRemove under the storage root and be
        // non-empty.
        assertEquals(new File(media, "QuickVideoEditor/AudioAddRemove"), output.getParentFile());
        assertTrue(output.length() > 0);
        return preview;
    }

    @Test
    public void removeWritesTheVideoWithoutItsAudio() throws Exception {
        // The remove button must show as selected before Create is tapped, so the export runs in
        // remove mode.
        TestDevice.tap(screen.findViewById(R.id.btnAudioRemove));
        assertTrue(screen.findViewById(R.id.btnAudioRemove).isSelected());
        TestDevice.tap(screen.findViewById(R.id.btnCreateVideo));

        AVEAudioAddRemovePreview preview = exported();
        File output = new File(preview.getIntent().getStringExtra("VideoPath"));
        // The audio-stream query must come back blank, so no audio track survived, while the video
        // keeps its 320 px width and its 2 s length within 0.1 s.
        assertEquals("", TestDevice.probe(output, "a", "stream=index"));
        assertEquals("320", TestDevice.probe(output, "v:0", "stream=width"));
        assertEquals(2.0, TestDevice.duration(output), 0.1);

        TestDevice.playShareDelete(preview, output);
    }

    @Test
    public void addMixesInThePickedSongFromTheChosenPoint() throws Exception {
        File first = new File(inputs, "first.mp3");
        // The first song is a steady 440 Hz for 4 s, so picking it by mistake would show up as the
        // wrong pitch.
        TestDevice.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=4", first.getPath());
        File second = new File(inputs, "second.mp3");
        // Two seconds at 1000 Hz, then two at 1500 Hz.
        TestDevice.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=1000:duration=2",
                "-f", "lavfi", "-i", "sine=frequency=1500:duration=2", "-filter_complex", "concat=n=2:v=0:a=1",
                second.getPath());
        TestDevice.addAudio(first, "First song", 4000);
        TestDevice.addAudio(second, "Second song", 4000);

        TestDevice.tap(screen.findViewById(R.id.btnAudioSelection));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AVESelectMusicActivity.class.getName(), request.intent.getComponent().getClassName());
        // Starting for a result also queues a plain started activity; taking it off the queue here
        // keeps exported() from mistaking the picker for the preview.
        assertEquals(request.intent, shadowOf(screen).getNextStartedActivity());
        AVESelectMusicActivity picker = Robolectric.buildActivity(AVESelectMusicActivity.class, request.intent).setup().get();
        // Lets the picker load its song list before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        ListView songs = picker.getListView();
        assertEquals(2, songs.getChildCount());
        View row = songs.getChildAt(1);
        assertEquals("Second song", ((TextView) row.findViewById(R.id.row_title)).getText().toString());
        TestDevice.tap(row);
        // A second of looper time lets the tapped row set its result and finish the picker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(picker.isFinishing());
        // The picker was built on its own, so its result code and intent are handed back to the
        // audio screen by hand.
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Second song", ((TextView) screen.findViewById(R.id.tvAudioTitle)).getText().toString());

        // The user drags the song's start thumb to 2.5 s of its 4 s.
        AVEAudioSliceSeekBar songBar = screen.findViewById(R.id.audioSeekBar);
        int pad = screen.getResources().getDimensionPixelOffset(R.dimen.default_margin);
        // The thumb's track sits inside pad on both sides, so 2.5 s of 4 s maps to pad plus 62.5%
        // of the inner width; with width 1000 and pad 20 that is (20 + 960 * 0.625) / 1000 = 0.62
        // of the bar.
        TestDevice.drag(songBar, 0f, (pad + (songBar.getWidth() - 2 * pad) * 2.5f / 4) / songBar.getWidth());
        // The start is shown in whole seconds, so 2.5 s reads 00:02.
        assertEquals("00:02", ((TextView) screen.findViewById(R.id.tvStartAudio)).getText().toString());

        TestDevice.tap(screen.findViewById(R.id.btnCreateVideo));
        File output = new File(exported().getIntent().getStringExtra("VideoPath"));
        assertEquals("320", TestDevice.probe(output, "v:0", "stream=width"));
        // Starting 2.5 s in falls in the 1500 Hz half of the second song, so the export's pitch
        // must be within 30 Hz of 1500, not 1000 or 440.
        assertEquals(1500, frequency(output), 30);
    }

    /** The audio's main frequency, from the zero crossings of its decoded mono samples. */
    private static double frequency(File file) throws IOException, InterruptedException {
        // ffmpeg decodes the first audio stream to mono 44100 Hz signed 16-bit little-endian
        // samples on stdout.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", file.getPath(), "-map", "0:a:0",
                "-ac", "1", "-ar", "44100", "-f", "s16le", "-").start();
        byte[] pcm = p.getInputStream().readAllBytes();
        // A non-zero exit means there was no audio stream to decode.
        assertEquals(0, p.waitFor());
        assertNotNull(pcm);
        int samples = pcm.length / 2;
        // At least half a second of audio is needed for a usable count.
        assertTrue("no audio", samples > 44100 / 2);
        int crossings = 0;
        short previous = 0;
        for (int i = 0; i < samples; i++) {
            // The low byte is masked to stay unsigned, and the high byte shifted left by 8 carries
            // the sign.
            short s = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            // A crossing is any change of sign between neighbouring samples; the first sample has
            // no neighbour and is skipped.
            if (i > 0 && (previous < 0) != (s < 0)) {
                crossings++;
            }
            previous = s;
        }
        // A sine changes sign twice per cycle, so crossings / 2 over the length in seconds gives
        // Hz; 6000 crossings in 88200 samples (2 s) gives 1500.
        return crossings / 2.0 / (samples / 44100.0);
    }
}
