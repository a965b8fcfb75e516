/*
 * Binds the movie_demo_transfer_item layout, a FrameLayout root holding two AppCompatImageViews
 * and a TextView, to final fields. The inflate methods create the tree and delegate to bind, which
 * resolves each child by id in a fixed order and throws on the first one it cannot find. No
 * instance exists until all three children have been found.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class MovieDemoTransferItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView transferCheck;

  @NonNull
  public final AppCompatImageView transferImg;

  @NonNull
  public final TextView transferTxt;

  private MovieDemoTransferItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView transferCheck, @NonNull AppCompatImageView transferImg,
      @NonNull TextView transferTxt) {
    this.rootView = rootView;
    this.transferCheck = transferCheck;
    this.transferImg = transferImg;
    this.transferTxt = transferTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieDemoTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieDemoTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the item's own root and only borrows parent for layout
    // params; the optional addView keeps the root, not parent, as what bind sees.
    View root = inflater.inflate(R.layout.movie_demo_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieDemoTransferItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break id names the view that failed.
      id = R.id.transfer_check;
      AppCompatImageView transferCheck = ViewBindings.findChildViewById(rootView, id);
      if (transferCheck == null) {
        break missingId;
      }

      // Example: if transfer_check exists but transfer_img does not, id now holds
      // R.id.transfer_img, the lookup returns null, transfer_txt is never searched, and the
      // message below ends in id/transfer_img.
      id = R.id.transfer_img;
      AppCompatImageView transferImg = ViewBindings.findChildViewById(rootView, id);
      if (transferImg == null) {
        break missingId;
      }

      id = R.id.transfer_txt;
      TextView transferTxt = ViewBindings.findChildViewById(rootView, id);
      if (transferTxt == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new MovieDemoTransferItemBinding((FrameLayout) rootView, transferCheck, transferImg,
          transferTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
