/*
 * Binds watermark_add_remove_dailog, a CardView root with two RelativeLayouts, llSticker and
 * llTxt, and a TextView txtWater. inflate builds the tree and hands it to bind. bind looks up the
 * three children in that order and builds the binding only when all of them exist, otherwise
 * throwing with the first missing id's name.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class WatermarkAddRemoveDailogBinding implements ViewBinding {
  /**
   * The androidx CardView class, so the layout's root must be androidx.cardview.widget.CardView
   * for the cast in bind to succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout llSticker;

  @NonNull
  public final RelativeLayout llTxt;

  @NonNull
  public final TextView txtWater;

  private WatermarkAddRemoveDailogBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout llSticker, @NonNull RelativeLayout llTxt, @NonNull TextView txtWater) {
    this.rootView = rootView;
    this.llSticker = llSticker;
    this.llTxt = llTxt;
    this.txtWater = txtWater;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkAddRemoveDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkAddRemoveDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watermark_add_remove_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkAddRemoveDailogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_sticker;
      // ll_sticker and ll_txt are also looked up in WatermarkActivityMainBinding, where they are
      // typed LinearLayout. An id only picks a view within one inflated tree, so each binding uses
      // the type its own layout declares.
      RelativeLayout llSticker = ViewBindings.findChildViewById(rootView, id);
      if (llSticker == null) {
        break missingId;
      }

      id = R.id.ll_txt;
      RelativeLayout llTxt = ViewBindings.findChildViewById(rootView, id);
      if (llTxt == null) {
        break missingId;
      }

      id = R.id.txt_water;
      TextView txtWater = ViewBindings.findChildViewById(rootView, id);
      if (txtWater == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView. The private constructor
      // means this return is the only place an instance is created.
      return new WatermarkAddRemoveDailogBinding((CardView) rootView, llSticker, llTxt, txtWater);
    }
    // If both ll_sticker and txt_water are missing, the name given is ll_sticker, since the block
    // exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
