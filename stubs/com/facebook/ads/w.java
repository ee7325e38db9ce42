package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's interstitial load listener (obfuscated w): e is set
 * when the ad loads and f cleared when it is dismissed, and the ad's listener g is told.
 */
public final class w implements com.facebook.ads.internal.a_2.Listener {
    private final InterstitialAd ad;

    public w(InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void loaded() {
        ad.e = true;
        if (ad.g != null) {
            ad.g.a(ad);
        }
    }

    @Override
    public void failed(AdError error) {
        if (ad.g != null) {
            ad.g.a(error);
        }
    }

    @Override
    public void dismissed() {
        ad.f = false;
        if (ad.g != null) {
            ad.g.a();
        }
    }
}
