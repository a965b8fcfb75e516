package com.jalrivo.videoeditor.effecteditor.example.marketinvideomakerfresh.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

/**
 * Contains various useful functions that does various tasks,
 * for example, format time just by passing milliseconds & so forth
 */
public class Utils {

    /**
     * It formats the time units in milliseconds to -> HH:mm:ss or mm:ss format
     * @param millis passes duration -> millis
     * @return string
     */
    public static String formatTimeUnit(long millis) {
        // Hours appear only when non-zero. 3723000 ms gives "01:02:03", and 65000 ms gives
        // "01:05".
        String twoDigitsFormatText = "";
        //milliseconds -> to seconds

        //to get the remaining seconds
        long seconds = (millis / 1000) % 60;

        //to calculate remaining minutes
        long minutes = (millis / (1000 * 60)) % 60;

        //to calculate remaining hours
        long hours = (millis / (1000 * 60 * 60));

        //checking hours in 10's & also adds 0 in single digit of hours
        twoDigitsFormatText += hours == 0 ? "" : hours < 10 ? String.valueOf("0"+hours)+":" : String.valueOf(hours)+":";

        //checking minutes in 10's & also adds 0 in single digit of minutes
        twoDigitsFormatText += minutes == 0 ? "00" : minutes < 10 ? String.valueOf("0"+minutes) : String.valueOf(minutes);
        twoDigitsFormatText += ":";

        //checking seconds in 10's & also adds 0 in single digit of seconds
        twoDigitsFormatText += seconds == 0 ? "00" : seconds < 10 ? String.valueOf("0"+seconds) : String.valueOf(seconds);

        return twoDigitsFormatText;
    }

    /**
     * Always HH:mm:ss, and hours do not wrap. 65000 ms gives "00:01:05".
     */
    public static String ffmpegTimeFormat(long millis) {
      return String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) -
                    TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) -
                    TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millis))
            );
    }

    /**
     * It returns the duration of the video file
     * @param videoFile File path of video
     * @return duration in milliseconds
     */
    public static long getDuration(File videoFile) {

        try {
            long videoDuration;
            //use one of overloaded setDataSource() functions to set your data source
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoFile.getAbsolutePath());
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Missing duration metadata makes parseLong throw, so the method returns 0. Any other
            // failure also returns 0.
            videoDuration = Long.parseLong( time );

            return videoDuration;
        }  catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * Gets the duration from the uri of the file
     * @param context Context for URI
     * @param videoUri URI of the file
     * @return duration in milliseconds
     */
    public static long getDurationFromURI(Context context, Uri videoUri) {

        try {
            long videoDuration;
            //use one of overloaded setDataSource() functions to set your data source
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, videoUri);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // As with the file overload, any failure or missing duration yields 0.
            videoDuration = Long.parseLong( time );

            return videoDuration;
        }  catch (Exception ignored) {
        }
        return 0;
    }

    public static String getTitleFromURI(Context context, Uri musicUri) {
        try {
            MediaMetadataRetriever mir = new MediaMetadataRetriever();
            mir.setDataSource(context,musicUri);
            // A source with no title tag returns null here. The fallback name is used only when an
            // exception is thrown.
            String music_title = mir.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            return music_title;
        }catch (Exception ignored){
        }
        return "AudioFile.mp3";
    }

    /**
     * Get the duration in format instead of simply milliseconds
     * @param videoFile video file
     * @return HH:mm:ss or mm:ss
     */
    public static String getDurationInFormat(File videoFile) {
        return formatTimeUnit(getDuration(videoFile));
    }

    public static String getDurationInFormat(Context context, Uri videoUri) {
        return formatTimeUnit(getDurationFromURI(context, videoUri));
    }

    public static String getFileSize(File file) {
        long length = file.length();
        String size;

        DecimalFormat df = new DecimalFormat("0.00");

        float sizeKb = 1024.0f;
        float sizeMb = sizeKb * sizeKb;
        float sizeGb = sizeMb * sizeKb;
        float sizeTerra = sizeGb * sizeKb;


        // Anything under 1 MB is shown in KB, so 1536 bytes gives "1.50 KB" and 500 bytes gives
        // "0.49 KB". Files of 1 TB or more give an empty string.
        if(length < sizeMb)
            size = df.format(length / sizeKb) + " KB";
        else if(length < sizeGb)
            size = df.format(length / sizeMb) + " MB";
        else if(length < sizeTerra)
            size = df.format(length / sizeGb) + " GB";
        else
            size = "";

        return  size;
    }

}
