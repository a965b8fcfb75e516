/*
 * Defines the frame-based reader that create builds. The file is indexed once by ReadFile, and
 * getSampleRate and getSamplesPerFrame let callers turn times into the frame numbers that
 * WriteFile takes.
 */
package com.jalrivo.videoeditor.phototovideo.sample.trimmer;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * A sound file read as a list of compressed frames, so that a part of it can be written out
 * without decoding. create picks the reader by the file's extension (mp3 only).
 */
public abstract class AVECheapSoundFile {

    public interface ProgressListener {
        /**
         * Told the fraction of the file read so far; returning false stops reading.
         */
        boolean reportProgress(double fractionComplete);
    }

    protected ProgressListener mProgressListener;

    /**
     * Reads the file, or returns null when its type is not supported.
     */
    public static AVECheapSoundFile create(String fileName, ProgressListener progressListener) throws IOException {
        File file = new File(fileName);
        // A missing file throws FileNotFoundException while an unsupported extension returns null,
        // so callers must handle both cases.
        if (!file.exists()) {
            throw new java.io.FileNotFoundException(fileName);
        }
        // The check ignores case, so song.MP3 is accepted.
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (!name.endsWith(".mp3")) {
            return null;
        }
        AVECheapSoundFile soundFile = new AVECheapMP3();
        // The listener is set before ReadFile so that progress is reported during the read.
        soundFile.mProgressListener = progressListener;
        soundFile.ReadFile(file);
        return soundFile;
    }

    protected abstract void ReadFile(File inputFile) throws IOException;

    public abstract int getSampleRate();

    public abstract int getSamplesPerFrame();

    /**
     * Writes numFrames frames starting at startFrame to outputFile.
     */
    public abstract void WriteFile(File outputFile, int startFrame, int numFrames) throws IOException;
}
