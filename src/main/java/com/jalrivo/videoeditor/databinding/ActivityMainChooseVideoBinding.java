/*
 * Binds the activity_main_choose_video layout to typed fields that give direct access to its list,
 * search, title and toolbar views. inflate loads the layout and passes the root to bind. bind
 * resolves nine child ids one after another and either builds the unchanging binding or throws a
 * NullPointerException for the first id that is missing. The root must be a RelativeLayout,
 * because it fills both getRoot and the main field.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class ActivityMainChooseVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView VideogridView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView title;

  /**
   * This is the androidx Toolbar, so the layout element with this id must be of that class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityMainChooseVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView VideogridView, @NonNull ImageView back, @NonNull RelativeLayout banner,
      @NonNull RelativeLayout banner1, @NonNull EditText edtSearch, @NonNull RelativeLayout main,
      @NonNull ImageView search, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.VideogridView = VideogridView;
    this.back = back;
    this.banner = banner;
    this.banner1 = banner1;
    this.edtSearch = edtSearch;
    this.main = main;
    this.search = search;
    this.title = title;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainChooseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it and
   * throws.
   */
  @NonNull
  public static ActivityMainChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_choose_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainChooseVideoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      // The first check, so a layout that lacks VideogridView fails here before any other id is
      // examined.
      id = R.id.VideogridView;
      ListView VideogridView = ViewBindings.findChildViewById(rootView, id);
      if (VideogridView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // main is the root itself and is never looked up, because findChildViewById searches only
      // beneath the root; the cast fails if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // rootView and main are passed as the same object, so getRoot and the main field match.
      return new ActivityMainChooseVideoBinding((RelativeLayout) rootView, VideogridView, back,
          banner, banner1, edtSearch, main, search, title, toolbar, txtEmpty);
    }
    // Only the first absent id in lookup order is reported, with a name such as
    // "com.jalrivo.videoeditor:id/edtSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
