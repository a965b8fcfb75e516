/*
 * Wraps a layout consisting of one TextView root with no id-bound children, so the binding offers
 * only getRoot; inflate builds the view and bind checks and casts it.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrivo.videoeditor.R;

/**
 * Generated class from view gif_spinner_item.xml.
 */
@SuppressWarnings("unused")
public final class GifSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private GifSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GifSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because attaching is done by addView here
    // and not by the inflater.
    View root = inflater.inflate(R.layout.gif_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifSpinnerItemBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, the root reference is the only thing checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    return new GifSpinnerItemBinding((TextView) rootView);
  }
}
