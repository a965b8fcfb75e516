/*
 * Bottom-sheet editor that lets the user type watermark text and style it, then renders that text
 * into a transparent bitmap. The styles are the default typeface or one of eleven asset fonts, a
 * fill color, and a drop-shadow color and offset. onCreateView wires every widget: font rows call
 * the select methods, color and shadow swatches write lastcolor and colorthree, and the two seek
 * bars write dx and dy, with each change previewed live on the EditText. On save, onSaveClicked
 * passes those same fields through textBitmap and then addShadow, stores the result in the static
 * bmap, sets saveflag and hands it to the host captured in onAttach before dismissing. Preview and
 * output share state only through lastfont, lastcolor, colorthree, dx and dy, so a new option must
 * write to those fields to reach the rendered bitmap.
 */
package com.jalrivo.videoeditor.watermark;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.watermark.add.AVEColorSeekBar;

public class TextWaterFg extends BottomSheetDialogFragment {

    /**
     * The single source of the watermark text: handlers re-read it with getText() each time
     * instead of trusting textString. It also serves as the live preview for typeface, fill color
     * and shadow.
     */
    private EditText edittxt;
    /**
     * Starts true, and every assignment in this class sets it to true again, so the lastfont
     * update in each select method and the render branch in onSaveClicked both run.
     */
    private boolean tmpflg = true;
    /**
     * Last rendered watermark (text plus shadow), written by onSaveClicked. It is static, so other
     * classes can read it without holding a reference to this fragment, and it outlives the
     * fragment.
     */
    public static Bitmap bmap;
    private boolean flllg = false;
    /**
     * Font key used for rendering. The value "default" keeps the Paint's default typeface; any
     * other value N is loaded as asset font/N.ttf by textBitmap. Each selectFontN stores the same
     * N whose file it loaded into tsfN, so preview and output come from one file.
     */
    private String lastfont = "default";
    /**
     * Set to 1 by onSaveClicked once bmap holds a finished bitmap; no method in this class sets it
     * back.
     */
    public static int saveflag;
    private Toolbar toolbar;

    /**
     * txt1 is the default-font sample and txt2 to txt12 show the eleven asset fonts. Each sits
     * inside the matching txtrl row and has a matching check image.
     */
    private TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10, txt11, txt12;
    private AVEColorSeekBar mcolorbgSlider;
    public static Bitmap overlayBitmap;
    /**
     * Clickable font rows: txtrl1 selects the default typeface and txtrlN+1 selects asset font N.
     */
    private LinearLayout txtrl1, txtrl2, txtrl3, txtrl4, txtrl5, txtrl6, txtrl7, txtrl8, txtrl9, txtrl10, txtrl11, txtrl12;

    /**
     * Typeface currently shown in the EditText, reapplied by both seek-bar listeners and
     * applyTextSettings. It is null until a font row is tapped.
     */
    private Typeface complete;
    private ImageView back, save, showimg, check1, check2, check3, check4, check5, check6, check7, check8, check9, check10, check11, check12;
    /**
     * Asset typefaces from font/1.ttf to font/11.ttf, loaded once in onCreateView. tsfN is shown
     * on sample txt(N+1) and applied by selectFontN.
     */
    private Typeface tsf1, tsf2, tsf3, tsf4, tsf5, tsf6, tsf7, tsf8, tsf9, tsf10, tsf11;

    /**
     * Hidden copy of the text that the seek-bar listeners and applyTextSettings keep in step with
     * the field.
     */
    private TextView textbg;
    private LinearLayout textstyle;
    /**
     * Holds the plain text bitmap from the latest textBitmap call, before the shadow pass.
     */
    private Bitmap txtImages = null;
    /**
     * Text size in pixels passed to Paint.setTextSize when rendering. It fixes the rendered
     * bitmap's height, not the size of the EditText.
     */
    private int lastfontsize = 150;
    /**
     * Fill color of the rendered text. Swatches and the custom picker update it together with the
     * EditText color, so preview and output match.
     */
    private int lastcolor = Color.WHITE;
    /**
     * dx and dy are the shadow's horizontal and vertical pixel offsets, each from 0 to 10.
     * heightseek and widthseek are the values derived from the two seek bars that get copied into
     * them.
     */
    private int dx = 0, dy = 0, widthseek, heightseek;
    /**
     * Shadow color used both by the EditText's shadow layer and by addShadow when rendering. It is
     * overwritten by any shadow swatch or the shadow picker.
     */
    private int colorthree = Color.RED;
    private Bitmap shadow;
    private TextView done3d, cancel3d;
    public String textString;
    /**
     * Nine preset fill swatches, nine preset shadow swatches and one custom-picker button for each
     * kind. Each preset handler writes its own fixed color literal.
     */
    LinearLayout color_1, color_2, color_3, color_4, color_5, color_6, color_7, color_8, color_9, color_10, btnFont, custome_color_picker, shadow_color_1, shadow_color_2, shadow_color_3, shadow_color_4, shadow_color_5, shadow_color_6, shadow_color_7, shadow_color_8, shadow_color_9, shadow_custome_color_picker;
    private TextView txt_color, txt_shadow;
    private SeekBar Opacity_seekBarwidth, Opacity_seekBarheight;
    LinearLayout height_3d_width_layout;
    /**
     * Three alternative bottom panels: font list, fill colors, and shadow colors with offsets.
     * showShadowOptions and showColorOptions switch which of them are visible.
     */
    HorizontalScrollView color_horizontal_main, shadow_color_horizontal_main, fontHorizontal;


    public void clearAllSelected() {
        btnFont.setSelected(false);
        color_10.setSelected(false);
    }

    /**
     * Deselects the nine fill swatches so that only the one a handler selects afterwards shows as
     * chosen. The custom picker also calls it and selects nothing after, leaving all of them
     * deselected.
     */
    public void clearAllcolorSelected() {
        color_1.setSelected(false);
        color_2.setSelected(false);
        color_3.setSelected(false);
        color_4.setSelected(false);
        color_5.setSelected(false);
        color_6.setSelected(false);
        color_7.setSelected(false);
        color_8.setSelected(false);
        color_9.setSelected(false);

    }

