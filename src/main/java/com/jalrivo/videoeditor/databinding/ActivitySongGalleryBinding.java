/*
 * Holds typed references to the views of the activity_song_gallery layout, whose root must be a
 * RelativeLayout. Among them are two MarkerViews, a WaveformView and an AbsoluteLayout. The
 * inflate methods inflate the layout and pass its root to bind. bind checks the ids one at a time,
 * in field order, and throws a NullPointerException naming the first one it cannot find. Only when
 * all are found does it call the private constructor. The root is stored both as rootView,
 * returned by getRoot, and as main.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.theme.view.MarkerView;
import com.jalrivo.videoeditor.theme.view.WaveformView;

/**
 * Every field is non-null once built, because bind throws before construction if any view is
 * missing.
 */
public final class ActivitySongGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimgMusic;

  @NonNull
  public final ImageView bkgnd;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ImageView doneMusic;

  /**
   * startmarker and endmarker share the MarkerView type, and starttext and endtext share EditText.
   * Only their position in the constructor call tells each pair apart.
   */
  @NonNull
  public final MarkerView endmarker;

  @NonNull
  public final EditText endtext;

  @NonNull
  public final ImageView ffwd;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout loaderLay;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView rew;

  @NonNull
  public final RecyclerView rvMusicList;

  @NonNull
  public final MarkerView startmarker;

  @NonNull
  public final EditText starttext;

  @NonNull
  public final LinearLayout toolbarMusic;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Declared with the WaveformView class, so the view under this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final WaveformView waveform;

  /**
   * Typed as AbsoluteLayout; treating it as any other layout class would need a cast that fails at
   * run time.
   */
  @NonNull
  public final AbsoluteLayout waveformParent;

  /**
   * The nineteen view arguments after the root are stored unchanged. Their order must match the
   * parameter list, since types such as ImageView, LinearLayout and MarkerView repeat.
   */
  private ActivitySongGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backimgMusic, @NonNull ImageView bkgnd, @NonNull RelativeLayout btnBack,
      @NonNull ImageView doneMusic, @NonNull MarkerView endmarker, @NonNull EditText endtext,
      @NonNull ImageView ffwd, @NonNull LinearLayout llButton, @NonNull LinearLayout loaderLay,
      @NonNull RelativeLayout main, @NonNull ImageView play, @NonNull ImageView rew,
      @NonNull RecyclerView rvMusicList, @NonNull MarkerView startmarker,
      @NonNull EditText starttext, @NonNull LinearLayout toolbarMusic, @NonNull TextView toolbarTitle,
      @NonNull WaveformView waveform, @NonNull AbsoluteLayout waveformParent) {
    this.rootView = rootView;
    this.backimgMusic = backimgMusic;
    this.bkgnd = bkgnd;
    this.btnBack = btnBack;
    this.doneMusic = doneMusic;
    this.endmarker = endmarker;
    this.endtext = endtext;
    this.ffwd = ffwd;
    this.llButton = llButton;
    this.loaderLay = loaderLay;
    this.main = main;
    this.play = play;
    this.rew = rew;
    this.rvMusicList = rvMusicList;
    this.startmarker = startmarker;
    this.starttext = starttext;
    this.toolbarMusic = toolbarMusic;
    this.toolbarTitle = toolbarTitle;
    this.waveform = waveform;
    this.waveformParent = waveformParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySongGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySongGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is this layout. A parent, when given, only
    // supplies LayoutParams. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_song_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySongGalleryBinding bind(@NonNull View rootView) {
    // Each required view must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.backimgMusic;
      ImageView backimgMusic = ViewBindings.findChildViewById(rootView, id);
      if (backimgMusic == null) {
        break missingId;
      }

      id = R.id.bkgnd;
      ImageView bkgnd = ViewBindings.findChildViewById(rootView, id);
      if (bkgnd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.doneMusic;
      ImageView doneMusic = ViewBindings.findChildViewById(rootView, id);
      if (doneMusic == null) {
        break missingId;
      }

      id = R.id.endmarker;
      // The result type comes from the variable. A view under this id that is not a MarkerView
      // throws a ClassCastException instead of breaking out as missing.
      MarkerView endmarker = ViewBindings.findChildViewById(rootView, id);
      if (endmarker == null) {
        break missingId;
      }

      id = R.id.endtext;
      EditText endtext = ViewBindings.findChildViewById(rootView, id);
      if (endtext == null) {
        break missingId;
      }

      id = R.id.ffwd;
      ImageView ffwd = ViewBindings.findChildViewById(rootView, id);
      if (ffwd == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.loaderLay;
      LinearLayout loaderLay = ViewBindings.findChildViewById(rootView, id);
      if (loaderLay == null) {
        break missingId;
      }

      // main comes from casting the root itself. A non-RelativeLayout root fails here with a
      // ClassCastException that no id is reported for.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageView rew = ViewBindings.findChildViewById(rootView, id);
      if (rew == null) {
        break missingId;
      }

      id = R.id.rvMusicList;
      RecyclerView rvMusicList = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicList == null) {
        break missingId;
      }

      id = R.id.startmarker;
      MarkerView startmarker = ViewBindings.findChildViewById(rootView, id);
      if (startmarker == null) {
        break missingId;
      }

      id = R.id.starttext;
      EditText starttext = ViewBindings.findChildViewById(rootView, id);
      if (starttext == null) {
        break missingId;
      }

      id = R.id.toolbar_music;
      LinearLayout toolbarMusic = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMusic == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.waveform;
      WaveformView waveform = ViewBindings.findChildViewById(rootView, id);
      if (waveform == null) {
        break missingId;
      }

      id = R.id.waveformParent;
      AbsoluteLayout waveformParent = ViewBindings.findChildViewById(rootView, id);
      if (waveformParent == null) {
        break missingId;
      }

      // The root is cast again for rootView, so getRoot and main return the same object.
      return new ActivitySongGalleryBinding((RelativeLayout) rootView, backimgMusic, bkgnd, btnBack,
          doneMusic, endmarker, endtext, ffwd, llButton, loaderLay, main, play, rew, rvMusicList,
          startmarker, starttext, toolbarMusic, toolbarTitle, waveform, waveformParent);
    }
    // If, say, every view through rvMusicList is found but startmarker is not, id is
    // R.id.startmarker here, and the message names it in "package:id/startmarker" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
