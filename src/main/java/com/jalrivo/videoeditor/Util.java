/*
 * Static helpers that turn drawables into bitmaps, gate logging, and compute progress percentages,
 * either from encoder output text or from a position and a duration. getBitmapFromDrawable and
 * drawableToBitmap draw a drawable into a new ARGB_8888 bitmap at its intrinsic size, unless the
 * drawable already wraps a bitmap. log writes only while isShowLog is true, whereas
 * calculateProgress always logs its input and intermediate values.
 */
package com.jalrivo.videoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.concurrent.TimeUnit;

public class Util {
    // To show logs or hide logs
    public static boolean isShowLog = true;
    public static String CONTENT_PROVIDER_AUTHORITY = "true";
    // Constant used to identify images
    public static final String TAG_IMAGE = "image";


    /**
     * When MainActivity.SDKVER is true, the resource is rendered; otherwise one of three fixed
     * bitmaps is decoded according to changeDrawable (1, 2 or 3), and any other value returns
     * null. With isScaledBLength, the drawable is inset by 10 px on each side, so a 48x48 vector
     * is drawn into the area from 10 to 38 of a 48x48 bitmap.
     */
    public static Bitmap getBitmapFromDrawable(Context context, int resId, boolean isScaledBLength, int changeDrawable) {
        if (MainActivity.SDKVER) {
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (drawable instanceof BitmapDrawable) {
                // The drawable's backing bitmap is returned as is, without drawing.
                return ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable instanceof VectorDrawableCompat || drawable instanceof VectorDrawable) {
                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                if (isScaledBLength) {
                    drawable.setBounds(10, 10, canvas.getWidth() - 10, canvas.getHeight() - 10);
                } else {
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                }
                drawable.draw(canvas);
                return bitmap;
            } else if (drawable.getIntrinsicWidth() > 0 || drawable.getIntrinsicHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                if (isScaledBLength) {
                    drawable.setBounds(10, 10, canvas.getWidth() - 10, canvas.getHeight() - 10);
                } else {
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                }
                drawable.draw(canvas);
                return bitmap;
            } else {
                // Drawables that report no intrinsic size (for example, color drawables report -1)
                // reach this branch and throw.
                throw new IllegalArgumentException("unsupported drawable type");
            }
        } else {
            if (changeDrawable == 1) {
                return BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.rsz_cut_1);
            } else if (changeDrawable == 2) {
                return BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.rsz_cut_2);
            } else if (changeDrawable == 3) {
                return BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.scrollbar_thumb_new);
            } else {
                return null;
            }
        }
    }

    /**
     * Returns the backing bitmap when the drawable wraps a non-null one; otherwise it draws the
     * drawable to fill a new bitmap of its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // A non-positive width or height falls back to a 1x1 bitmap, so a solid color drawable
        // becomes a single pixel of that color.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap =
                    Bitmap.createBitmap(
                            1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be created of 1x1
        } else {
            bitmap =
                    Bitmap.createBitmap
                            (
                                    drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888
                            );
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Logs at error level, and only while isShowLog is true.
     */
    public static void log(String name, String msg) {
        if (isShowLog) {
            Log.e(name, msg);
        }
    }

    /**
     * Returns the percent of durTotal, in milliseconds, that the time= stamp in data has reached,
     * or 0 when no stamp is present or the parse fails. Example: "time=00:01:30.50" with durTotal
     * 180000 gives durTot 180, dur 0 + 60 + 30 + 50/1000 = 90.05, and pro about 50.03.
     */
    public static float calculateProgress(String data, float durTotal) {
        try {
            float pro = 0;
            Log.e("String", data);
            data = data.trim();
            String find = "time=";
            // Parses a "time=hh:mm:ss.ms" entry from the progress output
            int pos = data.indexOf(find);
            if (pos != -1) {
                // Truncates to whole seconds: 180500 ms becomes 180.
                float durTot = TimeUnit.MILLISECONDS.toSeconds((long) durTotal);
                // Fixed-width fields after "time=": hours at offsets 0 to 2, minutes at 3 to 5,
                // seconds at 6 to 8 and the fraction at 9 to 11, skipping the separators at 2, 5
                // and 8.
                String hh = data.substring(pos + find.length(), pos + find.length() + 2);
                String mm = data.substring(pos + find.length() + 3, pos + find.length() + 5);
                String ss = data.substring(pos + find.length() + 6, pos + find.length() + 8);
                String ms = data.substring(pos + find.length() + 9, pos + find.length() + 11);

                Log.e("here", "hrs: " + hh + "mins: " + mm + "sec: " + ss + " milisec: " + ms);
                float hours = Float.parseFloat(hh);
                float minutes = Float.parseFloat(mm);
                float seconds = Float.parseFloat(ss);
                float mili = Float.parseFloat(ms);
                float dur = (hours * 3600.0F) + (minutes * 60.0F) + (seconds) + mili / 1000.0F;

                pro = (dur / durTot) * 100;
                Log.i("percent pro ", pro + " " + durTot + " " + dur);
                Log.e("con_progress", String.valueOf(pro));

            }
            return pro;
        } catch (Exception ex) {

            // A stamp that is too short (index out of bounds) or not numeric
            // (NumberFormatException) ends up here and yields 0.
            return 0;
        }
    }

    /**
     * Integer percent with the division truncated, capped at 100: position 45 of duration 60 gives
     * 4500 / 60 = 75. duration must be nonzero, since integer division by zero throws
     * ArithmeticException.
     */
    public static int getProgressPercentage(int position, int duration) {
        int pro = position * 100 / duration;
        if (pro >= 100) {
            pro = 100;
        }
        return pro;
    }
}
