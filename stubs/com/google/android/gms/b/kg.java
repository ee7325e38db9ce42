package com.google.android.gms.b;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's initialization callback (obfuscated kg), handed to the
 * settings client with the app id.
 */
public final class kg {
    public final kf manager;
    public final Context context;

    public kg(kf manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
