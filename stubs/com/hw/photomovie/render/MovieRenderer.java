// Stands in for the PhotoMovie library (com.hw.photomovie), not served by Maven Central: draws a
// movie's frames on a painter. The library draws with OpenGL; this stand-in keeps the movie, the
// painter and the viewport and draws nothing.
package com.hw.photomovie.render;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.segment.MovieSegment;

import java.util.List;

public abstract class MovieRenderer<T> {
    protected T mPainter;
    protected PhotoMovie mPhotoMovie;
    protected int mViewportLeft, mViewportTop, mViewportRight, mViewportBottom;

    public abstract void drawFrame(int elapsedTime);

    public abstract void release(List<MovieSegment<T>> movieSegments);

    public abstract void release();

    public MovieRenderer<T> setPainter(T painter) {
        mPainter = painter;
        return this;
    }

    public void setMovieViewport(int left, int top, int right, int bottom) {
        mViewportLeft = left;
        mViewportTop = top;
        mViewportRight = right;
        mViewportBottom = bottom;
    }

    /**
     * The frame at elapsedTime would be drawn here; the stand-in draws nothing.
     */
    public void drawMovieFrame(int elapsedTime) {
    }

    public void setPhotoMovie(PhotoMovie photoMovie) {
        mPhotoMovie = photoMovie;
    }

    public PhotoMovie getPhotoMovie() {
        return mPhotoMovie;
    }
}
