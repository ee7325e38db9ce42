/*
 * Single method: inject receives an existing QuickControlsFragment and sets its members in place.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.ui.fragment.QuickControlsFragment;

/**
 * Implemented by QuickControlsFragmentComponent, which fills the fragment's members through its injector.
 */
public interface QuickControlsFragmentInjector {
  void inject(QuickControlsFragment fragment);
}
