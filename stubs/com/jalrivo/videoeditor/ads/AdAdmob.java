package com.jalrivo.videoeditor.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Stand-in for the app's ad-service helper (an ad network cannot run here): the banner and the
 * full-screen ad show nothing, so the screens that call them run as if no ad was filled.
 */
public class AdAdmob {

    public AdAdmob(Activity activity) {
    }

    public void BannerAd(RelativeLayout container, Activity activity) {
    }

    public void FullscreenAd(Activity activity) {
    }
}
