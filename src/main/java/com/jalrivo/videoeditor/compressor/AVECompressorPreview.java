/*
 * Displays one media file whose path arrives in the "VideoPath" intent extra: as a video with a
 * seek bar and elapsed and total time labels, or, for names ending in ".jpg", as a still image.
 * onCreate reads the extras, chooses the mode and wires every control. Playback moves between two
 * layouts: playing, with the seek bar and time row shown, and paused, with the play icon and share
 * row shown. A Handler runnable polls the position while playing. Share and delete actions share
 * one CLICK flag that a delayed task resets after 600 ms. Each share builds an ACTION_SEND intent
 * around a FileProvider content URI.
 */
package com.jalrivo.videoeditor.compressor;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.jalrivo.videoeditor.mycreation.AVEMyCreation;
import com.jalrivo.videoeditor.phototovideo.sample.AVEAppRater;

import java.io.File;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

/**
 * Expects the "VideoPath" string extra, because onCreate builds a File from it straight away. An
 * optional "super" boolean decides how back navigation leaves the screen.
 */
public class AVECompressorPreview extends AppCompatActivity {

    VideoView videoView;

    TextView startTime, endTime;
    SeekBar seekBar;

    Handler handler_seekbar;
    Runnable runnable_seekbar;

    ImageView iv_play, iv_back;
    RelativeLayout rel_whatsapp, rel_insta, rel_imo, rel_more, rel_fb, rel_play, rel_share;
    LinearLayout rel_seekbar;
    ConstraintLayout rel_txt;

    /**
     * Absolute file path from the launching intent. Every share and delete action rebuilds a File
     * and a content URI from it.
     */
    String video_path;
    private TextView txt_VideoSize;
    /**
     * Tracks the state that the play area toggles on. It is set by the UI handlers, not read from
     * VideoView, so every path that pauses or completes playback resets it to false.
     */
    boolean isPlaying = false;
    /**
     * Position in milliseconds that onResume restores. It starts at 500 to match the first seek in
     * onCreate, and onPause overwrites it with the current position each time.
     */
    int pauseDuration = 500;
    private Toolbar toolbar;
    private ImageView imageView;
    private LinearLayout linearLayout;
    /**
     * Becomes true when the file name ends with ".jpg". It blocks the play toggle and makes the
     * chooser share use an image MIME type.
     */
    private Boolean isImage = false;
    ImageView img_dell;

    /**
     * Debounce flag shared by the share and delete actions. Each action clears it and a 600 ms
     * delayed task sets it back, so a second tap inside that window is ignored.
     */
    private Boolean CLICK = true;
    /**
     * Copied from the "super" intent extra, default false. onBackPressed uses it to choose between
     * the default back handling and finish().
     */
    private Boolean SUPER = false;

    /**
     * Formats milliseconds as minutes and seconds, each padded to two digits. Seconds are the
     * remainder after whole minutes: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so
     * "02:05". Minutes are not wrapped into hours, so 3700000 ms gives "61:40".
     */
    public static String formateMillisecond_for_duration(long milliseconds) {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(milliseconds), TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
    }

    /**
     * Both branches first stop playback the same way as the pause toggle: show the play icon, hide
     * the seek bar and time row, show the share row, pause, and stop the updater. When "super" was
     * true the framework's back handling runs; otherwise the activity simply finishes.
     */
    @Override



