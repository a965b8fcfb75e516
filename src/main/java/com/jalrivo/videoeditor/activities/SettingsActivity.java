/*
 * In the settings screen, back and close both just finish. Privacy opens the policy screen, share
 * sends text built from the app name and package name through the system chooser, and rate opens
 * the store listing for this package.
 */
package com.jalrivo.videoeditor.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.jalrivo.videoeditor.PrivacyPolicy;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.databinding.ActivitySettingsBinding;

/** Settings: privacy policy, share the app, rate it; back and close return. */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.backPress.setOnClickListener(v -> finish());
        binding.close.setOnClickListener(v -> finish());
        binding.privacy.setOnClickListener(v -> startActivity(new Intent(this, PrivacyPolicy.class)));
        binding.btnShare.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // share_app_text is a format string filled with the app name and then the package
            // name.
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text, getString(R.string.app_name), getPackageName()));
            startActivity(Intent.createChooser(share, getString(R.string.share_app)));
        });
        binding.btnRate.setOnClickListener(v -> {
            try {
                // The market: scheme opens the store app; when no activity handles it,
                // startActivity throws ActivityNotFoundException and the same listing opens as a
                // web page instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
    }
}
