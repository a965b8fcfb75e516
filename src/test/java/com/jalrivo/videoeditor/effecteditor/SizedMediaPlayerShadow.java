/*
 * A Robolectric MediaPlayer shadow: both getVideoWidth and getVideoHeight go through size. size
 * recovers the file path behind the player's data source and asks ffprobe for the first video
 * stream's width or height.
 */
package com.jalrivo.videoeditor.effecteditor;

import android.media.MediaPlayer;
import android.net.Uri;

import com.jalrivo.videoeditor.TestDevice;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/**
 * The device's MediaPlayer also reports the frame size of the real file it plays (read with
 * ffprobe), as a prepared player on a device does; Robolectric's answers 0.
 */
@Implements(MediaPlayer.class)
public class SizedMediaPlayerShadow extends ShadowMediaPlayer {

    @Implementation
    protected int getVideoWidth() {
        return size("stream=width", super.getVideoWidth());
    }

    @Implementation
    protected int getVideoHeight() {
        return size("stream=height", super.getVideoHeight());
    }

    private int size(String entry, int otherwise) {
        try {
            DataSource source = getDataSource();
            // The path is held in DataSource's private field dataSource, read by reflection.
            java.lang.reflect.Field f = DataSource.class.getDeclaredField("dataSource");
            f.setAccessible(true);
            File file = new File(Uri.decode(String.valueOf(f.get(source)).replaceFirst("^file://", "")));
            if (!file.isFile()) {
                // Sources that are not plain files, such as content Uris, keep the superclass's
                // answer.
                return otherwise;
            }
            return Integer.parseInt(TestDevice.probe(file, "v:0", entry));
        } catch (Exception e) {
            return otherwise;
        }
    }
}
