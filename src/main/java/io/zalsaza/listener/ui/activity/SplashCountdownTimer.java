/*
 * Counts down six seconds in one-second ticks, showing the whole seconds left before " SKIP", and
 * calls proceed when the count ends.
 */
package io.zalsaza.listener.ui.activity;

import android.os.CountDownTimer;

final class SplashCountdownTimer extends CountDownTimer {
    final SplashActivity activity;
    SplashCountdownTimer(SplashActivity splashActivity) {
        super(6000, 1000);
        activity = splashActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Division truncates, so 5990 ms left shows as 5.
        activity.skipText.setText(String.valueOf(millisUntilFinished / 1000) + " SKIP");
    }

    @Override
    public final void onFinish() {
        // onTick is not called at zero, so the final label is set here before moving on.
        activity.skipText.setText("0 SKIP");
        activity.proceed();
    }
}
