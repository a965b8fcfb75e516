/*
 * The home screen lays out edge to edge and pads its root by the system bar insets. Each tool
 * button starts its screen without finishing this one, so Back returns here.
 */
package com.jalrivo.videoeditor.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.jalrivo.videoeditor.MainActivity;
import com.jalrivo.videoeditor.aivideogen.AiHugActivity;
import com.jalrivo.videoeditor.aivideogen.GenerateActivity;
import com.jalrivo.videoeditor.databinding.ActivityHomeBinding;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.activity.ChooseVideo_For_Editor_Activity;
import com.jalrivo.videoeditor.mycreation.AVEMyCreation;

/**
 * The home screen reached from onboarding: each button opens the screen it names, and the drawer
 * button opens the navigation drawer.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivityHomeBinding binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge drawing puts content under the status and navigation bars; padding the root
        // by their insets keeps buttons clear of them, and returning the insets unchanged passes
        // them on to children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // START opens the drawer from the leading side, the left in left-to-right layouts.
        binding.btnDrawer.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        // Each tap starts the named screen with an intent that carries no extras; this activity
        // stays underneath.
        binding.tools.setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)));
        binding.settings.setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
        binding.btnMyCreation.setOnClickListener(v -> startActivity(new Intent(this, AVEMyCreation.class)));
        binding.btnVideoEditor.setOnClickListener(v -> startActivity(new Intent(this, ChooseVideo_For_Editor_Activity.class)));
        binding.aianim.setOnClickListener(v -> startActivity(new Intent(this, GenerateActivity.class)));
        binding.aihug.setOnClickListener(v -> startActivity(new Intent(this, AiHugActivity.class)));
    }
}
