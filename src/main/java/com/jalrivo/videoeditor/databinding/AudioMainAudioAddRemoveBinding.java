/*
 * Gives typed access to the add/remove-audio editing layout, whose RelativeLayout root holds a
 * VideoView, a video slice seek bar, an audio slice seek bar, a TileView timeline, a toolbar, text
 * labels and several button containers. Callers inflate it through either inflate overload or pass
 * an inflated view to bind, and both paths end in bind. bind looks up twenty-five required views
 * one by one in a fixed order and constructs the object only when all are present, so every public
 * field of an instance is non-null. The first missing id stops the lookups and is reported by name
 * in a NullPointerException.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ahmedbadereldin.videotrimmer.customVideoViews.TileView;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.addremoveaudio.AVEAudioSliceSeekBar;
import com.jalrivo.videoeditor.trim.view.AVEVideoSliceSeekBar;

public final class AudioMainAudioAddRemoveBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and main refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addLogo;

  @NonNull
  public final TextView addTxt;

  @NonNull
  public final AVEAudioSliceSeekBar audioSeekBar;

  @NonNull
  public final ImageView backAddRemoveAudio;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final LinearLayout btnAudioRemove;

  @NonNull
  public final LinearLayout btnAudioSelection;

  @NonNull
  public final ImageView btnClearMusic;

  @NonNull
  public final LinearLayout btnCreateVideo;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button btnPlayVideo;

  @NonNull
  public final FrameLayout flEditor;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final TextView leftPointer;

  @NonNull
  public final LinearLayout llLinear;

  @NonNull
  public final LinearLayout llVideoformat;

  /**
   * Same object as rootView, set in bind by a cast rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView rightPointer;

  @NonNull
  public final AVEVideoSliceSeekBar seekBar1;

  @NonNull
  public final TileView timeLineView;

  @NonNull
  public final Toolbar toolbarAddRemoveAudio;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvEndAudio;

  @NonNull
  public final TextView tvStartAudio;

  @NonNull
  public final VideoView videoView1;

  /**
   * Private; in the shown code only bind calls it, after all twenty-five lookups have succeeded,
   * so no argument is null.
   */
  private AudioMainAudioAddRemoveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addLogo, @NonNull TextView addTxt,
      @NonNull AVEAudioSliceSeekBar audioSeekBar, @NonNull ImageView backAddRemoveAudio,
      @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1,
      @NonNull LinearLayout btnAudioRemove, @NonNull LinearLayout btnAudioSelection,
      @NonNull ImageView btnClearMusic, @NonNull LinearLayout btnCreateVideo,
      @NonNull LinearLayout btnLayout, @NonNull Button btnPlayVideo, @NonNull FrameLayout flEditor,
      @NonNull ImageView ivScreen, @NonNull TextView leftPointer, @NonNull LinearLayout llLinear,
      @NonNull LinearLayout llVideoformat, @NonNull RelativeLayout main,
      @NonNull TextView rightPointer, @NonNull AVEVideoSliceSeekBar seekBar1,
      @NonNull TileView timeLineView, @NonNull Toolbar toolbarAddRemoveAudio,
      @NonNull TextView tvAudioTitle, @NonNull TextView tvEndAudio, @NonNull TextView tvStartAudio,
      @NonNull VideoView videoView1) {
    this.rootView = rootView;
    this.addLogo = addLogo;
    this.addTxt = addTxt;
    this.audioSeekBar = audioSeekBar;
    this.backAddRemoveAudio = backAddRemoveAudio;
    this.banner = banner;
    this.banner1 = banner1;
    this.btnAudioRemove = btnAudioRemove;
    this.btnAudioSelection = btnAudioSelection;
    this.btnClearMusic = btnClearMusic;
    this.btnCreateVideo = btnCreateVideo;
    this.btnLayout = btnLayout;
    this.btnPlayVideo = btnPlayVideo;
    this.flEditor = flEditor;
    this.ivScreen = ivScreen;
    this.leftPointer = leftPointer;
    this.llLinear = llLinear;
    this.llVideoformat = llVideoformat;
    this.main = main;
    this.rightPointer = rightPointer;
    this.seekBar1 = seekBar1;
    this.timeLineView = timeLineView;
    this.toolbarAddRemoveAudio = toolbarAddRemoveAudio;
    this.tvAudioTitle = tvAudioTitle;
    this.tvEndAudio = tvEndAudio;
    this.tvStartAudio = tvStartAudio;
    this.videoView1 = videoView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioMainAudioAddRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not generated by any container, and the
    // root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioMainAudioAddRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested: with true, inflate would return the
    // parent, and bind would then search from the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.audio_main_audio_add_remove, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent; the root
      // is appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioMainAudioAddRemoveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order of the checks decides which id is reported when several are absent: a layout
    // lacking both add_logo and videoView1 reports add_logo, because the first break skips every
    // later lookup.
    missingId: {
      id = R.id.add_logo;
      ImageView addLogo = ViewBindings.findChildViewById(rootView, id);
      if (addLogo == null) {
        break missingId;
      }

      id = R.id.add_txt;
      TextView addTxt = ViewBindings.findChildViewById(rootView, id);
      if (addTxt == null) {
        break missingId;
      }

      id = R.id.audioSeekBar;
      // findChildViewById is generic, so the cast to AVEAudioSliceSeekBar happens at this
      // assignment; a view with this id but another type throws ClassCastException instead of
      // breaking out.
      AVEAudioSliceSeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.back_add_remove_audio;
      ImageView backAddRemoveAudio = ViewBindings.findChildViewById(rootView, id);
      if (backAddRemoveAudio == null) {
        break missingId;
      }

      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner1;
      RelativeLayout banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.btnAudioRemove;
      LinearLayout btnAudioRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioRemove == null) {
        break missingId;
      }

      id = R.id.btnAudioSelection;
      LinearLayout btnAudioSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioSelection == null) {
        break missingId;
      }

      id = R.id.btnClearMusic;
      ImageView btnClearMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnClearMusic == null) {
        break missingId;
      }

      id = R.id.btnCreateVideo;
      LinearLayout btnCreateVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateVideo == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnPlayVideo;
      Button btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.flEditor;
      FrameLayout flEditor = ViewBindings.findChildViewById(rootView, id);
      if (flEditor == null) {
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

      id = R.id.llLinear;
      LinearLayout llLinear = ViewBindings.findChildViewById(rootView, id);
      if (llLinear == null) {
        break missingId;
      }

      id = R.id.ll_videoformat;
      LinearLayout llVideoformat = ViewBindings.findChildViewById(rootView, id);
      if (llVideoformat == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups, because findChildViewById searches only
      // descendants and cannot return the root; a root that is not a RelativeLayout throws
      // ClassCastException before right_pointer and the later ids are checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.right_pointer;
      TextView rightPointer = ViewBindings.findChildViewById(rootView, id);
      if (rightPointer == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      AVEVideoSliceSeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.timeLineView;
      // As with the other lookups, a null result leaves id at R.id.timeLineView for the message
      // below.
      TileView timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.toolbar_add_remove_audio;
      Toolbar toolbarAddRemoveAudio = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddRemoveAudio == null) {
        break missingId;
      }

      id = R.id.tvAudioTitle;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tvEndAudio;
      TextView tvEndAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAudio == null) {
        break missingId;
      }

      id = R.id.tvStartAudio;
      TextView tvStartAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAudio == null) {
        break missingId;
      }

      id = R.id.videoView1;
      VideoView videoView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
        break missingId;
      }

      // Several arguments share a type, such as the six TextViews and six LinearLayouts, so two
      // swapped ones would still compile; each must stay in its parameter's position.
      return new AudioMainAudioAddRemoveBinding((RelativeLayout) rootView, addLogo, addTxt,
          audioSeekBar, backAddRemoveAudio, banner, banner1, btnAudioRemove, btnAudioSelection,
          btnClearMusic, btnCreateVideo, btnLayout, btnPlayVideo, flEditor, ivScreen, leftPointer,
          llLinear, llVideoformat, main, rightPointer, seekBar1, timeLineView,
          toolbarAddRemoveAudio, tvAudioTitle, tvEndAudio, tvStartAudio, videoView1);
    }
    // getResourceName gives the full name of the form package:id/entry, for example
    // package:id/seekBar1 when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
