/*
 * Screen for typing a line of text, styling it and rendering it to a bitmap with a drop shadow.
 * onCreate binds every view, loads eleven asset fonts and attaches listeners. Three tab buttons
 * switch between a font strip, a text-color strip and a shadow panel with color swatches and two
 * offset seek bars. Each pick updates the live EditText and also records the choice in shared
 * fields: complete, lastfont, lastcolor, colorthree, dx and dy. saveText later reads those fields,
 * rebuilds the text with textBitmap, wraps it with addShadow, publishes it in the static bmap with
 * saveflag set to 1, and finishes.
 */
package com.jalrivo.videoeditor.watermark.add;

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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.jalrivo.videoeditor.R;

public class AVEWriteAddTextActivity extends AppCompatActivity {

    /**
     * Rendered text-with-shadow bitmap, written by saveText and also by openDialog3d. Being
     * static, it stays set after finish() and is shared by every instance of this activity.
     */
    public static Bitmap bmap;
    LinearLayout color_10;
    private AVEColorSeekBar mcolorbgSlider;
    /**
     * Snapshot of the EditText content. It is refreshed from the field in saveText, openDialog3d,
     * onDone3dClicked and both shadow seek bar listeners, so it is only current right after one of
     * those runs.
     */
    public String textString;
    LinearLayout btnFont;
    LinearLayout text3d;
    private TextView txt_color;
    private TextView txt_shadow;
    private LinearLayout save;
    private TextView textbg;
    private EditText edittxt;
    /**
     * tsf1..tsf11 hold the faces loaded from font/1.ttf..font/11.ttf. complete is the typeface
     * last chosen and is reapplied to the EditText whenever the shadow settings change; it stays
     * null until a font row is tapped.
     */
    private Typeface tsf1, tsf2, tsf3, tsf4, tsf5, tsf6, tsf7, tsf8, tsf9, tsf10, tsf11, complete;
    /**
     * Seek bar progress divided by 10, so each lies in 0..10 for a 0..100 bar. heightseek feeds dx
     * and widthseek feeds dy.
     */
    private int heightseek, widthseek;
    /**
     * Guards the lastfont updates and the bitmap build in saveText. It starts true and every
     * assignment in this class sets it to true.
     */
    private boolean tmpflg = true;
    private boolean flllg = false;
    /**
     * Asset stem of the chosen font: "default" or "1".."11". textBitmap and addShadow turn it into
     * the path font/<stem>.ttf, so each value must match a loaded asset name.
     */
    private String lastfont = "default";
    private Bitmap txtImages = null;
    private TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10, txt11, txt12;
    private ImageView check1, check2, check3, check4, check5, check6, check7, check8, check9, check10, check11, check12;
    /**
     * Text size in pixels passed to textBitmap for the saved bitmap; it does not affect the
     * on-screen EditText.
     */
    private int lastfontsize = 150;
    /**
     * Current text color. Every swatch and the custom picker keep it in step with the EditText, so
     * saveText can reproduce it.
     */
    private int lastcolor = Color.WHITE;
    /**
     * Shadow offsets in pixels, shared by the live shadow layer, the preview dialog and the shadow
     * pass in saveText.
     */
    private int dx = 0;
    private int dy = 0;
    /**
     * Shadow color. It stays red until a shadow swatch, the custom shadow picker or the dialog's
     * color slider changes it.
     */
    private int colorthree = Color.RED;
    LinearLayout height_3d_width_layout;
    private SeekBar Opacity_seekBarheight;
    private SeekBar Opacity_seekBarwidth;
    private Bitmap shadow;
    private ImageView showimg;
    private TextView done3d;
    private TextView cancel3d;
    private LinearLayout txtrl1, txtrl2, txtrl3, txtrl4, txtrl5, txtrl6, txtrl7, txtrl8, txtrl9, txtrl10, txtrl11, txtrl12;
    LinearLayout color_1, color_2, color_3, color_4, color_5, color_6, color_7, color_8, color_9;
    HorizontalScrollView fontHorizontal, color_horizontal_main;
    LinearLayout custome_color_picker;
    LinearLayout shadow_color_1, shadow_color_2, shadow_color_3, shadow_color_4, shadow_color_5, shadow_color_6, shadow_color_7, shadow_color_8, shadow_color_9,shadow_custome_color_picker;
    HorizontalScrollView shadow_color_horizontal_main;
    private Toolbar toolbar;
    private ImageView back;
    public static Bitmap baseBitmap;
    /**
     * Set to 1 by saveText once bmap holds a new render; nothing in this class resets it.
     */
    public static int saveflag;


    /**
     * Keeps the three tab buttons mutually exclusive: callers clear all of them, then select the
     * one just tapped.
     */
    public void clearAllSelected() {
        btnFont.setSelected(false);
        color_10.setSelected(false);
        text3d.setSelected(false);
    }

