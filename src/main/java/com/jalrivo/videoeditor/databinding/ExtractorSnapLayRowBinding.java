/*
 * Binds the RelativeLayout root of R.layout.extractor_snap_lay_row and two ImageViews inside it,
 * along the inflate, bind, constructor path. bind requires both image ids to be found under the
 * root and throws otherwise. snapLay is never searched for, because it is the root itself.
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

public final class ExtractorSnapLayRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView removeSnap;

  @NonNull
  public final RelativeLayout snapLay;

  @NonNull
  public final ImageView snapVV;

  private ExtractorSnapLayRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView removeSnap, @NonNull RelativeLayout snapLay, @NonNull ImageView snapVV) {
    this.rootView = rootView;
    this.removeSnap = removeSnap;
    this.snapLay = snapLay;
    this.snapVV = snapVV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractorSnapLayRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractorSnapLayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the row's own root, then attaches
    // manually only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.extractor_snap_lay_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractorSnapLayRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from either lookup leaves the block with id set to that view's id, which leads to the
    // exception below.
    missingId: {
      id = R.id.remove_snap;
      ImageView removeSnap = ViewBindings.findChildViewById(rootView, id);
      if (removeSnap == null) {
        break missingId;
      }

      // A cast of the root, not a lookup: snapLay and rootView are the same RelativeLayout, and a
      // root of another class raises ClassCastException here.
      RelativeLayout snapLay = (RelativeLayout) rootView;

      id = R.id.snap_VV;
      ImageView snapVV = ViewBindings.findChildViewById(rootView, id);
      if (snapVV == null) {
        break missingId;
      }

      return new ExtractorSnapLayRowBinding((RelativeLayout) rootView, removeSnap, snapLay,
          snapVV);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
