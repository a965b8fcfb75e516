/*
 * Previews one saved result chosen by the "VideoPath" intent extra: a path ending in ".jpg" is
 * shown as a still image, and any other path is loaded into a VideoView with a play button, a seek
 * bar and elapsed and total time labels. In video mode a Handler-posted Runnable drives the seek
 * bar while playing; togglePlayback, completion, back and onPause stop it and return to the paused
 * layout. The share and delete buttons hand the file out through a FileProvider URI and share one
 * CLICK flag that locks all of them for 600 ms after a tap. Deleting goes through a confirmation
 * dialog, removes the file, rescans its path and then leaves the screen the way the back button
 * does.
 */
package com.jalrivo.videoeditor.photoextractor;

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
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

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

public class AVEPhotoExtractorPreview extends AppCompatActivity {
    private VideoView videoView;
    private ImageView iv_back;
    /**
     * Visibility follows two states: while playing, the seek row and rel_txt are shown and
     * rel_share is hidden; when paused or finished, the play button and rel_share come back and
     * the other two are hidden.
     */
    RelativeLayout rel_share,rel_fb,rel_insta,rel_whatsapp,rel_imo,rel_more;
    ConstraintLayout rel_txt;
    LinearLayout rel_seekbar;
    private TextView startTime, endTime;
    private SeekBar seekBar;
    private ImageView iv_play;
    ImageView img_dell;

    /**
     * Created only in video mode, so in image mode it stays null; the seek-bar runnable reposts
     * itself through it.
     */
    private Handler handler_seekbar;
    private Runnable runnable_seekbar;
    private Toolbar toolbar;

    /**
     * Records whether this screen last started or paused the player; togglePlayback reads this
     * flag instead of asking the VideoView.
     */
    private boolean isPlaying = false;

    private String video_path;

    /**
     * Playback position in milliseconds, saved by onPause and restored by onResume; its starting
     * value of 500 matches the first-frame seek in onCreate, so the first resume lands on the same
     * frame.
     */
    private int pauseDuration = 500;
    private ImageView imageView;
    private LinearLayout linearLayout;
    /**
     * Set once in onCreate from the file name; only shareGeneric reads it, to pick the MIME type.
     */
    private Boolean isImage = false;
    /**
     * Shared debounce flag: every share button and the delete button return early while it is
     * false, and a 600 ms timer sets it back to true.
     */
    private Boolean CLICK = true;
    /**
     * Copied from the boolean extra "super", which is false when absent; it only decides how
     * onBackPressed leaves the screen.
     */
    private Boolean SUPER = false;

    public AVEPhotoExtractorPreview() {
    }

