/*
 * A raw Action1 that QuickControlsFragment subscribes to MetaChangedEvent; any value it receives
 * makes the bar redraw title, artist, art, favourite and progress.
 */
package io.zalsaza.listener.ui.fragment;

final class ShowTrackAction implements rx.functions.Action1 {
    final QuickControlsFragment fragment;
    ShowTrackAction(QuickControlsFragment quickControlsFragment) {
        fragment = quickControlsFragment;
    }

    @Override
    public final void call(Object object) {
        // The event's names are not read: the fragment reads the playing track from MusicPlayer.
        fragment.showTrack();
    }
}
