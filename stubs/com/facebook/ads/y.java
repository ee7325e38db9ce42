package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's interstitial listener (obfuscated y): a(ad) the ad
 * loaded, a(error) it failed, a() it was dismissed.
 */
public interface y extends i {
    void a(Ad ad);
}
