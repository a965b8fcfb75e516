/*
 * Binds the preview screen layout, rooted at a RelativeLayout, to typed fields: a VideoView, a
 * SeekBar, several TextViews, and many ImageView and layout views. A caller either uses inflate,
 * which creates the layout and passes its root to bind, or calls bind on an existing view. bind
 * searches for each required child by id in a fixed order and constructs the instance only when
 * every one is found. Field types follow the layout rather than the names; for example, textView
 * is a ConstraintLayout.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is guaranteed
 * non-null.
 */
public final class ActivityImageSliderPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView fbShare;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imoShare;

  @NonNull
  public final ImageView instaShare;

  @NonNull
  public final ImageView ivBackPrew;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPlayPrew;

  @NonNull
  public final ImageView ivShare;

  /**
   * Declared as a RelativeLayout even though neighbouring iv-named fields are ImageViews, so only
   * container methods are available on it.
   */
  @NonNull
  public final RelativeLayout ivSharePrew;

  /**
   * The root view itself, identical to rootView; bind casts rather than searches for it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relFb;

  @NonNull
  public final RelativeLayout relImo;

  @NonNull
  public final RelativeLayout relInsta;

  @NonNull
  public final RelativeLayout relShare;

  @NonNull
  public final RelativeLayout relShareVideo;

  @NonNull
  public final RelativeLayout relWhatsap;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final LinearLayout seekLay;

  @NonNull
  public final SeekBar seekbarPrew;

  @NonNull
  public final TextView startTime;

  /**
   * Holds a ConstraintLayout, not a TextView, so text methods are unavailable; bind looks it up
   * with this layout type.
   */
  @NonNull
  public final ConstraintLayout textView;

  @NonNull
  public final TextView txtVideoSize;

  @NonNull
  public final VideoView vvPrew;

  @NonNull
  public final ImageView whatsapShare;

  /**
   * bind is the sole caller, so the parameter order here must match the argument order there. Many
   * neighbouring arguments share the RelativeLayout or ImageView type, so a swap would still
   * compile and silently put views in the wrong fields.
   */
  private ActivityImageSliderPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1, @NonNull TextView endTime,
      @NonNull ImageView fbShare, @NonNull ImageView image, @NonNull ImageView imoShare,
      @NonNull ImageView instaShare, @NonNull ImageView ivBackPrew, @NonNull ImageView ivDel,
      @NonNull ImageView ivPlayPrew, @NonNull ImageView ivShare,
      @NonNull RelativeLayout ivSharePrew, @NonNull RelativeLayout main,
      @NonNull RelativeLayout relFb, @NonNull RelativeLayout relImo,
      @NonNull RelativeLayout relInsta, @NonNull RelativeLayout relShare,
      @NonNull RelativeLayout relShareVideo, @NonNull RelativeLayout relWhatsap,
      @NonNull RelativeLayout rlPlay, @NonNull LinearLayout seekLay, @NonNull SeekBar seekbarPrew,
      @NonNull TextView startTime, @NonNull ConstraintLayout textView,
      @NonNull TextView txtVideoSize, @NonNull VideoView vvPrew, @NonNull ImageView whatsapShare) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner1 = banner1;
    this.endTime = endTime;
    this.fbShare = fbShare;
    this.image = image;
    this.imoShare = imoShare;
    this.instaShare = instaShare;
    this.ivBackPrew = ivBackPrew;
    this.ivDel = ivDel;
    this.ivPlayPrew = ivPlayPrew;
    this.ivShare = ivShare;
    this.ivSharePrew = ivSharePrew;
    this.main = main;
    this.relFb = relFb;
    this.relImo = relImo;
    this.relInsta = relInsta;
    this.relShare = relShare;
    this.relShareVideo = relShareVideo;
    this.relWhatsap = relWhatsap;
    this.rlPlay = rlPlay;
    this.seekLay = seekLay;
    this.seekbarPrew = seekbarPrew;
    this.startTime = startTime;
    this.textView = textView;
    this.txtVideoSize = txtVideoSize;
    this.vvPrew = vvPrew;
    this.whatsapShare = whatsapShare;
  }

  /**
   * Returns the view handed to bind; through inflate that is the newly inflated root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSliderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attaching, so the root is left outside any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSliderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached regardless of attachToParent, then adds the root manually. The parent can
    // still provide layout params, while bind receives the layout root instead of the parent that
    // attached inflation returns. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_image_slider_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSliderPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so on a break it still names the failed view. For
    // example, if banner, banner1 and end_time are found but fb_share is missing, the block exits
    // with id equal to R.id.fb_share and no later id is checked. Only the first missing view is
    // reported.
    missingId: {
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

      id = R.id.end_time;
      // The lookup's type is inferred from this TextView variable, so a view of another class
      // under end_time throws ClassCastException rather than breaking out.
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fb_share;
      ImageView fbShare = ViewBindings.findChildViewById(rootView, id);
      if (fbShare == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imo_share;
      ImageView imoShare = ViewBindings.findChildViewById(rootView, id);
      if (imoShare == null) {
        break missingId;
      }

      id = R.id.insta_share;
      ImageView instaShare = ViewBindings.findChildViewById(rootView, id);
      if (instaShare == null) {
        break missingId;
      }

      id = R.id.iv_back_prew;
      ImageView ivBackPrew = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPrew == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_play_prew;
      ImageView ivPlayPrew = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPrew == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_prew;
      RelativeLayout ivSharePrew = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePrew == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the lookups
      // above have already passed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rel_fb;
      RelativeLayout relFb = ViewBindings.findChildViewById(rootView, id);
      if (relFb == null) {
        break missingId;
      }

      id = R.id.rel_imo;
      RelativeLayout relImo = ViewBindings.findChildViewById(rootView, id);
      if (relImo == null) {
        break missingId;
      }

      id = R.id.rel_insta;
      RelativeLayout relInsta = ViewBindings.findChildViewById(rootView, id);
      if (relInsta == null) {
        break missingId;
      }

      id = R.id.rel_share;
      RelativeLayout relShare = ViewBindings.findChildViewById(rootView, id);
      if (relShare == null) {
        break missingId;
      }

      id = R.id.rel_share_video;
      RelativeLayout relShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (relShareVideo == null) {
        break missingId;
      }

      id = R.id.rel_whatsap;
      RelativeLayout relWhatsap = ViewBindings.findChildViewById(rootView, id);
      if (relWhatsap == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.seek_lay;
      LinearLayout seekLay = ViewBindings.findChildViewById(rootView, id);
      if (seekLay == null) {
        break missingId;
      }

      id = R.id.seekbar_prew;
      SeekBar seekbarPrew = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPrew == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.textView;
      // A TextView or any other non-ConstraintLayout under this id throws ClassCastException at
      // this assignment.
      ConstraintLayout textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_VideoSize;
      TextView txtVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoSize == null) {
        break missingId;
      }

      id = R.id.vv_prew;
      // This id must name a VideoView; a plain view with the same id fails the inferred cast
      // instead of reaching the null check.
      VideoView vvPrew = ViewBindings.findChildViewById(rootView, id);
      if (vvPrew == null) {
        break missingId;
      }

      id = R.id.whatsap_share;
      ImageView whatsapShare = ViewBindings.findChildViewById(rootView, id);
      if (whatsapShare == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the root is cast a second time for the rootView
      // parameter and also fills main.
      return new ActivityImageSliderPreviewBinding((RelativeLayout) rootView, banner, banner1,
          endTime, fbShare, image, imoShare, instaShare, ivBackPrew, ivDel, ivPlayPrew, ivShare,
          ivSharePrew, main, relFb, relImo, relInsta, relShare, relShareVideo, relWhatsap, rlPlay,
          seekLay, seekbarPrew, startTime, textView, txtVideoSize, vvPrew, whatsapShare);
    }
    // Turns the failing id into its resource name, e.g. "com.jalrivo.videoeditor:id/vv_prew", so
    // the error points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
