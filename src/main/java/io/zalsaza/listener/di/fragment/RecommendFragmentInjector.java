/*
 * Single method: inject receives an existing RecommendFragment and sets its members in place.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.ui.fragment.RecommendFragment;

/**
 * Implemented by RecommendFragmentComponent, which fills the fragment's members through its injector.
 */
public interface RecommendFragmentInjector {
  void inject(RecommendFragment fragment);
}