    public void onBackPressed() {
        Log.d("dfkbjhdbjfgb", "" + SUPER);
        if (SUPER) {
            if (videoView != null && videoView.isPlaying()) {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
                videoView.pause();
                // Removing the callback stops the updater, which reposts itself every 1 ms;
                // without this it would keep polling a paused view.
                handler_seekbar.removeCallbacks(runnable_seekbar);
                isPlaying = false;
            }

            super.onBackPressed();
        } else {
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


    }

    /**
     * Seeks back to the position saved in onPause, or to 500 ms on first start, so returning to
     * the screen lands where playback stopped. Playback stays paused until the user presses play.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("PreViewBUG@#@#", "onResume");

        if (videoView != null) {
            videoView.seekTo(pauseDuration);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("PreViewBUG@#@#", "onPause");

        // Instead of stopping the video, pause it
        if (videoView != null) {
            videoView.pause();
            isPlaying = false; // Set state to not playing
            if (handler_seekbar != null) {
                handler_seekbar.removeCallbacks(runnable_seekbar);
            }
        }
        // Saved here and read back by the seekTo in onResume.
        pauseDuration = videoView.getCurrentPosition();

        // Show the play button to indicate the video is paused
        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns a byte count into a readable string in 1024-based units. The unit index is the whole
     * part of log base 1024 of the size. For 1536 bytes, log10(1536)/log10(1024) ≈ 1.06, so index
     * 1, 1536/1024 = 1.5 and the result is "1.5 KB". 500 bytes gives index 0 and "500 B". Zero or
     * negative sizes return "0" before any logarithm is taken.
     */
    public static String getFileSize(long size) {
        if (size <= 0) return "0";

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};

        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));

        // The pattern keeps at most one decimal digit and groups thousands with the default
        // locale's separator, so 1023 bytes prints like "1,023 B".
        @SuppressLint("DefaultLocale") DecimalFormat df = new DecimalFormat("#,##0.#");

        double sizeInUnit = size / Math.pow(1024, digitGroups);

        return df.format(sizeInUnit) + " " + units[digitGroups];
    }

    /**
     * Wires the whole screen in one pass: layout and insets, ads, view lookups, intent extras,
     * then image or video mode, and last the share, back and delete buttons. Order matters,
     * because the size label and both modes use video_path, which is read from the intent before
     * them.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_preview_video);
        // Pads the root view by the system bar insets so edge-to-edge content is not drawn under
        // the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });



        AdAdmob ad = new AdAdmob(this);
        ad.BannerAd(findViewById(R.id.banner), this);
        ad.FullscreenAd(this);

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


        startTime = findViewById(R.id.start_time);
        endTime = findViewById(R.id.end_time);
        imageView = findViewById(R.id.image);
        // seek_lay is looked up twice, into rel_seekbar and linearLayout. Both fields refer to the
        // same view object, so a visibility change through one is a change through the other.
        linearLayout = findViewById(R.id.seek_lay);


        video_path = getIntent().getStringExtra("VideoPath");


        txt_VideoSize = findViewById(R.id.txt_VideoSize);
        // File.length() returns 0 for a missing file, which getFileSize shows as "0".
        File file = new File(video_path);
        long l = Long.valueOf(file.length());
        txt_VideoSize.setText("File Size : " + this.getFileSize(l));

        SUPER= getIntent().getBooleanExtra("super",false);



        rel_play = findViewById(R.id.rl_play);
        // Tapping the video area toggles playback. Pausing shows the play icon and share row and
        // hides the seek bar and time row; playing does the reverse and restarts the position
        // updater. The tap is ignored in image mode, where handler_seekbar is never created.
        rel_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isImage) {
                    return;
                }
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
                    // Any pending updater is removed before posting, so repeated starts never
                    // leave two copies rescheduling themselves.
                    handler_seekbar.removeCallbacks(runnable_seekbar);
                    handler_seekbar.postDelayed(runnable_seekbar, 1);
                    iv_play.setVisibility(View.GONE);
                    rel_seekbar.setVisibility(View.VISIBLE);
                    rel_txt.setVisibility(View.VISIBLE);
                    rel_share.setVisibility(View.GONE);
                }
            }
        });

        File file1 = new File(video_path);
        String name = file1.getName();

        // Picks the display mode by name suffix only, and case matters: "clip.jpg" is shown as an
        // image, while "clip.JPG" or any other name goes to the video branch.
        if (name.endsWith(".jpg")) {
            isImage = true;
            Uri uri = Uri.parse("file://" + this.video_path);
            imageView.setImageURI(uri);
            linearLayout.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            iv_play.setVisibility(View.GONE);
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);
        } else {
            // Runs once the media is prepared. The seek bar's maximum is the duration in
            // milliseconds, so progress values map one to one onto the positions passed to seekTo.
            this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mediaPlayer) {
                    seekBar.setMax(videoView.getDuration());
                    endTime.setText(formateMillisecond_for_duration(videoView.getDuration()));
                }
            });
            this.videoView.setVideoPath(this.video_path);
            // Starts from 500 ms, not 0; pauseDuration and the completion listener's rewind use
            // the same offset.
            this.videoView.seekTo(500);

            handler_seekbar = new Handler();

            // Reads the current position into the seek bar and start-time label, then reposts
            // itself after 1 ms on the looper of the thread that created the handler. It keeps
            // running until a pause, a back press or completion removes it.
            runnable_seekbar = new Runnable() {
                @Override
                public void run() {
                    seekBar.setProgress(videoView.getCurrentPosition());
                    startTime.setText(formateMillisecond_for_duration(videoView.getCurrentPosition()));
                    handler_seekbar.postDelayed(this, 1);
                }
            };

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    // Only user drags, where fromUser is true, seek the video. Progress set by the
                    // updater arrives with false and is ignored, so the updater never triggers
                    // seeks of its own.
                    if (b) {
                        videoView.seekTo(i);
                        startTime.setText(formateMillisecond_for_duration(i));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            // The overlay play icon only starts playback; pausing goes through the play area's
            // toggle.
            iv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isPlaying = true;
                    videoView.start();
                    handler_seekbar.removeCallbacks(runnable_seekbar);
                    handler_seekbar.postDelayed(runnable_seekbar, 1);
                    iv_play.setVisibility(View.GONE);
                    rel_seekbar.setVisibility(View.VISIBLE);
                    rel_txt.setVisibility(View.VISIBLE);
                    rel_share.setVisibility(View.GONE);
                }
            });
            // On completion the screen returns to the paused layout and the updater stops. The
            // video rewinds to 500 ms while the seek bar and label reset to zero.
            this.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    iv_play.setVisibility(View.VISIBLE);
                    rel_seekbar.setVisibility(View.GONE);
                    rel_txt.setVisibility(View.GONE);
                    rel_share.setVisibility(View.VISIBLE);
                    handler_seekbar.removeCallbacks(runnable_seekbar);
                    isPlaying = false;
                    videoView.seekTo(500);
                    seekBar.setProgress(0);
                    startTime.setText("00:00");
                }
            });
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        rel_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * Shares the file through the system chooser. It takes the CLICK flag, pauses playback and
     * builds an ACTION_SEND intent whose EXTRA_STREAM is a content URI with a temporary read
     * grant. The type is image or video according to isImage.
     */
    public void shareViaChooser(View view) {
        if (this.CLICK) {
            this.CLICK = false;
            new Handler().postDelayed(new Runnable() {
                public final void run() {
                    AVECompressorPreview.this.releaseShareLock();
                }
            }, 600);
            if (videoView != null && videoView.isPlaying()) {

                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);

            // The authority is the package name plus ".provider". FileProvider.getUriForFile
            // throws IllegalArgumentException unless a provider with that authority is declared
            // and its paths cover the file.
            Uri videoUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".provider",
                    new File(video_path)
            );
            intent.putExtra(Intent.EXTRA_STREAM, videoUri);
            if (isImage) {
                intent.setType("image/*");
            } else {
                intent.setType("video/*"); // Generic MIME type for video
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Share via..."));
        }

    }

    /**
     * Resets the same CLICK flag that releaseClickLock resets; the two differ only by name.
     */
    public void releaseShareLock() {
        this.CLICK = true;
    }

    /**
     * Pauses playback and opens a confirmation dialog. Deletion runs only when the dialog calls
     * its listener, which passes null and 0 to deleteVideoFile; neither argument is read there.
     */
    public void onDeleteClick(View view) {
        if (this.CLICK) {
            this.CLICK = false;
            new Handler().postDelayed(new Runnable() {
                public final void run() {
                    AVECompressorPreview.this.releaseClickLock();
                }
            }, 600);
            if (videoView != null && videoView.isPlaying()) {

                videoView.pause();
                isPlaying = false;
            }


            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }

            DeleteDialogFragment fragment = new DeleteDialogFragment();
            fragment.setListener(() -> {
                deleteVideoFile(null,0); // Call the deletion logic
            });
            fragment.show(getSupportFragmentManager(), "DeleteDialogFragment");

        }


    }

    /**
     * Sends a video intent to one fixed package. The try block also covers getUriForFile, so a
     * provider configuration error ends in the generic toast. A missing target app raises
     * ActivityNotFoundException and gets its own message.
     */
    public void FbShare(View view) {
        if (this.CLICK) {
            this.CLICK = false;
            new Handler().postDelayed(new Runnable() {
                public final void run() {
                    AVECompressorPreview.this.releaseClickLock();
                }
            }, 600);
            if (videoView != null && videoView.isPlaying()) {

                videoView.pause();
                isPlaying = false;
            }


            // Besides showing the play icon, this restores the full paused layout.
            // shareViaChooser, onDeleteClick, shareToInstagram and shareToWhatsApp only show the
            // icon.
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
            }

            try {
// Get the video file URI
                File file = new File(video_path);
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);

// Create an Intent to send the video to Facebook
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);


                intent.setPackage("com.facebook.katana");

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

