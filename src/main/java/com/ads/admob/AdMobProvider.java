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

    AdMobBannerListener createBannerView();
}
