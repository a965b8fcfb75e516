/*
 * Shows the non-empty video files saved in the app's slow-motion storage subdirectory, newest
 * first, in a two-column grid, and opens a preview activity for a tapped file. onCreateView loads
 * the list once through SecondList, then picks between the grid and the empty-state views. It
 * hands the list to an AVEListAdapter2 whose click callback calls openPreview. The hosting
 * activity must implement OnFragmentInteractionListener, and onButtonPressed forwards a Uri to it.
 */
package com.jalrivo.videoeditor.mycreation;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import com.jalrivo.videoeditor.slowmotion.AVESlowMotionPreview;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class Tab9SlowMotion extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Passed to the adapter as its third argument; this class uses the value nowhere else.
     */
    private final String PackageName = "FAST";

    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    private View view;
    private RecyclerView creationList;
    private ArrayList<AVEModel> modelArrayList;
    private AVEListAdapter2 listAdapter2;
    private String Name, Msg;
    private ProgressBar progressBar;
    private TextView tab_bg_txt;
    private ImageView tab_bg_img;
    private AVEModel model;
    private LinearLayoutManager linearLayoutManager;
    private ProgressDialog progressDialog;

    public Tab9SlowMotion() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Tab9SlowMotion.
     */
    public static Tab9SlowMotion newInstance(String param1, String param2) {
        // Arguments travel in a Bundle so the framework can recreate the fragment with them;
        // onCreate reads them back when present.
        Tab9SlowMotion fragment = new Tab9SlowMotion();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(R.layout.fragment_tab9_slow_motion, container, false);
        modelArrayList = new ArrayList<>();


        // Any exception from SecondList is swallowed and leaves the empty list created above, so
        // the empty-state views are shown instead of the grid.
        try {
            modelArrayList = SecondList();
        } catch (Exception e) {

        }
        creationList = view.findViewById(R.id.recycler_view);
        tab_bg_txt = view.findViewById(R.id.tab_bg_txt);
        tab_bg_img = view.findViewById(R.id.tab_bg_img);
        progressBar = view.findViewById(R.id.progressbar);
        progressBar.setVisibility(View.GONE);


        // The choice between the grid and the empty-state views is made once, from the list as
        // first loaded.
        if (modelArrayList.isEmpty()) {
            creationList.setVisibility(View.GONE);
            tab_bg_txt.setVisibility(View.VISIBLE);
            tab_bg_img.setVisibility(View.VISIBLE);

        } else {
            creationList.setVisibility(View.VISIBLE);
            tab_bg_txt.setVisibility(View.GONE);
            tab_bg_img.setVisibility(View.GONE);

        }

        // This linear manager, with stack-from-end and reverse layout set, is replaced by the grid
        // manager a few lines below, so the grid is what lays out the list.
        linearLayoutManager = new LinearLayoutManager(getContext());
        creationList.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);

        // Two columns; files fill rows left to right in the newest-first order from SecondList.
        creationList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        listAdapter2 = new AVEListAdapter2(
                getContext(),
                modelArrayList,
                PackageName,
                new AVEListAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemClick(final File file) {
                        openPreview(file);

                    }
                }
        );

        creationList.setAdapter(listAdapter2);
        return view;
    }

    /**
     * Starts the preview activity with the absolute path in the VideoPath extra and a boolean
     * super extra set to true.
     */
    public void openPreview(File file) {
        Intent preview = new Intent(getContext(), AVESlowMotionPreview.class);
        preview.putExtra("VideoPath", file.getAbsolutePath());
        preview.putExtra("super", true);
        startActivity(preview);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; any other host makes attachment fail with
        // a RuntimeException.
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
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Performs the same scan as the MP3 tab, but under the slow_motion_sub_directory resource path
     * and with video extensions. A missing path or a non-directory returns an empty list.
     */
    public ArrayList<AVEModel> SecondList() {
        ArrayList<AVEModel> models = new ArrayList<>();

        StorageUtils appStorage = new StorageUtils(getActivity());
        File file = appStorage.getPackageStorageDir(getResources().getString(R.string.directory_name)
                + getResources().getString(R.string.slow_motion_sub_directory));

        if (file.exists() && file.isDirectory()) {
            // This pathname does denote a directory, then list the contents
            File files[] = file.listFiles();

            // Sorts newest first: the comparator puts the file with the larger lastModified value
            // ahead.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    return Long.compare(f2.lastModified(), f1.lastModified());
                }
            });
            for (File iFile : files) {
                // Zero-length files are skipped. The name is the text after the last slash, so
                // /a/clip.mp4 gives clip.mp4.
                if (iFile.length() > 0) {
                    String name = iFile.getPath().substring(iFile.getPath().lastIndexOf("/") + 1);

                    // Only the all-lowercase or all-uppercase form of each of the seven extensions
                    // matches, so clip.Mp4 is left out.
                    if (name.endsWith(".3gp") || name.endsWith(".3GP") ||
                            name.endsWith(".mp4") || name.endsWith(".MP4") ||
                            name.endsWith(".mkv") || name.endsWith(".MKV") ||
                            name.endsWith(".webm") || name.endsWith(".WEBM") ||
                            name.endsWith(".mov") || name.endsWith(".MOV") ||
                            name.endsWith(".m4v") || name.endsWith(".M4V") ||
                            name.endsWith(".avi") || name.endsWith(".AVI")) {
                        AVEModel model = new AVEModel();
                        model.setName(name);
                        model.setFile(iFile);
                        models.add(model);
                    }
                }
            }
        }
        return models;
    }


}
