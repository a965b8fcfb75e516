package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.jalrivo.videoeditor.DeleteDialogFragment;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.ads.AdAdmob;
import com.jalrivo.videoeditor.databinding.ActivityPlayerAfterSaveBinding;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Utils;

import java.io.File;

/**
 * Shown after the editor saves: plays the saved video (the "videourl" extra) with play/pause, a
 * seek bar and time labels, shares it through the chooser or straight to one app, and deletes it
 * after confirmation.
 */
public class GlitchArtVideoPhotoPlayerActivityAfterSave extends AppCompatActivity {
    ActivityPlayerAfterSaveBinding binding;
    String videoPath;
    Handler seekHandler = new Handler();
    Runnable seekRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityPlayerAfterSaveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        AdAdmob adAdmob = new AdAdmob(this);
        adAdmob.BannerAd(binding.banner, this);

        videoPath = getIntent().getStringExtra("videourl");

        // Progress is in milliseconds, so it goes straight to seekTo and the time label.
        seekRunnable = new Runnable() {
            @Override
            public void run() {
                binding.seekDur.setProgress(binding.videoView.getCurrentPosition());
                binding.currentDur.setText(Utils.formatTimeUnit(binding.videoView.getCurrentPosition()));
                seekHandler.postDelayed(this, 100);
            }
        };
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                binding.seekDur.setMax(binding.videoView.getDuration());
                binding.maxDuration.setText(Utils.formatTimeUnit(binding.videoView.getDuration()));
            }
        });
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                pauseVideo();
                binding.videoView.seekTo(0);
                binding.seekDur.setProgress(0);
                binding.currentDur.setText(Utils.formatTimeUnit(0));
            }
        });
        binding.videoView.setVideoPath(videoPath);
        binding.currentDur.setText(Utils.formatTimeUnit(0));

        binding.playPausePrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.videoView.isPlaying()) {
                    pauseVideo();
                } else {
                    binding.videoView.start();
                    binding.playPausePrev.setImageResource(R.drawable.ic_pause);
                    seekHandler.post(seekRunnable);
                }
            }
        });
        binding.seekDur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    binding.videoView.seekTo(progress);
                    binding.currentDur.setText(Utils.formatTimeUnit(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        View.OnClickListener shareAny = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(null, null);
            }
        };
        binding.ivShare.setOnClickListener(shareAny);
        binding.ivSharePrew.setOnClickListener(shareAny);
        binding.relShare.setOnClickListener(shareAny);
        binding.relFb.setOnClickListener(v -> share("com.facebook.katana", "Facebook"));
        binding.relInsta.setOnClickListener(v -> share("com.instagram.android", "Instagram"));
        binding.relWhatsap.setOnClickListener(v -> share("com.whatsapp", "WhatsApp"));
        binding.relImo.setOnClickListener(v -> share("com.imo.android.imoim", "imo"));
        binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pauseVideo();
                DeleteDialogFragment fragment = new DeleteDialogFragment();
                fragment.setListener(() -> deleteVideo());
                fragment.show(getSupportFragmentManager(), "DeleteDialogFragment");
            }
        });
    }

    private void pauseVideo() {
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
        }
        seekHandler.removeCallbacks(seekRunnable);
        binding.playPausePrev.setImageResource(R.drawable.ic_play);
    }

    /**
     * A null package opens the chooser. A named app that is not installed gets a toast.
     */
    private void share(String packageName, String appName) {
        pauseVideo();
        File file = new File(videoPath);
        if (!file.exists()) {
            Toast.makeText(this, "Video file not found.", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName == null) {
            startActivity(Intent.createChooser(intent, "Share Video"));
            return;
        }
        intent.setPackage(packageName);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, appName + " is not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private void deleteVideo() {
        File file = new File(videoPath);
        if (file.exists() && file.delete()) {
            MediaScannerConnection.scanFile(this, new String[]{videoPath}, null, null);
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseVideo();
    }
}
