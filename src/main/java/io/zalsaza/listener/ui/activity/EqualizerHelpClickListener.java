/*
 * A click calls EqualizerLauncher.launch with the EqualizerActivity as context, the same call
 * BaseActivity makes for its equalizer menu item.
 */
package io.zalsaza.listener.ui.activity;

import android.view.View;

import io.zalsaza.listener.util.EqualizerLauncher;

final class EqualizerHelpClickListener implements View.OnClickListener {
    final EqualizerActivity activity;
    EqualizerHelpClickListener(EqualizerActivity equalizerActivity) {
        activity = equalizerActivity;
    }

    @Override
    public final void onClick(View view) {
        EqualizerLauncher.launch(activity);
    }
}
