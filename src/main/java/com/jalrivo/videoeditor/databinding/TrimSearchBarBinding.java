/*
 * Binds the trim_search_bar layout, a LinearLayout root with one EditText, so callers reach the
 * search field through edtSearch without their own findViewById call. inflate builds the tree and
 * defers to bind, which throws a NullPointerException naming edtSearch's id when that view is
 * absent.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class TrimSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  /**
   * Only bind calls this, after the EditText lookup succeeded.
   */
  private TrimSearchBarBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrimSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are ignored and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrimSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trim_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrimSearchBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edtSearch;
      // A view with this id that is not an EditText makes the assignment throw ClassCastException
      // rather than reach the null check.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      return new TrimSearchBarBinding((LinearLayout) rootView, edtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
