/*
 * Holds final references to the LinearLayout root of R.layout.fast_main_fast_motion1 and to
 * twenty-four public view fields. These include ten TextViews, txt1 to txt10, an ExoPlayer
 * PlayerView, a TileView and an AVEVideoSliceSeekBar. The inflate overloads create the tree and
 * pass its root to bind. bind searches for twenty-three ids in turn, treats the root itself as
 * main, and only then calls the private constructor. A missing id ends bind with a
 * NullPointerException, so a returned binding never has a null field.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ahmedbadereldin.videotrimmer.customVideoViews.TileView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.trim.view.AVEVideoSliceSeekBar;

public final class FastMainFastMotion1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button buttonply;

  @NonNull
  public final AppCompatSeekBar discreteSeekbar;

  @NonNull
  public final LinearLayout done;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final TextView leftPointer;

  @NonNull
  public final LinearLayout llVideoformat;

  /**
   * Same object as rootView: bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView rightPointer;

  @NonNull
  public final RelativeLayout rlVideoplayer;

  @NonNull
  public final AVEVideoSliceSeekBar seekBar;

  @NonNull
  public final TileView timeLineView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  @NonNull
  public final PlayerView videoView;

  /**
   * Parameters follow the field order, in which txt10 comes between txt1 and txt2. Twelve
   * parameters are TextViews, so swapping two arguments in the call from bind would still compile
   * but bind the wrong views.
   */
  private FastMainFastMotion1Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button buttonply, @NonNull AppCompatSeekBar discreteSeekbar,
      @NonNull LinearLayout done, @NonNull ImageView ivScreen, @NonNull TextView leftPointer,
      @NonNull LinearLayout llVideoformat, @NonNull LinearLayout main,
      @NonNull TextView rightPointer, @NonNull RelativeLayout rlVideoplayer,
      @NonNull AVEVideoSliceSeekBar seekBar, @NonNull TileView timeLineView,
      @NonNull Toolbar toolbar, @NonNull TextView txt1, @NonNull TextView txt10,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7,
      @NonNull TextView txt8, @NonNull TextView txt9, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonply = buttonply;
    this.discreteSeekbar = discreteSeekbar;
    this.done = done;
    this.ivScreen = ivScreen;
    this.leftPointer = leftPointer;
    this.llVideoformat = llVideoformat;
    this.main = main;
    this.rightPointer = rightPointer;
    this.rlVideoplayer = rlVideoplayer;
    this.seekBar = seekBar;
    this.timeLineView = timeLineView;
    this.toolbar = toolbar;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.videoView = videoView;
  }

  /**
   * Returns the root LinearLayout given to the constructor, the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are dropped until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FastMainFastMotion1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below
   * dereferences it.
   */
  @NonNull
  public static FastMainFastMotion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns this layout's root rather than parent; parent
    // still supplies the layout params, and attaching happens separately.
    View root = inflater.inflate(R.layout.fast_main_fast_motion1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and throws NullPointerException naming the first
   * id not found. It also throws ClassCastException when the root is not a LinearLayout or a found
   * view does not match its field's class.
   */
  @NonNull
  public static FastMainFastMotion1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from any lookup breaks out of this block with id still holding the id just
    // tried.
    missingId: {
      // Resource ids use underscores while fields are camel case: R.id.btn_back fills btnBack.
      // Search the layout XML by the id, not the field name.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttonply;
      Button buttonply = ViewBindings.findChildViewById(rootView, id);
      if (buttonply == null) {
        break missingId;
      }

      id = R.id.discrete_seekbar;
      AppCompatSeekBar discreteSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (discreteSeekbar == null) {
        break missingId;
      }

      id = R.id.done;
      LinearLayout done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.ivScreen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.left_pointer;
      TextView leftPointer = ViewBindings.findChildViewById(rootView, id);
      if (leftPointer == null) {
        break missingId;
      }

      id = R.id.ll_videoformat;
      LinearLayout llVideoformat = ViewBindings.findChildViewById(rootView, id);
      if (llVideoformat == null) {
        break missingId;
      }

      // main needs no check, since the root itself is cast; a non-LinearLayout root fails here
      // with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.right_pointer;
      TextView rightPointer = ViewBindings.findChildViewById(rootView, id);
      if (rightPointer == null) {
        break missingId;
      }

      id = R.id.rl_videoplayer;
      RelativeLayout rlVideoplayer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoplayer == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AVEVideoSliceSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      // The txt lookups run in the order 1, 10, 2, 3 and so on up to 9. So if both txt_2 and
      // txt_10 are absent, the exception names txt_10, because it is checked first.
      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt_6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt_7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt_8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt_9;
      TextView txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The assignment fixes the expected class as the ExoPlayer PlayerView; a plain VideoView
      // under this id would throw ClassCastException.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null; argument order must match
      // the constructor exactly.
      return new FastMainFastMotion1Binding((LinearLayout) rootView, btnBack, buttonply,
          discreteSeekbar, done, ivScreen, leftPointer, llVideoformat, main, rightPointer,
          rlVideoplayer, seekBar, timeLineView, toolbar, txt1, txt10, txt2, txt3, txt4, txt5, txt6,
          txt7, txt8, txt9, videoView);
    }
    // Maps the last attempted id to its resource name for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
