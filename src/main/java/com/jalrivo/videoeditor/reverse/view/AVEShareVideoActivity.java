/*
 * Shows a video or `.jpg` image whose path arrives in the launching intent, plays the video with a
 * seekbar and elapsed/total time labels, and offers sharing, deletion and back navigation.
 * onCreate picks image or video mode from the file suffix and wires every button. Only the video
 * branch builds the seekbar handler and runnable, so every playback method depends on that branch
 * having run. isPlaying links the play, pause, completion and lifecycle paths, because the seekbar
 * runnable re-posts only while it is true. CLICK is one latch shared by all share and delete
 * buttons: a tap clears it, and a runnable restores it 600 ms later.
 */
package com.jalrivo.videoeditor.reverse.view;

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
import android.widget.FrameLayout;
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

    ImageView img_dell;
    private VideoView videoView;
    LinearLayout rel_seekbar;
    ConstraintLayout rel_txt;
    private ImageView iv_back, iv_play;
    private FrameLayout adContainerView;
    /**
     * True only between a start call and the next pause or completion path; the seekbar runnable
     * checks it to decide whether to keep re-posting.
     */
    private boolean isPlaying = false;
    RelativeLayout rel_share, rel_fb, rel_insta, rel_whatsapp, rel_imo, rel_more;
    /**
     * Minutes are not wrapped at 60 and seconds are the remainder after whole minutes. For
     * example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "02:05". 3725000 ms gives
     * "62:05".
     */
    public static String formateMillisecond_for_duration(long j) {
        return String.format("%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(j)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j)))});
    }
    private SeekBar seekBar;
    private TextView startTime;
    private TextView endTime;
    private String video_path;
    private Handler handler_seekbar;
    private Runnable runnable_seekbar;


    private LinearLayout linearLayout;
    private ImageView imageView;
    /**
     * Holds the position in ms to restore in onResume. It starts at 500 to match the initial seek
     * in onCreate, and onPause overwrites it with the player's current position.
     */
    private int pauseDuration = 500;

    /**
     * Set in onCreate when the path ends in `.jpg`; togglePlayback uses it to ignore taps, and
     * shareViaChooser uses it to pick the MIME type.
     */
    private Boolean isImage = false;
    /**
     * Debounce latch shared by the share and delete handlers, so a tap on any of them blocks all
     * of them until the 600 ms reset runs.
     */
    private Boolean CLICK = true;
    /**
     * Read from the "super" intent extra; it decides whether back goes through the superclass
     * handler or straight to finish().
     */
    private Boolean SUPER = false;
    private Toolbar toolbar;

    @Override
    public void onBackPressed() {
        Log.d("dfkbjhdbjfgb", SUPER + "");
        // Both branches pause playback and stop the seekbar loop first. In image mode the video
        // never starts, so isPlaying() is false and the null handler is never touched.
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
            // The two branches differ only in this call: the superclass back handling versus
            // finish() below.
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
        if (videoView != null) {
            // Restores the last position saved by onPause, or 500 ms on the first resume, so the
            // view shows a frame instead of a blank surface.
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
        // Saved after pausing so onResume can seek back to the same spot.
        pauseDuration = videoView.getCurrentPosition();
        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle splash) {
        super.onCreate(splash);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_preview_video);
        // With edge-to-edge enabled, the root view is padded by the system bar insets so content
        // is not drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // The banner container and this activity are handed to AdAdmob; what it loads is decided
        // there.
        AdAdmob admob = new AdAdmob(this);
        admob.BannerAd(findViewById(R.id.banner), this);
        admob.FullscreenAd(this);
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
        // Looks up the same seek_lay id as rel_seekbar, so both fields refer to one view.
        linearLayout = findViewById(R.id.seek_lay);
        video_path = getIntent().getStringExtra("VideoPath");
        // The "VideoPath" extra must be present, because new File(null) below throws a
        // NullPointerException.
        SUPER = getIntent().getBooleanExtra("super", false);
        rel_play = findViewById(R.id.rl_play);
        rel_play.setOnClickListener(this::togglePlayback);
        File file = new File(video_path);
        // The suffix check is case-sensitive, so only a lowercase `.jpg` ending selects image
        // mode; everything else is treated as video.
        if (file.getName().endsWith(".jpg")) {
            isImage = true;
            imageView.setImageURI(Uri.parse("file://" + video_path));
            linearLayout.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            iv_play.setVisibility(View.GONE);
            // linearLayout and rel_seekbar are the same view, so this later VISIBLE overrides the
            // GONE set two lines above.
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);
        } else {
            // The seekbar max and total time can only be set once the player knows the duration,
            // so they are set in the prepared callback.
            videoView.setOnPreparedListener(mp -> onVideoPrepared(mp));

            videoView.setVideoPath(video_path);
            // Starts from the 500 ms position, which matches the initial pauseDuration and the
            // reset in onPlaybackCompleted.
            videoView.seekTo(500);
            handler_seekbar = new Handler();
            runnable_seekbar = new Runnable() {
                @Override
                public void run() {
                    // Re-posts itself every 1 ms while playing. Seekbar progress is in
                    // milliseconds because its max is the video duration. The loop stops once a
                    // pause path clears isPlaying.
                    seekBar.setProgress(videoView.getCurrentPosition());
                    startTime.setText(formateMillisecond_for_duration(videoView.getCurrentPosition()));
                    if (isPlaying) {
                        handler_seekbar.postDelayed(this, 1);
                    }
                }
            };
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags seek the player. Programmatic setProgress calls from the
                    // runnable also fire this callback, and seeking on those would feed back into
                    // playback.
                    if (fromUser) {
                        videoView.seekTo(progress);
                        startTime.setText(formateMillisecond_for_duration(progress));
                    }
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            // Unlike togglePlayback, this starts playback without checking isPlaying.
            iv_play.setOnClickListener(v -> startPlayback(v));

            videoView.setOnCompletionListener(mp -> onPlaybackCompleted(mp));
        }
        iv_back.setOnClickListener(v -> onBackButtonClick(v));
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
            public void onClick(View view) {
                onDeleteClick(view);
            }
        });
    }

    private RelativeLayout rel_play;

    public void togglePlayback(View view) {
        // Image mode never creates handler_seekbar, so the early return keeps the calls below from
        // running on null.
        if (isImage) {
            return;
        }
        // Pausing hides the seekbar and time rows and shows the share row. Playing does the
        // reverse, so the share buttons are visible only while paused.
        if (isPlaying) {
            iv_play.setVisibility(View.VISIBLE);
            rel_seekbar.setVisibility(View.GONE);
            rel_txt.setVisibility(View.GONE);
            rel_share.setVisibility(View.VISIBLE);
            videoView.pause();
            handler_seekbar.removeCallbacks(runnable_seekbar);
            isPlaying = false;
        } else {
            // isPlaying is set before the first post so the runnable's first check keeps the loop
            // going.
            isPlaying = true;
            videoView.start();
            handler_seekbar.postDelayed(runnable_seekbar, 1);
            iv_play.setVisibility(View.GONE);
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);
        }
    }

    public void onVideoPrepared(MediaPlayer mediaPlayer) {
        // Both max and end label use the duration in ms, which keeps seekbar progress values equal
        // to player positions.
        seekBar.setMax(videoView.getDuration());
        endTime.setText(formateMillisecond_for_duration(videoView.getDuration()));
    }

    public void startPlayback(View view) {
        // Same start sequence as the playing branch of togglePlayback.
        isPlaying = true;
        videoView.start();
        handler_seekbar.postDelayed(runnable_seekbar, 1);
        iv_play.setVisibility(View.GONE);
        rel_seekbar.setVisibility(View.VISIBLE);
        rel_txt.setVisibility(View.VISIBLE);
        rel_share.setVisibility(View.GONE);
    }

    public void onPlaybackCompleted(MediaPlayer mediaPlayer) {
        iv_play.setVisibility(View.VISIBLE);
        rel_seekbar.setVisibility(View.GONE);
        rel_txt.setVisibility(View.GONE);
        rel_share.setVisibility(View.VISIBLE);
        handler_seekbar.removeCallbacks(runnable_seekbar);
        isPlaying = false;
        // Rewinds to the 500 ms frame, but the seekbar and start label show 0 and "00:00" rather
        // than that position.
        videoView.seekTo(500);
        seekBar.setProgress(0);
        startTime.setText("00:00");
    }

    public void onBackButtonClick(View view) {
        onBackPressed();
    }


    public void shareViaChooser(View view) {
        // Ignores taps while CLICK is false; the posted runnable sets it back after 600 ms whether
        // or not sharing succeeds.
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    allowShareClicks();
                }
            }, 600);
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            ImageView imageView = iv_play;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            // The authority is the package name plus ".provider", so a FileProvider with that
            // authority must be declared and must cover the file's directory, or getUriForFile
            // throws IllegalArgumentException.
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(video_path)));
            if (isImage) {
                intent.setType("image/*");
            } else {
                intent.setType("video/*");
            }
            // Without this flag the receiving app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Share via..."));
        }
    }

    public void FbShare(View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    allowShareClicks();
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

            // URI creation is inside the try, so a path not covered by the provider lands in the
            // generic catch and shows the exception message.
            try {
                File file = new File(video_path);
                Uri savedUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, savedUri);
                shareIntent.setPackage("com.facebook.katana");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(shareIntent);

            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Facebook app not installed", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(this, "Error sharing video: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    public void shareToInstagram(View view) {
        if (!CLICK) return;
        CLICK = false;
        // Same 600 ms debounce as the other share handlers, written as a method reference.
        new Handler().postDelayed(this::allowShareClicks, 600);

        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            isPlaying = false;
        }
        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }

        File file = new File(video_path);
        // A missing file returns before any intent is built. CLICK still comes back through the
        // timer posted above.
        if (!file.exists()) {
            Toast.makeText(this, "Video file not found.", Toast.LENGTH_SHORT).show();
            return;
        }

        Uri videoUri = FileProvider.getUriForFile(
                this,
                getPackageName() + ".provider",
                file
        );

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // ClipData carries the URI as well as EXTRA_STREAM so the read grant applies to it.
        shareIntent.setClipData(ClipData.newUri(getContentResolver(), "Video", videoUri));

        shareIntent.setPackage("com.instagram.android");

        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Instagram not found or cannot share directly. Opening chooser.", Toast.LENGTH_LONG).show();
            // On failure, the same intent, package restriction still set, is wrapped in a chooser
            // instead of showing an error only.
            startActivity(Intent.createChooser(shareIntent, "Share video to Instagram or other app"));
        }
    }

    public void shareToWhatsApp(View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(this::allowShareClicks, 600);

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
                return;
            }

            Uri videoUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".provider",
                    file
            );

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            shareIntent.setPackage("com.whatsapp");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setClipData(ClipData.newUri(getContentResolver(), "Video", videoUri));
            // Grants read access directly to the target package in addition to the intent flag.
            grantUriPermission("com.whatsapp", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                // Retries once with the second package, granting it access as well, and shows a
                // toast only if both launches fail.
                shareIntent.setPackage("com.whatsapp.w4b");
                grantUriPermission("com.whatsapp.w4b", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(shareIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, "Neither WhatsApp nor WhatsApp Business is installed.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Reports whether a package is installed: true when getPackageInfo returns, false when it
     * throws NameNotFoundException.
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
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    allowShareClicks();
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
            Uri uri = FileProvider.getUriForFile(
                    AVEShareVideoActivity.this,
                    getPackageName() + ".provider",
                    file
            );

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setPackage("com.imo.android.imoim");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Checks for a handler before launching instead of catching ActivityNotFoundException
            // like the other share methods.
            if (shareIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(shareIntent);
            } else {
                Toast.makeText(AVEShareVideoActivity.this, "imo is not installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showPopup(View view) {
        // The "more" button reuses the chooser path, so it shares the same CLICK latch.
        shareViaChooser(view);
    }

    public void allowShareClicks() {
        // Runs from the handlers' delayed runnables to reopen the shared latch.
        CLICK = true;
    }

    public void onDeleteClick(View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    allowDeleteClicks();
                }
            }, 600);
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }

            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }
            DeleteDialogFragment dialogFragment = new DeleteDialogFragment();
            // The callback registered on the dialog deletes through deleteVideoFile; the null and
            // 0 arguments are not read there.
            dialogFragment.setListener(() -> {
                deleteVideoFile(null, 0);
            });
            dialogFragment.show(getSupportFragmentManager(), "DeleteDialogFragment");
        }
    }

    public void allowDeleteClicks() {
        // Resets the same CLICK flag as allowShareClicks, so the delete and share buttons unlock
        // together.
        CLICK = true;
    }

    public void deleteVideoFile(DialogInterface dialogInterface, int i) {
        File file = new File(video_path);
        // The result of delete() is not checked. The scan runs either way so the media index is
        // refreshed for that path.
        if (file.exists()) {
            file.delete();
            MediaScannerConnection.scanFile(this, new String[]{video_path}, null, null);
        }
        // Leaves the screen through the back logic even when no file existed, so SUPER still
        // decides between the superclass handler and finish().
        onBackPressed();
    }

    private void rateDialog() {
        SharedPreferences preferences = getSharedPreferences("app_rater", MODE_PRIVATE);
        // Counts default to 1 and timestamps to 0 when no value is stored, so a fresh preferences
        // file takes the first branch below.
        int totalLaunchCount = preferences.getInt("total_launch_count", 1);
        int neverCount = preferences.getInt("never_count", 1);
        int rateCount = preferences.getInt("rate_count", 1);
        Long firstLaunchDateTime = preferences.getLong("first_launch_date_time", 0L);
        Long launchDateTime = preferences.getLong("launch_date_time", 0L);
        if (firstLaunchDateTime == 0L) {
            AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        } else if (System.currentTimeMillis() < launchDateTime + 86400000 || totalLaunchCount > 1 || neverCount > 1 || rateCount > 2) {
            Intent intent = new Intent(this, AVEMyCreation.class);
            intent.putExtra("TabPosition", 12);
            // CLEAR_TOP with NEW_TASK brings AVEMyCreation to the front and removes activities
            // above it, this one included, when it is already in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        }
    }
}
