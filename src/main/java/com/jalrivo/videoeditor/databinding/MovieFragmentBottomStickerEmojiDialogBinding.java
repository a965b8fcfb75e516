/*
 * Binds the movie_fragment_bottom_sticker_emoji_dialog layout, a LinearLayout root, to six
 * children: an ImageView, a plain View, a RecyclerView and three TextViews. The inflate methods
 * build the tree and pass its root to bind, which looks each child up by id in declaration order
 * and builds the binding only when all six are present. The first missing id ends the search and
 * is reported through NullPointerException with its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class MovieFragmentBottomStickerEmojiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBottom;

  /**
   * Declared as plain View, so any view class placed under lineView binds without a type check.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView rvEmoji;

  /**
   * The three TextViews share a type; their order in the constructor and in the call in bind must
   * match or the fields would point at the wrong views.
   */
  @NonNull
  public final TextView titleFragBottom;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtDone;

  private MovieFragmentBottomStickerEmojiDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBottom, @NonNull View lineView, @NonNull RecyclerView rvEmoji,
      @NonNull TextView titleFragBottom, @NonNull TextView txtClose, @NonNull TextView txtDone) {
    this.rootView = rootView;
    this.closeBottom = closeBottom;
    this.lineView = lineView;
    this.rvEmoji = rvEmoji;
    this.titleFragBottom = titleFragBottom;
    this.txtClose = txtClose;
    this.txtDone = txtDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieFragmentBottomStickerEmojiDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieFragmentBottomStickerEmojiDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the dialog's own root instead of parent, and parent only
    // supplies layout params; the addView below attaches it when requested.
    View root = inflater.inflate(R.layout.movie_fragment_bottom_sticker_emoji_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieFragmentBottomStickerEmojiDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // id is set before every lookup, so on a break it still names the child that returned null.
      id = R.id.close_bottom;
      ImageView closeBottom = ViewBindings.findChildViewById(rootView, id);
      if (closeBottom == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Only a missing view breaks here, since plain View accepts every view class.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rvEmoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      // Example: if title_frag_bottom is missing, id holds R.id.title_frag_bottom, txtClose and
      // txtDone are never searched, and only that id is reported.
      id = R.id.title_frag_bottom;
      TextView titleFragBottom = ViewBindings.findChildViewById(rootView, id);
      if (titleFragBottom == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new MovieFragmentBottomStickerEmojiDialogBinding((LinearLayout) rootView, closeBottom,
          lineView, rvEmoji, titleFragBottom, txtClose, txtDone);
    }
    // getResourceName turns the failed id into a full name in package:type/entry form, such as one
    // ending in id/rvEmoji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
