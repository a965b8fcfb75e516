/*
 * Inflates the video cell layout and binds its duration label, thumbnail and root to fields. Both
 * inflate overloads come down to the three-argument form: it always inflates without attaching,
 * adds the root to the parent itself only when asked, then calls bind. bind looks up each child by
 * id and throws a NullPointerException naming the first id it cannot find.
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

/**
 * Binding for select_video_image_item: one video cell with its thumbnail and duration label. The
 * RelativeLayout root is also exposed as itemVideo, which VideoAdapter sizes with plain margin
 * params; RecyclerView converts those to its own when the cell is bound.
 */
public final class SelectVideoImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RelativeLayout itemVideo;

  @NonNull
  public final ImageView itemVideoImage;

  private SelectVideoImageItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView duration,
      @NonNull RelativeLayout itemVideo, @NonNull ImageView itemVideoImage) {
    this.rootView = rootView;
    this.duration = duration;
    this.itemVideo = itemVideo;
    this.itemVideoImage = itemVideoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVideoImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVideoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent, so
    // bind receives the RelativeLayout; the parent is still passed so the root's XML layout params
    // are resolved against it.
    View root = inflater.inflate(R.layout.select_video_image_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the one-argument
    // inflate passes null with false and never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVideoImageItemBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view's id is the one reported.
    int id;
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // itemVideo is the root cast directly, not looked up, and it leaves id unchanged.
      RelativeLayout itemVideo = (RelativeLayout) rootView;

      id = R.id.item_video_image;
      ImageView itemVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoImage == null) {
        break missingId;
      }

      // Reached only when both lookups found their views; rootView is cast twice, so the rootView
      // and itemVideo fields hold the same object.
      return new SelectVideoImageItemBinding((RelativeLayout) rootView, duration, itemVideo,
          itemVideoImage);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
