/*
 * Runs real ffmpeg processes through FFmpegKit.executeAsync and waits on a latch that the
 * completion callback counts down, so each test gets the ended Session. One test passes an input
 * that is not media and expects an error return code and no output file. The other makes a
 * two-second clip with the ffmpeg on the path, starts a looped real-time encode, cancels it after
 * a second, and expects a cancel return code well inside the run's length.
 */
package com.arthenica.ffmpegkit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The ffmpeg-kit replacement runs Debian's ffmpeg: a failed run and a cancelled run. */
public class FFmpegKitReplacementTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Starts the session, runs whileRunning on the test thread while the session is under way,
     * then waits up to 30 s for the completion callback.
     */
    private static Session runToEnd(String[] args, Runnable whileRunning) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // A one-element array lets the callback hand the session out; the latch's countDown and
        // await order the write before the read.
        Session[] ended = new Session[1];
        FFmpegKit.executeAsync(args, session -> {
            ended[0] = session;
            done.countDown();
        }, log -> { }, statistics -> { });
        whileRunning.run();
        assertTrue("ffmpeg did not end", done.await(30, TimeUnit.SECONDS));
        return ended[0];
    }

    @Test
    public void badInputGivesErrorAndNoOutput() throws Exception {
        // With spaces in the names, each path must reach ffmpeg as one argument.
        File input = tmp.newFile("not a video.mp4");
        Files.write(input.toPath(), "this is not a video".getBytes(StandardCharsets.UTF_8));
        File output = new File(tmp.getRoot(), "compressed out.mp4");

        Session session = runToEnd(new String[]{"-y", "-i", input.getPath(), "-c:v", "libx264",
                "-s", "160x120", output.getPath()}, () -> { });

        assertTrue(session.getReturnCode().isError());
        assertFalse(session.getReturnCode().isSuccess());
        assertFalse(output.exists());
    }

    @Test
    public void cancelStopsRunningSession() throws Exception {
        File input = new File(tmp.getRoot(), "in put.mp4");
        Process make = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i",
                "testsrc=size=320x240:rate=25", "-f", "lavfi", "-i", "sine=frequency=440", "-t", "2",
                "-shortest", input.getPath()).inheritIO().start();
        // Precondition: the clip was made and is not empty.
        assertTrue(make.waitFor() == 0 && input.length() > 0);

        // Read at real speed and looped, this run would take 60 s if not cancelled.
        long start = System.nanoTime();
        Session session = runToEnd(new String[]{"-y", "-re", "-stream_loop", "-1", "-i", input.getPath(),
                "-t", "60", new File(tmp.getRoot(), "out.mp4").getPath()}, () -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            FFmpegKit.cancel();
        });

        assertTrue(session.getReturnCode().isCancel());
        assertFalse(session.getReturnCode().isSuccess());
        // Must be well under the 60 s the uncancelled run would take, leaving room for start-up
        // time.
        assertTrue(TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - start) < 20);
    }
}
