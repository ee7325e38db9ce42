package com.ads.admob;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.ads.AdsManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.e_2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * AdMob interstitial and banner helpers. initInterstitial must run before loadInterstitial or
 * showInterstitialIfReady, which use the interstitial directly.
 */
public final class AdMobAdapter implements AdMobProvider {
    private HashMap<Class, ArrayList<View>> viewCache = new HashMap<>();
    private Context context;
    private Application application;
    private InterstitialAd interstitial;
    private AdsManager.Config config;
    Runnable pendingAction;

    public AdMobAdapter(AdsManager.Config config, Context context) {
        this.application = config.getApplication();
        this.context = context;
        this.config = config;
    }

    public final AdRequest newAdRequest() {
        return (new AdRequest.Builder()).build();
    }

    public final void initInterstitial() {
        this.interstitial = new InterstitialAd(this.context);
        this.interstitial.setAdUnitId(this.config.getInterstitialAdUnitId());
        // This listener runs any pending action once and then reloads after each a callback.
        this.interstitial.setAdListener(new PendingActionListener(this));
    }

    public final void loadInterstitial() {
        this.interstitial.loadAd(this.newAdRequest());
    }

    /**
     * Shows only when interstitial.a.a() is true, and returns that value.
     */
    public final boolean showInterstitialIfReady() {
        boolean loaded;
        if (loaded = this.interstitial.a.a()) {
            this.interstitial.a();
        }

        return loaded;
    }

    public final void setPendingAction(Runnable action) {
        this.pendingAction = action;
    }

    /**
     * Each call builds a new banner with the config's banner unit id. The caller releases it
     * through destroyAdView.
     */
    public final AdMobBannerListener createBannerView() {
        e_2 adView;
        (adView = new e_2(this.context)).setAdUnitId(AdsManager.getConfig().getBannerAdUnitId());
        adView.setAdSize(AdSize.a);
        return new AdMobBannerListener(adView);
    }
}
