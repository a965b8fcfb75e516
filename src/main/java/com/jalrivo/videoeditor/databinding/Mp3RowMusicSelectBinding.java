/*
 * Wraps an inflated mp3_row_music_select layout and keeps its four TextViews as final, non-null
 * fields. inflate builds the tree and passes it to bind. bind finds each TextView below the root
 * by id and either constructs the binding or throws, naming the first id it could not find.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class Mp3RowMusicSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowArtist;

  @NonNull
  public final TextView rowDuration;

  @NonNull
  public final TextView rowSize;

  @NonNull
  public final TextView rowTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * all four views exist.
   */
  private Mp3RowMusicSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView rowArtist,
      @NonNull TextView rowDuration, @NonNull TextView rowSize, @NonNull TextView rowTitle) {
    this.rootView = rootView;
    this.rowArtist = rowArtist;
    this.rowDuration = rowDuration;
    this.rowSize = rowSize;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mp3RowMusicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp3RowMusicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row's own root. When asked to, the row
    // is attached by hand just below, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.mp3_row_music_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mp3RowMusicSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order artist, duration, size, title, and only the first missing id in
    // that order is reported.
    missingId: {
      id = R.id.row_artist;
      TextView rowArtist = ViewBindings.findChildViewById(rootView, id);
      if (rowArtist == null) {
        break missingId;
      }

      id = R.id.row_Duration;
      TextView rowDuration = ViewBindings.findChildViewById(rootView, id);
      if (rowDuration == null) {
        break missingId;
      }

      id = R.id.row_Size;
      TextView rowSize = ViewBindings.findChildViewById(rootView, id);
      if (rowSize == null) {
        break missingId;
      }

      id = R.id.row_title;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, and the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new Mp3RowMusicSelectBinding((LinearLayout) rootView, rowArtist, rowDuration, rowSize,
          rowTitle);
    }
    // getResourceName converts the id left by the failed lookup into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
