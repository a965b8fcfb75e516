// Stands in for the PhotoMovie library (com.hw.photomovie), not served by Maven Central: its
// recorder, which in the library renders the movie with OpenGL into a MediaCodec encoder. This
// replacement hands the work to Debian's ffmpeg binary instead: each photo of the movie is shown
// for the movie's photo duration, in order, scaled (kept in proportion, padded) to the output
// size, with the music if one was set, cut at the end of the movie. The OpenGL transitions and
// colour filters are not drawn. Progress and the result are reported on the main looper.
package com.hw.photomovie.record;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.model.PhotoSource;
import com.hw.photomovie.render.GLSurfaceMovieRenderer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GLMovieRecorder {
    private static final String TAG = "GLMovieRecorder";

    public interface OnRecordListener {
        void onRecordProgress(int recordedDuration, int totalDuration);

        void onRecordFinish(boolean success);
    }

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mWidth, mHeight, mBitRate, mFrameRate, mIFrameInterval;
    private String mOutputPath;
    private GLSurfaceMovieRenderer mRenderer;
    private String mMusic;

    public GLMovieRecorder(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void configOutput(int width, int height, int bitRate, int frameRate, int iFrameInterval, String outputPath) {
        mWidth = width;
        mHeight = height;
        mBitRate = bitRate;
        mFrameRate = frameRate;
        mIFrameInterval = iFrameInterval;
        mOutputPath = outputPath;
    }

    public void setDataSource(GLSurfaceMovieRenderer renderer) {
        mRenderer = renderer;
    }

    /**
     * A file path, or a content:// / android.resource:// uri. Null or an unreadable source
     * records the movie without sound.
     */
    public void setMusic(String music) {
        mMusic = music;
    }

    public void startRecord(final OnRecordListener listener) {
        new Thread(() -> {
            boolean success = false;
            try {
                success = record(listener);
            } catch (Exception e) {
                Log.e(TAG, "record failed", e);
            }
            final boolean result = success;
            mMainHandler.post(() -> {
                if (listener != null) listener.onRecordFinish(result);
            });
        }, "GLMovieRecorder").start();
    }

    private boolean record(final OnRecordListener listener) throws IOException, InterruptedException {
        PhotoMovie movie = mRenderer == null ? null : mRenderer.getPhotoMovie();
        if (movie == null || movie.getPhotoSource().size() == 0 || mOutputPath == null) {
            return false;
        }
        PhotoSource source = movie.getPhotoSource();
        int width = evenSize(mWidth, 640);
        int height = evenSize(mHeight, 360);
        int fps = mFrameRate > 0 ? mFrameRate : 25;
        final int total = movie.getDuration();
        String seconds = String.format(Locale.US, "%.3f", movie.getPhotoDuration() / 1000f);
        List<File> temporary = new ArrayList<>();

        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-y");
        cmd.add("-hide_banner");
        cmd.add("-nostdin");
        StringBuilder filter = new StringBuilder();
        StringBuilder concat = new StringBuilder();
        for (int i = 0; i < source.size(); i++) {
            String photo = localFile(source.get(i).getUri(), temporary);
            if (photo == null) {
                Log.e(TAG, "photo not readable: " + source.get(i).getUri());
                deleteAll(temporary);
                return false;
            }
            cmd.add("-loop");
            cmd.add("1");
            cmd.add("-framerate");
            cmd.add(String.valueOf(fps));
            cmd.add("-t");
            cmd.add(seconds);
            cmd.add("-i");
            cmd.add(photo);
            filter.append(String.format(Locale.US,
                    "[%d:v]scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:(ow-iw)/2:(oh-ih)/2:color=black,setsar=1,fps=%d,format=yuv420p[v%d];",
                    i, width, height, width, height, fps, i));
            concat.append("[v").append(i).append(']');
        }
        concat.append("concat=n=").append(source.size()).append(":v=1:a=0[v]");
        filter.append(concat);
        String music = mMusic == null ? null : localFile(mMusic, temporary);
        if (music != null) {
            cmd.add("-i");
            cmd.add(music);
        }
        cmd.add("-filter_complex");
        cmd.add(filter.toString());
        cmd.add("-map");
        cmd.add("[v]");
        if (music != null) {
            cmd.add("-map");
            cmd.add(source.size() + ":a:0?");
            cmd.add("-c:a");
            cmd.add("aac");
            cmd.add("-b:a");
            cmd.add("128k");
        }
        cmd.add("-c:v");
        cmd.add("libx264");
        if (mBitRate > 0) {
            cmd.add("-b:v");
            cmd.add(String.valueOf(mBitRate));
        }
        cmd.add("-g");
        cmd.add(String.valueOf(fps * Math.max(1, mIFrameInterval)));
        cmd.add("-pix_fmt");
        cmd.add("yuv420p");
        cmd.add("-r");
        cmd.add(String.valueOf(fps));
        cmd.add("-t");
        cmd.add(String.format(Locale.US, "%.3f", total / 1000f));
        cmd.add("-movflags");
        cmd.add("+faststart");
        cmd.add("-progress");
        cmd.add("pipe:1");
        cmd.add("-nostats");
        cmd.add(mOutputPath);

        File outFile = new File(mOutputPath);
        if (outFile.getParentFile() != null) {
            outFile.getParentFile().mkdirs();
        }
        File log = File.createTempFile("recorder", ".log", mContext.getCacheDir());
        temporary.add(log);
        Process process = new ProcessBuilder(cmd).redirectError(log).start();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // out_time_us is the encoded length in microseconds.
                if (line.startsWith("out_time_us=") || line.startsWith("out_time_ms=")) {
                    try {
                        long us = Long.parseLong(line.substring(line.indexOf('=') + 1).trim());
                        // Progress comes from ffmpeg's -progress lines, not from frames drawn as
                        // in the library, and it is capped at the movie length. Both keys are
                        // divided by 1000 because ffmpeg writes out_time_ms in microseconds too.
                        // For example, out_time_us=4500000 reports 4500 of a 6000 ms movie.
                        final int elapsed = (int) Math.min(total, us / 1000);
                        if (listener != null) {
                            mMainHandler.post(() -> listener.onRecordProgress(elapsed, total));
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        int exit = process.waitFor();
        if (exit != 0) {
            Log.e(TAG, "ffmpeg exited with " + exit + ": " + tail(log));
        }
        deleteAll(temporary);
        return exit == 0 && outFile.length() > 0;
    }

    private static int evenSize(int size, int fallback) {
        int even = size & ~1;
        return even >= 2 ? even : fallback;
    }

    /**
     * A readable file for the given path or uri; uris are copied to a temporary file.
     */
    private String localFile(String pathOrUri, List<File> temporary) {
        if (pathOrUri == null || pathOrUri.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(pathOrUri);
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            File file = new File(scheme == null ? pathOrUri : uri.getPath());
            return file.isFile() && file.length() > 0 ? file.getAbsolutePath() : null;
        }
        try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            File copy = File.createTempFile("recorder", ".media", mContext.getCacheDir());
            temporary.add(copy);
            try (OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[16384];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
            return copy.length() > 0 ? copy.getAbsolutePath() : null;
        } catch (Exception e) {
            Log.e(TAG, "cannot read " + pathOrUri, e);
            return null;
        }
    }

    private static String tail(File log) {
        try {
            byte[] bytes = java.nio.file.Files.readAllBytes(log.toPath());
            String text = new String(bytes);
            return text.length() > 2000 ? text.substring(text.length() - 2000) : text;
        } catch (IOException e) {
            return "";
        }
    }

    private static void deleteAll(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
