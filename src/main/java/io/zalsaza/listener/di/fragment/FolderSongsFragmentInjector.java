/*
 * Declares the single injection entry point for a FolderSongsFragment; FoldersFragmentComponent
 * implements it.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.ui.fragment.FolderSongsFragment;

public interface FolderSongsFragmentInjector {
  void inject(FolderSongsFragment folderSongsFragment);
}
