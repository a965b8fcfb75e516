/*
 * Wraps the six child views of the movie_activity_image__editor layout under a LinearLayout root.
 * inflate builds the layout and passes its root to bind. bind looks up each ID in turn and returns
 * a fully populated instance, or throws naming the first ID it could not find. Every field is
 * final and set once in the private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class MovieActivityImageEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as TextView. The separate doneBtn field holds the Button, under the done_btn ID.
   */
  @NonNull
  public final TextView done;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final RecyclerView rvImagesItemEdit;

  /**
   * Typed as LinearLayout, matching what bind assigns from the textView ID.
   */
  @NonNull
  public final LinearLayout textView;

  @NonNull
  public final Toolbar toolbar;

  private MovieActivityImageEditorBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView done, @NonNull Button doneBtn, @NonNull RecyclerView rvImagesItemEdit,
      @NonNull LinearLayout textView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.done = done;
    this.doneBtn = doneBtn;
    this.rvImagesItemEdit = rvImagesItemEdit;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name contains a double underscore. parent is used only for layout params, and a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.movie_activity_image__editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieActivityImageEditorBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that view's ID, so a break leaves id on the first missing
    // one and skips all later checks.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.rv_images_item_edit;
      RecyclerView rvImagesItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (rvImagesItemEdit == null) {
        break missingId;
      }

      id = R.id.textView;
      LinearLayout textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MovieActivityImageEditorBinding((LinearLayout) rootView, back, done, doneBtn,
          rvImagesItemEdit, textView, toolbar);
    }
    // Resolves the ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
