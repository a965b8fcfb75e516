/*
 * Holds typed references to the views of the movie_activity_music layout: a Toolbar, an EditText,
 * a RecyclerView, several LinearLayout panels, a RelativeLayout with a RangeSeekBar, and a set of
 * ImageViews and TextViews. Callers get an instance through inflate or bind. bind walks seventeen
 * ids in a fixed order, so the private constructor only ever receives a fully populated set. Every
 * field is final, so a binding stays tied to the one view tree it was built from.
 */
package com.jalrivo.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrivo.videoeditor.R;
import com.jaygoo.widget.RangeSeekBar;

public final class MovieActivityMusicBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to LinearLayout, so binding a tree with
     * another root class fails with ClassCastException once all children are found.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView cropDuration;

    @NonNull
    public final TextView done;

    @NonNull
    public final LinearLayout ivBackMusic;

    @NonNull
    public final ImageView ivCropperPlayPause;

    @NonNull
    public final ImageView ivDeletePrew;

    @NonNull
    public final ImageView ivSharePrew;

    @NonNull
    public final LinearLayout llCropperAddMusic;

    @NonNull
    public final LinearLayout noFileFound;

    @NonNull
    public final LinearLayout noSearchResult;

    @NonNull
    public final LinearLayout progressBar;

    @NonNull
    public final RelativeLayout rlCropperView;

    /**
     * RangeSeekBar comes from the com.jaygoo.widget library. findChildViewById returns an
     * unchecked type, so a view of an unrelated class under rs_cropper makes the assignment in
     * bind throw ClassCastException rather than yield null.
     */
    @NonNull
    public final RangeSeekBar rsCropper;

    @NonNull
    public final RecyclerView rvMusicList;

    @NonNull
    public final EditText searchBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCropperMusicName;

    /**
     * Private, so instances come only from the static factories below. Many parameters share a
     * type, so a swapped argument would still compile; the call at the end of bind must keep this
     * exact order.
     */
    private MovieActivityMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull TextView cropDuration, @NonNull TextView done, @NonNull LinearLayout ivBackMusic,
            @NonNull ImageView ivCropperPlayPause, @NonNull ImageView ivDeletePrew,
            @NonNull ImageView ivSharePrew, @NonNull LinearLayout llCropperAddMusic,
            @NonNull LinearLayout noFileFound, @NonNull LinearLayout noSearchResult,
            @NonNull LinearLayout progressBar, @NonNull RelativeLayout rlCropperView,
            @NonNull RangeSeekBar rsCropper, @NonNull RecyclerView rvMusicList,
            @NonNull EditText searchBar, @NonNull Toolbar toolbar,
            @NonNull TextView tvCropperMusicName) {
        this.rootView = rootView;
        this.back = back;
        this.cropDuration = cropDuration;
        this.done = done;
        this.ivBackMusic = ivBackMusic;
        this.ivCropperPlayPause = ivCropperPlayPause;
        this.ivDeletePrew = ivDeletePrew;
        this.ivSharePrew = ivSharePrew;
        this.llCropperAddMusic = llCropperAddMusic;
        this.noFileFound = noFileFound;
        this.noSearchResult = noSearchResult;
        this.progressBar = progressBar;
        this.rlCropperView = rlCropperView;
        this.rsCropper = rsCropper;
        this.rvMusicList = rvMusicList;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
        this.tvCropperMusicName = tvCropperMusicName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MovieActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached, so the value from inflate is the layout's own
        // root, which bind then needs.
        View root = inflater.inflate(R.layout.movie_activity_music, parent, false);
        // parent is dereferenced here, so a caller passing true must also pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieActivityMusicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step assigns id before searching, so whichever check breaks out, id names the
        // missing view. The order of the checks is therefore the order in which absences are
        // reported.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.crop_duration;
            TextView cropDuration = ViewBindings.findChildViewById(rootView, id);
            if (cropDuration == null) {
                break missingId;
            }

            id = R.id.done;
            TextView done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.iv_back_music;
            LinearLayout ivBackMusic = ViewBindings.findChildViewById(rootView, id);
            if (ivBackMusic == null) {
                break missingId;
            }

            id = R.id.iv_cropper_playPause;
            ImageView ivCropperPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (ivCropperPlayPause == null) {
                break missingId;
            }

            id = R.id.iv_delete_prew;
            ImageView ivDeletePrew = ViewBindings.findChildViewById(rootView, id);
            if (ivDeletePrew == null) {
                break missingId;
            }

            id = R.id.iv_share_prew;
            ImageView ivSharePrew = ViewBindings.findChildViewById(rootView, id);
            if (ivSharePrew == null) {
                break missingId;
            }

            id = R.id.ll_cropper_add_music;
            LinearLayout llCropperAddMusic = ViewBindings.findChildViewById(rootView, id);
            if (llCropperAddMusic == null) {
                break missingId;
            }

            id = R.id.no_file_found;
            LinearLayout noFileFound = ViewBindings.findChildViewById(rootView, id);
            if (noFileFound == null) {
                break missingId;
            }

            id = R.id.no_search_result;
            LinearLayout noSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (noSearchResult == null) {
                break missingId;
            }

            id = R.id.progressBar;
            LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_cropper_view;
            RelativeLayout rlCropperView = ViewBindings.findChildViewById(rootView, id);
            if (rlCropperView == null) {
                break missingId;
            }

            id = R.id.rs_cropper;
            RangeSeekBar rsCropper = ViewBindings.findChildViewById(rootView, id);
            if (rsCropper == null) {
                break missingId;
            }

            id = R.id.rv_music_list;
            RecyclerView rvMusicList = ViewBindings.findChildViewById(rootView, id);
            if (rvMusicList == null) {
                break missingId;
            }

            id = R.id.search_bar;
            EditText searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_cropper_musicName;
            TextView tvCropperMusicName = ViewBindings.findChildViewById(rootView, id);
            if (tvCropperMusicName == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null. The root cast happens
            // here, after the children, so a missing child is reported before a wrong root type.
            return new MovieActivityMusicBinding((LinearLayout) rootView, back, cropDuration, done,
                    ivBackMusic, ivCropperPlayPause, ivDeletePrew, ivSharePrew, llCropperAddMusic,
                    noFileFound, noSearchResult, progressBar, rlCropperView, rsCropper, rvMusicList,
                    searchBar, toolbar, tvCropperMusicName);
        }
        // Suppose every view is present except search_bar. The first fourteen checks pass, id is
        // R.id.search_bar, and the message names it in package:id/search_bar form. toolbar and
        // tv_cropper_musicName are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
