/*
 * Plain data holder for a media entry: a list of paths, bucket id, folder, file name, duration and
 * a video flag, each with a getter and setter and no checks.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.model;

import java.util.ArrayList;

public class VideoModel {
    /**
     * Fields are package-private, so classes in this package can read them without the accessors.
     */
    ArrayList<String> al_vieoPath;
    String bucketId;

    long duration;
    String folder_path;
    /**
     * Defaults to false, and duration to 0, until set.
     */
    boolean isVideo;
    String nameFile;
    String str_folder;

    public String getStr_folder() {
        return this.str_folder;
    }

    public void setStr_folder(String str_folder) {
        this.str_folder = str_folder;
    }

    public ArrayList<String> getAl_videoPath() {
        return this.al_vieoPath;
    }

    /**
     * Stores the given list reference itself, so later changes by the caller show through
     * getAl_videoPath.
     */
    public void setAl_vieoPath(ArrayList<String> al_vieoPath) {
        this.al_vieoPath = al_vieoPath;
    }

    public String getNameFile() {
        return this.nameFile;
    }

    public void setNameFile(String nameFile) {
        this.nameFile = nameFile;
    }

    public boolean isVideo() {
        return this.isVideo;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public String getBucketId() {
        return this.bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public String getFolder_path() {
        return this.folder_path;
    }

    public void setFolder_path(String folder_path) {
        this.folder_path = folder_path;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

}
