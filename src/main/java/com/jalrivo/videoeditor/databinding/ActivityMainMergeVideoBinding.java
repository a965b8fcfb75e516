/*
 * Wraps the activity_main_merge_video layout, whose LinearLayout root holds a back image and a
 * toolbar. inflate hands the new root to bind. bind looks up back_merge and then toolbar_Merge,
 * and throws a NullPointerException naming the first one missing. Unlike the other bindings in
 * this package, the root has no field of its own and is reached only through getRoot.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class ActivityMainMergeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backMerge;

  @NonNull
  public final Toolbar toolbarMerge;

  private ActivityMainMergeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backMerge, @NonNull Toolbar toolbarMerge) {
    this.rootView = rootView;
    this.backMerge = backMerge;
    this.toolbarMerge = toolbarMerge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMergeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityMainMergeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_merge_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMergeVideoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.back_merge;
      AppCompatImageView backMerge = ViewBindings.findChildViewById(rootView, id);
      if (backMerge == null) {
        break missingId;
      }

      // Checked only after back_merge has been found, so if both views are absent the message
      // names back_merge.
      id = R.id.toolbar_Merge;
      Toolbar toolbarMerge = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMerge == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMainMergeVideoBinding((LinearLayout) rootView, backMerge, toolbarMerge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
