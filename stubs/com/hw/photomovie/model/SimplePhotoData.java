// Stands in for the PhotoMovie library (com.hw.photomovie), not served by Maven Central: a photo
// read from a file path.
package com.hw.photomovie.model;

import android.content.Context;

public class SimplePhotoData extends PhotoData {

    public SimplePhotoData(Context context, String uri, int state) {
        super(uri, state);
    }
}
