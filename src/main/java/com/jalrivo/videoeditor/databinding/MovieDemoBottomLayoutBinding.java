/*
 * Binds movie_demo_bottom_layout, whose root is AVEMovieBottomView rather than a framework layout,
 * and exposes seventeen children. Five are ImageViews, three AppCompatImageViews, and nine
 * TextViews. inflate produces the tree and passes it to bind, which checks the ids one after
 * another and returns a binding only if all are present. getRoot returns the custom root type, so
 * callers reach AVEMovieBottomView methods without a cast.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.phototovideo.sample.widget.AVEMovieBottomView;

public final class MovieDemoBottomLayoutBinding implements ViewBinding {
    /**
     * Typed as AVEMovieBottomView, so bind's cast throws ClassCastException if this binding is
     * applied to a tree whose root is another class.
     */
    @NonNull
    private final AVEMovieBottomView rootView;

    @NonNull
    public final ImageView ivDuration;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivMusic;

    @NonNull
    public final ImageView ivSlideshow;

    /**
     * Declared as AppCompatImageView rather than ImageView. The unchecked result of
     * findChildViewById is assigned to this type in bind, so the layout must place that class, or
     * a subclass, at movie_filter.
     */
    @NonNull
    public final AppCompatImageView movieFilter;

    @NonNull
    public final TextView movieFilterTxt;

    @NonNull
    public final AppCompatImageView movieMusic;

    @NonNull
    public final TextView movieMusicTxt;

    @NonNull
    public final TextView movieNext;

    @NonNull
    public final AppCompatImageView movieTransfer;

    @NonNull
    public final TextView movieTransferTxt;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvMusic;

    @NonNull
    public final TextView tvSlideshow;

    /**
     * Seventeen parameters of only three distinct types follow the root, so a swapped argument in
     * bind would compile silently. Keep this order and the call at the end of bind aligned.
     */
    private MovieDemoBottomLayoutBinding(@NonNull AVEMovieBottomView rootView,
            @NonNull ImageView ivDuration, @NonNull ImageView ivEdit, @NonNull ImageView ivFilter,
            @NonNull ImageView ivMusic, @NonNull ImageView ivSlideshow,
            @NonNull AppCompatImageView movieFilter, @NonNull TextView movieFilterTxt,
            @NonNull AppCompatImageView movieMusic, @NonNull TextView movieMusicTxt,
            @NonNull TextView movieNext, @NonNull AppCompatImageView movieTransfer,
            @NonNull TextView movieTransferTxt, @NonNull TextView tvDuration,
            @NonNull TextView tvEdit, @NonNull TextView tvFilter, @NonNull TextView tvMusic,
            @NonNull TextView tvSlideshow) {
        this.rootView = rootView;
        this.ivDuration = ivDuration;
        this.ivEdit = ivEdit;
        this.ivFilter = ivFilter;
        this.ivMusic = ivMusic;
        this.ivSlideshow = ivSlideshow;
        this.movieFilter = movieFilter;
        this.movieFilterTxt = movieFilterTxt;
        this.movieMusic = movieMusic;
        this.movieMusicTxt = movieMusicTxt;
        this.movieNext = movieNext;
        this.movieTransfer = movieTransfer;
        this.movieTransferTxt = movieTransferTxt;
        this.tvDuration = tvDuration;
        this.tvEdit = tvEdit;
        this.tvFilter = tvFilter;
        this.tvMusic = tvMusic;
        this.tvSlideshow = tvSlideshow;
    }

    @Override
    @NonNull
    public AVEMovieBottomView getRoot() {
        return rootView;
    }

    @NonNull
    public static MovieDemoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieDemoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view the layout root even when a parent is
        // given. parent must be non-null whenever attachToParent is true, because it is
        // dereferenced below.
        View root = inflater.inflate(R.layout.movie_demo_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieDemoBottomLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order, ivDuration through tvSlideshow. The first null result leaves
        // the block with id still holding that view's id.
        missingId: {
            id = R.id.iv_duration;
            ImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
            if (ivDuration == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.iv_music;
            ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
            if (ivMusic == null) {
                break missingId;
            }

            id = R.id.iv_slideshow;
            ImageView ivSlideshow = ViewBindings.findChildViewById(rootView, id);
            if (ivSlideshow == null) {
                break missingId;
            }

            id = R.id.movie_filter;
            AppCompatImageView movieFilter = ViewBindings.findChildViewById(rootView, id);
            if (movieFilter == null) {
                break missingId;
            }

            id = R.id.movie_filter_txt;
            TextView movieFilterTxt = ViewBindings.findChildViewById(rootView, id);
            if (movieFilterTxt == null) {
                break missingId;
            }

            id = R.id.movie_music;
            AppCompatImageView movieMusic = ViewBindings.findChildViewById(rootView, id);
            if (movieMusic == null) {
                break missingId;
            }

            id = R.id.movie_music_txt;
            TextView movieMusicTxt = ViewBindings.findChildViewById(rootView, id);
            if (movieMusicTxt == null) {
                break missingId;
            }

            id = R.id.movie_next;
            TextView movieNext = ViewBindings.findChildViewById(rootView, id);
            if (movieNext == null) {
                break missingId;
            }

            id = R.id.movie_transfer;
            AppCompatImageView movieTransfer = ViewBindings.findChildViewById(rootView, id);
            if (movieTransfer == null) {
                break missingId;
            }

            id = R.id.movie_transfer_txt;
            TextView movieTransferTxt = ViewBindings.findChildViewById(rootView, id);
            if (movieTransferTxt == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_filter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tv_music;
            TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
            if (tvMusic == null) {
                break missingId;
            }

            id = R.id.tv_slideshow;
            TextView tvSlideshow = ViewBindings.findChildViewById(rootView, id);
            if (tvSlideshow == null) {
                break missingId;
            }

            // Reached only once every lookup found its view. The root is cast here, after the
            // children, so a missing child is reported before a wrong root class.
            return new MovieDemoBottomLayoutBinding((AVEMovieBottomView) rootView, ivDuration, ivEdit,
                    ivFilter, ivMusic, ivSlideshow, movieFilter, movieFilterTxt, movieMusic,
                    movieMusicTxt, movieNext, movieTransfer, movieTransferTxt, tvDuration, tvEdit,
                    tvFilter, tvMusic, tvSlideshow);
        }
        // For instance, if the layout lacks movie_next, the nine checks before it pass and id is
        // R.id.movie_next. The seven views after it, from movie_transfer to tv_slideshow, are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