    /**
     * Clears the highlight on the nine preset text-color swatches. The custom picker also calls
     * it, since its color matches none of them.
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
     * Shadow-swatch counterpart of clearAllcolorSelected, used by the shadow swatches and the
     * custom shadow picker.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing lets content extend under the system bars. The insets listener
        // below pads the root view by the bar sizes so nothing is hidden behind them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.watermark_add_text1);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        edittxt = findViewById(R.id.edittxt);
        // Read before any typing, so at this point textString holds only the layout's initial
        // text.
        textString = edittxt.getText().toString();
        text3d = findViewById(R.id.text3d);
        save = findViewById(R.id.save);

        back = findViewById(R.id.back);
        back.setOnClickListener(this::handleBackClick);


        edittxt.bringToFront();

        // Focus is requested in a posted runnable so it runs after the view is attached and laid
        // out, where requestFocus can take effect.
        edittxt.post(new Runnable() {
            public void run() {
                edittxt.requestFocus();
            }
        });
        // Asks the window to show the keyboard whenever this screen gets focus; the forced toggle
        // further down opens it straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        textbg = findViewById(R.id.textbg);
        txt_color = findViewById(R.id.txt_color);
        txt_shadow = findViewById(R.id.txt_shadow);
        shadow_color_horizontal_main = findViewById(R.id.shadow_color_horizontal_main);
        color_horizontal_main = findViewById(R.id.color_horizontal_main);
        fontHorizontal = findViewById(R.id.fontHorizontal);
        height_3d_width_layout = findViewById(R.id.height_3d_width_layout);
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txt4 = findViewById(R.id.txt4);
        txt5 = findViewById(R.id.txt5);
        txt6 = findViewById(R.id.txt6);
        txt7 = findViewById(R.id.txt7);
        txt8 = findViewById(R.id.txt8);
        txt9 = findViewById(R.id.txt9);
        txt10 = findViewById(R.id.txt10);
        txt11 = findViewById(R.id.txt11);
        txt12 = findViewById(R.id.txt12);

        // Two-stop gradient shared by all font rows. Each apply method clears every label's shader
        // through txtCOL and then sets this one on the chosen label, which is how the current font
        // is marked. CLAMP extends the end colors past the gradient's bounds.
        Shader textShader = new LinearGradient(0, 0, txt2.getWidth(),txt2.getTextSize(),
                new int[]{Color.parseColor("#A063F4"), Color.parseColor("#027EFE")}  ,null, Shader.TileMode.CLAMP);

        check1 = findViewById(R.id.check1);
        check2 = findViewById(R.id.check2);
        check3 = findViewById(R.id.check3);
        check4 = findViewById(R.id.check4);
        check5 = findViewById(R.id.check5);
        check6 = findViewById(R.id.check6);
        check7 = findViewById(R.id.check7);
        check8 = findViewById(R.id.check8);
        check9 = findViewById(R.id.check9);
        check10 = findViewById(R.id.check10);
        check11 = findViewById(R.id.check11);
        check12 = findViewById(R.id.check12);

        custome_color_picker=findViewById(R.id.custome_color_picker);

        color_1=findViewById(R.id.color_1);
        color_2=findViewById(R.id.color_2);
        color_3=findViewById(R.id.color_3);
        color_4=findViewById(R.id.color_4);
        color_5=findViewById(R.id.color_5);
        color_6=findViewById(R.id.color_6);
        color_7=findViewById(R.id.color_7);
        color_8=findViewById(R.id.color_8);
        color_9=findViewById(R.id.color_9);

        shadow_custome_color_picker=findViewById(R.id.custome_shadow_color_picker);

        shadow_color_1=findViewById(R.id.shadow_color_1);
        shadow_color_2=findViewById(R.id.shadow_color_2);
        shadow_color_3=findViewById(R.id.shadow_color_3);
        shadow_color_4=findViewById(R.id.shadow_color_4);
        shadow_color_5=findViewById(R.id.shadow_color_5);
        shadow_color_6=findViewById(R.id.shadow_color_6);
        shadow_color_7=findViewById(R.id.shadow_color_7);
        shadow_color_8=findViewById(R.id.shadow_color_8);
        shadow_color_9=findViewById(R.id.shadow_color_9);

        // Start state: every check mark is hidden, then the default-font row is marked, matching
        // lastfont's initial "default".
        checkINVI();
        check1.setVisibility(View.VISIBLE);
        // Fonts load from the APK assets. txt2..txt12 preview them in order, so label txtN+1 and
        // row txtrlN+1 correspond to font/N.ttf and to lastfont "N".
        tsf1 = Typeface.createFromAsset(getAssets(), "font/1.ttf");
        tsf2 = Typeface.createFromAsset(getAssets(), "font/2.ttf");
        tsf3 = Typeface.createFromAsset(getAssets(), "font/3.ttf");
        tsf4 = Typeface.createFromAsset(getAssets(), "font/4.ttf");
        tsf5 = Typeface.createFromAsset(getAssets(), "font/5.ttf");
        tsf6 = Typeface.createFromAsset(getAssets(), "font/6.ttf");
        tsf7 = Typeface.createFromAsset(getAssets(), "font/7.ttf");
        tsf8 = Typeface.createFromAsset(getAssets(), "font/8.ttf");
        tsf9 = Typeface.createFromAsset(getAssets(), "font/9.ttf");
        tsf10 = Typeface.createFromAsset(getAssets(), "font/10.ttf");
        tsf11 = Typeface.createFromAsset(getAssets(), "font/11.ttf");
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
        // Resets all labels to white and strips their shaders; then the default label txt1 gets
        // the gradient as the initial selection.
        txtCOL();
        txt1.getPaint().setShader(textShader);
        // The bar with id seekBarwidth is held in Opacity_seekBarheight and drives heightseek and
        // dx, the horizontal offset; the other bar drives dy. Progress is set before the listener
        // is attached, so the starting value of 30 does not fire it, and dx and dy stay 0 until a
        // bar is moved.
        Opacity_seekBarheight = findViewById(R.id.seekBarwidth);
        Opacity_seekBarheight.setProgress(30);
        Opacity_seekBarheight.setMax(100);
        Opacity_seekBarheight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Integer division maps 0..100 onto 0..10 pixels, e.g. progress 37 gives dx 3. dy
                // is copied from widthseek so both offsets are current.
                heightseek = progress / 10;
                dx = heightseek;
                dy = widthseek;

                textString = edittxt.getText().toString();
                // textbg is given the text and hidden at once, so only the EditText shows.
                // Typeface and color are reapplied before the shadow layer so the preview matches
                // the stored settings.
                textbg.setText(textString);

                edittxt.setTypeface(complete);
                edittxt.setTextColor(lastcolor);
                textbg.setVisibility(View.GONE);
                // Shadow layer with radius 1 at offset (dx, dy) in colorthree. invalidate forces a
                // redraw and bringToFront keeps the EditText above its sibling views.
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


        Opacity_seekBarwidth = findViewById(R.id.seekBarheight);
        Opacity_seekBarwidth.setProgress(30);
        Opacity_seekBarwidth.setMax(100);
        Opacity_seekBarwidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Same mapping as the other bar, for the vertical offset: progress 85 gives
                // widthseek and dy 8.
                widthseek = progress / 10;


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


        // The 3D button opens the shadow panel (shadow swatches plus the two offset bars) and
        // hides the other two strips.
        text3d.setOnClickListener(this::showShadowPanel);


        // Forces the keyboard open immediately rather than waiting for focus, so with the posted
        // requestFocus typing can begin as soon as the screen appears.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(edittxt.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);

        btnFont = findViewById(R.id.btnFont);
        // The font tab starts highlighted.
        btnFont.setSelected(true);


        btnFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows only the font strip, hides the color and shadow panels, then moves the tab
                // highlight here.
                fontHorizontal.setVisibility(View.VISIBLE);
                color_horizontal_main.setVisibility(View.GONE);
                shadow_color_horizontal_main.setVisibility(View.GONE);
                height_3d_width_layout.setVisibility(View.GONE);
                clearAllSelected();
                btnFont.setSelected(true);
            }
        });

        custome_color_picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every text-color and shadow-color control first rejects empty or whitespace-only
                // text with a toast, so colors can only be chosen after something has been typed.
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    // Opens the wheel picker for a custom text color; its OK handler is
                    // onTextColorPicked.
                    Open_ColorPickernew();
                }

            }
        });

        color_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    // The color goes to both the EditText and lastcolor, the value saveText
                    // renders with. Both must change together or the saved bitmap would differ
                    // from the preview.
                    edittxt.setTextColor(Color.parseColor("#FF861F"));
                    lastcolor=(Color.parseColor("#FF861F"));

                    clearAllcolorSelected();
                    color_1.setSelected(true);
                }

            }
        });


        // Swatches 2..9 repeat the pattern of the first one; only the parsed color and the swatch
        // highlighted differ.
        color_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    edittxt.setTextColor(Color.parseColor("#76D7EA"));
                    lastcolor=(Color.parseColor("#76D7EA"));

                    clearAllcolorSelected();
                    color_2.setSelected(true);
                }

            }
        });
        color_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    edittxt.setTextColor(Color.parseColor("#FF3F34"));
                    lastcolor=(Color.parseColor("#FF3F34"));

                    clearAllcolorSelected();
                    color_3.setSelected(true);
                }

            }
        });
        color_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    edittxt.setTextColor(Color.parseColor("#5DBE21"));
                    lastcolor=(Color.parseColor("#5DBE21"));

                    clearAllcolorSelected();
                    color_4.setSelected(true);
                }

            }
        });

        color_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    edittxt.setTextColor(Color.parseColor("#ED0A3F"));
                    lastcolor=(Color.parseColor("#ED0A3F"));

                    clearAllcolorSelected();
                    color_5.setSelected(true);
                }

            }
        });

        color_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    edittxt.setTextColor(Color.parseColor("#8359A3"));
                    lastcolor=(Color.parseColor("#8359A3"));

                    clearAllcolorSelected();
                    color_6.setSelected(true);
                }

            }
        });
        color_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    edittxt.setTextColor(Color.parseColor("#01A368"));
                    lastcolor=(Color.parseColor("#01A368"));

                    clearAllcolorSelected();
                    color_7.setSelected(true);
                }

            }
        });

        color_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    edittxt.setTextColor(Color.parseColor("#AF593E"));
                    lastcolor=(Color.parseColor("#AF593E"));

                    clearAllcolorSelected();
                    color_8.setSelected(true);
                }

            }
        });

        color_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    edittxt.setTextColor(Color.parseColor("#0066FF"));
                    lastcolor=(Color.parseColor("#0066FF"));

                    clearAllcolorSelected();
                    color_9.setSelected(true);
                }

            }
        });

        // Opens the wheel picker for the shadow color; its OK handler updates colorthree and the
        // live shadow.
        shadow_custome_color_picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    Open_ShadowColorPickernew();
                }

            }
        });

        shadow_color_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    // Shadow swatches change only colorthree and reapply the shadow layer at the
                    // current dx and dy; text color and offsets are untouched.
                    colorthree=(Color.parseColor("#FF861F"));

                    edittxt.setShadowLayer(1, dx, dy, colorthree);

                    clearAllShadowColorSelected();
                    shadow_color_1.setSelected(true);
                }

            }
        });


        // Shadow swatches 2..9 follow the same steps with their own colors.
        shadow_color_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    colorthree=(Color.parseColor("#76D7EA"));

                    edittxt.setShadowLayer(1, dx, dy, colorthree);

                    clearAllShadowColorSelected();
                    shadow_color_2.setSelected(true);
                }

            }
        });
        shadow_color_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    colorthree=(Color.parseColor("#FF3F34"));

                    edittxt.setShadowLayer(1, dx, dy, colorthree);

                    clearAllShadowColorSelected();
                    shadow_color_3.setSelected(true);
                }

            }
        });
        shadow_color_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    colorthree=(Color.parseColor("#5DBE21"));

                    edittxt.setShadowLayer(1, dx, dy, colorthree);

                    clearAllShadowColorSelected();
                    shadow_color_4.setSelected(true);
                }

            }
        });

        shadow_color_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    colorthree=(Color.parseColor("#ED0A3F"));

                    edittxt.setShadowLayer(1, dx, dy, colorthree);

                    clearAllShadowColorSelected();
                    shadow_color_5.setSelected(true);
                }

            }
        });

        shadow_color_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    colorthree=(Color.parseColor("#8359A3"));

                    edittxt.setShadowLayer(1, dx, dy, colorthree);

                    clearAllShadowColorSelected();
                    shadow_color_6.setSelected(true);
                }

            }
        });
        shadow_color_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    colorthree=(Color.parseColor("#01A368"));

                    edittxt.setShadowLayer(1, dx, dy, colorthree);

                    clearAllShadowColorSelected();
                    shadow_color_7.setSelected(true);
                }

            }
        });

        shadow_color_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    colorthree=(Color.parseColor("#AF593E"));

                    edittxt.setShadowLayer(1, dx, dy, colorthree);

                    clearAllShadowColorSelected();
                    shadow_color_8.setSelected(true);
                }

            }
        });

        shadow_color_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittxt.getText().toString().trim().length() == 0) {
                    Toast.makeText(AVEWriteAddTextActivity.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    colorthree=(Color.parseColor("#0066FF"));

                    edittxt.setShadowLayer(1, dx, dy, colorthree);

                    clearAllShadowColorSelected();
                    shadow_color_9.setSelected(true);
                }

            }
        });

        // The view with id btnsetcolor is the text-color tab; tapping it shows the color strip
        // through showColorPanel.
        color_10=findViewById(R.id.btnsetcolor);
        color_10.setOnClickListener(this::showColorPanel);
        txtrl1 = findViewById(R.id.txtrl1);
        // Each font row passes the shared gradient so its handler can mark its own label. txtrl1
        // selects the default typeface and txtrl2..txtrl12 select tsf1..tsf11.
        txtrl1.setOnClickListener(view -> applyDefaultFont(textShader, view));
        txtrl2 = findViewById(R.id.txtrl2);
        txtrl2.setOnClickListener(view -> applyFont1(textShader, view));
        txtrl3 = findViewById(R.id.txtrl3);
        txtrl3.setOnClickListener(view -> applyFont2(textShader, view));
        txtrl4 = findViewById(R.id.txtrl4);
        txtrl4.setOnClickListener(view -> applyFont3(textShader, view));
        txtrl5 = findViewById(R.id.txtrl5);
        txtrl5.setOnClickListener(view -> applyFont4(textShader, view));
        txtrl6 = findViewById(R.id.txtrl6);
        txtrl6.setOnClickListener(view -> applyFont5(textShader, view));
        txtrl7 = findViewById(R.id.txtrl7);
        txtrl7.setOnClickListener(view -> applyFont6(textShader, view));
        txtrl8 = findViewById(R.id.txtrl8);
        txtrl8.setOnClickListener(view -> applyFont7(textShader, view));
        txtrl9 = findViewById(R.id.txtrl9);
        txtrl9.setOnClickListener(view -> applyFont8(textShader, view));
        txtrl10 = findViewById(R.id.txtrl10);
        txtrl10.setOnClickListener(view -> applyFont9(textShader, view));
        txtrl11 = findViewById(R.id.txtrl11);
        txtrl11.setOnClickListener(view -> applyFont10(textShader, view));
        txtrl12 = findViewById(R.id.txtrl12);
        txtrl12.setOnClickListener(view -> applyFont11(textShader, view));
        // Save renders the styled text to a bitmap and closes the screen; see saveText.
        save.setOnClickListener(this::saveText);
    }

    public void handleBackClick(View view) {
        // Standard back handling, which closes the screen without rendering anything, so bmap and
        // saveflag keep whatever values they already had.
        onBackPressed();
    }

    /**
     * Makes the shadow panel the only visible panel: shadow swatches and the offset bars
     * (height_3d_width_layout) appear, the font and color strips hide, and the 3D tab takes the
     * highlight.
     */
    public void showShadowPanel(View view) {
        fontHorizontal.setVisibility(View.GONE);
        color_horizontal_main.setVisibility(View.GONE);
        shadow_color_horizontal_main.setVisibility(View.VISIBLE);
        height_3d_width_layout.setVisibility(View.VISIBLE);
        clearAllSelected();
        text3d.setSelected(true);
    }

