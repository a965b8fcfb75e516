/*
 * Wraps the views of the activity_player_after_save layout, whose root is a RelativeLayout, as
 * typed final fields so callers reach each child without their own lookups. Both inflate overloads
 * end in bind, which searches the inflated tree for every required id in a fixed order and builds
 * the object only when all of them are found. One missing id stops binding with a
 * NullPointerException naming that id, so a layout edit that drops or renames one of these ids
 * fails as soon as the screen is bound rather than at first use of the view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

/**
 * Immutable holder: every field is assigned once in the private constructor, and instances come
 * only from bind or the inflate overloads that call it.
 */
public final class ActivityPlayerAfterSaveBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind passes the same object in again as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final TextView currentDur;

  @NonNull
  public final ImageView fbShare;

  @NonNull
  public final ImageView icPlayAudio;

  @NonNull
  public final ImageView imoShare;

  @NonNull
  public final ImageView instaShare;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout ivSharePrew;

  /**
   * Not a separate child but the root itself, so bind takes it by casting the root instead of
   * searching for an id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView maxDuration;

  @NonNull
  public final ImageView playPausePrev;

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
  public final RelativeLayout relTool;

  @NonNull
  public final RelativeLayout relWhatsap;

  @NonNull
  public final LinearLayout seekBarLay;

  @NonNull
  public final SeekBar seekDur;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView whatsapShare;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private ActivityPlayerAfterSaveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1,
      @NonNull TextView currentDur, @NonNull ImageView fbShare, @NonNull ImageView icPlayAudio,
      @NonNull ImageView imoShare, @NonNull ImageView instaShare, @NonNull ImageView ivDel,
      @NonNull ImageView ivShare, @NonNull RelativeLayout ivSharePrew, @NonNull RelativeLayout main,
      @NonNull TextView maxDuration, @NonNull ImageView playPausePrev,
      @NonNull RelativeLayout relFb, @NonNull RelativeLayout relImo,
      @NonNull RelativeLayout relInsta, @NonNull RelativeLayout relShare,
      @NonNull RelativeLayout relShareVideo, @NonNull RelativeLayout relTool,
      @NonNull RelativeLayout relWhatsap, @NonNull LinearLayout seekBarLay,
      @NonNull SeekBar seekDur, @NonNull VideoView videoView, @NonNull ImageView whatsapShare) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.banner1 = banner1;
    this.currentDur = currentDur;
    this.fbShare = fbShare;
    this.icPlayAudio = icPlayAudio;
    this.imoShare = imoShare;
    this.instaShare = instaShare;
    this.ivDel = ivDel;
    this.ivShare = ivShare;
    this.ivSharePrew = ivSharePrew;
    this.main = main;
    this.maxDuration = maxDuration;
    this.playPausePrev = playPausePrev;
    this.relFb = relFb;
    this.relImo = relImo;
    this.relInsta = relInsta;
    this.relShare = relShare;
    this.relShareVideo = relShareVideo;
    this.relTool = relTool;
    this.relWhatsap = relWhatsap;
    this.seekBarLay = seekBarLay;
    this.seekDur = seekDur;
    this.videoView = videoView;
    this.whatsapShare = whatsapShare;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast to use the
   * root's own type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to resolve against
   * and nothing is attached.
   */
  @NonNull
  public static ActivityPlayerAfterSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerAfterSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params apply to the root, but with attachToRoot false; with
    // true, inflate would return the parent rather than the layout root, and bind would search the
    // wrong tree. Attaching is done below through addView instead.
    View root = inflater.inflate(R.layout.activity_player_after_save, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a RelativeLayout; the returned object holds
   * the very views found here.
   */
  @NonNull
  public static ActivityPlayerAfterSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so when a lookup returns null and the break leaves
    // the block, id still names the missing view and every later lookup is skipped.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic in its return type, so a view found under this id but of
      // another class fails with ClassCastException here, not with the missing-view message.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.currentDur;
      TextView currentDur = ViewBindings.findChildViewById(rootView, id);
      if (currentDur == null) {
        break missingId;
      }

      id = R.id.fb_share;
      ImageView fbShare = ViewBindings.findChildViewById(rootView, id);
      if (fbShare == null) {
        break missingId;
      }

      id = R.id.ic_play_audio;
      ImageView icPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (icPlayAudio == null) {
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

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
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

      // The only check here that the layout root is a RelativeLayout; any other root type throws
      // ClassCastException at this cast.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.maxDuration;
      TextView maxDuration = ViewBindings.findChildViewById(rootView, id);
      if (maxDuration == null) {
        break missingId;
      }

      id = R.id.play_pause_prev;
      ImageView playPausePrev = ViewBindings.findChildViewById(rootView, id);
      if (playPausePrev == null) {
        break missingId;
      }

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

      id = R.id.rel_tool;
      RelativeLayout relTool = ViewBindings.findChildViewById(rootView, id);
      if (relTool == null) {
        break missingId;
      }

      id = R.id.rel_whatsap;
      RelativeLayout relWhatsap = ViewBindings.findChildViewById(rootView, id);
      if (relWhatsap == null) {
        break missingId;
      }

      id = R.id.seek_bar_lay;
      LinearLayout seekBarLay = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLay == null) {
        break missingId;
      }

      id = R.id.seekDur;
      SeekBar seekDur = ViewBindings.findChildViewById(rootView, id);
      if (seekDur == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.whatsap_share;
      ImageView whatsapShare = ViewBindings.findChildViewById(rootView, id);
      if (whatsapShare == null) {
        break missingId;
      }

      // Reached only after all 24 lookups have succeeded; the root is cast again for the rootView
      // field and is also passed as main.
      return new ActivityPlayerAfterSaveBinding((RelativeLayout) rootView, back, banner, banner1,
          currentDur, fbShare, icPlayAudio, imoShare, instaShare, ivDel, ivShare, ivSharePrew, main,
          maxDuration, playPausePrev, relFb, relImo, relInsta, relShare, relShareVideo, relTool,
          relWhatsap, seekBarLay, seekDur, videoView, whatsapShare);
    }
    // Turns the numeric id into its full resource name. For example, if back, banner, banner1 and
    // currentDur are found but fb_share is not, id holds R.id.fb_share and the name has the form
    // package:id/fb_share, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads either return a
    // complete binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
