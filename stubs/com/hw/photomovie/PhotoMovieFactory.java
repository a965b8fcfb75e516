// Stands in for the PhotoMovie library (com.hw.photomovie), not served by Maven Central: builds a
// movie from photos and a transition type.
package com.hw.photomovie;

import com.hw.photomovie.model.PhotoSource;

public class PhotoMovieFactory {

    public enum PhotoMovieType {
        WINDOW, GRADIENT, SCALE_TRANS, THAW, SCALE, HORIZONTAL_TRANS, VERTICAL_TRANS
    }

    public static PhotoMovie generatePhotoMovie(PhotoSource photoSource, PhotoMovieType type) {
        PhotoMovie movie = new PhotoMovie(photoSource, type, PhotoMovie.mPhotoDuration);
        PhotoMovie.mMovieDuration = movie.getDuration();
        return movie;
    }
}
