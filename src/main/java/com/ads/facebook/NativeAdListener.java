/*
 * Receives the result of the native load started by FacebookAdapter.loadAd and writes it back into
 * the adapter's fields. An error only clears loading. A success either marks the ad loaded, when
 * inflateView is true, or binds the ad's text, icon, media and choices icon into the adapter's
 * layout, registers that layout for interaction and passes it to the callback.
 */
package com.ads.facebook;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ads.R;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.i;

final class NativeAdListener implements i {
    final FacebookAdapter adapter;

    NativeAdListener(FacebookAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * adLoaded stays false and the callback is not told, so a view already passed to onStartLoadAd
     * stays blank.
     */
    public final void a(AdError error) {
        this.adapter.loading = false;
    }

    public final void a() {
        Log.v("FacebookAd", "Ad loaded!");
        if (this.adapter.nativeAd != null) {
            // Drops any earlier view registration before the ad is bound again below.
            this.adapter.nativeAd.unregisterView();
        }

        if (this.adapter.inflateView) {
            // This branch leaves loading set, so a later loadAd is logged and ignored until
            // destroy clears it.
            this.adapter.adLoaded = true;
        } else {
            // Reuses the layout that loadAd already gave the callback, if there was one.
            if (adapter.adView == null) {
                adapter.adView = LayoutInflater.from(adapter.context).inflate(R.layout.fb_natvie_ad_layout, null);
            }

            adapter.mediaView = (MediaView)adapter.adView.findViewById(R.id.fb_half_mv);
            adapter.adChoicesContainer = (FrameLayout)adapter.adView.findViewById(R.id.fb_adChoices);
            adapter.iconView = (ImageView)adapter.adView.findViewById(R.id.fb_half_icon);
            adapter.titleView = (TextView)adapter.adView.findViewById(R.id.fb_banner_title);
            adapter.descriptionView = (TextView)adapter.adView.findViewById(R.id.fb_banner_desc);
            adapter.downloadView = (TextView)adapter.adView.findViewById(R.id.fb_half_download);
            adapter.adView.findViewById(R.id.fb_half_iv).setVisibility(View.GONE);
            adapter.downloadView.setText(adapter.nativeAd.getAdCallToAction());
            adapter.titleView.setText(adapter.nativeAd.getAdTitle());
            adapter.descriptionView.setText(adapter.nativeAd.getAdBody());
            NativeAd.downloadAndDisplayImage(adapter.nativeAd.getAdIcon(), adapter.iconView);
            adapter.nativeAd.getAdCoverImage();
            adapter.mediaView.setNativeAd(adapter.nativeAd);
            AdChoicesView adChoicesView = new AdChoicesView(adapter.context, adapter.nativeAd);
            adapter.adChoicesContainer.addView(adChoicesView, 0);
            adapter.adChoicesContainer.setVisibility(View.VISIBLE);
            adapter.nativeAd.registerViewForInteraction(adapter.adView);
            Log.v("XX", " title ::" + adapter.nativeAd.getAdTitle());
            // The callback runs before adLoaded and loading are set, so inside onLoadedAd
            // loadedNativeAd still returns null and a new loadAd is ignored.
            if (this.adapter.callback != null) {
                this.adapter.callback.onLoadedAd(adapter.adView);
            }

            this.adapter.adLoaded = true;
            this.adapter.loading = false;
        }
    }
}
