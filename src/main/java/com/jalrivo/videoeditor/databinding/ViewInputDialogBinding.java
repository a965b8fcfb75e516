/*
 * Binds the view_input_dialog layout, a RelativeLayout holding an EditText and two ImageViews, to
 * typed final fields. inflate builds the tree and calls bind, which resolves et_bubble_input,
 * iv_action_done and iv_show_count in that order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class ViewInputDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBubbleInput;

  @NonNull
  public final ImageView ivActionDone;

  @NonNull
  public final ImageView ivShowCount;

  /**
   * Reached only from bind, so no field can be null afterwards.
   */
  private ViewInputDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etBubbleInput, @NonNull ImageView ivActionDone,
      @NonNull ImageView ivShowCount) {
    this.rootView = rootView;
    this.etBubbleInput = etBubbleInput;
    this.ivActionDone = ivActionDone;
    this.ivShowCount = ivShowCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind needs;
    // attaching then uses parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_bubble_input;
      // A root that is not a ViewGroup returns null here, so bind fails reporting et_bubble_input.
      EditText etBubbleInput = ViewBindings.findChildViewById(rootView, id);
      if (etBubbleInput == null) {
        break missingId;
      }

      // Reached only when the EditText was found; if both ImageViews are missing, the search stops
      // here and the message names iv_action_done alone.
      id = R.id.iv_action_done;
      ImageView ivActionDone = ViewBindings.findChildViewById(rootView, id);
      if (ivActionDone == null) {
        break missingId;
      }

      id = R.id.iv_show_count;
      ImageView ivShowCount = ViewBindings.findChildViewById(rootView, id);
      if (ivShowCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is a ViewGroup of another class.
      return new ViewInputDialogBinding((RelativeLayout) rootView, etBubbleInput, ivActionDone,
          ivShowCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
