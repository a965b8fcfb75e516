/*
 * Binds the movie_music_list_item layout. It looks up an image, an inner LinearLayout and two text
 * views under the root and keeps them as final fields. inflate and bind both end in bind, which
 * either returns a binding with every field set or throws, naming the first view it could not
 * find.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class MovieMusicListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayPause;

  /**
   * Found by a search among the root's descendants, so it is a separate view from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llMusicItem;

  @NonNull
  public final TextView tvMusicDuration;

  @NonNull
  public final TextView tvMusicName;

  private MovieMusicListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayPause, @NonNull LinearLayout llMusicItem,
      @NonNull TextView tvMusicDuration, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.ivPlayPause = ivPlayPause;
    this.llMusicItem = llMusicItem;
    this.tvMusicDuration = tvMusicDuration;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieMusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params match the parent. Attaching
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.movie_music_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieMusicListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id is overwritten before each one. That order
      // decides which id the error reports when several views are absent.
      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ll_music_item;
      LinearLayout llMusicItem = ViewBindings.findChildViewById(rootView, id);
      if (llMusicItem == null) {
        break missingId;
      }

      id = R.id.tv_music_duration;
      TextView tvMusicDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDuration == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      return new MovieMusicListItemBinding((LinearLayout) rootView, ivPlayPause, llMusicItem,
          tvMusicDuration, tvMusicName);
    }
    // For example, with tv_music_duration and tv_music_name both missing, the block exits at the
    // duration lookup, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
