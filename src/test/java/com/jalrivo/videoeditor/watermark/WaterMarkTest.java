/*
 * Robolectric tests for the watermark editor: removing an area marked by the crop frame (including
 * a failing case at the edge), and burning in added text or a sticker. openEditor goes from
 * MainActivity to the editor and prepares its player. export saves and checks the preview, folder,
 * duration and changed pixels. drag sends a touch sequence, drawnArea measures what the overlay
 * paints, and assertChangedOnlyIn compares frames at 1 s. No VideoTools clock is used here; the
 * main looper is idled by hand.
 */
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;

import com.jalrivo.videoeditor.MainActivity;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.cropper.CropImageView;
import com.jalrivo.videoeditor.trim.VideoTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** The test video is square and as wide as the screen, so the editor shows it at its own size. */
@RunWith(RobolectricTestRunner.class)
public class WaterMarkTest {
    private File media;
    private File input;

    @Before
    public void setUp() throws Exception {
        media = TestDevice.storage();
        // A 720x720 clip shown at its own size, so a rectangle in view pixels is also a rectangle
        // in video pixels.
        input = TestDevice.video(TestDevice.inputs(), "clip.mp4", 3, 720, 720, true);
        TestDevice.addVideo(input, 3000);
        TestDevice.describe(input);
    }

