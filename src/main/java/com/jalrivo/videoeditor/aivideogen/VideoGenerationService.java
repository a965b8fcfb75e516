/*
 * Runs one AI video job as a foreground service: it reads the image named in the start intent,
 * loads API keys, posts the image and prompt to the generation endpoint, polls the job's status
 * every 3 seconds on the main thread, then downloads the finished MP4 into app storage on a worker
 * thread. Every step shows its text in notification id 1 and sends the same text as a local
 * broadcast, so an open screen can mirror progress. The fields prompt, imageBase64, uuid and
 * videoUrl carry data from one step to the next. notificationBuilder must be built by the
 * startForeground call before any update. Any failure ends with a dismiss broadcast and stopSelf.
 */
package com.jalrivo.videoeditor.aivideogen;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.StorageUtils;
import com.jalrivo.videoeditor.mycreation.AVEMyCreation;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VideoGenerationService extends Service {
    private static final String CHANNEL_ID = "ai_video_channel";
    private String prompt, imageBase64,uuid,videoUrl,deviceId;
    private FirebaseFirestore db ;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManagerCompat notificationManager;
    private Handler pollingHandler;
    private Runnable pollingRunnable;
    /**
     * Static flag that is true from onCreate until onDestroy, so other code can check for a
     * running job without binding.
     */
    public static boolean isRunning = false;
    /**
     * Stays null until initRetrofitWithHeaders runs in the key-load success callback;
     * generateVideo and every status poll depend on it.
     */
    private RunwayApiService runwayApi;
    // Time of the first failed status check in the current run of failures, 0 if none
    private long pollingStartTime = 0;
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binding gets no interface.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        Log.d("FG_SERVICE", "Service create");
         db = FirebaseFirestore.getInstance();
        // Used as the document id under "users" when credits are deducted.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // On Android 8+ the channel must exist before startForeground posts to CHANNEL_ID.
        createNotificationChannel();
    }

    /** The file's bytes: Files.readAllBytes from Android 8 on, a plain stream before it. */
    static byte[] readImage(String path) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Files.readAllBytes(Paths.get(path));
        }
        try (InputStream in = new FileInputStream(path);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.d("FG_SERVICE", "Service start command");
        // This comes first because it also builds notificationBuilder, which the read-failure path
        // just below edits through updateNotification.
        startForeground(1, buildNotification("Loading video..."));
        prompt = intent.getStringExtra("prompt");
        String imgPath = intent.getStringExtra("image_path");
        byte[] imageBytes = null;
        try {
            imageBytes = readImage(imgPath);
        } catch (IOException e) {
            updateNotification("Failed to read image", true);
            stopSelf();
            return START_NOT_STICKY;
        }
        // NO_WRAP keeps the base64 on one line so it can sit inside a JSON string as a data URI.
        imageBase64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
        // Key loading is asynchronous, so onStartCommand returns before generation begins. On
        // success, Retrofit is set up before generateVideo because generateVideo calls runwayApi.
        ApiKeyProvider.loadKeys(db, () -> {
            initRetrofitWithHeaders();
            generateVideo();
        }, () -> {
            updateNotification("Failed to load API key", true);
            stopSelf();
        });


        // If the process is killed, the system does not recreate the service, so an interrupted
        // job is not resumed.
        return START_NOT_STICKY;
    }

    private void initRetrofitWithHeaders() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .header("X-RapidAPI-Key", ApiKeyProvider.getApiKey())
                            .header("X-RapidAPI-Host", ApiKeyProvider.getApiHost())
                            .header("Content-Type", "application/json")
                            .build();
                    return chain.proceed(request);
                })
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitClient.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        runwayApi = retrofit.create(RunwayApiService.class);
    }

    private void createNotificationChannel() {
        notificationManager = NotificationManagerCompat.from(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID, "AI Video Generator", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
    }

    private Notification buildNotification(String text) {
        // This runs again on each build so notificationManager and the channel are set whenever a
        // notification is built.
        createNotificationChannel();
        Intent intent = new Intent(this, GenerateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("from_notification", true);

        // With request code 0 and FLAG_UPDATE_CURRENT, every build reuses one PendingIntent and
        // replaces its extras. FLAG_IMMUTABLE is required when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // The builder is kept in a field so later updates change text and progress on the same
        // builder. setOnlyAlertOnce keeps repeated updates silent.
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("AI Video Generator")
                .setContentText(text)
                .setSmallIcon(R.drawable.download_icon)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        return notificationBuilder.build();
    }

    /**
     * Posts to id 1, replacing the foreground notification. When done is true, the notification
     * becomes dismissible, loses its progress bar and gets a new title. Also called from the
     * download thread.
     */
    private void updateNotification(String text, boolean done) {
        notificationBuilder.setContentText(text);
        if (done) notificationBuilder.setOngoing(false).setProgress(0, 0, false).setContentTitle("AI Video Downloaded");
        safeNotify(1, notificationBuilder.build());
        sendProgressText(text);
    }

    private void safeNotify(int notificationId, Notification notification) {
        // POST_NOTIFICATIONS is a runtime permission from Android 13. Without it, the update is
        // skipped, but updateNotification still broadcasts the text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                notificationManager.notify(notificationId, notification);
            } else {
                Log.w("NOTIFY", "Notification permission not granted");
            }
        } else {
            notificationManager.notify(notificationId, notification); // Safe on lower versions
        }
    }

    private void generateVideo() {
        Log.d("FG_SERVICE", "Starting video generation...");
        // The image is always labeled as JPEG in the data URI, whatever the file's format.
        String base64WithPrefix = "data:image/jpeg;base64," + imageBase64;
        JSONObject jsonBody = new JSONObject();
        try {
            // Only text_prompt and img_prompt vary between jobs; every other field is a fixed
            // value.
            jsonBody.put("text_prompt", prompt);
            jsonBody.put("img_prompt", base64WithPrefix);
            jsonBody.put("model", "gen3");
            jsonBody.put("image_as_end_frame", false);
            jsonBody.put("flip", false);
            jsonBody.put("motion", 5);
            jsonBody.put("seed", 0);
            jsonBody.put("callback_url", "");
            jsonBody.put("time", 5);
        } catch (JSONException e) {
            updateNotification("Failed to build request", true);
            stopSelf();
            return;
        }
        RequestBody body = RequestBody.create(jsonBody.toString(), MediaType.parse("application/json"));
        // The call runs asynchronously, and Retrofit delivers the callbacks on the main thread.
        runwayApi.generateVideo(body).enqueue(new Callback<RunwayResponse>() {
            public void onResponse(Call<RunwayResponse> call, Response<RunwayResponse> response) {
                Log.d("FG_SERVICE", "Generate video API responded");
                if (response.isSuccessful() && response.body() != null) {
                    // The returned id becomes uuid, the key for every later status check.
                    uuid = response.body().id;
                    Log.d("FG_SERVICE", "Video UUID: " + uuid);
                    updateNotification("Waiting for video...", false);
                    // Credits are deducted only once the job is accepted; a rejected or failed
                    // request never reaches this call.
                    deductCredits();
                    pollUntilVideoReady();
                } else {
                    logErrorBody(response);
                    Log.e("FG_SERVICE", "Generation failed: " + response.code());
                    updateNotification("Generation failed", true);
                    sendDialogDismissBroadcast();
                    stopSelf();
                }
            }
            public void onFailure(Call<RunwayResponse> call, Throwable t) {
                Log.e("FG_SERVICE", "API failed: " + t.getMessage());
                updateNotification("Generation failed: ", true);
                sendDialogDismissBroadcast();
                stopSelf();
            }
        });
    }
    private void logErrorBody(Response<?> response) {
        try {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                // string() consumes the error body, so it can be read only once.
                String errorString = errorBody.string();
                Log.e("FG_SERVICE", "Error JSON: " + errorString);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void pollUntilVideoReady() {
        Log.d("FG_SERVICE", "Started polling video status...");
        // The handler is on the main looper. The runnable re-posts itself only after each
        // response, so at most one status check is in flight at a time.
        pollingHandler = new Handler(Looper.getMainLooper());
        pollingRunnable = new Runnable() {
            public void run() {
                Log.d("FG_SERVICE", "Polling for status with UUID: " + uuid);
                runwayApi.checkStatus(uuid).enqueue(new Callback<VideoStatusResponse>() {
                    public void onResponse(Call<VideoStatusResponse> call, Response<VideoStatusResponse> response) {

                        if (response.isSuccessful() && response.body() != null) {
                            // Any successful response clears the failure window, so only
                            // consecutive failures count toward the 20-second limit.
                            pollingStartTime = 0;
                            String status = response.body().getStatus();
                            Float progress = response.body().getProgress();
                            videoUrl = response.body().getVideoUrl();

                            Log.d("FG_SERVICE", "Status: " + status + " | Progress: " + progress + " | URL: " + videoUrl);
                            // Statuses are compared case-insensitively. "in queue" and "submitted"
                            // keep polling every 3 seconds, and "submitted" also shows progress
                            // when present.
                            if ("in queue".equalsIgnoreCase(status)) {
                                Log.d("FG_SERVICE", "Waiting in queue...");
                                pollingHandler.postDelayed(pollingRunnable, 3000);
                                updateNotification("Starting download...",false);
                            } else if ("submitted".equalsIgnoreCase(status)) {
                                if (progress == null) {
                                    updateNotification("Preparing video...", false);
                                } else {
                                    // Progress is treated as a fraction; for example, 0.42 becomes
                                    // 42 and shows "Generating... 42%".
                                    int percent = (int) (progress * 100);
                                    updateNotification("Generating... " + percent + "%", false);
                                }
                                pollingHandler.postDelayed(pollingRunnable, 3000);

                            }
                            else if ("success".equalsIgnoreCase(status) && videoUrl != null) {
                                Log.d("FG_SERVICE", "Video is ready. Downloading...");
                                pollingHandler.postDelayed(pollingRunnable, 3000);
                                updateNotification("Starting download...",false);
                                // stopPolling removes the run posted just above and nulls the
                                // runnable before the download starts.
                                stopPolling();
                                downloadVideo(videoUrl);
                            } else {
                                Log.d("FG_SERVICE", "Still generating... Status: " + status);
                                pollingHandler.postDelayed(pollingRunnable, 3000);
                            }
                        } else {
                            // The first failure in a run records its time. Retries follow about
                            // every 3 seconds while less than 20,000 ms have passed since that
                            // failure, so failures at roughly 0, 3, …, 18 seconds retry and one
                            // near 21 seconds gives up.
                            if (pollingStartTime == 0) {
                                pollingStartTime = System.currentTimeMillis();
                            }
                            if (System.currentTimeMillis() - pollingStartTime < 20000) {
                                Log.e("FG_SERVICE", "Status check failed. Retrying...");
                                pollingHandler.postDelayed(pollingRunnable, 3000);
                            } else {
                                Log.e("FG_SERVICE", "Polling timeout reached. Stopping service.");
                                updateNotification("Failed to generate video. Try again later.", false);
                                sendDialogDismissBroadcast();
                                stopPolling();
                                stopSelf();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoStatusResponse> call, Throwable t) {
                        Log.e("FG_SERVICE", "Polling error: " + t.getMessage());
                        // Network errors share the same 20-second window. When it runs out, this
                        // path stops without changing the notification text.
                        if (pollingStartTime == 0) {
                            pollingStartTime = System.currentTimeMillis();
                        }
                        if (System.currentTimeMillis() - pollingStartTime < 20000) {
                            pollingHandler.postDelayed(pollingRunnable, 3000);
                        } else {
                            sendDialogDismissBroadcast();
                            stopPolling();
                            stopSelf();
                        }
                    }
                });
            }
        };
        // The first check runs right away; later ones are scheduled from the callbacks.
        pollingHandler.post(pollingRunnable);
    }
    private void sendProgressText(String text) {
        // Every notification text also goes out under this action as "progress_text".
        Intent intent = new Intent("Service_Progress_Text");
        intent.putExtra("progress_text", text);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void sendDialogDismissBroadcast() {
        Log.d("ChkBro","sent from service");
        // Carries no extras; receivers treat it as the end of a job without a downloaded video.
        Intent intent = new Intent("Service_Data_Send");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void deductCredits() {
        DocumentReference userRef = db.collection("users").document(deviceId);
        // The Firestore transaction reads and writes the count atomically and may rerun on
        // contention. Its result is not observed, so a failed deduction does not affect the video
        // job.
        db.runTransaction((Transaction.Function<Void>) transaction -> {
            Long credits = transaction.get(userRef).getLong("credits");
            // A missing document or field gives null and leaves it unchanged; a count of 0 is
            // never taken below zero.
            if (credits != null && credits > 0) {
                Log.d("FG_SERVICE", "Credits before: " + credits);
                transaction.update(userRef, "credits", credits - 1);
            }
            return null;
        });
    }

    private void downloadVideo(String videoUrl) {
        // Android refuses network I/O on the main thread, so the download runs on its own thread.
        new Thread(() -> {
            int lastPercentUpdate = 0;  // to avoid too frequent UI updates
            try {
                URL url = new URL(videoUrl);
                Log.d("FG_SERVICE", "Starting download: " + videoUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // getContentLength returns -1 when the server sends no length; in that case the
                // loop below skips progress updates.
                int fileLength = connection.getContentLength(); // total file size in bytes
                Log.d("FG_SERVICE", "File size: " + fileLength + " bytes");

                // The bytes are read through url.openStream; the connection above only supplies
                // the length.
                InputStream input = new BufferedInputStream(url.openStream());
                StorageUtils storagemodel = new StorageUtils(getApplicationContext());
                File dir = storagemodel.getPackageStorageDir(getString(R.string.edit_video_sub_dir));
                if (!dir.exists()) dir.mkdirs();

                // The millisecond timestamp gives each download a distinct file name.
                File outFile = new File(dir, "aivideo_" + System.currentTimeMillis() + ".mp4");
                OutputStream output = new FileOutputStream(outFile);

                byte[] data = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    output.write(data, 0, count);

                    // Calculate progress percentage only when the size is known
                    if (fileLength > 0) {
                        // total is a long, so total * 100 cannot overflow int; for example, 2048
                        // bytes of 8192 gives 25.
                        int progress = (int) ((total * 100) / fileLength);

                        // Updating only when the percent changes limits the download to about 100
                        // notification updates.
                        if (progress != lastPercentUpdate) {
                            Log.d("FG_SERVICE", "Download progress: " + progress + "%");

                            // Update notification on progress
                            notificationBuilder.setProgress(100, progress, false);
                            updateNotification("Downloading... " + progress + "%", false);
                            lastPercentUpdate = progress;
                        }
                    }
                }

                // Finish download
                output.flush();
                output.close();
                input.close();

                Log.d("FG_SERVICE", "Download complete: " + outFile.getAbsolutePath());
                updateNotification("Download complete", true);
                String filePathuri = new File(outFile.getAbsolutePath()).getAbsolutePath();
                showDownloadCompleteNotification(filePathuri);
                // The screens dismiss their dialog on this broadcast; "downloaded" tells them the
                // video arrived, so they don't report a failure.
                LocalBroadcastManager.getInstance(getApplicationContext())
                        .sendBroadcast(new Intent("Service_Data_Send").putExtra("downloaded", true));
                // The service stops only after the success broadcast has gone out.
                stopSelf();

            } catch (Exception e) {
                Log.e("FG_SERVICE", "Download failed: " + e.getMessage());
                updateNotification("Download failed", true);
                sendDialogDismissBroadcast();
                stopSelf();
            }
        }).start();
    }


    /**
     * Nulling the runnable makes later calls do nothing, which keeps the calls from onDestroy and
     * the polling branches harmless.
     */
    private void stopPolling() {
        if (pollingHandler != null && pollingRunnable != null) {
            pollingHandler.removeCallbacks(pollingRunnable);
            pollingRunnable = null;
        }
    }

    /**
     * Uses id 200 so this notification stays separate from the foreground one on id 1. Tapping it
     * opens AVEMyCreation with the file path, and auto-cancel removes it.
     */
    private void showDownloadCompleteNotification(String videoPath) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.download_icon)
                .setContentTitle("Download Complete")
                .setContentText("Your video has been downloaded successfully.")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(getOpenActivityIntent(videoPath));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                NotificationManagerCompat.from(this).notify(200, builder.build());
            } else {
                Log.w("NOTIFY", "Notification permission not granted");
            }
        } else {
            NotificationManagerCompat.from(this).notify(200, builder.build());
        }
    }

    private PendingIntent getOpenActivityIntent(String videoPath) {
        Intent intent = new Intent(this, AVEMyCreation.class);
        intent.putExtra("video_path", videoPath);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onDestroy() {
        // Removes any queued status check so none runs after the service is gone.
        stopPolling();
        super.onDestroy();
        isRunning = false;
    }

 }
