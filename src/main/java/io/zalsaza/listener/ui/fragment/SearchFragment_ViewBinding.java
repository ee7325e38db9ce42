/*
 * Binds SearchFragment's toolbar, status bar, list and empty-view fields to views found by id in
 * the inflated layout, and clears them in unbind.
 */
package io.zalsaza.listener.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gomusic.musictube1.R;

public class SearchFragment_ViewBinding implements Unbinder{
  private SearchFragment target;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // statusBar is a plain View, so it uses findRequiredView without the typed lookup the other
    // fields use.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'emptyView'", ViewStub.class);
  }

  @Override
  public void unbind() {
    // Drops the target reference and clears the fields, so they no longer hold the old views.
    SearchFragment target = this.target;
    this.target = null;
    target.toolbar = null;
    target.statusBar = null;
    target.recyclerView = null;
    target.emptyView = null;
  }

}
