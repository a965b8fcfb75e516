/*
 * A progress dialog the user cannot cancel: the caller sets a message and an asset name, and the
 * animation loops until the dialog is dismissed.
 */
package com.jalrivo.videoeditor.aivideogen;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.jalrivo.videoeditor.R;

/**
 * Loading dialog: a looping Lottie animation from the assets with a message under it. It cannot
 * be cancelled by the user; the screen dismisses it when its work is done.
 */
public class LottieDialog extends Dialog {
    private final LottieAnimationView lottieAnimationView;
    private final TextView tvMessage;

    public LottieDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_lottie);
        // Back and taps outside do not close it; only dismiss() does.
        setCancelable(false);
        lottieAnimationView = findViewById(R.id.lottieAnimationView);
        tvMessage = findViewById(R.id.tvMessage);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    /**
     * Each call loads the named asset and starts it looping from the beginning.
     */
    public void setAnimation(String assetName) {
        lottieAnimationView.setAnimation(assetName);
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        lottieAnimationView.playAnimation();
    }
}
