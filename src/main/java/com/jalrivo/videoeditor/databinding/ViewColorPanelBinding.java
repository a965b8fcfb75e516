/*
 * Binds the view_color_panel layout, whose single view is an ImageView that serves as both root
 * and colorPanelView. inflate creates it, and bind wraps it after a null check and a cast, with no
 * id lookup.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrivo.videoeditor.R;

public final class ViewColorPanelBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView colorPanelView;

  /**
   * Both arguments are the same ImageView, so a change made through either field affects the one
   * view.
   */
  private ViewColorPanelBinding(@NonNull ImageView rootView, @NonNull ImageView colorPanelView) {
    this.rootView = rootView;
    this.colorPanelView = colorPanelView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are ignored until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_color_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorPanelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    ImageView colorPanelView = (ImageView) rootView;

    return new ViewColorPanelBinding((ImageView) rootView, colorPanelView);
  }
}
