/*
 * Ties the search menu item's expand state to the search screen, so collapsing the field pops the
 * back stack.
 */
package io.zalsaza.listener.ui.fragment;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

final class SearchExpandListener implements MenuItemCompat.OnActionExpandListener {
    final SearchFragment fragment;
    SearchExpandListener(SearchFragment searchFragment) {
        fragment = searchFragment;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        // Returning true lets the item expand; false would veto it, and the same holds for the
        // collapse below.
        return true;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        // Collapsing the search field leaves the search screen.
        fragment.getFragmentManager().popBackStack();
        return true;
    }
}
