/*
 * Shows a saved video, or a ".jpg" image, from the path in the "VideoPath" extra and offers share
 * and delete actions on it. In video mode a VideoView plays the file while a Handler-driven
 * runnable copies the playback position into the seek bar and start-time label. The play overlay,
 * seek row, text area and share row swap visibility between playing and paused states. Each share
 * or delete action first pauses playback; the share actions build a content URI through the app's
 * FileProvider and start an ACTION_SEND intent, while delete asks for confirmation. A CLICK flag,
 * reset by a runnable posted 600 ms later, ignores repeat taps across all these buttons, and the
 * "super" extra decides how back closes the screen.
 */
package com.jalrivo.videoeditor.trim.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import java.util.concurrent.TimeUnit;

public class AVEShareVideoActivity extends AppCompatActivity {

    private Toolbar toolbar;

    private ImageView iv_back;
    /**
     * Absolute file path from the "VideoPath" extra, read by the image/video decision and by every
     * share and delete action; a missing extra makes new File throw a NullPointerException in
     * onCreate.
     */
    private String video_path;

    LinearLayout rel_seekbar;

    private VideoView videoView;

    private SeekBar seekBar;

    private ImageView iv_play;

    private TextView startTime;

    private TextView endTime;

    /**
     * True only between a start and the next pause or completion; the rl_play tap uses it to
     * toggle.
     */
    private boolean isPlaying = false;
    /**
     * Created only in the video branch, so it stays null in image mode; the null checks around it
     * cover that case.
     */
    private Handler handler_seekbar;

    private Runnable runnable_seekbar;

    RelativeLayout rel_share, rel_fb, rel_insta, rel_whatsapp, rel_imo, rel_more;

    ImageView img_dell;
    /**
     * Position in milliseconds to seek to on resume. It starts at 500, so the first frame shown is
     * half a second in, and onPause overwrites it with the real position.
     */
    private int pauseDuration = 500;
    private ImageView imageView;
    private LinearLayout linearLayout;
    private Boolean isImage = false;
    /**
     * Tap gate shared by all share and delete buttons. Each action clears it on entry, and a
     * runnable posted 600 ms later sets it back, so taps inside that window do nothing.
     */
    private Boolean CLICK = true;

    ConstraintLayout rel_txt;
    private RelativeLayout rel_play;
    /**
     * Read from the "super" extra, default false; it only decides whether back uses the default
     * back handling or finish().
     */
    private Boolean SUPER = false;

