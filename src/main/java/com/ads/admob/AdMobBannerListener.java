/*
 * Wraps one AdMob banner view, registers itself as the view's listener and forwards load, failure,
 * open and close events to delegate. The pause, resume and destroy helpers act on the view until
 * destroyAdView drops it; after that they do nothing.
 */
package com.ads.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public final class AdMobBannerListener extends AdListener {
    /**
     * Must be assigned before the view raises any event, because each override calls it without a
     * null check.
     */
    public AdListener delegate;
    public AdView adView;
    private volatile boolean opened = false;

    public AdMobBannerListener(AdView adView) {
        this.adView = adView;
        this.adView.setAdListener(this);
    }

    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        this.delegate.onAdFailedToLoad(errorCode);
    }

    public final void onAdClosed() {
        super.onAdClosed();
        this.delegate.onAdClosed();
    }

    public final void onAdLoaded() {
        super.onAdLoaded();
        this.delegate.onAdLoaded();
    }

    public final void onAdOpened() {
        super.onAdOpened();
        this.opened = true;
        this.delegate.onAdOpened();
    }

    public final void destroyAdView() {
        if (this.adView != null) {
            this.adView.destroy();
            this.adView.setAdListener(null);
            this.adView = null;
        }

    }

    public final void pauseAdView() {
        if (this.adView != null) {
            this.adView.pause();
        }

    }

    public final void resumeAdView() {
        if (this.adView != null) {
            this.adView.resume();
        }

    }
}
