/*
 * Wraps the movie_activity_main layout so callers get its RelativeLayout root and its two
 * ImageViews as typed final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each required child, and the private constructor
 * is reached only when every view was found.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class MovieActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMycreation;

    @NonNull
    public final ImageView ivStart;

    private MovieActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMycreation,
            @NonNull ImageView ivStart) {
        this.rootView = rootView;
        this.ivMycreation = ivMycreation;
        this.ivStart = ivStart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MovieActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here still lets parent supply layout parameters for the root. The add is
        // done below instead, so the value returned is always the inflated root and never parent
        // itself.
        View root = inflater.inflate(R.layout.movie_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_mycreation;
            ImageView ivMycreation = ViewBindings.findChildViewById(rootView, id);
            if (ivMycreation == null) {
                break missingId;
            }

            id = R.id.iv_start;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            return new MovieActivityMainBinding((RelativeLayout) rootView, ivMycreation, ivStart);
        }
        // For example, if iv_mycreation is found but iv_start is not, id still holds R.id.iv_start
        // here. The message then ends with that id's full resource name in package:id/iv_start
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
