/*
 * Immutable once built with the three-argument constructor, which AVEMusic_Adapter reads for each
 * row: the name and duration are shown, and the path is played.
 */
package com.jalrivo.videoeditor.phototovideo.sample;

/**
 * A device track: its name, file path and formatted length.
 */
public class AVEMusicModel {
    private String musicName;
    private String musicPath;
    private String musicDuration;

    /**
     * With no setters, an object made this way keeps all three fields null.
     */
    public AVEMusicModel() {
    }

    public AVEMusicModel(String musicName, String musicPath, String musicDuration) {
        this.musicName = musicName;
        this.musicPath = musicPath;
        this.musicDuration = musicDuration;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public String getMusicDuration() {
        return musicDuration;
    }
}
