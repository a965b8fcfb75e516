/*
 * Collects the views of the activity_onboarding_screen layout into one object under a
 * ConstraintLayout root. These are a ViewPager, a LinearLayout with id layoutDots, buttons with
 * ids btn_next and btn_get_started, and the containers fl_adplaceholderMain and nat_layout.
 * inflate creates the tree and passes its root to bind, which fills every field or throws. The
 * root appears both as the private rootView and as the public field main.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalrivo.videoeditor.R;

public final class ActivityOnboardingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout flAdplaceholderMain;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same object as rootView, exposed publicly; bind obtains it by casting, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout natLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOnboardingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetStarted, @NonNull Button btnNext,
      @NonNull FrameLayout flAdplaceholderMain, @NonNull LinearLayout layoutDots,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout natLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnNext = btnNext;
    this.flAdplaceholderMain = flAdplaceholderMain;
    this.layoutDots = layoutDots;
    this.linearLayout = linearLayout;
    this.main = main;
    this.natLayout = natLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the layout root; parent, if any, only informs
    // layout params, and the add below does the attaching.
    View root = inflater.inflate(R.layout.activity_onboarding_screen, parent, false);
    // A true flag demands a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_get_started;
      // Lookups stop at the first null; with both btn_get_started and btn_next absent, only
      // btn_get_started is named in the exception.
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholderMain;
      FrameLayout flAdplaceholderMain = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholderMain == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // No lookup and no id change: main is the root itself, so a failure here is a
      // ClassCastException when the root is not a ConstraintLayout, never the missing-view path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nat_layout;
      RelativeLayout natLayout = ViewBindings.findChildViewById(rootView, id);
      if (natLayout == null) {
        break missingId;
      }

      // view_pager is looked up last; reaching the return means all seven lookups found their
      // view.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOnboardingScreenBinding((ConstraintLayout) rootView, btnGetStarted, btnNext,
          flAdplaceholderMain, layoutDots, linearLayout, main, natLayout, viewPager);
    }
    // id is left at the failed lookup, so this call resolves that view's name, such as one ending
    // in id/nat_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
