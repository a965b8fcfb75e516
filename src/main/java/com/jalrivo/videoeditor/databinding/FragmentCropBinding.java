/*
 * Wraps the fragment_crop layout, a LinearLayout with a back ImageView and a LinearLayout group,
 * in a binding. inflate builds the tree and bind looks up both children in order. The binding is
 * created only when both are found; otherwise a NullPointerException reports the first missing ID.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class FragmentCropBinding implements ViewBinding {

   private final LinearLayout rootView;
   public final ImageView backToMain;
   public final LinearLayout ratioListGroup;

   private FragmentCropBinding(LinearLayout rootView, ImageView backToMain, LinearLayout ratioListGroup) {
      this.rootView = rootView;
      this.backToMain = backToMain;
      this.ratioListGroup = ratioListGroup;
   }

   /** Gets the root view for this binding. */
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static FragmentCropBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentCropBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent with false lets it supply layout parameters; attaching happens only on
      // request, and then needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_crop, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static FragmentCropBinding bind(View rootView) {
      // back_to_main is checked first, so when both views are absent the error names back_to_main.
      int id = R.id.back_to_main;
      ImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain != null) {
         id = R.id.ratio_list_group;
         LinearLayout ratioListGroup = ViewBindings.findChildViewById(rootView, id);
         if (ratioListGroup != null) {
            // The root itself must be a LinearLayout for this cast to pass.
            return new FragmentCropBinding((LinearLayout) rootView, backToMain, ratioListGroup);
         }
      }

      // Reached when either lookup returns null; a layout lacking ratio_list_group leaves id at
      // that ID, which ends the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
