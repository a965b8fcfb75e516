/*
 * Shows a privacy policy page, loaded from a fixed web address into a WebView, under a bar whose
 * back button closes the screen.
 */
package com.jalrivo.videoeditor;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_privacy_policy);
        // With edge-to-edge enabled, the root is padded by the system bar insets so content does
        // not sit beneath the status and navigation bars; the insets are returned so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends this activity and returns to the screen that started it.
                finish();
            }
        });


        WebView myWebView = findViewById(R.id.privacypolicyweb);

        // JavaScript is switched on before loading so the page's scripts can run.
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl("https://docs.google.com/document/d/e/2PACX-1vSTxQmGCTcM-RFotlUKkmelZZm0AeivdHXO2aW3FtedwA-ajDAGxAin9BTMh05efHSbJ8orkcUwk0gx/pub");
    }
}
