/*
 * Declares the Facebook ad operations: load, show and release an interstitial, rotate through a
 * pool of native ads, and load a single native ad whose view is reported through NativeCallback.
 */
package com.ads.facebook;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.y;

public interface AdProvider {
    boolean isInterstitialReady();

    void showInterstitial();

    void dismissInterstitial();

    void loadInterstitialAd(String placementId, AdProvider.InterstitialListener listener);

    void loadNativeAds(String placementId);

    NativeAd nextNativeAd();

    void loadAd(boolean inflateView, String placementId);

    NativeAd loadedNativeAd();

    void setCallback(AdProvider.NativeCallback callback);

    void clearCallback();

    void destroy();

    /**
     * Subclasses can override only the a(Ad) callback; the other two are final and empty.
     */
    public static class InterstitialListener implements y {
        public InterstitialListener() {
        }

        public final void a() {
        }

        public final void a(AdError error) {
        }

        public void a(Ad ad) {
        }
    }

    /**
     * onStartLoadAd gets the view about to be filled, or null when loadAd was called with
     * inflateView true; onLoadedAd gets the filled view.
     */
    public interface NativeCallback {
        void onStartLoadAd(View view);

        void onLoadedAd(View view);
    }
}
