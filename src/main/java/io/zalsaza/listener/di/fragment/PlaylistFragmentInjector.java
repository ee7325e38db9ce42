/*
 * inject fills an existing PlaylistFragment in place, so callers keep the same fragment object.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.ui.fragment.PlaylistFragment;

/**
 * Implemented by PlaylistFragmentComponent, which fills the fragment's members through its injector.
 */
public interface PlaylistFragmentInjector {
  void inject(PlaylistFragment fragment);
}
