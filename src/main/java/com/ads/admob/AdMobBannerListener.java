package com.ads.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.e_2;

/**
 * Installs itself as the banner's listener and forwards every event to delegate, so delegate must
 * be set before the first event arrives.
 */
public final class AdMobBannerListener extends AdListener {
    public AdListener delegate;
    public e_2 adView;
    private volatile boolean closed = false;

    public AdMobBannerListener(e_2 adView) {
        this.adView = adView;
        this.adView.setAdListener(this);
    }

    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        this.delegate.onAdFailedToLoad(errorCode);
    }

    public final void a() {
        super.a();
        this.delegate.a();
    }

    public final void b() {
        super.b();
        this.delegate.b();
    }

    public final void c() {
        super.c();
        this.closed = true;
        this.delegate.c();
    }

    /**
     * Detaches the listener and drops the view, so later pause, resume and destroy calls do
     * nothing.
     */
    public final void destroyAdView() {
        if (this.adView != null) {
            this.adView.c();
            this.adView.setAdListener(null);
            this.adView = null;
        }

    }

    public final void pauseAdView() {
        if (this.adView != null) {
            this.adView.a();
        }

    }

    public final void resumeAdView() {
        if (this.adView != null) {
            this.adView.b();
        }

    }
}
