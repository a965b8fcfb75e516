// Stands in for VideoProcessor (com.hw.videoprocessor, not served by Maven Central): only
// reverseVideo and the MediaSource it takes. The reversing is done by Debian's ffmpeg binary
// (reverse filter, plus areverse when ffprobe finds an audio stream), blocking the caller.
package com.hw.videoprocessor;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoProcessor {

    private static final Pattern TIME = Pattern.compile("time=\\s*(\\d+):(\\d{2}):(\\d{2}(?:\\.\\d+)?)");

    /** The file a video is read from. */
    public static class MediaSource {
        final String inputPath;

        public MediaSource(String inputPath) {
            this.inputPath = inputPath;
        }
    }

    /** Told how far the work has got, from 0 to 1. */
    public interface VideoProgressListener {
        void onProgress(float progress);
    }

    /**
     * Writes the span [startTimeMs, endTimeMs] of the input to output played backwards, with its
     * sound reversed too when reverseAudio is set (else the output has no sound). An end at or
     * before the start means the end of the input. Returns when the file is written; throws if
     * ffmpeg fails.
     */
    public static void reverseVideo(Context context, MediaSource input, String output, int startTimeMs,
                                    int endTimeMs, boolean reverseAudio, VideoProgressListener listener)
            throws Exception {
        String in = input.inputPath;
        if (!new File(in).isFile()) {
            throw new IOException("No such input: " + in);
        }
        double start = Math.max(0, startTimeMs) / 1000.0;
        double span = endTimeMs > startTimeMs ? (endTimeMs - startTimeMs) / 1000.0
                : Math.max(0, probeDuration(in) - start);
        boolean audio = reverseAudio && hasAudio(in);

        List<String> cmd = new ArrayList<>(Arrays.asList(binary("ffmpeg"), "-nostdin", "-y",
                "-ss", seconds(start)));
        if (endTimeMs > startTimeMs) {
            cmd.addAll(Arrays.asList("-t", seconds(span)));
        }
        cmd.addAll(Arrays.asList("-i", in, "-map", "0:v:0", "-vf", "reverse"));
        if (audio) {
            cmd.addAll(Arrays.asList("-map", "0:a:0", "-af", "areverse"));
        } else {
            cmd.add("-an");
        }
        cmd.add(output);

        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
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
                    if (listener != null && span > 0 && m.find()) {
                        double t = Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                                + Double.parseDouble(m.group(3));
                        listener.onProgress((float) Math.min(1.0, t / span));
                    }
                }
            }
            int exit = p.waitFor();
            if (exit != 0) {
                throw new IOException("ffmpeg failed with exit code " + exit + ":\n" + String.join("\n", tail));
            }
        } catch (InterruptedException e) {
            p.destroyForcibly();
            throw e;
        }
        if (listener != null) {
            listener.onProgress(1f);
        }
    }

    private static boolean hasAudio(String path) throws IOException, InterruptedException {
        return !probe(path, "-select_streams", "a", "-show_entries", "stream=index").isEmpty();
    }

    private static double probeDuration(String path) throws IOException, InterruptedException {
        String value = probe(path, "-show_entries", "format=duration");
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new IOException("No duration for " + path);
        }
    }

    private static String probe(String path, String... what) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>(Arrays.asList(binary("ffprobe"), "-v", "error"));
        cmd.addAll(Arrays.asList(what));
        cmd.addAll(Arrays.asList("-of", "csv=p=0", path));
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (p.waitFor() != 0) {
            throw new IOException("ffprobe failed on " + path);
        }
        return out;
    }

    private static String seconds(double s) {
        return String.format(Locale.US, "%.3f", s);
    }

    private static String binary(String name) {
        File debian = new File("/usr/bin", name);
        return debian.canExecute() ? debian.getPath() : name;
    }
}
