/*
 * Wraps the layout_done_button layout, whose FrameLayout root has no id-bound children, so the
 * binding only hands back that root; inflate creates it and bind checks and casts it.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrivo.videoeditor.R;

/**
 * Generated class from view layout_done_button.xml.
 */
@SuppressWarnings("unused")
public final class LayoutDoneButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutDoneButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because attaching goes through addView.
    View root = inflater.inflate(R.layout.layout_done_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoneButtonBinding bind(@NonNull View rootView) {
    // No child views are looked up, so the root reference is the only check made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout makes this cast throw ClassCastException.
    return new LayoutDoneButtonBinding((FrameLayout) rootView);
  }
}
