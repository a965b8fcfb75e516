/*
 * Gives typed access to the views of the activity_ai_hug layout, so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by id, takes the root itself as main, and hands everything to the private
 * constructor. Callers may also call bind directly on a tree that is already inflated. All fields
 * are final and set once, so a binding matches only the tree it was built from. If a required
 * child is absent, bind throws a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrivo.videoeditor.R;

public final class ActivityAiHugBinding implements ViewBinding {
  /**
   * getRoot returns this object, and so does main, because bind passes the same cast root for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView imagePreview1;

  @NonNull
  public final ImageView ivBackPrew;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieAnimationView1;

  @NonNull
  public final LinearLayout lottieLay;

  @NonNull
  public final LinearLayout lottieLay1;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView remainingCredits;

  @NonNull
  public final RelativeLayout toolLay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAiHugBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGenerate,
      @NonNull ImageView imagePreview, @NonNull ImageView imagePreview1,
      @NonNull ImageView ivBackPrew, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LottieAnimationView lottieAnimationView1, @NonNull LinearLayout lottieLay,
      @NonNull LinearLayout lottieLay1, @NonNull RelativeLayout main,
      @NonNull TextView remainingCredits, @NonNull RelativeLayout toolLay) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.imagePreview = imagePreview;
    this.imagePreview1 = imagePreview1;
    this.ivBackPrew = ivBackPrew;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieAnimationView1 = lottieAnimationView1;
    this.lottieLay = lottieLay;
    this.lottieLay1 = lottieLay1;
    this.main = main;
    this.remainingCredits = remainingCredits;
    this.toolLay = toolLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiHugBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container, and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiHugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent build the root's
    // LayoutParams from its XML attributes. The addView below then attaches the root only when the
    // caller asks.
    View root = inflater.inflate(R.layout.activity_ai_hug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath root, so it works the same whether root has just been added to
    // parent or not.
    return bind(root);
  }

  @NonNull
  public static ActivityAiHugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id still holding
    // that view's id. For example, if btnGenerate and imagePreview are found but imagePreview1 is
    // not, the block exits at the third check and the exception names imagePreview1.
    missingId: {
      id = R.id.btnGenerate;
      Button btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.imagePreview1;
      ImageView imagePreview1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview1 == null) {
        break missingId;
      }

      id = R.id.iv_back_prew;
      ImageView ivBackPrew = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPrew == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView1;
      LottieAnimationView lottieAnimationView1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView1 == null) {
        break missingId;
      }

      id = R.id.lottie_lay;
      LinearLayout lottieLay = ViewBindings.findChildViewById(rootView, id);
      if (lottieLay == null) {
        break missingId;
      }

      id = R.id.lottie_lay1;
      LinearLayout lottieLay1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieLay1 == null) {
        break missingId;
      }

      // main is the root itself, so it comes from a cast rather than a child search. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.remaining_credits;
      TextView remainingCredits = ViewBindings.findChildViewById(rootView, id);
      if (remainingCredits == null) {
        break missingId;
      }

      id = R.id.tool_lay;
      RelativeLayout toolLay = ViewBindings.findChildViewById(rootView, id);
      if (toolLay == null) {
        break missingId;
      }

      // Reached only when all ten child lookups have returned views.
      return new ActivityAiHugBinding((RelativeLayout) rootView, btnGenerate, imagePreview,
          imagePreview1, ivBackPrew, lottieAnimationView, lottieAnimationView1, lottieLay,
          lottieLay1, main, remainingCredits, toolLay);
    }
    // getResourceName turns the integer id into its fully qualified resource name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
