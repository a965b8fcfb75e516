/*
 * Gives typed access to the views of the activity_choose_video layout. inflate creates the tree
 * and delegates to bind, which can also be called on an existing root. bind looks up each required
 * child by id in a fixed order and takes the root as main. It fails fast with a
 * NullPointerException naming the first id it cannot find. The private constructor only stores the
 * views, and the fields are final, so a binding stays tied to one view tree.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrivo.videoeditor.R;

public final class ActivityChooseVideoBinding implements ViewBinding {
  /**
   * This is the same object as main, because bind passes the cast root into both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final AppCompatSpinner directoryListSpinner;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView videolistRv;

  /**
   * Reached only from bind, after each view has been found, so none of the NonNull fields can hold
   * null.
   */
  private ActivityChooseVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animationView, @NonNull AppBarLayout appBarLayout,
      @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1,
      @NonNull AppCompatSpinner directoryListSpinner, @NonNull LinearLayout emptyView,
      @NonNull RelativeLayout main, @NonNull Toolbar toolbar, @NonNull RecyclerView videolistRv) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.banner1 = banner1;
    this.directoryListSpinner = directoryListSpinner;
    this.emptyView = emptyView;
    this.main = main;
    this.toolbar = toolbar;
    this.videolistRv = videolistRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; attaching it is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here, because attach is false. Attaching
    // happens in the addView step only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so when a lookup returns null the break leaves id
    // naming that view. If, say, only empty_view were absent, the first five lookups pass and the
    // exception reports empty_view.
    missingId: {
      id = R.id.animationView;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner1;
      RelativeLayout banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.directory_list_spinner;
      AppCompatSpinner directoryListSpinner = ViewBindings.findChildViewById(rootView, id);
      if (directoryListSpinner == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root doubles as main, so it is cast rather than searched for. The root must be a
      // RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videolist_rv;
      RecyclerView videolistRv = ViewBindings.findChildViewById(rootView, id);
      if (videolistRv == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeed.
      return new ActivityChooseVideoBinding((RelativeLayout) rootView, animationView, appBarLayout,
          banner, banner1, directoryListSpinner, emptyView, main, toolbar, videolistRv);
    }
    // The numeric id is resolved to its resource name, so the error message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
