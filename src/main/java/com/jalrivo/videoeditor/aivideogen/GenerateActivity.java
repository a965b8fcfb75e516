/*
 * Lets the user pick an image and type a prompt, checks a per-device credit count stored in
 * Firestore, and hands both to VideoGenerationService, which reports back through two local
 * broadcasts that update or close a full-screen progress dialog. Credits live in a users document
 * keyed by the Android ID. A missing document is created with two free credits, and a consumed
 * Play Billing purchase of the credits_40 product writes 40. A second path, generateVideo, posts
 * the request itself through Retrofit, polls the status endpoint every three seconds, downloads
 * the result with DownloadManager, polls that download every second and opens PrivewAiActivity
 * with the saved path. Both paths share progressDialog and progressText, so text updates always go
 * to whichever dialog was built last.
 */
package com.jalrivo.videoeditor.aivideogen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.bumptech.glide.Glide;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.gson.Gson;
import com.jalrivo.videoeditor.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Nearly all callbacks here run on the main thread: Firestore listeners, Retrofit enqueue
 * callbacks on Android, the main-looper Handlers and the local broadcast receivers. That is why
 * the shared fields below are read and written without locking.
 */
public class GenerateActivity extends AppCompatActivity {
    ImageView back;
    private ImageView imagePreview;
    private EditText etPrompt;
    private Uri selectedImageUri;
    /**
     * Built in onCreate from RetrofitClient.BASE_URL. Only generateVideo and pollUntilVideoReady
     * use it, so it must be set before either runs.
     */
    private RunwayApiService runwayApi ;
    Dialog progressDialog;
    TextView progressText, creditsTextView;
    /**
     * Kept in fields so the cancel button in generateVideo can cancel the in-flight create or
     * status request. A callback that arrives after a cancel checks call.isCanceled() and stops
     * there.
     */
    private Call<RunwayResponse> generateCall;
    private Call<VideoStatusResponse> statusCall;
    /**
     * Each handler and runnable pair is replaced whenever polling or download tracking starts. The
     * cancel button needs the current pair to remove pending posts, and removing only stops runs
     * that have not started yet.
     */
    private Handler pollingHandler, downloadHandler;
    private Runnable pollingRunnable, downloadRunnable;
    private long currentDownloadId = -1;
    private String deviceId;
    /**
     * Set once the download target is chosen, so cancel can delete a partly written file. It stays
     * null until startVideoDownload runs.
     */
    private String downloadFilePath = null;
    private BroadcastReceiver progressReceiver;
    private boolean isReceiverRegistered = false;
    private BroadcastReceiver progressTextReceiver;
    LinearLayout lottie_lay;
    FirebaseFirestore db;
    /**
     * Short loading overlay shown while the credit document is fetched. It is separate from
     * progressDialog, which shows the much longer generation progress.
     */
    private LottieDialog lottieDialog;
    /**
     * Connected once in onCreate. Purchases arrive through purchasesUpdatedListener, which was
     * passed to the builder, and not through launchBillingFlow's return value.
     */
    BillingClient billingClient;

    /**
     * Play product queried by launchBillingFlow. It must match the product configured in the
     * store, or the query returns an empty list and nothing is shown.
     */
    final String PRODUCT_ID = "credits_40";

