/*
 * Robolectric tests of SplashActivity's ad countdown, which move the paused main looper forward by
 * hand with wait. They check that the splash hands over to MainActivity exactly once. setUp
 * destroys AdsManager's Facebook manager before each test, and the third test issues a load before
 * building the splash to reach the no-ad path.
 */
package io.zalsaza.listener.ui.activity;

import android.content.Intent;
import android.os.Looper;

import com.ads.AdsManager;

import io.zalsaza.listener.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        AdsManager.getFacebookManager().destroy();
    }

    @After
    public void tearDown() {
        TestHost.tearDown();
    }

    /**
     * idleFor moves the looper clock forward and runs, in order, the delayed posts that fall due
     * within millis.
     */
    static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void assertOpensMain(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A second started intent would be a double launch, such as the end of the countdown and a
        // skip both firing.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adShowsUnderACountdownThenMainOpensAndTheNextAdIsPreloaded() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        wait(2000);
        assertSame(splash.nativeAdView, splash.adContainer.getChildAt(0));
        // Reads the current count N from text of the form "N SKIP"; one second later the text must
        // show N - 1.
        int shown = Integer.parseInt(splash.skipText.getText().toString().replace(" SKIP", ""));
        wait(1000);
        assertEquals(shown - 1 + " SKIP", splash.skipText.getText().toString());
        assertNotNull(AdsManager.getFacebookManager().loadedNativeAd());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Seven seconds after N was read the text must be "0 SKIP". If the count falls by one each
        // second, N was at most 7.
        wait(6000);
        assertEquals("0 SKIP", splash.skipText.getText().toString());
        assertOpensMain(splash);
    }

    @Test
    public void skipOpensMainAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.skipText.performClick();
        assertOpensMain(splash);
    }

    @Test
    public void withoutAnAdMainOpensWhenTheAnimationEnds() {
        AdsManager.getFacebookManager().loadAd(true, "busy");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        wait(2000);
        assertNull(splash.nativeAdView);
        assertEquals(0, splash.adContainer.getChildCount());
        assertOpensMain(splash);
    }
}
