/*
 * A plain holder of three strings for a track. Each stays null until its setter runs, and the
 * getters return the stored value unchanged.
 */
package com.jalrivo.videoeditor.phototovideo.sample.music_utils;

class AVEMusicInfo {
    private String musciName = null;
    private String musicPath = null;
    /**
     * The duration is kept as a String, so any formatting is left to the caller.
     */
    private String musicDuration = null;

    public void setMusicPath(String musicPath){
        this.musicPath = musicPath;
    }

    public String getMusicPath(){
        return musicPath;
    }

    public void setMusicName(String musciName){
        this.musciName = musciName;
    }

    public String getMusicName(){
        return musciName;
    }

    public void setMusicDuration(String musicDuration){
        this.musicDuration = musicDuration;
    }

    public String getMusicDuration(){
        return musicDuration;
    }
}
