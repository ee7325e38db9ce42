package com.google.android.gms.b;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads SDK's settings client (obfuscated iw). No service behind it:
 * it keeps the context, whether b() initialized it, and the app id with its callback from a().
 */
public class iw {
    public final Context context;
    public boolean initialized;
    public String appId;
    public com.google.android.gms.a.b_2 callback;

    iw(Context context) {
        this.context = context;
    }

    /** Makes a client through the given creator. */
    public static iw a(Context context, boolean remote, jb creator) {
        return creator.create();
    }

    public void b() throws RemoteException {
        initialized = true;
    }

    public void a(String appId, com.google.android.gms.a.b_2 callback) throws RemoteException {
        this.appId = appId;
        this.callback = callback;
    }
}
