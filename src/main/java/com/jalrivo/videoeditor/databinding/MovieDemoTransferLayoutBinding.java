/*
 * Binds the movie_demo_transfer_layout layout, whose root must be an AVEMovieTransferView holding
 * one RecyclerView. Both inflate overloads inflate the tree and send its root to bind, which finds
 * the RecyclerView by id and throws NullPointerException naming the id if it is missing. A
 * successful bind always yields a non-null recyclerview field.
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
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVEMovieTransferView;

public final class MovieDemoTransferLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as AVEMovieTransferView so callers can use it directly.
   */
  @NonNull
  private final AVEMovieTransferView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private MovieDemoTransferLayoutBinding(@NonNull AVEMovieTransferView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public AVEMovieTransferView getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieDemoTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieDemoTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, not parent; parent, when given, only
    // shapes the layout params, and the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.movie_demo_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieDemoTransferLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.recyclerview;
      // A null here sends control past the constructor to the error report.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root has another class.
      return new MovieDemoTransferLayoutBinding((AVEMovieTransferView) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
