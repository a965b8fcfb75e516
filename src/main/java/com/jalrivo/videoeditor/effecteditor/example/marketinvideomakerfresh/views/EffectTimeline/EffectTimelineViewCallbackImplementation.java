/*
 * Connects timeline seek gestures to a video player and an optional second audio player, and shows
 * the trimmed length as mm:ss. onSeekStart records whether the video was playing and pauses both
 * players. onSeekEnd then seeks both to the same time and resumes only if playback was on at seek
 * start, so the calls are expected in start/end pairs. setTiming writes to the label given by
 * SetEndTimeTextView, so that setter has to be called first.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.EffectTimeline;

import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.text.ParseException;
import java.util.concurrent.TimeUnit;

public class EffectTimelineViewCallbackImplementation implements Effect_TimelineViewCallback {
    long startTrim;
    long endTrim;
    SimpleExoPlayer simpleExoPlayer;
    SimpleExoPlayer simpleExoPlayerAudio;
    /**
     * Playback state captured by onSeekStart and read by onSeekEnd to decide whether to resume
     * after a seek.
     */
    private boolean isPLaying;
    TextView endTimeTextView;

    public EffectTimelineViewCallbackImplementation(SimpleExoPlayer simpleExoPlayer, SimpleExoPlayer simpleExoPlayerAudio) {
        this.simpleExoPlayer = simpleExoPlayer;
        this.simpleExoPlayerAudio = simpleExoPlayerAudio;
    }

    public void setSimpleExoPlayer(SimpleExoPlayer simpleExoPlayer) {
        this.simpleExoPlayer = simpleExoPlayer;
    }

    public void setSimpleExoPlayerAudio(SimpleExoPlayer simpleExoPlayerAudio) {
        this.simpleExoPlayerAudio = simpleExoPlayerAudio;
    }

    public void SetEndTimeTextView(TextView endTimeTextView) {
        this.endTimeTextView = endTimeTextView;
    }

    @Override
    public void onSeekEnd(long time) {
        simpleExoPlayer.seekTo(time);
        // The audio player is optional; when present it gets the same position so sound stays
        // aligned with the video.
        if (simpleExoPlayerAudio != null)
            simpleExoPlayerAudio.seekTo(time);
        if (isPLaying) {
            simpleExoPlayer.setPlayWhenReady(true);
            if (simpleExoPlayerAudio != null)
                simpleExoPlayerAudio.setPlayWhenReady(true);
        }
    }

    @Override
    public void onSeekStart(long time) {
        // Read before pausing, because once setPlayWhenReady(false) takes effect isPlaying reports
        // false.
        isPLaying = simpleExoPlayer.isPlaying();
        simpleExoPlayer.setPlayWhenReady(false);
        if (simpleExoPlayerAudio != null)
            simpleExoPlayerAudio.setPlayWhenReady(false);
    }

    @Override
    public void setTiming(long start, long end) {
        try {
            // Shows the trimmed length, e.g. start 2000 and end 9500 give 7500 ms, displayed as
            // "00:07".
            endTimeTextView.setText(formatTimeUnit_EchoMirror(end-start));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Whole minutes, then the seconds left over, with milliseconds dropped; e.g. 125400 ms gives 2
     * minutes and 125 - 120 = 5 seconds, so "02:05".
     */
    public static String formatTimeUnit_EchoMirror(long millis) throws ParseException {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        );
    }
}
