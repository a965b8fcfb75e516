/*
 * Binds the fragment_delete_dialog layout, a LinearLayout with four TextViews for cancel, discard,
 * message and title. The inflate overloads build the view tree from the layout and pass it to
 * bind. bind finds the four views in a fixed order and builds the binding only when all exist; the
 * first missing one stops it with a NullPointerException naming that ID. Unlike the editor panels,
 * this layout needs no back_to_main view.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class FragmentDeleteDialogBinding implements ViewBinding {

   private final LinearLayout rootView;
   public final TextView btnCancel;
   public final TextView btnDiscard;
   public final TextView messageText;
   public final TextView titleText;

   private FragmentDeleteDialogBinding(LinearLayout rootView, TextView btnCancel, TextView btnDiscard, TextView messageText, TextView titleText) {
      this.rootView = rootView;
      this.btnCancel = btnCancel;
      this.btnDiscard = btnDiscard;
      this.messageText = messageText;
      this.titleText = titleText;
   }

   /** Gets the root view for this binding. */
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static FragmentDeleteDialogBinding inflate(LayoutInflater inflater) {
      // No parent and no attaching: the caller gets a detached tree and must add it to a container
      // itself.
      return inflate(inflater, null, false);
   }

   public static FragmentDeleteDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout parameters only; addView below attaches on request and throws
      // when parent is null.
      View root = inflater.inflate(R.layout.fragment_delete_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static FragmentDeleteDialogBinding bind(View rootView) {
      // Lookups run btn_cancel, btn_discard, messageText, titleText, and id follows each, so the
      // first failure decides the message.
      int id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel != null) {
         id = R.id.btn_discard;
         TextView btnDiscard = ViewBindings.findChildViewById(rootView, id);
         if (btnDiscard != null) {
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText != null) {
               id = R.id.titleText;
               TextView titleText = ViewBindings.findChildViewById(rootView, id);
               if (titleText != null) {
                  // Requires the root to be a LinearLayout, otherwise the cast throws
                  // ClassCastException.
                  return new FragmentDeleteDialogBinding((LinearLayout)rootView, btnCancel, btnDiscard, messageText, titleText);
               }
            }
         }
      }

      // For example, a layout without titleText produces "Missing required view with ID:
      // com.jalrivo.videoeditor:id/titleText".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
