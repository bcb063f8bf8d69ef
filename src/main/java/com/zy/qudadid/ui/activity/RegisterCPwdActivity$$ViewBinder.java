/*
 * Wires RegisterCPwdActivity's button and two text fields to their layout views by id. The button
 * gets a debounced listener that calls l_login, and unbind nulls the same three fields.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.lcpassenger.R;

public class RegisterCPwdActivity$$ViewBinder<T extends RegisterCPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if this id is missing, so bind fails at
    // once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.l_login, "field 'l_login' and method 'l_login'");
    target.l_login = finder.castView(view, R.id.l_login, "field 'l_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.l_login();
      }
    });
    view = finder.findRequiredView(source, R.id.rcp_pwd, "field 'rcp_pwd'");
    target.rcp_pwd = finder.castView(view, R.id.rcp_pwd, "field 'rcp_pwd'");
    view = finder.findRequiredView(source, R.id.rcp_repwd, "field 'rcp_repwd'");
    target.rcp_repwd = finder.castView(view, R.id.rcp_repwd, "field 'rcp_repwd'");
  }

  @Override public void unbind(T target) {
    target.l_login = null;
    target.rcp_pwd = null;
    target.rcp_repwd = null;
  }
}
