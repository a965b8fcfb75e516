package com.jalrivo.videoeditor.cropper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;

import com.jalrivo.videoeditor.MainActivity;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

    /**
     * The 16:9 ratio on a 4:3 video: the saved video in the crop folder is 16:9 and as long as the
     * input; the preview plays, shares and deletes it.
     */
    @Test
    public void sixteenNineCropFromTheCropButtonToThePreview() throws Exception {
        File media = TestDevice.storage();
        File input = TestDevice.video(TestDevice.inputs(), "clip.mp4", 3, 320, 240, true);
        TestDevice.addVideo(input, 3000);
        TestDevice.describe(input);

        MainActivity tools = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestDevice.chooseVideo(tools, R.id.crop_btn, input);
        AVEMainCropper cropper = TestDevice.next(tools, AVEMainCropper.class);
        TestDevice.prepare(cropper.findViewById(R.id.videoview), input);
        shadowOf(Looper.getMainLooper()).idle();

        cropper.findViewById(R.id.flbtn_eight).performClick();
        assertTrue(cropper.findViewById(R.id.imgbtn_eight).isSelected());
        cropper.findViewById(R.id.done).performClick();
        TestDevice.waitFor("the preview", 60_000, () -> shadowOf(cropper).peekNextStartedActivity() != null);
        AVECropPreviewVideoPlayer preview = TestDevice.next(cropper, AVECropPreviewVideoPlayer.class);

        File output = new File(preview.getIntent().getStringExtra("VideoPath"));
        assertTrue(output.isFile());
        assertEquals(new File(media, "QuickVideoEditor/Crop"), output.getParentFile());
        int width = Integer.parseInt(TestDevice.probe(output, "v:0", "stream=width"));
        int height = Integer.parseInt(TestDevice.probe(output, "v:0", "stream=height"));
        assertEquals(16.0 / 9, (double) width / height, 0.02);
        assertEquals(TestDevice.duration(input), TestDevice.duration(output), 0.1);
        VideoView player = preview.findViewById(R.id.vv_prew);
        assertEquals(output.getAbsolutePath(), shadowOf(player).getVideoPath());

        // Play, share, delete.
        preview.findViewById(R.id.iv_play_prew).performClick();
        assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
        preview.findViewById(R.id.iv_share_prew).performClick();
        assertEquals(ShadowVideoView.PAUSE, shadowOf(player).getCurrentVideoState());
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        try (ParcelFileDescriptor sharedFile = preview.getContentResolver().openFileDescriptor(shared, "r")) {
            assertEquals(output.length(), sharedFile.getStatSize());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        preview.findViewById(R.id.iv_del).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) preview.getSupportFragmentManager().findFragmentByTag("DeleteDialogFragment");
        confirm.requireView().findViewById(R.id.btn_discard).performClick();
        assertFalse(output.exists());
        assertTrue(preview.isFinishing());
    }
}
