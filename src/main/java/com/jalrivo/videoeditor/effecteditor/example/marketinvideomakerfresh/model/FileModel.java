package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.model;

/**
 * One device video as listed by ChooseVideo_For_Editor_Activity: its file path and its duration
 * in milliseconds.
 */
public class FileModel {
    String path;
    long duration;

    public FileModel(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
