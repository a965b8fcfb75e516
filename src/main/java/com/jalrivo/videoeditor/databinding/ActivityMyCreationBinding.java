/*
 * Holds typed references to the views of the activity_my_creation layout under a RelativeLayout
 * root. These are two RelativeLayouts with ids banner and banner1, an image with id btn_back_data,
 * a TabLayout, a ViewPager and a Toolbar. inflate produces the tree, and bind fills the fields,
 * throwing if any looked-up child is missing.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrivo.videoeditor.R;

public final class ActivityMyCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final AppCompatImageView btnBackData;

  /**
   * Same object as rootView, exposed under this name as a public field.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final ViewPager pagerReceivedData;

  @NonNull
  public final TabLayout tablayoutReceivedData;

  @NonNull
  public final Toolbar toolbarReceivedData;

  private ActivityMyCreationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1,
      @NonNull AppCompatImageView btnBackData, @NonNull RelativeLayout drawerLayout,
      @NonNull ViewPager pagerReceivedData, @NonNull TabLayout tablayoutReceivedData,
      @NonNull Toolbar toolbarReceivedData) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner1 = banner1;
    this.btnBackData = btnBackData;
    this.drawerLayout = drawerLayout;
    this.pagerReceivedData = pagerReceivedData;
    this.tablayoutReceivedData = tablayoutReceivedData;
    this.toolbarReceivedData = toolbarReceivedData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root; parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      // A null result jumps straight past the constructor call to the exception code, with id
      // still naming this view.
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner1;
      RelativeLayout banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.btn_back_data;
      AppCompatImageView btnBackData = ViewBindings.findChildViewById(rootView, id);
      if (btnBackData == null) {
        break missingId;
      }

      // drawerLayout is the root cast to RelativeLayout, not a lookup, so it cannot take the
      // missing-view path and id keeps btn_back_data's value until the next assignment; a root of
      // another type throws ClassCastException.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.pager_received_data;
      ViewPager pagerReceivedData = ViewBindings.findChildViewById(rootView, id);
      if (pagerReceivedData == null) {
        break missingId;
      }

      id = R.id.tablayout_received_data;
      TabLayout tablayoutReceivedData = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutReceivedData == null) {
        break missingId;
      }

      id = R.id.toolbar_received_data;
      Toolbar toolbarReceivedData = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReceivedData == null) {
        break missingId;
      }

      return new ActivityMyCreationBinding((RelativeLayout) rootView, banner, banner1, btnBackData,
          drawerLayout, pagerReceivedData, tablayoutReceivedData, toolbarReceivedData);
    }
    // Reached only via a break, so id is always the last view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
