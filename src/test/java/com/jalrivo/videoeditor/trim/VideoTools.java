/*
 * Shared test helpers that make Robolectric behave like a device for the video tool screens and
 * act out the user's touches. start and stop share the static clock, ticking and frame fields:
 * start saves the frame delay and shortens it, installs fake H.264 and AAC decoders and runs a
 * daemon thread that advances the shadow clock; stop undoes all three. screen and open go from
 * MainActivity through TestDevice.chooseVideo to the started tool activity, pausing the clock
 * during lifecycle calls, then wait in ready for the player. drag, tap and seconds convert between
 * times or steps and touch positions or labels.
 */
package com.jalrivo.videoeditor.trim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.widget.SeekBar;
import android.widget.TextView;


import com.jalrivo.videoeditor.MainActivity;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.trim.view.AVEVideoSliceSeekBar;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;

/**
 * The device's part and the user's steps that the video tools' tests share: the decoders
 * ExoPlayer looks for, the way from MainActivity's tool button through the video chooser to
 * the tool's screen, with the player ready.
 */
public final class VideoTools {

    /**
     * Thread that advances the shadow clock; it is null before start and after stop.
     */
    private static Thread clock;
    /**
     * Written on the test thread and read on the clock thread, hence volatile. Setting it false
     * pauses time without stopping the thread.
     */
    private static volatile boolean ticking;
    /**
     * Robolectric's frame delay as it was before start, put back by stop.
     */
    private static Duration frame;

    private VideoTools() {
    }

