package com.jalrivo.videoeditor.ads;

import android.app.Activity;

/**
 * Stand-in for the interstitial-ad helper (an ad network cannot run here): nothing is loaded or
 * shown, and display() reports the ad as closed at once, so the action that waits for it goes on.
 */
public class InterstialAds {

    public interface MyListener {
        void onAdClosed();
    }

    public static void loadad(Activity activity) {
    }

    public static void display(Activity activity, MyListener listener) {
        listener.onAdClosed();
    }
}
