/*
 * Binds the view_color_more_panel layout, whose root is itself a TextView, so no child search
 * happens. rootView and colorPanelMore end up as the same object, and callers may use either name.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrivo.videoeditor.R;

public final class ViewColorMorePanelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView colorPanelMore;

  private ViewColorMorePanelBinding(@NonNull TextView rootView, @NonNull TextView colorPanelMore) {
    this.rootView = rootView;
    this.colorPanelMore = colorPanelMore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorMorePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorMorePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_color_more_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorMorePanelBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else would reject a null root before the cast, so it is
    // checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView colorPanelMore = (TextView) rootView;

    return new ViewColorMorePanelBinding((TextView) rootView, colorPanelMore);
  }
}
