package com.jalrivo.videoeditor.mycreation;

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
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;
import com.jalrivo.videoeditor.compressor.AVECompressorPreview;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Tab showing saved compressed videos as a two-column grid, newest first. Tapping an item opens it
 * in AVECompressorPreview.
 */
public class Tab3Compressor extends Fragment {
    private final String PackageName = "COMPRESSOR";

    private OnFragmentInteractionListener mListener;
    private View view;
    private RecyclerView programminglist;
    private ArrayList<AVEModel> modelArrayList;
    private AVEListAdapter2 listAdapter2;
    private ProgressBar progressBar;
    private TextView tab_bg_txt;
    private ImageView tab_bg_img;

    public Tab3Compressor() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tab3_compressor, container, false);
        modelArrayList = new ArrayList<>();

        try {
            // If SecondList throws, the empty list stays and the empty-state views are shown.
            modelArrayList = SecondList();
        } catch (Exception e) {

        }
        programminglist = view.findViewById(R.id.recycler_view);
        tab_bg_txt = view.findViewById(R.id.tab_bg_txt);
        tab_bg_img = view.findViewById(R.id.tab_bg_img);
        progressBar = view.findViewById(R.id.progressbar);
        progressBar.setVisibility(View.GONE);

        if (modelArrayList.isEmpty()) {
            programminglist.setVisibility(View.GONE);
            tab_bg_txt.setVisibility(View.VISIBLE);
            tab_bg_img.setVisibility(View.VISIBLE);
        } else {
            programminglist.setVisibility(View.VISIBLE);
            tab_bg_txt.setVisibility(View.GONE);
            tab_bg_img.setVisibility(View.GONE);
        }

        programminglist.setLayoutManager(new GridLayoutManager(getContext(), 2));
        listAdapter2 = new AVEListAdapter2(getContext(), modelArrayList, PackageName, new AVEListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(File file) {
                openPreview(file);
            }
        });
        programminglist.setAdapter(listAdapter2);
        return view;
    }

    /**
     * The preview reads the absolute path under "VideoPath" and "super" as true, so its back
     * returns here.
     */
    public void openPreview(File file) {
        Intent preview = new Intent(getContext(), AVECompressorPreview.class);
        preview.putExtra("VideoPath", file.getAbsolutePath());
        preview.putExtra("super", true);
        startActivity(preview);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, or attaching throws.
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

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Scans the compressor sub-directory for non-empty video files and sorts them newest first. If
     * the directory does not exist, it returns an empty list.
     */
    public ArrayList<AVEModel> SecondList() {
        ArrayList<AVEModel> models = new ArrayList<>();

        StorageUtils appStorage = new StorageUtils(getActivity());
        File file = appStorage.getPackageStorageDir(getResources().getString(R.string.directory_name)
                + getResources().getString(R.string.compressor_sub_directory));

        if (file.exists() && file.isDirectory()) {
            File files[] = file.listFiles();

            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    // f2 before f1 gives descending order: modified at 2000 comes before 1000.
                    return Long.compare(f2.lastModified(), f1.lastModified());
                }
            });
            for (File iFile : files) {
                if (iFile.length() > 0) {
                    String name = iFile.getPath().substring(iFile.getPath().lastIndexOf("/") + 1);

                    // Extensions match only in all-lowercase or all-uppercase.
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
