/*
 * Drives the equalizer switch: checking it calls enableEqualizer and unchecking calls
 * disableEqualizer, and after each call equalizerPanel's visibility is changed to match.
 */
package io.zalsaza.listener.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

final class EqualizerToggleListener implements CompoundButton.OnCheckedChangeListener {
    final EqualizerActivity activity;
    EqualizerToggleListener(EqualizerActivity equalizerActivity) {
        activity = equalizerActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.enableEqualizer();
            // The panel is hidden while the equalizer is on and shown while off.
            activity.equalizerPanel.setVisibility(View.GONE);
        } else {
            // When switched off, the effects are disabled first and only then is the panel shown.
            activity.disableEqualizer();
            activity.equalizerPanel.setVisibility(View.VISIBLE);
        }
    }
}