    /**
     * Makes the text-color strip the only visible panel and moves the tab highlight to color_10.
     */
    public void showColorPanel(View view) {
        fontHorizontal.setVisibility(View.GONE);
        color_horizontal_main.setVisibility(View.VISIBLE);
        shadow_color_horizontal_main.setVisibility(View.GONE);
        height_3d_width_layout.setVisibility(View.GONE);
        clearAllSelected();
        color_10.setSelected(true);
    }

    /**
     * Selects the platform default typeface. It sets complete and the EditText, and records
     * "default" in lastfont so textBitmap and addShadow skip asset loading. It then moves the
     * check mark to the first row and gives txt1 the gradient.
     */
    public void applyDefaultFont(Shader textShader, View view) {
        Log.e("text1", "yes");

        if (textString == null) {
            textString = "" + textString;
        }


        // tmpflg is true on every path in this class, so lastfont is updated here each time.
        if (tmpflg) {
            lastfont = "default";
        }

        tmpflg = true;
        complete = Typeface.DEFAULT;
        edittxt.setTypeface(Typeface.DEFAULT);
        checkINVI();
        check1.setVisibility(View.VISIBLE);

        // txtCOL strips every label's shader, so it must run before the chosen label gets the
        // gradient; the reverse order would leave no label marked.
        txtCOL();
        txt1.getPaint().setShader(textShader);
    }

