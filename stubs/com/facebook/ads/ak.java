package com.facebook.ads;

import java.util.EnumSet;

/**
 * Stand-in for the Audience Network SDK's native load listener (obfuscated ak): marks the ad
 * loaded and tells the ad's listener.
 */
public final class ak implements com.facebook.ads.internal.a_2.Listener {
    private final NativeAd ad;

    public ak(NativeAd ad, EnumSet<NativeAd.MediaCacheFlag> mediaCacheFlags) {
        this.ad = ad;
    }

    @Override
    public void loaded() {
        ad.loaded = true;
        if (ad.d != null) {
            ad.d.a();
        }
    }

    @Override
    public void failed(AdError error) {
        if (ad.d != null) {
            ad.d.a(error);
        }
    }

    @Override
    public void dismissed() {
    }
}
