/*
 * Binds the bottom menu layout once it is inflated and routes taps to one MovieBottomCallback.
 * Transition, filter and music each have two icon and label pairs sharing one listener, duration
 * and edit have one pair each, and next is a single button. The callback is read at tap time, so
 * it may be set after inflation, and taps made before setCallback do nothing.
 */
package com.jalrivo.videoeditor.phototovideo.sample.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.jalrivo.videoeditor.databinding.MovieDemoBottomLayoutBinding;

/**
 * The movie maker's bottom menu: transition, filter, duration, music, edit photos and next. Each
 * icon and its label tell the same MovieBottomCallback method.
 */
public class AVEMovieBottomView extends FrameLayout {

    public interface MovieBottomCallback {
        void onNextClick();

        void onMusicClick();

        void onTransferClick();

        void onFilterClick();

        void onDurationClick();

        void onEditClick();
    }

    /**
     * Null until setCallback is called; replacing it redirects all buttons at once.
     */
    private MovieBottomCallback mCallback;

    public AVEMovieBottomView(Context context) {
        super(context);
    }

    public AVEMovieBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        MovieDemoBottomLayoutBinding binding = MovieDemoBottomLayoutBinding.bind(this);
        listen(v -> {
            if (mCallback != null) mCallback.onTransferClick();
        }, binding.ivSlideshow, binding.tvSlideshow, binding.movieTransfer, binding.movieTransferTxt);
        listen(v -> {
            if (mCallback != null) mCallback.onFilterClick();
        }, binding.ivFilter, binding.tvFilter, binding.movieFilter, binding.movieFilterTxt);
        listen(v -> {
            if (mCallback != null) mCallback.onMusicClick();
        }, binding.ivMusic, binding.tvMusic, binding.movieMusic, binding.movieMusicTxt);
        listen(v -> {
            if (mCallback != null) mCallback.onDurationClick();
        }, binding.ivDuration, binding.tvDuration);
        listen(v -> {
            if (mCallback != null) mCallback.onEditClick();
        }, binding.ivEdit, binding.tvEdit);
        listen(v -> {
            if (mCallback != null) mCallback.onNextClick();
        }, binding.movieNext);
    }

    /**
     * Gives every listed view the same listener object; an empty list does nothing.
     */
    private static void listen(OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Passing null silences the menu without removing the listeners.
     */
    public void setCallback(MovieBottomCallback callback) {
        mCallback = callback;
    }
}
