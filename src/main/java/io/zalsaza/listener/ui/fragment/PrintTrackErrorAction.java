/*
 * Error handler for the quick controls' track-change subscription; it prints the stack trace and
 * leaves the bar showing what it already showed.
 */
package io.zalsaza.listener.ui.fragment;

import rx.functions.Action1;

final class PrintTrackErrorAction implements Action1<Throwable> {
    final QuickControlsFragment fragment;
    PrintTrackErrorAction(QuickControlsFragment quickControlsFragment) {
        fragment = quickControlsFragment;
    }

    @Override
    public final void call(Throwable error) {
        error.printStackTrace();
    }
}
