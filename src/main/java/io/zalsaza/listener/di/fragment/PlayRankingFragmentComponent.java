/*
 * Builds the dependency chain for a PlayRankingFragment from an ApplicationComponent and a
 * PlayRankingModule held by a Builder. The repository provider feeds a SongsPresenter provider,
 * which feeds a play-ranking interactor provider, and that one backs the members injector. inject
 * delegates to that injector, so every injection runs through the same provider chain.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.di.module.PlayRankingModule;
import io.zalsaza.listener.di.module.ProvidePlayRankingInteractorFactory;
import io.zalsaza.listener.di.module.ProvidePlayRankingPresenterFactory;
import io.zalsaza.listener.ui.fragment.PlayRankingFragment;
import io.zalsaza.listener.ui.fragment.PlayRankingFragmentMembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class PlayRankingFragmentComponent implements PlayRankingFragmentInjector {
  private Provider<io.zalsaza.listener.data.source.Repository> dataProvider;

  /**
   * Typed as SongsPresenter, the same presenter type the songs and play-queue components build.
   */
  private Provider<io.zalsaza.listener.mvp.presenter.SongsPresenter> presenterProvider;

  private Provider<io.zalsaza.listener.mvp.contract.PlayRankingContract.Interactor> interactorProvider;

  private MembersInjector<PlayRankingFragment> membersInjector;

  // The byte parameter only sets this constructor apart from the private one.
  public PlayRankingFragmentComponent(Builder builder, byte marker) {
    this(builder);
  }

  private PlayRankingFragmentComponent(Builder builder) {
    // Checked only with assertions enabled; with them off, a null builder throws at the first
    // field access in initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder((byte) 0);
  }

  /**
   * Order is required: dataProvider before the presenter, and the presenter before the interactor,
   * because each factory receives the previous field's current value.
   */
  private void initialize(final Builder builder) {
    this.dataProvider = new ComponentProvider(builder.component);

    this.presenterProvider =
        ProvidePlayRankingPresenterFactory.create(builder.module, dataProvider);

    this.interactorProvider =
        ProvidePlayRankingInteractorFactory.create(builder.module, presenterProvider);

    this.membersInjector =
        PlayRankingFragmentMembersInjector.create(interactorProvider);
  }

  @Override
  public void inject(PlayRankingFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public ApplicationComponent component;

    /**
     * Read by both factory calls in initialize. Leaving it null passes null into each of them.
     */
    public PlayRankingModule module;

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
      // Throws NullPointerException with this message when the application component returns no
      // repository.
      return Preconditions.checkNotNull(component.repository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
