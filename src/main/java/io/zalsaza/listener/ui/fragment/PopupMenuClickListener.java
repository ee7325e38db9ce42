/*
 * Forwards a click on the bar's popup icon to QuickControlsFragment.showPopupMenu, which builds
 * and shows the go-to menu.
 */
package io.zalsaza.listener.ui.fragment;

import android.view.View;

final class PopupMenuClickListener implements View.OnClickListener {
    final QuickControlsFragment fragment;
    PopupMenuClickListener(QuickControlsFragment quickControlsFragment) {
        fragment = quickControlsFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showPopupMenu();
    }
}
