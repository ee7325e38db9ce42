/*
 * Robolectric tests of the ads library, reached only through the static AdsManager. Every test
 * shares the provider objects that AdsManager hands out, so @Before re-runs init and empties the
 * Facebook provider of its ad and callback first. Loads finish asynchronously, so each test idles
 * the main looper before it checks what a load delivered.
 */
package com.ads;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.ads.admob.AdMobBannerListener;
import com.ads.admob.AdMobProvider;
import com.ads.facebook.AdProvider;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.b.kf;
import com.gomusic.musictube1.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsLibraryTest {
    /**
     * Returns fixed ad unit IDs and the Robolectric application. Only the app ID and the native
     * placement vary between tests.
     */
    static class Config implements AdsManager.Config {
        final String appId;
        final String placementId;

        Config(String appId, String placementId) {
            this.appId = appId;
            this.placementId = placementId;
        }

        public String getAppId() { return appId; }
        public Application getApplication() { return RuntimeEnvironment.getApplication(); }
        public String getInterstitialAdUnitId() { return "interstitial-unit"; }
        public String getBannerAdUnitId() { return "banner-unit"; }
        public String getNativeAdPlacementId() { return placementId; }
    }

    /**
     * A new list for each test, because JUnit builds a new instance of the class per test method.
     * It records callback names in the order they arrive.
     */
    final List<String> events = new ArrayList<>();

    @Before
    public void init() {
        AdsManager.init(new Config("app-1", "native-placement"));
        // destroy and clearCallback drop any native ad or callback left on the shared provider by
        // an earlier test.
        AdsManager.getFacebookManager().destroy();
        AdsManager.getFacebookManager().clearCallback();
    }

    /**
     * Runs only the tasks already due on the main looper, which is where the libraries deliver
     * finished loads.
     */
    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void initKeepsConfigWrapsApplicationAndSetsUpSettingsOnce() {
        Config second = new Config("app-2", "other");
        Object client = kf.a().b;
        String appId = kf.a().b.appId;
        AdsManager.init(second);
        assertSame(second, AdsManager.getConfig());
        assertTrue(AppContextHolder.context instanceof AdsContext);
        assertSame(RuntimeEnvironment.getApplication(), ((AdsContext) AppContextHolder.context).getBaseContext());
        assertSame(client, kf.a().b);
        assertTrue(kf.a().b.initialized);
        assertNotNull(appId);
        assertEquals(appId, kf.a().b.appId);
    }

    @Test
    public void interstitialShowsOnceAndClosingRunsPendingActionThenReloads() {
        AdMobProvider admob = AdsManager.getAdMobManager();
        admob.initInterstitial();
        admob.loadInterstitial();
        idle();
        admob.setPendingAction(() -> events.add("pending"));
        assertTrue(admob.showInterstitialIfReady());
        assertFalse(admob.showInterstitialIfReady());
        idle();
        assertEquals(1, events.size());
        assertTrue(admob.showInterstitialIfReady());
        idle();
        assertEquals(1, events.size());
    }

    @Test
    public void bannerTakesConfigIdForwardsEventsAndDestroyStopsPauseResume() {
        AdMobBannerListener banner = AdsManager.getAdMobManager().createBannerView();
        banner.delegate = new AdListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdClosed() { events.add("closed"); }
        };
        // The banner must use the unit ID returned by Config, "banner-unit".
        assertEquals("banner-unit", banner.adView.getAdUnitId());
        banner.adView.loadAd(AdsManager.getAdMobManager().newAdRequest());
        idle();
        // A close is forwarded to the delegate after the load, giving the ordered list [loaded,
        // closed].
        banner.onAdClosed();
        assertEquals("[loaded, closed]", events.toString());
        com.google.android.gms.ads.AdView view = banner.adView;
        banner.pauseAdView();
        assertTrue(view.paused);
        banner.destroyAdView();
        assertNull(banner.adView);
        banner.resumeAdView();
        // The old view stays paused, so resumeAdView after destroyAdView does not reach it.
        assertTrue(view.paused);
        assertTrue(view.destroyed);
    }

    @Test
    public void facebookInterstitialShowsOnce() {
        AdProvider facebook = AdsManager.getFacebookManager();
        facebook.loadInterstitialAd("fb-interstitial", new AdProvider.InterstitialListener() {
            @Override public void a(com.facebook.ads.Ad ad) { events.add("loaded"); }
        });
        assertFalse(facebook.isInterstitialReady());
        idle();
        assertTrue(facebook.isInterstitialReady());
        assertEquals("[loaded]", events.toString());
        facebook.showInterstitial();
        assertFalse(facebook.isInterstitialReady());
        facebook.showInterstitial();
        facebook.dismissInterstitial();
        idle();
        assertFalse(facebook.isInterstitialReady());
        assertEquals("[loaded]", events.toString());

        facebook.loadInterstitialAd("fb-interstitial", null);
        idle();
        facebook.dismissInterstitial();
        assertFalse(facebook.isInterstitialReady());
        facebook.showInterstitial();
    }

    @Test
    public void nativeAdsAreHandedOutInTurnThenCopied() {
        AdProvider facebook = AdsManager.getFacebookManager();
        facebook.loadNativeAds("fb-native");
        assertNull(facebook.nextNativeAd());
        idle();
        NativeAd first = facebook.nextNativeAd();
        NativeAd second = facebook.nextNativeAd();
        NativeAd third = facebook.nextNativeAd();
        NativeAd fourth = facebook.nextNativeAd();
        assertNotSame(first, second);
        assertNotSame(second, third);
        assertNotSame(first, fourth);
        assertEquals(first.getAdTitle(), fourth.getAdTitle());
        assertTrue(fourth.isAdLoaded());
    }

    @Test
    public void loadAdFillsTheViewOrKeepsTheAdAndIgnoresCallsWhileLoading() {
        AdProvider facebook = new com.ads.facebook.FacebookAdapter();
        List<View> started = new ArrayList<>();
        List<View> loaded = new ArrayList<>();
        facebook.setCallback(new AdProvider.NativeCallback() {
            public void onStartLoadAd(View view) { started.add(view); }
            public void onLoadedAd(View view) { loaded.add(view); }
        });
        facebook.loadAd(false, "");
        facebook.loadAd(false, "ignored");
        assertEquals(1, started.size());
        idle();
        assertSame(started.get(0), loaded.get(0));
        String title = ((TextView) loaded.get(0).findViewById(R.id.fb_banner_title)).getText().toString();
        assertTrue(title.contains("native-placement"));
        assertNotNull(facebook.loadedNativeAd());

        facebook.destroy();
        // With true, onStartLoadAd gets a null view and onLoadedAd is never called. The ad for
        // "kept" is held and read back through loadedNativeAd.
        facebook.loadAd(true, "kept");
        assertNull(started.get(1));
        idle();
        assertEquals(1, loaded.size());
        assertTrue(facebook.loadedNativeAd().getAdTitle().contains("kept"));
    }

    @Test
    public void failedLoadClearsLoadingAndDestroyAllowsANewLoad() {
        AdsManager.init(new Config("app-1", ""));
        AdProvider facebook = new com.ads.facebook.FacebookAdapter();
        List<View> started = new ArrayList<>();
        facebook.setCallback(new AdProvider.NativeCallback() {
            public void onStartLoadAd(View view) { started.add(view); }
            public void onLoadedAd(View view) { }
        });
        facebook.loadAd(false, "");
        idle();
        assertNull(facebook.loadedNativeAd());
        facebook.loadAd(true, "p");
        assertEquals(2, started.size());
        facebook.loadAd(true, "p");
        assertEquals(2, started.size());
        facebook.destroy();
        facebook.loadAd(true, "p");
        assertEquals(3, started.size());
    }
}
