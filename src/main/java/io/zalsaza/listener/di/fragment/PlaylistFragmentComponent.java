/*
 * Supplies a PlaylistFragment's dependencies from a Builder with an ApplicationComponent and a
 * PlaylistModule. initialize links a repository provider to a playlist presenter provider, then to
 * an interactor provider. The interactor provider backs the members injector that inject calls.
 * Each step takes the provider built by the step before it, and a component built this way serves
 * one fragment type.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.di.module.PlaylistModule;
import io.zalsaza.listener.di.module.ProvidePlaylistInteractorFactory;
import io.zalsaza.listener.di.module.ProvidePlaylistPresenterFactory;
import io.zalsaza.listener.ui.fragment.PlaylistFragment;
import io.zalsaza.listener.ui.fragment.PlaylistFragmentMembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class PlaylistFragmentComponent implements PlaylistFragmentInjector {
  private Provider<io.zalsaza.listener.data.source.Repository> dataProvider;

  private Provider<io.zalsaza.listener.mvp.presenter.PlaylistPresenter> presenterProvider;

  private Provider<io.zalsaza.listener.mvp.contract.PlaylistContract.Interactor> interactorProvider;

  private MembersInjector<PlaylistFragment> membersInjector;

  // The byte parameter only sets this constructor apart from the private one.
  public PlaylistFragmentComponent(Builder builder, byte marker) {
    this(builder);
  }

  private PlaylistFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder((byte) 0);
  }

  /**
   * Assignments run in dependency order. Swapping any two would give a factory the null a field
   * holds before it is assigned.
   */
  private void initialize(final Builder builder) {
    this.dataProvider = new ComponentProvider(builder.component);

    this.presenterProvider =
        ProvidePlaylistPresenterFactory.create(builder.module, dataProvider);

    // The module instance is shared by both factories, so one PlaylistModule configures presenter
    // and interactor alike.
    this.interactorProvider =
        ProvidePlaylistInteractorFactory.create(builder.module, presenterProvider);

    this.membersInjector =
        PlaylistFragmentMembersInjector.create(interactorProvider);
  }

  @Override
  public void inject(PlaylistFragment fragment) {
    // Delegates entirely to the members injector built in initialize, so this must not be called
    // on a component whose initialize has not completed.
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public ApplicationComponent component;

    public PlaylistModule module;

    /**
     * Package-private and only delegates to the private no-argument constructor; the marker value
     * is ignored.
     */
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
      // Every call asks the application component again; a null result raises NullPointerException
      // with this message.
      return Preconditions.checkNotNull(component.repository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
