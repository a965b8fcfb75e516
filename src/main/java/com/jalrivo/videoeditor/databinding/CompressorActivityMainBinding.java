/*
 * Gives typed access to the views of the compressor_activity_main layout, whose root is a
 * LinearLayout, including a TileView from the video trimmer library and a CrystalRangeSeekbar.
 * Either inflate builds the layout and passes its root to bind, or a caller that already has a
 * root calls bind directly. bind looks up 31 child ids in a fixed order, stops and throws at the
 * first one missing, and otherwise passes every view to the private constructor. The root is
 * stored twice, as rootView and as main, and once built the object only holds references and never
 * looks views up again.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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

public final class CompressorActivityMainBinding implements ViewBinding {
  /**
   * The layout's root as handed to bind; getRoot returns it, and it is the same object as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bitrateHigh;

  @NonNull
  public final ImageView bitrateLow;

  @NonNull
  public final ImageView bitrateMedium;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button btnPlayVideo;

  @NonNull
  public final LinearLayout done;

  @NonNull
  public final FrameLayout flEditor;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final LinearLayout llVideoformat;

  @NonNull
  public final LinearLayout llhorizonList;

  /**
   * Not found by id like the other fields: bind fills it with the root view itself, so it always
   * equals rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CrystalRangeSeekbar rangeSeekbar5;

  @NonNull
  public final TextView res1;

  @NonNull
  public final TextView res2;

  @NonNull
  public final TextView res3;

  @NonNull
  public final TextView res4;

  @NonNull
  public final TextView res5;

  @NonNull
  public final TextView res6;

  @NonNull
  public final TextView res7;

  @NonNull
  public final TextView res8;

  @NonNull
  public final TextView resDef;

  @NonNull
  public final Spinner spinnerBitrate;

  @NonNull
  public final Spinner spinnerResolution;

  @NonNull
  public final TileView timeLineView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEndVideo;

  @NonNull
  public final TextView tvStartVideo;

  @NonNull
  public final TextView txtBitrate;

  @NonNull
  public final TextView txtRes;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final VideoView videoView1;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CompressorActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bitrateHigh, @NonNull ImageView bitrateLow,
      @NonNull ImageView bitrateMedium, @NonNull LinearLayout btnLayout,
      @NonNull Button btnPlayVideo, @NonNull LinearLayout done, @NonNull FrameLayout flEditor,
      @NonNull ImageView ivScreen, @NonNull LinearLayout llVideoformat,
      @NonNull LinearLayout llhorizonList, @NonNull LinearLayout main,
      @NonNull CrystalRangeSeekbar rangeSeekbar5, @NonNull TextView res1, @NonNull TextView res2,
      @NonNull TextView res3, @NonNull TextView res4, @NonNull TextView res5, @NonNull TextView res6,
      @NonNull TextView res7, @NonNull TextView res8, @NonNull TextView resDef,
      @NonNull Spinner spinnerBitrate, @NonNull Spinner spinnerResolution,
      @NonNull TileView timeLineView, @NonNull Toolbar toolbar, @NonNull TextView tvEndVideo,
      @NonNull TextView tvStartVideo, @NonNull TextView txtBitrate, @NonNull TextView txtRes,
      @NonNull TextView txtSize, @NonNull VideoView videoView1) {
    this.rootView = rootView;
    this.back = back;
    this.bitrateHigh = bitrateHigh;
    this.bitrateLow = bitrateLow;
    this.bitrateMedium = bitrateMedium;
    this.btnLayout = btnLayout;
    this.btnPlayVideo = btnPlayVideo;
    this.done = done;
    this.flEditor = flEditor;
    this.ivScreen = ivScreen;
    this.llVideoformat = llVideoformat;
    this.llhorizonList = llhorizonList;
    this.main = main;
    this.rangeSeekbar5 = rangeSeekbar5;
    this.res1 = res1;
    this.res2 = res2;
    this.res3 = res3;
    this.res4 = res4;
    this.res5 = res5;
    this.res6 = res6;
    this.res7 = res7;
    this.res8 = res8;
    this.resDef = resDef;
    this.spinnerBitrate = spinnerBitrate;
    this.spinnerResolution = spinnerResolution;
    this.timeLineView = timeLineView;
    this.toolbar = toolbar;
    this.tvEndVideo = tvEndVideo;
    this.tvStartVideo = tvStartVideo;
    this.txtBitrate = txtBitrate;
    this.txtRes = txtRes;
    this.txtSize = txtSize;
    this.videoView1 = videoView1;
  }

  /**
   * Returns the root typed as LinearLayout, which bind's casts guarantee.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompressorActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompressorActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: with true, LayoutInflater would return parent
    // instead of the layout's root, and bind would then search and cast the wrong view. Passing
    // parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.compressor_activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a root inflated from compressor_activity_main. Lookups run top to bottom, so when
   * several ids are missing the exception names the earliest in this order; for example, with both
   * res_3 and toolbar absent, the message names res_3.
   */
  @NonNull
  public static CompressorActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so the type comes from the variable it is assigned to; a
      // view that has this id but a different class throws ClassCastException here, not the
      // missing-view exception.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bitrate_high;
      ImageView bitrateHigh = ViewBindings.findChildViewById(rootView, id);
      if (bitrateHigh == null) {
        break missingId;
      }

      id = R.id.bitrate_low;
      ImageView bitrateLow = ViewBindings.findChildViewById(rootView, id);
      if (bitrateLow == null) {
        break missingId;
      }

      id = R.id.bitrate_medium;
      ImageView bitrateMedium = ViewBindings.findChildViewById(rootView, id);
      if (bitrateMedium == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnPlayVideo;
      Button btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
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

      id = R.id.ivScreen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.ll_videoformat;
      LinearLayout llVideoformat = ViewBindings.findChildViewById(rootView, id);
      if (llVideoformat == null) {
        break missingId;
      }

      id = R.id.llhorizonList;
      LinearLayout llhorizonList = ViewBindings.findChildViewById(rootView, id);
      if (llhorizonList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not updated and no null check applies
      // here. The cast runs before the lookups that follow, so a root that is not a LinearLayout
      // throws ClassCastException even if later ids are missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rangeSeekbar5;
      CrystalRangeSeekbar rangeSeekbar5 = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar5 == null) {
        break missingId;
      }

      id = R.id.res_1;
      TextView res1 = ViewBindings.findChildViewById(rootView, id);
      if (res1 == null) {
        break missingId;
      }

      id = R.id.res_2;
      TextView res2 = ViewBindings.findChildViewById(rootView, id);
      if (res2 == null) {
        break missingId;
      }

      id = R.id.res_3;
      TextView res3 = ViewBindings.findChildViewById(rootView, id);
      if (res3 == null) {
        break missingId;
      }

      id = R.id.res_4;
      TextView res4 = ViewBindings.findChildViewById(rootView, id);
      if (res4 == null) {
        break missingId;
      }

      id = R.id.res_5;
      TextView res5 = ViewBindings.findChildViewById(rootView, id);
      if (res5 == null) {
        break missingId;
      }

      id = R.id.res_6;
      TextView res6 = ViewBindings.findChildViewById(rootView, id);
      if (res6 == null) {
        break missingId;
      }

      id = R.id.res_7;
      TextView res7 = ViewBindings.findChildViewById(rootView, id);
      if (res7 == null) {
        break missingId;
      }

      id = R.id.res_8;
      TextView res8 = ViewBindings.findChildViewById(rootView, id);
      if (res8 == null) {
        break missingId;
      }

      id = R.id.res_def;
      TextView resDef = ViewBindings.findChildViewById(rootView, id);
      if (resDef == null) {
        break missingId;
      }

      id = R.id.spinner_bitrate;
      Spinner spinnerBitrate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBitrate == null) {
        break missingId;
      }

      id = R.id.spinner_resolution;
      Spinner spinnerResolution = ViewBindings.findChildViewById(rootView, id);
      if (spinnerResolution == null) {
        break missingId;
      }

      // TileView and CrystalRangeSeekbar come from other packages; if the layout declares a
      // different class under this id, the generic lookup fails with ClassCastException rather
      // than returning null.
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

      id = R.id.tvEndVideo;
      TextView tvEndVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvEndVideo == null) {
        break missingId;
      }

      id = R.id.tvStartVideo;
      TextView tvStartVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvStartVideo == null) {
        break missingId;
      }

      id = R.id.txt_bitrate;
      TextView txtBitrate = ViewBindings.findChildViewById(rootView, id);
      if (txtBitrate == null) {
        break missingId;
      }

      id = R.id.txt_res;
      TextView txtRes = ViewBindings.findChildViewById(rootView, id);
      if (txtRes == null) {
        break missingId;
      }

      id = R.id.txt_size;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.videoView1;
      VideoView videoView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups return non-null views. The argument order must match the
      // constructor's parameter order exactly, because many neighbouring parameters share a type,
      // such as res1 to res8, and a swap would still compile.
      return new CompressorActivityMainBinding((LinearLayout) rootView, back, bitrateHigh,
          bitrateLow, bitrateMedium, btnLayout, btnPlayVideo, done, flEditor, ivScreen,
          llVideoformat, llhorizonList, main, rangeSeekbar5, res1, res2, res3, res4, res5, res6,
          res7, res8, resDef, spinnerBitrate, spinnerResolution, timeLineView, toolbar, tvEndVideo,
          tvStartVideo, txtBitrate, txtRes, txtSize, videoView1);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null;
    // getResourceName gives the full resource name, so the message names which view the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name; inflate does not catch it, so a
    // layout missing any of the 31 ids fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
