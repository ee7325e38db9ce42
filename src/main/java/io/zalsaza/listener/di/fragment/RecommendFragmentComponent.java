/*
 * Wires a RecommendFragment from a Builder holding an ApplicationComponent and a RecommendModule.
 * The repository provider is handed to the recommend presenter factory. Its provider goes to the
 * recommend interactor factory, and the interactor provider to the members injector that inject
 * delegates to. The chain is built once, in the private constructor, before any injection can run.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.di.module.ProvideRecommendInteractorFactory;
import io.zalsaza.listener.di.module.ProvideRecommendPresenterFactory;
import io.zalsaza.listener.di.module.RecommendModule;
import io.zalsaza.listener.ui.fragment.RecommendFragment;
import io.zalsaza.listener.ui.fragment.RecommendFragmentMembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class RecommendFragmentComponent implements RecommendFragmentInjector {
  private Provider<io.zalsaza.listener.data.source.Repository> dataProvider;

  private Provider<io.zalsaza.listener.mvp.presenter.RecommendPresenter> presenterProvider;

  private Provider<io.zalsaza.listener.mvp.contract.RecommendContract.Interactor> interactorProvider;

  private MembersInjector<RecommendFragment> membersInjector;

  // The byte parameter only sets this constructor apart from the private one.
  public RecommendFragmentComponent(Builder builder, byte marker) {
    this(builder);
  }

  private RecommendFragmentComponent(Builder builder) {
    // Takes effect only with assertions on; with them off, a null builder fails at
    // builder.component in initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Assign component and module, then pass it to the public constructor
   * together with any byte.
   */
  public static Builder builder() {
    return new Builder((byte) 0);
  }

  private void initialize(final Builder builder) {
    this.dataProvider = new ComponentProvider(builder.component);

    // Needs dataProvider set just above; the presenter factory captures that provider reference.
    this.presenterProvider =
        ProvideRecommendPresenterFactory.create(builder.module, dataProvider);

    this.interactorProvider =
        ProvideRecommendInteractorFactory.create(builder.module, presenterProvider);

    this.membersInjector =
        RecommendFragmentMembersInjector.create(interactorProvider);
  }

  @Override
  public void inject(RecommendFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    /**
     * The repository source for the whole chain. A null here is not caught until
     * ComponentProvider.get runs.
     */
    public ApplicationComponent component;

    public RecommendModule module;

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
      // Throws NullPointerException with this message if the application component returns null.
      return Preconditions.checkNotNull(component.repository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
