/*
 * Runs the compressor the way a user does, under Robolectric, and checks the written file with
 * ffprobe. Each test builds a real input with TestDevice and calls open, which registers the
 * file's metadata, goes from the tools screen through the chooser, and prepares the player. The
 * test then taps the span, size and bitrate controls and done. preview advances the looper clock
 * until the compressor starts the preview screen. That screen's VideoPath extra names the output
 * that the asserts examine.
 */
package com.jalrivo.videoeditor.compressor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.widget.TextView;


import com.jalrivo.videoeditor.MainActivity;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/** Compress, as the user does it: tools screen, chooser, compressor, preview. */
@RunWith(RobolectricTestRunner.class)
public class CompressJobTest {

    @Test
    public void compressButtonToPreviewWritesSmallerVideoOfChosenSize() throws Exception {
        File media = TestDevice.storage();
        // A 7-second 320x240 input; open passes the matching 7000 ms duration, so the seek bar's
        // range is 0-7 s.
        File input = TestDevice.video(inputs(), "holiday.mp4", 7, 320, 240, true);
        AVEMainCompressor compressor = open(input, 7000);

        // The span: the left thumb pulled right as far as the bar's five-second least span lets it.
        TestDevice.drag(compressor.findViewById(R.id.rangeSeekbar5), 0f, 0.5f);
        assertEquals("00:00:02", ((TextView) compressor.findViewById(R.id.tvStartVideo)).getText().toString());
        // Size: the fourth smaller size offered (60 % of 320x240); bitrate: a quarter of the source.
        TextView size = compressor.findViewById(R.id.res_4);
        assertEquals("192X144", size.getText().toString());
        TestDevice.tap(size);
        TestDevice.tap(compressor.findViewById(R.id.bitrate_high));
        // Tapping done starts ffmpeg. preview waits for the screen that follows it.
        TestDevice.tap(compressor.findViewById(R.id.done));

        // The output folder is the storage root plus the directory and compressor sub-directory
        // strings joined as they stand.
        File folder = new File(media, compressor.getString(R.string.directory_name)
                + compressor.getString(R.string.compressor_sub_directory));
        AVECompressorPreview preview = preview(compressor);
        File output = new File(preview.getIntent().getStringExtra("VideoPath"));
        // Both sides are compared in canonical form, so differently written paths to the same
        // folder still match.
        assertEquals(folder.getCanonicalFile(), output.getParentFile().getCanonicalFile());
        assertTrue(output.isFile());
        assertEquals("h264", TestDevice.probe(output, "v:0", "stream=codec_name"));
        assertEquals("192", TestDevice.probe(output, "v:0", "stream=width"));
        assertEquals("144", TestDevice.probe(output, "v:0", "stream=height"));
        // The 2-7 s span traced above gives 5 s; the 0.2 s margin allows for where frames are cut.
        assertEquals(5.0, TestDevice.duration(output), 0.2);
        // A 192x144 frame at a quarter of the source bitrate must leave a smaller file than the
        // 320x240 input.
        assertTrue(output.length() < input.length());

        TestDevice.playShareDelete(preview, output);
        // playShareDelete ends by deleting the video, after which the preview screen closes
        // itself.
        assertTrue(preview.isFinishing());
    }

    /** The encoder takes even sizes only: 90 % of 330x250 is offered, and written, as 296x224. */
    @Test
    public void oddScaledSizesAreOfferedAndWrittenEven() throws Exception {
        TestDevice.storage();
        // With 330x250, the 90 % size is 297x225; both odd numbers come down to the even 296x224.
        File input = TestDevice.video(inputs(), "frame.mp4", 6, 330, 250, false);
        AVEMainCompressor compressor = open(input, 6000);
        TextView size = compressor.findViewById(R.id.res_1);
        assertEquals("296X224", size.getText().toString());
        TestDevice.tap(size);
        TestDevice.tap(compressor.findViewById(R.id.done));

        File output = new File(preview(compressor).getIntent().getStringExtra("VideoPath"));
        assertEquals("296", TestDevice.probe(output, "v:0", "stream=width"));
        assertEquals("224", TestDevice.probe(output, "v:0", "stream=height"));
    }

    /**
     * Clears the folder first, so files from an earlier test do not sit beside this test's input.
     */
    private static File inputs() throws IOException {
        File inputs = new File(TestDevice.STORAGE + "/DCIM/compress-test");
        TestDevice.deleteTree(inputs);
        inputs.mkdirs();
        return inputs;
    }

    /** From the tools screen through the chooser to the compressor, its player prepared. */
    private static AVEMainCompressor open(File input, int durationMs) throws Exception {
        // The media metadata shadows are set up before any screen opens; the compressor reads them
        // while it starts.
        TestDevice.describe(input);
        // The device's retriever also reports the file's bitrate, which the compressor starts from.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(input.getAbsolutePath()),
                MediaMetadataRetriever.METADATA_KEY_BITRATE, TestDevice.probe(input, null, "format=bit_rate"));
        // The video is added to the media store with its length in ms, so the chooser lists it.
        TestDevice.addVideo(input, durationMs);

        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        TestDevice.chooseVideo(main, R.id.compress_btn, input);

        AVEMainCompressor compressor = TestDevice.next(main, AVEMainCompressor.class);
        // The compressor's VideoView is prepared with the real file. The idle() that follows runs
        // the callbacks that preparation posts.
        TestDevice.prepare(compressor.findViewById(R.id.videoView1), input);
        shadowOf(Looper.getMainLooper()).idle();
        return compressor;
    }

    private static AVECompressorPreview preview(AVEMainCompressor compressor) throws InterruptedException {
        // The compressor opens the preview a second after ffmpeg ends: the device's clock moves on.
        TestDevice.waitFor("the preview screen", 60_000, () -> {
            // Each 100 ms step moves the looper's clock on. The lambda returns true once the
            // compressor has started another activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(compressor).peekNextStartedActivity() != null;
        });
        // next returns that started activity, built as the test's preview screen.
        return TestDevice.next(compressor, AVECompressorPreview.class);
    }
}
