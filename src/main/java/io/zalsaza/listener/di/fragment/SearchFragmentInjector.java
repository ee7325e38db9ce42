/*
 * inject takes a SearchFragment that already exists and fills its members, returning nothing.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.ui.fragment.SearchFragment;

/**
 * Implemented by SearchFragmentComponent, which fills the fragment's members through its injector.
 */
public interface SearchFragmentInjector {
  void inject(SearchFragment fragment);
}
