package com.facebook.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Audience Network SDK's native-ads manager. Fields as the SDK
 * names them: a the ad format, b context, c placement id, d ads per load, e the loaded ads, f the
 * next index to hand out, g loader, h whether a pending load is cancelled, i loaded.
 */
public class NativeAdsManager {
    public static final com.facebook.ads.internal.o.a_2 a = com.facebook.ads.internal.o.a_2.NATIVE;

    public final Context b;
    public final String c;
    /**
     * Fixed at 3; the SDK's constructor takes the ad count instead.
     */
    public final int d = 3;
    public List<NativeAd> e = new ArrayList<>();
    public int f;
    public com.facebook.ads.internal.v g;
    public boolean h;
    public boolean i;

    public NativeAdsManager(Context context, String placementId) {
        this.b = context;
        this.c = placementId;
    }
}
