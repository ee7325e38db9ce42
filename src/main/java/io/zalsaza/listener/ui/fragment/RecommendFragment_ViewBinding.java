/*
 * Binds RecommendFragment's four view fields to the views found by id in the inflated layout, and
 * clears them again in unbind.
 */
package io.zalsaza.listener.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gomusic.musictube1.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class RecommendFragment_ViewBinding implements Unbinder{
  private RecommendFragment target;

  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id in source and casts the result. The quoted text
    // names the field in the exception raised when the layout lacks that id.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'emptyView'", ViewStub.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", MaterialProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Drops the target reference and clears the bound fields, so they no longer hold the old views.
    RecommendFragment target = this.target;
    this.target = null;
    target.emptyView = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
  }

}
