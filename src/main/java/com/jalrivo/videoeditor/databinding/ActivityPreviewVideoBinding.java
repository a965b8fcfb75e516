/*
 * Binds the activity_preview_video layout, a RelativeLayout root with 26 required descendants, to
 * final fields that callers read after creation. inflate produces the view tree and hands it to
 * bind. bind looks each id up in turn, stops at the first one that is absent, and builds the
 * binding only when every lookup has succeeded. The same root view serves both as the result of
 * getRoot and as the main field.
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
 * All state is fixed at construction; the class adds no behaviour beyond locating the views once.
 */
public final class ActivityPreviewVideoBinding implements ViewBinding {
  /**
   * Held separately from main only so getRoot can return it; both refer to one object.
   */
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

  @NonNull
  public final RelativeLayout ivSharePrew;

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
   * Typed as ConstraintLayout despite its name, so the view with this id in the layout must be a
   * ConstraintLayout or one of its subclasses, or bind fails with ClassCastException.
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
   * Takes the root plus the 27 public views in field order; bind is its only caller.
   */
  private ActivityPreviewVideoBinding(@NonNull RelativeLayout rootView,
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
   * Returns the RelativeLayout root, the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree is built standalone and must be
   * attached by the caller.
   */
  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so inflate returns the layout's own root, which
    // bind needs; attaching when requested happens separately below.
    View root = inflater.inflate(R.layout.activity_preview_video, parent, false);
    if (attachToParent) {
      // parent is @Nullable in the signature but must not be null when attachToParent is true, or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches the whole subtree under rootView, so a required view may sit at any
   * depth in the layout.
   */
  @NonNull
  public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field-name order, so when several views are absent only the earliest is
    // reported; if image and vv_prew were both missing, the message would name image.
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

      // Resource ids need not match field names: end_time is stored as endTime, and later
      // txt_VideoSize as txtVideoSize.
      id = R.id.end_time;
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

      // No id lookup for the root; this cast is where a non-RelativeLayout root fails, with
      // ClassCastException rather than the missing-view error.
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
      // Like every lookup here, the result is cast to the declared type, so a plain TextView under
      // this id would throw ClassCastException.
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
      VideoView vvPrew = ViewBindings.findChildViewById(rootView, id);
      if (vvPrew == null) {
        break missingId;
      }

      id = R.id.whatsap_share;
      ImageView whatsapShare = ViewBindings.findChildViewById(rootView, id);
      if (whatsapShare == null) {
        break missingId;
      }

      // Only reached with all 26 lookups non-null, which is what lets every constructor parameter
      // be @NonNull.
      return new ActivityPreviewVideoBinding((RelativeLayout) rootView, banner, banner1, endTime,
          fbShare, image, imoShare, instaShare, ivBackPrew, ivDel, ivPlayPrew, ivShare, ivSharePrew,
          main, relFb, relImo, relInsta, relShare, relShareVideo, relWhatsap, rlPlay, seekLay,
          seekbarPrew, startTime, textView, txtVideoSize, vvPrew, whatsapShare);
    }
    // getResourceName returns the resource id's name, not the field name. For example, a missing
    // seekbar_prew with every earlier view present yields a message ending in id/seekbar_prew,
    // although the field is called seekbarPrew.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it; a missing view ends
    // binding and no partial object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
