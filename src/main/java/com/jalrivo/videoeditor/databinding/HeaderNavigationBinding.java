/*
 * Binds the header_navigation layout, a RelativeLayout root holding one icon image, so code
 * reaches that icon through headerIconNav. inflate builds the tree and calls bind. bind resolves
 * the single id and either returns the binding or throws a NullPointerException naming the absent
 * id.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

/**
 * Generated class from view header_navigation.xml.
 */
@SuppressWarnings("unused")
public final class HeaderNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerIconNav;

  private HeaderNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headerIconNav) {
    this.rootView = rootView;
    this.headerIconNav = headerIconNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; addView attaches the view afterwards, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.header_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, the block exits only when this icon is absent, so the error always
      // names header_icon_nav.
      id = R.id.header_icon_nav;
      ImageView headerIconNav = ViewBindings.findChildViewById(rootView, id);
      if (headerIconNav == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new HeaderNavigationBinding((RelativeLayout) rootView, headerIconNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
