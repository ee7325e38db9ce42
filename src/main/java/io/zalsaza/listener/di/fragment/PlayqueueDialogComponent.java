/*
 * Fills a PlayqueueDialog's dependencies from a Builder holding an ApplicationComponent and a
 * PlayqueueModule. A repository provider feeds a SongsPresenter provider, which feeds a play-queue
 * interactor provider. The members injector built over that interactor provider is what inject
 * uses. All four fields are assigned once, during construction, and each depends on the one before
 * it.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.di.module.PlayqueueModule;
import io.zalsaza.listener.di.module.ProvidePlayqueueInteractorFactory;
import io.zalsaza.listener.di.module.ProvidePlayqueuePresenterFactory;
import io.zalsaza.listener.ui.dialogs.PlayqueueDialog;
import io.zalsaza.listener.ui.dialogs.PlayqueueDialogMembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class PlayqueueDialogComponent implements PlayqueueDialogInjector {
  private Provider<io.zalsaza.listener.data.source.Repository> dataProvider;

  /**
   * The presenter type is SongsPresenter, shared with the songs and play-ranking components, while
   * the interactor is specific to the play queue.
   */
  private Provider<io.zalsaza.listener.mvp.presenter.SongsPresenter> presenterProvider;

  private Provider<io.zalsaza.listener.mvp.contract.PlayqueueContract.Interactor> interactorProvider;

  private MembersInjector<PlayqueueDialog> membersInjector;

  // The byte parameter only sets this constructor apart from the private one.
  public PlayqueueDialogComponent(Builder builder, byte marker) {
    this(builder);
  }

  private PlayqueueDialogComponent(Builder builder) {
    // Only enforced when assertions are enabled; otherwise a null builder throws
    // NullPointerException in initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder((byte) 0);
  }

  /**
   * The three create calls must follow the repository provider, since each receives the provider
   * assigned above it.
   */
  private void initialize(final Builder builder) {
    this.dataProvider = new ComponentProvider(builder.component);

    this.presenterProvider =
        ProvidePlayqueuePresenterFactory.create(builder.module, dataProvider);

    this.interactorProvider =
        ProvidePlayqueueInteractorFactory.create(builder.module, presenterProvider);

    this.membersInjector =
        PlayqueueDialogMembersInjector.create(interactorProvider);
  }

  @Override
  public void inject(PlayqueueDialog dialog) {
    membersInjector.injectMembers(dialog);
  }

  public static final class Builder {
    public ApplicationComponent component;

    /**
     * Not validated here. Whatever value is set, including null, is passed straight to both
     * factories.
     */
    public PlayqueueModule module;

    Builder(byte marker) {
      this();
    }

    private Builder() {}
  }

  private static final class ComponentProvider implements Provider<io.zalsaza.listener.data.source.Repository> {
    private final ApplicationComponent component;

    ComponentProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public io.zalsaza.listener.data.source.Repository get() {
      // Converts a null repository into a NullPointerException with this message at the moment of
      // the request.
      return Preconditions.checkNotNull(component.repository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