    /**
     * Example: 125000 ms is 2 whole minutes, and 125 total seconds minus 120 leaves 5, giving
     * "02:05". Minutes are not wrapped at 60, so 3725000 ms gives "62:05".
     */
    public static String formateMillisecond_for_duration(long milliSeconds) {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(milliSeconds), TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds)));
    }

    @Override
    public void onBackPressed() {
        Log.d("dfkbjhdbjfgb", SUPER + "");
        // Both branches first stop playback and the position updater and restore the share row, so
        // nothing keeps ticking; they differ only in how the screen closes.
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


    @Override
    protected void onResume() {
        super.onResume();
        Log.d("PreViewBUG@#@#", "onResume");
        // Seeking without starting shows the saved frame as a still preview. The updater is not
        // restarted here, so playback resumes only on a tap.
        if (videoView != null) {
            videoView.seekTo(pauseDuration);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("PreViewBUG@#@#", "onPause");
        if (videoView != null) {
            videoView.pause();
            isPlaying = false;
        }
        // The updater reposts itself every millisecond, so it must be removed here or it keeps
        // polling the paused view.
        if (handler_seekbar != null) {
            handler_seekbar.removeCallbacks(runnable_seekbar);
        }
        // Saved so onResume can seek back to the same point.
        pauseDuration = videoView.getCurrentPosition();
        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_preview_video);

        // Pads the root view by the system bar insets so content is not drawn under the status and
        // navigation bars once EdgeToEdge is on. The insets are returned unconsumed so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        AdAdmob adm = new AdAdmob(this);
        RelativeLayout adContainer = findViewById(R.id.banner);
        adm.BannerAd(adContainer, this);
        adm.FullscreenAd(this);

        iv_back = findViewById(R.id.iv_back_prew);
        rel_share = findViewById(R.id.rel_share_video);
        rel_txt = findViewById(R.id.textView);

        rel_seekbar = findViewById(R.id.seek_lay);


        rel_fb = findViewById(R.id.rel_fb);
        rel_insta = findViewById(R.id.rel_insta);
        rel_whatsapp = findViewById(R.id.rel_whatsap);
        rel_imo = findViewById(R.id.rel_imo);
        rel_more = findViewById(R.id.iv_share_prew);

        iv_play = findViewById(R.id.iv_play_prew);
        seekBar = findViewById(R.id.seekbar_prew);
        videoView = findViewById(R.id.vv_prew);
        startTime = findViewById(R.id.start_time);
        endTime = findViewById(R.id.end_time);
        imageView = findViewById(R.id.image);
        // Looked up with the same id as rel_seekbar, so both fields refer to one view, and the
        // last visibility call on either decides what shows.
        linearLayout = findViewById(R.id.seek_lay);
        video_path = getIntent().getStringExtra("VideoPath");
        SUPER = getIntent().getBooleanExtra("super", false);
        rel_play = findViewById(R.id.rl_play);

        // Tapping the video area toggles play and pause. The handler calls are skipped when
        // handler_seekbar is null, as in image mode.
        rel_play.setOnClickListener(v -> {
            if (!isPlaying) {
                isPlaying = true;
                videoView.start();
                if (handler_seekbar != null) {
                    handler_seekbar.removeCallbacks(runnable_seekbar);
                    // Removing before posting keeps a single copy of the updater running; the 1 ms
                    // delay starts it almost at once.
                    handler_seekbar.postDelayed(runnable_seekbar, 1);
                }
                iv_play.setVisibility(View.GONE);
                rel_seekbar.setVisibility(View.VISIBLE);
                rel_txt.setVisibility(View.VISIBLE);
                rel_share.setVisibility(View.GONE);
            } else {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
                videoView.pause();
                if (handler_seekbar != null) {
                    handler_seekbar.removeCallbacks(runnable_seekbar);
                }
                isPlaying = false;
            }
        });

        File temp = new File(video_path);

        // The suffix check is case-sensitive, so a name ending in ".JPG" takes the video branch.
        if (temp.getName().endsWith(".jpg")) {
            isImage = true;
            imageView.setImageURI(Uri.parse("file://" + video_path));
            linearLayout.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            iv_play.setVisibility(View.GONE);
            // Image mode shows the seek row and text area and hides the share row, the same
            // arrangement as the playing state.
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);


        } else {

            // Registered before setVideoPath so it is in place when preparation finishes. The seek
            // bar max becomes the duration in milliseconds, so progress values are positions in
            // ms.
            videoView.setOnPreparedListener(mediaPlayer -> {
                seekBar.setMax(videoView.getDuration());
                endTime.setText(formateMillisecond_for_duration(videoView.getDuration()));
            });
            videoView.setVideoPath(video_path);
            // Shows the frame at pauseDuration, 500 ms on first open, without playing.
            videoView.seekTo(pauseDuration);

            // The no-argument Handler binds to the looper of the thread running onCreate, the main
            // thread, so the runnable may update views.
            handler_seekbar = new Handler();
            runnable_seekbar = new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    seekBar.setProgress(videoView.getCurrentPosition());
                    startTime.setText(formateMillisecond_for_duration(videoView.getCurrentPosition()));
                    // Reposts itself with a 1 ms delay, forming a loop that stops only when
                    // removeCallbacks is called.
                    handler_seekbar.postDelayed(this, 1);
                }
            };

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags seek. Progress set by the updater also fires this callback
                    // with fromUser false; seeking then would move the video to each polled
                    // position.
                    if (fromUser) {
                        videoView.seekTo(progress);
                        startTime.setText(formateMillisecond_for_duration(progress));
                    }

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // Unlike rel_play, this listener calls handler_seekbar directly; that works because
            // the listener is attached only in the video branch, where the handler exists.
            iv_play.setOnClickListener(v -> {

                isPlaying = true;
                videoView.start();
                handler_seekbar.removeCallbacks(runnable_seekbar);
                handler_seekbar.postDelayed(runnable_seekbar, 1);
                iv_play.setVisibility(View.GONE);
                rel_seekbar.setVisibility(View.VISIBLE);
                rel_txt.setVisibility(View.VISIBLE);
                rel_share.setVisibility(View.GONE);
            });
            // Stops the updater, rewinds to the 500 ms preview frame, and resets the progress to 0
            // and the label to "00:00".
            videoView.setOnCompletionListener(mp -> {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
                handler_seekbar.removeCallbacks(runnable_seekbar);
                isPlaying = false;
                videoView.seekTo(500);
                seekBar.setProgress(0);
                startTime.setText("00:00");
            });
        }

        // Sends the on-screen back icon through the same logic as the system back key.
        iv_back.setOnClickListener(view -> onBackPressed());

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

        img_dell = findViewById(R.id.iv_del);
        img_dell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClicked(v);
            }
        });

    }


    /**
     * Uses the authority package name plus ".provider" for the content URI. getUriForFile throws
     * IllegalArgumentException when the file is outside the provider's configured paths, and the
     * generic catch shows that as a toast.
     */
    public void FbShare(final View view) {
        if (CLICK) {
            CLICK = false;
            // The unlock runs after 600 ms whatever happens to the share below.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    unlockClicks();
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


            try {
                File shareFile = new File(video_path);//your path of image or video
                Uri uri1 = FileProvider.getUriForFile(
                        AVEShareVideoActivity.this,
                        getPackageName() + ".provider", shareFile);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri1);
                intent.setPackage("com.facebook.katana");
                // The read grant lets the receiving app open the content URI without needing its
                // own storage access.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Toast.makeText(AVEShareVideoActivity.this, "Facebook app not installed", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(AVEShareVideoActivity.this, "Error sharing video: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    public void shareToInstagram(View view) {
        if (!CLICK) return;
        CLICK = false;
        new Handler().postDelayed(() -> unlockClicks(), 600);

        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            isPlaying = false;
        }
        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }

        File videoFile = new File(video_path);
        // The unlock was already posted above, so returning here still re-enables taps after 600
        // ms.
        if (!videoFile.exists()) {
            Toast.makeText(this, "Video file not found.", Toast.LENGTH_SHORT).show();
            return;
        }

        Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile);
        Intent instagramIntent = new Intent(Intent.ACTION_SEND);
        instagramIntent.setType("video/*");
        instagramIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // ClipData carries the same URI, so the read grant flag applies to it as well as to
        // EXTRA_STREAM.
        instagramIntent.setClipData(android.content.ClipData.newUri(getContentResolver(), "Video", videoUri));
        instagramIntent.setPackage("com.instagram.android");

        try {
            startActivity(instagramIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Instagram not found or cannot share directly. Opening chooser.", Toast.LENGTH_LONG).show();
            startActivity(Intent.createChooser(instagramIntent, "Share video to Instagram or other app"));
        }


    }

    /**
     * Tries one pinned package and, if startActivity throws, a second one. Each gets read access
     * both through the intent flag and through an explicit grantUriPermission call.
     */
    public void shareToWhatsApp(View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(() -> unlockClicks(), 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }

            File videoFile = new File(video_path);
            if (!videoFile.exists()) {
                Toast.makeText(this, "Video file not found.", Toast.LENGTH_SHORT).show();
                return;
            }

            Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile);
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("video/*");
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            whatsappIntent.setClipData(android.content.ClipData.newUri(getContentResolver(), "Video", videoUri));

            // Grant URI permissions for WhatsApp
            grantUriPermission("com.whatsapp", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                startActivity(whatsappIntent);
            } catch (ActivityNotFoundException e) {
                // Reuses the same intent with only the target package changed, so the type,
                // stream, flags and ClipData carry over.
                whatsappIntent.setPackage("com.whatsapp.w4b"); // Try WhatsApp Business
                grantUriPermission("com.whatsapp.w4b", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(whatsappIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, "Neither WhatsApp nor WhatsApp Business is installed.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Returns true when the package manager has info for the name and false on
     * NameNotFoundException; flags 0 asks for no extra details.
     */
    private boolean isAppInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    public void shareToImo(final View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    unlockClicks();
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


            Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile);


            Intent imoIntent = new Intent(Intent.ACTION_SEND);
            imoIntent.setType("video/*");
            imoIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            imoIntent.setPackage("com.imo.android.imoim");
            imoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


            if (imoIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(imoIntent);
            } else {
                Toast.makeText(this, "imo is not installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * The "more" button goes straight to the generic chooser.
     */
    private void showPopup(final View v) {
        shareGeneric(v);
    }

   /**
    * Run by the 600 ms runnables that each share method posts.
    */
   public void unlockClicks() {
        CLICK = true;
    }


    /**
     * Not pinned to a package, so the system chooser lists every app that accepts the stream. The
     * MIME type follows isImage, so a ".jpg" is offered to image handlers.
     */
    public void shareGeneric(View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    unlockClicks();
                }
            }, 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(video_path)));

            if (isImage) {
                shareIntent.setType("image/*");
            } else {
                shareIntent.setType("video/*");
            }
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share via..."));
        }
    }


    /**
     * Deletion happens only through the dialog's listener. It passes null and 0 because
     * deleteVideoFile does not read its arguments.
     */
    public void onDeleteClicked(final View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    unlockClicksAfterDelete();
                }
            }, 600);


            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }
            DeleteDialogFragment dialog = new DeleteDialogFragment();
            dialog.setListener(() -> deleteVideoFile(null, 0));
            dialog.show(getSupportFragmentManager(), "DeleteDialogFragment");


        }
    }

    /**
     * Same effect as unlockClicks; posted by the delete path.
     */
    public void unlockClicksAfterDelete() {
        CLICK = true;
    }


    /**
     * When the file exists, deletes it and asks the media scanner to rescan the path so the media
     * store can update its entry. It then leaves through onBackPressed, so the SUPER rule applies.
     * A missing file only leaves.
     */
    public void deleteVideoFile(DialogInterface dialog, int which) {
        File file = new File(video_path);
        if (file.exists()) {
            file.delete();
            MediaScannerConnection.scanFile(AVEShareVideoActivity.this, new String[]{video_path}, null, null);
        }

        onBackPressed();


    }

    private void rateDialog() {
        // The count defaults of 1 mean keys never written still pass the "<= 1" tests below.
        SharedPreferences sharedPreferences = getSharedPreferences("app_rater", MODE_PRIVATE);
        int total_launch_count = sharedPreferences.getInt("total_launch_count", 1);
        int never_count = sharedPreferences.getInt("never_count", 1);
        int rate_count = sharedPreferences.getInt("rate_count", 1);
        Long long_first_launch_date_time = sharedPreferences.getLong("first_launch_date_time", 0);
        Long long_launch_date_time = sharedPreferences.getLong("launch_date_time", 0);
        // A first-launch time of 0, meaning none was stored, always shows the rate prompt.
        if (long_first_launch_date_time == 0) {
            AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        } else if (System.currentTimeMillis() >= long_launch_date_time + (1 * 24 * 60 * 60 * 1000) && total_launch_count <= 1 && never_count <= 1 && rate_count <= 2) {
            AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        } else {
            // Otherwise opens AVEMyCreation on tab position 10. With CLEAR_TOP, an instance
            // already in the task is brought forward and the activities above it are closed.
            Intent a = new Intent(this, AVEMyCreation.class);
            a.putExtra("TabPosition", 10);
            a.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(a);
        }
    }

}
