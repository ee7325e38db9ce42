/*
 * One call, inject, receives a PlaylistDetailFragment that already exists and fills it in place,
 * returning nothing.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.ui.fragment.PlaylistDetailFragment;

/**
 * Implemented by PlaylistDetailFragmentComponent, which fills the fragment's members through its injector.
 */
public interface PlaylistDetailFragmentInjector {
  void inject(PlaylistDetailFragment fragment);
}
