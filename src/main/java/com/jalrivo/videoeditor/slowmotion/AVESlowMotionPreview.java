/*
 * Previews one saved file: a path ending in ".jpg" is shown as a still image, and any other path
 * is played as a video with a seek bar and elapsed and total time labels. A Handler loop copies
 * the playback position to the seek bar and label. Play, pause, completion and back each switch
 * the same views (play button, seek layout, text layout, share row) and the isPlaying flag. Share
 * buttons send ACTION_SEND intents that carry a FileProvider URI, and delete opens a dialog that
 * removes the file and leaves the screen. One CLICK flag debounces both share and delete taps and
 * is set back 600 ms later; onPause saves the position and onResume seeks back to it.
 */
package com.jalrivo.videoeditor.slowmotion;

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
import java.util.concurrent.TimeUnit;

public class AVESlowMotionPreview extends AppCompatActivity {
    /**
     * pauseDuration is a playback position in milliseconds. It starts at 500, matching the first
     * seek in onCreate, so the first onResume lands on the same frame; onPause overwrites it with
     * the current position for the next onResume.
     */
    private TextView startTime;    private int pauseDuration = 500;

    /**
     * Formats a duration as "MM:SS" by taking whole minutes, then the seconds left after those
     * minutes. For example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "02:05".
     * Minutes are not folded into hours, so 3725000 ms gives "62:05".
     */
    public static String formateMillisecond_for_duration(long milliseconds) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))
        );
    }    private Boolean isImage = false;
    ConstraintLayout rel_txt;
    RelativeLayout rel_whatsapp, rel_insta, rel_fb, rel_more, rel_share, rel_imo;
    ImageView img_dell;
    LinearLayout rel_seekbar;
    private RelativeLayout rel_play;
    private VideoView videoView;
    private String video_path;
    private SeekBar seekBar;
    private TextView endTime;
    private Runnable runnable_seekbar;
    private ImageView iv_play, iv_back;
    private ImageView imageView;
    private LinearLayout linearLayout;
    private Handler handler_seekbar;
    /**
     * CLICK is true while share and delete taps are accepted; every share method and
     * onDeleteClicked clear it, and a delayed post sets it back. Because the flag is shared, a
     * delete tap within 600 ms of a share tap is ignored. SUPER comes from the "super" intent
     * extra and picks the back path.
     */
    private Boolean CLICK = true, SUPER = false;
    /**
     * isPlaying tracks playback as this class started or stopped it, and togglePlayback branches
     * on it rather than asking the VideoView.
     */
    private Toolbar toolbar;    boolean isPlaying = false;

    @Override
    public void onBackPressed() {


        Log.d("dfkbjhdbjfgb", SUPER + "");
        // Both branches first pause a running video, stop the seek-bar loop and restore the paused
        // layout. The SUPER branch then passes back handling to the base class and its back
        // dispatcher, while the other branch ends the activity directly with finish().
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
        if (videoView != null) {
            // Restores the position stored by onPause, or 500 ms on first start, so the view shows
            // a frame instead of a blank surface.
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
        if (handler_seekbar != null) {
            // Stops the polling loop so it does not keep reading the player while the activity is
            // in the background.
            handler_seekbar.removeCallbacks(runnable_seekbar);
        }
        // Saved after the pause above so that onResume can seek back to exactly where playback
        // stopped.
        pauseDuration = videoView.getCurrentPosition();
        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_preview_video);
        // Edge-to-edge drawing puts content under the system bars, so the root view is padded by
        // the bar insets to keep controls clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        AdAdmob adAdmob = new AdAdmob(this);
        adAdmob.BannerAd(findViewById(R.id.banner), this);
        adAdmob.FullscreenAd(this);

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
        linearLayout = findViewById(R.id.seek_lay);
        // The path comes from the "VideoPath" extra; the File built from it in the next lines and
        // in every share and delete method needs this to be non-null.
        video_path = getIntent().getStringExtra("VideoPath");
        SUPER = getIntent().getBooleanExtra("super", false);
        rel_play = findViewById(R.id.rl_play);
        rel_play.setOnClickListener(v -> togglePlayback(v));


        // Image or video is chosen only by the file-name suffix, and the test is case-sensitive,
        // so "clip.JPG" takes the video branch.
        if (new File(video_path).getName().endsWith(".jpg")) {
            isImage = true;
            imageView.setImageURI(Uri.parse("file://" + video_path));
            linearLayout.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            iv_play.setVisibility(View.GONE);

            // rel_seekbar and linearLayout are found by the same id, so this reverses the GONE set
            // a few lines above and the seek layout ends up visible for images, with the share row
            // hidden.
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);
        } else {


            // Duration is only known once the player is prepared, so the seek-bar maximum and
            // end-time label are set in this callback rather than here.
            videoView.setOnPreparedListener(mp -> onVideoPrepared(mp));

            videoView.setVideoPath(video_path);
            // Seeking to 500 ms before playback makes the VideoView show a preview frame.
            videoView.seekTo(500);
            // The Handler and Runnable exist only for videos; togglePlayback returns early for
            // images because these stay null then.
            handler_seekbar = new Handler();
            runnable_seekbar = new Runnable() {
                @Override
                public void run() {

                    seekBar.setProgress(videoView.getCurrentPosition());
                    startTime.setText(formateMillisecond_for_duration(videoView.getCurrentPosition()));
                    // The runnable reposts itself after 1 ms, so it keeps polling until some path
                    // calls removeCallbacks.
                    handler_seekbar.postDelayed(this, 1);
                }
            };
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // setProgress from the polling loop also fires this callback with fromUser
                    // false; acting only on user drags keeps the loop from seeking the video back
                    // onto itself.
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

            // The play button always starts playback, while a tap on the wider play area toggles
            // between play and pause.
            iv_play.setOnClickListener(v -> startPlayback(v));

            videoView.setOnCompletionListener(mp -> onPlaybackCompleted(mp));
        }
        iv_back.setOnClickListener(v -> onBackClicked(v));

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

    public void togglePlayback(View view) {
        // An image has no player, Handler or Runnable, so a tap is ignored.
        if (isImage) {
            return;
        }
        if (isPlaying) {
            // Pause the video
            iv_play.setVisibility(View.VISIBLE);
            rel_seekbar.setVisibility(View.GONE);
            rel_txt.setVisibility(View.GONE);
            rel_share.setVisibility(View.VISIBLE);
            videoView.pause();
            handler_seekbar.removeCallbacks(runnable_seekbar);
            isPlaying = false;
        } else {
            // Start playing the video
            isPlaying = true;
            videoView.start();
            // Removing any queued run before posting keeps a single polling loop even when start
            // is requested twice.
            handler_seekbar.removeCallbacks(runnable_seekbar);
            handler_seekbar.postDelayed(runnable_seekbar, 1);
            iv_play.setVisibility(View.GONE);
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);
        }
    }

    public void onVideoPrepared(MediaPlayer mp) {
        // Seek-bar progress is measured in milliseconds, so the maximum is the duration and
        // progress maps straight onto seekTo.
        seekBar.setMax(videoView.getDuration());
        endTime.setText(formateMillisecond_for_duration(videoView.getDuration()));
    }

    public void startPlayback(View view) {
        // Same start sequence as the play branch of togglePlayback: flag, player, one polling
        // loop, then the playing layout.
        isPlaying = true;
        videoView.start();
        handler_seekbar.removeCallbacks(runnable_seekbar);
        handler_seekbar.postDelayed(runnable_seekbar, 1);
        iv_play.setVisibility(View.GONE);
        rel_seekbar.setVisibility(View.VISIBLE);
        rel_txt.setVisibility(View.VISIBLE);
        rel_share.setVisibility(View.GONE);
    }

    public void onPlaybackCompleted(MediaPlayer mp) {
        iv_play.setVisibility(View.VISIBLE);
        rel_seekbar.setVisibility(View.GONE);
        rel_txt.setVisibility(View.GONE);
        rel_share.setVisibility(View.VISIBLE);
        // The loop is stopped before the reset so it cannot overwrite the zeroed seek bar and
        // label.
        handler_seekbar.removeCallbacks(runnable_seekbar);
        isPlaying = false;
        // The player goes back to the 500 ms preview frame while the seek bar and label show zero;
        // the next polling run after play brings them back in step.
        videoView.seekTo(500);
        seekBar.setProgress(0);
        startTime.setText("00:00");
    }

    public void onBackClicked(View view) {
        onBackPressed();
    }




    public void shareViaChooser(View view) {
        if (CLICK) {
            // Taps are blocked until reenableShareClick runs 600 ms later, so a quick double tap
            // sends one intent.
            CLICK = false;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reenableShareClick();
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

            // The authority is the package name plus ".provider", which has to match a
            // FileProvider declared for the app; FileProvider throws IllegalArgumentException when
            // the file lies outside its configured paths.
            Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(video_path));
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            // The MIME type follows the image-or-video choice made in onCreate.
            if (isImage) {
                shareIntent.setType("image/*"); // Set MIME type for images

            } else {
                shareIntent.setType("video/*"); // Set MIME type for videos

            }
            // The receiving app reads the file through the content URI, so it needs this temporary
            // read grant.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Wrapping the intent in a chooser lets the user pick any app that accepts the type.
            startActivity(Intent.createChooser(shareIntent, "Share via..."));
        }
    }

    public void FbShare(View view) {
        if (CLICK) {
            CLICK = false;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reenableShareClick();
                }
            }, 600);

            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
                // These view changes run only when iv_play is non-null, and they restore the
                // paused layout as togglePlayback does.
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
            }
            try {
                File videoFile = new File(video_path); // Path of your video file

                // Get URI using FileProvider
                Uri videoUri = FileProvider.getUriForFile(
                        this,
                        getPackageName() + ".provider",
                        videoFile);

                // Create ACTION_SEND intent
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*"); // Set the MIME type for video
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri); // Attach the video URI
                shareIntent.setPackage("com.facebook.katana"); // Target Facebook app
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // Start the share activity
                startActivity(shareIntent);

            } catch (ActivityNotFoundException e) {
                // Thrown by startActivity when no activity in the set package handles the intent.
                Toast.makeText(this, "Facebook app not installed", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Catches other failures here, such as the FileProvider lookup, and shows the
                // exception message instead of crashing.
                Toast.makeText(this, "Error sharing video: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void shareToInstagram(View view) {
        if (!CLICK) {
            return;
        }

        // The re-enable post is queued before the file check, so the early return below still
        // leaves taps enabled again after 600 ms.
        CLICK = false; // Disable further clicks temporarily

        // Re-enable click after a short delay
        new Handler().postDelayed(this::reenableShareClick, 600);

        // Handle video playback state
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            isPlaying = false;
        }
        if (iv_play != null) {
            iv_play.setVisibility(View.VISIBLE);
        }

        // Get the video file
        File videoFile = new File(video_path);

        // Checked before building the URI so a deleted file gives a message rather than a failed
        // share.
        if (!videoFile.exists()) {
            Toast.makeText(this, "Video file not found.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Get the URI using FileProvider
        Uri videoUri = FileProvider.getUriForFile(
                this,
                getPackageName() + ".provider",
                videoFile
        );

        // Create the share intent
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*"); // Specify the MIME type for the video
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri); // Add the URI of the video
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Grant temporary read access

        // Explicitly target Instagram and set ClipData
        shareIntent.setClipData(ClipData.newUri(getContentResolver(), "Video", videoUri));
        // ClipData carries the URI next to EXTRA_STREAM so the read grant flag applies to it when
        // the target app is started.
        shareIntent.setPackage("com.instagram.android"); // Target Instagram app

        // Attempt to share
        try {
            startActivity(shareIntent); // Directly share to Instagram
        } catch (ActivityNotFoundException e) {
            // Fallback to the chooser if Instagram is not installed or the target share is unavailable
            Toast.makeText(this, "Instagram not found or cannot share directly. Opening chooser.", Toast.LENGTH_LONG).show();

            // Show the Android Chooser dialog
            Intent chooser = Intent.createChooser(shareIntent, "Share video to Instagram or other app");
            // When the set package cannot take the intent, the same intent is offered through a
            // chooser.
            startActivity(chooser);
        }
    }

    public void shareToWhatsApp(View view) {
        if (CLICK) {
            CLICK = false;

            // Re-enable the click after 600ms to prevent multiple rapid clicks
            new Handler().postDelayed(this::reenableShareClick, 600);

            // Pause the video if it's currently playing
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }

            // Check if the video file exists
            File videoFile = new File(video_path);

            if (!videoFile.exists()) {
                Toast.makeText(this, "Video file not found.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Get the URI using FileProvider
            Uri videoUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".provider",
                    videoFile
            );

            // Create the share intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*"); // Specify the MIME type for the video
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri); // Add the URI of the video
            // Tries the main package first; the catch below retries with the second package before
            // giving up.
            shareIntent.setPackage("com.whatsapp"); // Ensure you're targeting WhatsApp
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Grant temporary read access to the video

            // Set ClipData to ensure permission is granted
            shareIntent.setClipData(ClipData.newUri(getContentResolver(), "Video", videoUri));

            // Grant URI permissions explicitly
            grantUriPermission("com.whatsapp", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Try to start the activity for WhatsApp (normal or business)
            try {
                startActivity(shareIntent); // Try sharing via WhatsApp
            } catch (ActivityNotFoundException e) {
                // If WhatsApp is not found, try WhatsApp Business
                shareIntent.setPackage("com.whatsapp.w4b"); // WhatsApp Business package
                // The retry needs its own grant because the earlier grant named only the first
                // package.
                grantUriPermission("com.whatsapp.w4b", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION); // Grant permissions for WhatsApp Business
                try {
                    startActivity(shareIntent); // Try sharing via WhatsApp Business
                } catch (ActivityNotFoundException e1) {
                    // If neither WhatsApp nor WhatsApp Business is found, show a message
                    Toast.makeText(this, "Neither WhatsApp nor WhatsApp Business is installed.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    // Method to check if an app with the given package name is installed
    private boolean isAppInstalled(PackageManager pm, String packageName) {
        // getPackageInfo throws NameNotFoundException when the package is absent, so returning
        // normally means it is installed.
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
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reenableShareClick();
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
                // Restores the paused layout only when iv_play is non-null, as FbShare does.
                rel_share.setVisibility(View.VISIBLE);
            }
            // Create a URI for the video using FileProvider
            File videoFile = new File(video_path); // Path of your video file
            Uri videoUri = FileProvider.getUriForFile(
                    AVESlowMotionPreview.this,
                    getPackageName() + ".provider",
                    videoFile);

            // Create ACTION_SEND intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*"); // Set the MIME type for the video
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri); // Attach video URI
            // Explicitly target imo app
            shareIntent.setPackage("com.imo.android.imoim");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Check if IMO app is installed
            if (shareIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(shareIntent);
            } else {
                Toast.makeText(AVESlowMotionPreview.this, "imo is not installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showPopup(View view) {
        // The more-options button opens the general chooser share.
        shareViaChooser(view);
    }

    /**
     * Run by the delayed posts in the share methods to accept taps again.
     */
    public void reenableShareClick() {
        CLICK = true;
    }


    public void onDeleteClicked(View view) {
        if (CLICK) {
            CLICK = false;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reenableDeleteClick();
                }
            }, 600);

            // Playback is paused so the video is not running behind the confirmation dialog.
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }
            DeleteDialogFragment dialog = new DeleteDialogFragment();
            // The dialog callback passes null and 0, and confirmDelete reads neither argument.
            dialog.setListener(() -> confirmDelete(null, 0));
            dialog.show(getSupportFragmentManager(), "DeleteDialogFragment");
        }
    }


    /**
     * Sets the same shared CLICK flag as reenableShareClick, so it also unblocks share taps.
     */
    public void reenableDeleteClick() {
        CLICK = true;
    }


    public void confirmDelete(DialogInterface dialog, int which) {
        File file = new File(video_path);
        // The media scan runs only after a delete, so indexes drop the removed file; back is taken
        // whether or not the file existed.
        if (file.exists()) {
            file.delete();
            MediaScannerConnection.scanFile(this, new String[]{video_path}, null, null);
        }

        // Return to the previous activity
        onBackPressed();
    }

    private void rateDialog() {
        // Counters default to 1 and timestamps to 0 when nothing has been stored yet.
        SharedPreferences AppRater_results_Preference = getSharedPreferences("app_rater", MODE_PRIVATE);
        int total_launch_count = AppRater_results_Preference.getInt("total_launch_count", 1);
        int never_count = AppRater_results_Preference.getInt("never_count", 1);
        int rate_count = AppRater_results_Preference.getInt("rate_count", 1);
        Long first_launch_date_time = AppRater_results_Preference.getLong("first_launch_date_time", 0L);
        Long launch_date_time = AppRater_results_Preference.getLong("launch_date_time", 0L);
        // A first-launch time of 0 means none was ever stored, so the rating prompt is shown.
        if (first_launch_date_time == 0L) {
            AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        } else if (System.currentTimeMillis() >= launch_date_time + (24 * 60 * 60 * 1000) && total_launch_count <= 1 && never_count <= 1 && rate_count <= 2) {
            AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        } else {
            Intent intent = new Intent(this, AVEMyCreation.class);
            intent.putExtra("TabPosition", 8);
            // CLEAR_TOP removes activities above an existing AVEMyCreation instead of stacking
            // another copy on top of them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
}
