/*
 * Implements the Facebook ad operations by setting fields on the SDK objects directly. An
 * interstitial is loaded, then shown, and dismiss releases its loader. A native ad pool is loaded
 * once and handed out in rotation. For a single native ad, loadAd releases the old ad, starts the
 * request and may hand a blank layout to the callback at once; NativeAdListener later fills the
 * shared view fields, sets adLoaded and clears loading. The loading flag blocks overlapping loads.
 */
package com.ads.facebook;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ads.AdsManager;
import com.ads.R;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.facebook.ads.ak;
import com.facebook.ads.au;
import com.facebook.ads.w;

import java.util.EnumSet;

public final class FacebookAdapter implements AdProvider {
    private NativeAdsManager nativeAdsManager;
    NativeAd nativeAd;
    TextView titleView;
    TextView descriptionView;
    TextView downloadView;
    ImageView iconView;
    MediaView mediaView;
    FrameLayout adChoicesContainer;
    NativeCallback callback;
    boolean inflateView;
    View adView;
    boolean adLoaded;
    private InterstitialAd interstitialAd;
    Context context;
    private String defaultPlacementId;
    volatile boolean loading = false;
    private AdsManager.Config config;

    /**
     * Reads the global config, so AdsManager.init must run first. context is the raw application
     * rather than the AdsContext wrapper, and it is null if the config returns none.
     */
    public FacebookAdapter() {
        this.config = AdsManager.getConfig();
        this.context = this.config.getApplication();
        this.defaultPlacementId = this.config.getNativeAdPlacementId();
    }

    /**
     * False before any load and after showInterstitial or dismissInterstitial, since both set e to
     * false.
     */
    public final boolean isInterstitialReady() {
        return this.interstitialAd != null && this.interstitialAd.e;
    }

    /**
     * Acts only when e is set: it calls c() on the ad's loader, sets f and clears e, so a second
     * call does nothing until a later load sets e again.
     */
    public final void showInterstitial() {
        if (this.interstitialAd != null && this.interstitialAd.e) {
            InterstitialAd ad = this.interstitialAd;
            if (!ad.e) {
                if (ad.g != null) {
                    ad.g.a(AdError.INTERNAL_ERROR);
                }
            } else {
                ad.d.c();
                ad.f = true;
                ad.e = false;
            }
        }

    }

    /**
     * Releases and replaces any previous interstitial. The listener is wrapped in
     * InterstitialBridge, which forwards only one of its callbacks.
     */
    public final void loadInterstitialAd(String placementId, InterstitialListener listener) {
        // Releasing first frees the old loader with a(true) before the new interstitial object
        // replaces it.
        dismissInterstitial();
        this.interstitialAd = new InterstitialAd(this.context, placementId);
        this.interstitialAd.g = new InterstitialBridge(this, listener);
        InterstitialAd ad = this.interstitialAd;
        EnumSet cacheFlags = EnumSet.of(CacheFlag.NONE);
        ad.e = false;
        if (ad.f) {
            throw new IllegalStateException("InterstitialAd cannot be loaded while being displayed. Make sure your adapter calls adapterListener.onInterstitialDismissed().");
        }
        if (ad.d != null) {
            ad.d.a(false);
            ad.d = null;
        }
        DisplayMetrics displayMetrics = ad.b.getResources().getDisplayMetrics();
        ad.d = new com.facebook.ads.internal.a_2(ad.b, ad.c, com.facebook.ads.internal.l.aj.a(displayMetrics),
                com.facebook.ads.internal.o.a_2.INTERSTITIAL, AdSize.INTERSTITIAL, InterstitialAd.a, cacheFlags);
        ad.d.a(new w(ad));
        ad.d.b();
    }

    /**
     * Releases the loader and clears the ready flag, so showInterstitial does nothing until the
     * next load. The interstitial object stays.
     */
    public final void dismissInterstitial() {
        if (this.interstitialAd != null) {
            InterstitialAd ad = this.interstitialAd;
            ad.e = false;
            if (ad.d != null) {
                ad.d.a(true);
                ad.d = null;
            }
        }

    }

    /**
     * Each call builds a new NativeAdsManager, which drops the previous pool, and starts its
     * loader with the manager's ad count from d. nextNativeAd returns null until the manager's i
     * is set.
     */
    public final void loadNativeAds(String placementId) {
        this.nativeAdsManager = new NativeAdsManager(this.context, placementId);
        NativeAdsManager manager = this.nativeAdsManager;
        EnumSet mediaCacheFlags = EnumSet.of(NativeAd.MediaCacheFlag.NONE);
        com.facebook.ads.internal.n.d_2 placementType = com.facebook.ads.internal.n.d_2.NATIVE_UNKNOWN;
        int adCount = manager.d;
        manager.g = new com.facebook.ads.internal.v(manager.b, manager.c, placementType, NativeAdsManager.a, adCount);
        if (manager.h) {
            com.facebook.ads.internal.v loader = manager.g;
            loader.b = false;
            loader.c.removeCallbacks(loader.d);
        }
        manager.g.e = new au(manager, mediaCacheFlags);
        manager.g.a();
    }

