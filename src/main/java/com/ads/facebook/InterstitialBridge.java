package com.ads.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.y;

/**
 * Passes only the a(Ad) callback to the listener. Error and no-argument callbacks are dropped, and a
 * null listener is allowed.
 */
final class InterstitialBridge implements y {
    final AdProvider.InterstitialListener listener;
    final FacebookAdapter adapter;

    InterstitialBridge(FacebookAdapter adapter, AdProvider.InterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    public final void a(Ad ad) {
        if (this.listener != null) {
            this.listener.a(ad);
        }

    }

    public final void a(AdError error) {
    }

    public final void a() {
    }
}
