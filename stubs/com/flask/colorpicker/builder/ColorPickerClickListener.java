// Stand-in for the QuadFlask colour picker library (com.flask.colorpicker, not served by Maven
// Central): the positive button's listener, given the picked colour.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
