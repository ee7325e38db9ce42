/*
 * Sets up the process once at startup: it keeps itself in the static instance and builds the
 * AppComponent over an AppModule of itself. It then starts the ads library with itself as the
 * configuration and loads native ads. Every id the library asks for is read from a string resource
 * on each call, so changing a resource changes the id.
 */
package io.zalsaza.listener;

import android.app.Application;

import com.ads.AdsManager;
import com.gomusic.musictube1.R;

import io.zalsaza.listener.di.component.AppComponent;
import io.zalsaza.listener.factory.AppModule;

/**
 * The application: builds the app component and sets up the ads library with the ids of the
 * string resources.
 */
public class ListenerApp extends Application implements AdsManager.Config {
    public static ListenerApp instance;
    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = new AppComponent(new AppModule(this));
        AdsManager.init(this);
        AdsManager.getFacebookManager().loadNativeAds(getNativeAdPlacementId());
    }

    @Override
    public String getAppId() {
        return getString(R.string.ads_app_id);
    }

    @Override
    public Application getApplication() {
        return this;
    }

    @Override
    public String getInterstitialAdUnitId() {
        return getString(R.string.ads_interstitial_unit_id);
    }

    @Override
    public String getBannerAdUnitId() {
        return getString(R.string.ads_banner_unit_id);
    }

    @Override
    public String getNativeAdPlacementId() {
        return getString(R.string.ads_native_placement_id);
    }
}
