/*
 * Binds the movie_add_text_dialog layout. Under a RelativeLayout root it holds an EditText, a
 * TextView, and a RecyclerView inside its own RelativeLayout. inflate creates the view tree and
 * defers to bind, which resolves the four children in declaration order. bind either returns a
 * binding holding all of them or throws, naming the first absent id.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;

public final class MovieAddTextDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView addTextColorPickerRecyclerView;

    @NonNull
    public final RelativeLayout addTextColorPickerRelativeLayout;

    @NonNull
    public final TextView addTextDoneTv;

    @NonNull
    public final EditText addTextEditText;

    /**
     * Both the root and addTextColorPickerRelativeLayout are RelativeLayouts, so swapping those
     * two arguments would still compile. bind passes them in the same order as the fields.
     */
    private MovieAddTextDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView addTextColorPickerRecyclerView,
            @NonNull RelativeLayout addTextColorPickerRelativeLayout,
            @NonNull TextView addTextDoneTv, @NonNull EditText addTextEditText) {
        this.rootView = rootView;
        this.addTextColorPickerRecyclerView = addTextColorPickerRecyclerView;
        this.addTextColorPickerRelativeLayout = addTextColorPickerRelativeLayout;
        this.addTextDoneTv = addTextDoneTv;
        this.addTextEditText = addTextEditText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MovieAddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieAddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards only on request, so the return
        // value is the inflated root rather than parent. With a null parent, no layout parameters
        // are generated for the root.
        View root = inflater.inflate(R.layout.movie_add_text_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieAddTextDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // add_text_color_picker_recycler_view is checked first. If several views are absent, the
        // exception reports that one ahead of the relative layout, text view or edit text.
        missingId: {
            id = R.id.add_text_color_picker_recycler_view;
            RecyclerView addTextColorPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (addTextColorPickerRecyclerView == null) {
                break missingId;
            }

            id = R.id.add_text_color_picker_relative_layout;
            RelativeLayout addTextColorPickerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (addTextColorPickerRelativeLayout == null) {
                break missingId;
            }

            id = R.id.add_text_done_tv;
            TextView addTextDoneTv = ViewBindings.findChildViewById(rootView, id);
            if (addTextDoneTv == null) {
                break missingId;
            }

            id = R.id.add_text_edit_text;
            EditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
            if (addTextEditText == null) {
                break missingId;
            }

            return new MovieAddTextDialogBinding((RelativeLayout) rootView,
                    addTextColorPickerRecyclerView, addTextColorPickerRelativeLayout, addTextDoneTv,
                    addTextEditText);
        }
        // getResourceName turns the int id into its package:type/entry name. For example, when
        // only the done TextView is absent, the message ends in id/add_text_done_tv, so the
        // failure is readable without looking up the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
