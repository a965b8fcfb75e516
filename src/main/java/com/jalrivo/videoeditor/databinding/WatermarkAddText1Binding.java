/*
 * Holds typed references to the views of the watermark_add_text1 layout, so callers can reach each
 * control without looking it up again. Calls go from inflate to bind to the private constructor.
 * inflate builds the view tree and attaches it to a parent if asked. bind then finds every
 * required ID under the root and either returns a filled binding or throws with the first ID it
 * could not find. The root must be a LinearLayout, and it is exposed through both getRoot and the
 * main field. Every field is final and set once, so a binding never changes after bind returns.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

/**
 * Instances can only come from bind, or from inflate, which calls bind. Because of that, every
 * public field is non-null whenever a caller holds a binding. When a field is added, it must be
 * added in three places in matching order: the field list, the constructor parameters and the
 * lookups in bind.
 */
public final class WatermarkAddText1Binding implements ViewBinding {
  /**
   * This is the inflated layout's root and the value getRoot returns. It is the same object that
   * is stored in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnFont;

  @NonNull
  public final LinearLayout btnsetcolor;

  /**
   * check1 through check12 are declared as 1, 10, 11, 12, 2 … 9 because the names are sorted as
   * text, not as numbers. The constructor and bind follow the same order, so a new numbered field
   * must be slotted in the same way. Otherwise constructor arguments and fields can be paired
   * wrongly when they share a type.
   */
  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check10;

  @NonNull
  public final ImageView check11;

  @NonNull
  public final ImageView check12;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final ImageView check4;

  @NonNull
  public final ImageView check5;

  @NonNull
  public final ImageView check6;

  @NonNull
  public final ImageView check7;

  @NonNull
  public final ImageView check8;

  @NonNull
  public final ImageView check9;

  /**
   * color1 to color9 are bound from IDs color_1 to color_9. The field names drop the underscore,
   * so a search for the XML ID will not find these field names.
   */
  @NonNull
  public final LinearLayout color1;

  @NonNull
  public final LinearLayout color2;

  @NonNull
  public final LinearLayout color3;

  @NonNull
  public final LinearLayout color4;

  @NonNull
  public final LinearLayout color5;

  @NonNull
  public final LinearLayout color6;

  @NonNull
  public final LinearLayout color7;

  @NonNull
  public final LinearLayout color8;

  @NonNull
  public final LinearLayout color9;

  /**
   * This HorizontalScrollView is bound from color_horizontal_main. Its shadow counterpart,
   * shadowColorHorizontalMain, is a separate view with its own ID.
   */
  @NonNull
  public final HorizontalScrollView colorHorizontalMain;

  /**
   * This field and customeShadowColorPicker keep the spelling of their IDs, custome_color_picker
   * and custome_shadow_color_picker. Renaming either field without changing the layout ID would
   * break the lookup in bind.
   */
  @NonNull
  public final LinearLayout customeColorPicker;

  @NonNull
  public final LinearLayout customeShadowColorPicker;

  @NonNull
  public final LinearLayout ed;

  @NonNull
  public final EditText edittxt;

  @NonNull
  public final HorizontalScrollView fontHorizontal;

  /**
   * Bound from height_3d_width_layout. The digit stays in the field name as written in the ID.
   */
  @NonNull
  public final LinearLayout height3dWidthLayout;

  @NonNull
  public final LinearLayout last;

  @NonNull
  public final LinearLayout llSeekBar;

  /**
   * Unlike the other fields, main is not found by ID. It is the root view itself, cast in bind, so
   * main == rootView always holds.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout save;

  /**
   * seekBarheight is a SeekBar. It differs only in letter case from seekbarHeight, a LinearLayout
   * with its own ID. Check the capitalisation before you edit either one.
   */
  @NonNull
  public final SeekBar seekBarheight;

  /**
   * This is a SeekBar bound from the seekBarwidth ID. Unlike its height counterpart, it has no
   * same-named container field.
   */
  @NonNull
  public final SeekBar seekBarwidth;

