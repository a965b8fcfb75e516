/*
 * Gives typed access to the video-theme layout: its RelativeLayout root and the LinearLayout found
 * under the flLoader id. Both inflate overloads end in bind, which checks the one required child
 * before constructing, so a layout without it fails with a NullPointerException naming that id.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class ActivityVideoThemeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout flLoader;

    @NonNull
    public final RelativeLayout main;

    private ActivityVideoThemeBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout flLoader, @NonNull RelativeLayout main) {
        this.rootView = rootView;
        this.flLoader = flLoader;
        this.main = main;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the new root rather than the parent; a given
        // parent only supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_video_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoThemeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.flLoader;
            LinearLayout flLoader = ViewBindings.findChildViewById(rootView, id);
            if (flLoader == null) {
                break missingId;
            }

            // The root cannot be found by findChildViewById, which looks only at descendants, so
            // it is cast; main and rootView are the same object.
            RelativeLayout main = (RelativeLayout) rootView;

            return new ActivityVideoThemeBinding((RelativeLayout) rootView, flLoader, main);
        }
        // Reached only through the single break above, so id is always R.id.flLoader here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
