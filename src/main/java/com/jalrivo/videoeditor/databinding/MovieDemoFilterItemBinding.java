/*
 * Binds the movie_demo_filter_item layout, a FrameLayout holding two ImageViews and a TextView
 * under filter_check, filter_img and filter_txt. Callers use inflate to create the tree or bind on
 * an existing view. bind resolves the three children in order and either returns them all in one
 * binding or throws, naming the first id it could not find.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class MovieDemoFilterItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the bound view to FrameLayout, so the layout's root must be
     * a FrameLayout or a subclass.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView filterCheck;

    @NonNull
    public final ImageView filterImg;

    @NonNull
    public final TextView filterTxt;

    /**
     * filterCheck and filterImg are both ImageViews, so their argument order here and in the call
     * at the end of bind must stay in step.
     */
    private MovieDemoFilterItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView filterCheck, @NonNull ImageView filterImg,
            @NonNull TextView filterTxt) {
        this.rootView = rootView;
        this.filterCheck = filterCheck;
        this.filterImg = filterImg;
        this.filterTxt = filterTxt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MovieDemoFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieDemoFilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so the result is this layout's root. The optional
        // attach below then adds that root to parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.movie_demo_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieDemoFilterItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.filter_check;
            ImageView filterCheck = ViewBindings.findChildViewById(rootView, id);
            if (filterCheck == null) {
                break missingId;
            }

            id = R.id.filter_img;
            ImageView filterImg = ViewBindings.findChildViewById(rootView, id);
            if (filterImg == null) {
                break missingId;
            }

            id = R.id.filter_txt;
            TextView filterTxt = ViewBindings.findChildViewById(rootView, id);
            if (filterTxt == null) {
                break missingId;
            }

            return new MovieDemoFilterItemBinding((FrameLayout) rootView, filterCheck, filterImg,
                    filterTxt);
        }
        // If filter_img is missing, filter_check has already been found, id holds R.id.filter_img,
        // and filter_txt is never looked up. The message carries the full package:id/filter_img
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
