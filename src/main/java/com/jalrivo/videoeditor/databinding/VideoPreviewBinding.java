/*
 * Binds the video_preview layout, a RelativeLayout root with many descendant views, to one public
 * final field per view. inflate builds the tree and calls bind. bind resolves the ids one at a
 * time in the declared order, each through its own search of the tree, and calls the constructor
 * only when every lookup succeeds. The first missing id ends the search and is reported in a
 * NullPointerException, so later missing ids stay unreported until that one is restored.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class VideoPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimgPreview;

  /**
   * Typed RelativeLayout, so the view with id btn_back must be one; the field name is the
   * camel-case form of that id.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final LinearLayout cvframeview;

  @NonNull
  public final LinearLayout cvthemview;

  @NonNull
  public final LinearLayout done;

  @NonNull
  public final ImageView donePreview;

  @NonNull
  public final LinearLayout durPopLay;

  @NonNull
  public final LinearLayout effectsLay;

  @NonNull
  public final ImageView ibAddDuration;

  @NonNull
  public final ImageView ibAddMusic;

  @NonNull
  public final ImageView idanimation;

  @NonNull
  public final ImageView idviewFrame;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPlayPause1;

  @NonNull
  public final LinearLayout laySeconds;

  @NonNull
  public final RelativeLayout llEdit;

  @NonNull
  public final ImageView previewImageView1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel5;

  /**
   * bind sets no adapter on rvFrame or rvThemes; the caller has to supply one.
   */
  @NonNull
  public final RecyclerView rvFrame;

  @NonNull
  public final RecyclerView rvThemes;

  @NonNull
  public final SeekBar sbPlayTime;

  @NonNull
  public final FrameLayout scaleCard;

  @NonNull
  public final LinearLayout seekBarLay;

  @NonNull
  public final RelativeLayout toolbarPreview;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtsec1;

  @NonNull
  public final TextView txtsec15;

  @NonNull
  public final TextView txtsec2;

  @NonNull
  public final TextView txtsec25;

  @NonNull
  public final TextView txtsec3;

  @NonNull
  public final TextView txtsec35;

  @NonNull
  public final TextView txtsec4;

  @NonNull
  public final TextView txtsec45;

  @NonNull
  public final TextView txtsec5;

  /**
   * Declared as plain View, so this id accepts a view of any class, unlike every other field here.
   */
  @NonNull
  public final View videoClicker;

  /**
   * Private and reached only from bind once all lookups have returned views. The arguments at that
   * call must follow this parameter order exactly; many parameters share a type, such as the run
   * of TextViews, so a swap would still compile and bind the wrong view to a field.
   */
  private VideoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backimgPreview, @NonNull RelativeLayout btnBack,
      @NonNull LinearLayout cvframeview, @NonNull LinearLayout cvthemview,
      @NonNull LinearLayout done, @NonNull ImageView donePreview, @NonNull LinearLayout durPopLay,
      @NonNull LinearLayout effectsLay, @NonNull ImageView ibAddDuration,
      @NonNull ImageView ibAddMusic, @NonNull ImageView idanimation, @NonNull ImageView idviewFrame,
      @NonNull ImageView ivFrame, @NonNull ImageView ivPlayPause, @NonNull ImageView ivPlayPause1,
      @NonNull LinearLayout laySeconds, @NonNull RelativeLayout llEdit,
      @NonNull ImageView previewImageView1, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel5,
      @NonNull RecyclerView rvFrame, @NonNull RecyclerView rvThemes, @NonNull SeekBar sbPlayTime,
      @NonNull FrameLayout scaleCard, @NonNull LinearLayout seekBarLay,
      @NonNull RelativeLayout toolbarPreview, @NonNull TextView toolbarTitle,
      @NonNull TextView tvEndTime, @NonNull TextView tvTime, @NonNull TextView txtsec1,
      @NonNull TextView txtsec15, @NonNull TextView txtsec2, @NonNull TextView txtsec25,
      @NonNull TextView txtsec3, @NonNull TextView txtsec35, @NonNull TextView txtsec4,
      @NonNull TextView txtsec45, @NonNull TextView txtsec5, @NonNull View videoClicker) {
    this.rootView = rootView;
    this.backimgPreview = backimgPreview;
    this.btnBack = btnBack;
    this.cvframeview = cvframeview;
    this.cvthemview = cvthemview;
    this.done = done;
    this.donePreview = donePreview;
    this.durPopLay = durPopLay;
    this.effectsLay = effectsLay;
    this.ibAddDuration = ibAddDuration;
    this.ibAddMusic = ibAddMusic;
    this.idanimation = idanimation;
    this.idviewFrame = idviewFrame;
    this.ivFrame = ivFrame;
    this.ivPlayPause = ivPlayPause;
    this.ivPlayPause1 = ivPlayPause1;
    this.laySeconds = laySeconds;
    this.llEdit = llEdit;
    this.previewImageView1 = previewImageView1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.rvFrame = rvFrame;
    this.rvThemes = rvThemes;
    this.sbPlayTime = sbPlayTime;
    this.scaleCard = scaleCard;
    this.seekBarLay = seekBarLay;
    this.toolbarPreview = toolbarPreview;
    this.toolbarTitle = toolbarTitle;
    this.tvEndTime = tvEndTime;
    this.tvTime = tvTime;
    this.txtsec1 = txtsec1;
    this.txtsec15 = txtsec15;
    this.txtsec2 = txtsec2;
    this.txtsec25 = txtsec25;
    this.txtsec3 = txtsec3;
    this.txtsec35 = txtsec35;
    this.txtsec4 = txtsec4;
    this.txtsec45 = txtsec45;
    this.txtsec5 = txtsec5;
    this.videoClicker = videoClicker;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are ignored until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflate would otherwise
    // return the parent instead of the layout root and bind would search the wrong view.
    View root = inflater.inflate(R.layout.video_preview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each search so the error path after the block can read it; swapping
      // the two lines would report the previous view's id.
      id = R.id.backimgPreview;
      // Searches only below the root; a root that is not a ViewGroup makes every lookup, starting
      // with this one, return null.
      ImageView backimgPreview = ViewBindings.findChildViewById(rootView, id);
      if (backimgPreview == null) {
        break missingId;
      }

      id = R.id.btn_back;
      // The declared type inserts a cast here, so a btn_back view of another class throws
      // ClassCastException instead of being reported as missing.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cvframeview;
      LinearLayout cvframeview = ViewBindings.findChildViewById(rootView, id);
      if (cvframeview == null) {
        break missingId;
      }

      id = R.id.cvthemview;
      LinearLayout cvthemview = ViewBindings.findChildViewById(rootView, id);
      if (cvthemview == null) {
        break missingId;
      }

      id = R.id.done;
      LinearLayout done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.donePreview;
      ImageView donePreview = ViewBindings.findChildViewById(rootView, id);
      if (donePreview == null) {
        break missingId;
      }

      id = R.id.durPopLay;
      LinearLayout durPopLay = ViewBindings.findChildViewById(rootView, id);
      if (durPopLay == null) {
        break missingId;
      }

      // The id is spelled effects_lay while the field is effectsLay; search the layout by id, not
      // by field name.
      id = R.id.effects_lay;
      LinearLayout effectsLay = ViewBindings.findChildViewById(rootView, id);
      if (effectsLay == null) {
        break missingId;
      }

      id = R.id.ibAddDuration;
      ImageView ibAddDuration = ViewBindings.findChildViewById(rootView, id);
      if (ibAddDuration == null) {
        break missingId;
      }

      id = R.id.ibAddMusic;
      ImageView ibAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (ibAddMusic == null) {
        break missingId;
      }

      id = R.id.idanimation;
      ImageView idanimation = ViewBindings.findChildViewById(rootView, id);
      if (idanimation == null) {
        break missingId;
      }

      id = R.id.idviewFrame;
      ImageView idviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (idviewFrame == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      // ivPlayPause and ivPlayPause1 are separate ids and resolve to separate views, and each must
      // exist.
      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivPlayPause1;
      ImageView ivPlayPause1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause1 == null) {
        break missingId;
      }

      id = R.id.laySeconds;
      LinearLayout laySeconds = ViewBindings.findChildViewById(rootView, id);
      if (laySeconds == null) {
        break missingId;
      }

      id = R.id.llEdit;
      RelativeLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.previewImageView1;
      ImageView previewImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView1 == null) {
        break missingId;
      }

      // rel2 through rel5 are looked up one by one; a missing rel3 stops the search before rel4
      // and rel5 are checked.
      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel5;
      RelativeLayout rel5 = ViewBindings.findChildViewById(rootView, id);
      if (rel5 == null) {
        break missingId;
      }

      id = R.id.rvFrame;
      RecyclerView rvFrame = ViewBindings.findChildViewById(rootView, id);
      if (rvFrame == null) {
        break missingId;
      }

      id = R.id.rvThemes;
      RecyclerView rvThemes = ViewBindings.findChildViewById(rootView, id);
      if (rvThemes == null) {
        break missingId;
      }

      // sbPlayTime must be a SeekBar; bind leaves its range and progress as the layout defines
      // them.
      id = R.id.sbPlayTime;
      SeekBar sbPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (sbPlayTime == null) {
        break missingId;
      }

      id = R.id.scaleCard;
      FrameLayout scaleCard = ViewBindings.findChildViewById(rootView, id);
      if (scaleCard == null) {
        break missingId;
      }

      // seek_bar_lay, toolbar_preview and toolbar_title map to camel-case fields, as btn_back
      // does.
      id = R.id.seek_bar_lay;
      LinearLayout seekBarLay = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLay == null) {
        break missingId;
      }

      id = R.id.toolbar_preview;
      RelativeLayout toolbarPreview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPreview == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The txtsec ids are checked in the order listed, so a layout lacking both txtsec2 and
      // txtsec4 fails naming only txtsec2.
      id = R.id.txtsec1;
      TextView txtsec1 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec1 == null) {
        break missingId;
      }

      id = R.id.txtsec15;
      TextView txtsec15 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec15 == null) {
        break missingId;
      }

      id = R.id.txtsec2;
      TextView txtsec2 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec2 == null) {
        break missingId;
      }

      id = R.id.txtsec25;
      TextView txtsec25 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec25 == null) {
        break missingId;
      }

      id = R.id.txtsec3;
      TextView txtsec3 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec3 == null) {
        break missingId;
      }

      id = R.id.txtsec35;
      TextView txtsec35 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec35 == null) {
        break missingId;
      }

      id = R.id.txtsec4;
      TextView txtsec4 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec4 == null) {
        break missingId;
      }

      id = R.id.txtsec45;
      TextView txtsec45 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec45 == null) {
        break missingId;
      }

      id = R.id.txtsec5;
      TextView txtsec5 = ViewBindings.findChildViewById(rootView, id);
      if (txtsec5 == null) {
        break missingId;
      }

      // The last lookup; getting past it means every earlier lookup returned a non-null view of
      // its declared type.
      id = R.id.video_clicker;
      View videoClicker = ViewBindings.findChildViewById(rootView, id);
      if (videoClicker == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed, so a ViewGroup root of
      // another class surfaces as ClassCastException, not as a missing id.
      return new VideoPreviewBinding((RelativeLayout) rootView, backimgPreview, btnBack, cvframeview,
          cvthemview, done, donePreview, durPopLay, effectsLay, ibAddDuration, ibAddMusic,
          idanimation, idviewFrame, ivFrame, ivPlayPause, ivPlayPause1, laySeconds, llEdit,
          previewImageView1, rel2, rel3, rel4, rel5, rvFrame, rvThemes, sbPlayTime, scaleCard,
          seekBarLay, toolbarPreview, toolbarTitle, tvEndTime, tvTime, txtsec1, txtsec15, txtsec2,
          txtsec25, txtsec3, txtsec35, txtsec4, txtsec45, txtsec5, videoClicker);
    }
    // getResourceName gives the name in the form package:id/entry, so the message points directly
    // at the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
