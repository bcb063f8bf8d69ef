/*
 * Binds RegisterCCheckActivity's views through ButterKnife and wires three of them to click
 * methods: l_login to l_login(), cc_resend to cc_resend() and l_problem to lpOnClick(). The phone,
 * code and checkbox views are bound as fields only, and unbind clears all six.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.lcpassenger.R;

public class RegisterCCheckActivity$$ViewBinder<T extends com.zy.qudadid.ui.activity.RegisterCCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout. The view is then cast to the
    // field's declared type, so the layout widget must be of that type.
    view = finder.findRequiredView(source, R.id.l_login, "field 'l_login' and method 'l_login'");
    target.l_login = finder.castView(view, R.id.l_login, "field 'l_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.l_login();
      }
    });
    view = finder.findRequiredView(source, R.id.cc_resend, "field 'cc_resend' and method 'cc_resend'");
    target.cc_resend = finder.castView(view, R.id.cc_resend, "field 'cc_resend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cc_resend();
      }
    });
    view = finder.findRequiredView(source, R.id.l_problem, "field 'l_problem' and method 'lpOnClick'");
    target.l_problem = finder.castView(view, R.id.l_problem, "field 'l_problem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lpOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.l_userphone, "field 'l_userphone'");
    target.l_userphone = finder.castView(view, R.id.l_userphone, "field 'l_userphone'");
    view = finder.findRequiredView(source, R.id.l_userpwd, "field 'l_userpwd'");
    target.l_userpwd = finder.castView(view, R.id.l_userpwd, "field 'l_userpwd'");
    view = finder.findRequiredView(source, R.id.l_check, "field 'l_check'");
    target.l_check = finder.castView(view, R.id.l_check, "field 'l_check'");
  }

  /**
   * Clearing the fields drops the activity's references to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.l_login = null;
    target.cc_resend = null;
    target.l_problem = null;
    target.l_userphone = null;
    target.l_userpwd = null;
    target.l_check = null;
  }
}
