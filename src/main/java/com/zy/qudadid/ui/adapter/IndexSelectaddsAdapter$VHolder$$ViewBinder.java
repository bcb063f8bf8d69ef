/*
 * Finds the address and name TextViews of an IndexSelectaddsAdapter.VHolder by id when its
 * constructor calls ButterKnife.bind, and nulls them on unbind. The optional lookup leaves a field
 * null if its id is absent from the row.
 */
package com.zy.qudadid.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class IndexSelectaddsAdapter$VHolder$$ViewBinder<T extends com.zy.qudadid.ui.adapter.IndexSelectaddsAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.isi_address, null);
    target.isi_address = finder.castView(view, R.id.isi_address, "field 'isi_address'");
    view = finder.findOptionalView(source, R.id.isi_name, null);
    target.isi_name = finder.castView(view, R.id.isi_name, "field 'isi_name'");
  }

  @Override
  public void unbind(T target) {
    target.isi_address = null;
    target.isi_name = null;
  }
}
