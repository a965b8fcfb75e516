/*
 * Updates the launch statistics and then shows the prompt every time it is called, with no checks.
 * The caller passes the dialog layout and the ids of its three buttons, which must all be in that
 * layout. "Never" and "rate" each add to their own counters in the same preferences.
 */
package com.jalrivo.videoeditor.phototovideo.sample;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

/**
 * The rate-us prompt shown from the result screens. Every call records the launch in the
 * "app_rater" preferences (first and latest time, launch count) and shows the given layout in a
 * dialog; its three buttons count "never" and "rate" answers, "remind me" only closes it, and
 * "rate" opens the app's store page.
 */
public class AVEAppRater {

    public static void app_launched(Activity activity, int layoutId, int neverId, int remindId, int rateId) {
        SharedPreferences prefs = activity.getSharedPreferences("app_rater", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        long now = System.currentTimeMillis();
        // The first launch time is written only while the stored value is still 0, so later calls
        // keep the original time.
        if (prefs.getLong("first_launch_date_time", 0L) == 0L) {
            editor.putLong("first_launch_date_time", now);
        }
        editor.putLong("launch_date_time", now);
        editor.putInt("total_launch_count", prefs.getInt("total_launch_count", 0) + 1);
        // All three launch values are committed together and written in the background.
        editor.apply();

        Dialog dialog = new Dialog(activity);
        // The layout is inflated without a parent, and the dialog is given the resulting view.
        dialog.setContentView(activity.getLayoutInflater().inflate(layoutId, null));
        dialog.findViewById(neverId).setOnClickListener(v -> {
            prefs.edit().putInt("never_count", prefs.getInt("never_count", 1) + 1).apply();
            dialog.dismiss();
        });
        dialog.findViewById(remindId).setOnClickListener(v -> dialog.dismiss());
        View rate = dialog.findViewById(rateId);
        rate.setOnClickListener(v -> {
            prefs.edit().putInt("rate_count", prefs.getInt("rate_count", 1) + 1).apply();
            dialog.dismiss();
            try {
                // The market scheme is handled by the store app; if nothing can open it,
                // ActivityNotFoundException is caught and the same page is opened as a web address
                // instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        });
        dialog.show();
    }
}
