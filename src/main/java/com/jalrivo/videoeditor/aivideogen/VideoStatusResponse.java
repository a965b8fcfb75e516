/*
 * Gson fills this from the status-check JSON by serialized name. The service reads status, url,
 * and progress, which it scales by 100; uuid and gif_url are only stored.
 */
package com.jalrivo.videoeditor.aivideogen;

import com.google.gson.annotations.SerializedName;

public class VideoStatusResponse {
    @SerializedName("uuid")
    public String uuid;

    @SerializedName("status")
    public String status;

    @SerializedName("progress")
    public Float progress;

    @SerializedName("url")
    public String videoUrl;

    @SerializedName("gif_url")
    public String gifUrl;

    public String getStatus() {
        return status;
    }

    public Float getProgress() {
        return progress;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
