/*
 * Binds watermark_activity_sticker, a LinearLayout root holding a back ImageView, a RelativeLayout
 * frme, a GridView, an ImageView temp and an AppCompat Toolbar. inflate builds the tree and calls
 * bind. bind finds those five children by id in field order and takes main from the root itself,
 * then either returns the binding or throws, naming the first id not found.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class WatermarkActivityStickerBinding implements ViewBinding {
  /**
   * Same object as main; getRoot() returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout frme;

  @NonNull
  public final GridView horizontalGridView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView temp;

  @NonNull
  public final Toolbar toolbar;

  private WatermarkActivityStickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout frme, @NonNull GridView horizontalGridView,
      @NonNull LinearLayout main, @NonNull ImageView temp, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.frme = frme;
    this.horizontalGridView = horizontalGridView;
    this.main = main;
    this.temp = temp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watermark_activity_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkActivityStickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // id is set before each lookup so the message after the block names the missing view. If back
    // and toolbar are both absent, only back is reported, because the checks stop at the first
    // null.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.frme;
      RelativeLayout frme = ViewBindings.findChildViewById(rootView, id);
      if (frme == null) {
        break missingId;
      }

      id = R.id.horizontal_gridView;
      // The element under horizontal_gridView must be a GridView or a subclass of it, since the
      // generic lookup casts to the variable's type.
      GridView horizontalGridView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGridView == null) {
        break missingId;
      }

      // main needs no lookup because it is the root. The cast also requires the layout's top
      // element to be a LinearLayout, otherwise ClassCastException is thrown.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.temp;
      ImageView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The AppCompat Toolbar type means the layout must use androidx.appcompat.widget.Toolbar
      // under this id.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. rootView goes in twice, as the root and as
      // main.
      return new WatermarkActivityStickerBinding((LinearLayout) rootView, back, frme,
          horizontalGridView, main, temp, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
