// Stands in for Mp4Composer (com.daasuu.mp4compose, not served by Maven Central): re-encodes a
// video to a new size, bitrate and time span with Debian's ffmpeg binary on a background thread,
// telling its listener about progress, completion, cancelling and failure from that thread. The
// GlFilter it is given is a renderer's part and is not drawn.
package com.daasuu.mp4compose.composer;

import android.content.Context;
import android.net.Uri;
import android.opengl.EGLContext;

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.Rotation;
import com.daasuu.mp4compose.filter.GlFilter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Mp4Composer {

    private static final Pattern TIME = Pattern.compile("time=\\s*(\\d+):(\\d{2}):(\\d{2}(?:\\.\\d+)?)");

    /** Told about the run, from the composer's background thread. */
    public interface Listener {
        /** From 0 to 1. */
        void onProgress(double progress);

        /** How much video has been written, in microseconds. */
        void onCurrentWrittenVideoTime(long timeUs);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    private final Uri srcUri;
    private final String destPath;
    private final Context context;
    private int width = -1;
    private int height = -1;
    private FillMode fillMode = FillMode.NOSCALE;
    /**
     * The rotation is stored but never read when the ffmpeg command is built, so the output is
     * never turned; Mp4Composer turns its output by the Rotation it is given.
     */
    private Rotation rotation = Rotation.NORMAL;
    private int bitrate = -1;
    /**
     * The filter is stored but never applied, so the output carries no filter effect; Mp4Composer
     * draws every frame through its GlFilter.
     */
    private GlFilter filter;
    private long trimStartMs;
    private long trimEndMs = -1;
    private Listener listener;

    private Process process;
    private boolean cancelled;

    /**
     * The shareContext argument is ignored and never stored, whereas Mp4Composer renders through
     * OpenGL and shares the EGL context it is given.
     */
    public Mp4Composer(Uri srcUri, String destPath, Context context, EGLContext shareContext) {
        this.srcUri = srcUri;
        this.destPath = destPath;
        this.context = context;
    }

    public Mp4Composer size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Mp4Composer fillMode(FillMode fillMode) {
        this.fillMode = fillMode;
        return this;
    }

    public Mp4Composer rotation(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    public Mp4Composer videoBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public Mp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    /** The span to keep, in milliseconds; an end at or before the start means the input's end. */
    public Mp4Composer trim(long trimStartMs, long trimEndMs) {
        this.trimStartMs = trimStartMs;
        this.trimEndMs = trimEndMs;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the work on a background thread and returns at once. */
    public Mp4Composer start() {
        Thread thread = new Thread(this::compose, "mp4-composer");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    /** Stops the work; the listener then gets onCanceled and no output is left. */
    public void cancel() {
        Process p;
        synchronized (this) {
            cancelled = true;
            p = process;
        }
        if (p != null) {
            p.destroyForcibly();
        }
    }

    private void compose() {
        Exception failure = null;
        boolean stopped = false;
        File copy = null;
        try {
            String input;
            if (srcUri.getScheme() == null || "file".equals(srcUri.getScheme())) {
                input = srcUri.getPath();
            } else {
                // ffmpeg cannot read a content: Uri, so the stream is copied to a cache file.
                copy = File.createTempFile("mp4composer", ".tmp", context.getCacheDir());
                try (InputStream in = context.getContentResolver().openInputStream(srcUri);
                     OutputStream out = new FileOutputStream(copy)) {
                    if (in == null) {
                        throw new IOException("Cannot open " + srcUri);
                    }
                    in.transferTo(out);
                }
                input = copy.getPath();
            }
            boolean trimmed = trimEndMs > trimStartMs;
            double start = Math.max(0, trimStartMs) / 1000.0;
            double span = trimmed ? (trimEndMs - trimStartMs) / 1000.0 : Math.max(0, probeDuration(input) - start);

            // The video is re-encoded by an external ffmpeg executable, with libx264 video and AAC
            // audio; Mp4Composer encodes on the device with Android's MediaCodec.
            List<String> cmd = new ArrayList<>(Arrays.asList(binary("ffmpeg"), "-nostdin", "-y",
                    "-ss", seconds(start)));
            if (trimmed) {
                cmd.addAll(Arrays.asList("-t", seconds(span)));
            }
            cmd.addAll(Arrays.asList("-i", input));
            if (width > 0 && height > 0 && fillMode == FillMode.NOSCALE) {
                cmd.addAll(Arrays.asList("-vf", "scale=" + width + ":" + height + ",setsar=1"));
            }
            cmd.addAll(Arrays.asList("-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p"));
            if (bitrate > 0) {
                cmd.addAll(Arrays.asList("-b:v", String.valueOf(bitrate)));
            }
            cmd.addAll(Arrays.asList("-c:a", "aac", destPath));
            stopped = run(cmd, span);
        } catch (Exception e) {
            failure = e;
        } finally {
            if (copy != null) {
                copy.delete();
            }
        }
        if (stopped || failure != null) {
            new File(destPath).delete();
        }
        if (listener == null) {
            return;
        }
        if (stopped) {
            listener.onCanceled();
        } else if (failure != null) {
            listener.onFailed(failure);
        } else {
            listener.onProgress(1.0);
            listener.onCompleted();
        }
    }

    /** Runs ffmpeg to its end, reporting progress; true if it was cancelled. */
    private boolean run(List<String> cmd, double span) throws IOException, InterruptedException {
        Process p;
        synchronized (this) {
            if (cancelled) {
                return true;
            }
            p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            process = p;
        }
        Deque<String> tail = new ArrayDeque<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                for (String part : line.split("\r")) {
                    if (tail.size() == 20) {
                        tail.removeFirst();
                    }
                    tail.addLast(part);
                    Matcher m = TIME.matcher(part);
                    if (listener != null && m.find()) {
                        double t = Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                                + Double.parseDouble(m.group(3));
                        listener.onCurrentWrittenVideoTime((long) (t * 1_000_000));
                        listener.onProgress(span > 0 ? Math.min(1.0, t / span) : 0);
                    }
                }
            }
        }
        int exit = p.waitFor();
        synchronized (this) {
            process = null;
            if (cancelled) {
                return true;
            }
        }
        if (exit != 0) {
            throw new IOException("ffmpeg failed with exit code " + exit + ":\n" + String.join("\n", tail));
        }
        return false;
    }

    private static double probeDuration(String path) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(binary("ffprobe"), "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", path).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (p.waitFor() != 0) {
            throw new IOException("ffprobe failed on " + path);
        }
        try {
            return Double.parseDouble(out);
        } catch (NumberFormatException e) {
            throw new IOException("No duration for " + path);
        }
    }

    private static String seconds(double s) {
        return String.format(Locale.US, "%.3f", s);
    }

    private static String binary(String name) {
        File debian = new File("/usr/bin", name);
        return debian.canExecute() ? debian.getPath() : name;
    }
}
