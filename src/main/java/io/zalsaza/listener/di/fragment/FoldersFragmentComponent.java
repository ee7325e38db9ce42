/*
 * Fills the dependencies of folder screens from a Builder that carries an ApplicationComponent and
 * a HandlerModule. initialize chains providers in order: repository, then the tracker use case
 * built from it, then the handler presenter built from that, then a members injector over the
 * presenter. Both inject overloads hand their target to that one members injector.
 */
package io.zalsaza.listener.di.fragment;

import io.zalsaza.listener.factory.HandlerModule;
import io.zalsaza.listener.factory.ProvideHandlerFactory;
import io.zalsaza.listener.factory.ProvideTrackerFactory;
import io.zalsaza.listener.ui.fragment.FolderSongsFragment;
import io.zalsaza.listener.ui.fragment.FoldersFragment;
import io.zalsaza.listener.ui.fragment.FoldersFragmentMembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class FoldersFragmentComponent implements FoldersFragmentInjector, FolderSongsFragmentInjector {
  private Provider<io.zalsaza.listener.data.source.Repository> dataProvider;

  private Provider<io.zalsaza.listener.mvp.usecase.HandlerUseCase> useCaseProvider;

  private Provider<io.zalsaza.listener.mvp.contract.HandlerContract.Presenter> presenterProvider;

  private MembersInjector<FoldersFragment> membersInjector;

  // The byte parameter only sets this constructor apart from the private one.
  public FoldersFragmentComponent(Builder builder, byte marker) {
    this(builder);
  }

  private FoldersFragmentComponent(Builder builder) {
    // The assert runs only when the JVM enables assertions. Otherwise a null builder fails with
    // NullPointerException at builder.component in initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder((byte) 0);
  }

  /**
   * Each create call receives the provider assigned just above it. Reordering these steps would
   * pass a still-null field down the chain.
   */
  private void initialize(final Builder builder) {
    this.dataProvider = new ComponentProvider(builder.component);

    this.useCaseProvider =
        ProvideTrackerFactory.create(builder.module, dataProvider);

    this.presenterProvider =
        ProvideHandlerFactory.create(builder.module, useCaseProvider);

    this.membersInjector =
        FoldersFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FoldersFragment folders) {
    membersInjector.injectMembers(folders);
  }

  @Override
  public void inject(FolderSongsFragment folderSongsFragment) {
    membersInjector.injectMembers(folderSongsFragment);
  }

  public static final class Builder {
    /**
     * Public and not validated. The caller sets it before constructing the component. A null here
     * only surfaces when get is first called.
     */
    public ApplicationComponent component;

    public HandlerModule module;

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
      // Fetches the repository afresh on every call and throws NullPointerException with this
      // message if the application component yields null.
      return Preconditions.checkNotNull(component.repository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
