/*
 * Connects RegisterCInfoActivity's annotated fields and click methods to views in its layout. bind
 * looks up each id in source, casts the view to the field's type and stores it on target. For
 * three of the ids it also installs a click listener that calls the target method of the same
 * name. unbind clears the same ten fields, so it belongs after bind and before the views are
 * discarded.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.lcpassenger.R;

public class RegisterCInfoActivity$$ViewBinder<T extends RegisterCInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent, so every id
    // listed here must exist in the layout held by source.
    view = finder.findRequiredView(source, R.id.rci_chuzuche, "field 'rci_chuzuche' and method 'rci_chuzuche'");
    target.rci_chuzuche = finder.castView(view, R.id.rci_chuzuche, "field 'rci_chuzuche'");
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // it after the previous one, so a fast double tap calls rci_chuzuche once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rci_chuzuche();
      }
    });
    view = finder.findRequiredView(source, R.id.rci_wangyueche, "field 'rci_wangyueche' and method 'rci_wangyueche'");
    target.rci_wangyueche = finder.castView(view, R.id.rci_wangyueche, "field 'rci_wangyueche'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rci_wangyueche();
      }
    });
    view = finder.findRequiredView(source, R.id.rci_name, "field 'rci_name'");
    target.rci_name = finder.castView(view, R.id.rci_name, "field 'rci_name'");
    view = finder.findRequiredView(source, R.id.rci_carnumber, "field 'rci_carnumber'");
    target.rci_carnumber = finder.castView(view, R.id.rci_carnumber, "field 'rci_carnumber'");
    view = finder.findRequiredView(source, R.id.rci_zhunjia, "field 'rci_zhunjia'");
    target.rci_zhunjia = finder.castView(view, R.id.rci_zhunjia, "field 'rci_zhunjia'");
    view = finder.findRequiredView(source, R.id.rci_company, "field 'rci_company'");
    target.rci_company = finder.castView(view, R.id.rci_company, "field 'rci_company'");
    view = finder.findRequiredView(source, R.id.rci_cartype, "field 'rci_cartype'");
    target.rci_cartype = finder.castView(view, R.id.rci_cartype, "field 'rci_cartype'");
    view = finder.findRequiredView(source, R.id.rci_image, "field 'rci_image' and method 'rci_image'");
    target.rci_image = finder.castView(view, R.id.rci_image, "field 'rci_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rci_image();
      }
    });
    view = finder.findRequiredView(source, R.id.ctnumber, "field 'ctnumber'");
    target.ctnumber = finder.castView(view, R.id.ctnumber, "field 'ctnumber'");
    view = finder.findRequiredView(source, R.id.ctinfo, "field 'ctinfo'");
    target.ctinfo = finder.castView(view, R.id.ctinfo, "field 'ctinfo'");
  }

  /**
   * Reverses bind by nulling each stored view so the activity stops referencing them. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.rci_chuzuche = null;
    target.rci_wangyueche = null;
    target.rci_name = null;
    target.rci_carnumber = null;
    target.rci_zhunjia = null;
    target.rci_company = null;
    target.rci_cartype = null;
    target.rci_image = null;
    target.ctnumber = null;
    target.ctinfo = null;
  }
}
