package com.facebook.ads;

import java.util.EnumSet;
import java.util.List;

/**
 * Stand-in for the Audience Network SDK's native-ads load listener (obfuscated au): hands the
 * loaded ads to the manager and marks it loaded.
 */
public final class au {
    private final NativeAdsManager manager;

    public au(NativeAdsManager manager, EnumSet<NativeAd.MediaCacheFlag> mediaCacheFlags) {
        this.manager = manager;
    }

    public void a(List<NativeAd> ads) {
        manager.e = ads;
        manager.i = true;
    }
}
