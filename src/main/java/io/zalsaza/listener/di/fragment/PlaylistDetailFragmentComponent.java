/*
 * Wires a PlaylistDetailFragment from a Builder holding an ApplicationComponent and a
 * PlaylistDetailModule. The repository provider is passed to the playlist-detail presenter
 * factory, its provider to the interactor factory, and the interactor provider to the members
 * injector. inject hands the fragment to that injector. Construction goes through the public
 * constructor with a Builder from builder().
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.di.module.PlaylistDetailModule;
import io.zalsaza.listener.di.module.ProvidePlaylistDetailInteractorFactory;
import io.zalsaza.listener.di.module.ProvidePlaylistDetailPresenterFactory;
import io.zalsaza.listener.ui.fragment.PlaylistDetailFragment;
import io.zalsaza.listener.ui.fragment.PlaylistDetailFragmentMembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class PlaylistDetailFragmentComponent implements PlaylistDetailFragmentInjector {
  private Provider<io.zalsaza.listener.data.source.Repository> dataProvider;

  private Provider<io.zalsaza.listener.mvp.presenter.PlaylistDetailPresenter> presenterProvider;

  private Provider<io.zalsaza.listener.mvp.contract.PlaylistDetailContract.Interactor> interactorProvider;

  private MembersInjector<PlaylistDetailFragment> membersInjector;

  // The byte parameter only sets this constructor apart from the private one.
  public PlaylistDetailFragmentComponent(Builder builder, byte marker) {
    this(builder);
  }

  private PlaylistDetailFragmentComponent(Builder builder) {
    // The assert is a no-op unless assertions are enabled at runtime, so it is not the only guard
    // against a null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder((byte) 0);
  }

  /**
   * Runs once per component. It fills the fields bottom-up, so each factory is given a non-null
   * upstream provider.
   */
  private void initialize(final Builder builder) {
    this.dataProvider = new ComponentProvider(builder.component);

    this.presenterProvider =
        ProvidePlaylistDetailPresenterFactory.create(builder.module, dataProvider);

    // The interactor depends on the presenter provider just built, not on the repository directly.
    this.interactorProvider =
        ProvidePlaylistDetailInteractorFactory.create(builder.module, presenterProvider);

    this.membersInjector =
        PlaylistDetailFragmentMembersInjector.create(interactorProvider);
  }

  @Override
  public void inject(PlaylistDetailFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    /**
     * Must be set before construction. A null component is only detected when
     * ComponentProvider.get calls repository() on it.
     */
    public ApplicationComponent component;

    public PlaylistDetailModule module;

    Builder(byte marker) {
      this();
    }

    private Builder() {}
  }

  /**
   * Adapts the application component's repository accessor to a javax.inject.Provider for the
   * factories.
   */
  private static final class ComponentProvider implements Provider<io.zalsaza.listener.data.source.Repository> {
    private final ApplicationComponent component;

    ComponentProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public io.zalsaza.listener.data.source.Repository get() {
      return Preconditions.checkNotNull(component.repository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
