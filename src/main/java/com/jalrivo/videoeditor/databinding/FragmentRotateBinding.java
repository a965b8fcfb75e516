/*
 * Wraps the fragment_rotate layout, a LinearLayout with a back ImageView and a rotation SeekBar,
 * in a binding. inflate builds the tree and bind looks up both children in order. The binding is
 * created only when both are found; otherwise bind throws with the ID of the first missing view.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class FragmentRotateBinding implements ViewBinding {

   private final LinearLayout rootView;
   public final ImageView backToMain;
   public final SeekBar rotateBar;

   private FragmentRotateBinding(LinearLayout rootView, ImageView backToMain, SeekBar rotateBar) {
      this.rootView = rootView;
      this.backToMain = backToMain;
      this.rotateBar = rotateBar;
   }

   /** Gets the root view for this binding. */
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static FragmentRotateBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentRotateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout parameters here; attaching is a separate step and fails at
      // addView when parent is null.
      View root = inflater.inflate(R.layout.fragment_rotate, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static FragmentRotateBinding bind(View rootView) {
      // back_to_main is checked first, so when both views are missing the error names
      // back_to_main.
      int id = R.id.back_to_main;
      ImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain != null) {
         id = R.id.rotate_bar;
         SeekBar rotateBar = ViewBindings.findChildViewById(rootView, id);
         if (rotateBar != null) {
            // The cast requires the root of fragment_rotate to be a LinearLayout.
            return new FragmentRotateBinding((LinearLayout) rootView, backToMain, rotateBar);
         }
      }

      // Reached when either lookup fails; with back_to_main present but no rotate_bar, id names
      // rotate_bar.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
