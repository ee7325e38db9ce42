/*
 * Builds the dependencies of a QuickControlsFragment from a Builder carrying an
 * ApplicationComponent and a QuickControlsModule. The repository provider goes into the
 * quick-controls presenter factory. That presenter provider goes into the interactor factory, and
 * the interactor provider into the members injector. inject passes the fragment to that injector,
 * so the fragment receives an interactor built on the presenter and repository chain.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.di.module.ProvideQuickControlsInteractorFactory;
import io.zalsaza.listener.di.module.ProvideQuickControlsPresenterFactory;
import io.zalsaza.listener.di.module.QuickControlsModule;
import io.zalsaza.listener.ui.fragment.QuickControlsFragment;
import io.zalsaza.listener.ui.fragment.QuickControlsFragmentMembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class QuickControlsFragmentComponent implements QuickControlsFragmentInjector {
  private Provider<io.zalsaza.listener.data.source.Repository> dataProvider;

  /**
   * Holds a provider, not a presenter; the factory that receives it decides when to ask for an
   * instance.
   */
  private Provider<io.zalsaza.listener.mvp.presenter.QuickControlsPresenter> presenterProvider;

  private Provider<io.zalsaza.listener.mvp.contract.QuickControlsContract.Interactor> interactorProvider;

  private MembersInjector<QuickControlsFragment> membersInjector;

  // The byte parameter only sets this constructor apart from the private one.
  public QuickControlsFragmentComponent(Builder builder, byte marker) {
    this(builder);
  }

  private QuickControlsFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder((byte) 0);
  }

  /**
   * Each line consumes the field set by the line above, so the sequence repository, presenter,
   * interactor, injector cannot be rearranged.
   */
  private void initialize(final Builder builder) {
    this.dataProvider = new ComponentProvider(builder.component);

    this.presenterProvider =
        ProvideQuickControlsPresenterFactory.create(builder.module, dataProvider);

    this.interactorProvider =
        ProvideQuickControlsInteractorFactory.create(builder.module, presenterProvider);

    this.membersInjector =
        QuickControlsFragmentMembersInjector.create(interactorProvider);
  }

  @Override
  public void inject(QuickControlsFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public ApplicationComponent component;

    /**
     * Public so the caller can set it directly. There is no setter or check, and a null flows into
     * both factory calls.
     */
    public QuickControlsModule module;

    Builder(byte marker) {
      this();
    }

    private Builder() {}
  }

  /**
   * Reads the repository through the application component on each get instead of storing one.
   */
  private static final class ComponentProvider implements Provider<io.zalsaza.listener.data.source.Repository> {
    private final ApplicationComponent component;

    ComponentProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public io.zalsaza.listener.data.source.Repository get() {
      // A null repository becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(component.repository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
