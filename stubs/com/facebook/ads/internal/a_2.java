package com.facebook.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.internal.n.d_2;

import java.util.EnumSet;

/**
 * Stand-in for the Audience Network SDK's single-ad loader (obfuscated internal.a_2), with no
 * network: b() posts the load's outcome on the main looper (a placement id fills it, none fails),
 * c() shows the ad, which is then dismissed, and a(boolean) releases the loader.
 */
public class a_2 {
    /** What the loader reports to the ad that owns it. */
    public interface Listener {
        void loaded();

        void failed(AdError error);

        void dismissed();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private Listener listener;

    public a_2(Context context, String placementId, d_2 placementType, com.facebook.ads.internal.o.a_2 format,
               com.facebook.ads.AdSize size, int adCount, EnumSet<CacheFlag> cacheFlags) {
        this(context, placementId, placementType, format, adCount);
    }

    public a_2(Context context, String placementId, d_2 placementType, com.facebook.ads.internal.o.a_2 format, int adCount) {
        this.placementId = placementId;
    }

    public void a(Listener listener) {
        this.listener = listener;
    }

    public void b() {
        handler.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                listener.failed(AdError.NO_FILL);
            } else {
                listener.loaded();
            }
        });
    }

    public void c() {
        handler.post(listener::dismissed);
    }

    public void a(boolean destroy) {
        handler.removeCallbacksAndMessages(null);
    }
}