    /**
     * Same steps as applyDefaultFont for font/1.ttf: complete becomes tsf1, lastfont becomes "1"
     * so textBitmap reloads the same file, and the second row is marked.
     */
    public void applyFont1(Shader textShader, View view) {
        Log.e("text1", "yes");

        if (textString == null) {
            textString = "" + textString;
        }


        if (tmpflg) {
            lastfont = "1";
        }

        tmpflg = true;
        complete = tsf1;
        edittxt.setTypeface(complete);
        checkINVI();
        check2.setVisibility(View.VISIBLE);

        txtCOL();
        txt2.getPaint().setShader(textShader);
    }

    /**
     * Selects font/2.ttf: complete becomes tsf2, lastfont "2", and the check and gradient move to
     * the third row.
     */
    public void applyFont2(Shader textShader, View view) {
        Log.e("text1", "yes");
        if (textString == null) {
            textString = "" + textString;
        }


        if (tmpflg) {
            lastfont = "2";
        }

        tmpflg = true;
        complete = tsf2;
        edittxt.setTypeface(complete);
        checkINVI();
        check3.setVisibility(View.VISIBLE);
        txtCOL();

        txt3.getPaint().setShader(textShader);
    }

    /**
     * Selects font/3.ttf: complete becomes tsf3, lastfont "3", and the fourth row is marked.
     */
    public void applyFont3(Shader textShader, View view) {
        Log.e("text1", "yes");

        if (textString == null) {
            textString = "" + textString;
        }


        if (tmpflg) {
            lastfont = "3";
        }

        tmpflg = true;
        complete = tsf3;
        edittxt.setTypeface(complete);
        checkINVI();
        check4.setVisibility(View.VISIBLE);
        txtCOL();

        txt4.getPaint().setShader(textShader);
    }

