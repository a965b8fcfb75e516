/*
 * Binds the fragment_add_text layout to typed fields for its back button, auto-newline checkbox,
 * color icon and text field. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by ID and creates the binding only when all four are found, so a binding
 * never holds a null view. A missing child instead raises a NullPointerException naming its ID,
 * and a root that is not a LinearLayout fails at the cast.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class FragmentAddTextBinding implements ViewBinding {

   private final LinearLayout rootView;
   public final ImageView backToMain;
   public final CheckBox checkAutoNewline;
   public final ImageView textColor;
   public final EditText textInput;

   private FragmentAddTextBinding(LinearLayout rootView, ImageView backToMain, CheckBox checkAutoNewline, ImageView textColor, EditText textInput) {
      this.rootView = rootView;
      this.backToMain = backToMain;
      this.checkAutoNewline = checkAutoNewline;
      this.textColor = textColor;
      this.textInput = textInput;
   }

   /** Gets the root view for this binding. */
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static FragmentAddTextBinding inflate(LayoutInflater inflater) {
      // With a null parent and no attaching, the returned tree is detached and gets no layout
      // parameters from a parent.
      return inflate(inflater, null, false);
   }

   public static FragmentAddTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is passed with false so it can supply layout parameters without the view being
      // added twice; attaching happens below, and asking to attach with a null parent throws at
      // addView.
      View root = inflater.inflate(R.layout.fragment_add_text, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static FragmentAddTextBinding bind(View rootView) {
      // id is reassigned before every lookup, so when the chain breaks it holds the first ID not
      // found, checked in the order back_to_main, check_auto_newline, text_color, text_input.
      int id = R.id.back_to_main;
      ImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain != null) {
         id = R.id.check_auto_newline;
         CheckBox checkAutoNewline = ViewBindings.findChildViewById(rootView, id);
         if (checkAutoNewline != null) {
            id = R.id.text_color;
            ImageView textColor = ViewBindings.findChildViewById(rootView, id);
            if (textColor != null) {
               id = R.id.text_input;
               EditText textInput = ViewBindings.findChildViewById(rootView, id);
               if (textInput != null) {
                  // Reached only after all four lookups succeed.
                  return new FragmentAddTextBinding((LinearLayout)rootView, backToMain, checkAutoNewline, textColor, textInput);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
