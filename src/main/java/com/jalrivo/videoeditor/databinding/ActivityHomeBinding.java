/*
 * Binds the home screen layout to typed fields so callers reach its views without their own id
 * lookups. A caller either goes through inflate, which builds the layout and hands the new root to
 * bind, or passes an existing view straight to bind. bind fetches each required child by id in a
 * fixed order and creates the instance only when all are present. The root must be a DrawerLayout;
 * it fills both getRoot and drawerLayout, so those refer to one object.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.jalrivo.videoeditor.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * The constructor is private, so bind is the only way to build one, and every public field holds a
 * view that bind has already checked is non-null.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView aianim;

  @NonNull
  public final TextView aihug;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final ImageView btnMyCreation;

  @NonNull
  public final ImageView btnVideoEditor;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  /**
   * Never looked up by id: bind stores the root view itself here, whereas main is a child found by
   * its own id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flAdplaceholderMain;

  @NonNull
  public final ViewPager2 imageSlider;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout natLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ImageView tools;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull TextView aianim,
      @NonNull TextView aihug, @NonNull FrameLayout bannerContainer,
      @NonNull TextView bannerTitle, @NonNull ImageView btnDrawer,
      @NonNull ImageView btnMyCreation, @NonNull ImageView btnVideoEditor,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flAdplaceholderMain, @NonNull ViewPager2 imageSlider,
      @NonNull RelativeLayout main, @NonNull RelativeLayout natLayout,
      @NonNull NavigationView navigationView, @NonNull ImageView settings,
      @NonNull ImageView tools) {
    this.rootView = rootView;
    this.aianim = aianim;
    this.aihug = aihug;
    this.bannerContainer = bannerContainer;
    this.bannerTitle = bannerTitle;
    this.btnDrawer = btnDrawer;
    this.btnMyCreation = btnMyCreation;
    this.btnVideoEditor = btnVideoEditor;
    this.dotsIndicator = dotsIndicator;
    this.drawerLayout = drawerLayout;
    this.flAdplaceholderMain = flAdplaceholderMain;
    this.imageSlider = imageSlider;
    this.main = main;
    this.natLayout = natLayout;
    this.navigationView = navigationView;
    this.settings = settings;
    this.tools = tools;
  }

  /**
   * Returns the exact view given to bind, which for inflate is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the result sits in no container until the caller
    // places getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds the root by hand. The parent
    // still supplies layout params, and bind receives the layout root rather than the parent that
    // attached inflation would return. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view. For
    // example, if aianim and aihug are found but banner_container is not, the block exits with id
    // equal to R.id.banner_container and the later lookups never run.
    missingId: {
      id = R.id.aianim;
      // The return type is inferred from the variable, so a view with this id but of another class
      // throws ClassCastException instead of breaking out.
      TextView aianim = ViewBindings.findChildViewById(rootView, id);
      if (aianim == null) {
        break missingId;
      }

      id = R.id.aihug;
      TextView aihug = ViewBindings.findChildViewById(rootView, id);
      if (aihug == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.btn_drawer;
      ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.btn_my_creation;
      ImageView btnMyCreation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCreation == null) {
        break missingId;
      }

      id = R.id.btn_video_editor;
      ImageView btnVideoEditor = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoEditor == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a DrawerLayout therefore
      // throws ClassCastException here, after the earlier lookups, instead of the missing-view
      // error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_adplaceholderMain;
      FrameLayout flAdplaceholderMain = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholderMain == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      ViewPager2 imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.nat_layout;
      RelativeLayout natLayout = ViewBindings.findChildViewById(rootView, id);
      if (natLayout == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tools;
      ImageView tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter.
      return new ActivityHomeBinding((DrawerLayout) rootView, aianim, aihug, bannerContainer,
          bannerTitle, btnDrawer, btnMyCreation, btnVideoEditor, dotsIndicator, drawerLayout,
          flAdplaceholderMain, imageSlider, main, natLayout, navigationView, settings, tools);
    }
    // Turns the int id into its full resource name, e.g. "com.jalrivo.videoeditor:id/aihug", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
