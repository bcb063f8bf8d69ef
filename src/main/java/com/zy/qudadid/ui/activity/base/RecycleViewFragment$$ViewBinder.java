/*
 * Binds the @id/recyclerView view of the root to RecycleViewFragment.recyclerView when the
 * fragment binds, and clears the field again on unbind.
 */
package com.zy.qudadid.ui.activity.base;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class RecycleViewFragment$$ViewBinder<T extends RecycleViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
