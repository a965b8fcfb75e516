/*
 * Holds one video's name, content URI, file path and formatted duration as public fields read
 * directly by the list adapter. The three-argument constructor leaves Duration null.
 */
package com.jalrivo.videoeditor.trim.model;

import android.net.Uri;

public class AVEVideoData {

    public String videoName;
    public String Duration;
    public Uri VideoUri;
    public String videoPath;
    public long videoId;

    public AVEVideoData(String name, Uri ImageUri, String filename, String str) {
        videoName = name;
        VideoUri = ImageUri;
        videoPath = filename;
        Duration = str;
    }

    public AVEVideoData(String name, Uri ImageUri, String filename) {
        videoName = name;
        VideoUri = ImageUri;
        videoPath = filename;
    }
}
