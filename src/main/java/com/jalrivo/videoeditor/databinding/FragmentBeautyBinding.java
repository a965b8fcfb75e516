/*
 * Wraps the fragment_beauty layout, a RelativeLayout holding a back ImageView and two SeekBars, in
 * a binding object. The inflate overloads build the tree from the layout and hand it to bind. bind
 * finds the three children in a fixed order and constructs the binding only when every one is
 * present. Otherwise it throws, so callers never receive a partly filled binding.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class FragmentBeautyBinding implements ViewBinding {

   private final RelativeLayout rootView;
   public final ImageView backToMain;
   public final SeekBar smoothValueBar;
   public final SeekBar whiteSkinValueBar;

   private FragmentBeautyBinding(RelativeLayout rootView, ImageView backToMain, SeekBar smoothValueBar, SeekBar whiteSkinValueBar) {
      this.rootView = rootView;
      this.backToMain = backToMain;
      this.smoothValueBar = smoothValueBar;
      this.whiteSkinValueBar = whiteSkinValueBar;
   }

   /** Gets the root view for this binding. */
   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   public static FragmentBeautyBinding inflate(LayoutInflater inflater) {
      // Delegates with no parent, so the result is left unattached.
      return inflate(inflater, null, false);
   }

   public static FragmentBeautyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent serves only for layout parameters here; attachToParent true with a null parent
      // fails at addView.
      View root = inflater.inflate(R.layout.fragment_beauty, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static FragmentBeautyBinding bind(View rootView) {
      // Each assignment to id precedes its lookup, so id ends on the view that was not found.
      int id = R.id.back_to_main;
      ImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain != null) {
         id = R.id.smooth_value_bar;
         SeekBar smoothValueBar = ViewBindings.findChildViewById(rootView, id);
         if (smoothValueBar != null) {
            id = R.id.white_skin_value_bar;
            SeekBar whiteSkinValueBar = ViewBindings.findChildViewById(rootView, id);
            if (whiteSkinValueBar != null) {
               // The layout's root must be a RelativeLayout, or this cast throws
               // ClassCastException.
               return new FragmentBeautyBinding((RelativeLayout) rootView, backToMain, smoothValueBar, whiteSkinValueBar);
            }
         }
      }

      // getResourceName returns "package:type/entry", for example
      // "com.jalrivo.videoeditor:id/white_skin_value_bar".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
