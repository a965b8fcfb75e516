/*
 * Holds typed references to the four child views of the theme_items layout under its
 * RelativeLayout root. inflate builds the layout, optionally attaches it to a parent, and passes
 * the root to bind. bind looks each child up by id in the order cbSelect, clickableView, ivThumb,
 * tvThemeName, and throws naming the first one it cannot find.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class ThemeItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbSelect;

  /**
   * Typed as a plain View, so the element with this id may be any view class and still match.
   */
  @NonNull
  public final View clickableView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvThemeName;

  private ThemeItemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbSelect,
      @NonNull View clickableView, @NonNull ImageView ivThumb, @NonNull TextView tvThemeName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clickableView = clickableView;
    this.ivThumb = ivThumb;
    this.tvThemeName = tvThemeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each required id is looked up in turn. A null result breaks to the code after the block,
    // carrying the id that failed.
    missingId: {
      id = R.id.cbSelect;
      ImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvThemeName;
      TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all four lookups have succeeded, so a
      // root of the wrong type is caught last.
      return new ThemeItemsBinding((RelativeLayout) rootView, cbSelect, clickableView, ivThumb,
          tvThemeName);
    }
    // Builds the message from the resource name of the failed id, for example the full name of
    // cbSelect when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
