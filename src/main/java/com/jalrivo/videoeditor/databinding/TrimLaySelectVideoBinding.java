/*
 * Holds typed references to the views of the trim_lay_select_video layout under its RelativeLayout
 * root: a ListView, two RelativeLayout containers and a toolbar. inflate builds the layout,
 * attaches it to a parent only when asked, and passes the root to bind. bind looks up each child
 * by id in order and throws a NullPointerException naming the first missing one. The root is
 * exposed both through getRoot and through main.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class TrimLaySelectVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised field name matches the VideogridView id as written, so callers must use this
   * exact spelling.
   */
  @NonNull
  public final ListView VideogridView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  /**
   * Set by bind to the root view itself, with no id lookup, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Toolbar toolbarVideoSelect;

  private TrimLaySelectVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView VideogridView, @NonNull RelativeLayout banner,
      @NonNull RelativeLayout banner1, @NonNull RelativeLayout main,
      @NonNull Toolbar toolbarVideoSelect) {
    this.rootView = rootView;
    this.VideogridView = VideogridView;
    this.banner = banner;
    this.banner1 = banner1;
    this.main = main;
    this.toolbarVideoSelect = toolbarVideoSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrimLaySelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrimLaySelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params and the addView
    // below is the one place the root is attached.
    View root = inflater.inflate(R.layout.trim_lay_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrimLaySelectVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the order VideogridView, banner, banner1, toolbar_video_select; the first
    // one that returns null breaks out with its id.
    missingId: {
      id = R.id.VideogridView;
      ListView VideogridView = ViewBindings.findChildViewById(rootView, id);
      if (VideogridView == null) {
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

      // Reaching this cast means the three lookups above succeeded; a root that is not a
      // RelativeLayout throws a ClassCastException instead of the missing-view message.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.toolbar_video_select;
      Toolbar toolbarVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVideoSelect == null) {
        break missingId;
      }

      return new TrimLaySelectVideoBinding((RelativeLayout) rootView, VideogridView, banner,
          banner1, main, toolbarVideoSelect);
    }
    // Here id names the child that was not found, and getResourceName gives its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