// Start the activity
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Facebook app not installed", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(this, "Error sharing video: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }


    }

    /**
     * Takes the same lock and pause steps as the other shares, but first checks that the file
     * exists and shows a toast if it does not. The URI is also attached as ClipData so the
     * read-grant flag covers it. If no activity in the fixed package accepts the intent, a toast
     * appears and a chooser starts from the same intent.
     */
    public void shareToInstagram(View view) {
        if (!this.CLICK) {
            return;
        }
        this.CLICK = false;
        new Handler().postDelayed(() -> releaseClickLock(), 600);
        if (videoView != null && videoView.isPlaying()) {

            videoView.pause();
            isPlaying = false;
        }


        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }
        File file = new File(video_path);
        if (file.exists()) {

            // Get content URI using FileProvider

            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
// Intent to share video
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setClipData(ClipData.newUri(getContentResolver(), "Video", uri));
// Specify Instagram package
            shareIntent.setPackage("com.instagram.android");

            try {
// Try to share to Instagram
                startActivity(shareIntent);
            } catch (ActivityNotFoundException ex) {
// If Instagram is not installed or cannot handle the intent,
// open a chooser.
                Toast.makeText(this, "Instagram not found or cannot share directly. Opening chooser.", Toast.LENGTH_LONG).show();
                startActivity(Intent.createChooser(shareIntent, "Share video to Instagram or other app"));
            }
        } else {
            Toast.makeText(this, "Video file not found.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tries two packages in turn. Besides the intent flag, it grants each package read access to
     * the URI explicitly with grantUriPermission before starting it. If the first package has no
     * matching activity, the intent is retargeted to the second, and only if that also fails is a
     * toast shown.
     */
    public void shareToWhatsApp(View view) {
        if (this.CLICK) {
            this.CLICK = false;
            new Handler().postDelayed(() -> releaseClickLock(), 600);
            if (videoView != null && videoView.isPlaying()) {

                videoView.pause();
                isPlaying = false;
            }


            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }
            File file = new File(video_path);
            if (!file.exists()) {
                Toast.makeText(this, "Video file not found.", Toast.LENGTH_SHORT).show();
                // Returning here leaves CLICK false; the delayed task posted above still resets it
                // after 600 ms.
                return;
            }

            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setPackage("com.whatsapp");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            shareIntent.setClipData(ClipData.newUri(getContentResolver(), "Video", uri));

            grantUriPermission("com.whatsapp", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                shareIntent.setPackage("com.whatsapp.w4b");
                grantUriPermission("com.whatsapp.w4b", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(shareIntent);
                } catch (ActivityNotFoundException eb) {
                    Toast.makeText(this, "Neither WhatsApp nor WhatsApp Business is installed.", Toast.LENGTH_SHORT).show();
                }
            }

        }

    }

    /**
     * Reports whether the package manager knows a package by asking for its info;
     * NameNotFoundException means absent.
     */
    private boolean isAppInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Checks resolveActivity before starting instead of catching ActivityNotFoundException, so a
     * missing target app gets a toast without an exception. Like FbShare, it restores the full
     * paused layout.
     */
    public void shareToImo(View view) {
        if (this.CLICK) {
            this.CLICK = false;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    releaseClickLock();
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
            File file = new File(video_path);
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);

// Create an Intent to share the video
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

// Set imo package name
            shareIntent.setPackage("com.imo.android.imoim");

// Grant temporary permission for the URI
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

// Check if imo is installed
            if (shareIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(shareIntent);
            } else {
                Toast.makeText(this, "imo is not installed.", Toast.LENGTH_SHORT).show();
            }


        }


    }

    /**
     * The more button goes straight to the system chooser.
     */
    private void showPopup(View v) {
        shareViaChooser(v);


    }

    public void releaseClickLock() {
        this.CLICK = true;
    }

    /**
     * Deletes the file if it exists and asks the media scanner to rescan the path, so the media
     * store can update its entry. The result of delete() is not checked. It always ends with
     * onBackPressed, which pauses and leaves the screen whether or not a file was removed.
     */
    public void deleteVideoFile(DialogInterface dialog,int which) {
        File fdelete = new File(video_path);
        if (fdelete.exists())
        {
            fdelete.delete();
            MediaScannerConnection.scanFile(this, new String[] { video_path },
                    null, null);

        }
        onBackPressed();

    }

    /**
     * Chooses between the AVEAppRater prompt and opening AVEMyCreation at tab 3, using counters
     * and timestamps from the "app_rater" preferences. A first-launch time of 0 shows the prompt.
     * Otherwise, once 86400000 ms (one day) have passed since the last launch time, the prompt
     * shows only while the launch and never counts are at most 1 and the rate count is at most 2.
     * Every other case opens the creation screen.
     */
    private void rateDialog() {

        SharedPreferences prefs = getSharedPreferences(
                "app_rater", MODE_PRIVATE);

        int total_launch_count = prefs.getInt("total_launch_count",
                1);
        int never_count = prefs.getInt("never_count",
                1);

        int rate_count = prefs.getInt("rate_count",
                1);
        Long first_launch_date_time = prefs.getLong(
                "first_launch_date_time", 0);
        Long launch_date_time = prefs.getLong("launch_date_time",
                0);
        if (first_launch_date_time == 0) {

            AVEAppRater.app_launched(AVECompressorPreview.this,
                    R.layout.movie_rate_us_layout, R.id.never, R.id.remindme,
                    R.id.rate_now);
        } else {

            // Wait at least one day since the last launch before opening

            if (System.currentTimeMillis() >= launch_date_time + (86400000)) {
                if (total_launch_count <= 1 && never_count <= 1
                        && rate_count <= 2) {
                    AVEAppRater.app_launched(AVECompressorPreview.this,
                            R.layout.movie_rate_us_layout, R.id.never, R.id.remindme,
                            R.id.rate_now);

                } else {

                    Intent in1 = new Intent(AVECompressorPreview.this,
                            AVEMyCreation.class);
                    in1.putExtra("TabPosition", 3);
                    // CLEAR_TOP finishes any activities above an existing AVEMyCreation in its
                    // task, so that screen is not stacked a second time.
                    in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in1);

                }

            } else {
                Intent in1 = new Intent(AVECompressorPreview.this,
                        AVEMyCreation.class);
                in1.putExtra("TabPosition", 3);
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in1);

            }

        }
    }


}
