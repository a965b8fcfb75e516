/*
 * Wraps the fragment_filter_list layout, a LinearLayout with a back ImageView and a LinearLayout
 * filter group, in a binding. inflate builds the tree and bind looks up both children in order.
 * The binding exists only when both are found; otherwise bind throws with the ID of the first
 * missing view.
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

public final class FragmentFilterListBinding implements ViewBinding {

   private final LinearLayout rootView;
   public final ImageView backToMain;
   public final LinearLayout filterGroup;

   private FragmentFilterListBinding(LinearLayout rootView, ImageView backToMain, LinearLayout filterGroup) {
      this.rootView = rootView;
      this.backToMain = backToMain;
      this.filterGroup = filterGroup;
   }

   /** Gets the root view for this binding. */
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static FragmentFilterListBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentFilterListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent gives layout parameters while false defers attaching to the step below, which
      // needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_filter_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static FragmentFilterListBinding bind(View rootView) {
      // back_to_main is looked up first, so when both views are missing only back_to_main is
      // reported.
      int id = R.id.back_to_main;
      ImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain != null) {
         id = R.id.filter_group;
         LinearLayout filterGroup = ViewBindings.findChildViewById(rootView, id);
         if (filterGroup != null) {
            // The cast requires the root of fragment_filter_list to be a LinearLayout.
            return new FragmentFilterListBinding((LinearLayout) rootView, backToMain, filterGroup);
         }
      }

      // Reached when either lookup returns null, with id still naming the view that failed, for
      // example filter_group.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
