/*
 * Keeps a video player and an optional audio player in step while a timeline handle is dragged,
 * and shows the selected span's length in a text view. onSeekStart records whether video was
 * playing and pauses both players. onSeekEnd seeks both and resumes them only on that record, so
 * starts must precede ends. SetEndTimeTextView must run before setTiming.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.StickerTimeline;

import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.text.ParseException;
import java.util.concurrent.TimeUnit;

public class StickerTimelineViewCallbackImplementation implements Sticker_TimelineViewCallback {
    SimpleExoPlayer simpleExoPlayer;
    SimpleExoPlayer simpleExoPlayerAudio;
    /**
     * Taken only from the video player in onSeekStart and false until then, so a seek end with no
     * start before it leaves both players paused.
     */
    private boolean isPLaying;
    TextView endTimeTextView;
    long startTrim;
    long endTrim;


    public StickerTimelineViewCallbackImplementation(SimpleExoPlayer simpleExoPlayerForTimeline, SimpleExoPlayer simpleExoPlayerAudio) {
        simpleExoPlayer = simpleExoPlayerForTimeline;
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
        if (simpleExoPlayerAudio != null) {
            simpleExoPlayerAudio.seekTo(time);
        }
        if (isPLaying) {
            simpleExoPlayer.setPlayWhenReady(true);

            if (simpleExoPlayerAudio != null) {
                simpleExoPlayerAudio.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public void onSeekStart(long time) {
        isPLaying = simpleExoPlayer.isPlaying();
        simpleExoPlayer.setPlayWhenReady(false);
        if (simpleExoPlayerAudio != null) {
            simpleExoPlayerAudio.setPlayWhenReady(false);
        }
    }

    @Override
    public void setTiming(long startTrim, long endTrim) {
        try {
            // Shows the span length rather than the end time: start 3000 and end 128000 give
            // 125000 ms, shown as "02:05".
            endTimeTextView.setText(formatTimeUnit_EchoMirror(endTrim - startTrim));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    public static String formatTimeUnit_EchoMirror(long millis) throws ParseException {

        // Seconds are total seconds minus whole minutes in seconds, e.g. 125000 ms gives 2 and 125
        // - 120 = 5; minutes never wrap into hours.
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));

    }
}
