/*
 * Holds typed references to the views of the cropper_main_cropper layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from the layout and
 * hands its root to bind, and bind can also be called directly on a tree that already exists. bind
 * resolves 39 IDs in a fixed order and takes main from the root itself. It calls the private
 * constructor only when every lookup succeeded; otherwise it throws a NullPointerException naming
 * the first missing ID. Once built, the binding holds only these final references and keeps no
 * other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ahmedbadereldin.videotrimmer.customVideoViews.TileView;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.cropper.CropImageView;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.mohammedalaa.seekbar.DoubleValueSeekBarView;

/**
 * All fields are final and assigned once in the constructor, so a binding always refers to the one
 * tree it was created from; inflating again yields a new binding with new views.
 */
public final class CropperMainCropperBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same cast object for the public
   * main field, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backCropper;

  @NonNull
  public final Button buttonply;

  @NonNull
  public final CropImageView cropperView;

  @NonNull
  public final ImageView done;

  @NonNull
  public final DoubleValueSeekBarView doubleRangeSeekbar;

  /**
   * The flbtn, imgbtn and txtbtn fields come in sets sharing the suffixes Cland, Eight, Five, O,
   * Port, Seven, Square and Three. Each set holds one LinearLayout, one ImageView and one
   * TextView, and the O set's ImageView is the field imbtnO.
   */
  @NonNull
  public final LinearLayout flbtnCland;

  @NonNull
  public final LinearLayout flbtnEight;

  @NonNull
  public final LinearLayout flbtnFive;

  @NonNull
  public final LinearLayout flbtnO;

  @NonNull
  public final LinearLayout flbtnPort;

  @NonNull
  public final LinearLayout flbtnSeven;

  @NonNull
  public final LinearLayout flbtnSquare;

  @NonNull
  public final LinearLayout flbtnThree;

  @NonNull
  public final ImageView imbtnO;

  @NonNull
  public final ImageView imgbtnCland;

  @NonNull
  public final ImageView imgbtnEight;

  @NonNull
  public final ImageView imgbtnFive;

  @NonNull
  public final ImageView imgbtnPort;

  @NonNull
  public final ImageView imgbtnSeven;

  @NonNull
  public final ImageView imgbtnSquare;

  @NonNull
  public final ImageView imgbtnThree;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final TextView leftPointer;

  @NonNull
  public final LinearLayout llVideoformat;

  /**
   * Not a separate child: bind fills this by casting the root rather than searching for R.id.main,
   * so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final CrystalRangeSeekbar rangeSeekbar5;

  @NonNull
  public final TextView rightPointer;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * The field and its layout ID are named timeLineView while its class is TileView; the assignment
   * in bind casts whatever view carries R.id.timeLineView to TileView.
   */
  @NonNull
  public final TileView timeLineView;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the view with
   * R.id.toolbar_cropper must be the AppCompat class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarCropper;

  @NonNull
  public final TextView txtbtnCland;

  @NonNull
  public final TextView txtbtnEight;

  @NonNull
  public final TextView txtbtnFive;

  @NonNull
  public final TextView txtbtnO;

  @NonNull
  public final TextView txtbtnPort;

  @NonNull
  public final TextView txtbtnSeven;

  @NonNull
  public final TextView txtbtnSquare;

  @NonNull
  public final TextView txtbtnThree;

  @NonNull
  public final VideoView videoview;

  private CropperMainCropperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backCropper, @NonNull Button buttonply, @NonNull CropImageView cropperView,
      @NonNull ImageView done, @NonNull DoubleValueSeekBarView doubleRangeSeekbar,
      @NonNull LinearLayout flbtnCland, @NonNull LinearLayout flbtnEight,
      @NonNull LinearLayout flbtnFive, @NonNull LinearLayout flbtnO,
      @NonNull LinearLayout flbtnPort, @NonNull LinearLayout flbtnSeven,
      @NonNull LinearLayout flbtnSquare, @NonNull LinearLayout flbtnThree,
      @NonNull ImageView imbtnO, @NonNull ImageView imgbtnCland, @NonNull ImageView imgbtnEight,
      @NonNull ImageView imgbtnFive, @NonNull ImageView imgbtnPort, @NonNull ImageView imgbtnSeven,
      @NonNull ImageView imgbtnSquare, @NonNull ImageView imgbtnThree, @NonNull ImageView ivScreen,
      @NonNull TextView leftPointer, @NonNull LinearLayout llVideoformat,
      @NonNull ConstraintLayout main, @NonNull LinearLayout options,
      @NonNull CrystalRangeSeekbar rangeSeekbar5, @NonNull TextView rightPointer,
      @NonNull RelativeLayout rlContainer, @NonNull TileView timeLineView,
      @NonNull Toolbar toolbarCropper, @NonNull TextView txtbtnCland, @NonNull TextView txtbtnEight,
      @NonNull TextView txtbtnFive, @NonNull TextView txtbtnO, @NonNull TextView txtbtnPort,
      @NonNull TextView txtbtnSeven, @NonNull TextView txtbtnSquare,
      @NonNull TextView txtbtnThree, @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.backCropper = backCropper;
    this.buttonply = buttonply;
    this.cropperView = cropperView;
    this.done = done;
    this.doubleRangeSeekbar = doubleRangeSeekbar;
    this.flbtnCland = flbtnCland;
    this.flbtnEight = flbtnEight;
    this.flbtnFive = flbtnFive;
    this.flbtnO = flbtnO;
    this.flbtnPort = flbtnPort;
    this.flbtnSeven = flbtnSeven;
    this.flbtnSquare = flbtnSquare;
    this.flbtnThree = flbtnThree;
    this.imbtnO = imbtnO;
    this.imgbtnCland = imgbtnCland;
    this.imgbtnEight = imgbtnEight;
    this.imgbtnFive = imgbtnFive;
    this.imgbtnPort = imgbtnPort;
    this.imgbtnSeven = imgbtnSeven;
    this.imgbtnSquare = imgbtnSquare;
    this.imgbtnThree = imgbtnThree;
    this.ivScreen = ivScreen;
    this.leftPointer = leftPointer;
    this.llVideoformat = llVideoformat;
    this.main = main;
    this.options = options;
    this.rangeSeekbar5 = rangeSeekbar5;
    this.rightPointer = rightPointer;
    this.rlContainer = rlContainer;
    this.timeLineView = timeLineView;
    this.toolbarCropper = toolbarCropper;
    this.txtbtnCland = txtbtnCland;
    this.txtbtnEight = txtbtnEight;
    this.txtbtnFive = txtbtnFive;
    this.txtbtnO = txtbtnO;
    this.txtbtnPort = txtbtnPort;
    this.txtbtnSeven = txtbtnSeven;
    this.txtbtnSquare = txtbtnSquare;
    this.txtbtnThree = txtbtnThree;
    this.videoview = videoview;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast. For a binding made by inflate with attachToParent true, this view is
   * already a child of the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropperMainCropperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater cannot turn the root's layout_ attributes into
    // LayoutParams and the tree stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropperMainCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build LayoutParams for the
    // root from the parent's type without adding the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.cropper_main_cropper, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is attached before bind runs, but bind only searches below the root and
    // does not depend on that.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required ID makes bind throw here, so the failure shows at inflation
    // rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static CropperMainCropperBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block gives all failures a single exit. Each step assigns id before its lookup,
    // so when a lookup returns null the break leaves id holding exactly that view's ID for the
    // message after the block.
    missingId: {
      id = R.id.back_cropper;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when rootView is not a ViewGroup. The result type is inferred from the
      // variable, so a view of the wrong class fails with ClassCastException instead of the
      // missing-view error.
      ImageView backCropper = ViewBindings.findChildViewById(rootView, id);
      if (backCropper == null) {
        break missingId;
      }

      id = R.id.buttonply;
      Button buttonply = ViewBindings.findChildViewById(rootView, id);
      if (buttonply == null) {
        break missingId;
      }

      id = R.id.cropperView;
      CropImageView cropperView = ViewBindings.findChildViewById(rootView, id);
      if (cropperView == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.double_range_seekbar;
      DoubleValueSeekBarView doubleRangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (doubleRangeSeekbar == null) {
        break missingId;
      }

      id = R.id.flbtn_cland;
      LinearLayout flbtnCland = ViewBindings.findChildViewById(rootView, id);
      if (flbtnCland == null) {
        break missingId;
      }

      id = R.id.flbtn_eight;
      LinearLayout flbtnEight = ViewBindings.findChildViewById(rootView, id);
      if (flbtnEight == null) {
        break missingId;
      }

      id = R.id.flbtn_five;
      LinearLayout flbtnFive = ViewBindings.findChildViewById(rootView, id);
      if (flbtnFive == null) {
        break missingId;
      }

      id = R.id.flbtn_o;
      LinearLayout flbtnO = ViewBindings.findChildViewById(rootView, id);
      if (flbtnO == null) {
        break missingId;
      }

      id = R.id.flbtn_port;
      LinearLayout flbtnPort = ViewBindings.findChildViewById(rootView, id);
      if (flbtnPort == null) {
        break missingId;
      }

      id = R.id.flbtn_seven;
      LinearLayout flbtnSeven = ViewBindings.findChildViewById(rootView, id);
      if (flbtnSeven == null) {
        break missingId;
      }

      id = R.id.flbtn_square;
      LinearLayout flbtnSquare = ViewBindings.findChildViewById(rootView, id);
      if (flbtnSquare == null) {
        break missingId;
      }

      id = R.id.flbtn_three;
      LinearLayout flbtnThree = ViewBindings.findChildViewById(rootView, id);
      if (flbtnThree == null) {
        break missingId;
      }

      id = R.id.imbtn_o;
      ImageView imbtnO = ViewBindings.findChildViewById(rootView, id);
      if (imbtnO == null) {
        break missingId;
      }

      id = R.id.imgbtn_cland;
      ImageView imgbtnCland = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnCland == null) {
        break missingId;
      }

      id = R.id.imgbtn_eight;
      ImageView imgbtnEight = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnEight == null) {
        break missingId;
      }

      id = R.id.imgbtn_five;
      ImageView imgbtnFive = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnFive == null) {
        break missingId;
      }

      id = R.id.imgbtn_port;
      ImageView imgbtnPort = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnPort == null) {
        break missingId;
      }

      id = R.id.imgbtn_seven;
      ImageView imgbtnSeven = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnSeven == null) {
        break missingId;
      }

      id = R.id.imgbtn_square;
      ImageView imgbtnSquare = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnSquare == null) {
        break missingId;
      }

      id = R.id.imgbtn_three;
      ImageView imgbtnThree = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnThree == null) {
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

      // The root cannot be found by findChildViewById, which searches only descendants, so main
      // comes from casting rootView. This cast throws ClassCastException if the root is not a
      // ConstraintLayout, and it needs no null check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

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

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.timeLineView;
      TileView timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.toolbar_cropper;
      Toolbar toolbarCropper = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCropper == null) {
        break missingId;
      }

      id = R.id.txtbtn_cland;
      TextView txtbtnCland = ViewBindings.findChildViewById(rootView, id);
      if (txtbtnCland == null) {
        break missingId;
      }

      id = R.id.txtbtn_eight;
      TextView txtbtnEight = ViewBindings.findChildViewById(rootView, id);
      if (txtbtnEight == null) {
        break missingId;
      }

      id = R.id.txtbtn_five;
      TextView txtbtnFive = ViewBindings.findChildViewById(rootView, id);
      if (txtbtnFive == null) {
        break missingId;
      }

      id = R.id.txtbtn_o;
      TextView txtbtnO = ViewBindings.findChildViewById(rootView, id);
      if (txtbtnO == null) {
        break missingId;
      }

      id = R.id.txtbtn_port;
      TextView txtbtnPort = ViewBindings.findChildViewById(rootView, id);
      if (txtbtnPort == null) {
        break missingId;
      }

      id = R.id.txtbtn_seven;
      TextView txtbtnSeven = ViewBindings.findChildViewById(rootView, id);
      if (txtbtnSeven == null) {
        break missingId;
      }

      id = R.id.txtbtn_square;
      TextView txtbtnSquare = ViewBindings.findChildViewById(rootView, id);
      if (txtbtnSquare == null) {
        break missingId;
      }

      id = R.id.txtbtn_three;
      TextView txtbtnThree = ViewBindings.findChildViewById(rootView, id);
      if (txtbtnThree == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // Reached only after all 39 lookups succeeded. rootView is cast again for the private root
      // field, so getRoot() and main return the same view.
      return new CropperMainCropperBinding((ConstraintLayout) rootView, backCropper, buttonply,
          cropperView, done, doubleRangeSeekbar, flbtnCland, flbtnEight, flbtnFive, flbtnO,
          flbtnPort, flbtnSeven, flbtnSquare, flbtnThree, imbtnO, imgbtnCland, imgbtnEight,
          imgbtnFive, imgbtnPort, imgbtnSeven, imgbtnSquare, imgbtnThree, ivScreen, leftPointer,
          llVideoformat, main, options, rangeSeekbar5, rightPointer, rlContainer, timeLineView,
          toolbarCropper, txtbtnCland, txtbtnEight, txtbtnFive, txtbtnO, txtbtnPort, txtbtnSeven,
          txtbtnSquare, txtbtnThree, videoview);
    }
    // getResourceName gives the full package:type/entry form of the ID that broke out. The error
    // is raised as a NullPointerException, so callers that want to handle a missing view must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
