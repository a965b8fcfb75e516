/*
 * Each test first sets up the emulated storage and MediaStore. It then drives real activities
 * through Robolectric, building each next screen from the intent the previous one started. Timed
 * steps run by idling the main looper for simulated time. The second test follows the whole path
 * with TestDevice.tap, which checks that each button is shown and inside its window before
 * clicking it.
 */
package com.jalrivo.videoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.jalrivo.videoeditor.activities.HomeActivity;
import com.jalrivo.videoeditor.activities.OnboardingScreen;
import com.jalrivo.videoeditor.activities.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The start path as a user meets it: splash, onboarding, home, the tools screen and settings. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Before
    public void setUp() throws Exception {
        TestDevice.storage();
    }

    @Test
    public void backOnTheSplashOpensNothingAfterwards() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // Back is pressed before the splash delay ends and the activity is then destroyed; idling
        // past the delay afterwards must start nothing.
        splash.get().getOnBackPressedDispatcher().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void splashLeadsThroughOnboardingToHomeToolsAndSettings() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Nothing is started before the delay has run.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // Two seconds of looper time are enough to end the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        OnboardingScreen onboarding = TestDevice.next(splash, OnboardingScreen.class);

        View next = onboarding.findViewById(R.id.btn_next);
        View getStarted = onboarding.findViewById(R.id.btn_get_started);
        // Get started stays hidden until the last page; two taps on next reach it, and next itself
        // is hidden from then on.
        assertEquals(View.GONE, getStarted.getVisibility());
        TestDevice.tap(next);
        TestDevice.tap(next);
        assertEquals(View.GONE, next.getVisibility());
        TestDevice.tap(getStarted);
        HomeActivity home = TestDevice.next(onboarding, HomeActivity.class);

        TestDevice.tap(home.findViewById(R.id.tools));
        MainActivity tools = TestDevice.next(home, MainActivity.class);
        // Only checks that each tool button has a listener; no tool is opened here.
        for (int id : new int[]{R.id.crop_btn, R.id.compress_btn, R.id.watermark_btn, R.id.extract_btn, R.id.audio_btn,
                R.id.video_to_gif_btn, R.id.video_to_mp3_btn, R.id.slowmotion_btn, R.id.fastmotion_btn, R.id.trim_btn,
                R.id.reverse_btn, R.id.img_slider}) {
            assertTrue(tools.findViewById(id).hasOnClickListeners());
        }

        // Home is still alive after the tools screen opened, so its settings button can be tapped.
        TestDevice.tap(home.findViewById(R.id.settings));
        SettingsActivity settings = TestDevice.next(home, SettingsActivity.class);
        TestDevice.tap(settings.findViewById(R.id.btn_share));
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        TestDevice.tap(settings.findViewById(R.id.privacy));
        PrivacyPolicy policy = TestDevice.next(settings, PrivacyPolicy.class);
        WebView web = policy.findViewById(R.id.privacypolicyweb);
        // The policy page loads a web address; only its scheme is checked.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://"));
        // The back button must finish settings.
        TestDevice.tap(settings.findViewById(R.id.back_press));
        assertTrue(settings.isFinishing());
    }
}