    /**
     * Selects font/4.ttf: complete becomes tsf4, lastfont "4", and the fifth row is marked.
     */
    public void applyFont4(Shader textShader, View view) {
        Log.e("text1", "yes");


        if (textString == null) {
            textString = "" + textString;
        }


        if (tmpflg) {
            lastfont = "4";
        }

        tmpflg = true;
        complete = tsf4;
        edittxt.setTypeface(complete);
        checkINVI();
        check5.setVisibility(View.VISIBLE);

        txtCOL();
        txt5.getPaint().setShader(textShader);
    }

    /**
     * Selects font/5.ttf: complete becomes tsf5, lastfont "5", and the sixth row is marked.
     */
    public void applyFont5(Shader textShader, View view) {


        if (textString == null) {
            textString = "" + textString;
        }


        if (tmpflg) {
            lastfont = "5";
        }

        tmpflg = true;
        complete = tsf5;
        edittxt.setTypeface(complete);
        checkINVI();
        check6.setVisibility(View.VISIBLE);
        txtCOL();

        txt6.getPaint().setShader(textShader);
    }

    /**
     * Selects font/6.ttf: complete becomes tsf6, lastfont "6", and the seventh row is marked.
     */
    public void applyFont6(Shader textShader, View view) {


        if (textString == null) {
            textString = "" + textString;
        }


        if (tmpflg) {
            lastfont = "6";
        }

        tmpflg = true;
        complete = tsf6;
        edittxt.setTypeface(complete);
        checkINVI();
        check7.setVisibility(View.VISIBLE);
        txtCOL();

        txt7.getPaint().setShader(textShader);
    }

    /**
     * Selects font/7.ttf: complete becomes tsf7, lastfont "7", and the eighth row is marked.
     */
    public void applyFont7(Shader textShader, View view) {


        if (textString == null) {
            textString = "" + textString;
        }


        if (tmpflg) {
            lastfont = "7";
        }

        tmpflg = true;
        complete = tsf7;
        edittxt.setTypeface(complete);
        checkINVI();
        check8.setVisibility(View.VISIBLE);
        txtCOL();

        txt8.getPaint().setShader(textShader);
    }

    /**
     * Selects font/8.ttf: complete becomes tsf8, lastfont "8", and the ninth row is marked.
     */
    public void applyFont8(Shader textShader, View view) {


        if (textString == null) {
            textString = "" + textString;
        }


        if (tmpflg) {
            lastfont = "8";
        }

        tmpflg = true;
        complete = tsf8;
        edittxt.setTypeface(complete);
        checkINVI();
        check9.setVisibility(View.VISIBLE);
        txtCOL();

        txt9.getPaint().setShader(textShader);
    }

    /**
     * Selects font/9.ttf: complete becomes tsf9, lastfont "9", and the tenth row is marked.
     */
    public void applyFont9(Shader textShader, View view) {


        if (textString == null) {
            textString = "" + textString;
        }


        if (tmpflg) {
            lastfont = "9";
        }

        tmpflg = true;
        complete = tsf9;
        edittxt.setTypeface(complete);
        checkINVI();
        check10.setVisibility(View.VISIBLE);
        txtCOL();

        txt10.getPaint().setShader(textShader);
    }

    /**
     * Selects font/10.ttf: complete becomes tsf10, lastfont "10", and the eleventh row is marked.
     */
    public void applyFont10(Shader textShader, View view) {


        if (textString == null) {
            textString = "" + textString;
        }


        if (tmpflg) {
            lastfont = "10";
        }

        tmpflg = true;
        complete = tsf10;
        edittxt.setTypeface(complete);
        checkINVI();
        check11.setVisibility(View.VISIBLE);
        txtCOL();

        txt11.getPaint().setShader(textShader);
    }

