/*
 * Holds a generation reply; Gson fills id from "uuid" and status from "status".
 */
package com.jalrivo.videoeditor.aivideogen;

import com.google.gson.annotations.SerializedName;

public class RunwayResponse {
    @SerializedName("uuid")
    public String id;

    @SerializedName("status")
    public String status;
}
