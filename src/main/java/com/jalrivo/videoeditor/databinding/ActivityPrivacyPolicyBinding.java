/*
 * Binds the activity_privacy_policy layout, a LinearLayout root holding a back ImageView, a
 * WebView, a toolbar RelativeLayout and a TextView, to final fields. inflate builds the tree and
 * bind looks the four ids up in order, throwing NullPointerException with the name of the first
 * missing one.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final WebView privacypolicyweb;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView txtMainAc;

  /**
   * Stores the root twice, as rootView for getRoot and as main; both are the same LinearLayout.
   */
  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backPress, @NonNull LinearLayout main, @NonNull WebView privacypolicyweb,
      @NonNull RelativeLayout toolBar, @NonNull TextView txtMainAc) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.main = main;
    this.privacypolicyweb = privacypolicyweb;
    this.toolBar = toolBar;
    this.txtMainAc = txtMainAc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; addView below attaches it only
    // when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_press;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.privacypolicyweb;
      WebView privacypolicyweb = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicyweb == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txt_main_ac;
      TextView txtMainAc = ViewBindings.findChildViewById(rootView, id);
      if (txtMainAc == null) {
        break missingId;
      }

      // Built only after all four lookups returned views.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, backPress, main,
          privacypolicyweb, toolBar, txtMainAc);
    }
    // If back_press is absent, id still holds R.id.back_press and the message ends in
    // id/back_press; later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
