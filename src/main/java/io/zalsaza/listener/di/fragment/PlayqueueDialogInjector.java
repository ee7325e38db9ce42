/*
 * inject fills an existing PlayqueueDialog in place rather than creating one, and returns nothing.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.ui.dialogs.PlayqueueDialog;

/**
 * Implemented by PlayqueueDialogComponent, which fills the dialog's members through its injector.
 */
public interface PlayqueueDialogInjector {
  void inject(PlayqueueDialog dialog);
}
