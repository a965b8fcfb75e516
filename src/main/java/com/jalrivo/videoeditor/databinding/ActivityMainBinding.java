/*
 * Holds typed references to the views of the activity_main layout, so callers get each view
 * without a findViewById call or a cast. Either inflate overload loads the layout and hands the
 * new root to bind. bind looks up every required child by id in a fixed order. It then either
 * passes them all to the private constructor or throws, naming the first one it could not find.
 * The object never changes after construction, and the root view must be a RelativeLayout because
 * it fills both getRoot and the main field.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated or bound root that getRoot returns; bind also stores this same object in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioBtn;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final ImageView compressBtn;

  @NonNull
  public final ImageView cropBtn;

  @NonNull
  public final ImageView extractBtn;

  @NonNull
  public final ImageView fastmotionBtn;

  @NonNull
  public final FrameLayout flAdplaceholderMain;

  @NonNull
  public final ImageView imgSlider;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so it and getRoot
   * always refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout natLayout;

  @NonNull
  public final ImageView reverseBtn;

  @NonNull
  public final ImageView slowmotionBtn;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final ImageView trimBtn;

  @NonNull
  public final TextView txtMainAc;

  @NonNull
  public final ImageView videoToGifBtn;

  @NonNull
  public final ImageView videoToMp3Btn;

  @NonNull
  public final ImageView watermarkBtn;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null before this runs.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView audioBtn,
      @NonNull ImageView backPress, @NonNull RelativeLayout banner,
      @NonNull RelativeLayout banner1, @NonNull ImageView compressBtn, @NonNull ImageView cropBtn,
      @NonNull ImageView extractBtn, @NonNull ImageView fastmotionBtn,
      @NonNull FrameLayout flAdplaceholderMain, @NonNull ImageView imgSlider,
      @NonNull RelativeLayout main, @NonNull RelativeLayout natLayout, @NonNull ImageView reverseBtn,
      @NonNull ImageView slowmotionBtn, @NonNull RelativeLayout toolBar, @NonNull ImageView trimBtn,
      @NonNull TextView txtMainAc, @NonNull ImageView videoToGifBtn,
      @NonNull ImageView videoToMp3Btn, @NonNull ImageView watermarkBtn) {
    this.rootView = rootView;
    this.audioBtn = audioBtn;
    this.backPress = backPress;
    this.banner = banner;
    this.banner1 = banner1;
    this.compressBtn = compressBtn;
    this.cropBtn = cropBtn;
    this.extractBtn = extractBtn;
    this.fastmotionBtn = fastmotionBtn;
    this.flAdplaceholderMain = flAdplaceholderMain;
    this.imgSlider = imgSlider;
    this.main = main;
    this.natLayout = natLayout;
    this.reverseBtn = reverseBtn;
    this.slowmotionBtn = slowmotionBtn;
    this.toolBar = toolBar;
    this.trimBtn = trimBtn;
    this.txtMainAc = txtMainAc;
    this.videoToGifBtn = videoToGifBtn;
    this.videoToMp3Btn = videoToMp3Btn;
    this.watermarkBtn = watermarkBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML get no parent to turn
   * them into layout params, and nothing is attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException; when it is false, parent only supplies the root's layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind needs to cast; adding it to the parent is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated activity_main root. If a child's id is found but its class
   * differs from the field type, the assignment fails with a ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      // Lookups run in field order, so if both audio_btn and trim_btn are absent, only audio_btn
      // is named, because the first break skips every later check.
      id = R.id.audio_btn;
      ImageView audioBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioBtn == null) {
        break missingId;
      }

      id = R.id.back_press;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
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

      id = R.id.compress_btn;
      ImageView compressBtn = ViewBindings.findChildViewById(rootView, id);
      if (compressBtn == null) {
        break missingId;
      }

      id = R.id.crop_btn;
      ImageView cropBtn = ViewBindings.findChildViewById(rootView, id);
      if (cropBtn == null) {
        break missingId;
      }

      id = R.id.extract_btn;
      ImageView extractBtn = ViewBindings.findChildViewById(rootView, id);
      if (extractBtn == null) {
        break missingId;
      }

      id = R.id.fastmotion_btn;
      ImageView fastmotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastmotionBtn == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholderMain;
      FrameLayout flAdplaceholderMain = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholderMain == null) {
        break missingId;
      }

      id = R.id.img_slider;
      ImageView imgSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgSlider == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because
      // ViewBindings.findChildViewById only searches below the root; the cast throws a
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.nat_layout;
      RelativeLayout natLayout = ViewBindings.findChildViewById(rootView, id);
      if (natLayout == null) {
        break missingId;
      }

      id = R.id.reverse_btn;
      ImageView reverseBtn = ViewBindings.findChildViewById(rootView, id);
      if (reverseBtn == null) {
        break missingId;
      }

      id = R.id.slowmotion_btn;
      ImageView slowmotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (slowmotionBtn == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.trim_btn;
      ImageView trimBtn = ViewBindings.findChildViewById(rootView, id);
      if (trimBtn == null) {
        break missingId;
      }

      id = R.id.txt_main_ac;
      TextView txtMainAc = ViewBindings.findChildViewById(rootView, id);
      if (txtMainAc == null) {
        break missingId;
      }

      id = R.id.video_to_gif_btn;
      ImageView videoToGifBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoToGifBtn == null) {
        break missingId;
      }

      id = R.id.video_to_mp3_btn;
      ImageView videoToMp3Btn = ViewBindings.findChildViewById(rootView, id);
      if (videoToMp3Btn == null) {
        break missingId;
      }

      id = R.id.watermark_btn;
      ImageView watermarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (watermarkBtn == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the first argument and main are the same
      // cast root object.
      return new ActivityMainBinding((RelativeLayout) rootView, audioBtn, backPress, banner,
          banner1, compressBtn, cropBtn, extractBtn, fastmotionBtn, flAdplaceholderMain, imgSlider,
          main, natLayout, reverseBtn, slowmotionBtn, toolBar, trimBtn, txtMainAc, videoToGifBtn,
          videoToMp3Btn, watermarkBtn);
    }
    // The id comes from R, so it resolves to a full name such as
    // "com.jalrivo.videoeditor:id/audio_btn". The message then names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate overloads. Removing or
    // renaming any of these ids in the layout makes every bind of it fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
