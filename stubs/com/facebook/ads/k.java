package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's ad size (obfuscated k): b is the interstitial size.
 */
public enum k {
    b
}