    /**
     * Hands out ads in rotation from the loaded list and advances manager.f on each call. With
     * three loaded ads, indexes 0, 1 and 2 return the originals; index 3 gives 3 % 3 = 0, so the
     * first ad again, wrapped in a new NativeAd. Returns null when there is no manager, when i is
     * not set, or when the list is empty.
     */
    public final NativeAd nextNativeAd() {
        NativeAd ad = null;
        if (this.nativeAdsManager != null && this.nativeAdsManager.i) {
            NativeAdsManager manager = this.nativeAdsManager;
            if (manager.e.size() != 0) {
                int index = manager.f;
                manager.f = index + 1;
                ad = manager.e.get(index % manager.e.size());
                // Once every loaded ad was handed out, return copies
                if (index >= manager.e.size()) {
                    ad = new NativeAd(ad);
                }
            }
        }
        return ad;
    }

    /**
     * Only one native load runs at a time; a call made while loading is logged and ignored. A new
     * load frees the previous ad first.
     * loading is cleared by a load error, by a successful load that builds the view, or by
     * destroy.
     */
    public final void loadAd(boolean inflateView, String placementId) {
        // context comes from the config's application, so this check catches a config that
        // returned null.
        if (this.context == null) {
            Log.e("FacebookAd", " loadAd context == null");
        } else if (this.loading) {
            Log.e("FacebookAd", "loadAding .....");
        } else {
            // The previous native ad is released before it is replaced.
            destroy();
            this.loading = true;
            this.adView = null;
            this.inflateView = inflateView;
            this.adLoaded = false;
            // An empty or null placementId falls back to the configured native placement id.
            if (!TextUtils.isEmpty(placementId)) {
                this.nativeAd = new NativeAd(this.context, placementId);
            } else {
                this.nativeAd = new NativeAd(this.context, this.defaultPlacementId);
            }

            // NativeAdListener is attached here, and it is the only code that sets adLoaded.
            this.nativeAd.d = new NativeAdListener(this);
            NativeAd ad = this.nativeAd;
            EnumSet mediaCacheFlags = EnumSet.of(NativeAd.MediaCacheFlag.NONE);
            if (ad.f) {
                throw new IllegalStateException("loadAd cannot be called more than once");
            }
            ad.k = System.currentTimeMillis();
            ad.f = true;
            com.facebook.ads.internal.n.d_2 placementType = com.facebook.ads.internal.n.d_2.NATIVE_UNKNOWN;
            ad.e = new com.facebook.ads.internal.a_2(ad.b, ad.c, placementType, com.facebook.ads.internal.o.a_2.NATIVE, NativeAd.a);
            ad.e.a(new ak(ad, mediaCacheFlags));
            ad.e.b();
            // The callback hears of the load at once, before any result. With inflateView false it
            // gets a freshly inflated layout, and NativeAdListener later fills that same view
            // because it inflates only when adView is null. With inflateView true it gets null and
            // no view is built. Without a callback nothing is inflated here.
            if (this.callback != null) {
                if (!inflateView) {
                    this.adView = LayoutInflater.from(this.context).inflate(R.layout.fb_natvie_ad_layout, null);
                    this.callback.onStartLoadAd(this.adView);
                } else {
                    this.callback.onStartLoadAd(null);
                }
            }

        }
    }

    /**
     * Returns null until NativeAdListener sets adLoaded, and also after destroy, which nulls
     * nativeAd.
     */
    public final NativeAd loadedNativeAd() {
        return !this.adLoaded ? null : this.nativeAd;
    }

    public final void setCallback(NativeCallback callback) {
        this.callback = callback;
    }

    public final void clearCallback() {
        this.callback = null;
    }

    /**
     * With no native ad it returns at once and leaves loading as it is. adLoaded is not reset, but
     * loadedNativeAd still returns null afterwards because nativeAd is null.
     */
    public final void destroy() {
        if (this.nativeAd != null) {
            NativeAd ad = this.nativeAd;
            // Unregisters the ad's receiver and releases its controller and media view
            if (ad.h != null) {
                NativeAd.e_2 receiver = ad.h;
                if (receiver.a) {
                    try {
                        // Any failure here is ignored, so the controller and media view are still
                        // released.
                        LocalBroadcastManager.getInstance(NativeAd.q(ad)).unregisterReceiver(receiver);
                    } catch (Exception ignored) {
                    }
                }
                ad.h = null;
            }
            if (ad.e != null) {
                ad.e.a(true);
                ad.e = null;
            }
            if (ad.i != null) {
                MediaView adMediaView = ad.i;
                adMediaView.a.a(false);
                adMediaView.a.c.h();
                ad.i = null;
            }
            this.nativeAd = null;
            this.loading = false;
        }

    }
}
