package com.google.android.gms.b;

/**
 * Stand-in for the Google Mobile Ads SDK's settings manager (obfuscated kf): one per process,
 * a() returns it, the static a is the lock guarding b, and b is the settings client once set up.
 */
public final class kf {
    public static final Object a = new Object();
    private static final kf instance = new kf();
    public iw b;

    public static kf a() {
        return instance;
    }
}
