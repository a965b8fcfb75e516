/*
 * Binds the fragment_main_menu layout, a HorizontalScrollView holding seven ImageView buttons for
 * beauty, crop, filter, paint, rotate, stickers and text. The inflate overloads build the tree and
 * pass it to bind. bind looks up the seven buttons in that order and creates the binding only when
 * all are found. The tools field is the scroll view root itself rather than a child. A missing
 * button stops bind with a NullPointerException naming its ID, and a root of another type fails at
 * the cast.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class FragmentMainMenuBinding implements ViewBinding {

   /**
    * Holds the same object as tools, since bind passes the cast root for both.
    */
   private final HorizontalScrollView rootView;
   public final ImageView btnBeauty;
   public final ImageView btnCrop;
   public final ImageView btnFilter;
   public final ImageView btnPaint;
   public final ImageView btnRotate;
   public final ImageView btnStickers;
   public final ImageView btnText;
   public final HorizontalScrollView tools;

   private FragmentMainMenuBinding(HorizontalScrollView rootView, ImageView btnBeauty, ImageView btnCrop, ImageView btnFilter, ImageView btnPaint, ImageView btnRotate, ImageView btnStickers, ImageView btnText, HorizontalScrollView tools) {
      this.rootView = rootView;
      this.btnBeauty = btnBeauty;
      this.btnCrop = btnCrop;
      this.btnFilter = btnFilter;
      this.btnPaint = btnPaint;
      this.btnRotate = btnRotate;
      this.btnStickers = btnStickers;
      this.btnText = btnText;
      this.tools = tools;
   }

   /** Gets the root view for this binding. */
   @Override
   public HorizontalScrollView getRoot() {
      return this.rootView;
   }

   public static FragmentMainMenuBinding inflate(LayoutInflater inflater) {
      // Delegates with no parent and no attaching, returning a detached scroll view.
      return inflate(inflater, null, false);
   }

   public static FragmentMainMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is used for layout parameters only; attaching is a separate step and throws at
      // addView when parent is null.
      View root = inflater.inflate(R.layout.fragment_main_menu, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static FragmentMainMenuBinding bind(View rootView) {
      // Each lookup first stores its ID in id, so after a failed step id names that button; the
      // order runs btn_beauty through btn_text.
      int id = R.id.btn_beauty;
      ImageView btnBeauty = ViewBindings.findChildViewById(rootView, id);
      if (btnBeauty != null) {
         id = R.id.btn_crop;
         ImageView btnCrop = ViewBindings.findChildViewById(rootView, id);
         if (btnCrop != null) {
            id = R.id.btn_filter;
            ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter != null) {
               id = R.id.btn_paint;
               ImageView btnPaint = ViewBindings.findChildViewById(rootView, id);
               if (btnPaint != null) {
                  id = R.id.btn_rotate;
                  ImageView btnRotate = ViewBindings.findChildViewById(rootView, id);
                  if (btnRotate != null) {
                     id = R.id.btn_stickers;
                     ImageView btnStickers = ViewBindings.findChildViewById(rootView, id);
                     if (btnStickers != null) {
                        id = R.id.btn_text;
                        ImageView btnText = ViewBindings.findChildViewById(rootView, id);
                        if (btnText != null) {
                           // tools is the root, so it is obtained by casting rootView instead of
                           // by a child lookup; a root that is not a HorizontalScrollView throws
                           // ClassCastException here.
                           HorizontalScrollView tools = (HorizontalScrollView) rootView;
                           // tools fills both the root parameter and the tools parameter, so
                           // getRoot() and the tools field return the same view.
                           return new FragmentMainMenuBinding(tools, btnBeauty, btnCrop, btnFilter, btnPaint,
                                   btnRotate, btnStickers, btnText, tools);
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, a missing btn_text yields "Missing required view with ID:
      // com.jalrivo.videoeditor:id/btn_text".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
