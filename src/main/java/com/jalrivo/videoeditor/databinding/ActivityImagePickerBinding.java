/*
 * Binds the image picker layout, whose root is a RelativeLayout, to typed fields. inflate builds
 * the layout and passes it to bind, or a caller binds an existing view directly. bind fetches each
 * required child by id in a set order and returns an instance only when all exist. Otherwise it
 * throws a NullPointerException carrying the first missing id. The root view serves as both
 * getRoot and main.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

/**
 * The private constructor leaves bind as the only way to create one, so each field is non-null
 * once an instance exists.
 */
public final class ActivityImagePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final GridView gridViewAlbum;

  @NonNull
  public final GridView gridViewListAlbum;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutListItemSelect;

  /**
   * Holds the root itself, the same object as rootView, and is not a separate child.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtTotalImage;

  private ActivityImagePickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnDone, @NonNull LinearLayout footer, @NonNull GridView gridViewAlbum,
      @NonNull GridView gridViewListAlbum, @NonNull RelativeLayout header,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutListItemSelect, @NonNull RelativeLayout main,
      @NonNull ProgressBar progress, @NonNull TextView txtTotalImage) {
    this.rootView = rootView;
    this.back = back;
    this.btnDone = btnDone;
    this.footer = footer;
    this.gridViewAlbum = gridViewAlbum;
    this.gridViewListAlbum = gridViewListAlbum;
    this.header = header;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutBottom = layoutBottom;
    this.layoutListItemSelect = layoutListItemSelect;
    this.main = main;
    this.progress = progress;
    this.txtTotalImage = txtTotalImage;
  }

  /**
   * Gives back the view bind received, so for inflate it is the inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, so the returned root belongs to no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand, so the view passed to bind is the
    // layout root. Inflating attached would return the parent instead. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first gap. For example, if back, btnDone and
    // footer exist but gridViewAlbum does not, id is left at R.id.gridViewAlbum and the ids after
    // it are never checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnDone;
      // A view found under this id that is not an ImageView throws ClassCastException at this
      // assignment, because the lookup's type is taken from the variable.
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gridViewAlbum;
      GridView gridViewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (gridViewAlbum == null) {
        break missingId;
      }

      id = R.id.gridViewListAlbum;
      GridView gridViewListAlbum = ViewBindings.findChildViewById(rootView, id);
      if (gridViewListAlbum == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutListItemSelect;
      LinearLayout layoutListItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutListItemSelect == null) {
        break missingId;
      }

      // main is not searched for; a root that is not a RelativeLayout throws ClassCastException at
      // this cast, before the progress lookup runs.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtTotalImage;
      TextView txtTotalImage = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalImage == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the same root object goes to both rootView
      // and main.
      return new ActivityImagePickerBinding((RelativeLayout) rootView, back, btnDone, footer,
          gridViewAlbum, gridViewListAlbum, header, horizontalScrollView, layoutBottom,
          layoutListItemSelect, main, progress, txtTotalImage);
    }
    // The int id becomes a readable resource name, such as "com.jalrivo.videoeditor:id/progress",
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
