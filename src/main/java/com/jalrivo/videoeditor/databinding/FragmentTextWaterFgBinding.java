/*
 * Binds the views of one inflated layout to typed, non-null fields so callers can reach each
 * widget without calling findViewById. Either inflate method inflates the layout resource and
 * passes the root to bind. bind looks up every required child id in a fixed order and builds the
 * object through the private constructor only if all are found; otherwise it throws, naming the
 * first missing id. The result holds references to existing views and never changes them, so the
 * views stay owned by the hierarchy they were inflated into. A binding only reflects the layout it
 * was built from; rebuilding is needed after a new inflation.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalrivo.videoeditor.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each public field is final and bind has checked it is not null, so callers can use it without a
 * null check.
 */
public final class FragmentTextWaterFgBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; bind casts the root to this type, so a layout
     * whose top element is some other view type fails with a ClassCastException before any field
     * is set.
     */
    private final MaterialCardView rootView;
    /**
     * The check fields form a numbered run of twelve ImageViews, check1 to check12, matching the
     * twelve txt TextViews and twelve txtrl LinearLayouts; the three runs share numbers but the
     * code here does not link them, so any pairing is up to the caller.
     */
    public final ImageView check1;
    public final ImageView check10;
    public final ImageView check11;
    public final ImageView check12;
    public final ImageView check2;
    public final ImageView check3;
    public final ImageView check4;
    public final ImageView check5;
    public final ImageView check6;
    public final ImageView check7;
    public final ImageView check8;
    public final ImageView check9;
    /**
     * Nine LinearLayouts, color1 to color9, bound from ids color_1 to color_9; the underscore in
     * the id is dropped in the field name, so R.id.color_4 becomes color4.
     */
    public final LinearLayout color1;
    public final LinearLayout color2;
    public final LinearLayout color3;
    public final LinearLayout color4;
    public final LinearLayout color5;
    public final LinearLayout color6;
    public final LinearLayout color7;
    public final LinearLayout color8;
    public final LinearLayout color9;
    /**
     * A HorizontalScrollView, with a nine-member shadowColor run and its own
     * shadowColorHorizontalMain further down; both scroll views are required, so the layout must
     * contain both even if one is hidden.
     */
    public final HorizontalScrollView colorHorizontalMain;
    public final LinearLayout customeColorPicker;
    public final LinearLayout customeShadowColorPicker;
    /**
     * The only EditText in the binding; reading its text is left to the caller, since nothing here
     * touches view state.
     */
    public final EditText editTxtWater;
    public final HorizontalScrollView fontHorizontal;
    public final LinearLayout height3dWidthLayout;
    public final ImageView imgDoneTxt;
    public final LinearLayout llSeekBar;
    public final RelativeLayout rel;
    /**
     * seekBarheight is a SeekBar while seekbarHeight below is a LinearLayout; the two names differ
     * only by letter case and map to two distinct ids, so choosing the wrong one compiles but
     * refers to a different view type and widget.
     */
    public final SeekBar seekBarheight;
    public final SeekBar seekBarwidth;
    public final LinearLayout seekbarHeight;
    /**
     * Nine LinearLayouts bound from shadow_color_1 to shadow_color_9, parallel in count to the
     * color1 to color9 run above.
     */
    public final LinearLayout shadowColor1;
    public final LinearLayout shadowColor2;
    public final LinearLayout shadowColor3;
    public final LinearLayout shadowColor4;
    public final LinearLayout shadowColor5;
    public final LinearLayout shadowColor6;
    public final LinearLayout shadowColor7;
    public final LinearLayout shadowColor8;
    public final LinearLayout shadowColor9;
    public final HorizontalScrollView shadowColorHorizontalMain;
    /**
     * textbg is a TextView that sits outside the numbered txt run and is looked up separately
     * under its own id.
     */
    public final TextView textbg;
    public final TextView txt1;
    public final TextView txt10;
    public final TextView txt11;
    public final TextView txt12;
    public final TextView txt2;
    public final TextView txt3;
    public final TextView txt4;
    public final TextView txt5;
    public final TextView txt6;
    public final TextView txt7;
    public final TextView txt8;
    public final TextView txt9;
    /**
     * txtrl1 to txtrl12 are LinearLayouts, not TextViews; the txt fields hold the TextViews of the
     * same numbers.
     */
    public final LinearLayout txtrl1;
    public final LinearLayout txtrl10;
    public final LinearLayout txtrl11;
    public final LinearLayout txtrl12;
    public final LinearLayout txtrl2;
    public final LinearLayout txtrl3;
    public final LinearLayout txtrl4;
    public final LinearLayout txtrl5;
    public final LinearLayout txtrl6;
    public final LinearLayout txtrl7;
    public final LinearLayout txtrl8;
    public final LinearLayout txtrl9;

    /**
     * Takes the root plus one argument per view in the same order as the field list, which sorts
     * numbered names as strings, so check10 to check12 come before check2; bind passes arguments
     * in that same order, and since many parameters share a type, a swap would compile and
     * silently bind the wrong view.
     */
    private FragmentTextWaterFgBinding(
            MaterialCardView rootView,
            ImageView check1,
            ImageView check10,
            ImageView check11,
            ImageView check12,
            ImageView check2,
            ImageView check3,
            ImageView check4,
            ImageView check5,
            ImageView check6,
            ImageView check7,
            ImageView check8,
            ImageView check9,
            LinearLayout color1,
            LinearLayout color2,
            LinearLayout color3,
            LinearLayout color4,
            LinearLayout color5,
            LinearLayout color6,
            LinearLayout color7,
            LinearLayout color8,
            LinearLayout color9,
            HorizontalScrollView colorHorizontalMain,
            LinearLayout customeColorPicker,
            LinearLayout customeShadowColorPicker,
            EditText editTxtWater,
            HorizontalScrollView fontHorizontal,
            LinearLayout height3dWidthLayout,
            ImageView imgDoneTxt,
            LinearLayout llSeekBar,
            RelativeLayout rel,
            SeekBar seekBarheight,
            SeekBar seekBarwidth,
            LinearLayout seekbarHeight,
            LinearLayout shadowColor1,
            LinearLayout shadowColor2,
            LinearLayout shadowColor3,
            LinearLayout shadowColor4,
            LinearLayout shadowColor5,
            LinearLayout shadowColor6,
            LinearLayout shadowColor7,
            LinearLayout shadowColor8,
            LinearLayout shadowColor9,
            HorizontalScrollView shadowColorHorizontalMain,
            TextView textbg,
            TextView txt1,
            TextView txt10,
            TextView txt11,
            TextView txt12,
            TextView txt2,
            TextView txt3,
            TextView txt4,
            TextView txt5,
            TextView txt6,
            TextView txt7,
            TextView txt8,
            TextView txt9,
            LinearLayout txtrl1,
            LinearLayout txtrl10,
            LinearLayout txtrl11,
            LinearLayout txtrl12,
            LinearLayout txtrl2,
            LinearLayout txtrl3,
            LinearLayout txtrl4,
            LinearLayout txtrl5,
            LinearLayout txtrl6,
            LinearLayout txtrl7,
            LinearLayout txtrl8,
            LinearLayout txtrl9
    ) {
        // Assignment only; no lookups or checks happen here, as bind has already resolved and
        // null-checked every argument.
        this.rootView = rootView;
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
        this.editTxtWater = editTxtWater;
        this.fontHorizontal = fontHorizontal;
        this.height3dWidthLayout = height3dWidthLayout;
        this.imgDoneTxt = imgDoneTxt;
        this.llSeekBar = llSeekBar;
        this.rel = rel;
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
        this.textbg = textbg;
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
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attach; with no parent, the root's layout
     * parameters from the layout file are not applied against any container, and the caller must
     * add the returned root to a hierarchy.
     */
    public static FragmentTextWaterFgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the method then calls parent.addView;
     * passing true with a null parent throws a NullPointerException at that call.
     */
    public static FragmentTextWaterFgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater even when the caller asks to attach, because with attach
        // set LayoutInflater returns the parent rather than the inflated root, and bind needs the
        // root; passing the parent still lets the inflater build layout parameters suited to it.
        View root = inflater.inflate(R.layout.fragment_text_water_fg, parent, false);
        // Attaching is done here by hand after inflation, so the view is added once and inflate
        // still returns a binding over the layout root, not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id is reported only once the root is already
        // in the parent; a thrown exception leaves it attached.
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, for example one a fragment inflated by
     * other means; it throws rather than returning null when a required child is absent, and
     * reports only the first absent id in the lookup order below.
     */
    public static FragmentTextWaterFgBinding bind(View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id that
        // failed, which the code after the block turns into a resource name.
        int id;

        // Any missing child view leaves this block with its id set
        missingId: {
            // Each lookup first stores its id in id and then searches, so when the null check
            // breaks out, id names exactly the view that was not found.
            id = R.id.check1;
            // The generic return type is inferred from the local variable, so each lookup is typed
            // without a cast; if a view under this id has another class, the failure is a
            // ClassCastException here, not the missing-view path.
            ImageView check1 = ViewBindings.findChildViewById(rootView, id);
            if (check1 == null) {
                // Leaves the labeled block at once, skipping every later lookup and the
                // constructor call; the code after the block is reached only through such a break,
                // since the successful path returns from inside the block.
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

            // The color lookups use snake_case ids while the locals use camelCase; the id
            // constants, not the local names, decide which view is found.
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

            // If, for example, both color_horizontal_main and edit_txt_water were absent, the loop
            // stops here and the exception names only color_horizontal_main, because lookups run
            // strictly in this order.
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

            id = R.id.edit_txt_water;
            EditText editTxtWater = ViewBindings.findChildViewById(rootView, id);
            if (editTxtWater == null) {
                break missingId;
            }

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

            id = R.id.img_done_txt;
            ImageView imgDoneTxt = ViewBindings.findChildViewById(rootView, id);
            if (imgDoneTxt == null) {
                break missingId;
            }

            id = R.id.llSeekBar;
            LinearLayout llSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (llSeekBar == null) {
                break missingId;
            }

            id = R.id.rel;
            RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
            if (rel == null) {
                break missingId;
            }

            // Two lookups below use seekBarheight and seekbarHeight, distinct ids that must both
            // exist; the first must resolve to a SeekBar and the second to a LinearLayout.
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

            // The last lookup of the shadow color group; all nine shadow_color ids and this scroll
            // view must be present for bind to get past here.
            id = R.id.shadow_color_horizontal_main;
            HorizontalScrollView shadowColorHorizontalMain = ViewBindings.findChildViewById(rootView, id);
            if (shadowColorHorizontalMain == null) {
                break missingId;
            }

            // textbg is resolved before the numbered txt ids, so its absence is reported ahead of
            // any missing txt view.
            id = R.id.textbg;
            TextView textbg = ViewBindings.findChildViewById(rootView, id);
            if (textbg == null) {
                break missingId;
            }

            // The txt and txtrl runs are looked up in string order, 1, 10, 11, 12, 2, 3 and so on,
            // so with txt2 and txt10 both missing the exception names txt10.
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

            // The final lookup; reaching the next statement means every required id resolved to a
            // non-null view of the expected class.
            id = R.id.txtrl9;
            LinearLayout txtrl9 = ViewBindings.findChildViewById(rootView, id);
            if (txtrl9 == null) {
                break missingId;
            }

            // The cast is the only check on the root's own type; the arguments follow the
            // constructor's order exactly, so adding or removing a view means editing the field,
            // parameter, assignment and this call together.
            return new FragmentTextWaterFgBinding((MaterialCardView) rootView, check1, check10,
                    check11, check12, check2, check3, check4, check5, check6, check7, check8, check9,
                    color1, color2, color3, color4, color5, color6, color7, color8, color9,
                    colorHorizontalMain, customeColorPicker, customeShadowColorPicker, editTxtWater,
                    fontHorizontal, height3dWidthLayout, imgDoneTxt, llSeekBar, rel, seekBarheight,
                    seekBarwidth, seekbarHeight, shadowColor1, shadowColor2, shadowColor3, shadowColor4,
                    shadowColor5, shadowColor6, shadowColor7, shadowColor8, shadowColor9,
                    shadowColorHorizontalMain, textbg, txt1, txt10, txt11, txt12, txt2, txt3, txt4,
                    txt5, txt6, txt7, txt8, txt9, txtrl1, txtrl10, txtrl11, txtrl12, txtrl2, txtrl3,
                    txtrl4, txtrl5, txtrl6, txtrl7, txtrl8, txtrl9);
        }
        // Reached only through a break, so id holds the failing id; getResourceName turns it into
        // its full resource name for the message and itself throws Resources.NotFoundException if
        // the id is unknown to these resources.
        String missingName = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown, not an IllegalStateException, so callers catching for
        // a missing layout view must catch that type; the message holds a single name even when
        // several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