    /** The editor for the test's video, with its player prepared. */
    private AVEMainWaterMark openEditor() throws Exception {
        MainActivity tools = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestDevice.chooseVideo(tools, R.id.watermark_btn, input);
        AVEMainWaterMark editor = TestDevice.next(tools, AVEMainWaterMark.class);
        // Advancing the main looper one second lets the editor's delayed work run before the
        // player is prepared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestDevice.prepare(editor.findViewById(R.id.videoView1), input);
        // Runs the callbacks that preparing the player posted.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /** Saves; the preview screen opens the saved video, changed only in the area; then play, share, delete. */
    private void export(AVEMainWaterMark editor, Rect area) throws Exception {
        TestDevice.tap(editor.findViewById(R.id.done));
        TestDevice.waitFor("the preview", 60_000, () -> shadowOf(editor).peekNextStartedActivity() != null);
        AVEWaterMarkPreview preview = TestDevice.next(editor, AVEWaterMarkPreview.class);
        File output = new File(preview.getIntent().getStringExtra("VideoPath"));
        assertTrue(output.isFile());
        assertEquals(new File(media, "QuickVideoEditor/Watermark"), output.getParentFile());
        // The saved video keeps the input's duration within 0.08 s.
        assertEquals(TestDevice.duration(input), TestDevice.duration(output), 0.08);
        assertChangedOnlyIn(area, output);
        TestDevice.playShareDelete(preview, output);
    }

    /** Remove: the frame dragged over the top-left area is blurred out there and nowhere else. */
    @Test
    public void removeBlursTheFramedAreaOnly() throws Exception {
        AVEMainWaterMark editor = openEditor();
        CropImageView frame = editor.findViewById(R.id.cropperView);
        // The crop frame's edges are static fields of CropImageView. Dragging its lower-right
        // corner to (300, 250) leaves left and top as they were, and these make the expected area.
        drag(frame, CropImageView.right, CropImageView.bottom, 300, 250);
        export(editor, new Rect(Math.round(CropImageView.left), Math.round(CropImageView.top), 300, 250));
    }

    /**
     * Remove with the frame dragged onto the video's edge, which delogo refuses: the progress
     * dialog closes with a message, no preview opens and no partial video is left behind.
     */
    @Test
    public void removeWithTheFrameOnTheEdgeFailsAndLeavesNoVideo() throws Exception {
        AVEMainWaterMark editor = openEditor();
        // Vertical middle of the frame, so the press grabs the left edge and not a corner.
        float middle = (CropImageView.top + CropImageView.bottom) / 2;
        // Dragging 20 px past the view's left side; the assertion shows the edge is clamped to 0.
        drag(editor.findViewById(R.id.cropperView), CropImageView.left, middle, -20, middle);
        assertEquals(0f, CropImageView.left, 0f);

        TestDevice.tap(editor.findViewById(R.id.done));
        // The dialog that appears right after tapping done is the progress dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Waits for both a toast and the progress dialog closing, up to 60 s.
        TestDevice.waitFor("the failure message", 60_000, () -> ShadowToast.getLatestToast() != null && !progress.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Something went wrong"));
        assertNull(shadowOf(editor).peekNextStartedActivity());
        assertFalse(editor.isFinishing());
        // Only .mp4 files count; listFiles returns null if the folder was never made.
        File[] left = new File(media, "QuickVideoEditor/Watermark").listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(0, left == null ? 0 : left.length);
    }

    /** Add text: an orange text in font 1, dragged up and left, is burnt into the video where it was shown. */
    @Test
    public void addTextBurnsTheTextWhereItWasPlaced() throws Exception {
        AVEMainWaterMark editor = openEditor();
        View form = addSheet(editor, R.id.ll_txt, "TextWaterFg");
        EditText field = form.findViewById(R.id.edit_txt_water);
        TestDevice.tap(field);
        // The field is tapped before its text is set, as a user focuses it first.
        field.setText("LOGO");
        TestDevice.tap(form.findViewById(R.id.color_1));
        TestDevice.tap(form.findViewById(R.id.txtrl2));
        TestDevice.tap(form.findViewById(R.id.img_done_txt));
        placeAndExport(editor);
    }

    /** Add sticker: the first sticker, made larger by its corner handle and dragged up and left, is burnt in there. */
    @Test
    public void addStickerBurnsTheStickerWhereItWasPlaced() throws Exception {
        AVEMainWaterMark editor = openEditor();
        GridView grid = addSheet(editor, R.id.ll_sticker, "StickersWaterFg").findViewById(R.id.horizontal_gridView);
        // The sticker grid fills asynchronously, so the test polls for its first child.
        TestDevice.waitFor("the stickers", 10_000, () -> grid.getChildCount() > 0);
        TestDevice.tap(grid.getChildAt(0));
        ViewGroup overlay = editor.findViewById(R.id.flEditor);
        Rect box = drawnArea(overlay);
        // 14 dp turned into pixels: at density 2.0 that is 28 px.
        int handle = Math.round(14 * editor.getResources().getDisplayMetrics().density); // the corner handle's radius
        // Pressed just inside the lower-right corner and pulled 60 px further out on both axes,
        // which enlarges the sticker.
        drag(overlay.getChildAt(0), box.right - handle, box.bottom - handle, box.right + 60, box.bottom + 60);
        placeAndExport(editor);
    }

    /** Taps Add and the dialog's choice; returns the sheet that opens. */
    private static View addSheet(AVEMainWaterMark editor, int choice, String tag) {
        TestDevice.tap(editor.findViewById(R.id.ll_add));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestDevice.tap(dialog.findViewById(choice));
        // Picking a choice must close the Add dialog.
        assertFalse(dialog.isShowing());
        // The sheet is a DialogFragment found by its tag; requireView throws if it has no view
        // yet.
        return ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    /** Drags the one item on the overlay up and left and saves; the video changes where it was drawn. */
    private void placeAndExport(AVEMainWaterMark editor) throws Exception {
        ViewGroup overlay = editor.findViewById(R.id.flEditor);
        assertTrue(overlay.isShown());
        // Held a little up and left of the middle: the handle at the lower right corner resizes.
        float x = overlay.getWidth() / 2f - 10, y = overlay.getHeight() / 2f - 10;
        drag(overlay.getChildAt(0), x, y, x - 150, y - 120);
        Rect area = drawnArea(overlay);
        // After a 150 × 120 px drag, the drawn box must be larger than 20 px each way and its
        // center at least 100 px left of and 80 px above the press point. The box's text is shown
        // on failure.
        assertTrue(area.toString(), area.width() > 20 && area.height() > 20 && area.centerX() < x - 100 && area.centerY() < y - 80);
        export(editor, area);
    }

    /** One finger pressed at (x0, y0), moved to (x1, y1) in steps, and lifted. */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        assertTrue(view.isShown());
        // All events share one down time taken from uptime.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Five moves, 20 ms apart, at equal fractions of the path: from (100, 100) to (0, 50) they
        // fall at (80, 90), (60, 80), (40, 70), (20, 60) and (0, 50).
        for (int i = 1; i <= 5; i++) {
            float x = x0 + (x1 - x0) * i / 5, y = y0 + (y1 - y0) * i / 5;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The lift comes 120 ms after the press, at the end point.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        // Runs the redraws and layout the touches posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The box around everything drawn on the (otherwise clear) overlay, as the user sees it. */
    private static Rect drawnArea(View overlay) {
        // The overlay is drawn into an ARGB bitmap; being otherwise clear, only drawn items have
        // nonzero alpha.
        Bitmap shot = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
        overlay.draw(new Canvas(shot));
        Rect box = new Rect();
        for (int y = 0; y < shot.getHeight(); y++) {
            for (int x = 0; x < shot.getWidth(); x++) {
                if (Color.alpha(shot.getPixel(x, y)) != 0) {
                    // The box grows one pixel at a time, so it stays empty if nothing is drawn.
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
        // The rectangle grows by 3 px on every side. Pixels in that band count as neither inside
        // nor outside, so spreading at the edge is ignored.
        margin.inset(-3, -3);
        int inside = 0, changedInside = 0, outside = 0, changedOutside = 0;
        for (int y = 0; y < before.getHeight(); y++) {
            for (int x = 0; x < before.getWidth(); x++) {
                int a = before.getPixel(x, y), b = after.getPixel(x, y);
                // The sum of absolute channel differences, from 0 to 765. (10, 200, 30) against
                // (40, 170, 10) gives 30 + 30 + 20 = 80, which is under the 90 threshold and so
                // counts as unchanged.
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
        // More than a tenth of the area must change: a 300x250 area of 75000 pixels needs over
        // 7500.
        assertTrue(counts, changedInside > inside / 10);
        // Fewer than one pixel in 500 outside may change.
        assertTrue(counts, changedOutside < outside / 500);
    }
}
