/*
 * Holds final, typed references to the LinearLayout root of R.layout.extractor_activity_main and
 * to seventeen public view fields, one of which, main, is that root itself. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required id under
 * that root and only then calls the private constructor. bind can also be called directly on a
 * root that was inflated elsewhere. Each field is set once in the constructor, and bind throws
 * instead of returning an object with a null field.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ahmedbadereldin.videotrimmer.customVideoViews.TileView;
import com.jalrivo.videoeditor.R;

public final class ExtractorActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the public field main refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final Button btnPlayVideo;

  @NonNull
  public final TextView done;

  @NonNull
  public final FrameLayout flEditor;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final LinearLayout llVideoformat;

  /**
   * Not found by id: bind fills it by casting the root view, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout recyclLy;

  @NonNull
  public final CardView recyclviewLy;

  @NonNull
  public final ImageView saveSnaps;

  @NonNull
  public final SeekBar sbVideo;

  @NonNull
  public final RecyclerView snapRecyclview;

  @NonNull
  public final TileView timeLineView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEndVideo;

  @NonNull
  public final TextView tvStartVideo;

  @NonNull
  public final VideoView videoView1;

  private ExtractorActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull Button btnPlayVideo, @NonNull TextView done,
      @NonNull FrameLayout flEditor, @NonNull ImageView ivScreen,
      @NonNull LinearLayout llVideoformat, @NonNull LinearLayout main,
      @NonNull LinearLayout recyclLy, @NonNull CardView recyclviewLy, @NonNull ImageView saveSnaps,
      @NonNull SeekBar sbVideo, @NonNull RecyclerView snapRecyclview,
      @NonNull TileView timeLineView, @NonNull Toolbar toolbar, @NonNull TextView tvEndVideo,
      @NonNull TextView tvStartVideo, @NonNull VideoView videoView1) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPlayVideo = btnPlayVideo;
    this.done = done;
    this.flEditor = flEditor;
    this.ivScreen = ivScreen;
    this.llVideoformat = llVideoformat;
    this.main = main;
    this.recyclLy = recyclLy;
    this.recyclviewLy = recyclviewLy;
    this.saveSnaps = saveSnaps;
    this.sbVideo = sbVideo;
    this.snapRecyclview = snapRecyclview;
    this.timeLineView = timeLineView;
    this.toolbar = toolbar;
    this.tvEndVideo = tvEndVideo;
    this.tvStartVideo = tvStartVideo;
    this.videoView1 = videoView1;
  }

  /**
   * Satisfies ViewBinding by returning the root LinearLayout stored at construction, the same
   * instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root's layout params from the XML are
   * not applied and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ExtractorActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root; a null parent with false is accepted.
   */
  @NonNull
  public static ExtractorActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, because inflate with attachToRoot true
    // returns the parent instead of the new root, and bind needs the layout's own root. parent is
    // still passed so that its layout params are generated for the root.
    View root = inflater.inflate(R.layout.extractor_activity_main, parent, false);
    // Attaching after inflation appends the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child in a fixed order and throws NullPointerException naming the first id
   * that yields no view. The root must be a LinearLayout, or the casts fail with
   * ClassCastException. Each lookup's type comes from the variable it is assigned to, so a view of
   * another class also fails with ClassCastException.
   */
  @NonNull
  public static ExtractorActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any lookup that returns null breaks out to the error path below, which skips
    // construction while id still holds the id that failed.
    missingId: {
      // id is assigned before every lookup so that, on failure, it names the view just searched
      // for. For example, if btnPlayVideo is absent, id still equals R.id.btnPlayVideo when the
      // block exits.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPlayVideo;
      Button btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.flEditor;
      FrameLayout flEditor = ViewBindings.findChildViewById(rootView, id);
      if (flEditor == null) {
        break missingId;
      }

      id = R.id.ivScreen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.ll_videoformat;
      LinearLayout llVideoformat = ViewBindings.findChildViewById(rootView, id);
      if (llVideoformat == null) {
        break missingId;
      }

      // Needs no null check because this is the root itself; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycl_ly;
      LinearLayout recyclLy = ViewBindings.findChildViewById(rootView, id);
      if (recyclLy == null) {
        break missingId;
      }

      id = R.id.recyclview_ly;
      CardView recyclviewLy = ViewBindings.findChildViewById(rootView, id);
      if (recyclviewLy == null) {
        break missingId;
      }

      id = R.id.save_snaps;
      ImageView saveSnaps = ViewBindings.findChildViewById(rootView, id);
      if (saveSnaps == null) {
        break missingId;
      }

      id = R.id.sbVideo;
      SeekBar sbVideo = ViewBindings.findChildViewById(rootView, id);
      if (sbVideo == null) {
        break missingId;
      }

      id = R.id.snap_recyclview;
      RecyclerView snapRecyclview = ViewBindings.findChildViewById(rootView, id);
      if (snapRecyclview == null) {
        break missingId;
      }

      id = R.id.timeLineView;
      TileView timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEndVideo;
      TextView tvEndVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvEndVideo == null) {
        break missingId;
      }

      id = R.id.tvStartVideo;
      TextView tvStartVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvStartVideo == null) {
        break missingId;
      }

      id = R.id.videoView1;
      VideoView videoView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ExtractorActivityMainBinding((LinearLayout) rootView, btnBack, btnPlayVideo, done,
          flEditor, ivScreen, llVideoformat, main, recyclLy, recyclviewLy, saveSnaps, sbVideo,
          snapRecyclview, timeLineView, toolbar, tvEndVideo, tvStartVideo, videoView1);
    }
    // Converts the failing integer id to its full resource name, in the form package:id/name, so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path; the caller receives the exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
