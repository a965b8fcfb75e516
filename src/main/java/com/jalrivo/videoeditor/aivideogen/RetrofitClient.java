/*
 * Builds the Retrofit service for the video-generation API. An OkHttp interceptor adds the key and
 * host from ApiKeyProvider and a JSON content type to each request, and Gson converts the
 * responses. Each getService call creates a new client and Retrofit instance.
 */
package com.jalrivo.videoeditor.aivideogen;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /** The video-generation API's base URL, used by every client in this package. */
    public static String BASE_URL = "https://runwayml.p.rapidapi.com/";

    public static RunwayApiService getService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // header() replaces any existing value with the same name, so these three
                    // values override headers set elsewhere.
                    Request request = chain.request()
                            .newBuilder()
                            .header("x-rapidapi-key", ApiKeyProvider.getApiKey()) // API Key
                            .header("x-rapidapi-host", ApiKeyProvider.getApiHost()) // API Host
                            .header("Content-Type", "application/json")
                            .build();
                    return chain.proceed(request);
                })
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(RunwayApiService.class);
    }
}
