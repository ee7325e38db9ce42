/*
 * Drives AdMob ads: an interstitial that is set up once, loaded, shown only when ready and
 * reloaded after each close, plus banner views wrapped in a listener. A Runnable stored by
 * setPendingAction is run by the close listener, which ties an app action to the moment the ad is
 * dismissed.
 */
package com.ads.admob;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.ads.AdsManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

public final class AdMobAdapter implements AdMobProvider {
    private HashMap<Class, ArrayList<View>> viewCache = new HashMap<>();
    private Context context;
    private Application application;
    private InterstitialAd interstitial;
    private AdsManager.Config config;
    /**
     * Package-private so PendingActionListener can run it and clear it after use.
     */
    Runnable pendingAction;

    public AdMobAdapter(AdsManager.Config config, Context context) {
        this.application = config.getApplication();
        this.context = context;
        this.config = config;
    }

    public final AdRequest newAdRequest() {
        return (new AdRequest.Builder()).build();
    }

    /**
     * Must run before loadInterstitial or showInterstitialIfReady, which use interstitial without
     * a null check; calling it again replaces the ad object.
     */
    public final void initInterstitial() {
        this.interstitial = new InterstitialAd(this.context);
        this.interstitial.setAdUnitId(this.config.getInterstitialAdUnitId());
        // This listener runs any pending action once and then reloads each time the ad closes.
        this.interstitial.setAdListener(new PendingActionListener(this));
    }

    public final void loadInterstitial() {
        this.interstitial.loadAd(this.newAdRequest());
    }

    /**
     * Shows only when the interstitial is loaded, and returns whether it was.
     */
    public final boolean showInterstitialIfReady() {
        boolean loaded = this.interstitial.isLoaded();
        if (loaded) {
            this.interstitial.show();
        }

        return loaded;
    }

    public final void setPendingAction(Runnable action) {
        this.pendingAction = action;
    }

    public final AdMobBannerListener createBannerView() {
        AdView adView = new AdView(this.context);
        // The banner id is read from the global config on each call, not from the config passed to
        // the constructor.
        adView.setAdUnitId(AdsManager.getConfig().getBannerAdUnitId());
        adView.setAdSize(AdSize.BANNER);
        return new AdMobBannerListener(adView);
    }
}
