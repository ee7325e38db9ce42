/*
 * Text and images come from the placement id rather than from a server: a loaded ad of id x has
 * the title "Ad x" and the body "Sponsored by x".
 */
package com.facebook.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for the Audience Network SDK's native ad, with no network. A load fills it with a
 * placeholder built from its placement id (title, body, call to action, icon and cover);
 * registerViewForInteraction registers the view and a receiver for its events, unregisterView
 * unregisters them.
 * Fields as the SDK names them: a ads per load, b context, c placement id, d listener, e loader,
 * f load called, h receiver, i media view, k load time.
 */
public class NativeAd implements Ad {
    public static final int a = 1;

    public final Context b;
    public final String c;
    public i d;
    public com.facebook.ads.internal.a_2 e;
    public boolean f;
    public e_2 h;
    public MediaView i;
    public long k;
    boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.b = context;
        this.c = placementId;
    }

    /** A copy of a loaded ad, for showing it in a second place. */
    public NativeAd(NativeAd ad) {
        this(ad.b, ad.c);
        this.loaded = ad.loaded;
    }

    /** An ad of the placement id, already loaded. */
    public static NativeAd filled(Context context, String placementId) {
        NativeAd ad = new NativeAd(context, placementId);
        ad.loaded = true;
        return ad;
    }

    public static Context q(NativeAd ad) {
        return ad.b;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdTitle() {
        return loaded ? "Ad " + c : null;
    }

    public String getAdBody() {
        return loaded ? "Sponsored by " + c : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    public Image getAdIcon() {
        return loaded ? new Image(c + "/icon") : null;
    }

    public Image getAdCoverImage() {
        return loaded ? new Image(c + "/cover") : null;
    }

    /** Registers the view that shows this ad; a new registration replaces the old one. */
    public void registerViewForInteraction(View view) {
        // The view itself is ignored here, unlike the SDK, which attaches click and impression
        // tracking to it; only a local broadcast receiver is registered.
        unregisterView();
        h = new e_2();
        LocalBroadcastManager.getInstance(b).registerReceiver(h, new IntentFilter("com.facebook.ads.native.click:" + c));
        h.a = true;
    }

    public void unregisterView() {
        if (h != null && h.a) {
            LocalBroadcastManager.getInstance(b).unregisterReceiver(h);
        }
        h = null;
    }

    /** Shows a placeholder for the image: one solid colour. */
    public static void downloadAndDisplayImage(Image image, ImageView view) {
        if (image != null) {
            view.setImageDrawable(new ColorDrawable(Color.rgb(30, 136, 229)));
        }
    }

    public static final class Image {
        public final String url;

        Image(String url) {
            this.url = url;
        }
    }

    public enum MediaCacheFlag {
        NONE
    }

    /** Receives the registered view's events; a is true while registered. */
    public static final class e_2 extends BroadcastReceiver {
        public boolean a;

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
