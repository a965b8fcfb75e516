/*
 * Holds typed references to the views of the slow_main_slow_motion layout, so callers can reach
 * them without their own lookups. Callers get an instance either through inflate, which builds the
 * layout and then hands its root to bind, or by calling bind directly on a root they already have.
 * bind finds each required child by id, in a fixed order, and throws on the first one that is
 * absent. A binding is only ever built with every child present. After that, its fields never
 * change and point into the one view tree returned by getRoot.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ahmedbadereldin.videotrimmer.customVideoViews.TileView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.trim.view.AVEVideoSliceSeekBar;

public final class SlowMainSlowMotionBinding implements ViewBinding {
  /**
   * The same object as the public field main, because bind passes the root cast to LinearLayout
   * into both constructor slots.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button buttonply;

  @NonNull
  public final AppCompatSeekBar discreteSeekbar;

  @NonNull
  public final LinearLayout done;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final TextView leftPointer;

  @NonNull
  public final LinearLayout llVideoformat;

  /**
   * Not a looked-up child: bind fills this field with the root view itself, so main == getRoot()
   * always holds.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView rightPointer;

  @NonNull
  public final RelativeLayout rlVideoplayer;

  @NonNull
  public final AVEVideoSliceSeekBar seekBar;

  @NonNull
  public final TileView timeLineView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so bind is the only way in; by the time it runs, bind has already checked every
   * argument for null.
   */
  private SlowMainSlowMotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button buttonply, @NonNull AppCompatSeekBar discreteSeekbar,
      @NonNull LinearLayout done, @NonNull ImageView ivScreen, @NonNull TextView leftPointer,
      @NonNull LinearLayout llVideoformat, @NonNull LinearLayout main,
      @NonNull TextView rightPointer, @NonNull RelativeLayout rlVideoplayer,
      @NonNull AVEVideoSliceSeekBar seekBar, @NonNull TileView timeLineView,
      @NonNull Toolbar toolbar, @NonNull TextView txt1, @NonNull TextView txt10,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView txt7, @NonNull TextView txt8, @NonNull TextView txt9,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonply = buttonply;
    this.discreteSeekbar = discreteSeekbar;
    this.done = done;
    this.ivScreen = ivScreen;
    this.leftPointer = leftPointer;
    this.llVideoformat = llVideoformat;
    this.main = main;
    this.rightPointer = rightPointer;
    this.rlVideoplayer = rlVideoplayer;
    this.seekBar = seekBar;
    this.timeLineView = timeLineView;
    this.toolbar = toolbar;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.videoView = videoView;
  }

  /**
   * Returns the root that was passed to bind, the layout's top LinearLayout, which an activity or
   * parent attaches to show the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the caller must attach getRoot() to a
   * container before it is shown.
   */
  @NonNull
  public static SlowMainSlowMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static SlowMainSlowMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater take layout params from parent without attaching, so
    // the addView below is the only place the root is attached.
    View root = inflater.inflate(R.layout.slow_main_slow_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView by id, with ViewBindings.findChildViewById, and stops
   * at the first id that finds nothing.
   */
  @NonNull
  public static SlowMainSlowMotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and jumps to the error code below, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttonply;
      Button buttonply = ViewBindings.findChildViewById(rootView, id);
      if (buttonply == null) {
        break missingId;
      }

      id = R.id.discrete_seekbar;
      AppCompatSeekBar discreteSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (discreteSeekbar == null) {
        break missingId;
      }

      id = R.id.done;
      LinearLayout done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.ivScreen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.left_pointer;
      TextView leftPointer = ViewBindings.findChildViewById(rootView, id);
      if (leftPointer == null) {
        break missingId;
      }

      id = R.id.ll_videoformat;
      LinearLayout llVideoformat = ViewBindings.findChildViewById(rootView, id);
      if (llVideoformat == null) {
        break missingId;
      }

      // No id is set and nothing is looked up here, so a root that is not a LinearLayout fails
      // with a ClassCastException rather than the missing-view message.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.right_pointer;
      TextView rightPointer = ViewBindings.findChildViewById(rootView, id);
      if (rightPointer == null) {
        break missingId;
      }

      id = R.id.rl_videoplayer;
      RelativeLayout rlVideoplayer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoplayer == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AVEVideoSliceSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.timeLineView;
      TileView timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The txt lookups run in text order, txt_1, txt_10, txt_2 and so on. For example, if txt_10
      // and txt_2 are both missing, only txt_10 is reported.
      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt_6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt_7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt_8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt_9;
      TextView txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no constructor argument is null.
      return new SlowMainSlowMotionBinding((LinearLayout) rootView, btnBack, buttonply,
          discreteSeekbar, done, ivScreen, leftPointer, llVideoformat, main, rightPointer,
          rlVideoplayer, seekBar, timeLineView, toolbar, txt1, txt10, txt2, txt3, txt4, txt5, txt6,
          txt7, txt8, txt9, videoView);
    }
    // Here id is the first lookup that failed, and getResourceName turns it into its full
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
