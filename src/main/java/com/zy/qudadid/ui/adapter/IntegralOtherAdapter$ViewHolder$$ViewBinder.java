/*
 * Looks up the three TextViews of an IntegralOtherAdapter.ViewHolder by id when its constructor
 * calls ButterKnife.bind, and releases them on unbind. Each lookup is optional, so an id missing
 * from the row layout leaves that field null, and the quoted field name only labels the error for
 * a wrongly typed view.
 */
package com.zy.qudadid.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class IntegralOtherAdapter$ViewHolder$$ViewBinder<T extends com.zy.qudadid.ui.adapter.IntegralOtherAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.txtName, null);
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findOptionalView(source, R.id.txtDate, null);
    target.txtDate = finder.castView(view, R.id.txtDate, "field 'txtDate'");
    view = finder.findOptionalView(source, R.id.txtIntegral, null);
    target.txtIntegral = finder.castView(view, R.id.txtIntegral, "field 'txtIntegral'");
  }

  @Override
  public void unbind(T target) {
    target.txtName = null;
    target.txtDate = null;
    target.txtIntegral = null;
  }
}
