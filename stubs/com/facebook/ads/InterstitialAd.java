/*
 * No loadAd, show or setAdListener here, unlike the SDK's interstitial.
 */
package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network SDK's interstitial. Fields as the SDK names them: a ads per
 * load, b context, c placement id, d loader, e loaded, f showing, g listener.
 */
public class InterstitialAd implements Ad {
    public static final int a = 1;

    public final Context b;
    public final String c;
    public com.facebook.ads.internal.a_2 d;
    public boolean e;
    public boolean f;
    public y g;

    public InterstitialAd(Context context, String placementId) {
        this.b = context;
        this.c = placementId;
    }
}
