/*
 * Binds @id/recyclerView and @id/swipeRefreshLayout to the fields of a SwipeRecycleViewActivity
 * when the activity binds its views. Both views are required. unbind sets both fields back to
 * null.
 */
package com.zy.qudadid.ui.activity.base;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class SwipeRecycleViewActivity$$ViewBinder<T extends SwipeRecycleViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The refresh layout is bound in the same pass as the list, before initThings adds its refresh
    // listener.
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
