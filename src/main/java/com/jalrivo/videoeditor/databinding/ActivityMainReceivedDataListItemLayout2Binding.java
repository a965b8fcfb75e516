/*
 * Wraps the views of the activity_main_received_data_list_item_layout2 layout in one object with a
 * typed field for each of its four AppCompatImageView children under a ConstraintLayout root.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * required child by id and hands them all to the private constructor. A missing child ends in an
 * exception rather than a half-filled binding.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class ActivityMainReceivedDataListItemLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgGifIcon;

  @NonNull
  public final AppCompatImageView imgItem2;

  @NonNull
  public final AppCompatImageView imgJpgIcon;

  @NonNull
  public final AppCompatImageView imgPlay2;

  /**
   * Private, so bind is the only way to create one; each field is assigned here once and never
   * changes.
   */
  private ActivityMainReceivedDataListItemLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgGifIcon, @NonNull AppCompatImageView imgItem2,
      @NonNull AppCompatImageView imgJpgIcon, @NonNull AppCompatImageView imgPlay2) {
    this.rootView = rootView;
    this.imgGifIcon = imgGifIcon;
    this.imgItem2 = imgItem2;
    this.imgJpgIcon = imgJpgIcon;
    this.imgPlay2 = imgPlay2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainReceivedDataListItemLayout2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainReceivedDataListItemLayout2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; parent, when
    // given, only supplies layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_main_received_data_list_item_layout2, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainReceivedDataListItemLayout2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_gif_icon;
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest one is reported.
      AppCompatImageView imgGifIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGifIcon == null) {
        break missingId;
      }

      id = R.id.img_item2;
      AppCompatImageView imgItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem2 == null) {
        break missingId;
      }

      id = R.id.img_jpg_icon;
      AppCompatImageView imgJpgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgJpgIcon == null) {
        break missingId;
      }

      id = R.id.img_play2;
      AppCompatImageView imgPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay2 == null) {
        break missingId;
      }

      return new ActivityMainReceivedDataListItemLayout2Binding((ConstraintLayout) rootView,
          imgGifIcon, imgItem2, imgJpgIcon, imgPlay2);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns it
    // into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