    /**
     * Shadow counterpart of clearAllcolorSelected, covering the nine shadow swatches and used the
     * same way by their handlers and the shadow picker.
     */
    public void clearAllShadowColorSelected() {
        shadow_color_1.setSelected(false);
        shadow_color_2.setSelected(false);
        shadow_color_3.setSelected(false);
        shadow_color_4.setSelected(false);
        shadow_color_5.setSelected(false);
        shadow_color_6.setSelected(false);
        shadow_color_7.setSelected(false);
        shadow_color_8.setSelected(false);
        shadow_color_9.setSelected(false);

    }

    /**
     * Inflates the sheet, looks up widgets, loads the asset fonts and attaches every listener. The
     * view fields read by the select, color and check methods are assigned only here, so those
     * methods cannot run before this method has.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_text_water_fg, container, false);

        edittxt = view.findViewById(R.id.edit_txt_water);
        // Captures the initial text. Every handler refreshes textString from the field before
        // using it, so this value is only a starting point.
        textString = edittxt.getText().toString();


        save = view.findViewById(R.id.img_done_txt);


        // Keeps the edit field drawn above sibling views in the same parent, such as textbg.
        edittxt.bringToFront();
        // Focus is requested from a posted runnable so it runs after the view is attached to its
        // window, once layout has started.
        edittxt.post(new Runnable() {
            public void run() {
                edittxt.requestFocus();
            }
        });
        textbg = view.findViewById(R.id.textbg);
        shadow_color_horizontal_main = view.findViewById(R.id.shadow_color_horizontal_main);
        color_horizontal_main = view.findViewById(R.id.color_horizontal_main);


        fontHorizontal = view.findViewById(R.id.fontHorizontal);
        height_3d_width_layout = view.findViewById(R.id.height_3d_width_layout);


        txt1 = view.findViewById(R.id.txt1);
        txt2 = view.findViewById(R.id.txt2);
        txt3 = view.findViewById(R.id.txt3);
        txt4 = view.findViewById(R.id.txt4);
        txt5 = view.findViewById(R.id.txt5);
        txt6 = view.findViewById(R.id.txt6);
        txt7 = view.findViewById(R.id.txt7);
        txt8 = view.findViewById(R.id.txt8);
        txt9 = view.findViewById(R.id.txt9);
        txt10 = view.findViewById(R.id.txt10);
        txt11 = view.findViewById(R.id.txt11);
        txt12 = view.findViewById(R.id.txt12);


        // Create linear gradient shader used to highlight the selected font sample
        LinearGradient linearGradient = new LinearGradient(
                0f, 0f,
                txt2.getWidth(),
                txt2.getTextSize(), // Use text size for gradient height
                new int[]{Color.parseColor("#A063F4"), Color.parseColor("#027EFE")}, // Gradient colors
                null, // Evenly spaced colors
                Shader.TileMode.CLAMP // Extend last color to end
        );


        // Check marks, one per font row. checkINVI followed by a single setVisibility keeps
        // exactly one of them shown.
        check1 = view.findViewById(R.id.check1);
        check2 = view.findViewById(R.id.check2);
        check3 = view.findViewById(R.id.check3);
        check4 = view.findViewById(R.id.check4);
        check5 = view.findViewById(R.id.check5);
        check6 = view.findViewById(R.id.check6);
        check7 = view.findViewById(R.id.check7);
        check8 = view.findViewById(R.id.check8);
        check9 = view.findViewById(R.id.check9);
        check10 = view.findViewById(R.id.check10);
        check11 = view.findViewById(R.id.check11);
        check12 = view.findViewById(R.id.check12);

        // Custom fill-color button; it opens the color wheel through Open_ColorPickernew.
        custome_color_picker = view.findViewById(R.id.custome_color_picker);


        // Preset fill swatches color_1 to color_9, matched one-to-one with the handlers below.
        color_1 = view.findViewById(R.id.color_1);
        color_2 = view.findViewById(R.id.color_2);
        color_3 = view.findViewById(R.id.color_3);
        color_4 = view.findViewById(R.id.color_4);
        color_5 = view.findViewById(R.id.color_5);
        color_6 = view.findViewById(R.id.color_6);
        color_7 = view.findViewById(R.id.color_7);
        color_8 = view.findViewById(R.id.color_8);
        color_9 = view.findViewById(R.id.color_9);

        // Custom shadow-color button, opening Open_ShadowColorPickernew.
        shadow_custome_color_picker = view.findViewById(R.id.custome_shadow_color_picker);


        // Preset shadow swatches; their handlers use the same color literals as the fill swatches,
        // in the same order.
        shadow_color_1 = view.findViewById(R.id.shadow_color_1);
        shadow_color_2 = view.findViewById(R.id.shadow_color_2);
        shadow_color_3 = view.findViewById(R.id.shadow_color_3);
        shadow_color_4 = view.findViewById(R.id.shadow_color_4);
        shadow_color_5 = view.findViewById(R.id.shadow_color_5);
        shadow_color_6 = view.findViewById(R.id.shadow_color_6);
        shadow_color_7 = view.findViewById(R.id.shadow_color_7);
        shadow_color_8 = view.findViewById(R.id.shadow_color_8);
        shadow_color_9 = view.findViewById(R.id.shadow_color_9);


        // Preselects the default font: all check marks are hidden, then only the first row's is
        // shown, matching lastfont's initial "default".
        checkINVI();
        check1.setVisibility(View.VISIBLE);

        // Fonts are loaded once here for the preview. textBitmap loads the same files again by
        // name from lastfont when rendering. createFromAsset throws if a named asset is absent,
        // which would abort onCreateView.
        tsf1 = Typeface.createFromAsset(requireContext().getAssets(), "font/1.ttf");
        tsf2 = Typeface.createFromAsset(requireContext().getAssets(), "font/2.ttf");
        tsf3 = Typeface.createFromAsset(requireContext().getAssets(), "font/3.ttf");
        tsf4 = Typeface.createFromAsset(requireContext().getAssets(), "font/4.ttf");
        tsf5 = Typeface.createFromAsset(requireContext().getAssets(), "font/5.ttf");
        tsf6 = Typeface.createFromAsset(requireContext().getAssets(), "font/6.ttf");
        tsf7 = Typeface.createFromAsset(requireContext().getAssets(), "font/7.ttf");
        tsf8 = Typeface.createFromAsset(requireContext().getAssets(), "font/8.ttf");
        tsf9 = Typeface.createFromAsset(requireContext().getAssets(), "font/9.ttf");
        tsf10 = Typeface.createFromAsset(requireContext().getAssets(), "font/10.ttf");
        tsf11 = Typeface.createFromAsset(requireContext().getAssets(), "font/11.ttf");


        // Each sample is drawn in its own typeface, so the row previews the font its click
        // selects.
        txt2.setTypeface(tsf1);
        txt3.setTypeface(tsf2);
        txt4.setTypeface(tsf3);
        txt5.setTypeface(tsf4);
        txt6.setTypeface(tsf5);
        txt7.setTypeface(tsf6);
        txt8.setTypeface(tsf7);
        txt9.setTypeface(tsf8);
        txt10.setTypeface(tsf9);
        txt11.setTypeface(tsf10);
        txt12.setTypeface(tsf11);


        // Resets every sample to white with no shader; the gradient is then put on txt1 to mark
        // the preselected default font.
        txtCOL();

        txt1.getPaint().setShader(linearGradient);
        // This bar, found by layout id seekBarwidth, drives heightseek, which becomes the
        // horizontal shadow offset dx.
        Opacity_seekBarheight = view.findViewById(R.id.seekBarwidth);
        // setProgress runs before the listener is attached, so no callback fires and dx and dy
        // stay 0 until the user moves a bar. The default maximum is already 100, so setting the
        // max afterwards does not clamp this value.
        Opacity_seekBarheight.setProgress(30);
        Opacity_seekBarheight.setMax(100);
        Opacity_seekBarheight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Integer division maps progress 0..100 to an offset of 0..10 pixels; for example,
                // progress 37 gives 3. The outer int cast changes nothing.
                heightseek = (int) ((i / 10));
                // Both offsets are refreshed together, so moving one bar keeps the other bar's
                // last value in effect.
                dx = heightseek;
                dy = widthseek;
                textString = edittxt.getText().toString();
                // The hidden textbg copy is refreshed on every change, so it always holds the
                // field's latest text.
                textbg.setText(textString);
                edittxt.setTypeface(complete);
                edittxt.setTextColor(lastcolor);
                textbg.setVisibility(View.GONE);
                // Live preview of the shadow on the EditText with blur radius 1. The saved bitmap
                // is shadowed by addShadow with radius 4 but uses the same dx, dy and colorthree.
                edittxt.setShadowLayer(1, dx, dy, colorthree);
                edittxt.invalidate();
                // Re-raises the field above textbg after the update.
                edittxt.bringToFront();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Second bar, found by layout id seekBarheight, feeding widthseek and so the vertical
        // offset dy. Its listener mirrors the first one.
        Opacity_seekBarwidth = view.findViewById(R.id.seekBarheight);
        Opacity_seekBarwidth.setProgress(30);
        Opacity_seekBarwidth.setMax(100);


        Opacity_seekBarwidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Same 0..10 scale as the other bar: progress 100 gives 10 and progress 9 gives 0.
                widthseek = (int) ((i / 10));
                dx = heightseek;
                dy = widthseek;

                textString = edittxt.getText().toString();
                textbg.setText(textString);
                edittxt.setTypeface(complete);
                edittxt.setTextColor(lastcolor);
                textbg.setVisibility(View.GONE);
                edittxt.setShadowLayer(1, dx, dy, colorthree);
                edittxt.invalidate();
                edittxt.bringToFront();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Asks the input method to show the keyboard for the edit field's window as the sheet
        // opens, alongside the posted focus request.
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(edittxt.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);


        // Every color and shadow control refuses to act while the field is blank and shows a short
        // toast instead. Because of trim(), text made only of spaces counts as blank.
        custome_color_picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    Open_ColorPickernew();
                }

            }
        });

        // Preset fill swatch: sets the preview color and lastcolor to the same value so the
        // rendered bitmap matches the preview, then makes this swatch the only selected one.
        // color_2 to color_9 follow the same pattern with their own values.
        color_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    edittxt.setTextColor(Color.parseColor("#FF861F"));
                    lastcolor = Color.parseColor("#FF861F");
                    // Deselects all swatches first and then selects this one, so tapping the same
                    // swatch twice still leaves it selected.
                    clearAllcolorSelected();
                    color_1.setSelected(true);
                }

            }
        });

        color_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    edittxt.setTextColor(Color.parseColor("#76D7EA"));
                    lastcolor = Color.parseColor("#76D7EA");
                    clearAllcolorSelected();
                    color_2.setSelected(true);
                }

            }
        });

        color_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    edittxt.setTextColor(Color.parseColor("#FF3F34"));
                    lastcolor = Color.parseColor("#FF3F34");
                    clearAllcolorSelected();
                    color_3.setSelected(true);
                }

            }
        });

        color_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    edittxt.setTextColor(Color.parseColor("#5DBE21"));
                    lastcolor = Color.parseColor("#5DBE21");
                    clearAllcolorSelected();
                    color_4.setSelected(true);
                }
            }
        });

        color_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    edittxt.setTextColor(Color.parseColor("#ED0A3F"));
                    lastcolor = Color.parseColor("#ED0A3F");
                    clearAllcolorSelected();
                    color_5.setSelected(true);
                }

            }
        });


        color_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    edittxt.setTextColor(Color.parseColor("#8359A3"));
                    lastcolor = Color.parseColor("#8359A3");
                    clearAllcolorSelected();
                    color_6.setSelected(true);
                }

            }
        });

        color_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    edittxt.setTextColor(Color.parseColor("#01A368"));
                    lastcolor = Color.parseColor("#01A368");
                    clearAllcolorSelected();
                    color_7.setSelected(true);
                }
            }
        });

        color_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    edittxt.setTextColor(Color.parseColor("#AF593E"));
                    lastcolor = Color.parseColor("#AF593E");
                    clearAllcolorSelected();
                    color_8.setSelected(true);
                }
            }
        });

        color_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    edittxt.setTextColor(Color.parseColor("#0066FF"));
                    lastcolor = Color.parseColor("#0066FF");
                    clearAllcolorSelected();
                    color_9.setSelected(true);
                }
            }
        });

        // Custom shadow button, with the same blank-text guard as the fill controls.
        shadow_custome_color_picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    Open_ShadowColorPickernew();
                }

            }
        });

        // Preset shadow swatch: stores the color in colorthree and redraws the preview shadow at
        // the current dx and dy. While both offsets are still 0, the preview shadow sits directly
        // under the text. The other eight shadow swatches repeat this with their own values.
        shadow_color_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    colorthree = Color.parseColor("#FF861F");
                    edittxt.setShadowLayer(1, dx, dy, colorthree);
                    // Same deselect-then-select order as the fill swatches.
                    clearAllShadowColorSelected();
                    shadow_color_1.setSelected(true);
                }

            }
        });

        shadow_color_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    colorthree = Color.parseColor("#76D7EA");
                    edittxt.setShadowLayer(1, dx, dy, colorthree);
                    clearAllShadowColorSelected();
                    shadow_color_2.setSelected(true);
                }

            }
        });

        shadow_color_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    colorthree = Color.parseColor("#FF3F34");
                    edittxt.setShadowLayer(1, dx, dy, colorthree);
                    clearAllShadowColorSelected();
                    shadow_color_3.setSelected(true);

                }

            }
        });


        shadow_color_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    colorthree = Color.parseColor("#5DBE21");
                    edittxt.setShadowLayer(1, dx, dy, colorthree);
                    clearAllShadowColorSelected();
                    shadow_color_4.setSelected(true);

                }

            }
        });

        shadow_color_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    colorthree = Color.parseColor("#ED0A3F");
                    edittxt.setShadowLayer(1, dx, dy, colorthree);
                    clearAllShadowColorSelected();
                    shadow_color_5.setSelected(true);

                }


            }
        });

        shadow_color_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    colorthree = Color.parseColor("#8359A3");
                    edittxt.setShadowLayer(1, dx, dy, colorthree);
                    clearAllShadowColorSelected();
                    shadow_color_6.setSelected(true);

                }


            }
        });

        shadow_color_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    colorthree = Color.parseColor("#01A368");
                    edittxt.setShadowLayer(1, dx, dy, colorthree);
                    clearAllShadowColorSelected();
                    shadow_color_7.setSelected(true);

                }

            }
        });

        shadow_color_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    colorthree = Color.parseColor("#AF593E");
                    edittxt.setShadowLayer(1, dx, dy, colorthree);
                    clearAllShadowColorSelected();
                    shadow_color_8.setSelected(true);

                }

            }
        });

        shadow_color_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String text = edittxt.getText().toString();

                if (text.trim().length() == 0) {
                    Toast.makeText(
                            requireContext(),
                            "Enter Text",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    colorthree = Color.parseColor("#0066FF");
                    edittxt.setShadowLayer(1, dx, dy, colorthree);
                    clearAllShadowColorSelected();
                    shadow_color_9.setSelected(true);

                }

            }
        });


        // Row containers whose clicks choose the font; each wraps one sample text and one check
        // mark.
        txtrl1 = view.findViewById(R.id.txtrl1);
        txtrl2 = view.findViewById(R.id.txtrl2);
        txtrl3 = view.findViewById(R.id.txtrl3);
        txtrl4 = view.findViewById(R.id.txtrl4);
        txtrl5 = view.findViewById(R.id.txtrl5);
        txtrl6 = view.findViewById(R.id.txtrl6);
        txtrl7 = view.findViewById(R.id.txtrl7);
        txtrl8 = view.findViewById(R.id.txtrl8);
        txtrl9 = view.findViewById(R.id.txtrl9);
        txtrl10 = view.findViewById(R.id.txtrl10);
        txtrl11 = view.findViewById(R.id.txtrl11);
        txtrl12 = view.findViewById(R.id.txtrl12);


        // Each row passes the one shared gradient and the clicked view to its select method, so
        // all rows highlight with the same shader object.
        txtrl1.setOnClickListener((View.OnClickListener) view1 -> selectDefaultFont(linearGradient, view1));


        txtrl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFont1(linearGradient, view);
            }
        });

        txtrl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFont2(linearGradient, view);
            }
        });

        txtrl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFont3(linearGradient, view);
            }
        });

        txtrl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFont4(linearGradient, view);
            }
        });

        txtrl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFont5(linearGradient, view);
            }
        });

        txtrl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFont6(linearGradient, view);
            }
        });

        txtrl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFont7(linearGradient, view);
            }
        });

        txtrl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFont8(linearGradient, view);
            }
        });

        txtrl10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFont9(linearGradient, view);
            }
        });

        txtrl11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFont10(linearGradient, view);
            }
        });

        txtrl12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFont11(linearGradient, view);
            }
        });


        // Saving is the only path that renders and delivers the bitmap.
        save.setOnClickListener(v -> onSaveClicked(v));

        return view;
    }

    /**
     * Switches the bottom panel from fonts and fill colors to the shadow swatches and the two
     * offset bars.
     */
    public void showShadowOptions(View view) {
        fontHorizontal.setVisibility(View.GONE);
        color_horizontal_main.setVisibility(View.GONE);
        shadow_color_horizontal_main.setVisibility(View.VISIBLE);
        height_3d_width_layout.setVisibility(View.VISIBLE);
        clearAllSelected();
    }

