// Stand-in for the DoubleValueSeekBarView widget of the mohammedalaa seekbar library (not served
// by Maven Central). The crop screen's layout names it and no code calls any of its members, so
// it is a plain view that can be inflated.
package com.mohammedalaa.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DoubleValueSeekBarView extends View {

    public DoubleValueSeekBarView(Context context) {
        super(context);
    }

    public DoubleValueSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleValueSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
