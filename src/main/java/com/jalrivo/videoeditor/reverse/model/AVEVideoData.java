/*
 * Holds one video's display name, content URI, file path and formatted duration for the selection
 * list.
 */
package com.jalrivo.videoeditor.reverse.model;

import android.net.Uri;

public class AVEVideoData {
    public String videoName;
    /**
     * Neither constructor sets videoId, so it keeps its default of 0.
     */
    public long videoId;
    public Uri VideoUri;
    public String videoPath;
    public String Duration;

    /**
     * Duration stays null with this constructor.
     */
    public AVEVideoData(String videoName, Uri videoUri, String videoPath) {
        this.videoName = videoName;
        this.VideoUri = videoUri;
        this.videoPath = videoPath;
    }

    public AVEVideoData(String videoName, Uri videoUri, String videoPath, String duration) {
        this.videoName = videoName;
        VideoUri = videoUri;
        this.videoPath = videoPath;
        this.Duration = duration;
    }

}
