/*
 * Gives typed access to the four views of one music_list_item layout: a play image, two TextViews
 * and a use button, all under a LinearLayout root. inflate builds the tree and passes it to bind.
 * bind finds each child by id and returns a binding only when all four exist; otherwise it throws,
 * naming the first missing id.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class MusicListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePlayButton;

  @NonNull
  public final TextView timeSize;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button useButton;

  /**
   * The constructor is private, so callers go through bind, which guarantees each argument is a
   * real view.
   */
  private MusicListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePlayButton,
      @NonNull TextView timeSize, @NonNull TextView titleText, @NonNull Button useButton) {
    this.rootView = rootView;
    this.imagePlayButton = imagePlayButton;
    this.timeSize = timeSize;
    this.titleText = titleText;
    this.useButton = useButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this item's own root. The parent, if given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.music_list_item, parent, false);
    // The parent is added to only on request, and this needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order play button, time/size text, title, use button. Only the first
    // missing id in that order reaches the error message.
    missingId: {
      id = R.id.imagePlayButton;
      ImageView imagePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayButton == null) {
        break missingId;
      }

      id = R.id.time_size;
      // The TextView type comes from the assignment. If a view of another class carries this id,
      // the assignment throws ClassCastException instead of returning null.
      TextView timeSize = ViewBindings.findChildViewById(rootView, id);
      if (timeSize == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.useButton;
      Button useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, and the cast throws
      // ClassCastException if the root has another type.
      return new MusicListItemBinding((LinearLayout) rootView, imagePlayButton, timeSize, titleText,
          useButton);
    }
    // The message names the id stored by the last attempted lookup, converted to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
