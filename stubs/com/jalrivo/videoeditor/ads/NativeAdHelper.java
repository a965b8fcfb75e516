package com.jalrivo.videoeditor.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Stand-in for the native-ad helper (an ad network cannot run here): no ad is ever loaded, so the
 * ad area stays hidden.
 */
public class NativeAdHelper {
    private final View adArea;

    public NativeAdHelper(Activity activity, FrameLayout placeholder, ShimmerFrameLayout shimmer, RelativeLayout adLayout) {
        this.adArea = adLayout;
    }

    public void loadNativeAd(String adUnitId) {
        if (adArea != null) {
            adArea.setVisibility(View.GONE);
        }
    }
}
