package com.jalrivo.videoeditor.cropper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ListView;
import android.widget.VideoView;

import com.jalrivo.videoeditor.MainActivity;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.trim.view.AVESelectVideoActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** Steps the crop and watermark tests share: the tools screen's chooser and a video view's player. */
public final class ToolSteps {

    private ToolSteps() {
    }

    /**
     * On the tools screen: taps the tool's button, taps the video's row in the chooser and hands
     * the chooser's result back to the tools screen, as the system does when the chooser finishes.
     */
    public static void chooseVideo(MainActivity tools, int button, File video) throws InterruptedException {
        tools.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(tools).peekNextStartedActivityForResult();
        assertNotNull(request);
        AVESelectVideoActivity chooser = TestDevice.next(tools, AVESelectVideoActivity.class);
        ListView list = chooser.findViewById(R.id.VideogridView);
        TestDevice.waitFor("the video list", 10_000, () -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals(video.getAbsolutePath(), result.getStringExtra("videofilename"));
        shadowOf(tools).receiveResult(request.intent, Activity.RESULT_OK, result);
    }

    /**
     * The video view's player reports it is prepared, as it does on a device once the file is
     * open, with the file's length and frame size.
     */
    public static MediaPlayer prepare(VideoView view, File video) throws Exception {
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(video.getAbsolutePath());
        player.prepare();
        ReflectionHelpers.setField(shadowOf(player), "videoWidth",
                Integer.parseInt(TestDevice.probe(video, "v:0", "stream=width")));
        ReflectionHelpers.setField(shadowOf(player), "videoHeight",
                Integer.parseInt(TestDevice.probe(video, "v:0", "stream=height")));
        shadowOf(view).setDuration(player.getDuration());
        shadowOf(view).getOnPreparedListener().onPrepared(player);
        return player;
    }

    public static MainActivity tools() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
