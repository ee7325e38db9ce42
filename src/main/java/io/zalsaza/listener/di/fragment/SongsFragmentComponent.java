/*
 * Builds the dependency chain for a SongsFragment from a Builder holding an ApplicationComponent
 * and a SongsModule. A repository provider feeds a SongsPresenter provider. That feeds a songs
 * interactor provider, which backs the members injector used by inject. Fields are filled once, in
 * dependency order, inside the private constructor.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.di.module.ProvideSongsInteractorFactory;
import io.zalsaza.listener.di.module.ProvideSongsPresenterFactory;
import io.zalsaza.listener.di.module.SongsModule;
import io.zalsaza.listener.ui.fragment.SongsFragment;
import io.zalsaza.listener.ui.fragment.SongsFragmentMembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class SongsFragmentComponent implements SongsFragmentInjector {
  private Provider<io.zalsaza.listener.data.source.Repository> dataProvider;

  private Provider<io.zalsaza.listener.mvp.presenter.SongsPresenter> presenterProvider;

  private Provider<io.zalsaza.listener.mvp.contract.SongsContract.Interactor> interactorProvider;

  private MembersInjector<SongsFragment> membersInjector;

  // The byte parameter only sets this constructor apart from the private one.
  public SongsFragmentComponent(Builder builder, byte marker) {
    this(builder);
  }

  private SongsFragmentComponent(Builder builder) {
    // Assertions are off by default on the JVM, so this check alone does not stop a null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder((byte) 0);
  }

  /**
   * Order follows the dependencies: repository, presenter, interactor, injector. Each factory
   * receives the field assigned before it.
   */
  private void initialize(final Builder builder) {
    this.dataProvider = new ComponentProvider(builder.component);

    this.presenterProvider =
        ProvideSongsPresenterFactory.create(builder.module, dataProvider);

    this.interactorProvider =
        ProvideSongsInteractorFactory.create(builder.module, presenterProvider);

    this.membersInjector =
        SongsFragmentMembersInjector.create(interactorProvider);
  }

  @Override
  public void inject(SongsFragment fragment) {
    // Every injection goes through the injector built in initialize, sharing one provider chain
    // per component.
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    /**
     * Must be assigned by the caller. A null component passes construction and only fails when get
     * is called.
     */
    public ApplicationComponent component;

    public SongsModule module;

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
      // Throws NullPointerException with this message if repository() returns null.
      return Preconditions.checkNotNull(component.repository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
