/*
 * Binds the watermark_activity_main screen, a LinearLayout root and its children exposed as final
 * public fields: a VideoView, a CropImageView, a TileView, a CrystalRangeSeekbar, a SeekBar,
 * TextViews, layouts and an AppCompat Toolbar. Either inflate overload builds the tree and passes
 * it to bind. bind looks up each child by id in the order the fields are declared and stops at the
 * first one that is absent, throwing with that id's resource name. The private constructor runs
 * only after every lookup has succeeded, so no field of a built binding is null.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ahmedbadereldin.videotrimmer.customVideoViews.TileView;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.cropper.CropImageView;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

public final class WatermarkActivityMainBinding implements ViewBinding {
  /**
   * Holds the same object as main; getRoot() returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTxt;

  @NonNull
  public final ImageView backWatermark;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final Button buttonply;

  @NonNull
  public final CropImageView cropperView;

  @NonNull
  public final LinearLayout done;

  @NonNull
  public final FrameLayout flEditor;

  @NonNull
  public final RelativeLayout flv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivEditImage;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final TextView leftPointer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final LinearLayout llSticker;

  @NonNull
  public final LinearLayout llTxt;

  @NonNull
  public final LinearLayout llVideoformat;

  /**
   * Not found by id. It is the root cast to LinearLayout, so it can never be the cause of the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CrystalRangeSeekbar rangeSeekbar5;

  @NonNull
  public final TextView removeTxt;

  @NonNull
  public final TextView rightPointer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekBarText;

  @NonNull
  public final LinearLayout textView;

  @NonNull
  public final TileView timeLineView;

  @NonNull
  public final Toolbar toolbarWatermark;

  @NonNull
  public final RelativeLayout txtStkrRel;

  @NonNull
  public final VideoView videoView1;

  /**
   * Parameters match the fields one to one and in the same order. bind passes its arguments by
   * position, so adding, removing or reordering a view means changing the fields, this signature
   * and the return in bind together.
   */
  private WatermarkActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView addTxt,
      @NonNull ImageView backWatermark, @NonNull RelativeLayout banner,
      @NonNull RelativeLayout banner1, @NonNull Button buttonply,
      @NonNull CropImageView cropperView, @NonNull LinearLayout done,
      @NonNull FrameLayout flEditor, @NonNull RelativeLayout flv, @NonNull ImageView image,
      @NonNull ImageView ivEditImage, @NonNull ImageView ivScreen, @NonNull TextView leftPointer,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llRemove, @NonNull LinearLayout llSeekBar,
      @NonNull LinearLayout llSticker, @NonNull LinearLayout llTxt,
      @NonNull LinearLayout llVideoformat, @NonNull LinearLayout main,
      @NonNull CrystalRangeSeekbar rangeSeekbar5, @NonNull TextView removeTxt,
      @NonNull TextView rightPointer, @NonNull SeekBar seekBar, @NonNull TextView seekBarText,
      @NonNull LinearLayout textView, @NonNull TileView timeLineView,
      @NonNull Toolbar toolbarWatermark, @NonNull RelativeLayout txtStkrRel,
      @NonNull VideoView videoView1) {
    this.rootView = rootView;
    this.addTxt = addTxt;
    this.backWatermark = backWatermark;
    this.banner = banner;
    this.banner1 = banner1;
    this.buttonply = buttonply;
    this.cropperView = cropperView;
    this.done = done;
    this.flEditor = flEditor;
    this.flv = flv;
    this.image = image;
    this.ivEditImage = ivEditImage;
    this.ivScreen = ivScreen;
    this.leftPointer = leftPointer;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.llAdd = llAdd;
    this.llRemove = llRemove;
    this.llSeekBar = llSeekBar;
    this.llSticker = llSticker;
    this.llTxt = llTxt;
    this.llVideoformat = llVideoformat;
    this.main = main;
    this.rangeSeekbar5 = rangeSeekbar5;
    this.removeTxt = removeTxt;
    this.rightPointer = rightPointer;
    this.seekBar = seekBar;
    this.seekBarText = seekBarText;
    this.textView = textView;
    this.timeLineView = timeLineView;
    this.toolbarWatermark = toolbarWatermark;
    this.txtStkrRel = txtStkrRel;
    this.videoView1 = videoView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is done separately by addView.
    // A true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.watermark_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkActivityMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and the block is left, id
    // holds the view that was missing. For example, if ll_add and seekBar are both absent, the
    // checks stop at ll_add and only it is reported; seekBar is never tried.
    missingId: {
      id = R.id.add_txt;
      // findChildViewById searches beneath rootView and its generic result takes the type of the
      // receiving variable. A view with the right id but an unrelated class therefore throws
      // ClassCastException here rather than reaching the null check.
      TextView addTxt = ViewBindings.findChildViewById(rootView, id);
      if (addTxt == null) {
        break missingId;
      }

      id = R.id.back_watermark;
      ImageView backWatermark = ViewBindings.findChildViewById(rootView, id);
      if (backWatermark == null) {
        break missingId;
      }

      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner1;
      RelativeLayout banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.buttonply;
      Button buttonply = ViewBindings.findChildViewById(rootView, id);
      if (buttonply == null) {
        break missingId;
      }

      id = R.id.cropperView;
      // CropImageView is the project's own class in its cropper package. The layout must declare
      // that class, or a subclass, under this id for the assignment to succeed.
      CropImageView cropperView = ViewBindings.findChildViewById(rootView, id);
      if (cropperView == null) {
        break missingId;
      }

      id = R.id.done;
      LinearLayout done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.flEditor;
      FrameLayout flEditor = ViewBindings.findChildViewById(rootView, id);
      if (flEditor == null) {
        break missingId;
      }

      id = R.id.flv;
      RelativeLayout flv = ViewBindings.findChildViewById(rootView, id);
      if (flv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivEditImage;
      ImageView ivEditImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditImage == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_remove;
      LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.llSeekBar;
      LinearLayout llSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekBar == null) {
        break missingId;
      }

      id = R.id.ll_sticker;
      LinearLayout llSticker = ViewBindings.findChildViewById(rootView, id);
      if (llSticker == null) {
        break missingId;
      }

      id = R.id.ll_txt;
      LinearLayout llTxt = ViewBindings.findChildViewById(rootView, id);
      if (llTxt == null) {
        break missingId;
      }

      id = R.id.ll_videoformat;
      LinearLayout llVideoformat = ViewBindings.findChildViewById(rootView, id);
      if (llVideoformat == null) {
        break missingId;
      }

      // main gets no lookup because it is the root cast to LinearLayout. So main and getRoot()
      // return the same view, and this step can only fail by ClassCastException, never by a
      // missing id.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rangeSeekbar5;
      CrystalRangeSeekbar rangeSeekbar5 = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar5 == null) {
        break missingId;
      }

      id = R.id.remove_txt;
      TextView removeTxt = ViewBindings.findChildViewById(rootView, id);
      if (removeTxt == null) {
        break missingId;
      }

      id = R.id.right_pointer;
      TextView rightPointer = ViewBindings.findChildViewById(rootView, id);
      if (rightPointer == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarText;
      TextView seekBarText = ViewBindings.findChildViewById(rootView, id);
      if (seekBarText == null) {
        break missingId;
      }

      id = R.id.textView;
      LinearLayout textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.timeLineView;
      // TileView comes from the videotrimmer library's customVideoViews package. As with the other
      // custom views, the layout element under timeLineView must be that class.
      TileView timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.toolbar_watermark;
      // This is androidx.appcompat.widget.Toolbar, which is unrelated by type to
      // android.widget.Toolbar. The layout must use the AppCompat widget under this id, or the
      // assignment throws ClassCastException.
      Toolbar toolbarWatermark = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWatermark == null) {
        break missingId;
      }

      id = R.id.txt_stkr_rel;
      RelativeLayout txtStkrRel = ViewBindings.findChildViewById(rootView, id);
      if (txtStkrRel == null) {
        break missingId;
      }

      id = R.id.videoView1;
      // videoView1 is the last lookup. Reaching the return below means every child id in the block
      // was found.
      VideoView videoView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's positional order. rootView is passed twice, once
      // as the root and once as main.
      return new WatermarkActivityMainBinding((LinearLayout) rootView, addTxt, backWatermark,
          banner, banner1, buttonply, cropperView, done, flEditor, flv, image, ivEditImage,
          ivScreen, leftPointer, linearLayout, linearLayout1, llAdd, llRemove, llSeekBar, llSticker,
          llTxt, llVideoformat, main, rangeSeekbar5, removeTxt, rightPointer, seekBar, seekBarText,
          textView, timeLineView, toolbarWatermark, txtStkrRel, videoView1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
