package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Music;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * One music track placed on the editor's timeline. Times are milliseconds on the video's clock;
 * the volume is 0..100 (the playback tick and the export divide it by 100). rect is the track's
 * marker on the music timeline, which touches are tested against; it is empty until the marker is
 * first drawn.
 */
public class MusicTime {
    private String music_path;
    private Uri musicURI;
    private String music_Title;
    private MediaPlayer mediaPlayer;
    private int startTime;
    private int endTime;
    private int volume = 100;
    private Rect rect = new Rect();
    private int color;

    public String getMusic_path() {
        return music_path;
    }

    public void setMusic_path(String music_path) {
        this.music_path = music_path;
    }

    public Uri getMusicURI() {
        return musicURI;
    }

    public void setMusicURI(Uri musicURI) {
        this.musicURI = musicURI;
    }

    public void setMusic_Title(String music_Title) {
        this.music_Title = music_Title;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
