/*
 * Click handler held by the equalizer screen that starts HomeListActivity from it, using the
 * activity as both context and starter, so the new screen stacks above the equalizer.
 */
package io.zalsaza.listener.ui.activity;

import android.content.Intent;
import android.view.View;

final class OpenDevicesClickListener implements View.OnClickListener {
    final EqualizerActivity activity;
    OpenDevicesClickListener(EqualizerActivity equalizerActivity) {
        activity = equalizerActivity;
    }

    @Override
    public final void onClick(View view) {
        // Opens the list of output devices that the settings apply to, over the equalizer.
        activity.startActivity(new Intent(activity, HomeListActivity.class));
    }
}
