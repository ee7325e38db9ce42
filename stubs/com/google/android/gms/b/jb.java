package com.google.android.gms.b;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's settings-client creator (obfuscated jb): builds a
 * client for the given context.
 */
public final class jb {
    private final Context context;

    public jb(iw factory, Context context) {
        this.context = context;
    }

    iw create() {
        return new iw(context);
    }
}
