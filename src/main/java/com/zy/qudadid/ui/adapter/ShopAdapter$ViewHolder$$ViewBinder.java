/*
 * Fills the eight TextView fields of a ShopAdapter.ViewHolder from a coupon row view, and unbind
 * sets each back to null. ButterKnife.bind in the holder's constructor locates this class by name
 * and runs bind once per holder.
 */
package com.zy.qudadid.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class ShopAdapter$ViewHolder$$ViewBinder<T extends ShopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is optional: a missing id gives null, and castView passes that null through, so
    // the field stays empty instead of failing the whole bind.
    view = finder.findOptionalView(source, R.id.txtDisCount, null);
    target.txtDisCount = finder.castView(view, R.id.txtDisCount, "field 'txtDisCount'");
    view = finder.findOptionalView(source, R.id.txtName, null);
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findOptionalView(source, R.id.txtDate, null);
    target.txtDate = finder.castView(view, R.id.txtDate, "field 'txtDate'");
    view = finder.findOptionalView(source, R.id.txtPrice, null);
    target.txtPrice = finder.castView(view, R.id.txtPrice, "field 'txtPrice'");
    view = finder.findOptionalView(source, R.id.txtConfirm, null);
    target.txtConfirm = finder.castView(view, R.id.txtConfirm, "field 'txtConfirm'");
    view = finder.findOptionalView(source, R.id.txtName2, null);
    target.txtName2 = finder.castView(view, R.id.txtName2, "field 'txtName2'");
    view = finder.findOptionalView(source, R.id.txtName3, null);
    target.txtName3 = finder.castView(view, R.id.txtName3, "field 'txtName3'");
    view = finder.findOptionalView(source, R.id.txtIntegral, null);
    target.txtIntegral = finder.castView(view, R.id.txtIntegral, "field 'txtIntegral'");
  }

  /**
   * Dropping the references lets the row views be released along with the holder; the holder must
   * not use its fields after this.
   */
  @Override public void unbind(T target) {
    target.txtDisCount = null;
    target.txtName = null;
    target.txtDate = null;
    target.txtPrice = null;
    target.txtConfirm = null;
    target.txtName2 = null;
    target.txtName3 = null;
    target.txtIntegral = null;
  }
}
