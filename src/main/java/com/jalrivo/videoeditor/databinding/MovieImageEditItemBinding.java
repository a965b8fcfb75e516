/*
 * Wraps the movie_image_edit_item layout in a typed holder. inflate builds the view tree, bind
 * finds the three image views under the RelativeLayout root, and the private constructor stores
 * them as final fields. Callers go through inflate or bind. A successful bind gives non-null
 * fields, and a missing child makes it throw instead.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class MovieImageEditItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for it.
   */
  @NonNull
  public final RelativeLayout imageEditItem;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivEditImage;

  @NonNull
  public final ImageView ivImageForEdit;

  private MovieImageEditItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageEditItem, @NonNull ImageView ivDeleteImage,
      @NonNull ImageView ivEditImage, @NonNull ImageView ivImageForEdit) {
    this.rootView = rootView;
    this.imageEditItem = imageEditItem;
    this.ivDeleteImage = ivDeleteImage;
    this.ivEditImage = ivEditImage;
    this.ivImageForEdit = ivImageForEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieImageEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieImageEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view to it. attachToParent true then requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.movie_image_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieImageEditItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout imageEditItem = (RelativeLayout) rootView;

      id = R.id.iv_delete_image;
      ImageView ivDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.iv_edit_image;
      ImageView ivEditImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditImage == null) {
        break missingId;
      }

      id = R.id.iv_image_for_edit;
      ImageView ivImageForEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivImageForEdit == null) {
        break missingId;
      }

      return new MovieImageEditItemBinding((RelativeLayout) rootView, imageEditItem, ivDeleteImage,
          ivEditImage, ivImageForEdit);
    }
    // id still holds the last id looked up, so the message names the first missing view. For
    // example, if only iv_edit_image is absent, the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
