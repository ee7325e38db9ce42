/*
 * Declares the single injection entry point for a HomeFragment; HomeFragmentComponent implements
 * it.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.ui.fragment.HomeFragment;

public interface HomeFragmentInjector {
  void inject(HomeFragment fragment);
}
