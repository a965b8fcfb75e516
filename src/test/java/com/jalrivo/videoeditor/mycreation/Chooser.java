package com.jalrivo.videoeditor.mycreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrivo.videoeditor.MainActivity;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.trim.view.AVESelectVideoActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/**
 * The tools screen's video chooser as the user meets it: a tool button opens it, it lists the
 * MediaStore's videos, the user taps the row of the given file and the chooser's answer goes back
 * to the tools screen.
 */
public final class Chooser {
    private Chooser() {
    }

    public static void pick(MainActivity tools, int button, File video) throws InterruptedException {
        tools.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(tools).getNextStartedActivityForResult();
        assertNotNull("the button opened no chooser", request);
        assertEquals(AVESelectVideoActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(request.intent, shadowOf(tools).getNextStartedActivity());
        AVESelectVideoActivity chooser = Robolectric.buildActivity(AVESelectVideoActivity.class, request.intent).setup().get();
        ListView list = chooser.findViewById(R.id.VideogridView);
        TestDevice.waitFor("the video list", 10_000, () -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.file_name);
            if (name.getText().toString().equals(video.getName())) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(video.getName() + " is not listed", row);
        row.performClick();
        assertTrue(chooser.isFinishing());
        shadowOf(tools).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

}