    /**
     * Must be registered during onCreate, before the activity is started, which is why it is
     * assigned there and not inside the click listener.
     */
    private ActivityResultLauncher<Intent> pickImageLauncher;
    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing makes the root view lie under the system bars. The insets listener
        // below pads it by the bar sizes so content stays visible.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_generate);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Android 13 and newer need a runtime grant to post notifications, and the foreground
        // service depends on them. Asking here gives the user an early chance; startHugGen checks
        // again before starting the service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    101);
        }


        // A notification tap that opens a new instance of this activity shows the progress dialog
        // again. onNewIntent covers the case where the activity already exists.
        if (getIntent().getBooleanExtra("from_notification", false)) {
            showDialogVideo();
        }


        // Receivers are registered before any generation can begin, so no service broadcast is
        // missed while this activity exists. They are unregistered only in onDestroy.
        registerProgressReceiver();
        registerProgressTextReceiver();
        imagePreview = findViewById(R.id.imagePreview);
        etPrompt = findViewById(R.id.etPrompt);
        Button btnGenerate = findViewById(R.id.btnGenerate);
        back=findViewById(R.id.iv_back_prew);
        lottie_lay = findViewById(R.id.lottie_lay);

        creditsTextView = findViewById(R.id.remaining_credits);

        db = FirebaseFirestore.getInstance();

        // ANDROID_ID doubles as the Firestore document id for this user's credits. Every credit
        // read and write below depends on this value.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.d("DEVICE_IDb", deviceId);

        // Runs once per onCreate only. Later purchases or deductions do not refresh the label
        // until the activity is created again.
        loadAndDisplayCredits();


        initBillingClient();

        lottieDialog = new LottieDialog(this);

        // The Gson converter turns JSON responses into RunwayResponse and VideoStatusResponse
        // objects, which the callbacks in generateVideo and pollUntilVideoReady read.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitClient.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        runwayApi = retrofit.create(RunwayApiService.class);


        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled picker or a result without data leaves the earlier selection
                    // unchanged. A successful pick hides the placeholder animation and previews
                    // the image.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        selectedImageUri = result.getData().getData();
                        lottie_lay.setVisibility(View.GONE);
                        imagePreview.setImageURI(selectedImageUri);
                    }
                });

        // Tapping the preview opens a picker filtered to images. Its result returns through
        // pickImageLauncher, not through onActivityResult.
        imagePreview.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            pickImageLauncher.launch(intent);
        });


        // Checks run cheapest first: local input, then connectivity, and only then the Firestore
        // credit lookup that shows the loading dialog.
        btnGenerate.setOnClickListener(view -> {
            try{
                String prompt = etPrompt.getText().toString().trim();
                // Both an image and a non-blank prompt are required. Surrounding whitespace is
                // trimmed, so a prompt of only spaces counts as empty.
                if (selectedImageUri == null || prompt.isEmpty()) {
                    Toast.makeText(GenerateActivity.this, "Select image and enter prompt", Toast.LENGTH_SHORT).show();
                    return;
                }




                if (!isInternetAvailable()) {
                    Toast.makeText(this, "No internet connection",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                // Generation starts asynchronously inside the Firestore callback, not here. The
                // button only triggers the credit check.
                checkCreditsAndProceed();

            } catch (Exception e) {
              e.getMessage();
            }
        });

        // Routes the toolbar back arrow through the same path as the system back action.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Delivered when the activity already exists and is brought forward with a new intent.
     * getIntent() still returns the original intent, so the extra is read from the parameter
     * instead.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getBooleanExtra("from_notification", false)) {
            showDialogVideo();
        }
    }

    /**
     * Uses the older NetworkInfo API. Being connected only means a network is active, not that the
     * server can be reached; request failures are still handled in the callbacks.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Reads the user's document once. With credits above zero it starts generation. With zero or
     * none stored it opens the purchase dialog. With no document at all it creates one holding two
     * free credits but does not start generation, so the user must tap generate again.
     */
    private void checkCreditsAndProceed() {
        showLoadingDialog("Please Wait...","loading.json");
        db.collection("users").document(deviceId)
                .get()
                .addOnSuccessListener(documentSnapshot -> {
                    hideLoadingDialog();
                    // The loading dialog is already hidden at this point, so every branch below
                    // can show its own UI without overlapping it.
                    if (documentSnapshot.exists()) {

                        Long credits = documentSnapshot.getLong("credits");

                        // getLong returns null when the field is missing or not numeric. Both null
                        // and zero lead to the purchase dialog; for example, a stored 0 shows the
                        // dialog and a stored 1 starts generation.
                        if (credits != null && credits > 0) {
                            try {
                                String prompt = etPrompt.getText().toString().trim();
                                startHugGen(prompt);
                            } catch (Exception e) {
                                Toast.makeText(this, "Error encoding image", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            showSubscriptionDialog();
                            Toast.makeText(this, "Please Add Credits", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Merge only writes these three fields into the new document. created_at
                        // is filled in with the server's time, not the device clock.
                        Map<String, Object> newUser = new HashMap<>();
                        newUser.put("credits", 2);
                        newUser.put("device_id", deviceId);
                        newUser.put("created_at", FieldValue.serverTimestamp());

                        db.collection("users")
                                .document(deviceId)
                                .set(newUser, SetOptions.merge())
                                .addOnSuccessListener(aVoid -> {

                                    Toast.makeText(this,
                                            "Free 2 Credits Added",
                                            Toast.LENGTH_SHORT).show();
                                })
                                .addOnFailureListener(e -> {

                                    Toast.makeText(this,
                                            "Failed to add credits",
                                            Toast.LENGTH_LONG).show();

                                    Log.e("FirestoreError", "Credit write failed", e);
                                });
                    }

                })
                .addOnFailureListener(e -> {
                    hideLoadingDialog();
                    Toast.makeText(this, "Error checking credits", Toast.LENGTH_SHORT).show();
                });
    }


    /**
     * enablePendingPurchases is required by the billing library before build. The connection
     * result is only logged, so a failed setup shows up later as a failed product query.
     */
    private void initBillingClient() {
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        // The connection is not retried when the service disconnects. Later calls such as
        // queryProductDetailsAsync report the problem through their own BillingResult.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d("BILLING", "Billing client ready");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d("BILLING", "Billing service disconnected");
            }
        });
    }
    /**
     * Two asynchronous steps happen in order: details for the single in-app product are fetched
     * first, then the purchase sheet is launched with them. The outcome of the purchase arrives
     * later in purchasesUpdatedListener.
     */
    private void launchBillingFlow() {

        QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder()
                .setProductList(
                        List.of(
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(PRODUCT_ID)
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build()
                        )
                ).build();

        billingClient.queryProductDetailsAsync(queryParams, (billingResult, productDetailsList) -> {

            // A non-OK result or an empty list, for instance when the product id is unknown, ends
            // the flow without telling the user.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                    || productDetailsList.isEmpty()) {
                return;
            }

            // Only one product was requested, so the first entry is the one to buy.
            ProductDetails productDetails = productDetailsList.get(0);

            BillingFlowParams billingFlowParams =
                    BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                    List.of(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetails)
                                                    .build()
                                    )
                            )
                            .build();

            billingClient.launchBillingFlow(this, billingFlowParams);
        });
    }



    /**
     * Receives purchase results from the billing client. Only an OK result with a list is handled;
     * user cancellation and errors come with other response codes and are ignored.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener =
            (billingResult, purchases) -> {

                // Every purchase in the list is consumed, so the credits_40 product can be bought
                // again later.
                if (billingResult.getResponseCode()
                        == BillingClient.BillingResponseCode.OK
                        && purchases != null) {

                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                }
            };


    /**
     * Consumes the purchase first and grants credits only when consumption succeeds, so a failed
     * consume never writes credits.
     */
    private void handlePurchase(Purchase purchase) {

        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        billingClient.consumeAsync(consumeParams, (billingResult, purchaseToken) -> {

            if (billingResult.getResponseCode() ==
                    BillingClient.BillingResponseCode.OK) {

                // Merge sets credits to exactly 40 and does not add to the stored value. For
                // example, a user holding 3 credits is left with 40, not 43. created_at is also
                // overwritten with the server time.
                Map<String, Object> newUser = new HashMap<>();
                newUser.put("credits", 40);
                newUser.put("device_id", deviceId);
                newUser.put("created_at", FieldValue.serverTimestamp());

                db.collection("users")
                        .document(deviceId)
                        .set(newUser, SetOptions.merge())
                        .addOnSuccessListener(aVoid -> {

                            Toast.makeText(this,
                                    "Purchase successful! 40 credits added.",
                                    Toast.LENGTH_SHORT).show();
                        })
                        .addOnFailureListener(e -> {

                            Toast.makeText(this,
                                    "Failed to add credits ",
                                    Toast.LENGTH_LONG).show();
                        });

            } else {
                Toast.makeText(
                        this,
                        "Consume failed: " + billingResult.getDebugMessage(),
                        Toast.LENGTH_SHORT
                ).show();
            }
        });
    }


    /**
     * Prepares a local copy of the image for VideoGenerationService and starts that service in the
     * foreground. The service receives the prompt and a file path in the intent instead of the
     * image bytes. Any exception during encoding or writing ends in a toast, and the service is
     * not started.
     */
    private void startHugGen(String prompt) {

        try {

            // Convert selected image to Base64
            String base64Image = encodeImageToBase64(selectedImageUri);

            // Create temp file inside cache
            File imageFile = new File(getCacheDir(), "ai_input.jpg");

            // Decode Base64
            byte[] imageBytes = android.util.Base64.decode(
                    base64Image,
                    android.util.Base64.DEFAULT
            );

            // Write bytes to file
            try (OutputStream fos = new FileOutputStream(imageFile)) {
                fos.write(imageBytes);
            }

            // Now start service
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                            != PackageManager.PERMISSION_GRANTED) {

                // Without the grant, the method stops before starting the service. The user has to
                // tap generate again after answering the permission prompt, and the credit check
                // runs again.
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        101
                );

                Toast.makeText(this,
                        "Please allow notification permission",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // VideoGenerationService.isRunning is a static flag that guards against a second
            // concurrent job. The dialog is shown before starting the service so progress
            // broadcasts find progressDialog and progressText ready.
            if (!VideoGenerationService.isRunning) {
                showDialogVideo();
                Intent intent = new Intent(this, VideoGenerationService.class);
                intent.putExtra("prompt", prompt);
                intent.putExtra("image_path", imageFile.getAbsolutePath());

                ContextCompat.startForegroundService(this, intent);
            } else {
                Toast.makeText(this, "Please wait, video generation already in progress", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
            showToast("Failed to process image");
        }
    }

    /**
     * Builds a fresh full-screen progress dialog whose Close button only dismisses it, since the
     * service keeps working. It points progressText at the dialog's status view so the text
     * receiver updates this dialog.
     */
    public void showDialogVideo()
    {
        // Any earlier dialog is dismissed before being replaced, so a notification tap while one
        // is showing does not stack a second dialog over it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        progressDialog.setContentView(R.layout.export_progress_dialog);
        progressDialog.setCancelable(false);

        TextView progressPercentage = progressDialog.findViewById(R.id.progressPercentage);
        TextView savingInfo = progressDialog.findViewById(R.id.tvSavingInfo);
        TextView note = progressDialog.findViewById(R.id.tvNote);
        // The dialog layout is shared with generateVideo, so the note and button label are
        // overridden here to say that closing does not stop generation.
        note.setText("Feel free to close this screen \u2014 video generation continues in the background.");
        ImageView thumbnailImages = progressDialog.findViewById(R.id.thumbnail);
        TextView cancel = progressDialog.findViewById(R.id.btnCancel);
        cancel.setText("Close");

        FrameLayout frameLayout = progressDialog.findViewById(R.id.imageContainer);
        // The container background in the layout must be an AnimationDrawable, or this cast
        // throws. start() runs its frames for as long as the dialog is visible.
        AnimationDrawable drawable = (AnimationDrawable) frameLayout.getBackground();
        drawable.start();

        progressPercentage.setVisibility(View.GONE);
        savingInfo.setTextColor(Color.WHITE);

        Glide.with(this)
                .load(selectedImageUri)
                .thumbnail(0.1f)
                .into(thumbnailImages);
        // progressText now refers to a view inside this dialog. Updates after the dialog is
        // dismissed go to a detached view and are not seen.
        progressText = savingInfo;
        progressText.setText("Generating video...");

        // Closing only hides the dialog. The service and the broadcast receivers keep running, and
        // a later broadcast finds the dialog not showing and skips the update.
        cancel.setOnClickListener(v -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
        progressDialog.show();
    }

    /**
     * Listens for the Service_Progress_Text action sent through LocalBroadcastManager and copies
     * its progress_text extra into the dialog's status line.
     */
    private void registerProgressTextReceiver() {

        progressTextReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String text = intent.getStringExtra("progress_text");

                Log.d("Receiver", "Progress text: " + text);

                // Updates are dropped while no dialog is showing, for example after Close or
                // onStop. The next text after showDialogVideo runs again shows the current state.
                if (progressDialog != null
                        && progressDialog.isShowing()
                        && progressText != null) {

                    progressText.setText(text);
                }
            }
        };

        // The action string must match what VideoGenerationService broadcasts exactly, or no text
        // arrives.
        IntentFilter filter = new IntentFilter("Service_Progress_Text");

        LocalBroadcastManager.getInstance(this)
                .registerReceiver(progressTextReceiver, filter);
    }


    /**
     * Listens for the Service_Data_Send action, which signals that the service has finished. It
     * closes the dialog and shows a toast only when the downloaded extra is false or missing.
     */
    private void registerProgressReceiver() {

        progressReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                Log.d("Receiver", "Broadcast received");

                // Done whether the job worked or not, because this broadcast marks the end of a
                // run.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A missing extra defaults to false, so a broadcast without it is reported as a
                // failed download.
                if (!intent.getBooleanExtra("downloaded", false)) {
                    Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                }
            }
        };

        IntentFilter filter = new IntentFilter("Service_Data_Send");

        LocalBroadcastManager.getInstance(this)
                .registerReceiver(progressReceiver, filter);
    }

    /**
     * The dialog is dismissed before super.onDestroy so its window is not leaked by an activity
     * that is going away.
     */
    @Override
    protected void onDestroy() {


        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        // Null checks cover an activity destroyed before onCreate reached the register calls.
        if (progressReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(progressReceiver);
        }
        if (progressTextReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(progressTextReceiver);
        }

    }

    /**
     * Leaving the screen closes the dialog but keeps the receivers registered. A broadcast that
     * arrives while stopped still runs, though its dialog checks then skip the UI work.
     */
    @Override
    protected void onStop() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onStop();

    }

    /**
     * Runs the whole job inside this activity: it builds a cancellable dialog, posts the JSON
     * request, and on a usable id deducts one credit and starts status polling. The base64Image
     * parameter is not read; the image is encoded again from selectedImageUri.
     */
    private void generateVideo(String base64Image, String prompt) {

        progressDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        progressDialog.setContentView(R.layout.export_progress_dialog);

        progressDialog.setCancelable(false);



        TextView progressPercentage = progressDialog.findViewById(R.id.progressPercentage);
        TextView savingInfo = progressDialog.findViewById(R.id.tvSavingInfo);
        ImageView thumbnailImages = progressDialog.findViewById(R.id.thumbnail);
        TextView cancel = progressDialog.findViewById(R.id.btnCancel);

        FrameLayout frameLayout = progressDialog.findViewById(R.id.imageContainer);
        AnimationDrawable drawable = (AnimationDrawable) frameLayout.getBackground();
        drawable.start();

        progressPercentage.setVisibility(View.GONE);
        savingInfo.setTextColor(Color.WHITE);

        Glide.with(this)
                .load(selectedImageUri)
                .thumbnail(0.1f)
                .into(thumbnailImages);
        progressText = savingInfo;
        progressText.setText("Generating video...");

        // Cancel stops in-flight requests, clears pending polling and download runs, and deletes
        // any partial output. It does not remove the DownloadManager job itself, and it does not
        // refund the credit.
        cancel.setOnClickListener(v -> {

            if (generateCall != null) generateCall.cancel();
            if (statusCall != null) statusCall.cancel();

            if (pollingHandler != null && pollingRunnable != null)
                pollingHandler.removeCallbacks(pollingRunnable);

            if (downloadHandler != null && downloadRunnable != null)
                downloadHandler.removeCallbacks(downloadRunnable);

            if (downloadFilePath != null) {
                File partialFile = new File(downloadFilePath);
                if (partialFile.exists()) {
                    boolean deleted = partialFile.delete();
                    Log.d("GEN_FLOW", "Partial file deleted: " + deleted);
                }
            }

            // Dismiss dialog
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            showToast("Cancelled");
        });

        progressDialog.show();
        // Resolved from the content provider and used in the data URI header. A provider that
        // reports no type gives null, which becomes the text "null" after the string join.
        String mimeType = getContentResolver().getType(selectedImageUri);


        String base64b = null;
        try {
            base64b = encodeImageToBase64(selectedImageUri);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Builds a data URI of the form data:image/png;base64, followed by the encoded bytes.
        // Base64 grows the size by a third, so a 3 MB image becomes about 4 MB of JSON text.
        String imageDataUri = "data:" + mimeType + ";base64," + base64b;

        // The field names and fixed values (model, motion, seed, time and the rest) make up the
        // server's request body. callback_url is an empty string, so the result is fetched by
        // polling instead.
        JSONObject jsonBody = new JSONObject();

        try {
            jsonBody.put("text_prompt", prompt);
            jsonBody.put("img_prompt", imageDataUri);
            jsonBody.put("model", "gen3");
            jsonBody.put("image_as_end_frame", false);
            jsonBody.put("flip", false);
            jsonBody.put("motion", 5);
            jsonBody.put("seed", 0);
            jsonBody.put("callback_url", "");
            jsonBody.put("time", 5);
        } catch (JSONException e) {

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            showToast("Failed to build request");

            Log.e("GEN_FLOW", "JSON Error: " + e.getMessage());

            return;
        }

        RequestBody body =
                RequestBody.create(jsonBody.toString(),
                        MediaType.parse("application/json"));

        generateCall = runwayApi.generateVideo(body);

        // Callbacks come back on the main thread, so they can update the dialog directly.
        generateCall.enqueue(new Callback<RunwayResponse>() {
            @Override
            public void onResponse(Call<RunwayResponse> call,
                                   Response<RunwayResponse> response) {

                // A 2xx response with a parsed body is needed. Anything else dismisses the dialog
                // and logs the error body along with the status code.
                if (response.isSuccessful() && response.body() != null) {

                    String uuid = response.body().id;

                    Log.d("GEN_FLOW", "API responded with UUID: " + uuid);

                    // A success response without an id cannot be polled, so the flow ends here and
                    // no credit is taken.
                    if (uuid == null || uuid.isEmpty()) {

                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        showToast("Failed to get video ID from server.");

                        Log.e("GEN_FLOW", "UUID is null or empty. Full response: " +
                                new Gson().toJson(response.body()));

                    } else {
                        progressText.setText("Preparing video...");

                        // The credit is deducted as soon as an id is received, before the video is
                        // ready. A later polling or download failure does not give it back.
                        deductCreditFromFirestore();
                        pollUntilVideoReady(uuid);
                    }

                } else {

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    showToast("Failed to generate video.");

                    try {
                        Log.e("GEN_FLOW",
                                "Error body: " + response.errorBody().string());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.e("GEN_FLOW",
                            "API failed. Code: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<RunwayResponse> call, Throwable t) {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                showToast("Request failed: " + t.getMessage());

                Log.e("GEN_FLOW", "Network error: " + t.getMessage());
            }
        });
    }

    /**
     * Polls the status endpoint every 3000 ms on the main looper. Queue, submitted, unknown and
     * error responses all schedule another poll, so polling ends only on success with a URL or
     * when cancel removes the callbacks.
     */
    private void pollUntilVideoReady(String uuid) {

        // A new handler is created for each job. The earlier one is not cleared here, so the
        // cancel button can only reach the latest pair.
        pollingHandler = new Handler(Looper.getMainLooper());
        Log.d("GEN_FLOW", "Started polling for video status");

        // The runnable posts itself again from inside the Retrofit callback, not at the end of
        // run(), so the next poll waits until the current response has arrived.
        pollingRunnable = new Runnable() {
            @Override
            public void run() {

                statusCall = runwayApi.checkStatus(uuid);

                statusCall.enqueue(new Callback<VideoStatusResponse>() {
                    @Override
                    public void onResponse(Call<VideoStatusResponse> call,
                                           Response<VideoStatusResponse> response) {

                        // Cancel calls statusCall.cancel(). Returning here keeps a cancelled call
                        // from rescheduling itself after the dialog was closed.
                        if (call.isCanceled()) return;

                        if (response.isSuccessful() && response.body() != null) {

                            String status = response.body().getStatus();
                            Float progress = response.body().getProgress();
                            String videoUrl = response.body().getVideoUrl();

                            Log.d("GEN_FLOW", "Status: " + status +
                                    ", Progress: " + progress);

                            // Status strings are compared without regard to case. Any other value
                            // falls through to the unhandled branch, which keeps polling.
                            if ("in queue".equalsIgnoreCase(status)) {

                                progressText.setText("Waiting in queue...");
                                pollingHandler.postDelayed(pollingRunnable, 3000);

                            } else if ("submitted".equalsIgnoreCase(status)) {

                                // Progress is optional while submitted. Without it, a generic
                                // message is shown instead of a percentage.
                                if (progress == null) {

                                    progressText.setText("Preparing video...");

                                } else {
                                    // Progress is a fraction that is scaled and cut off, not
                                    // rounded. For example, 0.427f becomes 42.7 and then 42%.
                                    int percent = (int) (progress * 100);
                                    progressText.setText("Generating... " + percent + "%");
                                }

                                pollingHandler.postDelayed(pollingRunnable, 3000);

                            } else if ("success".equalsIgnoreCase(status)
                                    && videoUrl != null) {

                                Log.d("GEN_FLOW",
                                        "Video generation success. URL: " + videoUrl);

                                // Only runs not yet started are removed. Since this code runs
                                // inside the polling callback, no further poll is scheduled after
                                // success.
                                pollingHandler.removeCallbacks(pollingRunnable);

                                startVideoDownload(videoUrl);

                            } else {

                                Log.w("GEN_FLOW",
                                        "Unhandled status: " + status);

                                pollingHandler.postDelayed(pollingRunnable, 3000);
                            }

                        } else {

                            // Server errors are treated as temporary: the body is logged and
                            // polling goes on at the same 3000 ms interval.
                            logErrorBody(response);
                            pollingHandler.postDelayed(pollingRunnable, 3000);
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoStatusResponse> call, Throwable t) {

                        if (call.isCanceled()) return;

                        Log.e("GEN_FLOW",
                                "Polling failed: " + t.getMessage());

                        pollingHandler.postDelayed(pollingRunnable, 3000);
                    }
                });
            }
        };

        // The first poll runs right away instead of after 3000 ms.
        pollingHandler.post(pollingRunnable);
    }

    /**
     * errorBody can only be read once. Reading it here uses it up, so no other code can read it
     * for this response.
     */
    private void logErrorBody(Response<?> response) {
        try {
            if (response.errorBody() != null)
                Log.e("GEN_FLOW", "Error JSON: " + response.errorBody().string());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves to the public Movies folder with a timestamped name such as aivideo_1700000000000.mp4,
     * so runs do not overwrite each other. The notification stays visible after the download
     * completes.
     */
    private void startVideoDownload(String videoUrl) {
        Uri uri = Uri.parse(videoUrl);
        String fileName = "aivideo_" + System.currentTimeMillis() + ".mp4";

        // getExternalStoragePublicDirectory is deprecated on newer API levels. The path is still
        // stored so cancel can delete the file.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), fileName);
        downloadFilePath = file.getAbsolutePath();
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle("Downloading AI Video")
                .setDestinationUri(Uri.fromFile(file))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // enqueue returns the id used to query this download. The id is kept in currentDownloadId
        // and passed to the tracker.
        currentDownloadId = dm.enqueue(request);

        trackDownloadProgress(currentDownloadId);
    }

    /**
     * Polls DownloadManager every 1000 ms for this id, updates the percentage, and stops on
     * success, by opening PrivewAiActivity, or on failure. Pending, paused and running states, and
     * a missing row, all lead to another poll.
     */
    private void trackDownloadProgress(long downloadId) {
        currentDownloadId = downloadId;

        downloadHandler = new Handler(Looper.getMainLooper());
        DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        downloadRunnable = new Runnable() {
            @Override
            public void run() {
                // Filtering by id gives at most one row. The cursor is closed on every path that
                // reads a row.
                DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
                Cursor cursor = dm.query(query);

                if (cursor != null && cursor.moveToFirst()) {
                    // getInt truncates values above Integer.MAX_VALUE, so this arithmetic relies
                    // on files under about 2 GB.
                    int downloadedBytes = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int totalBytes = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                    // Total size is -1 until the server reports it. Skipping non-positive values
                    // avoids division by zero and leaves the previous text in place.
                    if (totalBytes > 0) {
                        // Multiplying by 100L does the math in long, so large byte counts do not
                        // overflow int before the division. For example, 5,000,000 of 20,000,000
                        // bytes gives 500,000,000 / 20,000,000 = 25%.
                        int progress = (int) ((downloadedBytes * 100L) / totalBytes);
                        Log.d("GEN_FLOW", "Download progress: " + progress + "%");
                        progressText.setText("Downloading... " + progress + "%");
                    }

                    int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));

                    // Success closes the dialog and hands the local file path to PrivewAiActivity.
                    // Returning without posting again ends the loop.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        showToast("Download complete");

                        // COLUMN_LOCAL_URI holds a file URI, so getPath turns it into a plain
                        // filesystem path for the next activity.
                        String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        String filePath = Uri.parse(localUri).getPath();

                        Intent intent = new Intent(GenerateActivity.this, PrivewAiActivity.class);
                        intent.putExtra("VideoPath", filePath);
                        startActivity(intent);

                        cursor.close();
                        return;

                    } else if (status == DownloadManager.STATUS_FAILED) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        showToast("Download failed");

                        cursor.close();
                        return;
                    }
                    // Reached for states that are still in progress. The cursor is closed before
                    // the next poll opens a new one.
                    cursor.close();
                }
                // Keep polling until the download finishes or fails
                downloadHandler.postDelayed(this, 1000);
            }
        };

        downloadHandler.post(downloadRunnable);
    }

    /**
     * Reads and decrements the credit inside a Firestore transaction, so two devices or taps
     * cannot both spend the same credit. Firestore retries the function if the document changes
     * during it. With credits at 0 or missing, nothing is written; for example, 3 becomes 2.
     */
    private void deductCreditFromFirestore() {

        DocumentReference userRef =
                db.collection("users").document(deviceId);

        // The returned Task is not observed, so a failed transaction does not reach the user and
        // the generation goes on anyway.
        db.runTransaction(transaction -> {

            DocumentSnapshot snapshot = transaction.get(userRef);

            Long credits = snapshot.getLong("credits");

            Log.d("GEN_FLOW", "Credit deducted from Firestore");

            if (credits != null && credits > 0) {
                transaction.update(userRef, "credits", credits - 1);
            }

            return null;
        });
    }


    /**
     * Reads the whole stream into memory and returns it as a single-line Base64 string with no
     * line breaks, as NO_WRAP requires. Exceptions from opening or reading the stream go to the
     * caller.
     */
    private String encodeImageToBase64(Uri uri) throws Exception {
        InputStream inputStream = getContentResolver().openInputStream(uri);
        // Read until end of stream; available() may not report the full size
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Reads in 8 KB chunks until read returns -1. Memory use grows with the image size,
        // because the whole image is held at once.
        byte[] chunk = new byte[8192];
        int read;
        while ((read = inputStream.read(chunk)) != -1) {
            buffer.write(chunk, 0, read);
        }
        inputStream.close();
        // Every 3 input bytes become 4 output characters. A 6-byte input gives 8 characters and a
        // 7-byte input gives 12 with padding.
        return Base64.encodeToString(buffer.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The dialog is created lazily in case the field was not set. The message and animation file
     * are set on every call, so one instance serves every loading state.
     */
    private void showLoadingDialog(String message, String name) {
        if (lottieDialog == null) {
            lottieDialog = new LottieDialog(this);
        }

        lottieDialog.setMessage(message);
        lottieDialog.setAnimation(name);
        lottieDialog.show();
    }

    /**
     * Safe to call when nothing is showing. The instance is kept for reuse and not cleared.
     */
    private void hideLoadingDialog() {
        if (lottieDialog != null && lottieDialog.isShowing()) {
            lottieDialog.dismiss();
        }
    }

    /**
     * Always uses the short duration. The code only calls it from main-thread callbacks.
     */
    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a full-screen purchase prompt that can only be closed with its buttons, since it is
     * not cancellable. Purchase starts the billing flow and closes the dialog right away; the
     * result arrives later in purchasesUpdatedListener.
     */
    private void showSubscriptionDialog() {

        Dialog subscriptionDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        subscriptionDialog.setContentView(R.layout.dialog_subscription);
        subscriptionDialog.setCancelable(false);

        ImageView ivClose = subscriptionDialog.findViewById(R.id.btnClose);
        Button btnPurchase = subscriptionDialog.findViewById(R.id.btnPurchase);

        ivClose.setOnClickListener(v -> subscriptionDialog.dismiss());

        // launchBillingFlow is asynchronous, so dismissing right after it does not wait for the
        // product query or the payment sheet.
        btnPurchase.setOnClickListener(v -> {
            launchBillingFlow();
            subscriptionDialog.dismiss();
        });

        // getWindow can return null for a dialog with no window, and the checks below only change
        // layout when one exists.
        Window window = subscriptionDialog.getWindow();

        if (window != null) {

            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );

            // FLAG_LAYOUT_NO_LIMITS lets the dialog extend under the system bar areas. Hiding the
            // bars below then makes it fill the whole screen.
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            );

            WindowInsetsControllerCompat controller =
                    new WindowInsetsControllerCompat(
                            window,
                            window.getDecorView()
                    );

            controller.hide(WindowInsetsCompat.Type.systemBars());
        }

        subscriptionDialog.show();
    }

    /**
     * Fetches the user's document once and shows its credit count, falling back to 0 for a missing
     * document, a missing field, a non-numeric value or a failed read.
     */
    private void loadAndDisplayCredits() {

        db.collection("users")
                .document(deviceId)
                .get()
                .addOnSuccessListener(documentSnapshot -> {

                    // Starts at 0, so every branch that cannot read a number still shows "Credits:
                    // 0".
                    long credits = 0;

                    if (documentSnapshot.exists() &&
                            documentSnapshot.contains("credits")) {

                        Object creditObj = documentSnapshot.get("credits");

                        // get returns whatever type is stored. Checking for Number accepts Long or
                        // Double values; a Double such as 2.9 is cut off to 2 by longValue.
                        if (creditObj instanceof Number) {
                            credits = ((Number) creditObj).longValue();
                        }
                    }

                    creditsTextView.setText("Credits: " + credits);

                })
                .addOnFailureListener(e -> {
                    // Read errors, including being offline with no cached copy, show zero credits.
                    // The next launch tries again.
                    creditsTextView.setText("Credits: 0");
                });
    }
}
