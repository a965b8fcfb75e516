/*
 * Wraps one inflated frame_items layout: a ScaleCardLayout root holding a select-mark image, a
 * clickable overlay view, a thumbnail image and a theme-name label. Callers then read these views
 * from final fields instead of looking up ids again. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves every child id and is the only route to the private
 * constructor, so a caller that already holds an inflated tree can call bind directly.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.utils.ScaleCardLayout;

/**
 * Generated class from view frame_items.xml.
 */
@SuppressWarnings("unused")
public final class FrameItemsBinding implements ViewBinding {
  @NonNull
  private final ScaleCardLayout rootView;

  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final View clickableView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvThemeName;

  /**
   * Private so that instances come only from bind, after each view has been checked against null.
   */
  private FrameItemsBinding(@NonNull ScaleCardLayout rootView, @NonNull ImageView cbSelect,
      @NonNull View clickableView, @NonNull ImageView ivThumb, @NonNull TextView tvThemeName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clickableView = clickableView;
    this.ivThumb = ivThumb;
    this.tvThemeName = tvThemeName;
  }

  @Override
  @NonNull
  public ScaleCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout parameters are built; attaching is done
    // separately with addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frame_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // The cast assumes the layout root is a ScaleCardLayout; any other root type throws
      // ClassCastException.
      return new FrameItemsBinding((ScaleCardLayout) rootView, cbSelect, clickableView, ivThumb,
          tvThemeName);
    }
    // Reached only through a break, while id still holds the failed lookup; if no view carries
    // R.id.ivThumb, the message ends with that id's full resource name, such as
    // com.jalrivo.videoeditor:id/ivThumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
