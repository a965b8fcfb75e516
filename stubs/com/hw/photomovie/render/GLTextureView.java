// Stands in for the PhotoMovie library (com.hw.photomovie), not served by Maven Central: the
// TextureView the library draws its OpenGL preview on. Here a plain TextureView.
package com.hw.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class GLTextureView extends TextureView {

    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
