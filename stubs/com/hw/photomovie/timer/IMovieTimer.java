// Stands in for the PhotoMovie library (com.hw.photomovie), not served by Maven Central: the
// playback clock's listener.
package com.hw.photomovie.timer;

public interface IMovieTimer {

    interface MovieListener {
        void onMovieUpdate(int elapsedMillisecond);

        void onMovieStarted();

        void onMoviedPaused();

        void onMovieResumed();

        void onMovieEnd();
    }
}
