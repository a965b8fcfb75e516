/*
 * Gives typed access to one filter button layout, whose LinearLayout root holds a RelativeLayout
 * border view, a rounded image and two TextViews. bind requires all four children and builds the
 * object only when each is found; a missing one throws a NullPointerException carrying its
 * resource name. The inflate overloads create the root and pass it to bind.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ButtonFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgBorderview;

  @NonNull
  public final TextView filterDot;

  @NonNull
  public final RoundedImageView filterImage;

  @NonNull
  public final TextView filterText;

  /**
   * Same object as rootView: the root is both returned by getRoot and exposed through this field.
   */
  @NonNull
  public final LinearLayout toolcont1;

  private ButtonFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgBorderview, @NonNull TextView filterDot,
      @NonNull RoundedImageView filterImage, @NonNull TextView filterText,
      @NonNull LinearLayout toolcont1) {
    this.rootView = rootView;
    this.bgBorderview = bgBorderview;
    this.filterDot = filterDot;
    this.filterImage = filterImage;
    this.filterText = filterText;
    this.toolcont1 = toolcont1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the root, not the parent, reaches bind; a given parent
    // supplies only layout parameters.
    View root = inflater.inflate(R.layout.button_filter, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bg_borderview;
      RelativeLayout bgBorderview = ViewBindings.findChildViewById(rootView, id);
      if (bgBorderview == null) {
        break missingId;
      }

      id = R.id.filter_dot;
      TextView filterDot = ViewBindings.findChildViewById(rootView, id);
      if (filterDot == null) {
        break missingId;
      }

      id = R.id.filter_image;
      RoundedImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the root is cast; a root that is not a
      // LinearLayout throws ClassCastException here, after all four lookups have passed.
      LinearLayout toolcont1 = (LinearLayout) rootView;

      return new ButtonFilterBinding((LinearLayout) rootView, bgBorderview, filterDot, filterImage,
          filterText, toolcont1);
    }
    // Example: if bg_borderview is found but filter_dot is not, id is R.id.filter_dot and its full
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