    /**
     * Selects font/11.ttf: complete becomes tsf11, lastfont "11", and the last row is marked.
     */
    public void applyFont11(Shader textShader, View view) {


        if (textString == null) {
            textString = "" + textString;
        }


        if (tmpflg) {
            lastfont = "11";
        }

        tmpflg = true;
        complete = tsf11;
        edittxt.setTypeface(complete);
        checkINVI();
        check12.setVisibility(View.VISIBLE);
        txtCOL();

        txt12.getPaint().setShader(textShader);
    }

    /**
     * Validates the text, renders it and publishes the result. Otherwise textBitmap draws the text
     * at lastfontsize in lastcolor with the lastfont face, and addShadow adds the (dx, dy) shadow
     * in colorthree at the same size. The result goes to the static bmap with saveflag set to 1,
     * and finish() closes the activity.
     */
    public void saveText(View view) {

        // Text that is empty after trimming, e.g. "   ", takes the toast branch and the screen
        // stays open.
        textString = edittxt.getText().toString();
        if (!(textString == null) && !textString.trim().isEmpty()) {

            if (textString == null) {
                textString = "" + textString;
            }


            if (tmpflg) {
                if (textString != null) {
                    // Rendering uses the stored fields, not the EditText's current paint, so every
                    // style change must also update lastcolor, lastfont, dx, dy or colorthree to
                    // appear in the saved image.
                    bmap = textBitmap(textString, lastfontsize, lastcolor, true, lastfont);
                }
                // addShadow receives bmap's own height and width, so the output keeps the text
                // bitmap's size and the text is scaled down slightly to leave room for the offset.
                bmap = addShadow(bmap, bmap.getHeight(), bmap.getWidth(), colorthree, 4, dx, dy, lastfont, true);
                saveflag=1;

            }
            tmpflg = true;

            // finish() follows the static writes, so by the time the activity closes bmap already
            // holds the new render.
            finish();
        } else {

            Toast.makeText(this, "Enter Text..!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Draws one line of text onto a new transparent bitmap sized to it. Width is measureText plus
     * 1 and height is -ascent plus descent minus 2, truncated to int. For example, with ascent
     * -139.2, descent 36.6 and a measured width of 412.4, baseline becomes 139, height (int)175.6
     * - 2 = 173, and width 413. Empty text still gives width 1. The result is also kept in
     * txtImages.
     */
    public Bitmap textBitmap(String text, float fontSize, int color, boolean fontBool, String font) {

        Paint textPaint = new Paint();
        textPaint.setTextSize(fontSize);
        textPaint.setColor(color);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // A non-default font is reloaded from assets by name on every call; "default" or null
        // leaves the paint on its default typeface. createFromAsset throws for a name with no
        // matching asset.
        if (fontBool && font != null && !(font.equals("default"))) {

            Typeface tp = Typeface.createFromAsset(getAssets(), "font/" + font + ".ttf");
            textPaint.setTypeface(tp);
        }
        float baseline = (int) -textPaint.ascent(); // ascent() is negative
        int width = (int) (textPaint.measureText(text) + 1);
        int height = (int) (baseline + textPaint.descent()) - 2;

        // makeTransparent with alpha 0 returns a fresh blank ARGB_8888 bitmap of the same size,
        // which serves as the drawing surface for the text.
        Bitmap image = makeTransparent(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), 0);

        Canvas canvas = new Canvas(image);
        // y is the baseline, so glyph tops at the ascent land at row 0.
        canvas.drawText(text, 0, baseline, textPaint);
        txtImages = image;
        return image;
    }

    /**
     * Copies bit into a new ARGB_8888 bitmap of equal size, drawing it with the given paint alpha
     * over a cleared background. The argument is an alpha value 0..255: 0 leaves the copy fully
     * transparent, while 255 copies the pixels unchanged. The source bitmap is not modified.
     */
    public Bitmap makeTransparent(Bitmap bit, int isTransparent) {
        int width = bit.getWidth();
        int height = bit.getHeight();
        Bitmap myBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(myBitmap);
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAlpha(isTransparent);
        canvas.drawBitmap(bit, 0, 0, paint);
        return myBitmap;
    }

    /**
     * Produces a dstWidth×dstHeight bitmap holding bm with a blurred, colored drop shadow offset
     * by (dx, dy). bm is scaled into the area minus the offset, and an alpha mask of the shifted
     * copy is built. The mask is then blurred and tinted with color, and the scaled bm is drawn
     * over it. The parameter order puts height before width.
     */
    public Bitmap addShadow(Bitmap bm, int dstHeight, int dstWidth,
                            int color, int size, float dx, float dy, String font, boolean fontBool) {

        Bitmap mask = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ALPHA_8);

        Matrix scaleToFit = new Matrix();
        RectF src = new RectF(0, 0, bm.getWidth(), bm.getHeight());
        // Shrinking the target by dx and dy leaves room for the shifted copy. Example: bm 400×174,
        // dx 3, dy 5 gives dst 397×169. The CENTER scale is min(397/400, 169/174) ≈ 0.971, so the
        // text is about 388×169, placed about 4 px from the left.
        RectF dst = new RectF(0, 0, dstWidth - dx, dstHeight - dy);
        scaleToFit.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);

        Matrix dropShadow = new Matrix(scaleToFit);
        // Same mapping shifted by the shadow offset; drawn into the mask it marks where the shadow
        // falls.
        dropShadow.postTranslate(dx, dy);

        Canvas maskCanvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // First pass writes the scaled text's alpha into the 8-bit mask.
        maskCanvas.drawBitmap(bm, scaleToFit, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        // SRC_OUT keeps the source only where the destination is empty and clears the destination
        // elsewhere. The mask thus ends up holding the shifted copy, minus the part covered by the
        // unshifted text.
        maskCanvas.drawBitmap(bm, dropShadow, paint);

        // The blur radius comes from size, which is 4 at both call sites. paint is reset so the
        // SRC_OUT mode does not carry into the colored pass.
        BlurMaskFilter filter = new BlurMaskFilter(size, BlurMaskFilter.Blur.NORMAL);
        paint.reset();
        paint.setAntiAlias(true);
        // Drawing an ALPHA_8 bitmap fills its shape with the paint color, which is how the mask
        // becomes a colored shadow.
        paint.setColor(color);
        paint.setMaskFilter(filter);
        paint.setFilterBitmap(true);


        if (fontBool && font != null && !(font.equals("default"))) {
            Typeface tp = Typeface.createFromAsset(getAssets(), "font/" + font + ".ttf");
            paint.setTypeface(tp);
        }

        Bitmap ret = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);

        Canvas retCanvas = new Canvas(ret);
        // Order matters: the shadow goes down first and the text on top. With dx and dy both 0,
        // the SRC_OUT pass mostly empties the mask and little more than the text remains.
        retCanvas.drawBitmap(mask, 0, 0, paint);
        retCanvas.drawBitmap(bm, scaleToFit, null);

        // The mask is only a temporary buffer and is recycled once drawn; bm stays untouched and
        // owned by the caller.
        mask.recycle();

        return ret;

    }


