/*
 * Lists saved add/remove-audio videos in a two-column grid, newest first, and opens a preview
 * screen for the tapped one. onCreateView calls SecondList, which scans the audio add/remove
 * storage folder, keeps non-empty files with listed video extensions and wraps each in an
 * AVEModel. It then picks between the grid and the empty-state views and gives the list to
 * AVEListAdapter2 with a click listener. That listener launches AVEAudioAddRemovePreview with the
 * file's path. The host activity must implement OnFragmentInteractionListener; onAttach enforces
 * this and onDetach drops the reference.
 */
package com.jalrivo.videoeditor.mycreation;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.addremoveaudio.AVEAudioAddRemovePreview;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class Tab6AddRemoveAudio extends Fragment {
    /**
     * Tag handed to AVEListAdapter2 together with the list.
     */
    private final String PackageName = "Images";

    private ImageView tab_bg_img;
    private TextView tab_bg_txt;
    private ProgressBar progressBar;
    private AVEModel model;
    private String Name, Msg;
    private View view;
    private RecyclerView creationList;
    private AVEListAdapter2 listAdapter2;
    private ArrayList<AVEModel> modelArrayList;
    private LinearLayoutManager linearLayoutManager;
    private ProgressDialog progressDialog;
    private Runnable run, run1;
    private Dialog mVideoDialog;
    private Handler seekHandler = new Handler(), seekHandler1 = new Handler();

    private FrameLayout frameLayout, relativeLayout;
    private SeekBar seekBar_vid;
    private TextView run_time, total_time;
    private VideoView mVideoFullScreen;
    private ImageView play_pause;
    private MediaController controller;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public Tab6AddRemoveAudio() {
    }

    /**
     * Puts both strings into the arguments bundle so that they survive the system recreating the
     * fragment with its no-argument constructor.
     */
    public static Tab6AddRemoveAudio newInstance(String param1, String param2) {
        Tab6AddRemoveAudio fragment = new Tab6AddRemoveAudio();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments bundle, for example when the bare constructor was used, both params
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tab6_add_remove_audio, container, false);

        // Pre-set to an empty list so that, if SecondList throws, the empty catch keeps this value
        // and the empty-state views appear.
        modelArrayList = new ArrayList<>();

        try {
            modelArrayList = SecondList();
        } catch (Exception e) {

        }

        creationList = view.findViewById(R.id.recycler_view);
        tab_bg_txt = view.findViewById(R.id.tab_bg_txt);
        tab_bg_img = view.findViewById(R.id.tab_bg_img);
        progressBar = view.findViewById(R.id.progressbar);
        progressBar.setVisibility(View.GONE);
        // The grid is shown only when at least one file matched; otherwise the background text and
        // image take its place.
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
        // The two-column grid set last is the manager the list uses, so items appear two per row
        // in SecondList's order.
        creationList.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // The adapter holds the list built above; items tapped in the grid arrive here as File
        // objects.
        listAdapter2 = new AVEListAdapter2(getContext(), modelArrayList, PackageName, new AVEListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(File item) {
                // Opens the preview screen for the tapped file. Its absolute path goes under
                // "VideoPath" and true goes under "super", and these key names must match what
                // AVEAudioAddRemovePreview reads.
                Intent intent = new Intent(getContext(), AVEAudioAddRemovePreview.class);
                Bundle bundle = new Bundle();
                String VideoPath = item.getAbsolutePath();
                bundle.putString("VideoPath", VideoPath);
                bundle.putBoolean("super", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


        creationList.setAdapter(listAdapter2);

        return view;

    }

    /**
     * Reaches the host only while attached; once onDetach has nulled mListener, the call is
     * ignored.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement the listener throws a RuntimeException at
        // once, instead of failing later when onButtonPressed runs.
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
     * Returns a new list on each call, empty when the folder does not exist or is not a directory.
     */
    public ArrayList<AVEModel> SecondList() {
        ArrayList<AVEModel> modelArray = new ArrayList<>();

        StorageUtils storageUtils = new StorageUtils(getActivity());
        File rootDirectory = storageUtils.getPackageStorageDir(getResources().getString(R.string.directory_name) + getResources().getString(R.string.audio_add_remove_sub_directory));
        File directory = new File(rootDirectory.getAbsolutePath());
        if (directory.exists() && directory.isDirectory()) {
            File[] fileNames = directory.listFiles();
            // The comparator compares f2 to f1, which orders files by last-modified time from
            // newest to oldest; a file stamped 300 precedes one stamped 120.
            Arrays.sort(fileNames, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
            for (File actualImageFilePath : fileNames) {
                // Empty files are dropped before the name is checked.
                if (actualImageFilePath.length() > 0) {
                    // The name is whatever follows the last "/" in the path, e.g. ".../clip.MOV"
                    // becomes "clip.MOV".
                    String imageName = actualImageFilePath.getPath().substring((actualImageFilePath.getPath().lastIndexOf("/")) + 1);
                    // Only video extensions are accepted here, unlike the collage tab, which also
                    // takes ".jpg". Each extension must be all lowercase or all uppercase, so
                    // "clip.Mov" is not listed.
                    if (imageName.endsWith(".3gp") || imageName.endsWith(".3GP") || imageName.endsWith(".mp4") || imageName.endsWith(".MP4") || imageName.endsWith(".mkv") || imageName.endsWith(".MKV")
                            || imageName.endsWith(".webm") || imageName.endsWith(".WEBM") || imageName.endsWith(".mov") || imageName.endsWith(".MOV") || imageName.endsWith(".m4v") || imageName.endsWith(".M4V") ||
                            imageName.endsWith(".avi") || imageName.endsWith(".AVI")) {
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
