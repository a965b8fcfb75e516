/*
 * Lets the user pick two photos and checks a per-device credit balance in Firestore. With credits
 * available, it merges the photos side by side into one JPEG and hands that file's path to
 * VideoGenerationService as a foreground service with a fixed hug prompt. Credits live in a
 * Firestore users document keyed by the Android ID. When they run out, a full-screen dialog starts
 * a Play Billing purchase, and consuming that purchase rewrites the balance. Progress from the
 * service arrives through two local broadcasts, which update or close a full-screen progress
 * dialog that a notification intent can also reopen.
 */
package com.jalrivo.videoeditor.aivideogen;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.jalrivo.videoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AiHugActivity extends AppCompatActivity {

    /**
     * Slot 1 uses the imagePreview1 view and slot 2 the imagePreview view. Each slot's URI stays
     * null until its picker returns RESULT_OK with data, and generation requires both to be
     * non-null.
     */
    private ImageView imagePreview1, imagePreview2;
    private Uri selectedImageUri1, selectedImageUri2;
    private ActivityResultLauncher<Intent> pickImageLauncher1, pickImageLauncher2;

    ImageView back;
    LinearLayout lottie_lay1, lottie_lay2;

    BillingClient billingClient;
    /**
     * Queried as an in-app product; once a purchase of it is consumed, handlePurchase writes a
     * balance of 40 credits.
     */
    final String PRODUCT_ID = "credits_40";

    private RunwayApiService runwayApi;
    FirebaseFirestore db;
    /**
     * Holds the most recent progress dialog, so the receivers, the close button, onStop and
     * onDestroy all dismiss the same instance; showDialogVideo replaces it on every call.
     */
    Dialog daDialog_progress;
    /**
     * Assigned inside showDialogVideo and written by the progress-text receiver, which checks for
     * null because it stays null until the first dialog is built.
     */
    TextView dailog_progress_Text;
    /**
     * Used as the Firestore users document id, so the credit balance is tied to this device rather
     * than to an account.
     */
    private String deviceId;
    private LottieDialog lottieDialog;

//    download variables
    private long currentDownloadId = -1;
    private String downloadFilePath = null;
    private Handler downloadHandler;
    private Runnable downloadRunnable;
    private Handler pollingHandler;
    private Runnable pollingRunnable;
    private Call<RunwayResponse> generateCall;
    private Call<VideoStatusResponse> statusCall;
    private boolean isReceiverRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_ai_hug);


        // Pads the root view by the system bar insets, because edge-to-edge would otherwise let
        // content draw under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        // Notification permission is a runtime permission only from API 33. The result is not
        // awaited here, and startHugGen checks it again before starting the service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 101);
            }
        }

        // An intent carrying from_notification=true reopens the progress dialog on launch; a
        // missing extra defaults to false.
        boolean fromNotification = getIntent().getBooleanExtra("from_notification", false);

        if (fromNotification) {
            showDialogVideo();
        }

        // Both receivers are registered for the whole life of the activity and removed in
        // onDestroy, so progress broadcasts reach this screen even before a new generation starts
        // here.
        registerProgressReceiver();
        registerProgressTextReceiver();

    imagePreview1 = findViewById(R.id.imagePreview1);
    imagePreview2 = findViewById(R.id.imagePreview);
    Button btnGenerate = findViewById(R.id.btnGenerate);
        back = findViewById(R.id.iv_back_prew);
        lottie_lay1 = findViewById(R.id.lottie_lay1);
        lottie_lay2 = findViewById(R.id.lottie_lay);

        db = FirebaseFirestore.getInstance();

        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.d("DEVICE_IDb", deviceId);

        // Initialize billing and the loading dialog
        initBillingClient();
        // Created before any click can reach checkCreditsAndProceed; showLoadingDialog also
        // recreates it if it is null.
        lottieDialog = new LottieDialog(this);

        runwayApi = new Retrofit.Builder()
                .baseUrl(RetrofitClient.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RunwayApiService.class);

        // Each launcher stores the chosen URI, hides its Lottie placeholder and shows the image. A
        // cancelled pick leaves the previous URI and preview unchanged.
        pickImageLauncher1 = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        selectedImageUri1 = result.getData().getData();
                        lottie_lay1.setVisibility(View.GONE);
                        imagePreview1.setImageURI(selectedImageUri1);
                    }
                }
        );

         pickImageLauncher2 = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        selectedImageUri2 = result.getData().getData();
                        lottie_lay2.setVisibility(View.GONE);
                        imagePreview2.setImageURI(selectedImageUri2);
                    }
                }
        );

        imagePreview1.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            pickImageLauncher1.launch(intent);
        });

        imagePreview2.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            pickImageLauncher2.launch(intent);
        });

        btnGenerate.setOnClickListener(v -> {
            try {
                // Checks run in this order: both images, then connectivity, then the Firestore
                // credit lookup. No Firestore request is made until both images are chosen and a
                // network is connected.
                if (selectedImageUri1 == null || selectedImageUri2 == null) {
                    Toast.makeText(this, "Select image ", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isInternetAvailable()) {
                    Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Single credit management flow
                checkCreditsAndProceed();

            } catch (Exception e) {
                e.getMessage();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean fromNotification = intent.getBooleanExtra("from_notification", false);
        if (fromNotification) {
            showDialogVideo();


        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected; it does not
     * check that any server is reachable.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }



    /**
     * Width is the sum of the widths and height is the taller of the two. For example, two 512x512
     * inputs give a 1024x512 bitmap with the second image starting at x=512. The white fill shows
     * wherever a shorter image leaves space.
     */
    private Bitmap createSideBySideBitmap(Bitmap b1, Bitmap b2) {
        int width = b1.getWidth() + b2.getWidth();
        int height = Math.max(b1.getHeight(), b2.getHeight());

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(b1, 0, 0, null);
        canvas.drawBitmap(b2, b1.getWidth(), 0, null);

        return result;
    }
    /**
     * Decodes the full-size image through the content resolver; an unreadable URI throws
     * IOException, which startHugGen catches.
     */
    private Bitmap getBitmapFromUri(Uri imageUri) throws IOException {
        return MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
    }
    /**
     * Shows a loading dialog and reads the users document for deviceId. A positive credits value
     * starts generation; zero, negative or missing credits open the purchase dialog. A missing
     * document is created with 2 credits, and generation does not start in that pass, so the user
     * taps again. The loading dialog is hidden on both success and failure.
     */
    private void checkCreditsAndProceed() {
        showLoadingDialog("Please Wait...", "loading.json");

        db.collection("users").document(deviceId)
                .get()
                .addOnSuccessListener(document -> {
                    hideLoadingDialog();
                    if (document.exists()) {
                        Long credits = document.getLong("credits");
                        if (credits != null && credits > 0) {
                            startHugGen();
                        } else {
                            // Zero credits, show purchase dialog
                            showSubscriptionDialog();
                            Toast.makeText(AiHugActivity.this, "Please Add Credits", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // First time user, add 2 free credits
                        Map<String, Object> user = new HashMap<>();
                        user.put("credits", 2);
                        // Firestore fills created_at with the server time when the write is
                        // applied, not with the device clock.
                        user.put("created_at", FieldValue.serverTimestamp());

                        db.collection("users").document(deviceId)
                                .set(user, SetOptions.merge())
                                .addOnSuccessListener(aVoid -> {
                                    Toast.makeText(AiHugActivity.this, "Free 2 Credits Added", Toast.LENGTH_SHORT).show();

                                });
                    }
                })
                .addOnFailureListener(e -> {
                    hideLoadingDialog();
                    Toast.makeText(AiHugActivity.this, "Error checking credits", Toast.LENGTH_SHORT).show();
                });

    }
    /**
     * Builds a full-screen, non-cancellable dialog with the system bars hidden. Its only exits are
     * the close button and the purchase button. The purchase button starts the billing query and
     * closes the dialog at once, without waiting for the query's result.
     */
    private void showSubscriptionDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_subscription);
        dialog.setCancelable(false); // Cannot be canceled by back press

        ImageView closeButton = dialog.findViewById(R.id.btnClose);
        Button purchaseButton = dialog.findViewById(R.id.btnPurchase);

        closeButton.setOnClickListener(v -> dialog.dismiss());
        purchaseButton.setOnClickListener(v -> {
            launchBillingFlow();
            dialog.dismiss();
        });

        Window w = dialog.getWindow();
        if (w != null) {
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // FLAG_LAYOUT_NO_LIMITS lets the window extend into the system bar areas, which the
            // insets controller then hides.
            w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(w, w.getDecorView());
            controller.hide(WindowInsetsCompat.Type.systemBars());
        }

        dialog.show();
    }
    /**
     * Connects once, during onCreate. The setup result and any disconnection are only logged, and
     * launchBillingFlow is called without checking them.
     */
    private void initBillingClient() {
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d("BILLING", "Billing client ready");
                }
            }
            @Override public void onBillingServiceDisconnected() {
                Log.d("BILLING", "Billing service disconnected");
            }
        });
    }
    /**
     * As a field initializer, it already exists when initBillingClient passes it to the builder in
     * onCreate. Only an OK result with a non-null list is handled, so cancellations and errors are
     * ignored. Every purchase in the list goes to handlePurchase.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
    };
    /**
     * Looks up credits_40 as an in-app product on every call and opens the Play purchase sheet for
     * the first match. A non-OK response or an empty list ends without any message.
     */
    private void launchBillingFlow() {
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(List.of(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(PRODUCT_ID)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()))
                .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                (billingResult, productDetailsList) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                            !productDetailsList.isEmpty()) {

                        ProductDetails productDetails = productDetailsList.get(0);
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(List.of(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                .setProductDetails(productDetails)
                                                .build()))
                                .build();

                        billingClient.launchBillingFlow(this, flowParams);
                    }
                });
    }
    /**
     * Consuming the purchase lets the same product be bought again. After an OK consumption,
     * credits is overwritten with 40 and merged into the existing document, so a balance of 3
     * becomes 40, not 43. created_at is overwritten as well.
     */
    private void handlePurchase(Purchase purchase) {
        // Consume the purchase
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        billingClient.consumeAsync(consumeParams, (billingResult, purchaseToken) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Set the user's Firestore credits to 40
                Map<String, Object> user = new HashMap<>();
                user.put("credits", 40);
                user.put("created_at", FieldValue.serverTimestamp());

                db.collection("users").document(deviceId)
                        .set(user, SetOptions.merge())
                        .addOnSuccessListener(aVoid -> {
                            Toast.makeText(AiHugActivity.this, "Purchase successful! 40 credits added.", Toast.LENGTH_SHORT).show();

                        });
            }
        });
    }

    /**
     * Decodes both images and scales each to 512x512, which does not keep the aspect ratio. It
     * joins them into a 1024x512 bitmap and saves that as merged_input.jpg at JPEG quality 90. It
     * then Base64-encodes those bytes and decodes them back into ai_input.jpg, whose path goes to
     * the service. Both files sit in the cache directory and are overwritten on each run.
     */
    private void startHugGen() {
        try {
            Bitmap bitmap1 = getBitmapFromUri(selectedImageUri1);
            Bitmap bitmap2 = getBitmapFromUri(selectedImageUri2);

            int size = 512;
            bitmap1 = Bitmap.createScaledBitmap(bitmap1, size, size, true);
            bitmap2 = Bitmap.createScaledBitmap(bitmap2, size, size, true);

            Bitmap merged = createSideBySideBitmap(bitmap1, bitmap2);

            File mergedFile = new File(getCacheDir(), "merged_input.jpg");
            FileOutputStream fos = new FileOutputStream(mergedFile);
            merged.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();

            String base64Image = encodeImageToBase64(mergedFile.getAbsolutePath());

            File aiInputFile = new File(getCacheDir(), "ai_input.jpg");
            byte[] imageBytes = Base64.decode(base64Image, Base64.DEFAULT);
            try (OutputStream stream = new FileOutputStream(aiInputFile)) {
                stream.write(imageBytes);
            }

            // On API 33 and later, a missing notification permission stops the flow after the
            // files are written; the user must grant it and tap again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 101);
                    Toast.makeText(this, "Please allow notification permission", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // The static isRunning flag keeps a second tap from starting a parallel job. The
            // dialog is shown before the service starts, so progress text has a view to land in.
            if (VideoGenerationService.isRunning) {
                Toast.makeText(this, "Please wait, video generation already in progress", Toast.LENGTH_SHORT).show();
                return;
            }else {
                showDialogVideo();

                Intent serviceIntent = new Intent(this, VideoGenerationService.class);
                serviceIntent.putExtra("prompt", "Hug each other");
                serviceIntent.putExtra("image_path", aiInputFile.getAbsolutePath());
                ContextCompat.startForegroundService(this, serviceIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("Failed to process image");
        }
    }
    /**
     * Copies progress_text from each Service_Progress_Text broadcast into the dialog, but only
     * while the dialog is showing; texts that arrive while it is closed are dropped.
     */
    private void registerProgressTextReceiver() {
        progressTextReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String text = intent.getStringExtra("progress_text");
                Log.d("Receiver", "Progress text: " + text);

                if (daDialog_progress != null && daDialog_progress.isShowing()) {
                    if (dailog_progress_Text != null) {
                        dailog_progress_Text.setText(text);
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter("Service_Progress_Text");
        LocalBroadcastManager.getInstance(this).registerReceiver(progressTextReceiver, filter);
    }
    /**
     * Both receivers are kept in fields so onDestroy can unregister the same instances that were
     * registered.
     */
    private BroadcastReceiver progressReceiver;
    private BroadcastReceiver progressTextReceiver;

    /**
     * A Service_Data_Send broadcast marks the end of a job and closes the dialog. A false or
     * missing downloaded extra counts as failure and shows a toast.
     */
    private void registerProgressReceiver() {
        progressReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("Receiver", "Broadcast received");

                // Dismiss the progress dialog and report a failure
                if (daDialog_progress != null && daDialog_progress.isShowing()) {
                    daDialog_progress.dismiss();
                }
                if (!intent.getBooleanExtra("downloaded", false)) {
                    Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                }
            }

        };

        IntentFilter filter = new IntentFilter("Service_Data_Send");
        LocalBroadcastManager.getInstance(this).registerReceiver(progressReceiver, filter);
    }
    /**
     * The dialog is dismissed before destruction so its window is not left attached. Both
     * receivers are then unregistered so later broadcasts no longer reach this activity.
     */
    @Override
    protected void onDestroy() {
        if(daDialog_progress != null && daDialog_progress.isShowing()){
            daDialog_progress.dismiss();
        }
        super.onDestroy();
        if (progressReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(progressReceiver);
        }
        if (progressTextReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(progressTextReceiver);
        }
    }
    /**
     * Only the dialog is closed when the screen stops; the service is not stopped here, and the
     * notification path can reopen the dialog.
     */
    @Override
    protected void onStop() {
        if(daDialog_progress != null && daDialog_progress.isShowing()){
            daDialog_progress.dismiss();
        }
        super.onStop();
    }
    /**
     * Replaces any showing progress dialog with a new full-screen, non-cancellable one. The local
     * dailog_progress_Text is copied into the field, so the text receiver writes into this
     * dialog's view. The layout's imageContainer background must be an AnimationDrawable, or the
     * cast throws. Close only dismisses the dialog and leaves the service running.
     */
    public void showDialogVideo() {
        if (daDialog_progress != null && daDialog_progress.isShowing()) {
            daDialog_progress.dismiss();
        }
        Dialog dialog = new Dialog(AiHugActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        daDialog_progress = dialog;
        dialog.setContentView(R.layout.export_progress_dialog);
        dialog.setCancelable(false);

        TextView progressPercentage = dialog.findViewById(R.id.progressPercentage);
        TextView dailog_progress_Text = dialog.findViewById(R.id.tvSavingInfo);
        TextView tvNote = dialog.findViewById(R.id.tvNote);

        tvNote.setText("Feel free to close this screen — video generation continues in the background.");

        ImageView thumbnail = dialog.findViewById(R.id.thumbnail);
        TextView btnCancel = dialog.findViewById(R.id.btnCancel);
        btnCancel.setText("Close");

        FrameLayout imageContainer = dialog.findViewById(R.id.imageContainer);

        AnimationDrawable animationDrawable = (AnimationDrawable) imageContainer.getBackground();
        animationDrawable.start();

        progressPercentage.setVisibility(View.GONE);
        dailog_progress_Text.setTextColor(Color.WHITE);

        this.dailog_progress_Text = dailog_progress_Text;
        dailog_progress_Text.setText("Generating video...");

        btnCancel.setOnClickListener(v -> {
            // Don't stop the background service, just close dialog
            if (daDialog_progress != null && daDialog_progress.isShowing()) {
                daDialog_progress.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Reads the file bytes through VideoGenerationService.readImage and encodes them with NO_WRAP,
     * so the result is a single string with no line breaks.
     */
    private String encodeImageToBase64(String imagePath) throws IOException {
        return Base64.encodeToString(VideoGenerationService.readImage(imagePath), Base64.NO_WRAP);
    }

    /**
     * Recreates the dialog if it is null, then applies the message and the Lottie animation asset
     * name before showing it.
     */
    private void showLoadingDialog(String message, String animationName) {
        if (lottieDialog == null) {
            lottieDialog = new LottieDialog(AiHugActivity.this);
        }
        lottieDialog.setMessage(message);
        lottieDialog.setAnimation(animationName);
        lottieDialog.show();
    }

    private void hideLoadingDialog() {
        if (lottieDialog != null && lottieDialog.isShowing()) {
            lottieDialog.dismiss();
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
