/*
 * Binds the design layout, whose RelativeLayout root holds the view center, a nested
 * RelativeLayout top, an ImageView myCreation and six LinearLayouts. inflate builds the tree and
 * forwards its root to bind. bind searches for ten IDs in a fixed order and takes main from the
 * root itself. It builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing ID. The binding keeps no state beyond these final
 * references.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class DesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies bind; callers that need
   * more than View methods must cast it themselves.
   */
  @NonNull
  public final View center;

  @NonNull
  public final LinearLayout compressBtn;

  @NonNull
  public final LinearLayout cropBtn;

  @NonNull
  public final LinearLayout extractBtn;

  @NonNull
  public final LinearLayout fullbattery;

  /**
   * Not a separate child but the root itself, set in bind by a cast, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView myCreation;

  @NonNull
  public final LinearLayout name;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final LinearLayout videoToGifBtn;

  @NonNull
  public final LinearLayout watermarkBtn;

  private DesignBinding(@NonNull RelativeLayout rootView, @NonNull View center,
      @NonNull LinearLayout compressBtn, @NonNull LinearLayout cropBtn,
      @NonNull LinearLayout extractBtn, @NonNull LinearLayout fullbattery,
      @NonNull RelativeLayout main, @NonNull ImageView myCreation, @NonNull LinearLayout name,
      @NonNull RelativeLayout top, @NonNull LinearLayout videoToGifBtn,
      @NonNull LinearLayout watermarkBtn) {
    this.rootView = rootView;
    this.center = center;
    this.compressBtn = compressBtn;
    this.cropBtn = cropBtn;
    this.extractBtn = extractBtn;
    this.fullbattery = fullbattery;
    this.main = main;
    this.myCreation = myCreation;
    this.name = name;
    this.top = top;
    this.videoToGifBtn = videoToGifBtn;
    this.watermarkBtn = watermarkBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to build LayoutParams for the root. Attaching is left to the addView
    // call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.compress_btn;
      LinearLayout compressBtn = ViewBindings.findChildViewById(rootView, id);
      if (compressBtn == null) {
        break missingId;
      }

      id = R.id.crop_btn;
      LinearLayout cropBtn = ViewBindings.findChildViewById(rootView, id);
      if (cropBtn == null) {
        break missingId;
      }

      id = R.id.extract_btn;
      LinearLayout extractBtn = ViewBindings.findChildViewById(rootView, id);
      if (extractBtn == null) {
        break missingId;
      }

      id = R.id.fullbattery;
      LinearLayout fullbattery = ViewBindings.findChildViewById(rootView, id);
      if (fullbattery == null) {
        break missingId;
      }

      // main is the root itself, cast because findChildViewById skips the root. The cast sits
      // between lookups: if center through fullbattery are present but the root is not a
      // RelativeLayout, ClassCastException is thrown before my_creation and later IDs are checked,
      // while an earlier missing ID still produces the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.my_creation;
      ImageView myCreation = ViewBindings.findChildViewById(rootView, id);
      if (myCreation == null) {
        break missingId;
      }

      id = R.id.name;
      LinearLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.video_to_gif_btn;
      LinearLayout videoToGifBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoToGifBtn == null) {
        break missingId;
      }

      id = R.id.watermark_btn;
      LinearLayout watermarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (watermarkBtn == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as main, so both hold the same
      // RelativeLayout.
      return new DesignBinding((RelativeLayout) rootView, center, compressBtn, cropBtn, extractBtn,
          fullbattery, main, myCreation, name, top, videoToGifBtn, watermarkBtn);
    }
    // id still holds the ID of the lookup that broke out. For example, if compress_btn is missing,
    // the message names compress_btn even when crop_btn and later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
