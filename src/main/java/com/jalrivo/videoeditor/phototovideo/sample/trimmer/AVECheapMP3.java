/*
 * Indexes an mp3 by scanning its bytes for valid layer III frame headers and recording each
 * frame's offset and length. WriteFile then copies a chosen run of those byte ranges from the same
 * input file. ReadFile must run before WriteFile, and the input file must still hold the same
 * bytes when WriteFile reads it again. The sample rate and samples per frame come from the first
 * valid frame.
 */
package com.jalrivo.videoeditor.phototovideo.sample.trimmer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an MPEG audio layer III file frame by frame (skipping an ID3v2 tag and a Xing/Info
 * header frame) and writes a run of its frames to a new mp3 file.
 */
public class AVECheapMP3 extends AVECheapSoundFile {
    /**
     * False while WriteFile runs, true once the last write has finished.
     */
    public static boolean processFinish = true;

    private static final int[] BITRATES_V1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] BITRATES_V2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    private static final int[][] SAMPLE_RATES = {
            {11025, 12000, 8000},   // MPEG 2.5
            {0, 0, 0},              // reserved
            {22050, 24000, 16000},  // MPEG 2
            {44100, 48000, 32000}}; // MPEG 1

    private File mInputFile;
    /**
     * Each entry is {byte offset, byte length} of one audio frame, in file order.
     */
    private final List<long[]> mFrames = new ArrayList<>();
    private int mSampleRate;
    private int mSamplesPerFrame;

    @Override
    protected void ReadFile(File inputFile) throws IOException {
        mInputFile = inputFile;
        byte[] data = readAll(inputFile);
        int pos = 0;
        // An ID3v2 tag: "ID3", version, flags, then a 28-bit size in four 7-bit bytes.
        if (data.length >= 10 && data[0] == 'I' && data[1] == 'D' && data[2] == '3') {
            // The size is synchsafe: bytes 00 00 02 01 give 2<<7 | 1 = 257, so scanning starts at
            // 267, or 10 bytes later when the footer flag is set.
            int size = ((data[6] & 0x7f) << 21) | ((data[7] & 0x7f) << 14) | ((data[8] & 0x7f) << 7) | (data[9] & 0x7f);
            pos = 10 + size + ((data[5] & 0x10) != 0 ? 10 : 0);
        }
        int lastReported = 0;
        while (pos + 4 <= data.length) {
            int frameLength = frameLength(data, pos);
            // There is no header here, or the frame would run past the end, so the scan moves one
            // byte and looks again; this also steps over junk between frames.
            if (frameLength <= 0 || pos + frameLength > data.length) {
                pos++;
                continue;
            }
            // Only the first valid frame sets the format, and only it may be a Xing or Info
            // header, which carries no audio and is left out of the list.
            if (mFrames.isEmpty() && mSampleRate == 0) {
                int version = (data[pos + 1] >> 3) & 3;
                mSampleRate = SAMPLE_RATES[version][(data[pos + 2] >> 2) & 3];
                mSamplesPerFrame = version == 3 ? 1152 : 576;
                if (isInfoFrame(data, pos, frameLength)) {
                    pos += frameLength;
                    continue;
                }
            }
            mFrames.add(new long[]{pos, frameLength});
            pos += frameLength;
            // Progress is reported after each further 64 KiB; a false answer stops the scan and
            // keeps the frames found so far.
            if (mProgressListener != null && pos - lastReported > 65536) {
                lastReported = pos;
                if (!mProgressListener.reportProgress((double) pos / data.length)) {
                    break;
                }
            }
        }
        if (mFrames.isEmpty()) {
            throw new IOException("No mp3 frames in " + inputFile);
        }
    }

    /**
     * Length in bytes of the layer III frame whose header starts at pos, or 0 if there is none.
     */
    private static int frameLength(byte[] data, int pos) {
        int b1 = data[pos + 1] & 0xff, b2 = data[pos + 2] & 0xff;
        if ((data[pos] & 0xff) != 0xff || (b1 & 0xe0) != 0xe0) return 0;
        int version = (b1 >> 3) & 3;
        int layer = (b1 >> 1) & 3;
        int bitrateIndex = (b2 >> 4) & 0xf;
        int sampleRateIndex = (b2 >> 2) & 3;
        // Rejects reserved version 1, any layer other than III (bits 01), bitrate indices 0 and
        // 15, and reserved sample rate index 3.
        if (version == 1 || layer != 1 || bitrateIndex == 0 || bitrateIndex == 15 || sampleRateIndex == 3) return 0;
        int bitrate = (version == 3 ? BITRATES_V1 : BITRATES_V2)[bitrateIndex] * 1000;
        int sampleRate = SAMPLE_RATES[version][sampleRateIndex];
        int padding = (b2 >> 1) & 1;
        // MPEG 1 uses 144 and MPEG 2 and 2.5 use 72. For example, 128 kbps at 44100 Hz gives
        // 144*128000/44100 = 417 bytes, or 418 with the padding bit.
        return (version == 3 ? 144 : 72) * bitrate / sampleRate + padding;
    }

    private static boolean isInfoFrame(byte[] data, int pos, int length) {
        // Searches for the tag only in the first 48 bytes of the frame, after its 4-byte header.
        for (int i = pos + 4; i + 4 <= pos + Math.min(length, 48); i++) {
            if ((data[i] == 'X' && data[i + 1] == 'i' && data[i + 2] == 'n' && data[i + 3] == 'g')
                    || (data[i] == 'I' && data[i + 1] == 'n' && data[i + 2] == 'f' && data[i + 3] == 'o')) {
                return true;
            }
        }
        return false;
    }

    private static byte[] readAll(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            long size = file.length();
            // The whole file is held in memory; reading stops early at end of stream and leaves
            // the rest zero.
            byte[] data = new byte[(int) size];
            int off = 0, read;
            while (off < data.length && (read = in.read(data, off, data.length - off)) > 0) {
                off += read;
            }
            return data;
        }
    }

    @Override
    public int getSampleRate() {
        return mSampleRate;
    }

    @Override
    public int getSamplesPerFrame() {
        return mSamplesPerFrame;
    }

    @Override
    public void WriteFile(File outputFile, int startFrame, int numFrames) throws IOException {
        processFinish = false;
        try {
            // Clamps the run to the frames found: with 100 frames, start 90 and numFrames 20 write
            // frames 90 to 99, and a negative count writes an empty file.
            int start = Math.max(0, Math.min(startFrame, mFrames.size()));
            int end = Math.max(start, Math.min(mFrames.size(), start + Math.max(0, numFrames)));
            byte[] data = readAll(mInputFile);
            try (FileOutputStream out = new FileOutputStream(outputFile)) {
                for (int i = start; i < end; i++) {
                    long[] frame = mFrames.get(i);
                    out.write(data, (int) frame[0], (int) frame[1]);
                }
            }
        } finally {
            // Runs even when writing throws, so processFinish never stays false after a failed
            // write.
            processFinish = true;
        }
    }
}
