/*
 * inject takes a SongsFragment that already exists and fills its members, returning nothing.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.ui.fragment.SongsFragment;

/**
 * Implemented by SongsFragmentComponent, which fills the fragment's members through its injector.
 */
public interface SongsFragmentInjector {
  void inject(SongsFragment fragment);
}
