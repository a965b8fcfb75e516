/*
 * Binds the movie_duration_layout layout, an AVEDurationView root, to twenty-nine typed child
 * views: one AVEBubbleSeekBar, seven ImageViews, seven LinearLayouts and fourteen TextViews. The
 * inflate methods build the tree and hand its root to bind, which resolves every child by id in a
 * fixed sequence, then passes them all positionally to the private constructor. The first missing
 * id stops the sequence and raises NullPointerException with that id's resource name, so a binding
 * object exists only when every view was found. Fields, constructor parameters, assignments and
 * lookups all follow the same order.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.phototovideo.sample.bubbleseekbar.AVEBubbleSeekBar;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVEDurationView;

public final class MovieDurationLayoutBinding implements ViewBinding {
  @NonNull
  private final AVEDurationView rootView;

  @NonNull
  public final AVEBubbleSeekBar durationSeekbar;

  /**
   * One ImageView for each of the seven suffixes 1, 15, 2, 25, 3, 35 and 4; the LinearLayouts
   * below use the same seven suffixes and the same order.
   */
  @NonNull
  public final ImageView imgTime1;

  @NonNull
  public final ImageView imgTime15;

  @NonNull
  public final ImageView imgTime2;

  @NonNull
  public final ImageView imgTime25;

  @NonNull
  public final ImageView imgTime3;

  @NonNull
  public final ImageView imgTime35;

  @NonNull
  public final ImageView imgTime4;

  @NonNull
  public final LinearLayout llTime1;

  @NonNull
  public final LinearLayout llTime15;

  @NonNull
  public final LinearLayout llTime2;

  @NonNull
  public final LinearLayout llTime25;

  @NonNull
  public final LinearLayout llTime3;

  @NonNull
  public final LinearLayout llTime35;

  @NonNull
  public final LinearLayout llTime4;

  /**
   * Fourteen TextViews, two per suffix: a plain one and one ending in s. Fields sort by character
   * order of their names, so txtTime15s comes before txtTime1s because the character 5 sorts
   * before s.
   */
  @NonNull
  public final TextView txtTime1;

  @NonNull
  public final TextView txtTime15;

  @NonNull
  public final TextView txtTime15s;

  @NonNull
  public final TextView txtTime1s;

  @NonNull
  public final TextView txtTime2;

  @NonNull
  public final TextView txtTime25;

  @NonNull
  public final TextView txtTime25s;

  @NonNull
  public final TextView txtTime2s;

  @NonNull
  public final TextView txtTime3;

  @NonNull
  public final TextView txtTime35;

  @NonNull
  public final TextView txtTime35s;

  @NonNull
  public final TextView txtTime3s;

  @NonNull
  public final TextView txtTime4;

  @NonNull
  public final TextView txtTime4s;

  /**
   * Every argument is positional and many share a type, so swapping two ImageViews or two
   * TextViews here or in the call in bind still compiles but wires the wrong views; keep parameter
   * list, assignments and call in the same order.
   */
  private MovieDurationLayoutBinding(@NonNull AVEDurationView rootView,
      @NonNull AVEBubbleSeekBar durationSeekbar, @NonNull ImageView imgTime1,
      @NonNull ImageView imgTime15, @NonNull ImageView imgTime2, @NonNull ImageView imgTime25,
      @NonNull ImageView imgTime3, @NonNull ImageView imgTime35, @NonNull ImageView imgTime4,
      @NonNull LinearLayout llTime1, @NonNull LinearLayout llTime15, @NonNull LinearLayout llTime2,
      @NonNull LinearLayout llTime25, @NonNull LinearLayout llTime3, @NonNull LinearLayout llTime35,
      @NonNull LinearLayout llTime4, @NonNull TextView txtTime1, @NonNull TextView txtTime15,
      @NonNull TextView txtTime15s, @NonNull TextView txtTime1s, @NonNull TextView txtTime2,
      @NonNull TextView txtTime25, @NonNull TextView txtTime25s, @NonNull TextView txtTime2s,
      @NonNull TextView txtTime3, @NonNull TextView txtTime35, @NonNull TextView txtTime35s,
      @NonNull TextView txtTime3s, @NonNull TextView txtTime4, @NonNull TextView txtTime4s) {
    this.rootView = rootView;
    this.durationSeekbar = durationSeekbar;
    this.imgTime1 = imgTime1;
    this.imgTime15 = imgTime15;
    this.imgTime2 = imgTime2;
    this.imgTime25 = imgTime25;
    this.imgTime3 = imgTime3;
    this.imgTime35 = imgTime35;
    this.imgTime4 = imgTime4;
    this.llTime1 = llTime1;
    this.llTime15 = llTime15;
    this.llTime2 = llTime2;
    this.llTime25 = llTime25;
    this.llTime3 = llTime3;
    this.llTime35 = llTime35;
    this.llTime4 = llTime4;
    this.txtTime1 = txtTime1;
    this.txtTime15 = txtTime15;
    this.txtTime15s = txtTime15s;
    this.txtTime1s = txtTime1s;
    this.txtTime2 = txtTime2;
    this.txtTime25 = txtTime25;
    this.txtTime25s = txtTime25s;
    this.txtTime2s = txtTime2s;
    this.txtTime3 = txtTime3;
    this.txtTime35 = txtTime35;
    this.txtTime35s = txtTime35s;
    this.txtTime3s = txtTime3s;
    this.txtTime4 = txtTime4;
    this.txtTime4s = txtTime4s;
  }

  @Override
  @NonNull
  public AVEDurationView getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieDurationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieDurationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent while still using parent for
    // layout params; the addView below attaches by hand so bind always sees the AVEDurationView.
    View root = inflater.inflate(R.layout.movie_duration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieDurationLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so with both txt_time_1_5s and
      // txt_time_4s absent only txt_time_1_5s is reported.
      id = R.id.duration_seekbar;
      // The generic return is checked against the declared type at this assignment, so a view of
      // another class under this id throws ClassCastException here instead of breaking out.
      AVEBubbleSeekBar durationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekbar == null) {
        break missingId;
      }

      id = R.id.img_time_1;
      ImageView imgTime1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime1 == null) {
        break missingId;
      }

      id = R.id.img_time_1_5;
      ImageView imgTime15 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime15 == null) {
        break missingId;
      }

      id = R.id.img_time_2;
      ImageView imgTime2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime2 == null) {
        break missingId;
      }

      id = R.id.img_time_2_5;
      ImageView imgTime25 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime25 == null) {
        break missingId;
      }

      id = R.id.img_time_3;
      ImageView imgTime3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime3 == null) {
        break missingId;
      }

      id = R.id.img_time_3_5;
      ImageView imgTime35 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime35 == null) {
        break missingId;
      }

      id = R.id.img_time_4;
      ImageView imgTime4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime4 == null) {
        break missingId;
      }

      // The LinearLayout lookups start only after all seven ImageViews were found.
      id = R.id.ll_time_1;
      LinearLayout llTime1 = ViewBindings.findChildViewById(rootView, id);
      if (llTime1 == null) {
        break missingId;
      }

      id = R.id.ll_time_1_5;
      LinearLayout llTime15 = ViewBindings.findChildViewById(rootView, id);
      if (llTime15 == null) {
        break missingId;
      }

      id = R.id.ll_time_2;
      LinearLayout llTime2 = ViewBindings.findChildViewById(rootView, id);
      if (llTime2 == null) {
        break missingId;
      }

      id = R.id.ll_time_2_5;
      LinearLayout llTime25 = ViewBindings.findChildViewById(rootView, id);
      if (llTime25 == null) {
        break missingId;
      }

      id = R.id.ll_time_3;
      LinearLayout llTime3 = ViewBindings.findChildViewById(rootView, id);
      if (llTime3 == null) {
        break missingId;
      }

      id = R.id.ll_time_3_5;
      LinearLayout llTime35 = ViewBindings.findChildViewById(rootView, id);
      if (llTime35 == null) {
        break missingId;
      }

      id = R.id.ll_time_4;
      LinearLayout llTime4 = ViewBindings.findChildViewById(rootView, id);
      if (llTime4 == null) {
        break missingId;
      }

      id = R.id.txt_time_1;
      TextView txtTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime1 == null) {
        break missingId;
      }

      id = R.id.txt_time_1_5;
      TextView txtTime15 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime15 == null) {
        break missingId;
      }

      // Checked before txt_time_1s because the sequence follows the character order of the names,
      // not the numeric order of the suffixes.
      id = R.id.txt_time_1_5s;
      TextView txtTime15s = ViewBindings.findChildViewById(rootView, id);
      if (txtTime15s == null) {
        break missingId;
      }

      id = R.id.txt_time_1s;
      TextView txtTime1s = ViewBindings.findChildViewById(rootView, id);
      if (txtTime1s == null) {
        break missingId;
      }

      id = R.id.txt_time_2;
      TextView txtTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime2 == null) {
        break missingId;
      }

      id = R.id.txt_time_2_5;
      TextView txtTime25 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime25 == null) {
        break missingId;
      }

      id = R.id.txt_time_2_5s;
      TextView txtTime25s = ViewBindings.findChildViewById(rootView, id);
      if (txtTime25s == null) {
        break missingId;
      }

      id = R.id.txt_time_2s;
      TextView txtTime2s = ViewBindings.findChildViewById(rootView, id);
      if (txtTime2s == null) {
        break missingId;
      }

      id = R.id.txt_time_3;
      TextView txtTime3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime3 == null) {
        break missingId;
      }

      id = R.id.txt_time_3_5;
      TextView txtTime35 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime35 == null) {
        break missingId;
      }

      id = R.id.txt_time_3_5s;
      TextView txtTime35s = ViewBindings.findChildViewById(rootView, id);
      if (txtTime35s == null) {
        break missingId;
      }

      id = R.id.txt_time_3s;
      TextView txtTime3s = ViewBindings.findChildViewById(rootView, id);
      if (txtTime3s == null) {
        break missingId;
      }

      id = R.id.txt_time_4;
      TextView txtTime4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime4 == null) {
        break missingId;
      }

      id = R.id.txt_time_4s;
      TextView txtTime4s = ViewBindings.findChildViewById(rootView, id);
      if (txtTime4s == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; the cast throws ClassCastException if
      // the layout root is not an AVEDurationView.
      return new MovieDurationLayoutBinding((AVEDurationView) rootView, durationSeekbar, imgTime1,
          imgTime15, imgTime2, imgTime25, imgTime3, imgTime35, imgTime4, llTime1, llTime15, llTime2,
          llTime25, llTime3, llTime35, llTime4, txtTime1, txtTime15, txtTime15s, txtTime1s, txtTime2,
          txtTime25, txtTime25s, txtTime2s, txtTime3, txtTime35, txtTime35s, txtTime3s, txtTime4,
          txtTime4s);
    }
    // Example: if every view before ll_time_2_5 was found but ll_time_2_5 is missing, id holds
    // R.id.ll_time_2_5 and the message ends with id/ll_time_2_5, in the package:type/entry form
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
