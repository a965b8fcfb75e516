// Stands in for the PhotoMovie library (com.hw.photomovie), not served by Maven Central: a movie
// made of photos, each shown for mPhotoDuration milliseconds, in order, with one transition type.
package com.hw.photomovie;

import com.hw.photomovie.model.PhotoSource;

public class PhotoMovie {
    /**
     * How long each photo is shown, in milliseconds; the next movie generated uses it.
     */
    public static int mPhotoDuration = 2000;
    /**
     * Length of the movie generated last, in milliseconds.
     */
    public static int mMovieDuration;

    private final PhotoSource photoSource;
    private final PhotoMovieFactory.PhotoMovieType type;
    private final int photoDuration;

    PhotoMovie(PhotoSource photoSource, PhotoMovieFactory.PhotoMovieType type, int photoDuration) {
        this.photoSource = photoSource;
        this.type = type;
        this.photoDuration = photoDuration;
    }

    public PhotoSource getPhotoSource() {
        return photoSource;
    }

    public int getPhotoDuration() {
        return photoDuration;
    }

    public int getDuration() {
        return photoSource.size() * photoDuration;
    }
}