    /**
     * Builds a modal preview dialog for the shadow. It renders the current text with textBitmap
     * and addShadow, shows the result, and re-renders on every offset change. It also rebinds
     * Opacity_seekBarheight and Opacity_seekBarwidth to the dialog's bars, so after this runs
     * those fields point at the dialog's views.
     */
    void openDialog3d() {


        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clearing these two flags lets the dialog window take focus and work with the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touches outside do not close it; back still cancels it, which runs
        // onShadowDialogCancelled.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.watermark_seek);

        showimg = dialog.findViewById(R.id.showimg);

        textString = edittxt.getText().toString();
        // bmap is overwritten here with the plain text bitmap. The seek listeners below rebuild
        // only shadow from it.
        bmap = textBitmap(textString, lastfontsize, lastcolor, true, lastfont);
        shadow = addShadow(bmap, bmap.getHeight(), bmap.getWidth(), colorthree, 4, dx, dy, lastfont, true);

        showimg.setImageBitmap(shadow);

        mcolorbgSlider = (AVEColorSeekBar) dialog.findViewById(R.id.colorbgSlider);

        mcolorbgSlider.setBarHeight(7);
        mcolorbgSlider.setShowAlphaBar(false);
        mcolorbgSlider.setMaxPosition(100);
        // Slider color changes only update colorthree; the preview picks the new color up at the
        // next offset change.
        mcolorbgSlider.setOnColorChangeListener((colorBarPosition, alphaBarPosition, color) -> onBgColorChanged(colorBarPosition, alphaBarPosition, color));

        Opacity_seekBarheight = dialog.findViewById(R.id.seekBarwidth);
        // These dialog bars also start at 30 without firing, so the first preview uses the dx and
        // dy already stored.
        Opacity_seekBarheight.setProgress(30);
        Opacity_seekBarheight.setMax(100);
        Opacity_seekBarheight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Horizontal offset 0..10. Each change rebuilds the whole shadow bitmap from bmap,
                // so the preview stays current but every tick allocates new bitmaps.
                heightseek = progress / 10;
                dx = heightseek;
                shadow = addShadow(bmap, bmap.getHeight(), bmap.getWidth(), colorthree, 4, dx, dy, lastfont, true);
                showimg.setImageBitmap(shadow);

                Log.e("dx", "" + dx);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        Opacity_seekBarwidth = dialog.findViewById(R.id.seekBarheight);
        Opacity_seekBarwidth.setProgress(30);
        Opacity_seekBarwidth.setMax(100);
        Opacity_seekBarwidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Vertical counterpart: progress 60 gives dy 6 before the rebuild.
                widthseek = progress / 10;
                dy = widthseek;
                shadow = addShadow(bmap, bmap.getHeight(), bmap.getWidth(), colorthree, 4, dx, dy, lastfont, true);
                showimg.setImageBitmap(shadow);

                Log.e("dy", "" + dy);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        done3d = dialog.findViewById(R.id.done3d);
        cancel3d = dialog.findViewById(R.id.cancel3d);


        done3d.setOnClickListener(view -> onDone3dClicked(dialog, view));

        cancel3d.setOnClickListener(view -> onCancel3dClicked(dialog, view));
        dialog.setOnCancelListener(dialogInterface -> onShadowDialogCancelled(dialogInterface));


        dialog.show();
    }

    /**
     * Ignores its arguments and reads the current color back from the slider into colorthree.
     */
    public void onBgColorChanged(int colorBarPosition, int alphaBarPosition, int color) {


        colorthree = (mcolorbgSlider.getColor());


    }

    /**
     * Commits the dialog: copies the seek values into dx and dy, reapplies typeface and color to
     * the EditText, hides textbg, then dismisses. The live shadow layer here uses a fixed (5, 5)
     * offset with colorthree, while the stored dx and dy are what saveText renders with.
     */
    public void onDone3dClicked(Dialog dialog, View view) {

        dx = heightseek;
        dy = widthseek;

        textString = edittxt.getText().toString();
        textbg.setText(textString);

        edittxt.setTypeface(complete);
        edittxt.setTextColor(lastcolor);
        textbg.setVisibility(View.GONE);
        edittxt.setShadowLayer(1, 5, 5, colorthree);
        edittxt.bringToFront();

        // Both tab labels return to the watermark_gray resource color; the cancel paths do the
        // same.
        txt_shadow.setTextColor(getResources().getColor(com.jalrivo.videoeditor.R.color.watermark_gray));
     txt_color.setTextColor(getResources().getColor(com.jalrivo.videoeditor.R.color.watermark_gray));

        dialog.dismiss();
    }

