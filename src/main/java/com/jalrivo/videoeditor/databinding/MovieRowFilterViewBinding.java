/*
 * Binds the movie_row_filter_view layout: a LinearLayout root, an image view and a name text view.
 * inflate builds the tree and defers to bind. bind returns a binding only when both children
 * exist, and otherwise throws with the missing id's name.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class MovieRowFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFilterView;

  @NonNull
  public final TextView txtFilterName;

  private MovieRowFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFilterView, @NonNull TextView txtFilterName) {
    this.rootView = rootView;
    this.imgFilterView = imgFilterView;
    this.txtFilterName = txtFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieRowFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieRowFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only provides layout params. The addView below runs when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.movie_row_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieRowFilterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so a layout lacking both children reports imgFilterView.
      id = R.id.imgFilterView;
      ImageView imgFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterView == null) {
        break missingId;
      }

      id = R.id.txtFilterName;
      TextView txtFilterName = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterName == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a wrong root type shows up as ClassCastException
      // only when both children exist.
      return new MovieRowFilterViewBinding((LinearLayout) rootView, imgFilterView, txtFilterName);
    }
    // For example, if only txtFilterName is absent, id was set to R.id.txtFilterName before the
    // break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
