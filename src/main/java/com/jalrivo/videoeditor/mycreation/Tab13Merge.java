/*
 * Standalone fragment, not an AVEFolderTab: it inflates a fixed layout and checks on attach only
 * that the host implements its listener.
 */
package com.jalrivo.videoeditor.mycreation;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalrivo.videoeditor.R;

/**
 * Tab for merged videos. Its layout holds no list, so it only shows the empty page; AVEMyCreation
 * implements its listener but does not add it as a tab.
 */
public class Tab13Merge extends Fragment {
    /**
     * Holds the host only between onAttach and onDetach, and is null at other times.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * The framework recreates fragments through this no-argument constructor, for example after
     * the activity is rebuilt, so it must stay public and take no arguments.
     */
    public Tab13Merge() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab13_merge, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, or attaching throws.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Fails at attach time, naming the host in the message.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference lets the detached activity be released.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
