/*
 * Lists the non-empty audio files in the app's MP3 storage subdirectory, newest first, and lets
 * the user play, share or delete each one. onCreateView builds the list with SecondList and hands
 * it to an AVEListAdapter, whose menu callback dispatches by item id. playAud runs playback in a
 * dialog and owns the single MediaPlayer field. A Handler loop in updateProgress moves the seek
 * bar every 100 ms until togglePlayback, onPlaybackCompleted, onPause or stopAudio removes its
 * callback. Deleting a file refills the same list in place and notifies the adapter half a second
 * later.
 */
package com.jalrivo.videoeditor.mycreation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.StorageUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class Tab8VideoToMP3 extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Passed to the adapter as its third argument; this class uses the value nowhere else.
     */
    private final String PackageName = "MP3";

    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    private View view;
    private RecyclerView creationList;
    /**
     * Backing list for the adapter; deleteTmpFile refills this same instance instead of assigning
     * a new list to the field.
     */
    private ArrayList<AVEModel> modelArrayList;
    private AVEListAdapter creationAdapter;
    private String Name, Msg;
    private ProgressBar progressBar;
    private TextView tab_bg_txt;
    private ImageView tab_bg_img;
    private MediaController controller;
    private VideoView mVideoFullScreen;
    private FrameLayout relativeLayout;
    private AVEModel model;
    private LinearLayoutManager linearLayoutManager;
    private Dialog mVideoDialog;
    /**
     * Carries the run runnable every 100 ms while audio plays; stopAudio clears every pending
     * message on it.
     */
    private Handler seekHandler = new Handler();
    private Handler seekHandler1 = new Handler();
    private Runnable run, run1;
    private SeekBar seek_bar;
    /**
     * At most one MediaPlayer is held here: playAud releases the old one before creating another,
     * and stopAudio releases it and sets the field back to null, which togglePlayback treats as
     * the stopped state.
     */
    private MediaPlayer player;
    private TextView track_name;
    private TextView txt_run_time, txt_total_time;
    private ImageView play_pause_button, play_pause;
    private SeekBar seekBar_vid;
    private TextView run_time, total_time;
    private FrameLayout frameLayout;

    public Tab8VideoToMP3() {

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Tab8VideoToMP3.
     */
    public static Tab8VideoToMP3 newInstance(String param1, String param2) {
        // Arguments travel in a Bundle rather than the constructor so the framework can recreate
        // the fragment with them; onCreate reads them back.
        Tab8VideoToMP3 fragment = new Tab8VideoToMP3();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the bare constructor instead of
        // newInstance, and both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(R.layout.fragment_tab8_video_to_mp3, container, false);
        modelArrayList = new ArrayList<>();


        // Any exception from SecondList, for example from a directory that cannot be listed, is
        // swallowed and leaves the empty list created above, so the tab falls back to its
        // empty-state views.
        try {
            modelArrayList = SecondList();
        } catch (Exception e) {

        }
        creationList = view.findViewById(R.id.recycler_view);
        tab_bg_txt = view.findViewById(R.id.tab_bg_txt);
        tab_bg_img = view.findViewById(R.id.tab_bg_img);
        progressBar = view.findViewById(R.id.progressbar);
        progressBar.setVisibility(View.GONE);


        // The choice between the list and the empty-state views is made once, from the list as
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

        linearLayoutManager = new LinearLayoutManager(getContext());

        creationList.setLayoutManager(linearLayoutManager);
        creationAdapter = new AVEListAdapter(getContext(), modelArrayList, PackageName, new AVEListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final File file, int itemMenuItemId) {
                // Menu ids 0, 1 and 2 map to play, share and delete; any other id does nothing.
                if (itemMenuItemId == 0) {

                    playAud(new File(file.getAbsolutePath()));

                } else if (itemMenuItemId == 1) {
                    // The share target receives a content Uri from the FileProvider whose
                    // authority is this app's package name plus ".provider", not a raw file path.
                    Uri uri = FileProvider.getUriForFile(
                            getContext(),
                            getContext().getPackageName() + ".provider",
                            new File(file.getAbsolutePath()));

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("audio/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Without this flag the app picked in the chooser could not read the content
                    // Uri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    startActivity(Intent.createChooser(intent, "Share via"));

                } else if (itemMenuItemId == 2) {
                    // Deletion waits for confirmation: only the positive button has a listener,
                    // and the negative button just dismisses the dialog.
                    new AlertDialog.Builder(getContext())
                            .setTitle("Delete entry")
                            .setMessage("Are you sure you want to delete?")

                            // Specifying a listener allows you to take an action before dismissing the dialog.
                            // The dialog is automatically dismissed when a dialog button is clicked.
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Continue with delete operation
                                    confirmDelete(file, dialog, which);
                                }
                            })

                            // A null listener allows the button to dismiss the dialog and take no further action.
                            .setNegativeButton(android.R.string.no, null )
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();



                }

            }

            // Reached from the positive button, so which is BUTTON_POSITIVE there; the file is
            // deleted before the dialog is cancelled.
            public void confirmDelete(final File file, DialogInterface dialog, int which) {

                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialog.cancel();
                } else if (which == DialogInterface.BUTTON_POSITIVE) {
                    deleteTmpFile(file.getAbsolutePath());
                    dialog.cancel();
                }

            }
        });

        creationList.setAdapter(creationAdapter);

        return view;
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

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only a player that is playing, swaps the icon to play and stops the progress
        // loop. The player is kept, so togglePlayback can resume from the same position.
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
                play_pause_button.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_play));
                seekHandler.removeCallbacks(run);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and clears pending progress callbacks so none fires after the
        // fragment is gone. Passing null works because stopAudio never reads its dialog argument.
        stopAudio(null);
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
     * Looks in the directory named by the directory_name and mp3_sub_directory resources under the
     * app's package storage. It returns one AVEModel per matching file, and an empty list when the
     * path is missing or is not a directory.
     */
    public ArrayList<AVEModel> SecondList() {
        ArrayList<AVEModel> models = new ArrayList<>();

        StorageUtils appStorage = new StorageUtils(getActivity());
        File file = appStorage.getPackageStorageDir(getResources().getString(R.string.directory_name)
                + getResources().getString(R.string.mp3_sub_directory));

        if (file.exists() && file.isDirectory()) {
            // This pathname does denote a directory, then list the contents
            File files[] = file.listFiles();

            // Sorts by last-modified time, descending: for f1 at 100 and f2 at 200, compare
            // returns a positive value, so f2 comes first and the newest file heads the list.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    return Long.compare(f2.lastModified(), f1.lastModified());
                }
            });
            for (File iFile : files) {
                // Zero-length files are skipped.
                if (iFile.length() > 0) {
                    // Takes the text after the last slash, so /a/b/song.mp3 gives song.mp3; with
                    // no slash, lastIndexOf returns -1 and the whole path is kept.
                    String name = iFile.getPath().substring(iFile.getPath().lastIndexOf("/") + 1);

                    // Only all-lowercase or all-uppercase extensions match, so song.Mp3 is left
                    // out.
                    if (name.endsWith(".mp3") || name.endsWith(".MP3") ||
                            name.endsWith(".wav") || name.endsWith(".WAV") ||
                            name.endsWith(".ogg") || name.endsWith(".OGG") ||
                            name.endsWith(".acc") || name.endsWith(".ACC") ||
                            name.endsWith(".amr") || name.endsWith(".AMR")) {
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


    /**
     * Builds a cancelable player dialog for the file, starts playback at once and wires the
     * play/pause button and the seek bar to the shared player and seekHandler.
     */
    void playAud(File videoPath) {
        try {
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.mp3_audio_play, null);
            AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
            dialog.setView(dialogView);
            dialog.setCancelable(true);
            // Cancelling the dialog, by back press or an outside touch, stops and releases the
            // player.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    stopAudio(dialog);
                }
            });
            // The dialog is shown before its views are looked up, because an AlertDialog installs
            // its content view only when shown; findViewById would return null earlier.
            dialog.show();


            seek_bar = dialog.findViewById(R.id.seek_bar_aud);
            play_pause_button = dialog.findViewById(R.id.img_play_pause);

            track_name = (TextView) dialog.findViewById(R.id.txt_track_name);

            track_name.setText(videoPath.getAbsolutePath().substring(videoPath.getAbsolutePath().lastIndexOf("/") + 1));
            track_name.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            track_name.setSelected(true);
            track_name.setSingleLine(true);

            // Releasing the previous player first keeps a single MediaPlayer alive when another
            // file is opened.
            if (player != null) {
                player.release();
            }
            // MediaPlayer.create returns null when the file cannot be prepared; the getDuration
            // call below then throws, and the catch shows the toast.
            player = MediaPlayer.create(getContext(), Uri.fromFile(videoPath));
            // The seek bar range is the duration in milliseconds, so any progress value is a
            // position that seekTo can take directly.
            seek_bar.setMax(player.getDuration());

            txt_run_time = dialog.findViewById(R.id.txt_run_time);
            txt_total_time = dialog.findViewById(R.id.txt_total_time);
            // Formats the duration as minutes and seconds by treating it as an instant after the
            // epoch: 125000 ms becomes 02:05. The UTC zone keeps the local offset from shifting
            // the result.
            Date date = new Date(player.getDuration());
            SimpleDateFormat df2 = new SimpleDateFormat("mm:ss");
            df2.setTimeZone(TimeZone.getTimeZone("UTC"));
            String dateText = df2.format(date);
            long totalTime = TimeUnit.MILLISECONDS.toMinutes(player.getDuration());
            txt_total_time.setText(dateText);
            run = new Runnable() {
                @Override
                public void run() {
                    updateProgress();
                }
            };

            seek_bar.setProgress(player.getCurrentPosition());
            // Starts the 100 ms polling loop; updateProgress reposts run each time it fires.
            seekHandler.postDelayed(run, 100);

            player.start();

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {

                    onPlaybackCompleted(mediaPlayer);
                }
            });
            play_pause_button.animate();
            play_pause_button.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_pause));
            play_pause_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    togglePlayback(v);
                }
            });

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags by the user seek the player; progress set by updateProgress
                    // arrives with fromUser false and does not seek.
                    if (player != null && fromUser) {
                        player.seekTo(progress);
                    }
                    // When progress reaches the maximum, whether by dragging or by playback, the
                    // icon switches to play.
                    if (seekBar.getProgress() == seekBar.getMax()) {
                        play_pause_button.animate();
                        play_pause_button.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_play));
                    }

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });


        } catch (Exception e) {
            // Any failure while building the dialog or the player ends here with a toast, possibly
            // with the dialog already showing.
            Toast.makeText(getContext(), "Unable to play file!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * stop is called only while playing; release runs either way, and the field is cleared so
     * togglePlayback sees no player. removeCallbacksAndMessages with null drops every pending
     * runnable, so updateProgress cannot run against the released player.
     */
    public void stopAudio(DialogInterface dialog) {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
        if (seekHandler != null) {
            seekHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Reschedules itself before updating the views, so the loop continues until a caller removes
     * run from seekHandler. It expects player to be non-null while run is pending. The elapsed
     * time uses the same mm:ss UTC pattern as the total.
     */
    public void updateProgress() {
        {
            seek_bar.setProgress(player.getCurrentPosition());
            seekHandler.postDelayed(run, 100);
            Date date = new Date(player.getCurrentPosition());
            SimpleDateFormat df2 = new SimpleDateFormat("mm:ss");
            df2.setTimeZone(TimeZone.getTimeZone("UTC"));
            String dateText = df2.format(date);
            txt_run_time.setText(dateText);
        }
    }

    /**
     * Shows the play icon and stops the progress loop when the track ends; togglePlayback can then
     * start playback again.
     */
    public void onPlaybackCompleted(MediaPlayer mediaPlayer) {
        play_pause_button.animate();
        play_pause_button.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_play));
        player.pause();
        seekHandler.removeCallbacks(run);
    }

    /**
     * Returns early once stopAudio has cleared the player; otherwise flips between pause and start
     * and removes or reposts the progress runnable to match.
     */
    public void togglePlayback(View view) {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            play_pause_button.animate();
            play_pause_button.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_play));
            player.pause();
            seekHandler.removeCallbacks(run);

        } else {
            player.start();
            seekHandler.postDelayed(run, 100);
            play_pause_button.animate();
            play_pause_button.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_pause));
        }
    }

    /**
     * Acts only if the file exists; after deleting it, the media scanner is asked to scan the path
     * so the media store can update its record.
     */
    public void deleteTmpFile(String filename) {
        File rec_file = new File(filename);
        if (rec_file.exists()) {
            rec_file.delete();
            MediaScannerConnection.scanFile(getContext(), new String[]{filename}, null, null);


            // Refills the list in place from a fresh scan, so the instance given to the adapter
            // holds the new contents when the adapter is notified.
            modelArrayList.clear();
            modelArrayList.addAll(SecondList());

            // Notifies the adapter 500 ms later through a Handler bound to the calling thread's
            // looper, which is the main thread here because this runs from a dialog click.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This method will be executed once the timer is over
                    refreshList();
                }
            }, 500);


        }
    }

    /**
     * Makes the adapter rebind its rows from the current contents of modelArrayList.
     */
    public void refreshList() {
        creationAdapter.notifyDataSetChanged();
    }
}
