/*
 * A click on the attached view is passed to presetSpinner.performClick, which opens the spinner's
 * list as if the spinner itself were tapped.
 */
package io.zalsaza.listener.ui.activity;

import android.view.View;

final class PerformClickListener implements View.OnClickListener {
    final EqualizerActivity activity;
    PerformClickListener(EqualizerActivity equalizerActivity) {
        activity = equalizerActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.presetSpinner.performClick();
    }
}