    /**
     * Cancel only resets the labels and closes the dialog. Offsets and colors already changed
     * through the dialog's controls stay in effect, because their listeners wrote the shared
     * fields directly.
     */
    public void onCancel3dClicked(Dialog dialog, View view) {

        txt_shadow.setTextColor(getResources().getColor(com.jalrivo.videoeditor.R.color.watermark_gray));
        txt_color.setTextColor(getResources().getColor(com.jalrivo.videoeditor.R.color.watermark_gray));
        dialog.dismiss();
    }

    /**
     * Runs when the dialog is cancelled, e.g. by back. It applies the same label reset as the
     * cancel button, and the dialog handles its own dismissal.
     */
    public void onShadowDialogCancelled(DialogInterface dialogInterface) {

        txt_shadow.setTextColor(getResources().getColor(com.jalrivo.videoeditor.R.color.watermark_gray));
        txt_color.setTextColor(getResources().getColor(com.jalrivo.videoeditor.R.color.watermark_gray));
    }

    /**
     * Shows a flower-style color wheel starting at blue. Live selection is ignored; the color only
     * takes effect through OK, which calls onTextColorPicked, while CANCEL only resets the tab
     * labels.
     */
    public void Open_ColorPickernew() {

            ColorPickerDialogBuilder
                    .with(this)
                    .setTitle("Choose color")
                    .initialColor(Color.BLUE)
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setOnColorSelectedListener(selectedColor -> {
                    })
                    .setPositiveButton("OK", (ColorPickerClickListener) (dialog, selectedColor, allColors) -> onTextColorPicked(dialog, selectedColor, allColors))
                    .setNegativeButton("CANCEL", (dialog, which) -> onTextColorPickCancelled(dialog, which))
                    .build()
                    .show();

    }

    /**
     * Applies the picked color to the EditText and lastcolor together, then clears the preset
     * highlight, since a custom color matches no swatch.
     */
    public void onTextColorPicked(DialogInterface dialog, int selectedColor, Integer[] allColors) {

            edittxt.setTextColor(selectedColor);
            lastcolor = selectedColor;

        clearAllcolorSelected();
            txt_shadow.setTextColor(getResources().getColor(com.jalrivo.videoeditor.R.color.watermark_gray));
            txt_color.setTextColor(getResources().getColor(com.jalrivo.videoeditor.R.color.watermark_gray));

    }

    public void onTextColorPickCancelled(DialogInterface dialogInterface, int i){

        txt_shadow.setTextColor(getResources().getColor(com.jalrivo.videoeditor.R.color.watermark_gray));
        txt_color.setTextColor(getResources().getColor(com.jalrivo.videoeditor.R.color.watermark_gray));
    }

    /**
     * Same picker as for the text, wired to the shadow instead: OK goes to onShadowColorPicked.
     */
    public void Open_ShadowColorPickernew() {

        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(Color.BLUE)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(selectedColor -> {
                })
                .setPositiveButton("OK", (ColorPickerClickListener) (dialog, selectedColor, allColors) -> onShadowColorPicked(dialog, selectedColor, allColors))
                .setNegativeButton("CANCEL", (dialog, which) -> onShadowColorPickCancelled(dialog, which))
                .build()
                .show();

    }

    /**
     * Stores the picked shadow color and reapplies the live shadow at the current dx and dy, then
     * clears the preset shadow highlight.
     */
    public void onShadowColorPicked(DialogInterface dialog, int selectedColor, Integer[] allColors) {

        colorthree = selectedColor;
        edittxt.setShadowLayer(1, dx, dy, colorthree);


        clearAllShadowColorSelected();
        txt_shadow.setTextColor(getResources().getColor(com.jalrivo.videoeditor.R.color.watermark_gray));
        txt_color.setTextColor(getResources().getColor(com.jalrivo.videoeditor.R.color.watermark_gray));

    }

    public void onShadowColorPickCancelled(DialogInterface dialogInterface, int i){

        txt_shadow.setTextColor(getResources().getColor(com.jalrivo.videoeditor.R.color.watermark_gray));
        txt_color.setTextColor(getResources().getColor(com.jalrivo.videoeditor.R.color.watermark_gray));
    }

    /**
     * Hides all twelve check marks; callers then show the one for the chosen row, leaving exactly
     * one mark visible.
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
     * Resets all twelve font labels to white and removes their shaders, leaving none marked.
     * invalidate only schedules a redraw, so clearing the shader right after it still takes
     * effect. The label that receives the gradient next is redrawn with it.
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
        txt1.invalidate();
        txt1.getPaint().setShader(null);
        txt2.invalidate();
        txt2.getPaint().setShader(null);
        txt3.invalidate();
        txt3.getPaint().setShader(null);
        txt4.invalidate();
        txt4.getPaint().setShader(null);
        txt5.invalidate();
        txt5.getPaint().setShader(null);
        txt6.invalidate();
        txt6.getPaint().setShader(null);
        txt7.invalidate();
        txt7.getPaint().setShader(null);
        txt8.invalidate();
        txt8.getPaint().setShader(null);
        txt9.invalidate();
        txt9.getPaint().setShader(null);
        txt10.invalidate();
        txt10.getPaint().setShader(null);
        txt11.invalidate();
        txt11.getPaint().setShader(null);
        txt12.invalidate();
        txt12.getPaint().setShader(null);

    }

}
