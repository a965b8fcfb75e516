/*
 * Lists audio files and drives a trim panel that lives in the activity's binding. Tapping a row
 * loads that file into a shared MediaPlayer and sets the range seekbar to the file's length. The
 * seekbar listeners keep startTimeValue and endTimeValue (milliseconds) in step with the thumbs.
 * The play button previews from the current position, and a 100 ms poll pauses and rewinds once
 * the end bound is reached. The add button releases the player, runs an FFmpeg copy-trim of the
 * range into app storage, and passes the result's content Uri and path to the MusicAddListner.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.adapters;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.ffmpegkit.ExecuteCallback;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.LogCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Session;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.databinding.ActivityMusicSelectBinding;
import com.jalrivo.videoeditor.databinding.MusicListItemBinding;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.interfaces.MusicAddListner;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.model.AudioContent;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils.Utils;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MyViewHolder> {
    /**
     * Static, so a single player is shared by every instance of this adapter. A row tap replaces
     * it, and the add button releases it and sets it to null.
     */
    public static MediaPlayer mediaPlayer;
    Context context;
    public ArrayList<AudioContent.AudioItem> items;
    ActivityMusicSelectBinding activityMusicSelectBinding;
    MusicAddListner musicAddListner;
    /**
     * Trim bounds in milliseconds. A row tap and both seekbar listeners write them; the poll and
     * the FFmpeg command read them.
     */
    private int startTimeValue = 0;
    private int endTimeValue = 0;
    /**
     * Filesystem path of the last tapped item, used as the FFmpeg input. The player itself is fed
     * the item's Uri instead.
     */
    String audiotPathTobeTrim = "";
    /**
     * Set on each add press and read later, when the asynchronous FFmpeg session completes.
     */
    String convertedAudio;
    /**
     * Built with no Looper argument, so it uses the Looper of the thread that creates the adapter.
     * The poll and the failure toast both run there.
     */
    Handler playingHandler = new Handler();
    Runnable playingRunnable;

    public MusicAdapter(Context context, ArrayList<AudioContent.AudioItem> audioFilesList, ActivityMusicSelectBinding activityMusicSelectBinding, final MusicAddListner musicAddListner) {
        ArrayList<String> musicPlayList = new ArrayList<>();
        this.context = context;
        this.items = audioFilesList;
        this.activityMusicSelectBinding = activityMusicSelectBinding;
        this.musicAddListner = musicAddListner;


        // While the position is below endTimeValue the poll reschedules itself every 100 ms.
        // Otherwise it stops polling, pauses, seeks back to startTimeValue and shows the play
        // icon. For example, with a range of 5000–20000, the first poll at or past 20000 pauses
        // the player and rewinds it to 5000.
        playingRunnable = new Runnable() {
            @Override
            public void run() {
                // The add button can release the player and set it to null while a poll is still
                // queued.
                if (mediaPlayer == null) return;
                if (mediaPlayer.getCurrentPosition() < endTimeValue) {
                    playingHandler.postDelayed(this, 100);
                } else {
                    playingHandler.removeCallbacks(playingRunnable);
                    mediaPlayer.pause();
                    mediaPlayer.seekTo(startTimeValue);
                    activityMusicSelectBinding.playPauseButton.setImageResource(R.drawable.ic_music_play_btn);
                }
            }
        };


        // Starting playback also schedules the poll, so the end bound is enforced. Pausing removes
        // the poll, so none runs against a paused player.
        activityMusicSelectBinding.playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mediaPlayer == null) return;
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    activityMusicSelectBinding.playPauseButton.setImageResource(R.drawable.ic_music_play_btn);
                    playingHandler.removeCallbacks(playingRunnable);
                } else {
                    // Playback resumes from the player's current position, which is startTimeValue
                    // after a thumb release or after the poll rewinds.
                    mediaPlayer.start();
                    activityMusicSelectBinding.playPauseButton.setImageResource(R.drawable.ic_music_pause_btn);
                    playingHandler.postDelayed(playingRunnable, 100);
                }
            }
        });

        activityMusicSelectBinding.rangeSeekbarTrimmer.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                activityMusicSelectBinding.selectedDuration.setText(Utils.formatTimeUnit(endTimeValue - startTimeValue));

                // The seekbar hands over Number values; intValue truncates them to whole
                // milliseconds.
                startTimeValue = minValue.intValue();
                endTimeValue = maxValue.intValue();

                activityMusicSelectBinding.startTrim.setText(Utils.formatTimeUnit(startTimeValue));
                activityMusicSelectBinding.endTrim.setText(Utils.formatTimeUnit(endTimeValue));
                activityMusicSelectBinding.selectedDuration.setText(Utils.formatTimeUnit((endTimeValue - startTimeValue)));
            }
        });

        // Fires once when a thumb is released. Besides updating the labels, it seeks the player to
        // the new start, so the next play begins inside the range.
        activityMusicSelectBinding.rangeSeekbarTrimmer.setOnRangeSeekbarFinalValueListener(new OnRangeSeekbarFinalValueListener() {
            @Override
            public void finalValue(Number minValue, Number maxValue) {
                startTimeValue = minValue.intValue();
                endTimeValue = maxValue.intValue();
                activityMusicSelectBinding.startTrim.setText(Utils.formatTimeUnit(startTimeValue));
                activityMusicSelectBinding.endTrim.setText(Utils.formatTimeUnit(endTimeValue));
                activityMusicSelectBinding.selectedDuration.setText(Utils.formatTimeUnit((endTimeValue - startTimeValue)));
                Log.d("Log_to_TestValues", "Start_" + startTimeValue + "__" + "End_" + endTimeValue);
                if (mediaPlayer != null)
                    mediaPlayer.seekTo(startTimeValue);
            }
        });

        // Hides the trim panel and ends playback. The poll is removed before the player is stopped
        // and released.
        activityMusicSelectBinding.closeMusicPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityMusicSelectBinding.playPauseButton.setImageResource(R.drawable.ic_music_play_btn);
                playingHandler.removeCallbacks(playingRunnable);
                activityMusicSelectBinding.musicTrimLayout.setVisibility(View.GONE);
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        });

        activityMusicSelectBinding.addMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The queued poll is removed before the release, so it does not act on the
                // released player.
                playingHandler.removeCallbacks(playingRunnable);
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                StringBuilder sb = new StringBuilder();
                // The output folder sits under the app's private files directory. mkdirs creates
                // it on first use and leaves an existing folder as it is.
                sb.append(context.getFilesDir().getAbsolutePath());
                sb.append("/musicReources/");
                new File(sb.toString()).mkdirs();
                // The millisecond timestamp gives each add its own output file name.
                convertedAudio = sb.toString() + System.currentTimeMillis() + ".mp3";


                // Times come from the millisecond bounds via Utils.ffmpegTimeFormat. "-ss" before
                // "-i" starts the output at 0, so its length is given (-t end - start). "-c:a copy"
                // copies the audio stream without re-encoding.
                String[] cmd = new String[]{"-ss",
                        "" + Utils.ffmpegTimeFormat(startTimeValue), "-i", audiotPathTobeTrim, "-t",
                        "" + Utils.ffmpegTimeFormat(endTimeValue - startTimeValue), "-async",
                        "1", "-c:a", "copy", convertedAudio};
                // The panel closes before the conversion starts. The conversion runs
                // asynchronously, and its result arrives through ExecuteFFmpeg's callback.
                activityMusicSelectBinding.musicTrimLayout.setVisibility(View.GONE);
                ExecuteFFmpeg(cmd);
            }
        });
        this.notifyDataSetChanged();
    }

    /**
     * Runs cmd through FFmpegKit.executeAsync. The log and statistics callbacks only write to
     * logcat. On a successful return code, the output file is wrapped in a FileProvider content
     * Uri. That Uri uses the authority packageName + ".provider", which must match a provider
     * declared for the app.
     */
    void ExecuteFFmpeg(String[] cmd) {
        FFmpegKit.executeAsync(cmd, new ExecuteCallback() {
            @Override
            public void apply(Session session) {
                session.getState();
                ReturnCode returnCode = session.getReturnCode();

                // Every return code other than success, including a cancelled session, falls to
                // the else branch.
                if (returnCode.isSuccess()) {
                    Log.e("TAG", "apply isSuccess: " + musicAddListner);
                    Log.e("TAG", "apply convertedAudio: " + convertedAudio);
                    Log.e("TAG", "apply getUriForFile: " + FileProvider.getUriForFile(
                            context, (context.getPackageName() + ".provider"), new File(convertedAudio)));
                    // The listener receives both the content Uri and the absolute file path of the
                    // trimmed audio.
                    musicAddListner.musicAdd(FileProvider.getUriForFile(
                            context, (context.getPackageName() + ".provider"), new File(convertedAudio)), convertedAudio);
                } else {
                    returnCode.isCancel();
                    // The trim panel is already closed: the failure is told on the main thread.
                    playingHandler.post(() -> Toast.makeText(context, "something went wrong", Toast.LENGTH_SHORT).show());
                }
            }
        }, new LogCallback() {
            @Override
            public void apply(com.arthenica.ffmpegkit.Log log) {
                Log.e("TAG", "apply log: " + log);
            }

        }, new StatisticsCallback() {
            @Override
            public void apply(Statistics statistics) {
                Log.e("TAG", "apply statistics: " + statistics);

            }

        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(MusicListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The File feeds the duration label and, when the row is tapped, the seekbar's maximum and
        // initial end value.
        final File file = new File(items.get(position).path);
        holder.binding.titleText.setText(items.get(position).title);
        holder.binding.timeSize.setText("" + Utils.getDurationInFormat(file));

        // A tap opens the trim panel for this row. It resets the bounds to the whole file,
        // reconfigures the seekbar, releases any previous player, and prepares a new player for
        // this item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityMusicSelectBinding.musicTrimLayout.setVisibility(View.VISIBLE);
                startTimeValue = 0;
                // The end bound starts at the full length, which matches the seekbar's max start
                // value set below.
                endTimeValue = (int) Utils.getDuration(file);
                // Each seekbar setting is followed by its own apply(), in this order: data type,
                // min, max, gap, then the two start thumbs.
                activityMusicSelectBinding.rangeSeekbarTrimmer
                        .setDataType(2)
                        .apply();
                activityMusicSelectBinding.rangeSeekbarTrimmer
                        .setMinValue(0.0F)
                        .apply();
                activityMusicSelectBinding.rangeSeekbarTrimmer
                        .setMaxValue(Utils.getDuration(file))
                        .apply();
                activityMusicSelectBinding.rangeSeekbarTrimmer
                        .setGap(5000.0F)
                        .apply();
                activityMusicSelectBinding.rangeSeekbarTrimmer
                        .setMinStartValue(5000.0F)
                        .apply();
                activityMusicSelectBinding.rangeSeekbarTrimmer
                        .setMaxStartValue(Utils.getDuration(file))
                        .apply();
                activityMusicSelectBinding.endTrim.setText(Utils.getDurationInFormat(file));

                // The previous player is released before the new one replaces the static
                // reference.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }

                activityMusicSelectBinding.playPauseButton.setImageResource(R.drawable.ic_music_play_btn);
                playingHandler.removeCallbacks(playingRunnable);
                activityMusicSelectBinding.titleMusicPanel.setText(items.get(position).title);

                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // The trimmer later reads this path, while the player below is fed the same
                    // item's Uri.
                    audiotPathTobeTrim = items.get(position).path;
                    mediaPlayer.setDataSource(context, items.get(position).uri);
                } catch (IOException e) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                    activityMusicSelectBinding.musicTrimLayout.setVisibility(View.GONE);
                    return;
                }

                // Preparation completes in the background; playback only begins when the play
                // button is pressed.
                mediaPlayer.prepareAsync();
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list passed to the constructor, which is kept by
        // reference.
        return items.size();
    }


    /**
     * Keeps the row binding so onBindViewHolder reaches the title and size views directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        MusicListItemBinding binding;

        public MyViewHolder(@NonNull MusicListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
}
