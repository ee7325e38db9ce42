package com.facebook.ads.internal.n;

/**
 * Stand-in for the Audience Network SDK's placement type (obfuscated internal.n.d_2).
 */
public enum d_2 {
    NATIVE_UNKNOWN,
    INTERSTITIAL
}
