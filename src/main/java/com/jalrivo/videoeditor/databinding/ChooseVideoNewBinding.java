/*
 * Gives typed access to the video chooser layout, whose ConstraintLayout root holds an
 * AppBarLayout with a toolbar, back button and directory spinner, a RecyclerView list, and further
 * ImageView and LinearLayout children. Both inflate overloads end in bind, which checks eight
 * required children in a fixed order before calling the private constructor. An instance therefore
 * has every field non-null, while a layout missing any child makes bind throw a
 * NullPointerException naming the first absent id.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrivo.videoeditor.R;

public final class ChooseVideoNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView animationView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final AppCompatSpinner directoryListSpinner;

    @NonNull
    public final LinearLayout emptyView;

    /**
     * Same object as rootView, obtained in bind by a cast.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final LinearLayout textView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView videolistRv;

    private ChooseVideoNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView animationView, @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView backButton, @NonNull AppCompatSpinner directoryListSpinner,
            @NonNull LinearLayout emptyView, @NonNull ConstraintLayout main,
            @NonNull LinearLayout textView, @NonNull Toolbar toolbar,
            @NonNull RecyclerView videolistRv) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.directoryListSpinner = directoryListSpinner;
        this.emptyView = emptyView;
        this.main = main;
        this.textView = textView;
        this.toolbar = toolbar;
        this.videolistRv = videolistRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout parameters are not built by any container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseVideoNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns this layout's root; with true it
        // would return the parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.choose_video_new, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since parent is
            // dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseVideoNewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.animationView;
            ImageView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.directory_list_spinner;
            // The generic result is cast to AppCompatSpinner at this assignment, so a view with
            // this id but another type throws ClassCastException instead of breaking out.
            AppCompatSpinner directoryListSpinner = ViewBindings.findChildViewById(rootView, id);
            if (directoryListSpinner == null) {
                break missingId;
            }

            id = R.id.empty_view;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // findChildViewById cannot return the root, so it is cast; this happens before the
            // textView, toolbar and videolist_rv lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException even if those ids are also missing.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.textView;
            LinearLayout textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.videolist_rv;
            RecyclerView videolistRv = ViewBindings.findChildViewById(rootView, id);
            if (videolistRv == null) {
                break missingId;
            }

            return new ChooseVideoNewBinding((ConstraintLayout) rootView, animationView,
                    appBarLayout, backButton, directoryListSpinner, emptyView, main, textView,
                    toolbar, videolistRv);
        }
        // If, say, toolbar is the first absent view, id is R.id.toolbar and the message ends with
        // its full name of the form package:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
