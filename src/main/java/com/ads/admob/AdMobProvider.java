package com.ads.admob;

import com.google.android.gms.ads.AdRequest;

/**
 * AdMob operations returned by AdsManager.getAdMobManager and implemented by AdMobAdapter.
 */
public interface AdMobProvider {
    AdRequest newAdRequest();

    void initInterstitial();

    void loadInterstitial();

    boolean showInterstitialIfReady();

    /**
     * Queues an action that runs once, when the interstitial next closes.
     */
    void setPendingAction(Runnable action);

    AdMobBannerListener createBannerView();
}
