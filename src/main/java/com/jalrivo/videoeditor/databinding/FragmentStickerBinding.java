/*
 * Binds the fragment_sticker layout, whose ViewFlipper root holds two back ImageViews and two
 * RecyclerViews, one for sticker types and one for stickers. The inflate overloads build the tree
 * and pass it to bind. bind looks up the children in order and creates the binding only when all
 * are found. The flipper field is the root itself, cast rather than looked up. A missing view
 * stops bind with a NullPointerException naming its ID.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class FragmentStickerBinding implements ViewBinding {

   /**
    * The same object as flipper, because bind passes the cast root for both.
    */
   private final ViewFlipper rootView;
   public final ImageView backToMain;
   public final ImageView backToType;
   public final ViewFlipper flipper;
   public final RecyclerView stickersList;
   public final RecyclerView stickersTypeList;

   private FragmentStickerBinding(ViewFlipper rootView, ImageView backToMain, ImageView backToType, ViewFlipper flipper, RecyclerView stickersList, RecyclerView stickersTypeList) {
      this.rootView = rootView;
      this.backToMain = backToMain;
      this.backToType = backToType;
      this.flipper = flipper;
      this.stickersList = stickersList;
      this.stickersTypeList = stickersTypeList;
   }

   /** Gets the root view for this binding. */
   @Override
   public ViewFlipper getRoot() {
      return this.rootView;
   }

   public static FragmentStickerBinding inflate(LayoutInflater inflater) {
      // Delegates with no parent, so the flipper comes back unattached.
      return inflate(inflater, null, false);
   }

   public static FragmentStickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent gives layout parameters only; addView attaches on request and throws when
      // parent is null.
      View root = inflater.inflate(R.layout.fragment_sticker, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static FragmentStickerBinding bind(View rootView) {
      // Lookups run back_to_main, back_to_type, stickers_list, stickers_type_list, and each first
      // stores its ID in id.
      int id = R.id.back_to_main;
      ImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain != null) {
         id = R.id.back_to_type;
         ImageView backToType = ViewBindings.findChildViewById(rootView, id);
         if (backToType != null) {
            // The root is cast here, between lookups, so a root that is not a ViewFlipper throws
            // ClassCastException before the two RecyclerViews are searched.
            ViewFlipper flipper = (ViewFlipper) rootView;
            id = R.id.stickers_list;
            RecyclerView stickersList = ViewBindings.findChildViewById(rootView, id);
            if (stickersList != null) {
               id = R.id.stickers_type_list;
               RecyclerView stickersTypeList = ViewBindings.findChildViewById(rootView, id);
               if (stickersTypeList != null) {
                  // flipper fills both the root and flipper parameters, so getRoot() and the
                  // flipper field return one view.
                  return new FragmentStickerBinding(flipper, backToMain, backToType, flipper, stickersList,
                          stickersTypeList);
               }
            }
         }
      }

      // id holds the ID last looked up, for example
      // "com.jalrivo.videoeditor:id/stickers_type_list" when that list is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
