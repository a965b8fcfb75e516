/*
 * Binds a LinearLayout root to eight typed children: three TextViews, an AVEColorSeekBar, a
 * RelativeLayout, two SeekBars and an ImageView. Both inflate methods inflate the watermark_seek
 * layout and hand the root to bind. bind resolves every child by id and either returns a complete
 * binding or throws, so no binding is built with a missing field.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.watermark.add.AVEColorSeekBar;

public final class WatermarkSeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel3d;

  @NonNull
  public final AVEColorSeekBar colorbgSlider;

  @NonNull
  public final TextView done3d;

  @NonNull
  public final RelativeLayout rlbgclr;

  @NonNull
  public final SeekBar seekBarheight;

  @NonNull
  public final SeekBar seekBarwidth;

  @NonNull
  public final ImageView showimg;

  @NonNull
  public final TextView toolbarTitle;

  private WatermarkSeekBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel3d,
      @NonNull AVEColorSeekBar colorbgSlider, @NonNull TextView done3d,
      @NonNull RelativeLayout rlbgclr, @NonNull SeekBar seekBarheight,
      @NonNull SeekBar seekBarwidth, @NonNull ImageView showimg,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.cancel3d = cancel3d;
    this.colorbgSlider = colorbgSlider;
    this.done3d = done3d;
    this.rlbgclr = rlbgclr;
    this.seekBarheight = seekBarheight;
    this.seekBarwidth = seekBarwidth;
    this.showimg = showimg;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; with attachToParent true the parent must
    // be non-null or the addView call below throws.
    View root = inflater.inflate(R.layout.watermark_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkSeekBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order, so when several views are missing the exception reports only
    // the first in this sequence, for example colorbgSlider if both it and done3d are absent.
    missingId: {
      id = R.id.cancel3d;
      TextView cancel3d = ViewBindings.findChildViewById(rootView, id);
      if (cancel3d == null) {
        break missingId;
      }

      id = R.id.colorbgSlider;
      // findChildViewById returns the found view typed to the target, so a view with this id that
      // is not an AVEColorSeekBar fails with ClassCastException rather than yielding null.
      AVEColorSeekBar colorbgSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorbgSlider == null) {
        break missingId;
      }

      id = R.id.done3d;
      TextView done3d = ViewBindings.findChildViewById(rootView, id);
      if (done3d == null) {
        break missingId;
      }

      id = R.id.rlbgclr;
      RelativeLayout rlbgclr = ViewBindings.findChildViewById(rootView, id);
      if (rlbgclr == null) {
        break missingId;
      }

      id = R.id.seekBarheight;
      SeekBar seekBarheight = ViewBindings.findChildViewById(rootView, id);
      if (seekBarheight == null) {
        break missingId;
      }

      id = R.id.seekBarwidth;
      SeekBar seekBarwidth = ViewBindings.findChildViewById(rootView, id);
      if (seekBarwidth == null) {
        break missingId;
      }

      id = R.id.showimg;
      ImageView showimg = ViewBindings.findChildViewById(rootView, id);
      if (showimg == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; all eight children are known non-null at
      // this point.
      return new WatermarkSeekBinding((LinearLayout) rootView, cancel3d, colorbgSlider, done3d,
          rlbgclr, seekBarheight, seekBarwidth, showimg, toolbarTitle);
    }
    // getResourceName gives the full package:type/entry name, such as one ending in
    // id/toolbar_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
