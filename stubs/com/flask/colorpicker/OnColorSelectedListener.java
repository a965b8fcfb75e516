// Stand-in for the QuadFlask colour picker library (com.flask.colorpicker, not served by Maven
// Central): called when a colour on the wheel is tapped.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
