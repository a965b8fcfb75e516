/*
 * Binds the fragment_paint layout, a LinearLayout with a back ImageView, a color RecyclerView, an
 * eraser ImageView and a PaintModeView thumbnail. The inflate overloads build the view tree from
 * the layout and pass it to bind. bind looks up the four children in a fixed order and builds the
 * binding only when all are found. A missing child raises a NullPointerException with its ID, so
 * no binding is left with a null view.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.imagelibrary.view.PaintModeView;

public final class FragmentPaintBinding implements ViewBinding {

   private final LinearLayout rootView;
   public final ImageView backToMain;
   public final RecyclerView paintColorList;
   public final ImageView paintEraser;
   public final PaintModeView paintThumb;

   private FragmentPaintBinding(LinearLayout rootView, ImageView backToMain, RecyclerView paintColorList, ImageView paintEraser, PaintModeView paintThumb) {
      this.rootView = rootView;
      this.backToMain = backToMain;
      this.paintColorList = paintColorList;
      this.paintEraser = paintEraser;
      this.paintThumb = paintThumb;
   }

   /** Gets the root view for this binding. */
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static FragmentPaintBinding inflate(LayoutInflater inflater) {
      // Returns a detached tree; the caller is responsible for placing it in a container.
      return inflate(inflater, null, false);
   }

   public static FragmentPaintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent with false yields layout parameters from the parent without adding the
      // view; addView below attaches on request and needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_paint, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static FragmentPaintBinding bind(View rootView) {
      // id is set before each lookup, so a failure is reported against the first missing view in
      // the order back_to_main, paint_color_list, paint_eraser, paint_thumb.
      int id = R.id.back_to_main;
      ImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain != null) {
         id = R.id.paint_color_list;
         RecyclerView paintColorList = ViewBindings.findChildViewById(rootView, id);
         if (paintColorList != null) {
            id = R.id.paint_eraser;
            ImageView paintEraser = ViewBindings.findChildViewById(rootView, id);
            if (paintEraser != null) {
               id = R.id.paint_thumb;
               // The generic lookup returns whatever view carries this ID; if it is not a
               // PaintModeView, the assignment throws ClassCastException.
               PaintModeView paintThumb = ViewBindings.findChildViewById(rootView, id);
               if (paintThumb != null) {
                  // The cast requires the layout's root to be a LinearLayout.
                  return new FragmentPaintBinding((LinearLayout)rootView, backToMain, paintColorList, paintEraser, paintThumb);
               }
            }
         }
      }

      // Reached from any of the four null checks, with id left at the view that failed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
