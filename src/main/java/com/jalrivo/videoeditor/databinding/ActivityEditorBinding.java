/*
 * Holds typed references to the views of the activity_editor layout, so callers can reach them
 * without repeated ID lookups. An instance comes either from inflate, which inflates the layout
 * and may add it to a parent, or from bind on a root that is already inflated. Both paths end in
 * bind. bind finds each required child by its R.id value, and if one is absent it stops and throws
 * NullPointerException naming that ID. A returned binding therefore has every field set to a
 * non-null view. The root itself is exposed both through getRoot and as wholeLayout.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.DefaultTimeline.Default_TimelineView;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.EffectTimeline.Effect_TimelineView;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.MusicTimeline.Music_TimelineView;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.StickerTimeline.Sticker_TimelineView;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.TrimTimeline.Trim_TimelineView;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.playerview.GPUPlayerView;

/**
 * Implements ViewBinding so getRoot yields the layout's top-level view. The constructor is
 * private, so instances are created only by bind, either directly or through one of the inflate
 * overloads.
 */
public final class ActivityEditorBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind passes the same cast root for this
   * field and for wholeLayout, so the two always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.add_new_music. Like each public field below, it is non-null once bind returns,
   * because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final ImageView addNewMusic;

  /**
   * Bound from R.id.add_new_sticker by a search below the root, not on the root itself.
   */
  @NonNull
  public final ImageView addNewSticker;

  /**
   * Bound from R.id.add_text_sticker as an ImageView; a view of another class under that ID makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ImageView addTextSticker;

  /**
   * Bound from R.id.back_main.
   */
  @NonNull
  public final ImageView backMain;

  /**
   * Bound from R.id.bottommenu. The ID has no underscore, so the field name keeps it unchanged in
   * lower case.
   */
  @NonNull
  public final LinearLayout bottommenu;

  /**
   * Bound from R.id.btn_filter. The btn_ fields that follow (music, ratio, sticker, text, trim,
   * vfx, video_volume) map their IDs the same way, from snake case to camel case, and are all
   * ImageViews.
   */
  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnMusic;

  @NonNull
  public final ImageView btnRatio;

  @NonNull
  public final ImageView btnSticker;

  @NonNull
  public final ImageView btnText;

  @NonNull
  public final ImageView btnTrim;

  @NonNull
  public final ImageView btnVfx;

  @NonNull
  public final ImageView btnVideoVolume;

  /**
   * Bound from R.id.category_sticker_rv and typed as RecyclerView, so callers use RecyclerView
   * methods on it without a cast.
   */
  @NonNull
  public final RecyclerView categoryStickerRv;

  /**
   * Bound from R.id.constraintLayout. This is a descendant found by ID, so it is a different
   * object from rootView and wholeLayout even though all three are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Bound from R.id.constraintLayout2. The same rule applies: it is a child, distinct from the
   * root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Bound from R.id.constraintLayout3, a child ConstraintLayout distinct from the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Bound from R.id.currentTime. That ID is already camel case, so the field name matches it
   * exactly.
   */
  @NonNull
  public final TextView currentTime;

  /**
   * Bound from R.id.default_timeline as a Default_TimelineView. The view under that ID must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Default_TimelineView defaultTimeline;

  /**
   * Bound from R.id.done_main, typed as a LinearLayout rather than an ImageView.
   */
  @NonNull
  public final LinearLayout doneMain;

  @NonNull
  public final LinearLayout durationLayout;

  /**
   * Bound from R.id.effect_currentTime. The ID mixes underscore and camel case, and both parts
   * fold into one camel-case field name.
   */
  @NonNull
  public final TextView effectCurrentTime;

  @NonNull
  public final ImageView effectDone;

  /**
   * Bound from R.id.effect_endTime. This is a separate TextView from endTime, which comes from
   * R.id.endTime.
   */
  @NonNull
  public final TextView effectEndTime;

  @NonNull
  public final RecyclerView effectRv;

  /**
   * Bound from R.id.effect_timeline as an Effect_TimelineView. A mismatched class under that ID
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final Effect_TimelineView effectTimeline;

  @NonNull
  public final ImageView effectUndo;

  @NonNull
  public final LinearLayout effectVideoDuration;

  /**
   * Bound from R.id.endTime, which is not the same view as effectEndTime.
   */
  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout filterBg;

  @NonNull
  public final ImageView filterOptionDone;

  /**
   * Bound from R.id.filter_options, typed as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout filterOptions;

  @NonNull
  public final RecyclerView filterRecyclerview;

  @NonNull
  public final RecyclerView fontStyleRv;

  /**
   * Bound from R.id.glitch_cons.
   */
  @NonNull
  public final ConstraintLayout glitchCons;

  /**
   * Bound from R.id.horizontalScrollView, a camel-case ID whose field name matches it exactly.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Bound from R.id.imageView2. The field name repeats the ID as it stands.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewMusic;

  @NonNull
  public final TextView longPress;

  @NonNull
  public final LinearLayout musicBg;

  /**
   * Bound from R.id.music_currentTime_tv, a mixed-case ID folded into camel case.
   */
  @NonNull
  public final TextView musicCurrentTimeTv;

  @NonNull
  public final ImageView musicDelete;

  @NonNull
  public final RelativeLayout musicDoneLayout;

  @NonNull
  public final TextView musicDurationTv;

  @NonNull
  public final ImageView musicOptionDone;

  @NonNull
  public final ConstraintLayout musicOptions;

  /**
   * Bound from R.id.music_timeline as a Music_TimelineView, which must match the class of the view
   * under that ID.
   */
  @NonNull
  public final Music_TimelineView musicTimeline;

  @NonNull
  public final ImageView musicVolume;

  @NonNull
  public final RelativeLayout musicVolumeDoneLayout;

  @NonNull
  public final ImageView musicVolumeOptionDone;

  @NonNull
  public final ConstraintLayout musicVolumeOptions;

  /**
   * Bound from R.id.musicVolumeSeek, a camel-case ID, and typed as a SeekBar.
   */
  @NonNull
  public final SeekBar musicVolumeSeek;

  /**
   * Bound from R.id.musicVolumeTextview.
   */
  @NonNull
  public final TextView musicVolumeTextview;

  @NonNull
  public final RelativeLayout newMainStickerView;

  @NonNull
  public final ImageView playPauseMain;

  @NonNull
  public final TextView progressPercent;

  /**
   * Bound from R.id.progress_seekbar as a SeekBar. This is a separate view from musicVolumeSeek
   * and videoVolumeSeek.
   */
  @NonNull
  public final SeekBar progressSeekbar;

  @NonNull
  public final TextView progressTxt;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final LinearLayout ratioBg;

  @NonNull
  public final ImageView ratioOptionDone;

  @NonNull
  public final ConstraintLayout ratioOptions;

  @NonNull
  public final RecyclerView ratioRecyclerview;

  @NonNull
  public final RelativeLayout ratioToolbar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Bound from R.id.stciker_list_rv. The field name follows the ID letter for letter, so the two
   * are changed together.
   */
  @NonNull
  public final RecyclerView stcikerListRv;

  /**
   * Bound from R.id.stickeLists as a ConstraintLayout. The ID is used as it stands.
   */
  @NonNull
  public final ConstraintLayout stickeLists;

  @NonNull
  public final LinearLayout stickerBg;

  /**
   * Bound from R.id.sticker_currentime_tv.
   */
  @NonNull
  public final TextView stickerCurrentimeTv;

  @NonNull
  public final RelativeLayout stickerDoneLayout;

  @NonNull
  public final LinearLayout stickerDurationLayout;

  @NonNull
  public final TextView stickerDurationTv;

  @NonNull
  public final ImageView stickerListDone;

  @NonNull
  public final ImageView stickerOptionDone;

  @NonNull
  public final ConstraintLayout stickerOptions;

  /**
   * Bound from R.id.sticker_timeline as a Sticker_TimelineView.
   */
  @NonNull
  public final Sticker_TimelineView stickerTimeline;

  @NonNull
  public final LinearLayout textBg;

  @NonNull
  public final LinearLayout textColorOption;

  @NonNull
  public final ImageView textFontOptionDone;

  @NonNull
  public final ConstraintLayout textFontOptions;

  @NonNull
  public final RelativeLayout textFontToolbar;

  @NonNull
  public final LinearLayout trimBg;

  @NonNull
  public final RelativeLayout trimDoneLayout;

  @NonNull
  public final TextView trimEndDuration;

  @NonNull
  public final ImageView trimOptionDone;

  @NonNull
  public final ConstraintLayout trimOptions;

  /**
   * Bound from R.id.trim_timeline as a Trim_TimelineView.
   */
  @NonNull
  public final Trim_TimelineView trimTimeline;

  @NonNull
  public final TextView trimmedDuration;

  @NonNull
  public final TextView trimmedStartDuration;

  @NonNull
  public final LinearLayout vfxBg;

  /**
   * Bound from R.id.videoCurrentTime. It is a LinearLayout, unlike currentTime, which is a
   * TextView.
   */
  @NonNull
  public final LinearLayout videoCurrentTime;

  /**
   * Bound from R.id.videoPreview as a GPUPlayerView. As with the timeline views, the view under
   * the ID must be that class or a subclass.
   */
  @NonNull
  public final GPUPlayerView videoPreview;

  @NonNull
  public final LinearLayout videoVolumeBg;

  @NonNull
  public final RelativeLayout videoVolumeDoneLayout;

  @NonNull
  public final ImageView videoVolumeOptionDone;

  @NonNull
  public final ConstraintLayout videoVolumeOptions;

  /**
   * Bound from R.id.videoVolumeSeek, a SeekBar distinct from musicVolumeSeek.
   */
  @NonNull
  public final SeekBar videoVolumeSeek;

  /**
   * Bound from R.id.view as a LinearLayout. In bind, the local variable of the same name holds
   * this child, not the root.
   */
  @NonNull
  public final LinearLayout view;

  /**
   * Bound from R.id.volumeTextview, which is distinct from musicVolumeTextview.
   */
  @NonNull
  public final TextView volumeTextview;

  /**
   * Not looked up by ID. bind fills it with the cast root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout wholeLayout;

  /**
   * Stores each view exactly as given, with no checks. Callers must pass non-null views in the
   * declared parameter order. bind does this only after every lookup has succeeded.
   */
  private ActivityEditorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addNewMusic,
      @NonNull ImageView addNewSticker, @NonNull ImageView addTextSticker,
      @NonNull ImageView backMain, @NonNull LinearLayout bottommenu, @NonNull ImageView btnFilter,
      @NonNull ImageView btnMusic, @NonNull ImageView btnRatio, @NonNull ImageView btnSticker,
      @NonNull ImageView btnText, @NonNull ImageView btnTrim, @NonNull ImageView btnVfx,
      @NonNull ImageView btnVideoVolume, @NonNull RecyclerView categoryStickerRv,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView currentTime,
      @NonNull Default_TimelineView defaultTimeline, @NonNull LinearLayout doneMain,
      @NonNull LinearLayout durationLayout, @NonNull TextView effectCurrentTime,
      @NonNull ImageView effectDone, @NonNull TextView effectEndTime,
      @NonNull RecyclerView effectRv, @NonNull Effect_TimelineView effectTimeline,
      @NonNull ImageView effectUndo, @NonNull LinearLayout effectVideoDuration,
      @NonNull TextView endTime, @NonNull LinearLayout filterBg,
      @NonNull ImageView filterOptionDone, @NonNull ConstraintLayout filterOptions,
      @NonNull RecyclerView filterRecyclerview, @NonNull RecyclerView fontStyleRv,
      @NonNull ConstraintLayout glitchCons, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView imageView2, @NonNull ImageView imageViewMusic,
      @NonNull TextView longPress, @NonNull LinearLayout musicBg,
      @NonNull TextView musicCurrentTimeTv, @NonNull ImageView musicDelete,
      @NonNull RelativeLayout musicDoneLayout, @NonNull TextView musicDurationTv,
      @NonNull ImageView musicOptionDone, @NonNull ConstraintLayout musicOptions,
      @NonNull Music_TimelineView musicTimeline, @NonNull ImageView musicVolume,
      @NonNull RelativeLayout musicVolumeDoneLayout, @NonNull ImageView musicVolumeOptionDone,
      @NonNull ConstraintLayout musicVolumeOptions, @NonNull SeekBar musicVolumeSeek,
      @NonNull TextView musicVolumeTextview, @NonNull RelativeLayout newMainStickerView,
      @NonNull ImageView playPauseMain, @NonNull TextView progressPercent,
      @NonNull SeekBar progressSeekbar, @NonNull TextView progressTxt,
      @NonNull LinearLayout progressView, @NonNull LinearLayout ratioBg,
      @NonNull ImageView ratioOptionDone, @NonNull ConstraintLayout ratioOptions,
      @NonNull RecyclerView ratioRecyclerview, @NonNull RelativeLayout ratioToolbar,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull RecyclerView stcikerListRv,
      @NonNull ConstraintLayout stickeLists, @NonNull LinearLayout stickerBg,
      @NonNull TextView stickerCurrentimeTv, @NonNull RelativeLayout stickerDoneLayout,
      @NonNull LinearLayout stickerDurationLayout, @NonNull TextView stickerDurationTv,
      @NonNull ImageView stickerListDone, @NonNull ImageView stickerOptionDone,
      @NonNull ConstraintLayout stickerOptions, @NonNull Sticker_TimelineView stickerTimeline,
      @NonNull LinearLayout textBg, @NonNull LinearLayout textColorOption,
      @NonNull ImageView textFontOptionDone, @NonNull ConstraintLayout textFontOptions,
      @NonNull RelativeLayout textFontToolbar, @NonNull LinearLayout trimBg,
      @NonNull RelativeLayout trimDoneLayout, @NonNull TextView trimEndDuration,
      @NonNull ImageView trimOptionDone, @NonNull ConstraintLayout trimOptions,
      @NonNull Trim_TimelineView trimTimeline, @NonNull TextView trimmedDuration,
      @NonNull TextView trimmedStartDuration, @NonNull LinearLayout vfxBg,
      @NonNull LinearLayout videoCurrentTime, @NonNull GPUPlayerView videoPreview,
      @NonNull LinearLayout videoVolumeBg, @NonNull RelativeLayout videoVolumeDoneLayout,
      @NonNull ImageView videoVolumeOptionDone, @NonNull ConstraintLayout videoVolumeOptions,
      @NonNull SeekBar videoVolumeSeek, @NonNull LinearLayout view, @NonNull TextView volumeTextview,
      @NonNull ConstraintLayout wholeLayout) {
    // Assignments only. No view is changed, given a listener or measured here, so building the
    // binding has no effect on the view tree.
    this.rootView = rootView;
    this.addNewMusic = addNewMusic;
    this.addNewSticker = addNewSticker;
    this.addTextSticker = addTextSticker;
    this.backMain = backMain;
    this.bottommenu = bottommenu;
    this.btnFilter = btnFilter;
    this.btnMusic = btnMusic;
    this.btnRatio = btnRatio;
    this.btnSticker = btnSticker;
    this.btnText = btnText;
    this.btnTrim = btnTrim;
    this.btnVfx = btnVfx;
    this.btnVideoVolume = btnVideoVolume;
    this.categoryStickerRv = categoryStickerRv;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.currentTime = currentTime;
    this.defaultTimeline = defaultTimeline;
    this.doneMain = doneMain;
    this.durationLayout = durationLayout;
    this.effectCurrentTime = effectCurrentTime;
    this.effectDone = effectDone;
    this.effectEndTime = effectEndTime;
    this.effectRv = effectRv;
    this.effectTimeline = effectTimeline;
    this.effectUndo = effectUndo;
    this.effectVideoDuration = effectVideoDuration;
    this.endTime = endTime;
    this.filterBg = filterBg;
    this.filterOptionDone = filterOptionDone;
    this.filterOptions = filterOptions;
    this.filterRecyclerview = filterRecyclerview;
    this.fontStyleRv = fontStyleRv;
    this.glitchCons = glitchCons;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView2 = imageView2;
    this.imageViewMusic = imageViewMusic;
    this.longPress = longPress;
    this.musicBg = musicBg;
    this.musicCurrentTimeTv = musicCurrentTimeTv;
    this.musicDelete = musicDelete;
    this.musicDoneLayout = musicDoneLayout;
    this.musicDurationTv = musicDurationTv;
    this.musicOptionDone = musicOptionDone;
    this.musicOptions = musicOptions;
    this.musicTimeline = musicTimeline;
    this.musicVolume = musicVolume;
    this.musicVolumeDoneLayout = musicVolumeDoneLayout;
    this.musicVolumeOptionDone = musicVolumeOptionDone;
    this.musicVolumeOptions = musicVolumeOptions;
    this.musicVolumeSeek = musicVolumeSeek;
    this.musicVolumeTextview = musicVolumeTextview;
    this.newMainStickerView = newMainStickerView;
    this.playPauseMain = playPauseMain;
    this.progressPercent = progressPercent;
    this.progressSeekbar = progressSeekbar;
    this.progressTxt = progressTxt;
    this.progressView = progressView;
    this.ratioBg = ratioBg;
    this.ratioOptionDone = ratioOptionDone;
    this.ratioOptions = ratioOptions;
    this.ratioRecyclerview = ratioRecyclerview;
    this.ratioToolbar = ratioToolbar;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.stcikerListRv = stcikerListRv;
    this.stickeLists = stickeLists;
    this.stickerBg = stickerBg;
    this.stickerCurrentimeTv = stickerCurrentimeTv;
    this.stickerDoneLayout = stickerDoneLayout;
    this.stickerDurationLayout = stickerDurationLayout;
    this.stickerDurationTv = stickerDurationTv;
    this.stickerListDone = stickerListDone;
    this.stickerOptionDone = stickerOptionDone;
    this.stickerOptions = stickerOptions;
    this.stickerTimeline = stickerTimeline;
    this.textBg = textBg;
    this.textColorOption = textColorOption;
    this.textFontOptionDone = textFontOptionDone;
    this.textFontOptions = textFontOptions;
    this.textFontToolbar = textFontToolbar;
    this.trimBg = trimBg;
    this.trimDoneLayout = trimDoneLayout;
    this.trimEndDuration = trimEndDuration;
    this.trimOptionDone = trimOptionDone;
    this.trimOptions = trimOptions;
    this.trimTimeline = trimTimeline;
    this.trimmedDuration = trimmedDuration;
    this.trimmedStartDuration = trimmedStartDuration;
    this.vfxBg = vfxBg;
    this.videoCurrentTime = videoCurrentTime;
    this.videoPreview = videoPreview;
    this.videoVolumeBg = videoVolumeBg;
    this.videoVolumeDoneLayout = videoVolumeDoneLayout;
    this.videoVolumeOptionDone = videoVolumeOptionDone;
    this.videoVolumeOptions = videoVolumeOptions;
    this.videoVolumeSeek = videoVolumeSeek;
    this.view = view;
    this.volumeTextview = volumeTextview;
    this.wholeLayout = wholeLayout;
  }

  /**
   * Returns the layout's top view, either as inflated by inflate or as passed to bind. It is the
   * same object as wholeLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The returned root has no parent until the caller
   * adds it, and it gets no layout params from a container.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attachToParent true leads to a
   * call to parent.addView.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachment is wanted. With a non-null parent, LayoutInflater still
    // uses it to build the root's layout params, and it returns the layout's own root rather than
    // parent. bind needs that root to find the children and to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    // Attachment is done by hand after inflation and before bind. Adding the root to parent does
    // not change what bind finds, because the search starts at root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw for a missing child. If attachToParent was true, the root has already
    // been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any view tree that holds all the required IDs. The root must be a ConstraintLayout,
   * and each ID must resolve to a view of the declared class, otherwise a cast throws
   * ClassCastException before the binding is built.
   */
  @NonNull
  public static ActivityEditorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its ID.
    int id;
    // id is overwritten before every lookup, so after a break leaves this labeled block it still
    // holds the ID that failed. For example, if R.id.btn_trim is absent, the first ten lookups
    // succeed, id equals R.id.btn_trim, and the message names btn_trim. If several IDs are
    // missing, only the first one in this order is reported.
    missingId: {
      id = R.id.add_new_music;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an ID set only on the root is never found here. Its generic result is assigned to the
      // declared local type. A view of another class under the ID throws ClassCastException at
      // this assignment instead of returning null.
      ImageView addNewMusic = ViewBindings.findChildViewById(rootView, id);
      if (addNewMusic == null) {
        break missingId;
      }

      id = R.id.add_new_sticker;
      ImageView addNewSticker = ViewBindings.findChildViewById(rootView, id);
      if (addNewSticker == null) {
        break missingId;
      }

      id = R.id.add_text_sticker;
      ImageView addTextSticker = ViewBindings.findChildViewById(rootView, id);
      if (addTextSticker == null) {
        break missingId;
      }

      id = R.id.back_main;
      ImageView backMain = ViewBindings.findChildViewById(rootView, id);
      if (backMain == null) {
        break missingId;
      }

      id = R.id.bottommenu;
      LinearLayout bottommenu = ViewBindings.findChildViewById(rootView, id);
      if (bottommenu == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_music;
      ImageView btnMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btn_ratio;
      ImageView btnRatio = ViewBindings.findChildViewById(rootView, id);
      if (btnRatio == null) {
        break missingId;
      }

      id = R.id.btn_sticker;
      ImageView btnSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker == null) {
        break missingId;
      }

      id = R.id.btn_text;
      ImageView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btn_trim;
      ImageView btnTrim = ViewBindings.findChildViewById(rootView, id);
      if (btnTrim == null) {
        break missingId;
      }

      id = R.id.btn_vfx;
      ImageView btnVfx = ViewBindings.findChildViewById(rootView, id);
      if (btnVfx == null) {
        break missingId;
      }

      id = R.id.btn_video_volume;
      ImageView btnVideoVolume = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoVolume == null) {
        break missingId;
      }

      id = R.id.category_sticker_rv;
      RecyclerView categoryStickerRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryStickerRv == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      // A custom view type: the view found under R.id.default_timeline must be a
      // Default_TimelineView or subclass, or this assignment throws ClassCastException.
      id = R.id.default_timeline;
      Default_TimelineView defaultTimeline = ViewBindings.findChildViewById(rootView, id);
      if (defaultTimeline == null) {
        break missingId;
      }

      id = R.id.done_main;
      LinearLayout doneMain = ViewBindings.findChildViewById(rootView, id);
      if (doneMain == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      // The ID keeps its mixed-case form, R.id.effect_currentTime, while the local variable uses
      // plain camel case.
      id = R.id.effect_currentTime;
      TextView effectCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (effectCurrentTime == null) {
        break missingId;
      }

      id = R.id.effect_done;
      ImageView effectDone = ViewBindings.findChildViewById(rootView, id);
      if (effectDone == null) {
        break missingId;
      }

      id = R.id.effect_endTime;
      TextView effectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (effectEndTime == null) {
        break missingId;
      }

      id = R.id.effect_rv;
      RecyclerView effectRv = ViewBindings.findChildViewById(rootView, id);
      if (effectRv == null) {
        break missingId;
      }

      id = R.id.effect_timeline;
      // Assigned as an Effect_TimelineView. The same class rule applies as for the other timeline
      // views.
      Effect_TimelineView effectTimeline = ViewBindings.findChildViewById(rootView, id);
      if (effectTimeline == null) {
        break missingId;
      }

      id = R.id.effect_undo;
      ImageView effectUndo = ViewBindings.findChildViewById(rootView, id);
      if (effectUndo == null) {
        break missingId;
      }

      id = R.id.effect_video_duration;
      LinearLayout effectVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (effectVideoDuration == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.filter_bg;
      LinearLayout filterBg = ViewBindings.findChildViewById(rootView, id);
      if (filterBg == null) {
        break missingId;
      }

      id = R.id.filter_option_done;
      ImageView filterOptionDone = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionDone == null) {
        break missingId;
      }

      id = R.id.filter_options;
      ConstraintLayout filterOptions = ViewBindings.findChildViewById(rootView, id);
      if (filterOptions == null) {
        break missingId;
      }

      id = R.id.filter_recyclerview;
      RecyclerView filterRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerview == null) {
        break missingId;
      }

      id = R.id.font_style_rv;
      RecyclerView fontStyleRv = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleRv == null) {
        break missingId;
      }

      id = R.id.glitch_cons;
      ConstraintLayout glitchCons = ViewBindings.findChildViewById(rootView, id);
      if (glitchCons == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // The ID R.id.imageView2 is used exactly as named.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageViewMusic;
      ImageView imageViewMusic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMusic == null) {
        break missingId;
      }

      id = R.id.long_press;
      TextView longPress = ViewBindings.findChildViewById(rootView, id);
      if (longPress == null) {
        break missingId;
      }

      id = R.id.music_bg;
      LinearLayout musicBg = ViewBindings.findChildViewById(rootView, id);
      if (musicBg == null) {
        break missingId;
      }

      id = R.id.music_currentTime_tv;
      TextView musicCurrentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (musicCurrentTimeTv == null) {
        break missingId;
      }

      id = R.id.music_delete;
      ImageView musicDelete = ViewBindings.findChildViewById(rootView, id);
      if (musicDelete == null) {
        break missingId;
      }

      id = R.id.music_done_layout;
      RelativeLayout musicDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicDoneLayout == null) {
        break missingId;
      }

      id = R.id.music_duration_tv;
      TextView musicDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (musicDurationTv == null) {
        break missingId;
      }

      id = R.id.music_option_done;
      ImageView musicOptionDone = ViewBindings.findChildViewById(rootView, id);
      if (musicOptionDone == null) {
        break missingId;
      }

      id = R.id.music_options;
      ConstraintLayout musicOptions = ViewBindings.findChildViewById(rootView, id);
      if (musicOptions == null) {
        break missingId;
      }

      id = R.id.music_timeline;
      // Assigned as a Music_TimelineView.
      Music_TimelineView musicTimeline = ViewBindings.findChildViewById(rootView, id);
      if (musicTimeline == null) {
        break missingId;
      }

      id = R.id.music_volume;
      ImageView musicVolume = ViewBindings.findChildViewById(rootView, id);
      if (musicVolume == null) {
        break missingId;
      }

      id = R.id.music_volume_done_layout;
      RelativeLayout musicVolumeDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeDoneLayout == null) {
        break missingId;
      }

      id = R.id.music_volume_option_done;
      ImageView musicVolumeOptionDone = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeOptionDone == null) {
        break missingId;
      }

      id = R.id.music_volume_options;
      ConstraintLayout musicVolumeOptions = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeOptions == null) {
        break missingId;
      }

      id = R.id.musicVolumeSeek;
      SeekBar musicVolumeSeek = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeSeek == null) {
        break missingId;
      }

      id = R.id.musicVolumeTextview;
      TextView musicVolumeTextview = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeTextview == null) {
        break missingId;
      }

      id = R.id.new_main_sticker_view;
      RelativeLayout newMainStickerView = ViewBindings.findChildViewById(rootView, id);
      if (newMainStickerView == null) {
        break missingId;
      }

      id = R.id.play_pause_main;
      ImageView playPauseMain = ViewBindings.findChildViewById(rootView, id);
      if (playPauseMain == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      TextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.progress_seekbar;
      SeekBar progressSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekbar == null) {
        break missingId;
      }

      id = R.id.progress_txt;
      TextView progressTxt = ViewBindings.findChildViewById(rootView, id);
      if (progressTxt == null) {
        break missingId;
      }

      id = R.id.progress_view;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.ratio_bg;
      LinearLayout ratioBg = ViewBindings.findChildViewById(rootView, id);
      if (ratioBg == null) {
        break missingId;
      }

      id = R.id.ratio_option_done;
      ImageView ratioOptionDone = ViewBindings.findChildViewById(rootView, id);
      if (ratioOptionDone == null) {
        break missingId;
      }

      id = R.id.ratio_options;
      ConstraintLayout ratioOptions = ViewBindings.findChildViewById(rootView, id);
      if (ratioOptions == null) {
        break missingId;
      }

      id = R.id.ratio_recyclerview;
      RecyclerView ratioRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ratioRecyclerview == null) {
        break missingId;
      }

      id = R.id.ratio_toolbar;
      RelativeLayout ratioToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ratioToolbar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      // The ID R.id.stciker_list_rv is used as written, and the local and field names follow it.
      id = R.id.stciker_list_rv;
      RecyclerView stcikerListRv = ViewBindings.findChildViewById(rootView, id);
      if (stcikerListRv == null) {
        break missingId;
      }

      id = R.id.stickeLists;
      ConstraintLayout stickeLists = ViewBindings.findChildViewById(rootView, id);
      if (stickeLists == null) {
        break missingId;
      }

      id = R.id.sticker_bg;
      LinearLayout stickerBg = ViewBindings.findChildViewById(rootView, id);
      if (stickerBg == null) {
        break missingId;
      }

      id = R.id.sticker_currentime_tv;
      TextView stickerCurrentimeTv = ViewBindings.findChildViewById(rootView, id);
      if (stickerCurrentimeTv == null) {
        break missingId;
      }

      id = R.id.sticker_done_layout;
      RelativeLayout stickerDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerDoneLayout == null) {
        break missingId;
      }

      id = R.id.sticker_duration_layout;
      LinearLayout stickerDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerDurationLayout == null) {
        break missingId;
      }

      id = R.id.sticker_duration_tv;
      TextView stickerDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (stickerDurationTv == null) {
        break missingId;
      }

      id = R.id.sticker_list_done;
      ImageView stickerListDone = ViewBindings.findChildViewById(rootView, id);
      if (stickerListDone == null) {
        break missingId;
      }

      id = R.id.sticker_option_done;
      ImageView stickerOptionDone = ViewBindings.findChildViewById(rootView, id);
      if (stickerOptionDone == null) {
        break missingId;
      }

      id = R.id.sticker_options;
      ConstraintLayout stickerOptions = ViewBindings.findChildViewById(rootView, id);
      if (stickerOptions == null) {
        break missingId;
      }

      id = R.id.sticker_timeline;
      // Assigned as a Sticker_TimelineView.
      Sticker_TimelineView stickerTimeline = ViewBindings.findChildViewById(rootView, id);
      if (stickerTimeline == null) {
        break missingId;
      }

      id = R.id.text_bg;
      LinearLayout textBg = ViewBindings.findChildViewById(rootView, id);
      if (textBg == null) {
        break missingId;
      }

      id = R.id.text_color_option;
      LinearLayout textColorOption = ViewBindings.findChildViewById(rootView, id);
      if (textColorOption == null) {
        break missingId;
      }

      id = R.id.text_font_option_done;
      ImageView textFontOptionDone = ViewBindings.findChildViewById(rootView, id);
      if (textFontOptionDone == null) {
        break missingId;
      }

      id = R.id.text_font_options;
      ConstraintLayout textFontOptions = ViewBindings.findChildViewById(rootView, id);
      if (textFontOptions == null) {
        break missingId;
      }

      id = R.id.text_font_toolbar;
      RelativeLayout textFontToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textFontToolbar == null) {
        break missingId;
      }

      id = R.id.trim_bg;
      LinearLayout trimBg = ViewBindings.findChildViewById(rootView, id);
      if (trimBg == null) {
        break missingId;
      }

      id = R.id.trim_done_layout;
      RelativeLayout trimDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (trimDoneLayout == null) {
        break missingId;
      }

      id = R.id.trim_end_duration;
      TextView trimEndDuration = ViewBindings.findChildViewById(rootView, id);
      if (trimEndDuration == null) {
        break missingId;
      }

      id = R.id.trim_option_done;
      ImageView trimOptionDone = ViewBindings.findChildViewById(rootView, id);
      if (trimOptionDone == null) {
        break missingId;
      }

      id = R.id.trim_options;
      ConstraintLayout trimOptions = ViewBindings.findChildViewById(rootView, id);
      if (trimOptions == null) {
        break missingId;
      }

      id = R.id.trim_timeline;
      // Assigned as a Trim_TimelineView.
      Trim_TimelineView trimTimeline = ViewBindings.findChildViewById(rootView, id);
      if (trimTimeline == null) {
        break missingId;
      }

      id = R.id.trimmed_duration;
      TextView trimmedDuration = ViewBindings.findChildViewById(rootView, id);
      if (trimmedDuration == null) {
        break missingId;
      }

      id = R.id.trimmed_start_duration;
      TextView trimmedStartDuration = ViewBindings.findChildViewById(rootView, id);
      if (trimmedStartDuration == null) {
        break missingId;
      }

      id = R.id.vfx_bg;
      LinearLayout vfxBg = ViewBindings.findChildViewById(rootView, id);
      if (vfxBg == null) {
        break missingId;
      }

      id = R.id.videoCurrentTime;
      LinearLayout videoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      id = R.id.videoPreview;
      // Assigned as a GPUPlayerView. A view of any other class under R.id.videoPreview throws
      // ClassCastException here.
      GPUPlayerView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.video_volume_bg;
      LinearLayout videoVolumeBg = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeBg == null) {
        break missingId;
      }

      id = R.id.video_volume_done_layout;
      RelativeLayout videoVolumeDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeDoneLayout == null) {
        break missingId;
      }

      id = R.id.video_volume_option_done;
      ImageView videoVolumeOptionDone = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeOptionDone == null) {
        break missingId;
      }

      id = R.id.video_volume_options;
      ConstraintLayout videoVolumeOptions = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeOptions == null) {
        break missingId;
      }

      id = R.id.videoVolumeSeek;
      SeekBar videoVolumeSeek = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeSeek == null) {
        break missingId;
      }

      id = R.id.view;
      // This local named view holds the LinearLayout found by R.id.view. The root is reached
      // through the rootView parameter.
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.volumeTextview;
      TextView volumeTextview = ViewBindings.findChildViewById(rootView, id);
      if (volumeTextview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById does not match the root
      // itself. A root of any other class throws ClassCastException here, after all child lookups
      // have passed.
      ConstraintLayout wholeLayout = (ConstraintLayout) rootView;

      // Reached only when no break fired, so every argument is non-null. The arguments must stay
      // in the constructor's parameter order. Many parameters share a type, such as ImageView or
      // TextView, so swapping two of them would still compile but bind the wrong views.
      return new ActivityEditorBinding((ConstraintLayout) rootView, addNewMusic, addNewSticker,
          addTextSticker, backMain, bottommenu, btnFilter, btnMusic, btnRatio, btnSticker, btnText,
          btnTrim, btnVfx, btnVideoVolume, categoryStickerRv, constraintLayout, constraintLayout2,
          constraintLayout3, currentTime, defaultTimeline, doneMain, durationLayout,
          effectCurrentTime, effectDone, effectEndTime, effectRv, effectTimeline, effectUndo,
          effectVideoDuration, endTime, filterBg, filterOptionDone, filterOptions,
          filterRecyclerview, fontStyleRv, glitchCons, horizontalScrollView, imageView2,
          imageViewMusic, longPress, musicBg, musicCurrentTimeTv, musicDelete, musicDoneLayout,
          musicDurationTv, musicOptionDone, musicOptions, musicTimeline, musicVolume,
          musicVolumeDoneLayout, musicVolumeOptionDone, musicVolumeOptions, musicVolumeSeek,
          musicVolumeTextview, newMainStickerView, playPauseMain, progressPercent, progressSeekbar,
          progressTxt, progressView, ratioBg, ratioOptionDone, ratioOptions, ratioRecyclerview,
          ratioToolbar, relativeLayout, relativeLayout2, relativeLayout3, stcikerListRv,
          stickeLists, stickerBg, stickerCurrentimeTv, stickerDoneLayout, stickerDurationLayout,
          stickerDurationTv, stickerListDone, stickerOptionDone, stickerOptions, stickerTimeline,
          textBg, textColorOption, textFontOptionDone, textFontOptions, textFontToolbar, trimBg,
          trimDoneLayout, trimEndDuration, trimOptionDone, trimOptions, trimTimeline, trimmedDuration,
          trimmedStartDuration, vfxBg, videoCurrentTime, videoPreview, videoVolumeBg,
          videoVolumeDoneLayout, videoVolumeOptionDone, videoVolumeOptions, videoVolumeSeek, view,
          volumeTextview, wholeLayout);
    }
    // Reached only through a break. getResourceName turns the int ID back into its full name in
    // package:id/entry form, for example one ending in id/btn_trim. It throws
    // Resources.NotFoundException if the root's resources do not hold that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup throws instead of returning null, so the @NonNull return type of bind holds,
    // and the message names the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
