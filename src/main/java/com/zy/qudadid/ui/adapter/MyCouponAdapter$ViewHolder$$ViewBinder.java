/*
 * Finds the four TextViews of a MyCouponAdapter.ViewHolder by id when its constructor calls
 * ButterKnife.bind, and clears them on unbind. Each lookup is optional, so a row layout lacking
 * one id leaves that field null, and the quoted field name labels the error for a view of the
 * wrong type.
 */
package com.zy.qudadid.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class MyCouponAdapter$ViewHolder$$ViewBinder<T extends com.zy.qudadid.ui.adapter.MyCouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.txtName, null);
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findOptionalView(source, R.id.txtDate, null);
    target.txtDate = finder.castView(view, R.id.txtDate, "field 'txtDate'");
    view = finder.findOptionalView(source, R.id.txtType, null);
    target.txtType = finder.castView(view, R.id.txtType, "field 'txtType'");
    view = finder.findOptionalView(source, R.id.txtPrice, null);
    target.txtPrice = finder.castView(view, R.id.txtPrice, "field 'txtPrice'");
  }

  @Override
  public void unbind(T target) {
    target.txtName = null;
    target.txtDate = null;
    target.txtType = null;
    target.txtPrice = null;
  }
}