  /**
   * This is the LinearLayout bound from the seekbarHeight ID, not the SeekBar declared just above
   * it.
   */
  @NonNull
  public final LinearLayout seekbarHeight;

  /**
   * shadowColor1 to shadowColor9 are bound from shadow_color_1 to shadow_color_9. Apart from the
   * prefix, they follow the same naming pattern as color1 to color9.
   */
  @NonNull
  public final LinearLayout shadowColor1;

  @NonNull
  public final LinearLayout shadowColor2;

  @NonNull
  public final LinearLayout shadowColor3;

  @NonNull
  public final LinearLayout shadowColor4;

  @NonNull
  public final LinearLayout shadowColor5;

  @NonNull
  public final LinearLayout shadowColor6;

  @NonNull
  public final LinearLayout shadowColor7;

  @NonNull
  public final LinearLayout shadowColor8;

  @NonNull
  public final LinearLayout shadowColor9;

  @NonNull
  public final HorizontalScrollView shadowColorHorizontalMain;

  @NonNull
  public final LinearLayout text3d;

  @NonNull
  public final TextView textbg;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The layout's view with
   * this ID must be an instance of this class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * txt1 to txt12, and txtrl1 to txtrl12 below, use the same text-sorted numbering as check1 to
   * check12. Their declaration order is the order bind looks them up.
   */
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt12;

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

  /**
   * txtColor, txtFont and txtShadow are bound from the underscored IDs txt_color, txt_font and
   * txt_shadow.
   */
  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtFont;

  @NonNull
  public final TextView txtShadow;

  @NonNull
  public final LinearLayout txtrl1;

  @NonNull
  public final LinearLayout txtrl10;

  @NonNull
  public final LinearLayout txtrl11;

  @NonNull
  public final LinearLayout txtrl12;

  @NonNull
  public final LinearLayout txtrl2;

  @NonNull
  public final LinearLayout txtrl3;

  @NonNull
  public final LinearLayout txtrl4;

  @NonNull
  public final LinearLayout txtrl5;

  @NonNull
  public final LinearLayout txtrl6;

  @NonNull
  public final LinearLayout txtrl7;

  @NonNull
  public final LinearLayout txtrl8;

  @NonNull
  public final LinearLayout txtrl9;

