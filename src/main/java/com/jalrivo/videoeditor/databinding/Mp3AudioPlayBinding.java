/*
 * Binds the mp3_audio_play layout, holding its RelativeLayout root with one image view, one
 * SeekBar and three text views. inflate creates the tree and passes it to bind. bind looks up the
 * five children in a fixed order and builds the binding only if all are found. Otherwise it
 * throws, naming the first missing id.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class Mp3AudioPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final SeekBar seekBarAud;

  @NonNull
  public final TextView txtRunTime;

  @NonNull
  public final TextView txtTotalTime;

  @NonNull
  public final TextView txtTrackName;

  private Mp3AudioPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlayPause,
      @NonNull SeekBar seekBarAud, @NonNull TextView txtRunTime, @NonNull TextView txtTotalTime,
      @NonNull TextView txtTrackName) {
    this.rootView = rootView;
    this.imgPlayPause = imgPlayPause;
    this.seekBarAud = seekBarAud;
    this.txtRunTime = txtRunTime;
    this.txtTotalTime = txtTotalTime;
    this.txtTrackName = txtTrackName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mp3AudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp3AudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root layout params from that
    // parent. addView runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mp3_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mp3AudioPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The check order is img_play_pause, seek_bar_aud, txt_run_time, txt_total_time,
      // txt_track_name. The first one that comes back null decides the reported id.
      id = R.id.img_play_pause;
      ImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.seek_bar_aud;
      // The generic lookup result is assigned to a SeekBar variable, so a view with this id of
      // another type fails here with ClassCastException.
      SeekBar seekBarAud = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAud == null) {
        break missingId;
      }

      id = R.id.txt_run_time;
      TextView txtRunTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRunTime == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      id = R.id.txt_track_name;
      TextView txtTrackName = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups pass.
      return new Mp3AudioPlayBinding((RelativeLayout) rootView, imgPlayPause, seekBarAud,
          txtRunTime, txtTotalTime, txtTrackName);
    }
    // For example, if txt_total_time is missing, id holds R.id.txt_total_time and txt_track_name
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
