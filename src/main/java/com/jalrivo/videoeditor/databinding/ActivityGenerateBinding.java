/*
 * Gives typed access to the views of the activity_generate layout. inflate creates the view tree
 * and passes it to bind, which callers may also use on an existing root. bind checks each required
 * child by id in turn and treats the root as main. It throws a NullPointerException naming the
 * first id with no matching view. The private constructor only copies the found views into final
 * fields, so the binding is fixed to that tree.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityGenerateBinding implements ViewBinding {
  /**
   * Identical to main, since bind passes the same cast root to both constructor parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final EditText etPrompt;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView ivBackPrew;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LinearLayout lottieLay;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView remainingCredits;

  @NonNull
  public final RelativeLayout toolLay;

  /**
   * Only bind calls this, and only after all eight child lookups have succeeded, so no field can
   * be null.
   */
  private ActivityGenerateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGenerate,
      @NonNull EditText etPrompt, @NonNull ImageView imagePreview, @NonNull ImageView ivBackPrew,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull LinearLayout lottieLay,
      @NonNull RelativeLayout main, @NonNull TextView remainingCredits,
      @NonNull RelativeLayout toolLay) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.etPrompt = etPrompt;
    this.imagePreview = imagePreview;
    this.ivBackPrew = ivBackPrew;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieLay = lottieLay;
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
  public static ActivityGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the parent only supplies LayoutParams. The addView below attaches
    // the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each search, a null result breaks out with id naming that
    // view. If etPrompt were missing, the block would stop at the second check and the exception
    // would name etPrompt.
    missingId: {
      id = R.id.btnGenerate;
      Button btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.etPrompt;
      EditText etPrompt = ViewBindings.findChildViewById(rootView, id);
      if (etPrompt == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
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

      id = R.id.lottie_lay;
      LinearLayout lottieLay = ViewBindings.findChildViewById(rootView, id);
      if (lottieLay == null) {
        break missingId;
      }

      // The root serves as main, so it is cast rather than looked up. A root that is not a
      // RelativeLayout throws ClassCastException here.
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

      // Reached only when all eight child lookups have found their views.
      return new ActivityGenerateBinding((RelativeLayout) rootView, btnGenerate, etPrompt,
          imagePreview, ivBackPrew, lottieAnimationView, lottieLay, main, remainingCredits, toolLay);
    }
    // The failing integer id is turned into its resource name, so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
