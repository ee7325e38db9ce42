/*
 * Supplies a SearchFragment's dependencies from a Builder with an ApplicationComponent and a
 * SearchModule. initialize creates a repository provider and a search presenter provider over it.
 * It then creates an interactor provider over the presenter and a members injector over the
 * interactor. inject hands the fragment to that injector, the last link in the chain.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.di.module.ProvideSearchInteractorFactory;
import io.zalsaza.listener.di.module.ProvideSearchPresenterFactory;
import io.zalsaza.listener.di.module.SearchModule;
import io.zalsaza.listener.ui.fragment.SearchFragment;
import io.zalsaza.listener.ui.fragment.SearchFragmentMembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class SearchFragmentComponent implements SearchFragmentInjector {
  private Provider<io.zalsaza.listener.data.source.Repository> dataProvider;

  /**
   * Built from dataProvider and consumed only by the interactor factory in initialize.
   */
  private Provider<io.zalsaza.listener.mvp.presenter.SearchPresenter> presenterProvider;

  private Provider<io.zalsaza.listener.mvp.contract.SearchContract.Interactor> interactorProvider;

  private MembersInjector<SearchFragment> membersInjector;

  // The byte parameter only sets this constructor apart from the private one.
  public SearchFragmentComponent(Builder builder, byte marker) {
    this(builder);
  }

  private SearchFragmentComponent(Builder builder) {
    // The assert does nothing unless assertions are enabled, leaving a null builder to fail later
    // in initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder((byte) 0);
  }

  private void initialize(final Builder builder) {
    this.dataProvider = new ComponentProvider(builder.component);

    this.presenterProvider =
        ProvideSearchPresenterFactory.create(builder.module, dataProvider);

    this.interactorProvider =
        ProvideSearchInteractorFactory.create(builder.module, presenterProvider);

    // The injector is created last because it needs the interactor provider assigned just above.
    this.membersInjector =
        SearchFragmentMembersInjector.create(interactorProvider);
  }

  @Override
  public void inject(SearchFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public ApplicationComponent component;

    /**
     * Set by the caller before construction and passed unchanged to both factories.
     */
    public SearchModule module;

    Builder(byte marker) {
      this();
    }

    private Builder() {}
  }

  /**
   * Wraps the application component so factories can request the repository through Provider.get.
   */
  private static final class ComponentProvider implements Provider<io.zalsaza.listener.data.source.Repository> {
    private final ApplicationComponent component;

    ComponentProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public io.zalsaza.listener.data.source.Repository get() {
      // Each get re-reads component.repository(), raising NullPointerException with this message
      // on a null result.
      return Preconditions.checkNotNull(component.repository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
