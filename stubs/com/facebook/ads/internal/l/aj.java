package com.facebook.ads.internal.l;

import android.util.DisplayMetrics;

import com.facebook.ads.internal.n.d_2;

/**
 * Stand-in for the Audience Network SDK's placement helper (obfuscated internal.l.aj): a(metrics)
 * is the interstitial placement type for the screen.
 */
public final class aj {
    public static d_2 a(DisplayMetrics metrics) {
        return d_2.INTERSTITIAL;
    }
}
