/*
 * Gives typed access to the views of the activity_music_select layout under a ConstraintLayout
 * root. These include a Toolbar and AppBarLayout, a RecyclerView with id music_list_rv, a
 * CrystalRangeSeekbar, start, end and selected-duration text views, a play/pause image and several
 * panels. inflate creates the tree, optionally adds it to a parent, and passes the root to bind.
 * bind looks up fifteen children by id one after another; all must exist, and the first absent one
 * aborts with an exception that names it. The resulting object only holds references and does no
 * work of its own.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

public final class ActivityMusicSelectBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout returned by getRoot; it needs no lookup because it is the very
   * view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMusic;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView closeMusicPanel;

  @NonNull
  public final ConstraintLayout controllerPanel;

  @NonNull
  public final TextView endTrim;

  @NonNull
  public final LinearLayout musicActionPanel;

  @NonNull
  public final RecyclerView musicListRv;

  @NonNull
  public final ConstraintLayout musicTrimLayout;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final CrystalRangeSeekbar rangeSeekbarTrimmer;

  @NonNull
  public final TextView selectedDuration;

  @NonNull
  public final TextView startTrim;

  @NonNull
  public final LinearLayout timePanel;

  @NonNull
  public final TextView titleMusicPanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root plus all fifteen child views in declaration order; only bind calls it, and only
   * after every lookup has succeeded.
   */
  private ActivityMusicSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addMusic, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView closeMusicPanel, @NonNull ConstraintLayout controllerPanel,
      @NonNull TextView endTrim, @NonNull LinearLayout musicActionPanel,
      @NonNull RecyclerView musicListRv, @NonNull ConstraintLayout musicTrimLayout,
      @NonNull ImageView playPauseButton, @NonNull CrystalRangeSeekbar rangeSeekbarTrimmer,
      @NonNull TextView selectedDuration, @NonNull TextView startTrim,
      @NonNull LinearLayout timePanel, @NonNull TextView titleMusicPanel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addMusic = addMusic;
    this.appBarLayout = appBarLayout;
    this.closeMusicPanel = closeMusicPanel;
    this.controllerPanel = controllerPanel;
    this.endTrim = endTrim;
    this.musicActionPanel = musicActionPanel;
    this.musicListRv = musicListRv;
    this.musicTrimLayout = musicTrimLayout;
    this.playPauseButton = playPauseButton;
    this.rangeSeekbarTrimmer = rangeSeekbarTrimmer;
    this.selectedDuration = selectedDuration;
    this.startTrim = startTrim;
    this.timePanel = timePanel;
    this.titleMusicPanel = titleMusicPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and its layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout root rather than
    // parent, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_music_select, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_music;
      // Fifteen lookups follow in a fixed order; when more than one view is absent, the exception
      // reports the first in this order, starting with add_music.
      TextView addMusic = ViewBindings.findChildViewById(rootView, id);
      if (addMusic == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.close_music_panel;
      ImageView closeMusicPanel = ViewBindings.findChildViewById(rootView, id);
      if (closeMusicPanel == null) {
        break missingId;
      }

      id = R.id.controller_panel;
      ConstraintLayout controllerPanel = ViewBindings.findChildViewById(rootView, id);
      if (controllerPanel == null) {
        break missingId;
      }

      id = R.id.endTrim;
      TextView endTrim = ViewBindings.findChildViewById(rootView, id);
      if (endTrim == null) {
        break missingId;
      }

      id = R.id.music_action_panel;
      LinearLayout musicActionPanel = ViewBindings.findChildViewById(rootView, id);
      if (musicActionPanel == null) {
        break missingId;
      }

      id = R.id.music_list_rv;
      RecyclerView musicListRv = ViewBindings.findChildViewById(rootView, id);
      if (musicListRv == null) {
        break missingId;
      }

      id = R.id.music_trim_layout;
      ConstraintLayout musicTrimLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicTrimLayout == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.range_seekbar_trimmer;
      // The generic lookup result is cast to CrystalRangeSeekbar on assignment, so a view with
      // this id of another class throws ClassCastException instead of taking the missing-view
      // path.
      CrystalRangeSeekbar rangeSeekbarTrimmer = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbarTrimmer == null) {
        break missingId;
      }

      id = R.id.selectedDuration;
      TextView selectedDuration = ViewBindings.findChildViewById(rootView, id);
      if (selectedDuration == null) {
        break missingId;
      }

      id = R.id.startTrim;
      TextView startTrim = ViewBindings.findChildViewById(rootView, id);
      if (startTrim == null) {
        break missingId;
      }

      id = R.id.time_panel;
      LinearLayout timePanel = ViewBindings.findChildViewById(rootView, id);
      if (timePanel == null) {
        break missingId;
      }

      id = R.id.title_music_panel;
      TextView titleMusicPanel = ViewBindings.findChildViewById(rootView, id);
      if (titleMusicPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last lookup: if toolbar alone is missing, id equals R.id.toolbar when control leaves the
      // block.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMusicSelectBinding((ConstraintLayout) rootView, addMusic, appBarLayout,
          closeMusicPanel, controllerPanel, endTrim, musicActionPanel, musicListRv, musicTrimLayout,
          playPauseButton, rangeSeekbarTrimmer, selectedDuration, startTrim, timePanel,
          titleMusicPanel, toolbar);
    }
    // getResourceName maps the integer id back to its package:type/entry form, for example one
    // ending in id/toolbar, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
