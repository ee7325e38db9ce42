/*
 * Entry point for the ad layer. init wraps the config's application in an AdsContext, shares it
 * through AdsGlobals and AppContextHolder, and sets up the Google mobile ads settings. The static
 * getters return the adapters and config kept in AdsGlobals, and the adapters are created on first
 * use, so init has to come first.
 */
package com.ads;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import com.ads.admob.AdMobProvider;
import com.ads.facebook.AdProvider;
import com.google.android.gms.b.ado;
import com.google.android.gms.b.iw;
import com.google.android.gms.b.jb;
import com.google.android.gms.b.jg;
import com.google.android.gms.b.kf;
import com.google.android.gms.b.kg;

public class AdsManager {
    private static AdsManager instance;

    private AdsManager() {
    }

    public static AdsManager getInstance() {
        if (instance == null) {
            synchronized(AdsManager.class) {
                if (instance == null) {
                    instance = new AdsManager();
                }
            }
        }

        return instance;
    }

    public static AdMobProvider getAdMobManager() {
        return AdsGlobals.getInstance().adMobManager;
    }

    public static AdProvider getFacebookManager() {
        return AdsGlobals.getInstance().facebookManager;
    }

    public static Config getConfig() {
        return AdsGlobals.config;
    }

    /**
     * A second init call replaces the stored context and config. The settings setup runs only
     * while settingManager.b is null, and adapters that AdsGlobals already built are not rebuilt.
     */
    public static synchronized void init(Config config) {
        AdsGlobals.context = new AdsContext(config.getApplication());
        AdsGlobals.config = config;
        AppContextHolder.context = AdsGlobals.context;
        // Initializes the mobile ads settings with the configured app id.
        Context context = AdsGlobals.context;
        String appId = config.getAppId();
        kf settingManager = kf.a();
        synchronized (kf.a) {
            if (settingManager.b == null) {
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    iw clientFactory = jg.b();
                    settingManager.b = iw.a(context, false, new jb(clientFactory, context));
                    settingManager.b.b();
                    settingManager.b.a(appId, com.google.android.gms.a.b_2.a(new kg(settingManager, context)));
                } catch (RemoteException e) {
                    ado.c("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
    }

    /**
     * Supplies the ids that each part reads: the app id at init, the interstitial and banner unit
     * ids for AdMob, and the native placement id that loadAd uses when it gets an empty one.
     */
    public interface Config {
        String getAppId();

        Application getApplication();

        String getInterstitialAdUnitId();

        String getBannerAdUnitId();

        String getNativeAdPlacementId();
    }
}
