/*
 * Holds typed references to the views of the trim_lay_cut_video1 layout, whose root is a
 * LinearLayout. That layout includes a PlayerView, a TileView, an AVEVideoSliceSeekBar, pointer
 * labels and a toolbar. inflate creates the layout without attaching it, adds it to the parent
 * only on request, and then hands the root to bind. bind finds each child by id in a fixed order
 * and returns a binding only when all are present. Otherwise it throws a NullPointerException that
 * carries the resource name of the first missing id. The fields are final and all point into the
 * tree returned by getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ahmedbadereldin.videotrimmer.customVideoViews.TileView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.trim.view.AVEVideoSliceSeekBar;

public final class TrimLayCutVideo1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with the id btnBack, which differs from the btn_back id that the
   * slow_main_slow_motion binding uses for its field of the same name.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button buttonply;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final TextView leftPointer;

  @NonNull
  public final LinearLayout llVideoformat;

  /**
   * Holds the root itself rather than a child, so it is always the same object as getRoot().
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

  /**
   * The field name follows the toolbar_trim_main id, so code that reads this layout uses
   * toolbarTrimMain rather than toolbar.
   */
  @NonNull
  public final Toolbar toolbarTrimMain;

  @NonNull
  public final TextView trimPointer;

  @NonNull
  public final LinearLayout trimbut;

  @NonNull
  public final PlayerView videoView;

  /**
   * Only bind constructs this class, and it passes arguments in the declared field order.
   */
  private TrimLayCutVideo1Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button buttonply, @NonNull ImageView ivScreen, @NonNull TextView leftPointer,
      @NonNull LinearLayout llVideoformat, @NonNull LinearLayout main,
      @NonNull TextView rightPointer, @NonNull RelativeLayout rlVideoplayer,
      @NonNull AVEVideoSliceSeekBar seekBar, @NonNull TileView timeLineView,
      @NonNull Toolbar toolbarTrimMain, @NonNull TextView trimPointer,
      @NonNull LinearLayout trimbut, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonply = buttonply;
    this.ivScreen = ivScreen;
    this.leftPointer = leftPointer;
    this.llVideoformat = llVideoformat;
    this.main = main;
    this.rightPointer = rightPointer;
    this.rlVideoplayer = rlVideoplayer;
    this.seekBar = seekBar;
    this.timeLineView = timeLineView;
    this.toolbarTrimMain = toolbarTrimMain;
    this.trimPointer = trimPointer;
    this.trimbut = trimbut;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrimLayCutVideo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static TrimLayCutVideo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater uses parent only for layout params, so the root is
    // attached at most once, by the addView below.
    View root = inflater.inflate(R.layout.trim_lay_cut_video1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrimLayCutVideo1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup stores its id first, so that a break leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttonply;
      Button buttonply = ViewBindings.findChildViewById(rootView, id);
      if (buttonply == null) {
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

      // The cast is set apart from the lookups: it assigns no id, and a root of another type
      // throws a ClassCastException here.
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

      id = R.id.toolbar_trim_main;
      Toolbar toolbarTrimMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTrimMain == null) {
        break missingId;
      }

      id = R.id.trim_pointer;
      TextView trimPointer = ViewBindings.findChildViewById(rootView, id);
      if (trimPointer == null) {
        break missingId;
      }

      id = R.id.trimbut;
      LinearLayout trimbut = ViewBindings.findChildViewById(rootView, id);
      if (trimbut == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups have succeeded; the root is cast again for the
      // rootView slot.
      return new TrimLayCutVideo1Binding((LinearLayout) rootView, btnBack, buttonply, ivScreen,
          leftPointer, llVideoformat, main, rightPointer, rlVideoplayer, seekBar, timeLineView,
          toolbarTrimMain, trimPointer, trimbut, videoView);
    }
    // Turns the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
