package com.facebook.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.ads.NativeAd;
import com.facebook.ads.au;
import com.facebook.ads.internal.n.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Audience Network SDK's native-ads loader (obfuscated internal.v), with no
 * network: a() posts d on c, and d hands e the count ads that the placement id fills, or nothing
 * when there is no id; b is true while that load is pending.
 */
public class v {
    public boolean b;
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Runnable d;
    public au e;

    public v(Context context, String placementId, d_2 placementType, com.facebook.ads.internal.o.a_2 format, int adCount) {
        d = () -> {
            b = false;
            if (TextUtils.isEmpty(placementId)) {
                return;
            }
            List<NativeAd> ads = new ArrayList<>();
            for (int index = 0; index < adCount; index++) {
                ads.add(NativeAd.filled(context, placementId + " #" + (index + 1)));
            }
            e.a(ads);
        };
    }

    public void a() {
        b = true;
        c.post(d);
    }
}
