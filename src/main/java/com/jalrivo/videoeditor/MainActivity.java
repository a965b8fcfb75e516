/*
 * Main menu screen of the video editor: it shows ads and routes each tool button to the matching
 * editor screen. Each video tool follows the same path: check storage permission, start
 * AVESelectVideoActivity for a result, record a tool number in ACTIVITY, then have
 * onActivityResult pass the returned path to callVideo, which opens the editor for that number.
 * The slideshow button instead asks for image permission through an AndroidX launcher, opens
 * ImagePickerActivity, stores the returned paths in the static KSUtil.videoPathList and then opens
 * SwapImageActivity. ACTIVITY and countFullscreen are shared by all buttons, so the last tapped
 * button decides where the next chosen video goes.
 */
package com.jalrivo.videoeditor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalrivo.videoeditor.activities.ImagePickerActivity;
import com.jalrivo.videoeditor.activities.SwapImageActivity;
import com.jalrivo.videoeditor.addremoveaudio.AVEMainAudioAddRemove;
import com.jalrivo.videoeditor.ads.AdAdmob;
import com.jalrivo.videoeditor.ads.NativeAdHelper;
import com.jalrivo.videoeditor.compressor.AVEMainCompressor;
import com.jalrivo.videoeditor.cropper.AVEMainCropper;
import com.jalrivo.videoeditor.fastmotion.AVEMainFastMotion1;
import com.jalrivo.videoeditor.photoextractor.AVEMainPhotoExtractor;
import com.jalrivo.videoeditor.reverse.view.AVEVideoReverseActivity;
import com.jalrivo.videoeditor.slowmotion.AVEMainSlowMotion;
import com.jalrivo.videoeditor.trim.view.AVESelectVideoActivity;
import com.jalrivo.videoeditor.trim.view.AVEVideoCutActivity;
import com.jalrivo.videoeditor.utils.KSUtil;
import com.jalrivo.videoeditor.videotogif.AVEMainVideoToGIF;
import com.jalrivo.videoeditor.videotomp3.AVEMainVideoToMp3;
import com.jalrivo.videoeditor.watermark.AVEMainWaterMark;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    String TAG = "adsLog";

    /**
     * ACTIVITY starts at 0, which callVideo treats as "open nothing", until a button launches the
     * chooser. PERMISSION_ALL is the request code each button sets before asking for storage
     * access. onRequestPermissionsResult only passes it to the superclass, so after a grant no
     * tool opens until the button is tapped again.
     */
    private int ACTIVITY = 0, PERMISSION_ALL;
    /**
     * Request code that every video tool button passes to startActivityForResult; onActivityResult
     * compares against it before reading the chosen path.
     */
    private static int VIDEO_RESULT_FROM_GALLERY = 6560;
    /**
     * Request code that onActivityResult compares against when collecting image URIs, from either
     * ClipData (multiple items) or getData (one item).
     */
    private static final int PICK_IMAGES_CODE = 1000;


    ImageView crop_btn,compress_btn,watermark_btn, extract_btn,reverse_btn,audio_btn,slowmotion_btn,img_slider,trim_btn,fastmotion_btn,video_to_gif_btn,video_to_mp3_btn;
    ImageView img_back;

    private Intent launchIntent;
    /**
     * Static, so other classes can read it without an instance. It stays false until the first
     * onCreate reaches its last line.
     */
    public static boolean SDKVER = false;
    String status;
    /**
     * Starts at 2 so the first counted launch makes it 3, which passes the "% 3 == 0" check. The
     * log then fires at values 3, 6 and 9, that is, on every third counted launch.
     */
    int countFullscreen = 2;

    /**
     * All three launchers are registered in onCreate; AndroidX requires registration before the
     * activity is started, and launching an unregistered one would fail.
     */
    ActivityResultLauncher<String> requestStoragePermissionLauncher;
    private ActivityResultLauncher<Intent> imagePickerLauncher;
    ActivityResultLauncher<Intent> swapImageLauncher;



    /**
     * Returns true without any check on API 33 (TIRAMISU) and above, and also when context or
     * permissions is null. Below API 33 it returns false at the first permission that is not
     * granted, and true for an empty array.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                return true;
            }else {
                for (String permission : permissions) {
                    if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Resolves a content Uri to a file path in two queries. It takes the first column of the first
     * row, keeps only the text after the last ':' (for example "video:42" becomes "42"), and uses
     * that as the _ID in a MediaStore video query. It then returns that row's DATA column. Each
     * cursor is moved to its first row with no check for an empty result.
     */
    public String getPath(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        String document_id = cursor.getString(0);
        document_id = document_id.substring(document_id.lastIndexOf(":") + 1);
        cursor.close();
        cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Video.Media._ID
                + " = ? ", new String[]{document_id}, null);
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
        cursor.close();
        return path;
    }

    /**
     * Last path returned by the video chooser, kept so it is available after callVideo has run.
     */
    private String videoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(com.jalrivo.videoeditor.R.layout.activity_main);

        // EdgeToEdge lets content draw under the system bars, so the root view is padded by the
        // bar insets to keep the buttons clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(com.jalrivo.videoeditor.R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholderMain);
        ShimmerFrameLayout frameLayout = findViewById(R.id.shimmer_container_Native);
        RelativeLayout nativeAdLayout = findViewById(R.id.nat_layout);
        // The helper receives the placeholder, the shimmer view and the ad layout so it can switch
        // between them while the ad unit from R.string.native_id loads.
        NativeAdHelper nativeAdHelper = new NativeAdHelper(this, fl_adplaceholder, frameLayout, nativeAdLayout);
        nativeAdHelper.loadNativeAd(getString(R.string.native_id));

        AdAdmob adAdmob = new AdAdmob(this);
        RelativeLayout banner = findViewById(R.id.banner);
        adAdmob.BannerAd(banner,this);
        // Only one permission is listed. On API 33 and above hasPermissions skips the check
        // entirely, so the buttons go straight to the chooser there.
        final String[] PERMISSIONS_STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE

        };


        crop_btn = findViewById(R.id.crop_btn);
        img_slider = findViewById(R.id.img_slider);
        watermark_btn = findViewById(R.id.watermark_btn);
        compress_btn = findViewById(R.id.compress_btn);
        extract_btn = findViewById(R.id.extract_btn);
        audio_btn = findViewById(R.id.audio_btn);
        video_to_gif_btn = findViewById(R.id.video_to_gif_btn);
        video_to_mp3_btn = findViewById(R.id.video_to_mp3_btn);
        slowmotion_btn = findViewById(R.id.slowmotion_btn);
        fastmotion_btn = findViewById(R.id.fastmotion_btn);
        trim_btn = findViewById(R.id.trim_btn);
        reverse_btn = findViewById(R.id.reverse_btn);
        img_back = findViewById(R.id.back_press);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        crop_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other tool buttons, the crop button counts the tap before the
                // permission check, so taps that only trigger a permission request also move the
                // every-third-launch counter.
                countFullscreen++;
                PERMISSION_ALL = 111;
                if (!hasPermissions(MainActivity.this, PERMISSIONS_STORAGE)) {
                    // The system dialog's answer returns to onRequestPermissionsResult, which does
                    // not start the chooser, so the user must tap again after granting.
                    ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS_STORAGE, PERMISSION_ALL);
                } else {
                    startActivityForResult(new Intent(MainActivity.this, AVESelectVideoActivity.class), VIDEO_RESULT_FROM_GALLERY);
                    if (countFullscreen % 3 == 0) {
                        Log.d("CheckAdsLogs", "showFullScreen");
                    }
                    // Setting the tool number after starting the chooser is fine because the
                    // result comes back asynchronously, by which time ACTIVITY is 1 and callVideo
                    // opens the cropper.
                    ACTIVITY = 1;
                }

            }
        });

        // On grant, it continues straight to the picker. On denial, it only shows a toast and
        // leaves the picker closed.
        requestStoragePermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        openImagePicker();
                    } else {
                        Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                    }
                }
        );

        // The callback is empty, so returning from SwapImageActivity changes nothing on this
        // screen.
        swapImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                }
        );

        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null && data.getExtras() != null) {
                            // The list is cleared and then replaced by the extra. Any other holder
                            // of the old list reference sees it empty, and the field becomes null
                            // if the extra is missing.
                            KSUtil.videoPathList.clear();
                            KSUtil.videoPathList=data.getExtras().getStringArrayList("KEY_DATA_RESULT");

                            // Guards against a null or empty result, so SwapImageActivity only
                            // opens when at least one path came back.
                            if (KSUtil.videoPathList!=null && !KSUtil.videoPathList.isEmpty()){
                                StringBuilder imageInfo = new StringBuilder();
                                for (int i = 0; i < KSUtil.videoPathList.size(); i++) {
                                    imageInfo.append("Image Path ").append(i + 1).append(": ")
                                            .append(KSUtil.videoPathList.get(i)).append("\n");

                                }

                                // SwapImageActivity gets no extras; it depends on
                                // KSUtil.videoPathList having been filled just above.
                                swapImageLauncher.launch(new Intent(MainActivity.this, SwapImageActivity.class));

                            }
                        }
                    }
                }
        );

        img_slider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status is set to "photovideo" immediately before the check, so the check always
                // passes on this path.
                status = "photovideo";
                if (status.equals("photovideo")) {
                    // hasRequiredPermission and getRequiredPermission must name the same
                    // permission for each API level, or the launcher would ask for one permission
                    // while the check tests another.
                    if (!hasRequiredPermission()) {
                        requestStoragePermissionLauncher.launch(getRequiredPermission());
                    } else {
                        openImagePicker();
                    }
                }
            }
        });


        // Same flow as the crop button, except that countFullscreen grows only after the chooser
        // has actually been launched. The number 2 stored in ACTIVITY selects the watermark case
        // in callVideo.
        watermark_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PERMISSION_ALL = 222;
                if (!hasPermissions(MainActivity.this, PERMISSIONS_STORAGE)) {
                    ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS_STORAGE, PERMISSION_ALL);
                } else {
                    startActivityForResult(new Intent(MainActivity.this , AVESelectVideoActivity.class), VIDEO_RESULT_FROM_GALLERY);
                    countFullscreen++;
                    if (countFullscreen % 3 == 0) {
                        Log.d("CheckAdsLogs", "showFullScreen");
                    }
                    ACTIVITY = 2;
                }

            }
        });

        // Tool number 3 selects the compressor case in callVideo.
        compress_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PERMISSION_ALL = 333;
                if (!hasPermissions(MainActivity.this, PERMISSIONS_STORAGE)) {
                    ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS_STORAGE, PERMISSION_ALL);
                } else {
                    startActivityForResult(new Intent(MainActivity.this, AVESelectVideoActivity.class), VIDEO_RESULT_FROM_GALLERY);
                    countFullscreen++;
                    if (countFullscreen % 3 == 0) {
                        Log.d("CheckAdsLogs", "showFullScreen");
                    }
                    ACTIVITY = 3;
                }

            }
        });

        // Tool number 4 selects the photo extractor case in callVideo.
        extract_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PERMISSION_ALL = 444;
                if (!hasPermissions(MainActivity.this, PERMISSIONS_STORAGE)) {
                    ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS_STORAGE, PERMISSION_ALL);
                } else {
                    startActivityForResult(new Intent(MainActivity.this, AVESelectVideoActivity.class), VIDEO_RESULT_FROM_GALLERY);
                    countFullscreen++;
                    if (countFullscreen % 3 == 0) {
                        Log.d("CheckAdsLogs", "showFullScreen");
                    }
                    ACTIVITY = 4;
                }

            }
        });


        // Tool number 6 selects the audio add/remove case in callVideo; no button here sets 5.
        audio_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PERMISSION_ALL = 666;
                if (!hasPermissions(MainActivity.this, PERMISSIONS_STORAGE)) {
                    ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS_STORAGE, PERMISSION_ALL);
                } else {
                    startActivityForResult(new Intent(MainActivity.this, AVESelectVideoActivity.class), VIDEO_RESULT_FROM_GALLERY);
                    countFullscreen++;
                    if (countFullscreen % 3 == 0) {
                        Log.d("CheckAdsLogs", "showFullScreen");
                    }
                    ACTIVITY = 6;
                }

            }
        });
        video_to_gif_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PERMISSION_ALL = 777;
                if (!hasPermissions(MainActivity.this, PERMISSIONS_STORAGE)) {
                    ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS_STORAGE, PERMISSION_ALL);
                } else {
                    startActivityForResult(new Intent(MainActivity.this, AVESelectVideoActivity.class), VIDEO_RESULT_FROM_GALLERY);
                    countFullscreen++;
                    if (countFullscreen % 3 == 0) {
                        Log.d("CheckAdsLogs", "showFullScreen");
                    }
                    ACTIVITY = 7;
                }

            }
        });
        // Tool number 8 sends the video through the audio-track check in callVideo before the MP3
        // screen can open.
        video_to_mp3_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PERMISSION_ALL = 888;
                if (!hasPermissions(MainActivity.this, PERMISSIONS_STORAGE)) {
                    ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS_STORAGE, PERMISSION_ALL);
                } else {
                    startActivityForResult(new Intent(MainActivity.this, AVESelectVideoActivity.class), VIDEO_RESULT_FROM_GALLERY);
                    countFullscreen++;
                    if (countFullscreen % 3 == 0) {
                        Log.d("CheckAdsLogs", "showFullScreen");
                    }
                    ACTIVITY = 8;
                }

            }
        });
        // Tool number 9 selects the slow-motion case in callVideo.
        slowmotion_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PERMISSION_ALL = 999;
                if (!hasPermissions(MainActivity.this, PERMISSIONS_STORAGE)) {
                    ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS_STORAGE, PERMISSION_ALL);
                } else {
                    startActivityForResult(new Intent(MainActivity.this, AVESelectVideoActivity.class), VIDEO_RESULT_FROM_GALLERY);
                    countFullscreen++;
                    if (countFullscreen % 3 == 0) {
                        Log.d("CheckAdsLogs", "showFullScreen");
                    }
                    ACTIVITY = 9;
                }

            }
        });

        // Tool number 10 selects the fast-motion case in callVideo.
        fastmotion_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PERMISSION_ALL = 1010;
                if (!hasPermissions(MainActivity.this, PERMISSIONS_STORAGE)) {
                    ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS_STORAGE, PERMISSION_ALL);
                } else {
                    startActivityForResult(new Intent(MainActivity.this, AVESelectVideoActivity.class), VIDEO_RESULT_FROM_GALLERY);
                    countFullscreen++;
                    if (countFullscreen % 3 == 0) {
                        Log.d("CheckAdsLogs", "showFullScreen");
                    }
                    ACTIVITY = 10;
                }

            }
        });

        // Tool number 11 selects the cut screen in callVideo.
        trim_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PERMISSION_ALL = 1111;
                if (!hasPermissions(MainActivity.this, PERMISSIONS_STORAGE)) {
                    ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS_STORAGE, PERMISSION_ALL);
                } else {
                    startActivityForResult(new Intent(MainActivity.this, AVESelectVideoActivity.class), VIDEO_RESULT_FROM_GALLERY);
                    countFullscreen++;
                    if (countFullscreen % 3 == 0) {
                        Log.d("CheckAdsLogs", "showFullScreen");
                    }
                    ACTIVITY = 11;
                }

            }
        });

        // Tool number 15 selects the reverse screen in callVideo; the tool number differs from the
        // pattern of the request code.
        reverse_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PERMISSION_ALL = 1515;
                if (!hasPermissions(MainActivity.this, PERMISSIONS_STORAGE)) {
                    ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS_STORAGE, PERMISSION_ALL);
                } else {
                    startActivityForResult(new Intent(MainActivity.this, AVESelectVideoActivity.class), VIDEO_RESULT_FROM_GALLERY);
                    countFullscreen++;
                    if (countFullscreen % 3 == 0) {
                        Log.d("CheckAdsLogs", "showFullScreen");
                    }
                    ACTIVITY = 15;
                }

            }
        });

        // File.listFiles returns null when the path is not a readable directory. Reading length
        // inside the try turns that case into a logged error instead of a crash in onCreate.
        File[] listFile = new StorageUtils(this).getPackageStorageDir("QuickVideoEditor/PhotoToVideo").listFiles();
        try {
            Log.e("length", listFile.length + "");
        } catch (Exception e) {
            Log.e("error", e.getMessage() + " a");
        }

        SDKVER = true;
    }

    /**
     * Only forwards to the superclass. No button's pending action is resumed here, whatever
     * request code was used.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The video chooser returns the selected video's path under the "videofilename" extra.
        if (requestCode == VIDEO_RESULT_FROM_GALLERY && resultCode == RESULT_OK) {
            // The path is read from the returned Intent and handed to callVideo, which uses the
            // ACTIVITY value left by the button that opened the chooser.
            videoPath = data.getStringExtra("videofilename");
            callVideo(videoPath);
        }

        // The null check on data comes before any access, so a cancelled or empty result skips
        // this block.
        if (resultCode == RESULT_OK && null != data && requestCode == PICK_IMAGES_CODE) {
            List<Uri> imageUris = new ArrayList<>();

            // If multiple images are selected
            if (data.getClipData() != null) {
                // ClipData is present when several images were selected; each item's Uri is copied
                // in order.
                int count = data.getClipData().getItemCount();
                for (int i = 0; i < count; i++) {
                    imageUris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                // Single image selected
                imageUris.add(data.getData());
            }

            // The toast only covers the case where neither ClipData nor getData supplied a Uri.
            if (imageUris.isEmpty()) {
                Toast.makeText(this, "No images selected", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Returns true only when the METADATA_KEY_HAS_AUDIO value is exactly "yes". A null value, any
     * other value, or any exception while opening the path all yield false.
     */
    private boolean isVideoHaveAudioTrack(String videoFilePath) {
        try {
            MediaMetadataRetriever m = new MediaMetadataRetriever();
            m.setDataSource(videoFilePath);
            String hasAudio = m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
            if (hasAudio == null) return false;
            else if (hasAudio.equals("yes")) return true;
        } catch (Exception ignored) {

        }
        return false;
    }

    public void callVideo(String videoPath) {
        // ACTIVITY is set by the button that opened the video chooser, so it picks the editor
        // for the chosen path. Each button's number must match a case here. Values with no case,
        // such as the initial 0, fall to default and open nothing.
        switch (ACTIVITY) {
            case 1:
                launchIntent = new Intent(MainActivity.this, AVEMainCropper.class);
                launchIntent.putExtra("VideoPath", videoPath);
                startActivity(launchIntent);

                break;

            case 2:
                launchIntent = new Intent(MainActivity.this, AVEMainWaterMark.class);
                launchIntent.putExtra("VideoPath", videoPath);
                startActivity(launchIntent);

                break;
            case 3:
                launchIntent = new Intent(MainActivity.this, AVEMainCompressor.class);
                launchIntent.putExtra("VideoPath", videoPath);
                startActivity(launchIntent);

                break;
            case 4:
                launchIntent = new Intent(MainActivity.this, AVEMainPhotoExtractor.class);
                launchIntent.putExtra("VideoPath", videoPath);
                startActivity(launchIntent);
                break;

            case 6:
                launchIntent = new Intent(MainActivity.this, AVEMainAudioAddRemove.class);
                launchIntent.putExtra("VideoPath", videoPath);
                startActivity(launchIntent);
                break;
            case 7:
                launchIntent = new Intent(MainActivity.this, AVEMainVideoToGIF.class);
                launchIntent.putExtra("VideoPath", videoPath);
                startActivity(launchIntent);
                break;
            case 8:
                // The break inside the if leaves the whole switch, so a video without audio shows
                // the toast and no screen opens.
                if (!(isVideoHaveAudioTrack(videoPath))) {
                    Toast.makeText(MainActivity.this, "Video dont have any audio to extract", Toast.LENGTH_SHORT).show();
                    break;
                }
                launchIntent = new Intent(MainActivity.this, AVEMainVideoToMp3.class);
                launchIntent.putExtra("VideoPath", videoPath);
                startActivity(launchIntent);
                break;
            case 9:
                launchIntent = new Intent(MainActivity.this, AVEMainSlowMotion.class);
                launchIntent.putExtra("VideoPath", videoPath);
                startActivity(launchIntent);
                break;
            case 10:
                launchIntent = new Intent(MainActivity.this, AVEMainFastMotion1.class);
                launchIntent.putExtra("VideoPath", videoPath);
                startActivity(launchIntent);
                break;
            case 11:
                launchIntent = new Intent(MainActivity.this, AVEVideoCutActivity.class);
                launchIntent.putExtra("VideoPath", videoPath);
                startActivity(launchIntent);
                break;
            case 12:
                launchIntent = new Intent(MainActivity.this, AVEChooseVideoActivity.class);
                launchIntent.putExtra("VideoPath", videoPath);
                startActivity(launchIntent);
                break;
            case 13:
                launchIntent = new Intent(MainActivity.this, AVEMainCropper.class);
                launchIntent.putExtra("VideoPath", videoPath);
                startActivity(launchIntent);
                break;
            case 15:
                launchIntent = new Intent(MainActivity.this, AVEVideoReverseActivity.class);
                launchIntent.putExtra("VideoPath", videoPath);
                startActivity(launchIntent);
                break;

            default:
                break;
        }


    }


    /**
     * On API 33 and above, reading images needs READ_MEDIA_IMAGES; on older versions,
     * READ_EXTERNAL_STORAGE covers it.
     */
    private boolean hasRequiredPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Must mirror hasRequiredPermission so the launcher requests the same permission that was just
     * found missing.
     */
    private String getRequiredPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            return Manifest.permission.READ_EXTERNAL_STORAGE;
        }
    }

    /**
     * fromAlbum is reset to false before each launch, so the picker sees this entry point rather
     * than a value left by earlier use.
     */
    private void openImagePicker() {
        KSUtil.fromAlbum = false;
        Intent intent = new Intent(MainActivity.this, ImagePickerActivity.class);
        // The picker is given a range of 4 to 30 images. Its result is handled by the
        // imagePickerLauncher callback registered in onCreate.
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 30);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE",4);

        imagePickerLauncher.launch(intent);
    }

}
