package com.jalrivo.videoeditor.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;

import com.jalrivo.videoeditor.MainActivity;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.cropper.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** The screen is as wide as the test video (320 px), so the editor shows it at its own size. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp-mdpi")
public class WaterMarkTest {
    private File media;
    private File input;

    @Before
    public void setUp() throws Exception {
        media = TestDevice.storage();
        input = TestDevice.video(TestDevice.inputs(), "clip.mp4", 3, 320, 240, true);
        TestDevice.addVideo(input, 3000);
        TestDevice.describe(input);
    }

    /** The editor for the test's video, with its player prepared. */
    private AVEMainWaterMark openEditor() throws Exception {
        MainActivity tools = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestDevice.chooseVideo(tools, R.id.watermark_btn, input);
        AVEMainWaterMark editor = TestDevice.next(tools, AVEMainWaterMark.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestDevice.prepare(editor.findViewById(R.id.videoView1), input);
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /** Saves and returns the video the preview screen opens. */
    private File export(AVEMainWaterMark editor) throws Exception {
        editor.findViewById(R.id.done).performClick();
        TestDevice.waitFor("the preview", 60_000, () -> shadowOf(editor).peekNextStartedActivity() != null);
        AVEWaterMarkPreview preview = TestDevice.next(editor, AVEWaterMarkPreview.class);
        File output = new File(preview.getIntent().getStringExtra("VideoPath"));
        assertTrue(output.isFile());
        assertEquals(new File(media, "QuickVideoEditor/Watermark"), output.getParentFile());
        assertEquals(output.getAbsolutePath(), shadowOf((VideoView) preview.findViewById(R.id.vv_prew)).getVideoPath());
        assertEquals(TestDevice.duration(input), TestDevice.duration(output), 0.08);
        return output;
    }

    /** Remove: the frame dragged over the top-left area is blurred out there and nowhere else. */
    @Test
    public void removeBlursTheFramedAreaOnly() throws Exception {
        AVEMainWaterMark editor = openEditor();
        CropImageView frame = editor.findViewById(R.id.cropperView);
        assertEquals(View.VISIBLE, frame.getVisibility());
        drag(frame, CropImageView.right, CropImageView.bottom, 130, 110);
        Rect area = new Rect(Math.round(CropImageView.left), Math.round(CropImageView.top), 130, 110);

        File output = export(editor);
        assertChangedOnlyIn(area, output);
    }

    /**
     * Remove with the frame dragged onto the video's edge, which delogo refuses: the progress
     * dialog closes with a message, no preview opens and no partial video is left behind.
     */
    @Test
    public void removeWithTheFrameOnTheEdgeFailsAndLeavesNoVideo() throws Exception {
        AVEMainWaterMark editor = openEditor();
        CropImageView frame = editor.findViewById(R.id.cropperView);
        drag(frame, CropImageView.left, (CropImageView.top + CropImageView.bottom) / 2, -20, (CropImageView.top + CropImageView.bottom) / 2);
        assertEquals(0f, CropImageView.left, 0f);

        editor.findViewById(R.id.done).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        TestDevice.waitFor("the failure message", 60_000, () -> ShadowToast.getLatestToast() != null && !progress.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Something went wrong"));
        assertNull(shadowOf(editor).peekNextStartedActivity());
        assertFalse(editor.isFinishing());
        File[] left = new File(media, "QuickVideoEditor/Watermark").listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(0, left == null ? 0 : left.length);
    }

    /** Add text: an orange text in font 1, dragged up and left, is burnt into the video where it was shown. */
    @Test
    public void addTextBurnsTheTextWhereItWasPlaced() throws Exception {
        AVEMainWaterMark editor = openEditor();
        editor.findViewById(R.id.ll_add).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());
        choice.findViewById(R.id.ll_txt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("TextWaterFg");
        View form = sheet.requireView();
        ((EditText) form.findViewById(R.id.edit_txt_water)).setText("LOGO");
        form.findViewById(R.id.color_1).performClick();
        form.findViewById(R.id.txtrl2).performClick();
        form.findViewById(R.id.img_done_txt).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View overlay = editor.findViewById(R.id.flEditor);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        View text = ((android.view.ViewGroup) overlay).getChildAt(0);
        drag(text, overlay.getWidth() / 2f, overlay.getHeight() / 2f, overlay.getWidth() / 2f - 60, overlay.getHeight() / 2f - 50);
        Rect area = drawnArea(overlay);
        assertTrue(area.toString(), area.width() > 40 && area.height() > 20 && area.right < 300);

        File output = export(editor);
        assertChangedOnlyIn(area, output);
    }

    /** One finger pressed at (x0, y0), moved to (x1, y1) in steps, and lifted. */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 5; i++) {
            float x = x0 + (x1 - x0) * i / 5, y = y0 + (y1 - y0) * i / 5;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The box around everything drawn on the (otherwise clear) overlay, as the user sees it. */
    private static Rect drawnArea(View overlay) {
        Bitmap shot = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
        overlay.draw(new Canvas(shot));
        Rect box = new Rect();
        for (int y = 0; y < shot.getHeight(); y++) {
            for (int x = 0; x < shot.getWidth(); x++) {
                if (Color.alpha(shot.getPixel(x, y)) != 0) {
                    box.union(x, y, x + 1, y + 1);
                }
            }
        }
        return box;
    }

    /**
     * Frames at 1 s of input and output (same size): many pixels inside the area changed clearly,
     * and outside it (3 px away) next to none did beyond re-encoding noise.
     */
    private void assertChangedOnlyIn(Rect area, File output) throws Exception {
        Bitmap before = TestDevice.frame(input, 1.0);
        Bitmap after = TestDevice.frame(output, 1.0);
        assertEquals(before.getWidth(), after.getWidth());
        assertEquals(before.getHeight(), after.getHeight());
        Rect margin = new Rect(area);
        margin.inset(-3, -3);
        int inside = 0, changedInside = 0, outside = 0, changedOutside = 0;
        for (int y = 0; y < before.getHeight(); y++) {
            for (int x = 0; x < before.getWidth(); x++) {
                int a = before.getPixel(x, y), b = after.getPixel(x, y);
                int diff = Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                        + Math.abs(Color.blue(a) - Color.blue(b));
                if (area.contains(x, y)) {
                    inside++;
                    changedInside += diff > 90 ? 1 : 0;
                } else if (!margin.contains(x, y)) {
                    outside++;
                    changedOutside += diff > 90 ? 1 : 0;
                }
            }
        }
        String counts = area + ": " + changedInside + "/" + inside + " changed inside, " + changedOutside + "/" + outside + " outside";
        assertTrue(counts, changedInside > inside / 10);
        assertTrue(counts, changedOutside < outside / 500);
    }
}
