/*
 * Runs and clears the adapter's pending action when the interstitial closes, then starts loading
 * the next interstitial for the following show.
 */
package com.ads.admob;

import com.google.android.gms.ads.AdListener;

final class PendingActionListener extends AdListener {
    final AdMobAdapter adapter;

    PendingActionListener(AdMobAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onAdClosed() {
        if (this.adapter.pendingAction != null) {
            this.adapter.pendingAction.run();
            this.adapter.pendingAction = null;
        }

        this.adapter.loadInterstitial();
    }
}
