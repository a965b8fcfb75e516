/*
 * Shows a list of audio tracks that a search can narrow, and turns a tap on a row into playback
 * plus a trimmer set to the whole track. `getFilter` rebuilds `shownMusic` from `allMusic` on
 * every query, and `onBindViewHolder` reads only `shownMusic`. A tap goes to `select`. It either
 * pauses the track now playing or swaps the shared `AVEUtils.mediaPlayer` for a new player and
 * writes the track's duration into static fields and views of `AVEMusic_Activity`. `playingPath`
 * and that shared player together decide which row shows the pause icon. The hosting activity must
 * be an `AVEMusic_Activity` whose static views are already set.
 */
package com.jalrivo.videoeditor.phototovideo.sample.music_utils;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.databinding.MovieMusicListItemBinding;
import com.jalrivo.videoeditor.phototovideo.sample.AVEMusicModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The device tracks of AVEMusic_Activity, filtered by the search text. Tapping a track plays it
 * and opens the trimmer on the whole track; tapping the playing track pauses it.
 */
public class AVEMusic_Adapter extends RecyclerView.Adapter<AVEMusic_Adapter.Holder> implements Filterable {
    /**
     * Used for inflating rows, creating players and showing toasts, and cast to
     * `AVEMusic_Activity` in `select`.
     */
    private final Activity activity;
    /**
     * The full track list; it is only read here, and every filter pass searches it from scratch.
     */
    private final ArrayList<AVEMusicModel> allMusic;
    /**
     * The rows on screen. `publishResults` replaces the whole list, so positions always index this
     * list and never `allMusic`.
     */
    private ArrayList<AVEMusicModel> shownMusic;
    /**
     * Path of the last track that opened successfully, or null before the first one. A null value
     * makes every `equals` test below false.
     */
    private String playingPath;

    public AVEMusic_Adapter(Activity activity, ArrayList<AVEMusicModel> music) {
        this.activity = activity;
        this.allMusic = music;
        // A copy, so that swapping `shownMusic` later never touches the list the caller passed in.
        this.shownMusic = new ArrayList<>(music);
    }

    class Holder extends RecyclerView.ViewHolder {
        final MovieMusicListItemBinding binding;

        Holder(MovieMusicListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(MovieMusicListItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final AVEMusicModel music = shownMusic.get(position);
        holder.binding.tvMusicName.setText(music.getMusicName());
        holder.binding.tvMusicDuration.setText(music.getMusicDuration());
        // A row shows pause only if its track is the one opened and the shared player really is
        // playing. A paused or finished track therefore shows play again.
        boolean playing = music.getMusicPath().equals(playingPath) && AVEUtils.mediaPlayer != null
                && AVEUtils.mediaPlayer.isPlaying();
        holder.binding.ivPlayPause.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
        // The listener captures the model rather than the position, so a row rebound after
        // filtering still selects its own track.
        holder.itemView.setOnClickListener(v -> select(music));
    }

    private void select(AVEMusicModel music) {
        // A tap on the playing track only pauses it. A later tap on that paused track fails this
        // test and falls through, so the track is reopened and starts again from 0.
        if (music.getMusicPath().equals(playingPath) && AVEUtils.mediaPlayer.isPlaying()) {
            AVEUtils.mediaPlayer.pause();
            AVEMusic_Activity.cropper_playPause.setImageResource(R.drawable.ic_play);
            // Rebinds every row so that no row keeps a stale pause icon.
            notifyDataSetChanged();
            return;
        }
        // Any exception here is ignored, for example one from `stop` in a player state that does
        // not allow it. The new track still opens either way.
        try {
            AVEUtils.mediaPlayer.stop();
            AVEUtils.mediaPlayer.release();
        } catch (Exception ignored) {
        }
        // `MediaPlayer.create` returns a prepared player, or null when the file cannot be opened.
        AVEUtils.mediaPlayer = MediaPlayer.create(activity, Uri.fromFile(new File(music.getMusicPath())));
        if (AVEUtils.mediaPlayer == null) {
            // Leaves a fresh player in place so that the shared field is never null. `playingPath`
            // and the trimmer keep their previous track.
            AVEUtils.mediaPlayer = new MediaPlayer();
            Toast.makeText(activity, "UnSupported file Please Select Again", Toast.LENGTH_SHORT).show();
            return;
        }
        playingPath = music.getMusicPath();
        AVEUtils.inputMusicFile = music.getMusicPath();
        // Duration is in milliseconds. For a 20 s track this gives a range of 0..20000 with start
        // 0 and end 20000, so the whole track is selected.
        int duration = AVEUtils.mediaPlayer.getDuration();
        AVEMusic_Activity.maxDuration = duration;
        AVEMusic_Activity.mStartPOS = 0;
        AVEMusic_Activity.mEndPOS = duration;
        // The play button's loop plays this long before it rewinds.
        ((AVEMusic_Activity) activity).selected_Duration = duration;
        AVEUtils.seekPos = 0;
        AVEMusic_Activity.musicSelected = true;
        AVEMusic_Activity.rs_cropper.setRange(0, duration);
        AVEMusic_Activity.cropper_music_name.setText(music.getMusicName());
        AVEMusic_Activity.crop_duration.setText(AVEMusic_Activity.formateMillisecond_for_duration(duration));
        AVEMusic_Activity.rl_cropper_view.setVisibility(View.VISIBLE);
        // Playback starts only after the trimmer state and views have been set.
        AVEUtils.mediaPlayer.start();
        AVEMusic_Activity.cropper_playPause.setImageResource(R.drawable.ic_pause);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shownMusic.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Trims and lowercases the query with `Locale.ROOT`, so "  Tone" becomes "tone"
                // and matches "Ringtone". A null or blank query keeps every track.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                ArrayList<AVEMusicModel> found = new ArrayList<>();
                for (AVEMusicModel music : allMusic) {
                    // A track with a null name matches only the empty query.
                    if (query.isEmpty() || (music.getMusicName() != null
                            && music.getMusicName().toLowerCase(Locale.ROOT).contains(query))) {
                        found.add(music);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // `Filter` calls this on the UI thread, so the list swap and the view updates are
                // not racing the adapter.
                shownMusic = (ArrayList<AVEMusicModel>) results.values;
                AVEMusic_Activity.no_search_result.setVisibility(shownMusic.isEmpty() ? View.VISIBLE : View.GONE);
                notifyDataSetChanged();
            }
        };
    }
}
