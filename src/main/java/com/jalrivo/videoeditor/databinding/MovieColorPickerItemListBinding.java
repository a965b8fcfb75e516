/*
 * Binds movie_color_picker_item_list, whose RelativeLayout root holds one required child View
 * under color_picker_view. The child is typed as a plain View, so only View methods are reachable
 * through the field without a cast.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class MovieColorPickerItemListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View colorPickerView;

    private MovieColorPickerItemListBinding(@NonNull RelativeLayout rootView,
            @NonNull View colorPickerView) {
        this.rootView = rootView;
        this.colorPickerView = colorPickerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MovieColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied separately below, so the result here is always this layout's
        // own root, which bind then casts to RelativeLayout.
        View root = inflater.inflate(R.layout.movie_color_picker_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieColorPickerItemListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With only one required child, the block either returns at once or leaves with id equal
        // to R.id.color_picker_view.
        missingId: {
            id = R.id.color_picker_view;
            View colorPickerView = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerView == null) {
                break missingId;
            }

            return new MovieColorPickerItemListBinding((RelativeLayout) rootView, colorPickerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
