/*
 * Maps the activity_my_creation_editor layout, a LinearLayout root, to typed fields. These are a
 * RelativeLayout with id toolbar, back and delte_video images, select_all and timer text views, a
 * ViewPager, a LinearLayout adView and a FrameLayout ad_view_container. Both inflate overloads end
 * in bind, which looks up the eight children in order and builds the binding only when every one
 * is present. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalrivo.videoeditor.R;

public final class ActivityMyCreationEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView delteVideo;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView timer;

  /**
   * Despite its name, this field is a RelativeLayout rather than an appcompat Toolbar, so code
   * using it must treat it as a plain container.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; the fields it sets are final and public, so callers read the views directly once bind
   * returns.
   */
  private ActivityMyCreationEditorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView, @NonNull FrameLayout adViewContainer, @NonNull ImageView back,
      @NonNull ImageView delteVideo, @NonNull TextView selectAll, @NonNull TextView timer,
      @NonNull RelativeLayout toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewContainer = adViewContainer;
    this.back = back;
    this.delteVideo = delteVideo;
    this.selectAll = selectAll;
    this.timer = timer;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that set the root as content themselves; with no parent, the root's layout_
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_creation_editor, parent, false);
    // Attaching by hand after inflating with false means bind always receives the layout root, not
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreationEditorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.adView;
      // adView must be a LinearLayout here; a view with this id of another class fails the
      // assignment with ClassCastException.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delte_video;
      ImageView delteVideo = ViewBindings.findChildViewById(rootView, id);
      if (delteVideo == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Last required view; reaching the return below means all eight lookups returned non-null.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMyCreationEditorBinding((LinearLayout) rootView, adView, adViewContainer,
          back, delteVideo, selectAll, timer, toolbar, viewpager);
    }
    // id holds whichever lookup broke out, so getResourceName names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
