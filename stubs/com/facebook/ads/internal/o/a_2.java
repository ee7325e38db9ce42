package com.facebook.ads.internal.o;

/**
 * Stand-in for the Audience Network SDK's ad format (obfuscated internal.o.a_2).
 */
public enum a_2 {
    INTERSTITIAL,
    NATIVE
}
