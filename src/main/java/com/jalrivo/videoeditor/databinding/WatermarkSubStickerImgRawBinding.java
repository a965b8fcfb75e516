/*
 * Binds a LinearLayout root that holds a single ImageView, ivpipTiny, found by id. The inflate
 * methods inflate watermark_sub_sticker_img_raw and pass the root to bind. bind returns a binding
 * only when that child exists and otherwise throws a NullPointerException naming the id.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class WatermarkSubStickerImgRawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivpipTiny;

  private WatermarkSubStickerImgRawBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivpipTiny) {
    this.rootView = rootView;
    this.ivpipTiny = ivpipTiny;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkSubStickerImgRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkSubStickerImgRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to the parent afterwards only when asked; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.watermark_sub_sticker_img_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkSubStickerImgRawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivpip_tiny;
      ImageView ivpipTiny = ViewBindings.findChildViewById(rootView, id);
      if (ivpipTiny == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new WatermarkSubStickerImgRawBinding((LinearLayout) rootView, ivpipTiny);
    }
    // Reached only through the break above, when ivpip_tiny was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
