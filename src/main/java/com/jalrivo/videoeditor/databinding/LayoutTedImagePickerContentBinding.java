/*
 * Binds the picker content layout: a LinearLayout root holding a FastScroller, a media
 * RecyclerView, and a FrameLayout that contains a second RecyclerView for selected media. inflate
 * builds the tree and calls bind. bind resolves four ids in a fixed order and hands the views to
 * the private constructor only when none is missing, so callers can set adapters on the two lists
 * without null checks.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

import gun0912.tedimagepicker.base.FastScroller;

/**
 * Generated class from view layout_ted_image_picker_content.xml.
 */
@SuppressWarnings("unused")
public final class LayoutTedImagePickerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastScroller fastScroller;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final RecyclerView rvSelectedMedia;

  @NonNull
  public final FrameLayout viewSelectedMedia;

  /**
   * Private; only bind calls it, once all four lookups have returned non-null views.
   */
  private LayoutTedImagePickerContentBinding(@NonNull LinearLayout rootView,
      @NonNull FastScroller fastScroller, @NonNull RecyclerView rvMedia,
      @NonNull RecyclerView rvSelectedMedia, @NonNull FrameLayout viewSelectedMedia) {
    this.rootView = rootView;
    this.fastScroller = fastScroller;
    this.rvMedia = rvMedia;
    this.rvSelectedMedia = rvSelectedMedia;
    this.viewSelectedMedia = viewSelectedMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTedImagePickerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTedImagePickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; addView attaches the view afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ted_image_picker_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTedImagePickerContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that after a break it names the absent view; the checks run
    // in the order fast_scroller, rv_media, rv_selected_media, view_selected_media.
    missingId: {
      id = R.id.fast_scroller;
      FastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.rv_selected_media;
      RecyclerView rvSelectedMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedMedia == null) {
        break missingId;
      }

      id = R.id.view_selected_media;
      FrameLayout viewSelectedMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedMedia == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new LayoutTedImagePickerContentBinding((LinearLayout) rootView, fastScroller, rvMedia,
          rvSelectedMedia, viewSelectedMedia);
    }
    // For example, a layout lacking both rv_media and view_selected_media reports rv_media, the
    // earlier lookup, using its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
