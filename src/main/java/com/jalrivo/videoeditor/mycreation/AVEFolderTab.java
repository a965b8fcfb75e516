/*
 * Template for the My creations tabs. onCreateView scans the folder given by folder() through
 * SecondList, shows either the grid or the empty-state views, and wires AVEListAdapter2 so that a
 * tap calls openPreview with the tapped file. Subclasses supply only the layout, folder, adapter
 * name and preview intent, and may narrow the extensions. The file list is read once per view
 * creation, so new files appear only when the view is rebuilt.
 */
package com.jalrivo.videoeditor.mycreation;

import android.content.Intent;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A My creations tab that lists one tool's output folder as a two-column grid, newest first;
 * tapping an item opens it in the tool's preview screen. Each tab names its layout, its folder and
 * its preview; the host activity implements each tab's OnFragmentInteractionListener.
 */
public abstract class AVEFolderTab extends Fragment {
    /**
     * Matched against name endings by hasExtension: "clip.mp4" and "clip.MP4" pass, but "clip.Mp4"
     * does not.
     */
    private static final String[] VIDEO_EXTENSIONS = {".3gp", ".mp4", ".mkv", ".webm", ".mov", ".m4v", ".avi"};

    private View view;
    private RecyclerView creationList;
    private ArrayList<AVEModel> modelArrayList;
    private AVEListAdapter2 listAdapter2;
    private ProgressBar progressBar;
    private TextView tab_bg_txt;
    private ImageView tab_bg_img;

    /** The name the list adapter is given for this tab's items. */
    protected abstract String packageName();

    /**
     * Must contain views with the ids recycler_view, tab_bg_txt, tab_bg_img and progressbar, which
     * onCreateView looks up.
     */
    protected abstract int layout();

    /** The tool's output folder. */
    protected abstract File folder(StorageUtils appStorage);

    /** The preview screen for one saved file. */
    protected abstract Intent preview(File file);

    /** Extensions (lower case) of the files this tab lists; the tools' videos by default. */
    protected String[] extensions() {
        return VIDEO_EXTENSIONS;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(layout(), container, false);
        modelArrayList = new ArrayList<>();

        try {
            // If SecondList throws, the empty list stays and the empty-state views are shown.
            modelArrayList = SecondList();
        } catch (Exception e) {

        }
        creationList = view.findViewById(R.id.recycler_view);
        tab_bg_txt = view.findViewById(R.id.tab_bg_txt);
        tab_bg_img = view.findViewById(R.id.tab_bg_img);
        progressBar = view.findViewById(R.id.progressbar);
        // The scan has already run synchronously above, so the progress bar is hidden straight
        // away.
        progressBar.setVisibility(View.GONE);

        if (modelArrayList.isEmpty()) {
            creationList.setVisibility(View.GONE);
            tab_bg_txt.setVisibility(View.VISIBLE);
            tab_bg_img.setVisibility(View.VISIBLE);
        } else {
            creationList.setVisibility(View.VISIBLE);
            tab_bg_txt.setVisibility(View.GONE);
            tab_bg_img.setVisibility(View.GONE);
        }

        creationList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter receives the same list object the empty check used, so the grid contents and
        // the empty state agree.
        listAdapter2 = new AVEListAdapter2(getContext(), modelArrayList, packageName(), new AVEListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(File file) {
                openPreview(file);
            }
        });
        creationList.setAdapter(listAdapter2);
        return view;
    }

    /** The preview's back returns here ("super" is true). */
    public void openPreview(File file) {
        // Subclass intents already carry the file path under their own extra key; only the "super"
        // flag is added here.
        Intent preview = preview(file);
        preview.putExtra("super", true);
        startActivity(preview);
    }

    /**
     * Scans the tool's folder for non-empty files with this tab's extensions (all-lowercase or
     * all-uppercase) and sorts them newest first. If the directory does not exist, it returns an
     * empty list.
     */
    public ArrayList<AVEModel> SecondList() {
        ArrayList<AVEModel> models = new ArrayList<>();

        // Built from getActivity(), so the fragment must be attached when this runs.
        StorageUtils appStorage = new StorageUtils(getActivity());
        File file = folder(appStorage);

        if (file.exists() && file.isDirectory()) {
            // listFiles can return null on an I/O error; Arrays.sort then throws, and
            // onCreateView's catch turns that into an empty list.
            File files[] = file.listFiles();

            // All entries are sorted, including those later skipped by the size and extension
            // checks.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    // f2 before f1 gives descending order: modified at 2000 comes before 1000.
                    return Long.compare(f2.lastModified(), f1.lastModified());
                }
            });
            for (File iFile : files) {
                if (iFile.length() > 0) {
                    // Keeps the part after the last slash, so "/x/out/clip.mp4" gives "clip.mp4";
                    // a path without a slash is kept whole because lastIndexOf returns -1.
                    String name = iFile.getPath().substring(iFile.getPath().lastIndexOf("/") + 1);

                    if (hasExtension(name)) {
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

    private boolean hasExtension(String name) {
        for (String extension : extensions()) {
            // The first matching extension ends the loop; if nothing matches, or the extension
            // array is empty, the file is left out.
            if (name.endsWith(extension) || name.endsWith(extension.toUpperCase())) {
                return true;
            }
        }
        return false;
    }
}
