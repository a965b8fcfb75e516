/*
 * Binds a layout whose root view is itself a SingleFingerView, exposing that same object through
 * both getRoot and the tiv field. It looks up no children, so bind only checks for null and casts.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.watermark.add.SingleFingerView;

public final class WatermarkImgStickerBinding implements ViewBinding {
  @NonNull
  private final SingleFingerView rootView;

  @NonNull
  public final SingleFingerView tiv;

  private WatermarkImgStickerBinding(@NonNull SingleFingerView rootView,
      @NonNull SingleFingerView tiv) {
    this.rootView = rootView;
    this.tiv = tiv;
  }

  @Override
  @NonNull
  public SingleFingerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkImgStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkImgStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watermark_img_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkImgStickerBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly with its parameter name, since casting null below would not
    // fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tiv and rootView are the same object; a root of any other type throws ClassCastException
    // here.
    SingleFingerView tiv = (SingleFingerView) rootView;

    return new WatermarkImgStickerBinding((SingleFingerView) rootView, tiv);
  }
}
