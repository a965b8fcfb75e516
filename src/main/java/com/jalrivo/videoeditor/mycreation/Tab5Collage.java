/*
 * Lists saved collage outputs in a two-column grid, newest first. When the view is built,
 * SecondList scans the collage storage folder and keeps non-empty files with certain video
 * extensions or ".jpg", wrapping each in an AVEModel. onCreateView then shows either that list or
 * the empty-state text and image, and hands the list to AVEListAdapter2 under the tag "COLLAGE".
 * Taps on items do nothing here. The host activity must implement OnFragmentInteractionListener,
 * which onAttach checks and onDetach clears.
 */
package com.jalrivo.videoeditor.mycreation;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class Tab5Collage extends Fragment {
    /**
     * Passed to AVEListAdapter2 as its package-name tag; the sibling tabs pass "Images" and "GIF"
     * instead.
     */
    private final String PackageName="COLLAGE";
    private ImageView tab_bg_img;
    private TextView tab_bg_txt;
    private ProgressBar progressBar;
    private AVEModel model;
    private String Name,Msg,filetype="application/msword";
    private View view;
    private RecyclerView creationList;
    private AVEListAdapter2 listAdapter2;
    private ArrayList<AVEModel> modelArrayList;
    private LinearLayoutManager linearLayoutManager;


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public Tab5Collage() {
    }

    /**
     * Both strings go into the arguments bundle rather than into fields, so onCreate can read them
     * back even when the system recreates the fragment through the no-argument constructor.
     */
    public static Tab5Collage newInstance(String param1, String param2) {
        Tab5Collage fragment = new Tab5Collage();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor instead of
        // newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tab5_collage, container, false);

        // Starts from an empty list so that, if SecondList throws, the swallowed exception leaves
        // this list in place and the empty-state views are shown rather than the fragment failing.
        modelArrayList = new ArrayList<>();

        try {
            modelArrayList = SecondList();
        }catch (Exception e){

        }

        creationList = view.findViewById(R.id.recycler_view);
        tab_bg_txt = view.findViewById(R.id.tab_bg_txt);
        tab_bg_img = view.findViewById(R.id.tab_bg_img);
        progressBar = view.findViewById(R.id.progressbar);
        progressBar.setVisibility(View.GONE);
        // Only one state is visible at a time: the grid when at least one file matched, otherwise
        // the background text and image.
        if (modelArrayList.isEmpty()) {
            creationList.setVisibility(View.GONE);
            tab_bg_txt.setVisibility(View.VISIBLE);
            tab_bg_img.setVisibility(View.VISIBLE);

        } else {
            creationList.setVisibility(View.VISIBLE);
            tab_bg_txt.setVisibility(View.GONE);
            tab_bg_img.setVisibility(View.GONE);
        }
        creationList.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getContext()));
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        // This two-column grid replaces the manager set just above, so items lay out two per row
        // in the order SecondList returned them.
        creationList.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // The adapter receives the same list instance, so the grid shows exactly what SecondList
        // found when the view was created.
        listAdapter2 = new AVEListAdapter2(getContext(), modelArrayList, PackageName, new AVEListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(File item) {
            }
        });


        creationList.setAdapter(listAdapter2);

        return view;

    }

    /**
     * Forwards to the host only while the fragment is attached; after onDetach clears mListener,
     * the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any context that does not implement the listener fails as soon as the fragment is
        // attached, with a RuntimeException naming that context.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Builds a new list on every call, and returns it empty when the folder is missing or is not a
     * directory.
     */
    public ArrayList<AVEModel> SecondList() {
        ArrayList<AVEModel> modelArray = new ArrayList<>();

        StorageUtils storageUtils = new StorageUtils(getActivity());
        File rootDirectory = storageUtils.getPackageStorageDir(getResources().getString(R.string.directory_name) + getResources().getString(R.string.collage_sub_directory));
        File directory = new File(rootDirectory.getAbsolutePath());
        if (directory.exists() && directory.isDirectory()) {
            File[] fileNames = directory.listFiles();
            // Sorts by last-modified time, descending, because f2 is compared to f1: a file
            // stamped 200 comes ahead of one stamped 100, so the newest collage is first.
            Arrays.sort(fileNames, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
            for (File actualImageFilePath : fileNames) {
                // Zero-length files are skipped, even when their extension would match.
                if (actualImageFilePath.length() > 0) {
                    // The display name is the text after the last "/", so ".../out/a.mp4" gives
                    // "a.mp4".
                    String imageName = actualImageFilePath.getPath().substring((actualImageFilePath.getPath().lastIndexOf("/")) + 1);
                    // Only all-lowercase or all-uppercase extensions match. "a.MP4" and "b.jpg"
                    // pass, but "a.Mp4" and "b.jpeg" are left out.
                    if (imageName.endsWith(".3gp") || imageName.endsWith(".3GP") || imageName.endsWith(".mp4") || imageName.endsWith(".MP4") || imageName.endsWith(".mkv") || imageName.endsWith(".MKV")
                            || imageName.endsWith(".webm") || imageName.endsWith(".WEBM") || imageName.endsWith(".mov") || imageName.endsWith(".MOV") || imageName.endsWith(".m4v") || imageName.endsWith(".M4V") ||
                            imageName.endsWith(".avi") || imageName.endsWith(".AVI") || imageName.endsWith(".jpg") || imageName.endsWith(".JPG")) {
                        AVEModel model = new AVEModel();
                        model.setName(imageName);
                        model.setFile(actualImageFilePath);
                        modelArray.add(model);
                    }
                }
            }
        }
        return modelArray;
    }



    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
