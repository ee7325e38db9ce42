/*
 * Page of music folders. On create it builds a component with a handler module, injects its
 * presenter and attaches itself. Each resume loads the folders, and destroy unsubscribes.
 */
package io.zalsaza.listener.ui.fragment;

import android.os.Bundle;

import io.zalsaza.listener.di.fragment.FoldersFragmentComponent;
import io.zalsaza.listener.factory.HandlerModule;
import io.zalsaza.listener.mvp.contract.HandlerContract;

import javax.inject.Inject;

/**
 * The folders that hold music; a tap opens the folder's songs.
 */
public class FoldersFragment extends PageFragment implements HandlerContract.View {
    @Inject
    HandlerContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FoldersFragmentComponent.Builder builder = FoldersFragmentComponent.builder();
        builder.component = appComponent();
        builder.module = new HandlerModule();
        inject(new FoldersFragmentComponent(builder, (byte) 0));
        presenter.attachView(this);
    }

    /**
     * Overridable hook called from onCreate, so a subclass can be injected through its own
     * overload while reusing the same component setup.
     */
    void inject(FoldersFragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected void load() {
        presenter.loadFolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }
}