    /**
     * The device as the video screens need it: decoders for the players, a clock that moves on as
     * real time does (the screens wait for the player by polling, and the player's own thread runs
     * by the clock) and a display that draws a shown screen at once, before the player is ready,
     * as a device's does. Robolectric keeps no copy of the log: the screens log on every poll.
     */
    public static void start() {
        ShadowLog.setCaptureLogsEnabled(false);
        // Saved before it is changed so stop can restore it.
        frame = ShadowChoreographer.getFrameDelay();
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
        decoders();
        // Every 5 ms of real time, the shadow clock moves on 5 ms while ticking, so simulated time
        // roughly tracks wall time.
        clock = new Thread(() -> {
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    Thread.sleep(5);
                    if (ticking) {
                        ShadowSystemClock.advanceBy(Duration.ofMillis(5));
                    }
                }
            } catch (InterruptedException e) {
                // stopped
            }
        }, "device clock");
        // A daemon thread cannot keep the JVM alive if a test never reaches stop.
        clock.setDaemon(true);
        // Set before the thread starts so its first tick already counts.
        ticking = true;
        clock.start();
    }

    public static void stop() throws InterruptedException {
        if (clock != null) {
            // The interrupt ends the loop either at the isInterrupted check or through sleep's
            // InterruptedException; join guarantees no advance happens after stop returns.
            clock.interrupt();
            clock.join();
            clock = null;
        }
        ShadowLog.setCaptureLogsEnabled(true);
        // frame is null if start never ran, and then there is nothing to restore.
        if (frame != null) {
            ShadowChoreographer.setFrameDelay(frame);
        }
    }

    /** H.264 and AAC decoders, as a device lists them, so the screens' players reach READY. */
    private static void decoders() {
        // Clearing first leaves exactly the two decoders added below.
        ShadowMediaCodecList.reset();
        ShadowMediaCodec.clearCodecs();
        for (String mime : new String[]{MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_AUDIO_AAC}) {
            boolean video = mime.startsWith("video/");
            // The video format is 320x240; the audio format is 44100 Hz with one channel.
            MediaFormat format = video ? MediaFormat.createVideoFormat(mime, 320, 240)
                    : MediaFormat.createAudioFormat(mime, 44100, 1);
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder
                    .newBuilder().setMediaFormat(format).setIsEncoder(false);
            if (video) {
                // Only the video decoder gets a color format: flexible YUV 4:2:0.
                caps.setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible});
            }
            String name = "test.decoder." + (video ? "avc" : "aac");
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name)
                    .setIsEncoder(false).setCapabilities(caps.build()).build());
            // Buffers of 64 KiB each way. The codec copies bytes from input to output, as many as
            // the smaller of the two remaining counts: 100 bytes in with 60 bytes of room copies
            // 60.
            ShadowMediaCodec.addDecoder(name, new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024,
                    (in, out) -> {
                        int n = Math.min(in.remaining(), out.remaining());
                        for (int i = 0; i < n; i++) {
                            out.put(in.get());
                        }
                    }));
        }
    }

    /**
     * Opens the tools screen, clicks the tool's button, picks the video's row in the chooser and
     * returns the tool's screen that MainActivity then starts, once its player is ready.
     */
    public static <T extends Activity> T open(int button, File video, Class<T> tool) throws InterruptedException {
        return screen(button, video, tool).get();
    }

    /** As {@link #open}, giving the screen's controller, so that a test can turn the phone. */
    public static <T extends Activity> ActivityController<T> screen(int button, File video, Class<T> tool)
            throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestDevice.chooseVideo(main, button, video);
        // getNextStartedActivity consumes the intent; its class must be the tool requested.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(tool.getName(), started.getComponent().getClassName());
        // A device shows a new screen within a frame of starting it; Robolectric's lifecycle
        // calls take far longer in real time, so the clock stands still until the screen is shown.
        ticking = false;
        ActivityController<T> controller;
        try {
            controller = Robolectric.buildActivity(tool, started).create().start().postCreate(null).resume();
        } finally {
            ticking = true;
        }
        // Shown and made top-resumed only after the clock runs again, so the first draw happens
        // before the player is ready, as on a device.
        controller.visible().topActivityResumed(true);
        ready(controller.get());
        return controller;
    }

    /** Waits until the screen's player is ready: its range bar then ends at the video's end. */
    public static void ready(Activity screen) throws InterruptedException {
        AVEVideoSliceSeekBar bar = screen.findViewById(R.id.seek_bar);
        // The right progress stays at 0 until the player knows the duration; this polls for up to
        // 20 s.
        TestDevice.waitFor("the player to be ready", 20000, () -> bar.getRightProgress() > 0);
    }

    /** Drags a thumb of the slice bar with a finger from one time to another (milliseconds). */
    public static void drag(AVEVideoSliceSeekBar bar, int max, int fromMs, int toMs) {
        // TestDevice.drag takes fractions of the bar's width, so each pixel position is divided by
        // the width.
        TestDevice.drag(bar, x(bar, max, fromMs) / bar.getWidth(), x(bar, max, toMs) / bar.getWidth());
    }

    /** Taps a seek bar at one of its steps, as a finger would. */
    public static void tap(SeekBar bar, int step) {
        // A step's pixel position is the left padding plus step/max of the padded track. Example:
        // width 300, padding 20 each side and max 4 give step 1 at 20 + 260 × 1/4 = 85 px.
        float x = bar.getPaddingLeft()
                + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (float) step / bar.getMax();
        // A drag that starts and ends at the same point is a tap.
        TestDevice.drag(bar, x / bar.getWidth(), x / bar.getWidth());
    }

    /** Seconds of a time label as the screens show it (h:mm:ss). */
    public static int seconds(TextView label) {
        int seconds = 0;
        // Each colon-separated part moves the total up by a factor of 60: "0:01:05" gives 0, then
        // 1, then 65. A non-numeric part throws NumberFormatException.
        for (String part : label.getText().toString().split(":")) {
            seconds = seconds * 60 + Integer.parseInt(part);
        }
        return seconds;
    }

    /** Where on the bar a time lies: the track runs between the bar's margins. */
    private static float x(AVEVideoSliceSeekBar bar, int max, int ms) {
        // The track runs from default_margin on the left to the same margin on the right. Width
        // 1000, margin 20 and max 3000 put 600 ms at 20 + 960 × 0.2 = 212 px.
        int padding = bar.getResources().getDimensionPixelOffset(R.dimen.default_margin);
        return padding + (bar.getWidth() - 2f * padding) * ms / max;
    }
}
