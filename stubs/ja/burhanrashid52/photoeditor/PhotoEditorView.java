// Stands in for the PhotoEditor library (ja.burhanrashid52.photoeditor), not served by Maven
// Central: the view holding the photo being edited, shown in its source ImageView.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class PhotoEditorView extends RelativeLayout {
    private final ImageView mImgSource;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    /**
     * Attrs only reach RelativeLayout here; the PhotoEditor library also reads photo_src from them
     * and adds brush and filter layers.
     */
    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImgSource = new ImageView(context);
        mImgSource.setAdjustViewBounds(true);
        mImgSource.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        addView(mImgSource, params);
    }

    public ImageView getSource() {
        return mImgSource;
    }
}
