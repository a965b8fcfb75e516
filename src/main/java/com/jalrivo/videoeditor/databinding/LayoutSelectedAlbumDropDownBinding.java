/*
 * Wraps the layout_selected_album_drop_down layout, a LinearLayout root with no id-bound children,
 * so the binding exposes only getRoot; inflate creates the view and bind checks and casts it.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrivo.videoeditor.R;

/**
 * Generated class from view layout_selected_album_drop_down.xml.
 */
@SuppressWarnings("unused")
public final class LayoutSelectedAlbumDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSelectedAlbumDropDownBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedAlbumDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from the XML root are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedAlbumDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_selected_album_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedAlbumDropDownBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only failure reported here is a null root, under the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new LayoutSelectedAlbumDropDownBinding((LinearLayout) rootView);
  }
}
