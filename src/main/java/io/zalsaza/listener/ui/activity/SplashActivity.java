/*
 * Launcher screen that registers itself for native-ad events, starts an ad load, and at the same
 * time fades its splash view in. The loaded ad view is only stored here; the skip listener, the
 * animation listener and the countdown timer are each handed this activity and reach its
 * package-visible views. Leaving goes through proceed, which acts only on its first call.
 */
package io.zalsaza.listener.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ads.AdsManager;
import com.ads.facebook.AdProvider;
import com.gomusic.musictube1.R;

/**
 * The launcher: the splash fades in while a native ad loads. With an ad by then, the ad shows
 * under a countdown (skip leaves at once); without, the main screen opens.
 */
public class SplashActivity extends AppCompatActivity implements AdProvider.NativeCallback {
    /**
     * Fade-in length in milliseconds, the unit that ViewPropertyAnimator.setDuration takes.
     */
    private static final int SPLASH_DURATION = 1500;

    View splashView;
    View nativeAdView;
    ViewGroup adContainer;
    TextView skipText;
    private boolean proceeded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashView = findViewById(R.id.splash_view);
        adContainer = findViewById(R.id.ad_container);
        skipText = findViewById(R.id.skip_text);
        skipText.setOnClickListener(new SkipSplashClickListener(this));
        // The callback is set before the load starts, so an ad that arrives quickly still reaches
        // onLoadedAd.
        AdsManager.getFacebookManager().setCallback(this);
        AdsManager.getFacebookManager().loadAd(false, AdsManager.getConfig().getNativeAdPlacementId());
        // Alpha is zeroed first so the fade runs from fully clear to opaque.
        splashView.setAlpha(0);
        splashView.animate().alpha(1).setDuration(SPLASH_DURATION).setListener(new SplashAnimationListener(this)).start();
    }

    @Override
    public void onStartLoadAd(View view) {
    }

    @Override
    public void onLoadedAd(View view) {
        nativeAdView = view;
    }

    void startCountdown() {
        new SplashCountdownTimer(this).start();
    }

    /**
     * Opens the main screen, once, and leaves the splash.
     */
    void proceed() {
        // Skip and the countdown can both end up here; the flag makes any second call do nothing,
        // so the main screen opens once.
        if (!proceeded) {
            proceeded = true;
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdsManager.getFacebookManager().clearCallback();
    }
}
