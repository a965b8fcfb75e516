/*
 * Shows one row per default music track and lets a tap play, stop or switch the track on the
 * shared player held in AVEUtils. onBindViewHolder picks each row's icon from the static selection
 * and playing state, and attaches a click listener. After a change, the click records the
 * selection, passes the chosen path to the demo presenter, and rebinds every row.
 */
package com.jalrivo.videoeditor.phototovideo.sample.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.phototovideo.sample.AVEDemoActivity;
import com.jalrivo.videoeditor.phototovideo.sample.AVEDemoPresenter;
import com.jalrivo.videoeditor.phototovideo.sample.music_utils.AVEUtils;

import java.util.ArrayList;

public class AVEMusic_Adpter_def extends RecyclerView.Adapter<AVEMusic_Adpter_def.MyViewHolder> {

    Context context;
    /**
     * These are parallel lists read at the same position: names for display and paths for
     * playback. music_path needs at least as many entries as music_list, whose size sets the item
     * count.
     */
    ArrayList<String> music_list,music_path;
    /**
     * The row this adapter last started. Together with the static isPlaying flag, it decides which
     * selected row shows the pause icon.
     */
    int playing_id=0;
    public static boolean isPlaying;

    public AVEMusic_Adpter_def(){

    }
    public AVEMusic_Adpter_def(Context context,ArrayList<String> music_list,ArrayList<String> music_path){
        this.context=context;
        this.music_list=music_list;
        this.music_path=music_path;
    }

    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.movie_music_item,parent,false));
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, final int position) {
        // With selected_music 2, playing_id 2 and isPlaying true, row 2 shows pause. If playback
        // was stopped, row 2 shows play, and every other row shows the sound icon.
        if (position==AVEUtils.selected_music) {
            if (isPlaying && position==playing_id)
                holder.music_icon.setImageResource(R.drawable.ic_pause_music_item_ptov);
            else
                holder.music_icon.setImageResource(R.drawable.ic_play_music_item_ptov);

        }else
            holder.music_icon.setImageResource(R.drawable.ic_sound);

        holder.music_name.setText(""+music_list.get(position));

        // Binding any row pauses the photo movie preview and shows its play button, so the preview
        // and the track being picked do not play together.
        if(AVEDemoPresenter.mPhotoMoviePlayer!=null){
            AVEDemoPresenter.mPhotoMoviePlayer.pause();
            AVEDemoActivity.playPause.setVisibility(View.VISIBLE);
            AVEDemoActivity.playPause.setImageResource(R.drawable.ic_play);
        }



        holder.music_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a different row, the shared player is stopped and released before a new one
                // is built from this row's path. This expects AVEUtils.mediaPlayer to be non-null.
                if (position!=AVEUtils.selected_music){
                    AVEUtils.mediaPlayer.stop();
                    AVEUtils.mediaPlayer.release();
                    AVEUtils.mediaPlayer=MediaPlayer.create(context, Uri.parse(music_path.get(position)));
                    // MediaPlayer.create returns null when it cannot prepare the file. An empty
                    // MediaPlayer takes its place so later stop and release calls have an object,
                    // and the return skips the selection update.
                    if (AVEUtils.mediaPlayer==null){
                        AVEUtils.mediaPlayer=new MediaPlayer();
                        Toast.makeText(context, "UnSupported file Please Select Again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AVEUtils.mediaPlayer.start();
                    playing_id=position;
                    isPlaying=true;

                }else {
                    // Tapping the same row toggles: when idle, the player is rebuilt and the track
                    // restarts from the beginning; when playing, it is stopped.
                    if (!AVEUtils.mediaPlayer.isPlaying()){
                        AVEUtils.mediaPlayer.release();
                        AVEUtils.mediaPlayer=MediaPlayer.create(context, Uri.parse(music_path.get(position)));
                        if (AVEUtils.mediaPlayer==null){
                            AVEUtils.mediaPlayer=new MediaPlayer();
                            Toast.makeText(context, "UnSupported file Please Select Again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        AVEUtils.mediaPlayer.start();
                        playing_id=position;
                        isPlaying=true;

                    }else {
                        AVEUtils.mediaPlayer.stop();
                        isPlaying=false;


                    }
                }
                // This is reached only after a successful start or stop. notifyDataSetChanged then
                // rebinds all rows so their icons match the new state.
                AVEUtils.selected_music=position;

                if (AVEDemoActivity.mDemoPresenter!=null){
                    AVEDemoActivity.mDemoPresenter.setMusic(music_path.get(position));
                    AVEUtils.isDefaultMusic=true;
                }
               notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return music_list.size();
    }

    @Override
    public long getItemId(int position) {
        return  position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView music_name;
        ImageView music_icon;
        LinearLayout music_item;

        public MyViewHolder( View itemView) {
            super(itemView);
            music_item=itemView.findViewById(R.id.music_item_);
            music_icon=itemView.findViewById(R.id.music_icon);
            music_name=itemView.findViewById(R.id.music_name);

        }
    }
}
