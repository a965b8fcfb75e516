/*
 * Binds the fifteen views of the movie_activity_edit_image layout, whose root is a
 * ConstraintLayout. The root is exposed twice: privately as rootView_ for getRoot, and publicly as
 * rootView. inflate builds the layout and passes its root to bind. bind resolves the child IDs in
 * a fixed order, performs the root cast partway through, and either constructs the instance or
 * throws naming the first missing ID.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class MovieActivityEditImageBinding implements ViewBinding {
  /**
   * Backs getRoot. Its trailing underscore keeps it apart from the public rootView field, which
   * bind fills with the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView back;

  /**
   * A ConstraintLayout Guideline is a view in the hierarchy, so it is found and null-checked like
   * the other entries.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgRedo;

  @NonNull
  public final ImageView imgRotate;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgUndo;

  /**
   * Typed as PhotoEditorView from ja.burhanrashid52.photoeditor. A view under photoEditorView of
   * another class fails with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final PhotoEditorView photoEditorView;

  /**
   * The same object as rootView_. bind never searches for it by ID; it reuses the cast root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvConstraintTools;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCurrentTool;

  private MovieActivityEditImageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView back, @NonNull Guideline guideline, @NonNull ImageView imgCamera,
      @NonNull ImageView imgClose, @NonNull ImageView imgGallery, @NonNull ImageView imgRedo,
      @NonNull ImageView imgRotate, @NonNull ImageView imgSave, @NonNull ImageView imgUndo,
      @NonNull PhotoEditorView photoEditorView, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvConstraintTools, @NonNull RecyclerView rvFilterView,
      @NonNull Toolbar toolbar, @NonNull TextView txtCurrentTool) {
    this.rootView_ = rootView_;
    this.back = back;
    this.guideline = guideline;
    this.imgCamera = imgCamera;
    this.imgClose = imgClose;
    this.imgGallery = imgGallery;
    this.imgRedo = imgRedo;
    this.imgRotate = imgRotate;
    this.imgSave = imgSave;
    this.imgUndo = imgUndo;
    this.photoEditorView = photoEditorView;
    this.rootView = rootView;
    this.rvConstraintTools = rvConstraintTools;
    this.rvFilterView = rvFilterView;
    this.toolbar = toolbar;
    this.txtCurrentTool = txtCurrentTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MovieActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. The view is attached by hand below when
    // attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.movie_activity_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieActivityEditImageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID of the current lookup, so breaking out of this block leaves it on the first
    // view that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.imgRedo;
      ImageView imgRedo = ViewBindings.findChildViewById(rootView, id);
      if (imgRedo == null) {
        break missingId;
      }

      id = R.id.imgRotate;
      ImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgUndo;
      ImageView imgUndo = ViewBindings.findChildViewById(rootView, id);
      if (imgUndo == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      // The root cast happens here, between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException now, even if a later ID such as toolbar would also be missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Lookups resume against rootView, not rootView_. Both name the same object, so the search
      // scope is unchanged.
      id = R.id.rvConstraintTools;
      RecyclerView rvConstraintTools = ViewBindings.findChildViewById(rootView, id);
      if (rvConstraintTools == null) {
        break missingId;
      }

      id = R.id.rvFilterView;
      RecyclerView rvFilterView = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCurrentTool;
      TextView txtCurrentTool = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTool == null) {
        break missingId;
      }

      // rootView_ is passed twice, once for the private root and once for the public rootView
      // field, so both always reference the same ConstraintLayout.
      return new MovieActivityEditImageBinding(rootView_, back, guideline, imgCamera, imgClose,
          imgGallery, imgRedo, imgRotate, imgSave, imgUndo, photoEditorView, rootView_,
          rvConstraintTools, rvFilterView, toolbar, txtCurrentTool);
    }
    // Looks up the resource name of the ID left in id, giving a readable message for the first
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
