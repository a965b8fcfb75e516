/*
 * Checks the AI video features from the home screen: one photo animated from a prompt, two photos
 * joined side by side, and the refusal when there are no credits. setUp points RetrofitClient's
 * static BASE_URL at a local VideoApiServer built with KEY and stores that key in Firestore, and
 * tearDown restores the URL. Every test uses a new ANDROID_ID, so its Firestore user document
 * starts empty. runService() plays the system's part, starting the VideoGenerationService the
 * screen asked for and waiting for its one aivideo_ file. credits() reads the balance back, and
 * similar() compares frames with the source photos.
 */
package com.jalrivo.videoeditor.aivideogen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.TestDevice;
import com.jalrivo.videoeditor.activities.HomeActivity;
import com.jalrivo.videoeditor.aivideogen.standin.VideoApiServer;
import com.jalrivo.videoeditor.mycreation.AVEMyCreation;
import com.jalrivo.videoeditor.mycreation.Tab0Crop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

/**
 * The AI video jobs from the home screen, with the video-generation API played by the stand-in
 * server on loopback and the credits kept in the Firestore stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowImagesMedia.class)
public class AiVideoTest {
    /**
     * The same value goes to the server and into the Firestore api_keys document, so the app sends
     * the key the server was built with.
     */
    private static final String KEY = "test-key";

    private Application app;
    private VideoApiServer api;
    private String defaultBaseUrl;
    private File media;
    private File inputs;
    private String deviceId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        media = TestDevice.storage();
        inputs = TestDevice.inputs();
        // Granting POST_NOTIFICATIONS up front lets the service post the notifications that
        // runService() and the first test wait for.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // nanoTime makes each test's device id, and so its users document, differ from those of
        // earlier tests in the same run.
        deviceId = "device-" + System.nanoTime();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        api = new VideoApiServer(KEY);
        // BASE_URL is static and outlives a test, so its old value is saved here and put back in
        // tearDown before the server closes.
        defaultBaseUrl = RetrofitClient.BASE_URL;
        RetrofitClient.BASE_URL = api.baseUrl();
        // merge keeps any other fields of the runway document and sets only the key and the
        // loopback host.
        FirebaseFirestore.getInstance().collection("api_keys").document("runway")
                .set(Map.of("rapid_api_key", KEY, "rapid_api_host", "127.0.0.1"), SetOptions.merge());
    }

    @After
    public void tearDown() {
        RetrofitClient.BASE_URL = defaultBaseUrl;
        api.close();
    }

    @Test
    public void generateMakesAVideoFromThePhotoAndSpendsACredit() throws Exception {
        File photo = photo("photo.jpg", "testsrc");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestDevice.tap(home.findViewById(R.id.aianim));
        GenerateActivity generate = TestDevice.next(home, GenerateActivity.class);
        // A device with no user document is shown zero credits first.
        TestDevice.waitFor("credits shown", 2000, () -> text(generate, R.id.remaining_credits).equals("Credits: 0"));

        pick(generate, R.id.imagePreview, photo);
        type(generate, "The waves roll in slowly");
        // A new device: the first tap only gives it its 2 free credits, the next one generates.
        TestDevice.tap(generate.findViewById(R.id.btnGenerate));
        TestDevice.waitFor("free credits", 2000, () -> "Free 2 Credits Added".equals(ShadowToast.getTextOfLatestToast()));
        // The tap that grants free credits must not start the service.
        assertNull(shadowOf(app).getNextStartedService());
        TestDevice.tap(generate.findViewById(R.id.btnGenerate));

        File video = runService();
        // The first frame of the video must resemble the photo it was made from.
        assertTrue(similar(TestDevice.frame(video, 0), BitmapFactory.decodeFile(photo.getPath())));
        // Two free credits minus the one spent leaves 1.
        assertEquals(1L, (long) credits());
        // The first request the server recorded must be the image-and-description generation call.
        assertEquals("POST /generate/imageDescription", api.requests().get(0));

        // The "Download Complete" notification opens My creations, which lists the video.
        Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(200);
        // The notification's PendingIntent keeps the intent it will fire, so the screen it opens
        // can be built directly.
        Intent open = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals("com.jalrivo.videoeditor.mycreation.AVEMyCreation", open.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), open.getStringExtra("video_path"));
        AVEMyCreation creations = Robolectric.buildActivity(AVEMyCreation.class, open).setup().visible().get();
        // The Edit Video tab may not have a view yet, so editVideos() is null-checked before its
        // rows are counted.
        TestDevice.waitFor("the video listed", 2000, () -> editVideos(creations) != null
                && editVideos(creations).getChildCount() == 1);
        TestDevice.tap(editVideos(creations).getChildAt(0));
        PrivewAiActivity preview = TestDevice.next(creations, PrivewAiActivity.class);
        assertEquals(video.getAbsolutePath(), preview.getIntent().getStringExtra("VideoPath"));

        TestDevice.playShareDelete(preview, video);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aiHugMakesAVideoFromBothPhotosSideBySide() throws Exception {
        File left = photo("left.jpg", "testsrc");
        File right = photo("right.jpg", "smptebars");
        // Two credits are stored beforehand, so the first Generate tap spends one instead of
        // granting free credits, which leaves 1.
        FirebaseFirestore.getInstance().collection("users").document(deviceId)
                .set(Map.of("credits", 2), SetOptions.merge());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestDevice.tap(home.findViewById(R.id.aihug));
        AiHugActivity hug = TestDevice.next(home, AiHugActivity.class);
        pick(hug, R.id.imagePreview1, left);
        pick(hug, R.id.imagePreview, right);
        TestDevice.tap(hug.findViewById(R.id.btnGenerate));

        File video = runService();
        Bitmap frame = TestDevice.frame(video, 0);
        // Width twice the height means two square halves sit side by side.
        assertEquals(2 * frame.getHeight(), frame.getWidth());
        int half = frame.getWidth() / 2;
        // The left half must match the testsrc photo and the right half the smptebars one, so the
        // order of the two picks is kept.
        assertTrue(similar(Bitmap.createBitmap(frame, 0, 0, half, frame.getHeight()), BitmapFactory.decodeFile(left.getPath())));
        assertTrue(similar(Bitmap.createBitmap(frame, half, 0, half, frame.getHeight()), BitmapFactory.decodeFile(right.getPath())));
        assertEquals(1L, (long) credits());
    }

    @Test
    public void noCreditsShowsTheSubscriptionDialogAndSendsNothing() throws Exception {
        FirebaseFirestore.getInstance().collection("users").document(deviceId)
                .set(Map.of("credits", 0), SetOptions.merge());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestDevice.tap(home.findViewById(R.id.aianim));
        GenerateActivity generate = TestDevice.next(home, GenerateActivity.class);
        pick(generate, R.id.imagePreview, photo("photo.jpg", "testsrc"));
        type(generate, "The waves roll in slowly");
        TestDevice.tap(generate.findViewById(R.id.btnGenerate));
        // The wait is only over once the latest dialog has a purchase button, not at the first
        // dialog of any kind.
        TestDevice.waitFor("subscription dialog", 2000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnPurchase) != null);
        Dialog subscription = ShadowDialog.getLatestDialog();
        assertTrue(subscription.isShowing());
        assertEquals("Please Add Credits", ShadowToast.getTextOfLatestToast());

        // Buying: the store is not reachable, so nothing is bought and the credits stay at 0.
        TestDevice.tap(subscription.findViewById(R.id.btnPurchase));
        TestDevice.waitFor("dialog closed", 2000, () -> !subscription.isShowing());
        // With no purchase, the credits stay at 0, no service starts and the server records no
        // requests.
        assertEquals(0L, (long) credits());
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(api.requests().isEmpty());
    }

    /** Starts the service the screen asked for, as the system would, and waits for its video. */
    private File runService() throws Exception {
        // The screen starts the service only after its own work, so the test polls for up to 5 s.
        TestDevice.waitFor("the service started", 5000, () -> shadowOf(app).peekNextStartedService() != null);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(VideoGenerationService.class.getName(), start.getComponent().getClassName());
        // The service is created and given one start command, with flags 0 and startId 1, just as
        // the system would deliver it.
        ServiceController<VideoGenerationService> controller =
                Robolectric.buildService(VideoGenerationService.class, start).create().startCommand(0, 1);
        VideoGenerationService service = controller.get();
        // The service must go to the foreground before its work is done.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification(200) appears only once the download is done, so up to 30 s is allowed.
        TestDevice.waitFor("the downloaded video", 30000, () -> shadowOf(notifications).getNotification(200) != null);
        // Only files named aivideo_ in QuickVideoEditor/EditVideo count, and exactly one must
        // exist.
        File[] videos = new File(media, "QuickVideoEditor/EditVideo").listFiles((d, n) -> n.startsWith("aivideo_"));
        assertEquals(1, videos.length);
        TestDevice.waitFor("the service stopped", 5000, () -> shadowOf(service).isStoppedBySelf());
        // Once the service has stopped itself, the latest toast must not be the failure message.
        assertNotEquals("Download failed", ShadowToast.getTextOfLatestToast());
        // Destroying the controller ends the service before the next test starts.
        controller.destroy();
        return videos[0];
    }

    /** The user taps the image, the gallery opens and returns the photo. */
    private static void pick(Activity screen, int imageId, File photo) {
        TestDevice.tap(screen.findViewById(imageId));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The tap must ask for a gallery pick; the result comes back as RESULT_OK with a file Uri
        // to the photo.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** The user taps the prompt field and types. */
    private static void type(Activity screen, String prompt) {
        EditText field = screen.findViewById(R.id.etPrompt);
        // The field is tapped before text is set, as a user would focus it.
        TestDevice.tap(field);
        field.setText(prompt);
    }

    private File photo(String name, String source) throws Exception {
        File out = new File(inputs, name);
        // ffmpeg writes one 320x240 frame of the named lavfi test pattern, so each photo's content
        // is known.
        TestDevice.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", source + "=size=320x240", "-frames:v", "1",
                out.getPath());
        return out;
    }

    /** The list on My creations' "Edit Video" tab, where AI videos are kept. */
    private static RecyclerView editVideos(AVEMyCreation creations) {
        // The first Tab0Crop with a view holds the list; null means no such tab has been built
        // yet.
        for (Fragment tab : creations.getSupportFragmentManager().getFragments()) {
            if (tab instanceof Tab0Crop && tab.getView() != null) {
                return tab.getView().findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    private Long credits() {
        // getResult() is read straight away; it gives null when the document has no credits field.
        return FirebaseFirestore.getInstance().collection("users").document(deviceId).get().getResult().getLong("credits");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Both pictures, scaled to 32x24, differ by less than 24 per colour channel on average. */
    private static boolean similar(Bitmap a, Bitmap b) {
        // Scaling both pictures to 32x24 lets pictures of different sizes be compared pixel by
        // pixel.
        Bitmap x = Bitmap.createScaledBitmap(a, 32, 24, true);
        Bitmap y = Bitmap.createScaledBitmap(b, 32, 24, true);
        long sum = 0;
        for (int i = 0; i < 32; i++) {
            for (int j = 0; j < 24; j++) {
                int p = x.getPixel(i, j);
                int q = y.getPixel(i, j);
                // Shifts 0, 8 and 16 take the blue, green and red bytes; alpha at 24 is left out.
                for (int shift = 0; shift < 24; shift += 8) {
                    sum += Math.abs(((p >> shift) & 0xff) - ((q >> shift) & 0xff));
                }
            }
        }
        // The mean is taken over 32 * 24 * 3 = 2304 values; a sum of 40000 gives about 17.4, which
        // passes.
        return sum / (32.0 * 24 * 3) < 24;
    }
}
