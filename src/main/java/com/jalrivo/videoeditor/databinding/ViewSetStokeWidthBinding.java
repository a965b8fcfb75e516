/*
 * Wraps the view_set_stoke_width layout so callers get its LinearLayout root and its single
 * SeekBar as typed fields instead of calling findViewById. Both inflate overloads end in bind,
 * which looks the SeekBar up beneath the root and either builds the binding or throws, naming the
 * id it could not find.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class ViewSetStokeWidthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar stokeWidthSeekbar;

  private ViewSetStokeWidthBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar stokeWidthSeekbar) {
    this.rootView = rootView;
    this.stokeWidthSeekbar = stokeWidthSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetStokeWidthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container, so
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetStokeWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from parent and leaves attaching to addView below. Because of that, attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_set_stoke_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetStokeWidthBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.stoke_width_seekbar;
      SeekBar stokeWidthSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (stokeWidthSeekbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or ClassCastException is
      // thrown here. The constructor is private and this is its only caller, so stokeWidthSeekbar
      // is never null in a built binding.
      return new ViewSetStokeWidthBinding((LinearLayout) rootView, stokeWidthSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // child the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
