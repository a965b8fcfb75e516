// Stands in for the PhotoMovie library (com.hw.photomovie), not served by Maven Central: plays a
// movie on a renderer. The library renders with OpenGL and plays the music; this stand-in keeps
// the play position with a clock on the main looper, asks the renderer for each frame (it draws
// nothing), tells the movie listener as the library would, and plays no sound.
package com.hw.photomovie;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.hw.photomovie.render.MovieRenderer;
import com.hw.photomovie.timer.IMovieTimer;

public class PhotoMoviePlayer {
    private static final int FRAME_INTERVAL = 40;

    public interface OnPreparedListener {
        void onPreparing(PhotoMoviePlayer player, float progress);

        void onPrepared(PhotoMoviePlayer player, int prepared, int total);

        void onError(PhotoMoviePlayer player);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MovieRenderer mMovieRenderer;
    private IMovieTimer.MovieListener mMovieListener;
    private OnPreparedListener mOnPreparedListener;
    private PhotoMovie mPhotoMovie;
    private Uri mMusicUri;
    private boolean mLoop;
    private boolean mPlaying;
    private boolean mStarted;
    private int mPosition;
    private long mStartUptime;
    private int mStartPosition;

    public PhotoMoviePlayer(Context context) {
    }

    public void setMovieRenderer(MovieRenderer movieRenderer) {
        mMovieRenderer = movieRenderer;
    }

    public void setMovieListener(IMovieTimer.MovieListener movieListener) {
        mMovieListener = movieListener;
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        mOnPreparedListener = onPreparedListener;
    }

    public void setDataSource(PhotoMovie photoMovie) {
        stop();
        mPhotoMovie = photoMovie;
        if (mMovieRenderer != null) {
            mMovieRenderer.setPhotoMovie(photoMovie);
        }
    }

    /**
     * The music is only kept: the stand-in plays no sound.
     */
    public void setMusic(Context context, Uri musicUri) {
        mMusicUri = musicUri;
    }

    /**
     * Reports preparing and prepared from the main looper, after the caller returns.
     */
    public void prepare() {
        final PhotoMovie movie = mPhotoMovie;
        mHandler.post(() -> {
            OnPreparedListener listener = mOnPreparedListener;
            if (movie == null || movie != mPhotoMovie) {
                if (listener != null && movie == null) listener.onError(this);
                return;
            }
            // This stub loads no photos here. onPreparing goes straight to 1 and onPrepared counts
            // every photo as ready, while the library loads the photos before it reports them
            // prepared.
            int total = movie.getPhotoSource().size();
            if (listener != null) listener.onPreparing(this, 1f);
            if (listener != null) listener.onPrepared(this, total, total);
        });
    }

    public void start() {
        if (mPhotoMovie == null || mPlaying) {
            return;
        }
        if (mPosition >= mPhotoMovie.getDuration()) {
            mPosition = 0;
        }
        mPlaying = true;
        mStartUptime = SystemClock.uptimeMillis();
        mStartPosition = mPosition;
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
        if (mMovieListener != null) {
            if (mStarted) {
                mMovieListener.onMovieResumed();
            } else {
                mStarted = true;
                mMovieListener.onMovieStarted();
            }
        }
    }

    public void pause() {
        if (!mPlaying) {
            return;
        }
        mPosition = currentPosition();
        mPlaying = false;
        mHandler.removeCallbacks(mTick);
        if (mMovieListener != null) {
            mMovieListener.onMoviedPaused();
        }
    }

    public void stop() {
        mHandler.removeCallbacks(mTick);
        mPlaying = false;
        mStarted = false;
        mPosition = 0;
    }

    public void seekTo(int position) {
        mPosition = Math.max(0, position);
        if (mPlaying) {
            mStartUptime = SystemClock.uptimeMillis();
            mStartPosition = mPosition;
        } else if (mMovieRenderer != null) {
            mMovieRenderer.drawFrame(mPosition);
        }
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    private int currentPosition() {
        return mStartPosition + (int) (SystemClock.uptimeMillis() - mStartUptime);
    }

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying || mPhotoMovie == null) {
                return;
            }
            int duration = mPhotoMovie.getDuration();
            int position = currentPosition();
            if (position >= duration) {
                if (mLoop) {
                    mStartUptime = SystemClock.uptimeMillis();
                    mStartPosition = 0;
                    position = 0;
                } else {
                    mPlaying = false;
                    mStarted = false;
                    mPosition = duration;
                    if (mMovieRenderer != null) mMovieRenderer.drawFrame(duration);
                    if (mMovieListener != null) {
                        mMovieListener.onMovieUpdate(duration);
                        mMovieListener.onMovieEnd();
                    }
                    return;
                }
            }
            if (mMovieRenderer != null) mMovieRenderer.drawFrame(position);
            if (mMovieListener != null) mMovieListener.onMovieUpdate(position);
            mHandler.postDelayed(this, FRAME_INTERVAL);
        }
    };
}
