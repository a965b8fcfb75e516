/*
 * Binds the fragment_stickers_water_fg layout, a Material Components card holding a GridView, a
 * close ImageView and a TextView. The inflate overloads build the tree from the layout and hand it
 * to bind. bind finds the three children in a fixed order and constructs the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing ID, so no
 * caller gets a partial binding.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalrivo.videoeditor.R;

public final class FragmentStickersWaterFgBinding implements ViewBinding {

   /**
    * The layout's root must be a MaterialCardView; getRoot returns it with that type.
    */
   private final MaterialCardView rootView;
   public final GridView horizontalGridView;
   public final ImageView imgCloseSt;
   public final TextView txtSt;

   private FragmentStickersWaterFgBinding(MaterialCardView rootView, GridView horizontalGridView, ImageView imgCloseSt, TextView txtSt) {
      this.rootView = rootView;
      this.horizontalGridView = horizontalGridView;
      this.imgCloseSt = imgCloseSt;
      this.txtSt = txtSt;
   }

   /** Gets the root view for this binding. */
   @Override
   public MaterialCardView getRoot() {
      return this.rootView;
   }

   public static FragmentStickersWaterFgBinding inflate(LayoutInflater inflater) {
      // No parent and no attaching, so the card is returned detached.
      return inflate(inflater, null, false);
   }

   public static FragmentStickersWaterFgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is passed for layout parameters only; attaching is done below and needs a
      // non-null parent.
      View root = inflater.inflate(R.layout.fragment_stickers_water_fg, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static FragmentStickersWaterFgBinding bind(View rootView) {
      // Lookups go horizontal_gridView, img_close_st, txt_st, with id set before each, so id names
      // the first view not found.
      int id = R.id.horizontal_gridView;
      GridView horizontalGridView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGridView != null) {
         id = R.id.img_close_st;
         ImageView imgCloseSt = ViewBindings.findChildViewById(rootView, id);
         if (imgCloseSt != null) {
            id = R.id.txt_st;
            TextView txtSt = ViewBindings.findChildViewById(rootView, id);
            if (txtSt != null) {
               // A root of another type makes this cast throw ClassCastException.
               return new FragmentStickersWaterFgBinding((MaterialCardView) rootView, horizontalGridView,
                       imgCloseSt, txtSt);
            }
         }
      }

      // getResourceName yields "package:type/entry", such as "com.jalrivo.videoeditor:id/txt_st".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
