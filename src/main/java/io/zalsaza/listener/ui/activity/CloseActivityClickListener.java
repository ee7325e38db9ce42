/*
 * A click finishes the EqualizerActivity this listener was built with, which closes the screen.
 */
package io.zalsaza.listener.ui.activity;

import android.view.View;

final class CloseActivityClickListener implements View.OnClickListener {
    final EqualizerActivity activity;
    CloseActivityClickListener(EqualizerActivity equalizerActivity) {
        activity = equalizerActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
