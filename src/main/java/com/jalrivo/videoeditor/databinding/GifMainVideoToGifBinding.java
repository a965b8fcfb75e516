/*
 * Holds typed references to the views of the video-to-GIF screen: a player view, a slice seek bar
 * with left, right and trim pointer labels, a tile timeline, quality and rate spinners, a toolbar
 * with back and done controls, a play button and a screen image. Callers inflate the layout or
 * bind an existing tree, then read the public final fields. bind checks fourteen child ids in a
 * fixed order and throws on the first one absent, so a returned binding never holds a null view.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ahmedbadereldin.videotrimmer.customVideoViews.TileView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.trim.view.AVEVideoSliceSeekBar;

/**
 * Generated class from view gif_main_video_to_gif.xml.
 */
@SuppressWarnings("unused")
public final class GifMainVideoToGifBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; bind sets it to the same object as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backVideoToGif;

  @NonNull
  public final Button buttonply;

  @NonNull
  public final LinearLayout imageViewdone;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final TextView leftPointer;

  @NonNull
  public final LinearLayout llVideoformat;

  /**
   * Refers to the root LinearLayout itself rather than to a child, so it is never looked up by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView rightPointer;

  @NonNull
  public final AVEVideoSliceSeekBar seekBar;

  @NonNull
  public final Spinner spinnerQuality;

  @NonNull
  public final Spinner spinnerRate;

  @NonNull
  public final TileView timeLineView;

  @NonNull
  public final Toolbar toolbarVideoToGif;

  @NonNull
  public final TextView trimPointer;

  @NonNull
  public final PlayerView videoView;

  /**
   * Private; only bind calls it, after each child lookup has succeeded, so every field is
   * non-null.
   */
  private GifMainVideoToGifBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backVideoToGif, @NonNull Button buttonply,
      @NonNull LinearLayout imageViewdone, @NonNull ImageView ivScreen,
      @NonNull TextView leftPointer, @NonNull LinearLayout llVideoformat,
      @NonNull LinearLayout main, @NonNull TextView rightPointer,
      @NonNull AVEVideoSliceSeekBar seekBar, @NonNull Spinner spinnerQuality,
      @NonNull Spinner spinnerRate, @NonNull TileView timeLineView,
      @NonNull Toolbar toolbarVideoToGif, @NonNull TextView trimPointer,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.backVideoToGif = backVideoToGif;
    this.buttonply = buttonply;
    this.imageViewdone = imageViewdone;
    this.ivScreen = ivScreen;
    this.leftPointer = leftPointer;
    this.llVideoformat = llVideoformat;
    this.main = main;
    this.rightPointer = rightPointer;
    this.seekBar = seekBar;
    this.spinnerQuality = spinnerQuality;
    this.spinnerRate = spinnerRate;
    this.timeLineView = timeLineView;
    this.toolbarVideoToGif = toolbarVideoToGif;
    this.trimPointer = trimPointer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifMainVideoToGifBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the XML root's layout parameters unresolved, because no container is
    // given to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifMainVideoToGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gif_main_video_to_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifMainVideoToGifBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that after a break it names the view that failed; the
    // order of these steps decides which view is reported when several are absent.
    missingId: {
      id = R.id.back_video_to_gif;
      ImageView backVideoToGif = ViewBindings.findChildViewById(rootView, id);
      if (backVideoToGif == null) {
        break missingId;
      }

      id = R.id.buttonply;
      Button buttonply = ViewBindings.findChildViewById(rootView, id);
      if (buttonply == null) {
        break missingId;
      }

      id = R.id.imageViewdone;
      LinearLayout imageViewdone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewdone == null) {
        break missingId;
      }

      id = R.id.ivScreen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.left_pointer;
      TextView leftPointer = ViewBindings.findChildViewById(rootView, id);
      if (leftPointer == null) {
        break missingId;
      }

      id = R.id.ll_videoformat;
      LinearLayout llVideoformat = ViewBindings.findChildViewById(rootView, id);
      if (llVideoformat == null) {
        break missingId;
      }

      // The root also serves as the main field, so this step needs no lookup or null check and
      // leaves id unchanged; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.right_pointer;
      TextView rightPointer = ViewBindings.findChildViewById(rootView, id);
      if (rightPointer == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AVEVideoSliceSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.spinner_quality;
      Spinner spinnerQuality = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuality == null) {
        break missingId;
      }

      id = R.id.spinner_rate;
      Spinner spinnerRate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRate == null) {
        break missingId;
      }

      id = R.id.timeLineView;
      TileView timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.toolbar_video_to_gif;
      Toolbar toolbarVideoToGif = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVideoToGif == null) {
        break missingId;
      }

      id = R.id.trim_pointer;
      TextView trimPointer = ViewBindings.findChildViewById(rootView, id);
      if (trimPointer == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already stored in main.
      return new GifMainVideoToGifBinding((LinearLayout) rootView, backVideoToGif, buttonply,
          imageViewdone, ivScreen, leftPointer, llVideoformat, main, rightPointer, seekBar,
          spinnerQuality, spinnerRate, timeLineView, toolbarVideoToGif, trimPointer, videoView);
    }
    // For example, a layout missing both seek_bar and videoView reports seek_bar, because it is
    // checked first, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
