/*
 * When the splash animation ends and a native ad view is loaded, the splash view fades out over
 * 100 ms, the countdown starts, adContainer's children are replaced by the ad view, and the ads
 * manager destroys its ad and loads another. With no ad view, proceed runs at once.
 */
package io.zalsaza.listener.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ads.AdsManager;

final class SplashAnimationListener extends AnimatorListenerAdapter {
    final SplashActivity activity;
    SplashAnimationListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (activity.nativeAdView != null) {
            activity.splashView.animate().alpha(0.0f).setDuration(100).setListener(null).start();
            activity.startCountdown();
            activity.adContainer.removeAllViews();
            activity.adContainer.addView(activity.nativeAdView);
            AdsManager.getFacebookManager().destroy();
            AdsManager.getFacebookManager().loadAd(true, "YOUR_PLACEMENT_ID");
        } else {
            activity.proceed();
        }
    }
}
