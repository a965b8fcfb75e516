/*
 * Gives typed access to the views of the activity_edit_image_lolo layout, including several of the
 * app's own view classes such as CropImageView, StickerView and ImageViewTouch. Both inflate
 * overloads lead to bind. bind resolves each required child by id, in field order, and stops at
 * the first one it cannot find with a NullPointerException naming that id. After every lookup
 * succeeds, the private constructor stores the views in final fields, and getRoot and main return
 * the same root object. A binding therefore describes one inflated tree and must be rebuilt for a
 * new one.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.imagelibrary.view.CropImageView;
import com.jalrivo.videoeditor.imagelibrary.view.CustomPaintView;
import com.jalrivo.videoeditor.imagelibrary.view.CustomViewPager;
import com.jalrivo.videoeditor.imagelibrary.view.RotateImageView;
import com.jalrivo.videoeditor.imagelibrary.view.StickerView;
import com.jalrivo.videoeditor.imagelibrary.view.TextStickerView;
import com.jalrivo.videoeditor.imagelibrary.view.imagezoom.ImageViewTouch;

public final class ActivityEditImageLoloBinding implements ViewBinding {
  /**
   * Shared with main: bind passes one cast root for both, so the two references are always
   * identical.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final ImageView backBtn;

  /**
   * Declared as a FrameLayout for this layout, although the same banner id is bound as a
   * RelativeLayout in the choose-video binding. Each binding follows the view class used in its
   * own layout.
   */
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ViewFlipper bannerFlipper;

  @NonNull
  public final CustomViewPager bottomGallery;

  @NonNull
  public final CropImageView cropPanel;

  @NonNull
  public final CustomPaintView customPaintView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageViewTouch mainImage;

  @NonNull
  public final ImageView redoBtn;

  @NonNull
  public final LinearLayout redoUodoPanel;

  @NonNull
  public final RotateImageView rotatePanel;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final StickerView stickerPanel;

  @NonNull
  public final TextStickerView textStickerPanel;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView uodoBtn;

  @NonNull
  public final FrameLayout workSpace;

  /**
   * Private, so only bind creates instances, and it does so only after all seventeen child lookups
   * have returned views.
   */
  private ActivityEditImageLoloBinding(@NonNull RelativeLayout rootView, @NonNull TextView apply,
      @NonNull ImageView backBtn, @NonNull FrameLayout banner, @NonNull ViewFlipper bannerFlipper,
      @NonNull CustomViewPager bottomGallery, @NonNull CropImageView cropPanel,
      @NonNull CustomPaintView customPaintView, @NonNull RelativeLayout main,
      @NonNull ImageViewTouch mainImage, @NonNull ImageView redoBtn,
      @NonNull LinearLayout redoUodoPanel, @NonNull RotateImageView rotatePanel,
      @NonNull TextView saveBtn, @NonNull StickerView stickerPanel,
      @NonNull TextStickerView textStickerPanel, @NonNull TextView title,
      @NonNull ImageView uodoBtn, @NonNull FrameLayout workSpace) {
    this.rootView = rootView;
    this.apply = apply;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bannerFlipper = bannerFlipper;
    this.bottomGallery = bottomGallery;
    this.cropPanel = cropPanel;
    this.customPaintView = customPaintView;
    this.main = main;
    this.mainImage = mainImage;
    this.redoBtn = redoBtn;
    this.redoUodoPanel = redoUodoPanel;
    this.rotatePanel = rotatePanel;
    this.saveBtn = saveBtn;
    this.stickerPanel = stickerPanel;
    this.textStickerPanel = textStickerPanel;
    this.title = title;
    this.uodoBtn = uodoBtn;
    this.workSpace = workSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditImageLoloBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the returned root has no container layout
    // params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageLoloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the parent turn the root's XML layout
    // attributes into LayoutParams. Attaching is left to the explicit addView, which runs only
    // when requested.
    View root = inflater.inflate(R.layout.activity_edit_image_lolo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageLoloBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before searching, so a failed lookup leaves id naming the view that
    // was not found. For example, if every view up to custom_paint_view is present but main_image
    // is not, the block exits at that check and the exception reports main_image.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_flipper;
      ViewFlipper bannerFlipper = ViewBindings.findChildViewById(rootView, id);
      if (bannerFlipper == null) {
        break missingId;
      }

      id = R.id.bottom_gallery;
      // findChildViewById returns the type the variable expects. If the view under this id is a
      // different class than CustomViewPager, assigning the result throws ClassCastException
      // rather than returning null.
      CustomViewPager bottomGallery = ViewBindings.findChildViewById(rootView, id);
      if (bottomGallery == null) {
        break missingId;
      }

      id = R.id.crop_panel;
      CropImageView cropPanel = ViewBindings.findChildViewById(rootView, id);
      if (cropPanel == null) {
        break missingId;
      }

      id = R.id.custom_paint_view;
      CustomPaintView customPaintView = ViewBindings.findChildViewById(rootView, id);
      if (customPaintView == null) {
        break missingId;
      }

      // main is the root rather than a child, so it is taken by cast. The root must be a
      // RelativeLayout, or this line throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_image;
      // ImageViewTouch is an app-specific view class, so renaming or moving it, or changing the
      // view used under main_image in the layout, has to stay consistent with this declared type.
      ImageViewTouch mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.redo_btn;
      ImageView redoBtn = ViewBindings.findChildViewById(rootView, id);
      if (redoBtn == null) {
        break missingId;
      }

      id = R.id.redo_uodo_panel;
      LinearLayout redoUodoPanel = ViewBindings.findChildViewById(rootView, id);
      if (redoUodoPanel == null) {
        break missingId;
      }

      id = R.id.rotate_panel;
      RotateImageView rotatePanel = ViewBindings.findChildViewById(rootView, id);
      if (rotatePanel == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sticker_panel;
      StickerView stickerPanel = ViewBindings.findChildViewById(rootView, id);
      if (stickerPanel == null) {
        break missingId;
      }

      id = R.id.text_sticker_panel;
      TextStickerView textStickerPanel = ViewBindings.findChildViewById(rootView, id);
      if (textStickerPanel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uodo_btn;
      ImageView uodoBtn = ViewBindings.findChildViewById(rootView, id);
      if (uodoBtn == null) {
        break missingId;
      }

      id = R.id.work_space;
      FrameLayout workSpace = ViewBindings.findChildViewById(rootView, id);
      if (workSpace == null) {
        break missingId;
      }

      // Reached only when every one of the seventeen child lookups has succeeded.
      return new ActivityEditImageLoloBinding((RelativeLayout) rootView, apply, backBtn, banner,
          bannerFlipper, bottomGallery, cropPanel, customPaintView, main, mainImage, redoBtn,
          redoUodoPanel, rotatePanel, saveBtn, stickerPanel, textStickerPanel, title, uodoBtn,
          workSpace);
    }
    // getResourceName converts the failing numeric id into its qualified resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
