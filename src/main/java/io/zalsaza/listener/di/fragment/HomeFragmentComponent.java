/*
 * Supplies a HomeFragment's dependencies from a Builder holding an ApplicationComponent and a
 * ClientModule. The repository provider feeds the home presenter factory, and the presenter
 * provider feeds the home interactor factory. The interactor provider backs the members injector
 * that inject uses. The four fields are set once, in that order, during construction.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.factory.ClientModule;
import io.zalsaza.listener.ui.fragment.HomeFragment;
import io.zalsaza.listener.ui.fragment.HomeFragmentMembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class HomeFragmentComponent implements HomeFragmentInjector {
  private Provider<io.zalsaza.listener.data.source.Repository> dataProvider;

  private Provider<io.zalsaza.listener.mvp.presenter.HomePresenter> presenterProvider;

  private Provider<io.zalsaza.listener.mvp.contract.HomeContract.Interactor> interactorProvider;

  private MembersInjector<HomeFragment> membersInjector;

  // The byte parameter only sets this constructor apart from the private one.
  public HomeFragmentComponent(Builder builder, byte marker) {
    this(builder);
  }

  private HomeFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a Builder whose two fields start null. The caller assigns both, then passes the
   * Builder to the public two-argument constructor.
   */
  public static Builder builder() {
    return new Builder((byte) 0);
  }

  private void initialize(final Builder builder) {
    this.dataProvider = new ComponentProvider(builder.component);

    this.presenterProvider =
        io.zalsaza.listener.di.module.ProvideHomePresenterFactory.create(builder.module, dataProvider);

    // The interactor factory is handed the presenter provider rather than a presenter, so
    // presenterProvider must already be assigned at this point.
    this.interactorProvider =
        io.zalsaza.listener.di.module.ProvideHomeInteractorFactory.create(builder.module, presenterProvider);

    this.membersInjector =
        HomeFragmentMembersInjector.create(interactorProvider);
  }

  @Override
  public void inject(HomeFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public ApplicationComponent component;

    public ClientModule module;

    Builder(byte marker) {
      this();
    }

    private Builder() {}
  }

  /**
   * Wraps the application component so that the repository is requested lazily, on each get, not
   * captured at construction.
   */
  private static final class ComponentProvider implements Provider<io.zalsaza.listener.data.source.Repository> {
    private final ApplicationComponent component;

    ComponentProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public io.zalsaza.listener.data.source.Repository get() {
      // A null from repository() becomes a NullPointerException carrying this message instead of
      // flowing into the presenter.
      return Preconditions.checkNotNull(component.repository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
