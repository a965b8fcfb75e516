/*
 * Renders the photo movie with an Activity as its painter. Each frame request goes straight to the
 * base class's movie drawing, and the viewport spans the whole screen.
 */
package com.jalrivo.videoeditor.phototovideo.sample.activityAnim;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.hw.photomovie.render.MovieRenderer;
import com.hw.photomovie.segment.MovieSegment;

import java.util.List;

public class AVEActivityMovieRenderer extends MovieRenderer<Activity> {
    @Override
    public void drawFrame(int index) {
        drawMovieFrame(index);
    }

    @Override
    public void release(List<MovieSegment<Activity>> mMovieSegments) {

    }

    @Override
    public void release() {

    }

    @Override
    public MovieRenderer<Activity> setPainter(Activity painter) {
        // The viewport is set from the display size before the base class takes the painter. For
        // example, 1080x1920 gives (0, 0, 1080, 1920).
        DisplayMetrics metrics = painter.getResources().getDisplayMetrics();
        setMovieViewport(0, 0, metrics.widthPixels, metrics.heightPixels);
        return super.setPainter(painter);
    }
}
