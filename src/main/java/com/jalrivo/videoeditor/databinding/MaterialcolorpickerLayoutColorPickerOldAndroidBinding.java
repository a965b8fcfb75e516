/*
 * Binds the same nine child IDs as MaterialcolorpickerLayoutColorPickerBinding, but inflates them
 * from the materialcolorpicker__layout_color_picker_old_android layout, whose root must also be a
 * LinearLayout. inflate creates the view tree, optionally attaches it, and passes the root to
 * bind. bind resolves each ID in a fixed order and builds the instance only when every view
 * exists. Otherwise it throws, naming the first absent ID. The instance is immutable: every view
 * reference is final and assigned once in the private constructor.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class MaterialcolorpickerLayoutColorPickerOldAndroidBinding implements ViewBinding {
  /**
   * The root handed to bind. getRoot returns it, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar blueSeekBar;

  @NonNull
  public final TextView blueToolTip;

  @NonNull
  public final EditText codHex;

  @NonNull
  public final View colorView;

  @NonNull
  public final SeekBar greenSeekBar;

  @NonNull
  public final TextView greenToolTip;

  @NonNull
  public final Button okColorButton;

  @NonNull
  public final SeekBar redSeekBar;

  @NonNull
  public final TextView redToolTip;

  private MaterialcolorpickerLayoutColorPickerOldAndroidBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar blueSeekBar, @NonNull TextView blueToolTip, @NonNull EditText codHex,
      @NonNull View colorView, @NonNull SeekBar greenSeekBar, @NonNull TextView greenToolTip,
      @NonNull Button okColorButton, @NonNull SeekBar redSeekBar, @NonNull TextView redToolTip) {
    this.rootView = rootView;
    this.blueSeekBar = blueSeekBar;
    this.blueToolTip = blueToolTip;
    this.codHex = codHex;
    this.colorView = colorView;
    this.greenSeekBar = greenSeekBar;
    this.greenToolTip = greenToolTip;
    this.okColorButton = okColorButton;
    this.redSeekBar = redSeekBar;
    this.redToolTip = redToolTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a container and without attaching.
   */
  @NonNull
  public static MaterialcolorpickerLayoutColorPickerOldAndroidBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialcolorpickerLayoutColorPickerOldAndroidBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout params
    // here, and attaching happens on the next lines. A null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.materialcolorpicker__layout_color_picker_old_android, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialcolorpickerLayoutColorPickerOldAndroidBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a lookup returns null and control breaks out, id
    // still holds that view's ID for the message built after the block.
    missingId: {
      id = R.id.blueSeekBar;
      // A view found under this ID but of a class other than SeekBar fails with ClassCastException
      // at this assignment, not with the missing-view exception.
      SeekBar blueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (blueSeekBar == null) {
        break missingId;
      }

      id = R.id.blueToolTip;
      TextView blueToolTip = ViewBindings.findChildViewById(rootView, id);
      if (blueToolTip == null) {
        break missingId;
      }

      id = R.id.codHex;
      EditText codHex = ViewBindings.findChildViewById(rootView, id);
      if (codHex == null) {
        break missingId;
      }

      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.greenSeekBar;
      SeekBar greenSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (greenSeekBar == null) {
        break missingId;
      }

      id = R.id.greenToolTip;
      TextView greenToolTip = ViewBindings.findChildViewById(rootView, id);
      if (greenToolTip == null) {
        break missingId;
      }

      id = R.id.okColorButton;
      Button okColorButton = ViewBindings.findChildViewById(rootView, id);
      if (okColorButton == null) {
        break missingId;
      }

      id = R.id.redSeekBar;
      SeekBar redSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (redSeekBar == null) {
        break missingId;
      }

      id = R.id.redToolTip;
      TextView redToolTip = ViewBindings.findChildViewById(rootView, id);
      if (redToolTip == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups returned null. The cast of rootView to
      // LinearLayout happens here, after all children are resolved.
      return new MaterialcolorpickerLayoutColorPickerOldAndroidBinding((LinearLayout) rootView,
          blueSeekBar, blueToolTip, codHex, colorView, greenSeekBar, greenToolTip, okColorButton,
          redSeekBar, redToolTip);
    }
    // getResourceName gives the resource name for id, so the message names the first missing view
    // instead of printing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
