/*
 * A click calls SplashActivity.proceed directly, without waiting for SplashCountdownTimer to
 * finish.
 */
package io.zalsaza.listener.ui.activity;

import android.view.View;

final class SkipSplashClickListener implements View.OnClickListener {
    final SplashActivity activity;
    SkipSplashClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.proceed();
    }
}
