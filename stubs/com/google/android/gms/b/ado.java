package com.google.android.gms.b;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK's logger (obfuscated ado): c() logs an error.
 */
public final class ado {
    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
