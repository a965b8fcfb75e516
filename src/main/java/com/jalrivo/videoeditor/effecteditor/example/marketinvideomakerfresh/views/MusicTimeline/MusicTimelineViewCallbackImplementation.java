/*
 * Bridges timeline gestures to a main player and an optional audio player, which is skipped
 * whenever it is null. onSeekStart pauses both players and records whether the main one was
 * playing. onSeekEnd seeks both to the same time and resumes them only if it was playing, so each
 * gesture needs onSeekStart before onSeekEnd. setTiming shows the trimmed length as mm:ss in a
 * TextView.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.MusicTimeline;

import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.text.ParseException;
import java.util.concurrent.TimeUnit;

public class MusicTimelineViewCallbackImplementation implements Music_TimelineViewCallback {

    /**
     * Main player's playing state captured by the last onSeekStart; false before any gesture.
     */
    private boolean isPLaying;
    SimpleExoPlayer simpleExoPlayer;
    SimpleExoPlayer simpleExoPlayerAudio;
    TextView endTimeTextView;
    long endTrim;
    long startTrim;

    public MusicTimelineViewCallbackImplementation(SimpleExoPlayer simpleExoPlayer, SimpleExoPlayer simpleExoPlayerAudio) {
        this.simpleExoPlayer = simpleExoPlayer;
        this.simpleExoPlayerAudio = simpleExoPlayerAudio;
    }

    public void setSimpleExoPlayer(SimpleExoPlayer simpleExoPlayer) {
        this.simpleExoPlayer = simpleExoPlayer;
    }

    public void setSimpleExoPlayerAudio(SimpleExoPlayer simpleExoPlayerAudio) {
        this.simpleExoPlayerAudio = simpleExoPlayerAudio;
    }

    /**
     * Must be called before setTiming, which writes into this view without checking it.
     */
    public void SetEndTimeTextView(TextView endTimeTextView) {
        this.endTimeTextView = endTimeTextView;
    }

    @Override
    public void onSeekEnd(long time) {
        this.simpleExoPlayer.seekTo(time);
        if (this.simpleExoPlayerAudio != null)
            this.simpleExoPlayerAudio.seekTo(time);
        if (isPLaying) {
            this.simpleExoPlayer.setPlayWhenReady(true);
            if (this.simpleExoPlayerAudio != null)
                this.simpleExoPlayerAudio.setPlayWhenReady(true);
        }
    }

    @Override
    public void onSeekStart(long position) {
        isPLaying = this.simpleExoPlayer.isPlaying();
        this.simpleExoPlayer.setPlayWhenReady(false);
        if (this.simpleExoPlayerAudio != null)
            this.simpleExoPlayerAudio.setPlayWhenReady(false);
    }

    @Override
    public void setTiming(long start, long end) {
        try {
            // Shows the length, not the end time: start 2000 and end 47000 display 00:45.
            endTimeTextView.setText(formatTimeUnit_EchoMirror(end - start));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public static String formatTimeUnit_EchoMirror(long millis) throws ParseException {

        // Minutes are whole minutes and seconds are the remainder, so 125000 ms gives 02:05; hours
        // are not split out, so 3600000 ms gives 60:00.
        String tt = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
        return tt;

    }

}
