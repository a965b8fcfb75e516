/*
 * Holds typed references to the views of the mp3_main_video_to_mp3 layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id and stops at the first one that is absent; if all are
 * found, it passes them to the private constructor. Every field is final and non-null once built,
 * so a binding never changes which views it points to, and getRoot returns the LinearLayout that
 * all of them were found under.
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
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ahmedbadereldin.videotrimmer.customVideoViews.TileView;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

public final class Mp3MainVideoToMp3Binding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backVideoToMp3;

  @NonNull
  public final Button buttonply;

  @NonNull
  public final LinearLayout imageViewdone;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final TextView leftPointer;

  @NonNull
  public final LinearLayout llVideoformat;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both, so anything
   * done through main also shows through getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CrystalRangeSeekbar rangeSeekbar5;

  @NonNull
  public final TextView rightPointer;

  @NonNull
  public final RelativeLayout rlVideoplayer;

  @NonNull
  public final TileView timeLineView;

  @NonNull
  public final Toolbar toolbarVideoToMp3;

  @NonNull
  public final VideoView videoView;

  /**
   * The constructor is private, so the only way to get an instance is through bind or inflate, and
   * those only call it after every view was actually found.
   */
  private Mp3MainVideoToMp3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView backVideoToMp3, @NonNull Button buttonply,
      @NonNull LinearLayout imageViewdone, @NonNull ImageView ivScreen,
      @NonNull TextView leftPointer, @NonNull LinearLayout llVideoformat, @NonNull LinearLayout main,
      @NonNull CrystalRangeSeekbar rangeSeekbar5, @NonNull TextView rightPointer,
      @NonNull RelativeLayout rlVideoplayer, @NonNull TileView timeLineView,
      @NonNull Toolbar toolbarVideoToMp3, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.backVideoToMp3 = backVideoToMp3;
    this.buttonply = buttonply;
    this.imageViewdone = imageViewdone;
    this.ivScreen = ivScreen;
    this.leftPointer = leftPointer;
    this.llVideoformat = llVideoformat;
    this.main = main;
    this.rangeSeekbar5 = rangeSeekbar5;
    this.rightPointer = rightPointer;
    this.rlVideoplayer = rlVideoplayer;
    this.timeLineView = timeLineView;
    this.toolbarVideoToMp3 = toolbarVideoToMp3;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mp3MainVideoToMp3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container is available to turn the root's layout attributes
    // into LayoutParams, so the caller supplies params when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp3MainVideoToMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. The parent only shapes the
    // LayoutParams here, and the view is added by hand below, so inflate returns the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.mp3_main_video_to_mp3, parent, false);
    // Passing attachToParent as true requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mp3MainVideoToMp3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup last attempted. When a lookup returns null, the break
    // leaves that id in place for the error message after the block. Lookups run in this fixed
    // order, so if several views are absent only the first in this order is reported.
    missingId: {
      id = R.id.back_video_to_mp3;
      // findChildViewById searches the views below rootView and not rootView itself, which is why
      // the root is taken by cast for main instead of by id.
      ImageView backVideoToMp3 = ViewBindings.findChildViewById(rootView, id);
      if (backVideoToMp3 == null) {
        break missingId;
      }

      id = R.id.buttonply;
      Button buttonply = ViewBindings.findChildViewById(rootView, id);
      if (buttonply == null) {
        break missingId;
      }

      id = R.id.imageViewdone;
      LinearLayout imageViewdone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewdone == null) {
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

      // There is no lookup here because the root itself is this view. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rangeSeekbar5;
      CrystalRangeSeekbar rangeSeekbar5 = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar5 == null) {
        break missingId;
      }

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

      id = R.id.timeLineView;
      TileView timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.toolbar_video_to_mp3;
      Toolbar toolbarVideoToMp3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVideoToMp3 == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded, and rootView is cast again
      // for the private root field.
      return new Mp3MainVideoToMp3Binding((LinearLayout) rootView, backVideoToMp3, buttonply,
          imageViewdone, ivScreen, leftPointer, llVideoformat, main, rangeSeekbar5, rightPointer,
          rlVideoplayer, timeLineView, toolbarVideoToMp3, videoView);
    }
    // getResourceName turns the int id into a readable package:type/name string. For example, if
    // ivScreen is the first id the layout lacks, the message names ivScreen. If the id is unknown
    // to the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatch between the layout and this class fail at bind time rather
    // than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
