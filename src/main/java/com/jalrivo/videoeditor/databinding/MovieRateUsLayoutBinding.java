/*
 * Binds the movie_rate_us_layout layout: its LinearLayout root and four text views found by id. A
 * binding comes either from inflate, which delegates to bind, or from bind on an existing view
 * tree. bind returns only once all four views are found.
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

public final class MovieRateUsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every text view field is non-null once bind returns, because bind checks each one before
   * calling the constructor.
   */
  @NonNull
  public final TextView never;

  @NonNull
  public final TextView rateMessage;

  @NonNull
  public final TextView rateNow;

  @NonNull
  public final TextView remindme;

  private MovieRateUsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView never,
      @NonNull TextView rateMessage, @NonNull TextView rateNow, @NonNull TextView remindme) {
    this.rootView = rootView;
    this.never = never;
    this.rateMessage = rateMessage;
    this.rateNow = rateNow;
    this.remindme = remindme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieRateUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieRateUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. The view is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.movie_rate_us_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieRateUsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.never;
      TextView never = ViewBindings.findChildViewById(rootView, id);
      if (never == null) {
        break missingId;
      }

      id = R.id.rate_message;
      TextView rateMessage = ViewBindings.findChildViewById(rootView, id);
      if (rateMessage == null) {
        break missingId;
      }

      id = R.id.rate_now;
      TextView rateNow = ViewBindings.findChildViewById(rootView, id);
      if (rateNow == null) {
        break missingId;
      }

      id = R.id.remindme;
      TextView remindme = ViewBindings.findChildViewById(rootView, id);
      if (remindme == null) {
        break missingId;
      }

      // The root cast happens last, after all four lookups succeed, and throws ClassCastException
      // if the root is not a LinearLayout.
      return new MovieRateUsLayoutBinding((LinearLayout) rootView, never, rateMessage, rateNow,
          remindme);
    }
    // Reached only through break. id names the first view found missing, checked in the order
    // never, rate_message, rate_now, remindme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
