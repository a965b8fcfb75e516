/*
 * Shows one generated result, a video or a .jpg image, whose path arrives in the "VideoPath"
 * extra, and offers playback, sharing and deletion. onCreate picks image or video mode from the
 * file name and wires every button; in video mode it also wires a SeekBar that a Handler loop
 * keeps in step with the VideoView. Play, pause, completion and the share and delete taps switch
 * one group of views between two layouts: the play icon with the share row, or the seek row with
 * the caption. Share and delete taps share one CLICK flag that blocks further taps for 600 ms.
 * Deleting the file ends in the same back handling as the back button.
 */
package com.jalrivo.videoeditor.aivideogen;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.jalrivo.videoeditor.DeleteDialogFragment;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.ads.AdAdmob;
import com.jalrivo.videoeditor.watermark.AVEWaterMarkPreview;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class PrivewAiActivity extends AppCompatActivity {

    RelativeLayout rel_fb,rel_insta,rel_whatsapp,rel_imo,rel_more,rel_share;
    private VideoView videoView;
    private SeekBar seekBar;
    private ImageView iv_play, iv_back;
    private TextView startTime, endTime;
    private Handler handler_seekbar;
    private Runnable runnable_seekbar;
    /**
     * True only while playback started by a play tap is running; the rl_play toggle reads it to
     * choose between pause and start.
     */
    private boolean isPlaying=false;
    private ImageView imageView;
    /**
     * Position in ms that onResume seeks to. It starts at 500, so the first resume shows the frame
     * at half a second, and onPause overwrites it with the real position.
     */
    private int pauseDuration=500;
    private String video_path;
    /**
     * Set in onCreate when the path ends in .jpg. In that mode the seek Handler and its Runnable
     * are never created, so playback code must check this first.
     */
    private Boolean isImage=false;
    ImageView img_dell;
    ConstraintLayout rel_txt;
    LinearLayout rel_seekbar;
    private LinearLayout linearLayout;
    /**
     * Tap gate shared by every share button and by delete. A handler sets it false, and a Handler
     * posted 600 ms later sets it true, so a second tap on any of them inside that window is
     * ignored.
     */
    private Boolean CLICK=true;
    private RelativeLayout rel_play;
    /**
     * Comes from the "super" extra and decides whether back goes to the framework's default back
     * handling or simply finishes.
     */
    private Boolean SUPER=false;
    /**
     * Formats a duration as minutes and seconds, each zero-padded to two digits, without wrapping
     * minutes into hours. Example: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so
     * "02:05"; 3725000 ms gives "62:05".
     */
    public static String formateMillisecond_for_duration(long milliiseconds)
    {
        String finalTimerString = String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliiseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliiseconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliiseconds))
        );
        return finalTimerString;
    }

    @Override
    public void onBackPressed() {
        Log.d("dfkbjhdbjfgb",""+SUPER);

        // Both branches first pause a running video and restore the paused layout, so the seek
        // loop stops before the screen is left. They differ only in how the screen is left.
        if (SUPER) {
            if (videoView != null && videoView.isPlaying()) {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
                videoView.pause();
                handler_seekbar.removeCallbacks(runnable_seekbar);
                isPlaying = false;
            }
            super.onBackPressed();
            return;
        }

        if (videoView != null && videoView.isPlaying()) {
            iv_play.setVisibility(View.VISIBLE);
            rel_seekbar.setVisibility(View.GONE);
            rel_txt.setVisibility(View.GONE);
            rel_share.setVisibility(View.VISIBLE);
            videoView.pause();
            handler_seekbar.removeCallbacks(runnable_seekbar);
            isPlaying = false;
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("PreViewBUG@#@#","onResume");
        if (videoView != null) {
            // Returns to the position saved in onPause so the VideoView shows that frame; playback
            // itself is not restarted.
            videoView.seekTo(pauseDuration); // Seek to the saved duration
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        Log.d("PreViewBUG@#@#","onPause");
        if (videoView != null) {
            videoView.pause();
            isPlaying=false;
        }
        // Stops the polling loop while the activity is in the background; the handler is null in
        // image mode, hence the check.
        if (handler_seekbar != null)
            handler_seekbar.removeCallbacks(runnable_seekbar);

        // Saved after pausing so onResume returns to the same frame.
        pauseDuration = videoView.getCurrentPosition(); // Save the current playback position
        if(iv_play!=null)
            iv_play.setVisibility(View.VISIBLE);

    }

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enable edge-to-edge display
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_privew_ai);

        // Handle window insets for edge-to-edge display
        View mainLayout = findViewById(R.id.main);
        // Pads the root by the system bar insets so content drawn edge to edge is not hidden under
        // the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Initialize AdAdmob
        AdAdmob adAdmob = new AdAdmob(this);
        adAdmob.BannerAd(findViewById(R.id.banner), this);
        adAdmob.FullscreenAd(this);

        // Initialize UI components
        rel_share = findViewById(R.id.rel_share_video);
        rel_txt = findViewById(R.id.textView);
        rel_seekbar = findViewById(R.id.seek_lay);
        rel_fb = findViewById(R.id.rel_fb);
        rel_insta = findViewById(R.id.rel_insta);
        rel_whatsapp = findViewById(R.id.rel_whatsap);
        rel_imo = findViewById(R.id.rel_imo);
        rel_more = findViewById(R.id.iv_share_prew);
        iv_back = findViewById(R.id.iv_back_prew);
        iv_play = findViewById(R.id.iv_play_prew);
        seekBar = findViewById(R.id.seekbar_prew);
        videoView = findViewById(R.id.vv_prew);
        startTime = findViewById(R.id.start_time); // Initialize start time TextView
        endTime = findViewById(R.id.end_time); // Initialize end time TextView
        imageView = findViewById(R.id.image);
        linearLayout = findViewById(R.id.seek_lay);
        // Get the video path from intent
        video_path = getIntent().getStringExtra("VideoPath");
        // The same path is previewed, shared and deleted by every handler below.
        SUPER=getIntent().getBooleanExtra("super",false);
        // Initialize play button

        rel_play= (RelativeLayout) findViewById(R.id.rl_play);
        rel_play.setOnClickListener(v -> onPlayPauseClick(v));


        // Check if the file is a video or image
        File videoFile = new File(video_path);
        // The check is case-sensitive: only a lowercase .jpg suffix switches to image mode, and
        // any other name is treated as video.
        if (videoFile.getName().endsWith(".jpg")) {
            isImage = true;
            imageView.setImageURI(Uri.parse("file://" + video_path));
            linearLayout.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            iv_play.setVisibility(View.GONE);
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);
        } else {

            // Set up video playback
            videoView.setOnPreparedListener(this::onVideoPrepared);
            videoView.setVideoPath(video_path);
            // Shows the frame at 500 ms as a poster before playback starts, matching the initial
            // pauseDuration.
            videoView.seekTo(500);

            // Update seeking functionality
            handler_seekbar = new Handler();
            // Polling loop: copies the current position into the SeekBar and the elapsed label,
            // then reposts itself 1 ms later until a pause, completion or onPause removes it.
            runnable_seekbar = new Runnable() {
                @Override
                public void run() {
                    seekBar.setProgress(videoView.getCurrentPosition());
                    startTime.setText(AVEWaterMarkPreview.formateMillisecond_for_duration(videoView.getCurrentPosition()));
                    handler_seekbar.postDelayed(this, 1);
                }
            };

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags seek the video, because progress set by the polling loop
                    // also fires this callback. Progress is in ms because the SeekBar max is the
                    // duration.
                    if (fromUser) {
                        videoView.seekTo(progress);
                        startTime.setText(AVEWaterMarkPreview.formateMillisecond_for_duration(progress));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {}

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {}
            });

            // The play icon only starts playback; toggling between play and pause goes through
            // rl_play.
            iv_play.setOnClickListener(this::onPlayClick);
            videoView.setOnCompletionListener(this::onVideoCompletion);
        }

        iv_back.setOnClickListener(this::onBackClick);

        rel_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
                        {
                            FbShare(v);
                        }
        });

        rel_insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToInstagram(v);
            }
        });
        rel_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
                  public void onClick(View v) {
                shareToWhatsApp(v);
            }
        });
        rel_imo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToImo(v);
            }
        });
        rel_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(v);
            }
        });
        img_dell=findViewById(R.id.iv_del);
        img_dell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClick(v);
            }
        });

    }

    public void FbShare(View view)
    {
        // Ignored while CLICK is false. The 600 ms re-enable is posted before any work, so it
        // still runs when sharing fails.
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    enableClick();
                }
            }, 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
            }
            // getUriForFile needs the authority packageName + ".provider" to match a provider
            // declared for this app and needs the file to lie under one of its configured paths.
            // Otherwise it throws, and the generic catch shows the message.
            try {
                File videoFile = new File(video_path);
                Uri videoUri = FileProvider.getUriForFile(
                        this,
                        getPackageName() + ".provider", // Make sure this matches your provider authority
                        videoFile
                );

                // Create share intent
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                // Because one package is targeted, startActivity throws ActivityNotFoundException
                // when that app is missing, which the catch below handles.
                shareIntent.setPackage("com.facebook.katana"); // Specify Facebook package
                // Gives the receiving app temporary read access to the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // Start share activity
                startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Facebook app not installed", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(this, "Error sharing video: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void shareToInstagram(View view) {
        if (!CLICK) {
            return; // Exit early if clicking is disabled
        }
        CLICK = false;
        new Handler().postDelayed(() -> enableClick(), 600); // Re-enable clicking after a delay

        // Stop video playback if it is currently playing
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            isPlaying = false;
        }

        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }

        // Create the File object for the video
        File videoFile = new File(video_path);

        // Check if the file exists
        if (!videoFile.exists()) {
            Toast.makeText(this, "Video file not found.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Generate the URI using FileProvider
        Uri videoUri = FileProvider.getUriForFile(
                this,
                getPackageName() + ".provider",
                videoFile
        );

        // Create an intent to share the video
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*"); // Set the type to video/*
        intent.putExtra(Intent.EXTRA_STREAM, videoUri); // Attach the video URI to the intent

        // Add flag to give the receiving app permission to read the URI
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Attach the video URI as clip data for better handling by the receiving app
        intent.setClipData(ClipData.newUri(getContentResolver(), "Video", videoUri));

        // Set Instagram as the intended package
        intent.setPackage("com.instagram.android");

        // If the targeted app cannot be started, the same intent is wrapped in a system chooser
        // after a message is shown.
        try {
            // Try to open Instagram with the video
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If Instagram is not available, open a share chooser
            Toast.makeText(this, "Instagram not found or cannot share directly. Opening chooser.", Toast.LENGTH_LONG).show();
            Intent chooserIntent = Intent.createChooser(intent, "Share video to Instagram or other app");
            startActivity(chooserIntent);
        }
    }

    /**
     * Uses the same gate and pause as the other share handlers, then tries one messenger package
     * and, if startActivity throws, a second one. Read access on the URI is granted to each
     * package before its attempt.
     */
    public void shareToWhatsApp(View view) {
        if(CLICK) {
            CLICK = false;
            new Handler().postDelayed(() -> enableClick(), 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }

            if(iv_play!=null)
                iv_play.setVisibility(View.VISIBLE);

            File videoFile = new File(video_path);

            if (!videoFile.exists()) {
                Toast.makeText(this, "Video file not found.", Toast.LENGTH_SHORT).show();
                return;
            }

            Uri videoUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".provider",
                    videoFile
            );

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_STREAM, videoUri);

            // Try to use WhatsApp first
            intent.setPackage("com.whatsapp");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setClipData(ClipData.newUri(getContentResolver(), "Video", videoUri));
            // Grants read access directly to that package as well as through the intent flag.
            grantUriPermission("com.whatsapp", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // If WhatsApp is not available, try WhatsApp Business
                intent.setPackage("com.whatsapp.w4b");
                grantUriPermission("com.whatsapp.w4b", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, "Neither WhatsApp nor WhatsApp Business is installed.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    /**
     * Returns true when the package manager knows the package; a NameNotFoundException means it is
     * absent.
     */
    private boolean isAppInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareToImo(View view) {
        if(CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    enableClick();
                }
            }, 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }


            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
            }
            File videoFile = new File(video_path);
            Uri videoUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".provider",
                    videoFile
            );
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_STREAM, videoUri);
            intent.setPackage("com.imo.android.imoim");  // Make sure to have the correct package name
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Start the activity if there is an app to handle it
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Toast.makeText(this, "imo is not installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * The more-options button only forwards to the generic chooser.
     */
    private void showPopup(View view) {
        showShareChooser(view);

    }

    // Button click handlers
    public void onPlayPauseClick(View view) {
        // Image mode has no seek handler, so this guard must come first.
        if (isImage) return;
        // Pausing shows the play icon and share row and hides the seek row and caption; starting
        // does the reverse.
        if (isPlaying) {
            iv_play.setVisibility(View.VISIBLE);
            rel_seekbar.setVisibility(View.GONE);
            rel_txt.setVisibility(View.GONE);
            rel_share.setVisibility(View.VISIBLE);
            videoView.pause();
            handler_seekbar.removeCallbacks(runnable_seekbar);
            isPlaying = false;
        } else {
            isPlaying = true;
            videoView.start();
            // Removing before posting keeps a single polling loop alive even after repeated taps.
            handler_seekbar.removeCallbacks(runnable_seekbar);
            handler_seekbar.postDelayed(runnable_seekbar, 1);
            iv_play.setVisibility(View.GONE);
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);
        }
    }

    public void onVideoPrepared(MediaPlayer mediaPlayer) {
        // The SeekBar range and the end label both use the duration in ms, so SeekBar progress and
        // VideoView positions share one scale.
        seekBar.setMax(videoView.getDuration()); // Set SeekBar max value based on video duration
        endTime.setText(formateMillisecond_for_duration(videoView.getDuration())); // Set end time
    }

    /**
     * Always starts playback whatever isPlaying says; otherwise it matches the start branch of
     * onPlayPauseClick.
     */
    public void onPlayClick(View view) {
        isPlaying = true;
        videoView.start();
        handler_seekbar.removeCallbacks(runnable_seekbar);
        handler_seekbar.postDelayed(runnable_seekbar, 1);
        iv_play.setVisibility(View.GONE);
        rel_seekbar.setVisibility(View.VISIBLE);
        rel_txt.setVisibility(View.VISIBLE);
        rel_share.setVisibility(View.GONE);
    }

    /**
     * Returns to the idle layout and rewinds to the 500 ms poster frame. The SeekBar and label are
     * set to zero directly rather than read back from the video.
     */
    public void onVideoCompletion(MediaPlayer mediaPlayer) {
        iv_play.setVisibility(View.VISIBLE);
        rel_seekbar.setVisibility(View.GONE);
        rel_txt.setVisibility(View.GONE);
        rel_share.setVisibility(View.VISIBLE);
        handler_seekbar.removeCallbacks(runnable_seekbar);
        isPlaying = false;
        videoView.seekTo(500);
        seekBar.setProgress(0);
        startTime.setText("00:00"); // Reset start time display
    }

    public void onBackClick(View view) {
        onBackPressed();
    }
    public void showShareChooser(View view){

        if(CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    enableClick();
                }
            }, 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if(iv_play!=null)
                iv_play.setVisibility(View.VISIBLE);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);

            File videoFile = new File(video_path);

            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".provider", // Ensure provider authority matches manifest
                    videoFile
            ));
            // The MIME type follows isImage, so a .jpg is offered to apps that take images and
            // anything else is offered as video.
            if (isImage) {
                intent.setType("image/*");
            }else{
                intent.setType("video/*");
            }

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);



            // The chooser lists every app that accepts ACTION_SEND with this type.
            Intent shareIntent = Intent.createChooser(intent, "Share via...");
            // Start the activity with the chooser
            startActivity(shareIntent);
        }

    }
    /**
     * Posted 600 ms after a share tap to reopen the gate.
     */
    public void enableClick(){
        CLICK=true;
    }

    /**
     * Uses the same CLICK gate as sharing, so a delete tap and a share tap also block each other
     * for 600 ms.
     */
    public void onDeleteClick(View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    enableDeleteClick();
                }
            }, 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }
            // Show the delete dialog

            DeleteDialogFragment dialog = new DeleteDialogFragment();
            // The dialog's listener takes no arguments, so the confirm handler gets a null dialog
            // and 0; neither value is read.
            dialog.setListener(() -> onDeleteConfirmed(null, 0));
            dialog.show(getSupportFragmentManager(), "DeleteDialogFragment");
        }
    }

    /**
     * Has the same effect as enableClick; the delete handler posts it.
     */
    public void enableDeleteClick() {
        CLICK = true;
    }

    /**
     * Deletes the previewed file if it still exists, then asks the media scanner to rescan the
     * path so the media store drops its entry. A missing file skips both steps. In every case the
     * screen is left through onBackPressed, so the "super" extra still decides how it closes.
     */
    public void onDeleteConfirmed(DialogInterface dialog, int which) {
        File file = new File(video_path);
        if (file.exists()) {
            file.delete();
            MediaScannerConnection.scanFile(this, new String[]{video_path}, null, null);
        }
        onBackPressed();
    }

}
