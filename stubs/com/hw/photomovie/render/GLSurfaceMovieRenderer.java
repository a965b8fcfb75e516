// Stands in for the PhotoMovie library (com.hw.photomovie), not served by Maven Central: the
// OpenGL renderer with a colour filter. Nothing is drawn; the filter and movie are kept so the
// recorder can read them.
package com.hw.photomovie.render;

import com.hw.photomovie.filter.MovieFilter;
import com.hw.photomovie.segment.MovieSegment;

import java.util.List;

public class GLSurfaceMovieRenderer extends MovieRenderer<Object> {
    private MovieFilter mMovieFilter;

    public void setMovieFilter(MovieFilter movieFilter) {
        mMovieFilter = movieFilter;
    }

    public MovieFilter getMovieFilter() {
        return mMovieFilter;
    }

    @Override
    public void drawFrame(int elapsedTime) {
        drawMovieFrame(elapsedTime);
    }

    @Override
    public void release(List<MovieSegment<Object>> movieSegments) {
    }

    @Override
    public void release() {
    }
}
