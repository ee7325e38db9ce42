/*
 * Only NONE here; the SDK also has flags for caching ad media.
 */
package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's interstitial cache flags.
 */
public enum CacheFlag {
    NONE
}
