/*
 * One call, inject, takes an existing PlayRankingFragment and sets its members; nothing is
 * returned.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.ui.fragment.PlayRankingFragment;

/**
 * Implemented by PlayRankingFragmentComponent, which fills the fragment's members through its injector.
 */
public interface PlayRankingFragmentInjector {
  void inject(PlayRankingFragment fragment);
}
