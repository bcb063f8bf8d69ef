/*
 * Connects OwnWebActivity's web field to its layout: bind finds the required view with id web, so
 * a layout without it fails during binding, casts it into the field, and unbind sets the field
 * back to null.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class OwnWebActivity$$ViewBinder<T extends com.zy.qudadid.ui.activity.OwnWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = finder.castView(view, R.id.web, "field 'web'");
  }

  @Override public void unbind(T target) {
    target.web = null;
  }
}
