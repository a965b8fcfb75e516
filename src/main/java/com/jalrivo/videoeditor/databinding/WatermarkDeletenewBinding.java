/*
 * Binds a layout whose root is a FrameLayout holding three ImageView children, looking each child
 * up by id once so callers get typed fields instead of repeated lookups. Callers either inflate
 * the layout through one of the inflate methods, which end in bind, or pass an existing root to
 * bind directly.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class WatermarkDeletenewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pushDelete;

  @NonNull
  public final ImageView pushView;

  @NonNull
  public final ImageView view;

  private WatermarkDeletenewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView pushDelete, @NonNull ImageView pushView, @NonNull ImageView view) {
    this.rootView = rootView;
    this.pushDelete = pushDelete;
    this.pushView = pushView;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkDeletenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkDeletenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. Attaching
    // happens on the next line, and passing true with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.watermark_deletenew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkDeletenewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.push_delete;
      ImageView pushDelete = ViewBindings.findChildViewById(rootView, id);
      if (pushDelete == null) {
        break missingId;
      }

      id = R.id.push_view;
      ImageView pushView = ViewBindings.findChildViewById(rootView, id);
      if (pushView == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new WatermarkDeletenewBinding((FrameLayout) rootView, pushDelete, pushView, view);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
