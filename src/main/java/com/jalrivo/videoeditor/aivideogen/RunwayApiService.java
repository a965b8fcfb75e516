/*
 * Declares two calls: a POST that sends a JSON body to start generation, and a GET that asks for
 * status by uuid.
 */
package com.jalrivo.videoeditor.aivideogen;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RunwayApiService {

    @POST("generate/imageDescription")
    Call<RunwayResponse> generateVideo(
            @Body RequestBody requestBody
    );

    @GET("status")
    Call<VideoStatusResponse> checkStatus(@Query("uuid") String requestId);
}
