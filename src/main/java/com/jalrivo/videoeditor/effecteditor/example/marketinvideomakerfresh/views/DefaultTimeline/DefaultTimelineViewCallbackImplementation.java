/*
 * Connects timeline callbacks to a video ExoPlayer and an optional separate audio ExoPlayer,
 * keeping both at the same position. onSeekStart records whether the video was playing and pauses
 * both players. onSeekEnd then seeks both and resumes only if playback was recorded, so
 * onSeekStart must come before onSeekEnd. setTiming shows the length of the selected range in the
 * text view given to SetEndTimeTextView.
 */
package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.views.DefaultTimeline;

import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.text.ParseException;
import java.util.concurrent.TimeUnit;

public class DefaultTimelineViewCallbackImplementation implements Default_TimelineViewCallback {
     SimpleExoPlayer simpleExoPlayer;
     SimpleExoPlayer simpleExoPlayerAudio;
     long startTrim;
     long endTrim;
     /**
      * Holds the playing state captured at seek start, so playback resumes after the seek only if
      * it was running before.
      */
     private boolean isPLaying;
     TextView endTimeTextView;

     public DefaultTimelineViewCallbackImplementation(SimpleExoPlayer simpleExoPlayer, SimpleExoPlayer simpleExoPlayerAudio) {
          this.simpleExoPlayer = simpleExoPlayer;
          this.simpleExoPlayerAudio = simpleExoPlayerAudio;
     }

     public void setSimpleExoPlayer(SimpleExoPlayer simpleExoPlayer) {
          this.simpleExoPlayer = simpleExoPlayer;
     }
     public void setSimpleExoPlayerAudio(SimpleExoPlayer simpleExoPlayerAudio) {
          this.simpleExoPlayerAudio = simpleExoPlayerAudio;
     }

     public void SetEndTimeTextView(TextView timeTextView) {
          endTimeTextView = timeTextView;
     }

     @Override
     public void onSeekEnd(long time) {
          simpleExoPlayer.seekTo(time);
          // The audio player is optional; when it is present, it is moved to the same time so it
          // stays in sync with the video.
          if(simpleExoPlayerAudio!=null) {
               simpleExoPlayerAudio.seekTo(time);
          }
          if (isPLaying) {
               simpleExoPlayer.setPlayWhenReady(true);
               if(simpleExoPlayerAudio!=null) {
                    simpleExoPlayerAudio.setPlayWhenReady(true);
               }
          }
     }

     @Override
     public void onSeekStart(long time) {
          isPLaying = simpleExoPlayer.isPlaying();
          simpleExoPlayer.setPlayWhenReady(false);
          if(simpleExoPlayerAudio!=null) {
               simpleExoPlayerAudio.setPlayWhenReady(false);
          }
     }

     @Override
     public void setTiming(long startTimeMs, long endTimeMs) {
          try {
               // endTimeTextView must be set through SetEndTimeTextView before the first call.
               endTimeTextView.setText(formatTimeUnit_EchoMirror(endTimeMs - startTimeMs));
          } catch (ParseException e) {
               e.printStackTrace();
          }
     }

     /**
      * Minutes are not wrapped into hours: 3,725,000 ms is 62 whole minutes and 3725 - 3720 = 5
      * seconds, giving 62:05.
      */
     public static String formatTimeUnit_EchoMirror(long millis) throws ParseException {
          return String.format("%02d:%02d",
                  TimeUnit.MILLISECONDS.toMinutes(millis),
                  TimeUnit.MILLISECONDS.toSeconds(millis) -
                          TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
          );
     }
}
