/*
 * Binds the activity_main_received_data_list_item_layout layout, whose root is a RelativeLayout,
 * to typed fields for four image views with ids delete, imgIcon, img_vid_play_button and share,
 * and two text views. inflate builds the tree and passes its root to bind. bind fetches each child
 * by id in order and gives up with an exception at the first one absent. The root is exposed
 * twice: through getRoot and through the public field vcvc.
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

public final class ActivityMainReceivedDataListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgVidPlayButton;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView txtMgs;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RelativeLayout vcvc;

  private ActivityMainReceivedDataListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView delete, @NonNull ImageView imgIcon, @NonNull ImageView imgVidPlayButton,
      @NonNull ImageView share, @NonNull TextView txtMgs, @NonNull TextView txtTitle,
      @NonNull RelativeLayout vcvc) {
    this.rootView = rootView;
    this.delete = delete;
    this.imgIcon = imgIcon;
    this.imgVidPlayButton = imgVidPlayButton;
    this.share = share;
    this.txtMgs = txtMgs;
    this.txtTitle = txtTitle;
    this.vcvc = vcvc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainReceivedDataListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No container is given and nothing is attached; the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainReceivedDataListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the new root, while
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_main_received_data_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainReceivedDataListItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.delete;
      // Each missing view leaves via break missingId with id still set to that view, so the code
      // after the block knows which one failed.
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_vid_play_button;
      ImageView imgVidPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (imgVidPlayButton == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.txtMgs;
      TextView txtMgs = ViewBindings.findChildViewById(rootView, id);
      if (txtMgs == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // vcvc is the root itself, cast rather than looked up, so it has no null check and id is not
      // updated; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout vcvc = (RelativeLayout) rootView;

      return new ActivityMainReceivedDataListItemLayoutBinding((RelativeLayout) rootView, delete,
          imgIcon, imgVidPlayButton, share, txtMgs, txtTitle, vcvc);
    }
    // Runs only after a failed lookup, because the success path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
