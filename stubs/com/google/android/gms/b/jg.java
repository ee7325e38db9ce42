package com.google.android.gms.b;

/**
 * Stand-in for the Google Mobile Ads SDK's client-factory holder (obfuscated jg). b() returns the
 * factory, which here is a client with no context.
 */
public final class jg {
    public static iw b() {
        return new iw(null);
    }
}
