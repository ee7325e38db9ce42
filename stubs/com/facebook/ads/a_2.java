package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's ad type (obfuscated a_2): what listeners are handed.
 */
public interface a_2 {
}
