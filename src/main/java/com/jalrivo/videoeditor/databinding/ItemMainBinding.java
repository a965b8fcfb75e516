/*
 * Binds the item_main layout, a ConstraintLayout root with an icon image and a text label, so list
 * or menu code can set both without repeated id lookups. inflate builds the tree and passes it to
 * bind. bind checks the two ids in order, returning a binding only when both are found and
 * otherwise throwing a NullPointerException that names the first missing id.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

/**
 * Generated class from view item_main.xml.
 */
@SuppressWarnings("unused")
public final class ItemMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIconMainItem;

  @NonNull
  public final TextView txtMainItem;

  /**
   * Private; reached only from bind once both child views are known to be non-null.
   */
  private ItemMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIconMainItem, @NonNull TextView txtMainItem) {
    this.rootView = rootView;
    this.imgIconMainItem = imgIconMainItem;
    this.txtMainItem = txtMainItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout parameters are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The icon is looked up first, so if both views are missing, img_icon_main_item is the one
      // reported.
      id = R.id.img_icon_main_item;
      AppCompatImageView imgIconMainItem = ViewBindings.findChildViewById(rootView, id);
      if (imgIconMainItem == null) {
        break missingId;
      }

      id = R.id.txt_main_item;
      TextView txtMainItem = ViewBindings.findChildViewById(rootView, id);
      if (txtMainItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemMainBinding((ConstraintLayout) rootView, imgIconMainItem, txtMainItem);
    }
    // id still holds the lookup that failed; its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
