/*
 * Binds the activity_main_old layout, whose feature entries are RelativeLayout containers instead
 * of the ImageView buttons that the activity_main binding uses under the same ids. Either inflate
 * overload loads the layout and hands the root to bind. bind resolves twenty-three child ids in
 * sequence, stopping at the first one missing, and only then builds the unchanging binding through
 * the private constructor. The root must be a RelativeLayout, because it serves as both getRoot
 * and the main field. The field list, the constructor parameters and the lookups must stay
 * aligned, because the constructor takes its arguments by position.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class ActivityMainOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same id audio_btn as in the activity_main binding, but typed as a RelativeLayout here, so the
   * view in this layout must be a RelativeLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout audioBtn;

  /**
   * The only field in this binding typed as an ImageView; every Btn field here is a
   * RelativeLayout.
   */
  @NonNull
  public final ImageView backPress;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final RelativeLayout compressBtn;

  @NonNull
  public final RelativeLayout cropBtn;

  @NonNull
  public final RelativeLayout extractBtn;

  @NonNull
  public final RelativeLayout fastmotionBtn;

  /**
   * firstLay through fourthLay have no counterpart in the activity_main binding, and bind requires
   * each of them.
   */
  @NonNull
  public final RelativeLayout firstLay;

  @NonNull
  public final RelativeLayout fourthLay;

  @NonNull
  public final RelativeLayout imgSlider;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout reverseBtn;

  @NonNull
  public final RelativeLayout secondLay;

  @NonNull
  public final RelativeLayout slowmotionBtn;

  @NonNull
  public final RelativeLayout thirdLay;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final RelativeLayout trimBtn;

  /**
   * txtMainAc and txtMainAcc come from separate ids, txt_main_ac and txt_main_acc, and both must
   * be present.
   */
  @NonNull
  public final TextView txtMainAc;

  @NonNull
  public final TextView txtMainAcc;

  @NonNull
  public final RelativeLayout videoEditor;

  @NonNull
  public final RelativeLayout videoToGifBtn;

  @NonNull
  public final RelativeLayout videoToMp3Btn;

  @NonNull
  public final RelativeLayout watermarkBtn;

  /**
   * Arguments are matched by position and most of them are RelativeLayout, so swapping two of them
   * still compiles but stores each view in the wrong field.
   */
  private ActivityMainOldBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioBtn, @NonNull ImageView backPress,
      @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1,
      @NonNull RelativeLayout compressBtn, @NonNull RelativeLayout cropBtn,
      @NonNull RelativeLayout extractBtn, @NonNull RelativeLayout fastmotionBtn,
      @NonNull RelativeLayout firstLay, @NonNull RelativeLayout fourthLay,
      @NonNull RelativeLayout imgSlider, @NonNull RelativeLayout main,
      @NonNull RelativeLayout reverseBtn, @NonNull RelativeLayout secondLay,
      @NonNull RelativeLayout slowmotionBtn, @NonNull RelativeLayout thirdLay,
      @NonNull RelativeLayout toolBar, @NonNull RelativeLayout trimBtn, @NonNull TextView txtMainAc,
      @NonNull TextView txtMainAcc, @NonNull RelativeLayout videoEditor,
      @NonNull RelativeLayout videoToGifBtn, @NonNull RelativeLayout videoToMp3Btn,
      @NonNull RelativeLayout watermarkBtn) {
    this.rootView = rootView;
    this.audioBtn = audioBtn;
    this.backPress = backPress;
    this.banner = banner;
    this.banner1 = banner1;
    this.compressBtn = compressBtn;
    this.cropBtn = cropBtn;
    this.extractBtn = extractBtn;
    this.fastmotionBtn = fastmotionBtn;
    this.firstLay = firstLay;
    this.fourthLay = fourthLay;
    this.imgSlider = imgSlider;
    this.main = main;
    this.reverseBtn = reverseBtn;
    this.secondLay = secondLay;
    this.slowmotionBtn = slowmotionBtn;
    this.thirdLay = thirdLay;
    this.toolBar = toolBar;
    this.trimBtn = trimBtn;
    this.txtMainAc = txtMainAc;
    this.txtMainAcc = txtMainAcc;
    this.videoEditor = videoEditor;
    this.videoToGifBtn = videoToGifBtn;
    this.videoToMp3Btn = videoToMp3Btn;
    this.watermarkBtn = watermarkBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout's own root and bind can
    // cast it; any requested attachment happens on the next line.
    View root = inflater.inflate(R.layout.activity_main_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainOldBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      // Lookups follow field order, so the reported id is the earliest one missing; a layout
      // without audio_btn and watermark_btn reports audio_btn.
      id = R.id.audio_btn;
      RelativeLayout audioBtn = ViewBindings.findChildViewById(rootView, id);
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
      RelativeLayout compressBtn = ViewBindings.findChildViewById(rootView, id);
      if (compressBtn == null) {
        break missingId;
      }

      id = R.id.crop_btn;
      RelativeLayout cropBtn = ViewBindings.findChildViewById(rootView, id);
      if (cropBtn == null) {
        break missingId;
      }

      id = R.id.extract_btn;
      RelativeLayout extractBtn = ViewBindings.findChildViewById(rootView, id);
      if (extractBtn == null) {
        break missingId;
      }

      id = R.id.fastmotion_btn;
      RelativeLayout fastmotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastmotionBtn == null) {
        break missingId;
      }

      id = R.id.first_lay;
      RelativeLayout firstLay = ViewBindings.findChildViewById(rootView, id);
      if (firstLay == null) {
        break missingId;
      }

      id = R.id.fourth_lay;
      RelativeLayout fourthLay = ViewBindings.findChildViewById(rootView, id);
      if (fourthLay == null) {
        break missingId;
      }

      id = R.id.img_slider;
      RelativeLayout imgSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgSlider == null) {
        break missingId;
      }

      // Taken from the root without a search, because findChildViewById looks only below the root;
      // this throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.reverse_btn;
      RelativeLayout reverseBtn = ViewBindings.findChildViewById(rootView, id);
      if (reverseBtn == null) {
        break missingId;
      }

      id = R.id.second_lay;
      RelativeLayout secondLay = ViewBindings.findChildViewById(rootView, id);
      if (secondLay == null) {
        break missingId;
      }

      id = R.id.slowmotion_btn;
      RelativeLayout slowmotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (slowmotionBtn == null) {
        break missingId;
      }

      id = R.id.third_lay;
      RelativeLayout thirdLay = ViewBindings.findChildViewById(rootView, id);
      if (thirdLay == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.trim_btn;
      RelativeLayout trimBtn = ViewBindings.findChildViewById(rootView, id);
      if (trimBtn == null) {
        break missingId;
      }

      id = R.id.txt_main_ac;
      TextView txtMainAc = ViewBindings.findChildViewById(rootView, id);
      if (txtMainAc == null) {
        break missingId;
      }

      // Looked up separately from txt_main_ac; the two ids differ by one letter, and both are
      // required.
      id = R.id.txt_main_acc;
      TextView txtMainAcc = ViewBindings.findChildViewById(rootView, id);
      if (txtMainAcc == null) {
        break missingId;
      }

      id = R.id.video_editor;
      RelativeLayout videoEditor = ViewBindings.findChildViewById(rootView, id);
      if (videoEditor == null) {
        break missingId;
      }

      id = R.id.video_to_gif_btn;
      RelativeLayout videoToGifBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoToGifBtn == null) {
        break missingId;
      }

      id = R.id.video_to_mp3_btn;
      RelativeLayout videoToMp3Btn = ViewBindings.findChildViewById(rootView, id);
      if (videoToMp3Btn == null) {
        break missingId;
      }

      id = R.id.watermark_btn;
      RelativeLayout watermarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (watermarkBtn == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; main and the first argument are the
      // same object.
      return new ActivityMainOldBinding((RelativeLayout) rootView, audioBtn, backPress, banner,
          banner1, compressBtn, cropBtn, extractBtn, fastmotionBtn, firstLay, fourthLay, imgSlider,
          main, reverseBtn, secondLay, slowmotionBtn, thirdLay, toolBar, trimBtn, txtMainAc,
          txtMainAcc, videoEditor, videoToGifBtn, videoToMp3Btn, watermarkBtn);
    }
    // The id resolves to a name such as "com.jalrivo.videoeditor:id/first_lay". A failed lookup
    // always ends in this NullPointerException and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
