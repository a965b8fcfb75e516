/*
 * Collects the seventeen views of the movie_activity_demo layout, whose root is a LinearLayout,
 * into one object of final fields. inflate builds the layout and delegates to bind. bind looks
 * each ID up below the root in a fixed order, throwing as soon as one is absent. One entry,
 * movie_bottom_layout, is not stored as a plain view: bind passes it to
 * MovieDemoBottomLayoutBinding.bind, and the resulting nested binding is what the field holds.
 * Three ViewStub references are also captured, so callers can inflate those menus later.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalrivo.videoeditor.R;
import com.hw.photomovie.render.GLTextureView;

public final class MovieActivityDemoBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout demoViewProgress;

  @NonNull
  public final ImageView deviceMusic;

  /**
   * Typed as GLTextureView from the com.hw.photomovie.render package. The lookup in bind assigns
   * to that type, so the view under gl_texture must be one.
   */
  @NonNull
  public final GLTextureView glTexture;

  @NonNull
  public final LinearLayout movieAdd;

  @NonNull
  public final FloatingActionButton movieAddFloat;

  /**
   * Holds a nested binding rather than a View. The included layout's own children are reached
   * through this object.
   */
  @NonNull
  public final MovieDemoBottomLayoutBinding movieBottomLayout;

  /**
   * Captured before any inflation. Once a ViewStub inflates, it replaces itself in the hierarchy,
   * so this field keeps pointing at the stub rather than at the inflated content.
   */
  @NonNull
  public final ViewStub movieMenuDurationStub;

  @NonNull
  public final ViewStub movieMenuFilterStub;

  @NonNull
  public final ViewStub movieMenuTransferStub;

  @NonNull
  public final RelativeLayout musicLayout;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ImageView playPause;

  /**
   * Typed as LinearLayout, matching what bind assigns from the recyclerview ID. The list view in
   * this layout is rvDefaultMusic.
   */
  @NonNull
  public final LinearLayout recyclerview;

  @NonNull
  public final RecyclerView rvDefaultMusic;

  @NonNull
  public final Toolbar toolbar;

  private MovieActivityDemoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout demoViewProgress, @NonNull ImageView deviceMusic,
      @NonNull GLTextureView glTexture, @NonNull LinearLayout movieAdd,
      @NonNull FloatingActionButton movieAddFloat,
      @NonNull MovieDemoBottomLayoutBinding movieBottomLayout,
      @NonNull ViewStub movieMenuDurationStub, @NonNull ViewStub movieMenuFilterStub,
      @NonNull ViewStub movieMenuTransferStub, @NonNull RelativeLayout musicLayout,
      @NonNull TextView nextButton, @NonNull ImageView playPause, @NonNull LinearLayout recyclerview,
      @NonNull RecyclerView rvDefaultMusic, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.demoViewProgress = demoViewProgress;
    this.deviceMusic = deviceMusic;
    this.glTexture = glTexture;
    this.movieAdd = movieAdd;
    this.movieAddFloat = movieAddFloat;
    this.movieBottomLayout = movieBottomLayout;
    this.movieMenuDurationStub = movieMenuDurationStub;
    this.movieMenuFilterStub = movieMenuFilterStub;
    this.movieMenuTransferStub = movieMenuTransferStub;
    this.musicLayout = musicLayout;
    this.nextButton = nextButton;
    this.playPause = playPause;
    this.recyclerview = recyclerview;
    this.rvDefaultMusic = rvDefaultMusic;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attaching is done
    // by hand below, and only when attachToParent is true; a null parent then throws at addView.
    View root = inflater.inflate(R.layout.movie_activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieActivityDemoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves id on the first view that
    // was not found. The exception after the block reports that ID.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.demo_view_progress;
      LinearLayout demoViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (demoViewProgress == null) {
        break missingId;
      }

      id = R.id.device_music;
      ImageView deviceMusic = ViewBindings.findChildViewById(rootView, id);
      if (deviceMusic == null) {
        break missingId;
      }

      id = R.id.gl_texture;
      GLTextureView glTexture = ViewBindings.findChildViewById(rootView, id);
      if (glTexture == null) {
        break missingId;
      }

      id = R.id.movie_add;
      LinearLayout movieAdd = ViewBindings.findChildViewById(rootView, id);
      if (movieAdd == null) {
        break missingId;
      }

      id = R.id.movie_add_float;
      FloatingActionButton movieAddFloat = ViewBindings.findChildViewById(rootView, id);
      if (movieAddFloat == null) {
        break missingId;
      }

      id = R.id.movie_bottom_layout;
      // Looked up as a plain View first, so the null check can report movie_bottom_layout as
      // missing before the nested bind runs.
      View movieBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (movieBottomLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Anything it throws propagates out of
      // this method before the stubs and later IDs are checked.
      MovieDemoBottomLayoutBinding binding_movieBottomLayout = MovieDemoBottomLayoutBinding.bind(movieBottomLayout);

      id = R.id.movie_menu_duration_stub;
      // A ViewStub still in the hierarchy is found like any other view. If it has already been
      // inflated, it is gone and this lookup breaks out as missing.
      ViewStub movieMenuDurationStub = ViewBindings.findChildViewById(rootView, id);
      if (movieMenuDurationStub == null) {
        break missingId;
      }

      id = R.id.movie_menu_filter_stub;
      ViewStub movieMenuFilterStub = ViewBindings.findChildViewById(rootView, id);
      if (movieMenuFilterStub == null) {
        break missingId;
      }

      id = R.id.movie_menu_transfer_stub;
      ViewStub movieMenuTransferStub = ViewBindings.findChildViewById(rootView, id);
      if (movieMenuTransferStub == null) {
        break missingId;
      }

      id = R.id.music_layout;
      RelativeLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LinearLayout recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv_default_music;
      RecyclerView rvDefaultMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvDefaultMusic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new MovieActivityDemoBinding((LinearLayout) rootView, back, demoViewProgress,
          deviceMusic, glTexture, movieAdd, movieAddFloat, binding_movieBottomLayout,
          movieMenuDurationStub, movieMenuFilterStub, movieMenuTransferStub, musicLayout, nextButton,
          playPause, recyclerview, rvDefaultMusic, toolbar);
    }
    // Converts the numeric ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
