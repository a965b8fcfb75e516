/*
 * Binds the movie_demo_filter_layout layout to typed view references. Either inflate method builds
 * the view tree and passes its root to bind, which looks up the single RecyclerView child and
 * fails at once if it is absent. The layout root must itself be an AVEMovieFilterView, because
 * bind casts it to that type.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVEMovieFilterView;

public final class MovieDemoFilterLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed so callers get the
   * custom view without a cast.
   */
  @NonNull
  private final AVEMovieFilterView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private MovieDemoFilterLayoutBinding(@NonNull AVEMovieFilterView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public AVEMovieFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieDemoFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieDemoFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.movie_demo_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieDemoFilterLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not an AVEMovieFilterView.
      return new MovieDemoFilterLayoutBinding((AVEMovieFilterView) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
