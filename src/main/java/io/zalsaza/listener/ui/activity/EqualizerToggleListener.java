package io.zalsaza.listener.ui.activity;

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
            // 8 and 0 are View.GONE and View.VISIBLE, so the panel is hidden while the equalizer
            // is on and shown while off.
            activity.equalizerPanel.setVisibility(8);
        } else {
            activity.disableEqualizer();
            activity.equalizerPanel.setVisibility(0);
        }
    }
}
