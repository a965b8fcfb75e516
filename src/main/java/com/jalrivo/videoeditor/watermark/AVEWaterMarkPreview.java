/*
 * Shows one saved result, either a video in a VideoView or a .jpg in an ImageView, based on the
 * path passed in the VideoPath extra, and lets the user play, scrub, share or delete it. isPlaying
 * holds the playback state, and a Handler reposts a Runnable that keeps the seek bar and elapsed
 * time in step; the pause, completion and back paths remove that Runnable. The share and delete
 * buttons turn the file into a FileProvider content URI or open a delete dialog. They share one
 * CLICK flag that blocks repeat taps for 600 ms. The handler and Runnable are created only in the
 * video branch of onCreate, and togglePlayback returns early for images.
 */
package com.jalrivo.videoeditor.watermark;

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
import com.jalrivo.videoeditor.phototovideo.sample.AVEAppRater;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AVEWaterMarkPreview extends AppCompatActivity {
    /**
     * True between a start and the next pause or completion; togglePlayback reads it to decide
     * which way to switch.
     */
    private boolean isPlaying = false;
    /**
     * Position in ms that onResume seeks to. It starts at 500, which shows the frame at half a
     * second, and onPause overwrites it with the current position.
     */
    private int pauseDuration = 500;
    /**
     * Reposts itself every 1 ms while playing. It is created together with handler_seekbar only
     * for videos, so both stay null for images.
     */
    private Runnable runnable_seekbar;
    private Handler handler_seekbar;
    private String video_path;
    private Boolean isImage = false;

    RelativeLayout rel_insta, rel_whatsapp, rel_imo, rel_fb, rel_more;
    LinearLayout rel_seekbar;
    RelativeLayout rel_share;
    ConstraintLayout rel_txt;


    private ImageView iv_back, iv_play, imageView;

    private TextView startTime, endTime;
    private VideoView videoView;
    private SeekBar seekBar;

    ImageView img_dell;
    private LinearLayout linearLayout;

    private Toolbar toolbar;


    private RelativeLayout rel_play;


    /**
     * Formats as minutes:seconds without wrapping the minutes at an hour: 125000 ms gives 02:05
     * and 3725000 ms gives 62:05.
     */
    public static String formateMillisecond_for_duration(long milliseconds)
    {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(milliseconds), TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
    }

    /**
     * Debounce flag shared by the share and delete buttons. Each handler clears it and posts a
     * reset 600 ms later, so a second tap on any of them within that window is ignored.
     */
    private Boolean CLICK = true;

    /**
     * Copied from the boolean extra super; onBackPressed uses it to choose between the default
     * back handling and finish().
     */
    private Boolean SUPER = false;

    /**
     * Both branches first pause a playing video and restore the paused controls, so the seek
     * Runnable stops. They differ only in whether the system back behaviour or a plain finish()
     * closes the screen.
     */
    @Override
    public void onBackPressed() {
        Log.d("dfkbjhdbjfgb",""+SUPER);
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
        }else {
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
        // Seeks back to the position saved in onPause so the VideoView shows that frame again on
        // return; playback stays paused until the user starts it.
        if (videoView != null)
            videoView.seekTo(pauseDuration);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("PreViewBUG@#@#", "onPause");
        // Pausing and removing the Runnable here stops seek bar updates while the activity is
        // hidden. The position saved below is what onResume restores.
        if (videoView != null) {
            videoView.pause();
            isPlaying = false;
        }
        if (handler_seekbar != null)
            handler_seekbar.removeCallbacks(runnable_seekbar);
        pauseDuration = videoView.getCurrentPosition();
        if (iv_play != null)
            iv_play.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_preview_video);
        // Pads the root view by the system bar insets so content drawn edge to edge is not covered
        // by the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        //ShowAd
        AdAdmob adAdmob = new AdAdmob(this);
        adAdmob.BannerAd(findViewById(R.id.banner), this);
        adAdmob.FullscreenAd(this);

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
        linearLayout = findViewById(R.id.seek_lay);

        // Every later step builds a File from this path, so the launching intent must supply the
        // VideoPath extra.
        video_path = getIntent().getStringExtra("VideoPath");

         SUPER=getIntent().getBooleanExtra("super",false);

        rel_play = findViewById(R.id.rl_play);
        // Registered before the type check; for images togglePlayback returns at once.
        rel_play.setOnClickListener(view -> togglePlayback(view));

        File file = new File(video_path);
        // The match is case-sensitive, so only a lowercase .jpg suffix is shown as an image; any
        // other path goes to the VideoView.
        if (file.getName().endsWith(".jpg")) {
            isImage = true;
            imageView.setImageURI(Uri.parse("file://" + video_path));
            linearLayout.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            iv_play.setVisibility(View.GONE);
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);
        } else {
            // The duration is known only once the player is prepared, so the seek bar maximum and
            // the end time are set in this listener.
            videoView.setOnPreparedListener(mediaPlayer -> {
                onVideoPrepared(mediaPlayer);
            });

            videoView.setVideoPath(video_path);
            // Shows the frame at 500 ms as a still before playback starts.
            videoView.seekTo(500);
            handler_seekbar = new Handler();
            runnable_seekbar = new Runnable() {
                @Override
                public void run() {
                    seekBar.setProgress(videoView.getCurrentPosition());
                    startTime.setText(formateMillisecond_for_duration(videoView.getCurrentPosition()));
                    // Runs until a pause path calls removeCallbacks. Progress is in milliseconds,
                    // which matches setMax(duration) in onVideoPrepared.
                    handler_seekbar.postDelayed(this, 1);
                }
            };

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int seekTo, boolean fromUser) {
                    // Only user drags trigger a seek, so the Runnable's own setProgress calls do
                    // not feed back into seekTo.
                    if (fromUser) {
                        videoView.seekTo(seekTo);
                        startTime.setText(formateMillisecond_for_duration(seekTo));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            iv_play.setOnClickListener(view -> startPlayback(view));
            videoView.setOnCompletionListener(mediaPlayer -> {
                onVideoCompleted(mediaPlayer);
            });
        }



        iv_back.setOnClickListener(view -> onBackClicked(view));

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

        rel_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopup(view);
            }
        });

        img_dell = findViewById(R.id.iv_del);
        img_dell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDeleteClicked(view);
            }
        });


    }
    /**
     * Pauses playback and shows the paused controls, then sends the file as a content URI to one
     * fixed package. ActivityNotFoundException means that package has no matching activity. The
     * broader catch turns other failures, such as FileProvider rejecting the path, into a toast.
     */
    public void FbShare(View view) {
        if (!CLICK) {
            return;
        }
        CLICK = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                enableShareClick();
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
            File videoFile = new File(video_path);

            // The authority is the package name plus .provider. It must match the FileProvider
            // declared for the app, or getUriForFile throws IllegalArgumentException.
            Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            shareIntent.setPackage("com.facebook.katana");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Add permission flag
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Facebook app not installed", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "Error sharing video: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Unlike FbShare, this checks that the file exists first and returns with a toast if it does
     * not. The CLICK reset is already posted, so the buttons re-enable after 600 ms either way.
     */
    public void shareToInstagram(View view) {
        if (!CLICK) {
            return;
        }
        CLICK = false;
        new Handler().postDelayed(() -> enableShareClick(), 600);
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

        Uri videoUri = FileProvider.getUriForFile(
                this,
                getPackageName() + ".provider",
                videoFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Putting the URI in ClipData as well as EXTRA_STREAM lets the read grant from the flag
        // reach the receiving activity.
        shareIntent.setClipData(ClipData.newUri(getContentResolver(), "Video", videoUri));
        shareIntent.setPackage("com.instagram.android");
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Instagram not found or cannot share directly. Opening chooser.", Toast.LENGTH_LONG).show();
            Intent chooserIntent = Intent.createChooser(shareIntent, "Share video to Instagram or other app");
            startActivity(chooserIntent);
        }
    }

    /**
     * Tries the first package, and on ActivityNotFoundException retargets the same intent to the
     * second package. Read access is granted explicitly to each package before its attempt, and a
     * toast appears only when both attempts fail.
     */
    public void shareToWhatsApp(View view) {
        if (!CLICK) {
            return;
        }
        CLICK = false;
        new Handler().postDelayed(() -> enableShareClick(), 600);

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
        shareIntent.setPackage("com.whatsapp");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setClipData(ClipData.newUri(getContentResolver(), "Video", videoUri));
        grantUriPermission("com.whatsapp", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            shareIntent.setPackage("com.whatsapp.w4b");
            grantUriPermission("com.whatsapp.w4b", videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException ex2) {
                Toast.makeText(this, "Neither WhatsApp nor WhatsApp Business is installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reports whether a package is installed by asking PackageManager for its info and treating
     * NameNotFoundException as not installed.
     */
    private boolean isAppInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Same flow as FbShare, but it checks resolveActivity up front instead of catching
     * ActivityNotFoundException, so a missing target gives a toast without starting anything.
     */
    public void shareToImo(View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    enableShareClick();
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
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");

            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            shareIntent.setPackage("com.imo.android.imoim");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Add permission flag

            if (shareIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(shareIntent);
            } else {
                Toast.makeText(this, "imo is not installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * The more button routes to the system chooser.
     */
    private void showPopup(View view) {
        shareWithChooser(view);
    }

    /**
     * Pausing hides the seek bar and time row and shows the play and share controls; playing does
     * the reverse. Removing callbacks before posting keeps only one Runnable chain alive, since a
     * second chain would also repost itself every 1 ms.
     */
    public void togglePlayback(View view) {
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
            handler_seekbar.removeCallbacks(runnable_seekbar);
            handler_seekbar.postDelayed(runnable_seekbar, 1);
            iv_play.setVisibility(View.GONE);
            rel_seekbar.setVisibility(View.VISIBLE);
            rel_txt.setVisibility(View.VISIBLE);
            rel_share.setVisibility(View.GONE);
        }
    }

    public void onVideoPrepared(MediaPlayer mediaPlayer) {
        // The duration is in ms, so seek bar progress and VideoView positions share one unit.
        seekBar.setMax(videoView.getDuration());
        endTime.setText(formateMillisecond_for_duration((long) videoView.getDuration()));
    }

    /**
     * Same steps as the play branch of togglePlayback, used by the play icon; it does not check
     * isPlaying first.
     */
    public void startPlayback(View view) {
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
     * Restores the paused layout and stops the Runnable. It rewinds the video to the 500 ms
     * preview frame while the seek bar and start time show zero.
     */
    public void onVideoCompleted(MediaPlayer mediaPlayer) {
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

    public void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Builds a plain ACTION_SEND with the content URI and a MIME type chosen by isImage, then
     * wraps it in a chooser so the user picks the target. Unlike FbShare and shareToImo, it
     * changes only the play icon's visibility and leaves the seek bar, time row and share layout
     * as they are.
     */
    public void shareWithChooser(View view) {
        if (CLICK) {
            CLICK = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    enableShareClick();
                }
            }, 600);
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                isPlaying = false;
            }
            if (iv_play != null) {
                iv_play.setVisibility(View.VISIBLE);

            }


            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            Uri videoFileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(video_path));

            sendIntent.putExtra(Intent.EXTRA_STREAM, videoFileUri);
            if (isImage) {
                sendIntent.setType("image/*");
            } else {
                sendIntent.setType("video/*");
            }
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Add permission flag

            Intent shareIntent = Intent.createChooser(sendIntent, "Share via...");
            startActivity(shareIntent);
        }


    }

    /**
     * enableDeleteClick also resets this flag, because both methods clear the same CLICK field.
     */
    public void enableShareClick() {
        CLICK = true;
    }

    /**
     * Uses the same CLICK flag as the share buttons, so a delete tap within 600 ms of a share tap
     * is ignored, and the reverse also holds.
     */
    public void onDeleteClicked(View view) {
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

            DeleteDialogFragment dialogFragment = new DeleteDialogFragment();
            // The dialog's listener carries no arguments, so null and 0 are passed;
            // onDeleteConfirmed does not read them.
            dialogFragment.setListener(() -> onDeleteConfirmed(null, 0));
            dialogFragment.show(getSupportFragmentManager(), "DeleteDialogFragment");

        }
    }

    public void enableDeleteClick() {
        CLICK = true;
    }

    /**
     * Deletes the file, then asks the media scanner to rescan the path so the system media index
     * drops the removed entry. It then leaves the screen through onBackPressed, which pauses any
     * playback first. If the file is already gone, it only leaves.
     */
    public void onDeleteConfirmed(DialogInterface dialogInterface, int i) {
        File file = new File(video_path);
        if (file.exists()) {
            boolean isDeleted = file.delete();
            MediaScannerConnection.scanFile(this,
                    new String[]{video_path},
                    null,
                    null);
        }
        onBackPressed();
    }

    /**
     * Reads the rating counters from the app_rater preferences, with counts defaulting to 1 and
     * times to 0. Both branches pass the same layout and button ids to AVEAppRater.app_launched.
     */
    private void rateDialog() {
        int total_launch_count, never_count, rate_count;
        Long first_launch_date_time, launch_date_time;

        SharedPreferences sp = getSharedPreferences("app_rater", MODE_PRIVATE);
        total_launch_count = sp.getInt("total_launch_count", 1);
        never_count = sp.getInt("never_count", 1);
        rate_count = sp.getInt("rate_count", 1);
        first_launch_date_time = sp.getLong("first_launch_date_time", 0);
        launch_date_time = sp.getLong("launch_date_time", 0);


        if (first_launch_date_time == 0) {
            AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        } else {
            AVEAppRater.app_launched(this, R.layout.movie_rate_us_layout, R.id.never, R.id.remindme, R.id.rate_now);
        }
    }

}
