package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial, with no network: a load posts its outcome
 * on the main looper (a unit id fills it, none fails), a.a() tells whether one is loaded, and a()
 * shows it, which opens and then closes it through the listener.
 */
public final class InterstitialAd {
    public final State a = new State();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            } else {
                a.loaded = true;
                listener.b();
            }
        });
    }

    public void a() {
        if (a.loaded) {
            a.loaded = false;
            handler.post(() -> {
                listener.c();
                listener.a();
            });
        }
    }

    public static final class State {
        boolean loaded;

        public boolean a() {
            return loaded;
        }
    }
}