    /**
     * Builds mm:ss from the whole minutes, then the seconds left over after those minutes. For
     * 125000 ms that is 2 minutes and 125 - 120 = 5 seconds, giving "02:05". Minutes do not wrap
     * at an hour, so 3725000 ms gives "62:05".
     */
    public static String formateMillisecond_for_duration(long j) {
        return String.format("%02d:%02d", Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(j)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j))));
    }

    @Override
    public void onBackPressed() {
        Log.d("dfkbjhdbjfgb", "" + SUPER);
        // Both branches first pause a running video, stop the seek-bar updates and restore the
        // paused layout; they differ only in the exit. With SUPER set, the call goes through the
        // framework's default back handling; otherwise the activity finishes directly. In image
        // mode the video never plays, so the null handler is not touched.
        if (SUPER) {
            if (this.videoView != null && this.videoView.isPlaying()) {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
                this.videoView.pause();
                handler_seekbar.removeCallbacks(runnable_seekbar);
                isPlaying = false;
            }
            super.onBackPressed();
        } else {
            if (this.videoView != null && this.videoView.isPlaying()) {
                iv_play.setVisibility(View.VISIBLE);
                rel_seekbar.setVisibility(View.GONE);
                rel_txt.setVisibility(View.GONE);
                rel_share.setVisibility(View.VISIBLE);
                this.videoView.pause();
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
        // Moves the player back to the position saved in onPause, or to 500 ms on the first start;
        // it does not restart playback, so the user must tap play again.
        if (videoView != null) {
            videoView.seekTo(this.pauseDuration);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("PreViewBUG@#@#", "onPause");
        if (this.videoView != null) {
            this.videoView.pause();
            isPlaying = false;
        }
        if (this.handler_seekbar != null) {
            this.handler_seekbar.removeCallbacks(this.runnable_seekbar);
        }
        // Read after pausing, so the saved position is the frame playback stopped on.
        pauseDuration = this.videoView.getCurrentPosition();
        if (this.iv_play != null) {
            this.iv_play.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_preview_video);

        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars; returning the insets unchanged lets child views see them too.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        // Creates the ad helper, asks it to fill the R.id.banner container, and has it prepare a
        // full-screen ad for this activity.
        AdAdmob adAdmob = new AdAdmob(AVEPhotoExtractorPreview.this);
        RelativeLayout  SmallBanner = (RelativeLayout) findViewById(R.id.banner);
        adAdmob.BannerAd(SmallBanner, AVEPhotoExtractorPreview.this);
        adAdmob.FullscreenAd(AVEPhotoExtractorPreview.this);

        // Initialize UI components
        AVEPhotoExtractorPreview.this.iv_back = (ImageView) findViewById(R.id.iv_back_prew);
        AVEPhotoExtractorPreview.this.rel_share = (RelativeLayout) findViewById(R.id.rel_share_video);
        AVEPhotoExtractorPreview.this.rel_txt = (ConstraintLayout) findViewById(R.id.textView);
        AVEPhotoExtractorPreview.this.rel_seekbar = (LinearLayout) findViewById(R.id.seek_lay);
        AVEPhotoExtractorPreview.this.rel_fb = (RelativeLayout) findViewById(R.id.rel_fb);
        AVEPhotoExtractorPreview.this.rel_insta = (RelativeLayout) findViewById(R.id.rel_insta);
        AVEPhotoExtractorPreview.this.rel_whatsapp = (RelativeLayout) findViewById(R.id.rel_whatsap);
        AVEPhotoExtractorPreview.this.rel_imo = (RelativeLayout) findViewById(R.id.rel_imo);
        AVEPhotoExtractorPreview.this.rel_more = (RelativeLayout) findViewById(R.id.iv_share_prew);
        AVEPhotoExtractorPreview.this.iv_play = (ImageView) findViewById(R.id.iv_play_prew);
        AVEPhotoExtractorPreview.this.seekBar = (SeekBar) findViewById(R.id.seekbar_prew);
        AVEPhotoExtractorPreview.this.videoView = (VideoView) findViewById(R.id.vv_prew);
        AVEPhotoExtractorPreview.this.startTime = (TextView) findViewById(R.id.start_time);
        AVEPhotoExtractorPreview.this.endTime = (TextView) findViewById(R.id.end_time);
        AVEPhotoExtractorPreview.this.imageView = (ImageView) findViewById(R.id.image);
        // linearLayout and rel_seekbar are looked up from the same id, so both fields refer to the
        // one seek row.
        AVEPhotoExtractorPreview.this.linearLayout = (LinearLayout) findViewById(R.id.seek_lay);
        // The path extra is required: without it this is null, and the new File call on the next
        // line throws.
        this.video_path = getIntent().getStringExtra("VideoPath");
        SUPER = getIntent().getBooleanExtra("super", false);

        // Only a lowercase ".jpg" suffix selects image mode; any other name, such as ".png" or
        // ".JPG", goes to the video player.
        if (new File(this.video_path).getName().endsWith(".jpg")) {
            isImage = true;
            this.imageView.setImageURI(Uri.parse("file://" + video_path));
            this.linearLayout.setVisibility(View.GONE);
            this.videoView.setVisibility(View.GONE);
            this.iv_play.setVisibility(View.GONE);
            // A photo has no player: the seek row and the play control with its caption stay
            // hidden.
            findViewById(R.id.rl_play).setVisibility(View.GONE);
            // In image mode rel_txt starts shown and rel_share hidden, which is the reverse of the
            // paused-video layout.
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);
        } else {
            // The duration is known only after preparation, so the seek bar maximum and the end
            // label are set in onVideoPrepared rather than here.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public final void onPrepared(MediaPlayer mediaPlayer) {
                    AVEPhotoExtractorPreview.this.onVideoPrepared(mediaPlayer);
                }
            });
            this.videoView.setVideoPath(this.video_path);
            this.videoView.seekTo(500); // Seek to 500ms to show the first frame
            this.handler_seekbar = new Handler();
            // Reposts itself 1 ms later on the main thread, so while playing it keeps the seek bar
            // and the start label following getCurrentPosition until a pause path removes it.
            this.runnable_seekbar = new Runnable() {
                @Override
                public void run() {
                    seekBar.setProgress(videoView.getCurrentPosition());
                    startTime.setText(AVEPhotoExtractorPreview.formateMillisecond_for_duration(videoView.getCurrentPosition()));
                    AVEPhotoExtractorPreview.this.handler_seekbar.postDelayed(this, 1);
                }
            };
            this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                    // Only user drags move the player. Progress set by the runnable arrives with
                    // fromUser false, so it does not loop back into seekTo. Because the max is the
                    // duration, i is already a position in milliseconds.
                    if (z) {
                        videoView.seekTo(i);
                        startTime.setText(AVEPhotoExtractorPreview.formateMillisecond_for_duration(i));
                    }
                }
            });
            this.iv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AVEPhotoExtractorPreview.this.startPlayback(view);
                }
            });
            // The listener runs for every touch event the view receives, not only for taps, and
            // returns false so the event is not marked consumed.
            this.videoView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View view, MotionEvent motionEvent) {
                    return AVEPhotoExtractorPreview.this.togglePlayback(view, motionEvent);
                }
            });
            // When playback ends, resetPlaybackOnCompletion returns the screen to its starting
            // paused state.
            this.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public final void onCompletion(MediaPlayer mediaPlayer) {
                    AVEPhotoExtractorPreview.this.resetPlaybackOnCompletion(mediaPlayer);
                }
            });
        }
        // The on-screen back arrow calls goBack, which calls onBackPressed, so it follows the same
        // SUPER rule as the system back button.
        this.iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AVEPhotoExtractorPreview.this.goBack(view);
            }
        });
        rel_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FbShare(view);
            }
        });
        rel_insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToInstagram(view);
            }
        });
        rel_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToWhatsApp(view);
            }
        });
        rel_imo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToImo(view);
            }
        });

        // The view found at R.id.iv_share_prew opens the general share chooser through showPopup.
        this.rel_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                showPopup(view);
            }
        });

        // The delete button is wired in both image and video mode.
        img_dell = (ImageView) findViewById(R.id.iv_del);
        img_dell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteVideo(v);
            }
        });
    }

    /**
     * Runs once the player is prepared. The seek bar's max becomes the duration in milliseconds,
     * so progress values and seekTo positions use the same unit. A 95000 ms clip gives a max of
     * 95000 and an end label of "01:35".
     */
    public void onVideoPrepared(MediaPlayer mediaPlayer) {
        seekBar.setMax(videoView.getDuration());
        endTime.setText(formateMillisecond_for_duration(videoView.getDuration()));
    }

    /**
     * Playback resumes from the current position, which was last set by the seek in onCreate, by
     * onResume or by a seek-bar drag. It also starts the 1 ms update loop and sets isPlaying, so
     * the next touch on the video pauses it.
     */
    public void startPlayback(View view) {
        this.isPlaying = true;
        this.videoView.start();
        this.handler_seekbar.postDelayed(this.runnable_seekbar, 1);
        iv_play.setVisibility(View.GONE);
        rel_seekbar.setVisibility(View.VISIBLE);
        rel_txt.setVisibility(View.VISIBLE);
        rel_share.setVisibility(View.GONE);
    }

    /**
     * Switches between the two layouts based on isPlaying rather than on the player's own state;
     * the start branch does the same as startPlayback.
     */
    public boolean togglePlayback(View view, MotionEvent motionEvent) {
        if (this.isPlaying) {
            iv_play.setVisibility(View.VISIBLE);
            rel_seekbar.setVisibility(View.GONE);
            rel_txt.setVisibility(View.GONE);
            rel_share.setVisibility(View.VISIBLE);
            this.videoView.pause();
            this.handler_seekbar.removeCallbacks(this.runnable_seekbar);
            this.isPlaying = false;
        } else {
            this.isPlaying = true;
            this.videoView.start();
            this.handler_seekbar.postDelayed(this.runnable_seekbar, 1);
            iv_play.setVisibility(View.GONE);
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * Returns the screen to its starting state: it stops the update loop, parks the player at 500
     * ms, and sets the seek bar and the start label back to zero.
     */
    public void resetPlaybackOnCompletion(MediaPlayer mediaPlayer) {
        iv_play.setVisibility(View.VISIBLE);
        rel_seekbar.setVisibility(View.GONE);
        rel_txt.setVisibility(View.GONE);
        rel_share.setVisibility(View.VISIBLE);
        this.handler_seekbar.removeCallbacks(this.runnable_seekbar);
        this.isPlaying = false;
        this.videoView.seekTo(500); // Reset to show the first frame
        this.seekBar.setProgress(0);
        startTime.setText("00:00");
    }

    public void goBack(View view) {
        onBackPressed();
    }


    public void shareGeneric(View view) {
        if (CLICK) {
            // Debounce shares to prevent multiple rapid clicks.
            CLICK = false;
            // The re-enable timer is posted before the share starts, so the flag comes back after
            // 600 ms whether or not the share succeeds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    AVEPhotoExtractorPreview.this.reenableClicks();
                }
            }, 600);

            // Pause the video if it's playing.
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);
            }

            // Create the intent for sharing the video/image.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(this.video_path)));

            // Determine the MIME type based on whether it's an image or a video.
            if (isImage) {
                intent.setType("image/*");
            } else {
                intent.setType("video/*");
            }

            // Add the permission flag to the Intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Start the sharing activity.
            startActivity(Intent.createChooser(intent, "Share via..."));
        }
    }


    /**
     * Shares to one fixed target package. Because setPackage is set, startActivity throws
     * ActivityNotFoundException when that package is not installed, and that case shows the short
     * toast. Any other failure, such as a path the FileProvider cannot map, is shown with its
     * exception message.
     */
    public void FbShare(View view) {
        if (CLICK) {
            // Debounce shares to prevent multiple rapid clicks.
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    reenableClicks();
                }
            }, 600);

            // Pause the video if it's playing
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

            // Share video to Facebook
            try {
                File videoFile = new File(video_path);
                Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                shareIntent.setPackage("com.facebook.katana"); // Specify Facebook package
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // Start the Facebook sharing activity.
                startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                // Handle case where Facebook app is not installed
                Toast.makeText(this, "Facebook app not installed", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Handle other exceptions
                Toast.makeText(this, "Error sharing video: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Checks that the file exists before building the URI, so a deleted file gives a toast instead
     * of an exception. If the fixed target package cannot take the intent, the same intent is
     * wrapped in a chooser and started again.
     */
    public void shareToInstagram(View view) {
        if (!CLICK) {
            return; // Prevent multiple rapid clicks
        }
        CLICK = false;

        // The timer is posted before the existence check, so an early return still frees the
        // buttons after 600 ms.
        new Handler().postDelayed(() -> reenableClicks(), 600);

        // Pause the video if it's playing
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

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Set ClipData so the receiving app gets the URI grant
        ClipData clipData = ClipData.newUri(getContentResolver(), "Video", videoUri);
        shareIntent.setClipData(clipData);

        shareIntent.setPackage("com.instagram.android");

        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Instagram not found or cannot share directly. Opening chooser.", Toast.LENGTH_LONG).show();
            startActivity(Intent.createChooser(shareIntent, "Share video to Instagram or other app"));
        }
    }



    /**
     * Tries two fixed packages in turn. Only an ActivityNotFoundException from the first launch
     * switches the same intent to the second package and retries, and a second failure ends in a
     * toast. Each package gets an explicit grantUriPermission before its attempt, in addition to
     * the flag on the intent.
     */
    public void shareToWhatsApp(View view) {
        if (!CLICK) return;
        CLICK = false;
        new Handler().postDelayed(() -> reenableClicks(), 600);

        // Pause video if playing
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
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);

        // Add ClipData for the URI grant
        ClipData clipData = ClipData.newUri(getContentResolver(), "Video", videoUri);
        shareIntent.setClipData(clipData);
        // Grant read permission to WhatsApp
        grantUriPermission("com.whatsapp", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Try WhatsApp first
        shareIntent.setPackage("com.whatsapp");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            // If WhatsApp is not found, try WhatsApp Business
            shareIntent.setPackage("com.whatsapp.w4b");
            grantUriPermission("com.whatsapp.w4b", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "Neither WhatsApp nor WhatsApp Business is installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Looks up the package's info and returns true if the lookup succeeds, or false when it throws
     * NameNotFoundException.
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
     * Unlike the other targeted shares, this one checks resolveActivity first. A null result means
     * no installed activity in the fixed package accepts the intent, so the toast is shown and
     * startActivity is skipped instead of throwing.
     */
    public void shareToImo(View view) {
        if (CLICK) {
            // Debounce shares to prevent multiple rapid clicks.
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    reenableClicks();
                }
            }, 600);

            // Pause the video if it's playing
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

            // Get the video file and its URI.
            File videoFile = new File(video_path);
            Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile);

            // Create the intent specifically for the imo app.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_STREAM, videoUri);
            intent.setPackage("com.imo.android.imoim");

            // Grant read permission to the receiving app.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Check if imo is installed.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                // Handle the case where the imo app is not installed
                Toast.makeText(this, "imo is not installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Bound to rel_more in onCreate; because it hands off to shareGeneric, it is covered by the
     * same debounce.
     */
    private void showPopup(View view) {
        // Do the same as shareGeneric method
        shareGeneric(view);
    }

    /**
     * Timer target for the share debounces; it sets the same flag that deleteVideo checks.
     */
    public void reenableClicks() {
        CLICK = true;
    }


    // Delete the video
    public void deleteVideo(View view) {
        // Uses the same CLICK flag as the share buttons, so a tap on any of them within the last
        // 600 ms blocks delete too.
        if (!this.CLICK) return;

        this.CLICK = false;

        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                AVEPhotoExtractorPreview.this.reenableClicksAfterDelete();
            }
        }, 600);

        if (this.videoView != null && this.videoView.isPlaying()) {
            this.videoView.pause();
        }
        if (this.iv_play != null) {
            this.iv_play.setVisibility(View.VISIBLE);
        }

        // Nothing is removed here. Removal happens only in the callback given to the dialog, which
        // calls confirmDelete with a null dialog and 0, since confirmDelete reads neither
        // argument.
        DeleteDialogFragment dialog = new DeleteDialogFragment();
        dialog.setListener(() -> {
            confirmDelete(null, 0);
        });
        dialog.show(getSupportFragmentManager(), "DeleteDialogFragment");
    }


    /**
     * Has the same effect as reenableClicks; it is the timer target used by deleteVideo.
     */
    public void reenableClicksAfterDelete() {
        this.CLICK = true;
    }


    /**
     * Removes the file if it still exists, then asks the media scanner to rescan that path so
     * media listings drop it. The screen is left through onBackPressed whether or not the file
     * existed, so the SUPER choice applies after a delete as well.
     */
    public void confirmDelete(DialogInterface dialogInterface, int i) {
        File file = new File(video_path);
        if (file.exists()) {
            file.delete();
            MediaScannerConnection.scanFile(AVEPhotoExtractorPreview.this, new String[]{video_path}, null, null);
        }
        onBackPressed();
    }

    /**
     * Closes the dialog it is given; the button index is not read.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Decides between showing the rating prompt and opening AVEMyCreation with TabPosition 4. A
     * stored first-launch time of 0 always shows the prompt. Otherwise the prompt shows only when
     * at least 86400000 ms (24 hours) have passed since the stored launch time and
     * total_launch_count <= 1, never_count <= 1 and rate_count <= 2, each read with a default of
     * 1. For example, a last launch 25 hours ago with counts 1, 1 and 2 shows the prompt, while
     * one 23 hours ago opens AVEMyCreation.
     */
    private void rateDialog() {
        SharedPreferences prefs = getSharedPreferences("app_rater", MODE_PRIVATE);
        int totalCount = prefs.getInt("total_launch_count", 1);
        int neverCount = prefs.getInt("never_count", 1);
        int rateCount = prefs.getInt("rate_count", 1);
        Long firstLaunchDate = prefs.getLong("first_launch_date_time", 0L);
        Long lastLaunchDate = prefs.getLong("launch_date_time", 0L);

        if (firstLaunchDate == 0L) {
            // First launch of the app, show the rate dialog
            AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        } else {
            // Check if a day has passed since the last launch and if the counts are within their thresholds
            if (System.currentTimeMillis() >= (lastLaunchDate + 86400000L) && totalCount <= 1 && neverCount <= 1 && rateCount <= 2) {
                AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
            } else {
                Intent intent = new Intent(this, AVEMyCreation.class);
                intent.putExtra("TabPosition", 4);
                // CLEAR_TOP clears any activities above an existing AVEMyCreation in its task, and
                // NEW_TASK lets the start proceed in a task of its own if needed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }
}
