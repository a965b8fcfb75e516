/*
 * Wraps a view tree rooted at a RelativeLayout, exposing its progress bar, recycler view,
 * background image and text. inflate builds the tree from R.layout.fragment_tab7_gif and hands it
 * to bind, which is the only caller of the private constructor and checks every child before
 * construction, so no field is ever null.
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

/**
 * View binding for the {@code fragment_tab7_gif} layout.
 */
public final class FragmentTab7GifBinding implements ViewBinding {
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

  private FragmentTab7GifBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentTab7GifBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attach, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab7GifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; when it is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab7_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab7GifBinding bind(@NonNull View rootView) {
    // The labeled block lets each failed lookup jump straight to the throw below with id still set
    // to the ID that was not found.
    int id;
    missingId: {
      id = R.id.progressbar;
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

      // The cast assumes the root is a RelativeLayout; any other root throws ClassCastException
      // here, after all four lookups passed.
      return new FragmentTab7GifBinding((RelativeLayout) rootView, progressbar, recyclerView,
          tabBgImg, tabBgTxt);
    }
    // Turns the numeric ID into its resource name for the message, so a missing tab_bg_txt is
    // reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
