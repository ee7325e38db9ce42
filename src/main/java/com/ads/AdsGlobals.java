/*
 * Holds the context and config set by AdsManager.init and lazily builds one AdMob adapter and one
 * Facebook adapter from them. Both adapter constructors read that state, so init must run before
 * the first getInstance.
 */
package com.ads;

import android.content.Context;

final class AdsGlobals {
    static Context context;
    static AdsManager.Config config;
    private static AdsGlobals instance;
    com.ads.admob.AdMobAdapter adMobManager;
    com.ads.facebook.AdProvider facebookManager;

    private AdsGlobals() {
        this.adMobManager = new com.ads.admob.AdMobAdapter(config, context);
        this.facebookManager = new com.ads.facebook.FacebookAdapter();
    }

    public static AdsGlobals getInstance() {
        if (instance == null) {
            synchronized(AdsManager.class) {
                if (instance == null) {
                    instance = new AdsGlobals();
                }
            }
        }

        return instance;
    }
}
