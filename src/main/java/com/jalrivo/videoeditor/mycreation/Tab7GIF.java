/*
 * Lists saved GIF outputs, along with some video formats, in a two-column grid, newest first, and
 * opens a GIF preview for the tapped item. onCreateView calls SecondList, which reads the GIF
 * storage folder, keeps non-empty files with matching extensions and wraps each in an AVEModel. It
 * then shows the grid or the empty-state views and wires AVEListAdapter2 to launch
 * AVEActivityPreviewGIF on a tap. onActivityResult can start a RestoreOp task, which shows a
 * blocking progress dialog around its background step. The host activity must implement
 * OnFragmentInteractionListener.
 */
package com.jalrivo.videoeditor.mycreation;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Telephony;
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
import com.jalrivo.videoeditor.videotogif.AVEActivityPreviewGIF;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class Tab7GIF extends Fragment {

    /**
     * Tag given to AVEListAdapter2 alongside the list.
     */
    private final String PackageName = "GIF";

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
    /**
     * Shared by RestoreOp: created and shown in onPreExecute, dismissed in onPostExecute.
     */
    private ProgressDialog progressDialog;
    private File file;
    private int PERMISSION_ALL;


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public Tab7GIF() {
    }

    /**
     * Arguments go into a bundle so that they outlive the fragment being recreated by the system
     * through its empty constructor.
     */
    public static Tab7GIF newInstance(String param1, String param2) {
        Tab7GIF fragment = new Tab7GIF();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When there is no arguments bundle, both params remain null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tab7_gif, container, false);

        // Kept as an empty list if SecondList throws, because the exception is swallowed; the
        // empty-state views then show.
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
        // Only one state is visible: the grid when SecondList found something, otherwise the
        // background text and image.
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
        // The two-column grid set here replaces the earlier manager, so files appear two per row
        // in SecondList's newest-first order.
        creationList.setLayoutManager(new GridLayoutManager(getContext(), 2));

        listAdapter2 = new AVEListAdapter2(getContext(), modelArrayList, PackageName, new AVEListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(File item) {
                // Starts the GIF preview for the tapped file, passing its absolute path under
                // "VideoPath" and true under "super"; AVEActivityPreviewGIF must read the same
                // keys.
                Intent intent = new Intent(getContext(), AVEActivityPreviewGIF.class);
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
     * Calls the host only while attached; after onDetach nulls mListener, this method does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement the listener, or attaching fails immediately with a
        // RuntimeException.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 123, and only if the device's default SMS package is this
        // app's own package. Any other result is ignored apart from the super call.
        if (requestCode == 123) {
            if (Telephony.Sms.getDefaultSmsPackage(getContext()).equals(getActivity().getPackageName())) {
                new RestoreOp().execute();
            }
        }
    }

    /**
     * Returns a new list on each call, empty when the GIF folder is missing or not a directory.
     */
    public ArrayList<AVEModel> SecondList() {
        ArrayList<AVEModel> modelArray = new ArrayList<>();

        StorageUtils storageUtils = new StorageUtils(getActivity());
        File rootDirectory = storageUtils.getPackageStorageDir(getResources().getString(R.string.directory_name) + getResources().getString(R.string.gif_sub_directory));
        File directory = new File(rootDirectory.getAbsolutePath());
        if (directory.exists() && directory.isDirectory()) {
            File[] fileNames = directory.listFiles();
            // Newest first: comparing f2's last-modified time with f1's reverses natural order, so
            // a file stamped 500 sorts before one stamped 50.
            Arrays.sort(fileNames, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
            for (File actualImageFilePath : fileNames) {
                // Files with length 0 are excluded.
                if (actualImageFilePath.length() > 0) {
                    // The display name is taken from after the last "/", e.g. ".../anim.gif" gives
                    // "anim.gif".
                    String imageName = actualImageFilePath.getPath().substring((actualImageFilePath.getPath().lastIndexOf("/")) + 1);
                    // Accepts ".gif" plus ".mp4", ".mkv", ".webm", ".mov" and ".m4v", but not
                    // ".3gp" or ".avi" as the other tabs do. Each must be all lowercase or all
                    // uppercase, so "anim.Gif" is not listed.
                    if (imageName.endsWith(".gif") || imageName.endsWith(".GIF") || imageName.endsWith(".mp4") || imageName.endsWith(".MP4") || imageName.endsWith(".mkv") || imageName.endsWith(".MKV")
                            || imageName.endsWith(".webm") || imageName.endsWith(".WEBM") || imageName.endsWith(".mov") || imageName.endsWith(".MOV") || imageName.endsWith(".m4v") || imageName.endsWith(".M4V")) {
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

    /**
     * Runs on the AsyncTask lifecycle: onPreExecute shows the dialog on the UI thread,
     * doInBackground runs off it, and onPostExecute closes the dialog back on the UI thread.
     */
    private class RestoreOp extends AsyncTask {
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Restoring please wait..");
            // Neither outside touches nor back presses close the dialog, so it stays up until
            // onPostExecute dismisses it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Object o) {
            // Dismisses the dialog stored in the progressDialog field, which must be the one
            // onPreExecute created for this run.
            progressDialog.dismiss();
            super.onPostExecute(o);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return null;
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
