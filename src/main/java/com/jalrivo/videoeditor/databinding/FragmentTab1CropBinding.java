/*
 * Turns the fragment_tab1_crop layout into an object with direct references to its RelativeLayout
 * root, a ProgressBar, a RecyclerView, an AppCompatImageView and a TextView. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing root to bind. Both
 * paths meet in bind, which resolves the children by id and calls the private constructor. Either
 * all four children are found or bind throws, so each public field is always non-null.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class FragmentTab1CropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView tabBgImg;

  @NonNull
  public final TextView tabBgTxt;

  private FragmentTab1CropBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView tabBgImg, @NonNull TextView tabBgTxt) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.tabBgImg = tabBgImg;
    this.tabBgTxt = tabBgTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab1CropBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not turned into layout
    // parameters until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab1CropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs;
    // attachment is then done by hand when requested.
    View root = inflater.inflate(R.layout.fragment_tab1_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab1CropBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressbar;
      // findChildViewById searches beneath rootView for the given id and yields null when no such
      // view exists, which triggers the break.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_bg_img;
      AppCompatImageView tabBgImg = ViewBindings.findChildViewById(rootView, id);
      if (tabBgImg == null) {
        break missingId;
      }

      id = R.id.tab_bg_txt;
      TextView tabBgTxt = ViewBindings.findChildViewById(rootView, id);
      if (tabBgTxt == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; the cast assumes the layout root is a
      // RelativeLayout and otherwise throws ClassCastException.
      return new FragmentTab1CropBinding((RelativeLayout) rootView, progressbar, recyclerView,
          tabBgImg, tabBgTxt);
    }
    // The message carries the full resource name, for example
    // com.jalrivo.videoeditor:id/tab_bg_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
