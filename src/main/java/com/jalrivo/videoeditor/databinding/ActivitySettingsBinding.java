/*
 * Holds typed references to the views of the activity_settings layout, whose RelativeLayout root
 * is kept as both rootView and main. The inflate methods inflate the layout and pass the root to
 * bind. bind looks up seven ids in a fixed order and builds the binding only if all are present;
 * otherwise it throws, naming the id that failed.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final ImageView btnRate;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView privacy;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView txtMainAc;

  /**
   * The parameters include five ImageViews in a row, so an out-of-order argument in bind would
   * still compile.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backPress,
      @NonNull ImageView btnRate, @NonNull ImageView btnShare, @NonNull ImageView close,
      @NonNull RelativeLayout main, @NonNull ImageView privacy, @NonNull RelativeLayout toolBar,
      @NonNull TextView txtMainAc) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.close = close;
    this.main = main;
    this.privacy = privacy;
    this.toolBar = toolBar;
    this.txtMainAc = txtMainAc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned root is this layout and not the parent.
    // attachToParent set to true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required view must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.back_press;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      ImageView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. A root that is not a RelativeLayout throws a
      // ClassCastException here instead of the missing-id error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.privacy;
      ImageView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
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

      return new ActivitySettingsBinding((RelativeLayout) rootView, backPress, btnRate, btnShare,
          close, main, privacy, toolBar, txtMainAc);
    }
    // id still holds the lookup that broke the block, and getResourceName turns it into its
    // "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
