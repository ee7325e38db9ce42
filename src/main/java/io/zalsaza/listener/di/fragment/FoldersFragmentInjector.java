/*
 * Declares the single injection entry point for a FoldersFragment; FoldersFragmentComponent
 * implements it.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.ui.fragment.FoldersFragment;

public interface FoldersFragmentInjector {
  void inject(FoldersFragment folders);
}
