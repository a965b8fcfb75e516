/*
 * Wraps a layout made of a single CheckedTextView for dropdown rows, exposing that one view both
 * as the root and as text1; inflation passes the tree to bind, which only checks and casts the
 * root.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrivo.videoeditor.R;

/**
 * Generated class from view gif_spinner_dropdown_item.xml.
 */
@SuppressWarnings("unused")
public final class GifSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  /**
   * bind passes the same view for both parameters, so rootView and text1 always refer to one
   * object.
   */
  private GifSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GifSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gif_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only check is on the root itself, and a null root
    // gets this message instead of a missing-id one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a CheckedTextView.
    CheckedTextView view = (CheckedTextView) rootView;

    return new GifSpinnerDropdownItemBinding(view, view);
  }
}
