/*
 * Gives typed access to the views of the swap-image layout, whose RelativeLayout root holds an
 * image grid built on AbsDynamicGridView. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. bind resolves all required ids before calling the private
 * constructor, so an instance exists only when every field is non-null, and a single missing view
 * makes the whole bind throw.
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
import com.jalrivo.videoeditor.gridview.AbsDynamicGridView;

public final class ActivitySwapImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView done;

    @NonNull
    public final AbsDynamicGridView dynamicGrid;

    @NonNull
    public final RelativeLayout header;

    /**
     * Same object as rootView; bind obtains it by casting the root rather than by a lookup.
     */
    @NonNull
    public final RelativeLayout main;

    private ActivitySwapImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull ImageView done, @NonNull AbsDynamicGridView dynamicGrid,
            @NonNull RelativeLayout header, @NonNull RelativeLayout main) {
        this.rootView = rootView;
        this.back = back;
        this.done = done;
        this.dynamicGrid = dynamicGrid;
        this.header = header;
        this.main = main;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySwapImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not created by any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySwapImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the new root and not the parent; a
        // given parent only supplies layout parameters, and attaching happens below.
        View root = inflater.inflate(R.layout.activity_swap_image, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySwapImageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.done;
            ImageView done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.dynamicGrid;
            AbsDynamicGridView dynamicGrid = ViewBindings.findChildViewById(rootView, id);
            if (dynamicGrid == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView, so the root is taken by casting; a
            // root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout main = (RelativeLayout) rootView;

            return new ActivitySwapImageBinding((RelativeLayout) rootView, back, done, dynamicGrid,
                    header, main);
        }
        // For example, if back is found but done is not, id still holds R.id.done and the message
        // ends with its full name of the form package:id/done.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
