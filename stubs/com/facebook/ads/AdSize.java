/*
 * Only INTERSTITIAL here; the SDK also defines banner sizes.
 */
package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's ad size.
 */
public enum AdSize {
    INTERSTITIAL
}
