/*
 * Binds R.layout.filter_button: a LinearLayout root, also exposed as the public field toolcont1,
 * holding a RelativeLayout, a RoundedImageView and a TextView. inflate creates the tree without
 * attaching it, attaches it to parent if asked, and passes the root to bind. bind finds the three
 * child ids in order and throws NullPointerException naming the first one absent; otherwise it
 * builds a binding with no null fields.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FilterButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgBorderview;

  @NonNull
  public final RoundedImageView filterImage;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout toolcont1;

  private FilterButtonBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgBorderview, @NonNull RoundedImageView filterImage,
      @NonNull TextView filterText, @NonNull LinearLayout toolcont1) {
    this.rootView = rootView;
    this.bgBorderview = bgBorderview;
    this.filterImage = filterImage;
    this.filterText = filterText;
    this.toolcont1 = toolcont1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is used to add the root.
   */
  @NonNull
  public static FilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the result is this layout's root rather than
    // parent, letting bind cast it to LinearLayout.
    View root = inflater.inflate(R.layout.filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup exits this block with id naming that view. For example, if filter_image is
    // absent, id is R.id.filter_image and the exception names it.
    missingId: {
      id = R.id.bg_borderview;
      RelativeLayout bgBorderview = ViewBindings.findChildViewById(rootView, id);
      if (bgBorderview == null) {
        break missingId;
      }

      id = R.id.filter_image;
      RoundedImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // toolcont1 is the root itself, not a child, so no lookup or null check is needed; the cast
      // fails if the root is not a LinearLayout.
      LinearLayout toolcont1 = (LinearLayout) rootView;

      return new FilterButtonBinding((LinearLayout) rootView, bgBorderview, filterImage, filterText,
          toolcont1);
    }
    // Resolves the failing id to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