    /**
     * Style the framework uses to build this fragment's bottom-sheet dialog.
     */
    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheetDialog;
    }


    /**
     * Shows only the fill-color swatch row, hiding the font list, shadow colors and offset bars.
     */
    public void showColorOptions(View view) {
        fontHorizontal.setVisibility(View.GONE);
        color_horizontal_main.setVisibility(View.VISIBLE);
        shadow_color_horizontal_main.setVisibility(View.GONE);
        height_3d_width_layout.setVisibility(View.GONE);
        clearAllSelected();
        color_10.setSelected(true);

    }

    /**
     * Applies the built-in typeface. lastfont becomes "default", so textBitmap skips asset loading
     * and renders with the Paint's default typeface. Then txtCOL resets all samples and the check
     * mark and gradient move to row one.
     */
    public void selectDefaultFont(Shader linearGradient, View view) {
        Log.e("text1", "yes");
        if (textString == null) {
            textString = "" + textString;
        }
        if (tmpflg) {
            lastfont = "default";
        }
        tmpflg = true;
        // complete is what the seek-bar listeners reapply, so it must change together with the
        // EditText's typeface or a later bar move would revert the font.
        complete = Typeface.DEFAULT;
        edittxt.setTypeface(Typeface.DEFAULT);
        checkINVI();
        // view.VISIBLE is the static View constant reached through the instance.
        check1.setVisibility(view.VISIBLE);
        // txtCOL must run before the setShader below, because it clears the shader on every
        // sample, this one included.
        txtCOL();
        txt1.getPaint().setShader(linearGradient);


    }

    /**
     * Pattern shared by selectFont1 to selectFont11: tsfN goes on the preview, "N" goes into
     * lastfont for rendering, and row N+1 gets the check mark and gradient. Only the number
     * differs, so these parts must stay in step; for example, selectFont4 pairs tsf4, "4", check5
     * and txt5.
     */
    public void selectFont1(Shader linearGradient, View view) {
        Log.e("text1", "yes");
        if (textString == null) {
            textString = "" + textString;
        }
        if (tmpflg) {
            // The key must name the asset file: textBitmap builds font/ + lastfont + .ttf, so "1"
            // loads font/1.ttf, the file tsf1 came from.
            lastfont = "1";
        }
        tmpflg = true;
        complete = tsf1;
        edittxt.setTypeface(tsf1);
        checkINVI();
        check2.setVisibility(view.VISIBLE);
        txtCOL();
        txt2.getPaint().setShader(linearGradient);
    }

    /**
     * Second asset font: tsf2, key "2", check3 and txt3.
     */
    public void selectFont2(Shader linearGradient, View view) {
        Log.e("text1", "yes");


        if (textString == null) {
            textString = "" + textString;
        }
        if (tmpflg) {
            lastfont = "2";
        }
        tmpflg = true;
        complete = tsf2;
        edittxt.setTypeface(tsf2);
        checkINVI();
        check3.setVisibility(view.VISIBLE);
        txtCOL();
        txt3.getPaint().setShader(linearGradient);
    }


    public void selectFont3(Shader linearGradient, View view) {
        Log.e("text1", "yes");


        if (textString == null) {
            textString = "" + textString;
        }
        if (tmpflg) {
            lastfont = "3";
        }
        tmpflg = true;
        complete = tsf3;
        edittxt.setTypeface(tsf3);
        checkINVI();
        check4.setVisibility(view.VISIBLE);
        txtCOL();
        txt4.getPaint().setShader(linearGradient);


    }

    /**
     * Fourth asset font: tsf4, key "4", check5 and txt5.
     */
    public void selectFont4(Shader linearGradient, View view) {
        Log.e("text1", "yes");


        if (textString == null) {
            textString = "" + textString;
        }
        if (tmpflg) {
            lastfont = "4";
        }
        tmpflg = true;
        complete = tsf4;
        edittxt.setTypeface(tsf4);
        checkINVI();
        check5.setVisibility(view.VISIBLE);
        txtCOL();
        txt5.getPaint().setShader(linearGradient);

    }

    public void selectFont5(Shader linearGradient, View view) {
        if (textString == null) {
            textString = "" + textString;
        }
        if (tmpflg) {
            lastfont = "5";
        }
        tmpflg = true;
        complete = tsf5;
        edittxt.setTypeface(tsf5);
        checkINVI();
        check6.setVisibility(view.VISIBLE);
        txtCOL();
        txt6.getPaint().setShader(linearGradient);

    }

    /**
     * Sixth asset font: tsf6, key "6", check7 and txt7.
     */
    public void selectFont6(Shader linearGradient, View view) {
        if (textString == null) {
            textString = "" + textString;
        }
        if (tmpflg) {
            lastfont = "6";
        }
        tmpflg = true;
        complete = tsf6;
        edittxt.setTypeface(tsf6);
        checkINVI();
        check7.setVisibility(view.VISIBLE);
        txtCOL();
        txt7.getPaint().setShader(linearGradient);

    }

    public void selectFont7(Shader linearGradient, View view) {
        if (textString == null) {
            textString = "" + textString;
        }
        if (tmpflg) {
            lastfont = "7";
        }
        tmpflg = true;
        complete = tsf7;
        edittxt.setTypeface(tsf7);
        checkINVI();
        check8.setVisibility(view.VISIBLE);
        txtCOL();
        txt8.getPaint().setShader(linearGradient);

    }

    /**
     * Eighth asset font: tsf8, key "8", check9 and txt9.
     */
    public void selectFont8(Shader linearGradient, View view) {
        if (textString == null) {
            textString = "" + textString;
        }
        if (tmpflg) {
            lastfont = "8";
        }
        tmpflg = true;
        complete = tsf8;
        edittxt.setTypeface(tsf8);
        checkINVI();
        check9.setVisibility(view.VISIBLE);
        txtCOL();
        txt9.getPaint().setShader(linearGradient);

    }

    public void selectFont9(Shader linearGradient, View view) {
        if (textString == null) {
            textString = "" + textString;
        }
        if (tmpflg) {
            lastfont = "9";
        }
        tmpflg = true;
        complete = tsf9;
        edittxt.setTypeface(tsf9);
        checkINVI();
        check10.setVisibility(view.VISIBLE);
        txtCOL();
        txt10.getPaint().setShader(linearGradient);

    }

    /**
     * Tenth asset font: tsf10, key "10", check11 and txt11; the two-digit key loads font/10.ttf.
     */
    public void selectFont10(Shader linearGradient, View view) {
        if (textString == null) {
            textString = "" + textString;
        }
        if (tmpflg) {
            lastfont = "10";
        }
        tmpflg = true;
        complete = tsf10;
        edittxt.setTypeface(tsf10);
        checkINVI();
        check11.setVisibility(view.VISIBLE);
        txtCOL();
        txt11.getPaint().setShader(linearGradient);

    }

    /**
     * Last asset font: tsf11, key "11", check12 and txt12.
     */
    public void selectFont11(Shader linearGradient, View view) {
        if (textString == null) {
            textString = "" + textString;
        }
        if (tmpflg) {
            lastfont = "11";
        }
        tmpflg = true;
        complete = tsf11;
        edittxt.setTypeface(tsf11);
        checkINVI();
        check12.setVisibility(view.VISIBLE);
        txtCOL();
        txt12.getPaint().setShader(linearGradient);

    }


    /**
     * Host callback that receives the finished watermark bitmap. onAttach finds it by checking
     * whether the attaching context implements it.
     */
    public interface OnTextBitmapReadyListener {
        void onTextBitmapReady(Bitmap bitmap);
    }

    /**
     * Stays null when the host does not implement the listener; onSaveClicked then renders but
     * neither delivers the bitmap nor dismisses.
     */
    private OnTextBitmapReadyListener callback;

    /**
     * The context is checked rather than a parent fragment, so only a host activity that
     * implements the listener receives bitmaps. Otherwise callback stays null and onSaveClicked
     * logs an error and keeps the sheet open.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnTextBitmapReadyListener) {
            callback = (OnTextBitmapReadyListener) context;
        } else {
            Log.e("TextWaterFg", "Activity does not implement OnTextBitmapGeneratedListener");
        }
    }


    /**
     * Renders the watermark. It reads the field, stops with a toast on blank text, and draws the
     * text with textBitmap using lastfontsize, lastcolor and lastfont. addShadow then adds
     * colorthree at dx and dy with blur 4, and the bitmap is published through bmap, saveflag and
     * the callback.
     */
    public void onSaveClicked(View v) {
        Log.d("AddTextFragment", "m362x7d929597() called");

        textString = edittxt.getText().toString(); // fetch directly

        // Text of spaces only counts as empty, which also keeps textBitmap from receiving a string
        // whose measured width is zero.
        if (textString == null || textString.trim().isEmpty()) {
            Toast.makeText(requireContext(), "Enter Text..!", Toast.LENGTH_SHORT).show();
            return;
        }

        // tmpflg is true on every path this class takes, so reaching this point means rendering
        // proceeds.
        if (tmpflg) {
            Log.d("AddTextFragment", "Text entered: " + textString);

            if (textString == null) {
                textString = "" + textString;
            }

            if (textString != null) {
                // Create text bitmap
                bmap = textBitmap(textString, lastfontsize, lastcolor, true, lastfont);

                // The shadow pass below keeps the text bitmap's own size as the canvas, so the
                // text is shrunk slightly to leave room for the dx, dy shift; see addShadow.
                Log.d("AddTextFragment", "Bitmap after textBitmap() is " + (bmap != null ? "NOT NULL" : "NULL"));

                // Add shadow/edge effect
                bmap = addShadow(bmap, bmap.getHeight(), bmap.getWidth(),
                        colorthree, 4, dx, dy, lastfont, true);

                Log.d("AddTextFragment", "Bitmap after addShadow() is " + (bmap != null ? "NOT NULL" : "NULL"));

                // saveflag and bmap are set before the callback, so a host that reads them inside
                // onTextBitmapReady already sees the new bitmap.
                saveflag = 1; // mark that bitmap is ready
                if (callback != null) {
                    Log.d("AddTextFragment", "Calling callback with bitmap");
                    // The sheet closes only after the host has been handed the bitmap.
                    callback.onTextBitmapReady(bmap);

                    // Close the dialog fragment
                    dismiss();
                } else {
                    Log.e("AddTextFragment", "Callback is NULL — activity not set properly");
                }

            }

            tmpflg = true;
        }

    }


    /**
     * Draws gText on a transparent ARGB_8888 bitmap sized to the text. The width is the measured
     * advance plus one pixel, and the height is ascent plus descent minus two. The left-aligned
     * text is drawn with its baseline at -ascent, so glyph tops start at row 0. The result is also
     * kept in txtImages.
     */
    public Bitmap textBitmap(String gText, float textsize, int textColor, boolean isFont, String texttype) {


        Paint paint = new Paint();
        paint.setTextSize(textsize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        // Loads the asset again on every call. A null key or "default" keeps the Paint's default
        // typeface, matching the preview after selectDefaultFont.
        if (isFont && texttype != null && !texttype.equals("default")) {

            Typeface t = Typeface.createFromAsset(requireContext().getAssets(),
                    "font/" + texttype + ".ttf");
            paint.setTypeface(t);

        }

        // Example: if ascent() is -140.6 and descent() is 36.9, baseline becomes 140 after the int
        // cast, height is (int)176.9 = 176, and the bitmap is created 174 pixels tall.
        float baseline = (int) -paint.ascent(); // ascent() is negative
        // Adding 1 before truncating gives at least one extra pixel: an advance of 612.4 gives
        // 613, and so does 612.0.
        int width = (int) (paint.measureText(gText) + 1.0f); // 1.0f for padding
        int height = (int) (baseline + paint.descent());

        // createBitmap throws if the width or height - 2 is not positive, so a text size too small
        // to give a height above 2 pixels fails here.
        Bitmap image = Bitmap.createBitmap(width, height - 2, Bitmap.Config.ARGB_8888);
        // The blank bitmap is swapped for makeTransparent's new, fully transparent bitmap of the
        // same size before drawing.
        image = makeTransparent(image, 0);//transparent base
        Canvas canvas = new Canvas(image);
        // Drawing at x = 0 with left alignment places the text's start at the bitmap's left edge;
        // the extra width pixel is on the right.
        canvas.drawText(gText, 0, baseline, paint);
        txtImages = image;
        return image;

    }


    /**
     * Returns a new ARGB_8888 bitmap of the same size, cleared to transparent and then overdrawn
     * with bit using paint alpha intTransparentColor (0..255). With 0, as textBitmap passes, the
     * draw adds nothing and the result is fully transparent. Drawing reads bit without changing
     * its pixels.
     */
    public Bitmap makeTransparent(Bitmap bit, int intTransparentColor) {
        Bitmap myBitmap = Bitmap.createBitmap(bit.getWidth(), bit.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(myBitmap);
        canvas.drawARGB(0, 0, 0, 0);// Fills Color
        Paint paint = new Paint();
        paint.setAlpha(intTransparentColor);
        canvas.drawBitmap(bit, 0, 0, paint);
        return myBitmap;
    }

    /**
     * Builds a drop shadow from the alpha of bm. A mask holding the shifted copy minus the
     * unshifted text is blurred in the shadow color, and the text is drawn over it on a new
     * dstWidth by dstHeight ARGB bitmap. bm is fitted into the area reduced by dx and dy so the
     * shifted copy still fits. The caller keeps bm; only the internal mask is recycled.
     */
    public Bitmap addShadow(final Bitmap bm, final int dstHeight, final int dstWidth,
                            int color, int size, float dx, float dy, String fonttype, boolean isshadowflg) {
        // ALPHA_8 stores coverage only; when such a bitmap is drawn with a paint, the paint's
        // color fills the covered pixels, which is how the shadow takes its color.
        Bitmap mask = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ALPHA_8);
        Matrix scaleToFit = new Matrix();

        RectF src = new RectF(0, 0, bm.getWidth(), bm.getHeight());
        // Example: a 600x174 bm with dx 3 and dy 5 gives a 597x169 target. CENTER keeps the aspect
        // ratio, so the scale is min(597/600, 169/174), about 0.971. The text becomes about
        // 583x169 and is centred about 7 pixels in horizontally.
        RectF dst = new RectF(0, 0, dstWidth - dx, dstHeight - dy);
        scaleToFit.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        Matrix dropShadow = new Matrix(scaleToFit);
        // The shadow copy uses the same fit shifted by dx and dy. Since the fitted text stays
        // inside the reduced area, the shifted copy still ends within the full canvas.
        dropShadow.postTranslate(dx, dy);
        Canvas maskCanvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // First pass writes the fitted text's alpha into the mask.
        maskCanvas.drawBitmap(bm, scaleToFit, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        // SRC_OUT keeps the shifted copy only where the mask is still empty, so the mask ends up
        // as the part of the shadow not covered by the text. With dx and dy both 0 the two copies
        // coincide, the mask is cleared completely, and no shadow appears.
        maskCanvas.drawBitmap(bm, dropShadow, paint);
        // Blur radius is size, which onSaveClicked passes as 4, softening the shadow's edge.
        BlurMaskFilter filter = new BlurMaskFilter(size, BlurMaskFilter.Blur.NORMAL);
        // reset clears the SRC_OUT mode set above, so the following draws composite normally with
        // the new color and blur.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setMaskFilter(filter);
        paint.setFilterBitmap(true);
        if (isshadowflg && fonttype != null && !fonttype.equals("default")) {

            Typeface t = Typeface.createFromAsset(requireContext().getAssets(),
                    "font/" + fonttype + ".ttf");
            paint.setTypeface(t);
        }
        Bitmap ret = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
        Canvas retCanvas = new Canvas(ret);
        // Shadow first, then the fitted text on top with a null paint, so the text keeps its own
        // colors and sits above its shadow.
        retCanvas.drawBitmap(mask, 0, 0, paint);
        retCanvas.drawBitmap(bm, scaleToFit, null);
        // The mask is only needed inside this call, so its pixels are released before returning;
        // ret is handed to the caller.
        mask.recycle();
        return ret;


    }




    public void onShadowColorChanged(int r, int g, int b) {
        colorthree = mcolorbgSlider.getColor();
    }


    /**
     * Copies the bar-derived offsets into dx and dy, reapplies typeface and color to the preview,
     * greys both tab labels and closes the given dialog. The preview shadow here uses a fixed
     * offset of 5 by 5 pixels, while the rendered bitmap still takes dx and dy.
     */
    public void applyTextSettings(Dialog dialog, View view) {
        dx = heightseek;
        dy = widthseek;
        textString = edittxt.getText().toString();
        textbg.setText(textString);
        edittxt.setTypeface(complete);
        edittxt.setTextColor(lastcolor);
        textbg.setVisibility(View.GONE);
        edittxt.setShadowLayer(1, 5, 5, colorthree);
        edittxt.bringToFront();
        txt_shadow.setTextColor(getResources().getColor(R.color.watermark_gray));
        txt_color.setTextColor(getResources().getColor(R.color.watermark_gray));
        dialog.dismiss();
    }

    /**
     * Closes the given dialog after returning both tab labels to grey, without changing any text
     * setting.
     */
    public void onCancelClicked(Dialog dialog, View view) {
        txt_shadow.setTextColor(getResources().getColor(R.color.watermark_gray));
        txt_color.setTextColor(getResources().getColor(R.color.watermark_gray));
        dialog.dismiss();
    }

    /**
     * Same label reset as onCancelClicked, for a dialog closed in some other way; it does not
     * dismiss anything itself.
     */
    public void onDialogDismissed(DialogInterface dialogInterface) {
        txt_shadow.setTextColor(getResources().getColor(R.color.watermark_gray));
        txt_color.setTextColor(getResources().getColor(R.color.watermark_gray));
    }

    /**
     * Opens the color wheel for the text fill: OK routes to onTextColorPicked, CANCEL to
     * onTextColorPickerCancelled, and live picks go to the empty preview hook. The wheel starts
     * from the same fixed color each time, not from lastcolor.
     */
    public void Open_ColorPickernew() {
        ColorPickerDialogBuilder
                .with(requireContext())
                .setTitle("Choose color")
                .initialColor(0xff0000ff)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(selectedColor -> onColorPickerPreview(selectedColor)) // preview while picking
                .setPositiveButton("OK", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        onTextColorPicked(dialog, selectedColor, allColors);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onTextColorPickerCancelled(dialog, which);
                    }
                })
                .build()
                .show();
    }


    // Color picked callback
    public void onTextColorPicked(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        // A custom color updates the preview and lastcolor like a swatch, but leaves every preset
        // swatch deselected, since the picked color need not match any of them. The label resets
        // are null-guarded for when those labels are not set.
        edittxt.setTextColor(selectedColor);
        lastcolor = selectedColor;
        clearAllcolorSelected();
        if (txt_shadow != null) {
            txt_shadow.setTextColor(getResources().getColor(R.color.watermark_gray));
        }
        if (txt_color != null) {
            txt_color.setTextColor(getResources().getColor(R.color.watermark_gray));
        }
    }

    // Color picker cancelled callback
    public void onTextColorPickerCancelled(DialogInterface dialog, int which) {
        // Cancelling leaves lastcolor and the preview color unchanged; only the labels are reset.
        if (txt_shadow != null) {
            txt_shadow.setTextColor(getResources().getColor(R.color.watermark_gray));
        }
        if (txt_color != null) {
            txt_color.setTextColor(getResources().getColor(R.color.watermark_gray));
        }
    }

    // Optional preview while picking
    public static void onColorPickerPreview(int selectedColor) {
    }

    /**
     * Shadow version of Open_ColorPickernew, with OK and CANCEL routed to the shadow handlers
     * below.
     */
    public void Open_ShadowColorPickernew() {
        ColorPickerDialogBuilder
                .with(requireContext())
                .setTitle("Choose color")
                .initialColor(0xff0000ff)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(selectedColor -> onShadowColorPickerPreview(selectedColor))
                .setPositiveButton("OK", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[]
                            allColors) {
                        onShadowColorPicked(dialog, selectedColor, allColors);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onShadowColorPickerCancelled(dialog, which);
                    }
                })
                .build()
                .show();
    }

    // Color picked callback
    public void onShadowColorPicked(DialogInterface dialog, int selectedColor, Integer[]
            allColors) {
        // A custom shadow color is stored in colorthree for rendering and redrawn on the preview
        // at the current dx and dy; all shadow swatches end up deselected.
        colorthree = selectedColor;
        edittxt.setShadowLayer(1, dx, dy, colorthree);
        clearAllShadowColorSelected();
        if (txt_shadow != null) {
            txt_shadow.setTextColor(getResources().getColor(R.color.watermark_gray));
        }
        if (txt_color != null) {
            txt_color.setTextColor(getResources().getColor(R.color.watermark_gray));
        }
    }

    // Color picker cancelled callback
    public void onShadowColorPickerCancelled(DialogInterface dialog, int which) {
        // Cancelling keeps the previous colorthree, so the shadow is unchanged.
        if (txt_shadow != null) {
            txt_shadow.setTextColor(getResources().getColor(R.color.watermark_gray));
        }
        if (txt_color != null) {
            txt_color.setTextColor(getResources().getColor(R.color.watermark_gray));
        }
    }

    // Optional preview while picking
    public static void onShadowColorPickerPreview(int selectedColor) {
    }

    /**
     * INVISIBLE rather than GONE keeps each check mark's space, so the font rows do not shift when
     * the selection moves.
     */
    private void checkINVI() {
        check1.setVisibility(View.INVISIBLE);
        check2.setVisibility(View.INVISIBLE);
        check3.setVisibility(View.INVISIBLE);
        check4.setVisibility(View.INVISIBLE);
        check5.setVisibility(View.INVISIBLE);
        check6.setVisibility(View.INVISIBLE);
        check7.setVisibility(View.INVISIBLE);
        check8.setVisibility(View.INVISIBLE);
        check9.setVisibility(View.INVISIBLE);
        check10.setVisibility(View.INVISIBLE);
        check11.setVisibility(View.INVISIBLE);
        check12.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns all twelve samples to plain white text, so the gradient marks only the row that the
     * calling select method highlights next.
     */
    private void txtCOL() {
        txt1.setTextColor(getResources().getColor(R.color.white));
        txt2.setTextColor(getResources().getColor(R.color.white));
        txt3.setTextColor(getResources().getColor(R.color.white));
        txt4.setTextColor(getResources().getColor(R.color.white));
        txt5.setTextColor(getResources().getColor(R.color.white));
        txt6.setTextColor(getResources().getColor(R.color.white));
        txt7.setTextColor(getResources().getColor(R.color.white));
        txt8.setTextColor(getResources().getColor(R.color.white));
        txt9.setTextColor(getResources().getColor(R.color.white));
        txt10.setTextColor(getResources().getColor(R.color.white));
        txt11.setTextColor(getResources().getColor(R.color.white));
        txt12.setTextColor(getResources().getColor(R.color.white));


        // invalidate only schedules a redraw, which happens after the current click handler
        // returns. The null shader set here and the gradient the caller sets afterwards are
        // therefore both in place when the samples redraw.
        txt1.invalidate();              // Force redraw
        txt1.getPaint().setShader(null);

        txt2.invalidate();              // Force redraw
        txt2.getPaint().setShader(null);

        txt3.invalidate();              // Force redraw
        txt3.getPaint().setShader(null);

        txt4.invalidate();              // Force redraw
        txt4.getPaint().setShader(null);

        txt5.invalidate();              // Force redraw
        txt5.getPaint().setShader(null);

        txt6.invalidate();              // Force redraw
        txt6.getPaint().setShader(null);

        txt7.invalidate();              // Force redraw
        txt7.getPaint().setShader(null);

        txt8.invalidate();              // Force redraw
        txt8.getPaint().setShader(null);

        txt9.invalidate();              // Force redraw
        txt9.getPaint().setShader(null);

        txt10.invalidate();              // Force redraw
        txt10.getPaint().setShader(null);

        txt11.invalidate();              // Force redraw
        txt11.getPaint().setShader(null);

        txt12.invalidate();              // Force redraw
        txt12.getPaint().setShader(null);
    }
}
