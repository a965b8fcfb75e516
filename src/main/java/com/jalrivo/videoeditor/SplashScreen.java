/*
 * Shows the splash layout for two seconds, then opens the onboarding screen and closes itself.
 */
package com.jalrivo.videoeditor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.jalrivo.videoeditor.activities.OnboardingScreen;

public class SplashScreen extends AppCompatActivity {

    /**
     * Bound to the main looper, so the delayed task runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable openOnboarding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_splash_screen);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Kept in a field so that onDestroy can cancel this exact Runnable.
        openOnboarding = () -> {
            startActivity(new Intent(this, OnboardingScreen.class));
            // Finishing removes the splash from the back stack, so Back from onboarding does not
            // return here.
            finish();
        };
        // The delay is given in milliseconds: 2000 means two seconds.
        handler.postDelayed(openOnboarding,2000);
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending launch if the splash is destroyed before the two seconds pass, so
        // onboarding does not open after the screen is gone.
        handler.removeCallbacks(openOnboarding);
        super.onDestroy();
    }
}