  private WatermarkAddText1Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnFont, @NonNull LinearLayout btnsetcolor, @NonNull ImageView check1,
      @NonNull ImageView check10, @NonNull ImageView check11, @NonNull ImageView check12,
      @NonNull ImageView check2, @NonNull ImageView check3, @NonNull ImageView check4,
      @NonNull ImageView check5, @NonNull ImageView check6, @NonNull ImageView check7,
      @NonNull ImageView check8, @NonNull ImageView check9, @NonNull LinearLayout color1,
      @NonNull LinearLayout color2, @NonNull LinearLayout color3, @NonNull LinearLayout color4,
      @NonNull LinearLayout color5, @NonNull LinearLayout color6, @NonNull LinearLayout color7,
      @NonNull LinearLayout color8, @NonNull LinearLayout color9,
      @NonNull HorizontalScrollView colorHorizontalMain,
      @NonNull LinearLayout customeColorPicker, @NonNull LinearLayout customeShadowColorPicker,
      @NonNull LinearLayout ed, @NonNull EditText edittxt,
      @NonNull HorizontalScrollView fontHorizontal, @NonNull LinearLayout height3dWidthLayout,
      @NonNull LinearLayout last, @NonNull LinearLayout llSeekBar, @NonNull LinearLayout main,
      @NonNull LinearLayout save, @NonNull SeekBar seekBarheight, @NonNull SeekBar seekBarwidth,
      @NonNull LinearLayout seekbarHeight, @NonNull LinearLayout shadowColor1,
      @NonNull LinearLayout shadowColor2, @NonNull LinearLayout shadowColor3,
      @NonNull LinearLayout shadowColor4, @NonNull LinearLayout shadowColor5,
      @NonNull LinearLayout shadowColor6, @NonNull LinearLayout shadowColor7,
      @NonNull LinearLayout shadowColor8, @NonNull LinearLayout shadowColor9,
      @NonNull HorizontalScrollView shadowColorHorizontalMain, @NonNull LinearLayout text3d,
      @NonNull TextView textbg, @NonNull Toolbar toolbar, @NonNull TextView txt1,
      @NonNull TextView txt10, @NonNull TextView txt11, @NonNull TextView txt12,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7,
      @NonNull TextView txt8, @NonNull TextView txt9, @NonNull TextView txtColor,
      @NonNull TextView txtFont, @NonNull TextView txtShadow, @NonNull LinearLayout txtrl1,
      @NonNull LinearLayout txtrl10, @NonNull LinearLayout txtrl11,
      @NonNull LinearLayout txtrl12, @NonNull LinearLayout txtrl2,
      @NonNull LinearLayout txtrl3, @NonNull LinearLayout txtrl4, @NonNull LinearLayout txtrl5,
      @NonNull LinearLayout txtrl6, @NonNull LinearLayout txtrl7, @NonNull LinearLayout txtrl8,
      @NonNull LinearLayout txtrl9) {
    // The assignments run in parameter order. Each one copies a reference, so the binding and the
    // live view tree share the same view objects.
    this.rootView = rootView;
    this.back = back;
    this.btnFont = btnFont;
    this.btnsetcolor = btnsetcolor;
    this.check1 = check1;
    this.check10 = check10;
    this.check11 = check11;
    this.check12 = check12;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.check6 = check6;
    this.check7 = check7;
    this.check8 = check8;
    this.check9 = check9;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.color9 = color9;
    this.colorHorizontalMain = colorHorizontalMain;
    this.customeColorPicker = customeColorPicker;
    this.customeShadowColorPicker = customeShadowColorPicker;
    this.ed = ed;
    this.edittxt = edittxt;
    this.fontHorizontal = fontHorizontal;
    this.height3dWidthLayout = height3dWidthLayout;
    this.last = last;
    this.llSeekBar = llSeekBar;
    this.main = main;
    this.save = save;
    this.seekBarheight = seekBarheight;
    this.seekBarwidth = seekBarwidth;
    this.seekbarHeight = seekbarHeight;
    this.shadowColor1 = shadowColor1;
    this.shadowColor2 = shadowColor2;
    this.shadowColor3 = shadowColor3;
    this.shadowColor4 = shadowColor4;
    this.shadowColor5 = shadowColor5;
    this.shadowColor6 = shadowColor6;
    this.shadowColor7 = shadowColor7;
    this.shadowColor8 = shadowColor8;
    this.shadowColor9 = shadowColor9;
    this.shadowColorHorizontalMain = shadowColorHorizontalMain;
    this.text3d = text3d;
    this.textbg = textbg;
    this.toolbar = toolbar;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.txtColor = txtColor;
    this.txtFont = txtFont;
    this.txtShadow = txtShadow;
    this.txtrl1 = txtrl1;
    this.txtrl10 = txtrl10;
    this.txtrl11 = txtrl11;
    this.txtrl12 = txtrl12;
    this.txtrl2 = txtrl2;
    this.txtrl3 = txtrl3;
    this.txtrl4 = txtrl4;
    this.txtrl5 = txtrl5;
    this.txtrl6 = txtrl6;
    this.txtrl7 = txtrl7;
    this.txtrl8 = txtrl8;
    this.txtrl9 = txtrl9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root narrowed to LinearLayout, so callers can use LinearLayout methods on it
    // without a cast.
    return rootView;
  }

  @NonNull
  public static WatermarkAddText1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. The returned root is therefore detached, and the
    // caller must add it to a window or container, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkAddText1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the inflater returns the
    // layout's own root rather than the parent. parent is still passed so the inflater can use it
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.watermark_add_text1, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. The one-argument inflate avoids this by passing false.
    if (attachToParent) {
      // The root is attached before bind runs. If bind then throws for a missing view, the root
      // stays added to parent.
      parent.addView(root);
    }
    // bind does all view lookups here for both inflate overloads, so a layout with a missing ID
    // fails at this point.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast for main and again for the constructor.
   * Any other root type throws ClassCastException. If a required ID is missing, it throws
   * NullPointerException instead.
   */
  @NonNull
  public static WatermarkAddText1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup stores its ID in id before searching, so when a break occurs id holds the ID
    // that failed. The lookups run in a fixed order, so only the first missing ID is reported. For
    // example, if check7 and color_3 are both absent, the error names check7.
    missingId: {
      // If this assignment were dropped or moved after the lookup, a failure would report the ID
      // of the previous lookup instead.
      id = R.id.back;
      // findChildViewById returns a generic view type, so the assignment casts to ImageView. A
      // view with this ID but a different class throws ClassCastException rather than a missing-ID
      // error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnFont;
      LinearLayout btnFont = ViewBindings.findChildViewById(rootView, id);
      if (btnFont == null) {
        break missingId;
      }

      id = R.id.btnsetcolor;
      LinearLayout btnsetcolor = ViewBindings.findChildViewById(rootView, id);
      if (btnsetcolor == null) {
        break missingId;
      }

      id = R.id.check1;
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check10;
      ImageView check10 = ViewBindings.findChildViewById(rootView, id);
      if (check10 == null) {
        break missingId;
      }

      id = R.id.check11;
      ImageView check11 = ViewBindings.findChildViewById(rootView, id);
      if (check11 == null) {
        break missingId;
      }

      id = R.id.check12;
      ImageView check12 = ViewBindings.findChildViewById(rootView, id);
      if (check12 == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      ImageView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      ImageView check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check5;
      ImageView check5 = ViewBindings.findChildViewById(rootView, id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.check6;
      ImageView check6 = ViewBindings.findChildViewById(rootView, id);
      if (check6 == null) {
        break missingId;
      }

      id = R.id.check7;
      ImageView check7 = ViewBindings.findChildViewById(rootView, id);
      if (check7 == null) {
        break missingId;
      }

      id = R.id.check8;
      ImageView check8 = ViewBindings.findChildViewById(rootView, id);
      if (check8 == null) {
        break missingId;
      }

      id = R.id.check9;
      ImageView check9 = ViewBindings.findChildViewById(rootView, id);
      if (check9 == null) {
        break missingId;
      }

      // The lookups use the underscored resource IDs, while the local variables and fields drop
      // the underscore.
      id = R.id.color_1;
      LinearLayout color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color_2;
      LinearLayout color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color_3;
      LinearLayout color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color_4;
      LinearLayout color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color_5;
      LinearLayout color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.color_6;
      LinearLayout color6 = ViewBindings.findChildViewById(rootView, id);
      if (color6 == null) {
        break missingId;
      }

      id = R.id.color_7;
      LinearLayout color7 = ViewBindings.findChildViewById(rootView, id);
      if (color7 == null) {
        break missingId;
      }

      id = R.id.color_8;
      LinearLayout color8 = ViewBindings.findChildViewById(rootView, id);
      if (color8 == null) {
        break missingId;
      }

      id = R.id.color_9;
      LinearLayout color9 = ViewBindings.findChildViewById(rootView, id);
      if (color9 == null) {
        break missingId;
      }

      // The colour strip's scroll container is looked up after the nine colour entries and before
      // the custom-picker layouts, in line with the sorted ordering.
      id = R.id.color_horizontal_main;
      HorizontalScrollView colorHorizontalMain = ViewBindings.findChildViewById(rootView, id);
      if (colorHorizontalMain == null) {
        break missingId;
      }

      id = R.id.custome_color_picker;
      LinearLayout customeColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (customeColorPicker == null) {
        break missingId;
      }

      id = R.id.custome_shadow_color_picker;
      LinearLayout customeShadowColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (customeShadowColorPicker == null) {
        break missingId;
      }

      id = R.id.ed;
      LinearLayout ed = ViewBindings.findChildViewById(rootView, id);
      if (ed == null) {
        break missingId;
      }

      id = R.id.edittxt;
      EditText edittxt = ViewBindings.findChildViewById(rootView, id);
      if (edittxt == null) {
        break missingId;
      }

      // fontHorizontal keeps camel case in both its ID and its field, unlike the underscored
      // colour IDs.
      id = R.id.fontHorizontal;
      HorizontalScrollView fontHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fontHorizontal == null) {
        break missingId;
      }

      id = R.id.height_3d_width_layout;
      LinearLayout height3dWidthLayout = ViewBindings.findChildViewById(rootView, id);
      if (height3dWidthLayout == null) {
        break missingId;
      }

      id = R.id.last;
      LinearLayout last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = R.id.llSeekBar;
      LinearLayout llSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekBar == null) {
        break missingId;
      }

      // main does not change id and has no null check, because rootView is non-null by contract.
      // This step can only fail with ClassCastException. It sits between llSeekBar and save only
      // to keep the alphabetical order.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // This looks up the SeekBar ID seekBarheight. The LinearLayout with ID seekbarHeight is
      // looked up separately two steps later.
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

      // This looks up the seekbarHeight LinearLayout, not the seekBarheight SeekBar found two
      // steps earlier.
      id = R.id.seekbarHeight;
      LinearLayout seekbarHeight = ViewBindings.findChildViewById(rootView, id);
      if (seekbarHeight == null) {
        break missingId;
      }

      id = R.id.shadow_color_1;
      LinearLayout shadowColor1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor1 == null) {
        break missingId;
      }

      id = R.id.shadow_color_2;
      LinearLayout shadowColor2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor2 == null) {
        break missingId;
      }

      id = R.id.shadow_color_3;
      LinearLayout shadowColor3 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor3 == null) {
        break missingId;
      }

      id = R.id.shadow_color_4;
      LinearLayout shadowColor4 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor4 == null) {
        break missingId;
      }

      id = R.id.shadow_color_5;
      LinearLayout shadowColor5 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor5 == null) {
        break missingId;
      }

      id = R.id.shadow_color_6;
      LinearLayout shadowColor6 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor6 == null) {
        break missingId;
      }

      id = R.id.shadow_color_7;
      LinearLayout shadowColor7 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor7 == null) {
        break missingId;
      }

      id = R.id.shadow_color_8;
      LinearLayout shadowColor8 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor8 == null) {
        break missingId;
      }

      id = R.id.shadow_color_9;
      LinearLayout shadowColor9 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor9 == null) {
        break missingId;
      }

      // This is a different view from color_horizontal_main. If both IDs are missing, the colour
      // one is reported, because it is looked up first.
      id = R.id.shadow_color_horizontal_main;
      HorizontalScrollView shadowColorHorizontalMain = ViewBindings.findChildViewById(rootView, id);
      if (shadowColorHorizontalMain == null) {
        break missingId;
      }

      id = R.id.text3d;
      LinearLayout text3d = ViewBindings.findChildViewById(rootView, id);
      if (text3d == null) {
        break missingId;
      }

      id = R.id.textbg;
      TextView textbg = ViewBindings.findChildViewById(rootView, id);
      if (textbg == null) {
        break missingId;
      }

      // The result is cast to the appcompat Toolbar, so the layout must declare that class or a
      // subclass of it for this ID.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The txt lookups run 1, 10, 11, 12, 2 … 9. If txt2 and txt10 are both missing, txt10 is
      // reported, because its name sorts first.
      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt12;
      TextView txt12 = ViewBindings.findChildViewById(rootView, id);
      if (txt12 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt9;
      TextView txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      // The three underscored txt_ IDs follow the numbered txt views and come before every txtrl
      // lookup.
      id = R.id.txt_color;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txt_font;
      TextView txtFont = ViewBindings.findChildViewById(rootView, id);
      if (txtFont == null) {
        break missingId;
      }

      id = R.id.txt_shadow;
      TextView txtShadow = ViewBindings.findChildViewById(rootView, id);
      if (txtShadow == null) {
        break missingId;
      }

      // The txtrl lookups are the last group. A missing txtrl ID is reported only when every
      // earlier view was found.
      id = R.id.txtrl1;
      LinearLayout txtrl1 = ViewBindings.findChildViewById(rootView, id);
      if (txtrl1 == null) {
        break missingId;
      }

      id = R.id.txtrl10;
      LinearLayout txtrl10 = ViewBindings.findChildViewById(rootView, id);
      if (txtrl10 == null) {
        break missingId;
      }

      id = R.id.txtrl11;
      LinearLayout txtrl11 = ViewBindings.findChildViewById(rootView, id);
      if (txtrl11 == null) {
        break missingId;
      }

      id = R.id.txtrl12;
      LinearLayout txtrl12 = ViewBindings.findChildViewById(rootView, id);
      if (txtrl12 == null) {
        break missingId;
      }

      id = R.id.txtrl2;
      LinearLayout txtrl2 = ViewBindings.findChildViewById(rootView, id);
      if (txtrl2 == null) {
        break missingId;
      }

      id = R.id.txtrl3;
      LinearLayout txtrl3 = ViewBindings.findChildViewById(rootView, id);
      if (txtrl3 == null) {
        break missingId;
      }

      id = R.id.txtrl4;
      LinearLayout txtrl4 = ViewBindings.findChildViewById(rootView, id);
      if (txtrl4 == null) {
        break missingId;
      }

      id = R.id.txtrl5;
      LinearLayout txtrl5 = ViewBindings.findChildViewById(rootView, id);
      if (txtrl5 == null) {
        break missingId;
      }

      id = R.id.txtrl6;
      LinearLayout txtrl6 = ViewBindings.findChildViewById(rootView, id);
      if (txtrl6 == null) {
        break missingId;
      }

      id = R.id.txtrl7;
      LinearLayout txtrl7 = ViewBindings.findChildViewById(rootView, id);
      if (txtrl7 == null) {
        break missingId;
      }

      id = R.id.txtrl8;
      LinearLayout txtrl8 = ViewBindings.findChildViewById(rootView, id);
      if (txtrl8 == null) {
        break missingId;
      }

      // txtrl9 is the final lookup. Once it succeeds, the constructor call below is reached with
      // every local variable non-null.
      id = R.id.txtrl9;
      LinearLayout txtrl9 = ViewBindings.findChildViewById(rootView, id);
      if (txtrl9 == null) {
        break missingId;
      }

      // This is reached only when no break has happened, so every argument is a found view.
      // rootView is cast again here for the rootView field, and main holds the same object.
      return new WatermarkAddText1Binding((LinearLayout) rootView, back, btnFont, btnsetcolor,
          check1, check10, check11, check12, check2, check3, check4, check5, check6, check7, check8,
          check9, color1, color2, color3, color4, color5, color6, color7, color8, color9,
          colorHorizontalMain, customeColorPicker, customeShadowColorPicker, ed, edittxt,
          fontHorizontal, height3dWidthLayout, last, llSeekBar, main, save, seekBarheight,
          seekBarwidth, seekbarHeight, shadowColor1, shadowColor2, shadowColor3, shadowColor4,
          shadowColor5, shadowColor6, shadowColor7, shadowColor8, shadowColor9,
          shadowColorHorizontalMain, text3d, textbg, toolbar, txt1, txt10, txt11, txt12, txt2, txt3,
          txt4, txt5, txt6, txt7, txt8, txt9, txtColor, txtFont, txtShadow, txtrl1, txtrl10,
          txtrl11, txtrl12, txtrl2, txtrl3, txtrl4, txtrl5, txtrl6, txtrl7, txtrl8, txtrl9);
    }
    // This is reached only through a break, and id then holds the failing ID. getResourceName
    // turns it into a readable package:id/name string, so the message shows the entry name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resolved name, such as a
    // message ending in id/check7. Nothing is returned and no binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
