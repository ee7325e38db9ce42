/*
 * Exposes the AdsContext built by AdsManager.init; it is null until init runs.
 */
package com.ads;

import android.content.Context;

public final class AppContextHolder {
    public static Context context = null;
}
