/*
 * Holds typed references to the views of the mp3_select_music layout: a toolbar with back and
 * search icons, two banner containers, two search EditTexts, a title and a text view, and a
 * ListView. inflate creates the tree and passes it to bind. bind resolves all twelve children by
 * id below the RelativeLayout root and builds the binding only if every one is present. Otherwise
 * it throws, naming the first absent id. The fields are final, so they stay pointed at the views
 * of the tree they were built from.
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

public final class Mp3SelectMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icSearch;

  /**
   * This field is found through the platform's android.R.id.list and not the app's R class. The
   * layout must therefore declare the ListView with the framework id for bind to succeed.
   */
  @NonNull
  public final ListView list;

  /**
   * Both search_filter and search_filter2 are required, so a layout that carries only one of them
   * makes bind throw.
   */
  @NonNull
  public final EditText searchFilter;

  @NonNull
  public final EditText searchFilter2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so an instance exists only after bind has found every view it
   * takes.
   */
  private Mp3SelectMusicBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout banner,
      @NonNull RelativeLayout banner1, @NonNull ImageView btnBack, @NonNull ImageView btnSearch,
      @NonNull ImageView icClose, @NonNull ImageView icSearch, @NonNull ListView list,
      @NonNull EditText searchFilter, @NonNull EditText searchFilter2, @NonNull TextView text,
      @NonNull TextView textViewTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner1 = banner1;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.icClose = icClose;
    this.icSearch = icSearch;
    this.list = list;
    this.searchFilter = searchFilter;
    this.searchFilter2 = searchFilter2;
    this.text = text;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mp3SelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp3SelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's RelativeLayout and not the
    // parent. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.mp3_select_music, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mp3SelectMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run from banner to toolbar in this order. id keeps the last one
    // attempted, so the error names the first missing view in this sequence.
    missingId: {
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

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      // This lookup uses the framework id. If it is missing, the error message shows a name from
      // the android package rather than the app's.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_filter;
      EditText searchFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.search_filter2;
      EditText searchFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (searchFilter2 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, and the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new Mp3SelectMusicBinding((RelativeLayout) rootView, banner, banner1, btnBack, btnSearch,
          icClose, icSearch, list, searchFilter, searchFilter2, text, textViewTitle, toolbar);
    }
    // getResourceName turns the failing id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
