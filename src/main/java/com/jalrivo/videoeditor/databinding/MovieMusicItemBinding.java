/*
 * Binds the movie_music_item layout. inflate creates the LinearLayout root, bind looks up the icon
 * and name views, and the result holds them together with the root. Any absent view makes bind
 * throw rather than return a partial binding.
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

public final class MovieMusicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView musicIcon;

  /**
   * This is the root itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout musicItem;

  @NonNull
  public final TextView musicName;

  private MovieMusicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView musicIcon,
      @NonNull LinearLayout musicItem, @NonNull TextView musicName) {
    this.rootView = rootView;
    this.musicIcon = musicIcon;
    this.musicItem = musicItem;
    this.musicName = musicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attach set to false, the parent only supplies layout params. The
    // optional addView after it needs parent to be non-null.
    View root = inflater.inflate(R.layout.movie_music_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieMusicItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.music_icon;
      ImageView musicIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicIcon == null) {
        break missingId;
      }

      // The cast comes after the music_icon check, so a missing icon is reported before a root of
      // the wrong type can fail with ClassCastException.
      LinearLayout musicItem = (LinearLayout) rootView;

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      return new MovieMusicItemBinding((LinearLayout) rootView, musicIcon, musicItem, musicName);
    }
    // Turns the int id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
