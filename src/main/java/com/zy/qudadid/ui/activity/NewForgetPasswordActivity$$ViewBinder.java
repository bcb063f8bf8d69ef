/*
 * Connects the forget-password screen's views to the activity fields by resource ID. Clicks on the
 * confirm button and the send-code button both go to the activity's single button handler. bind
 * must run after the layout is in place, and unbind releases every reference that bind stored.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.lcpassenger.R;

public class NewForgetPasswordActivity$$ViewBinder<T extends com.zy.qudadid.ui.activity.NewForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the ID is absent from the layout, so a
    // renamed or removed view shows up at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'button'");
    target.btn_confirm = finder.castView(view, R.id.btn_confirm, "field 'btn_confirm'");
    // Both buttons call the same button method, which branches on the view ID. The debouncing
    // listener drops a second click that arrives right after the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.button(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_signin_code, "field 'btn_signin_code' and method 'button'");
    target.btn_signin_code = finder.castView(view, R.id.btn_signin_code, "field 'btn_signin_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.button(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_tel, "field 'et_tel'");
    target.et_tel = finder.castView(view, R.id.et_tel, "field 'et_tel'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.et_password2, "field 'et_password2'");
    target.et_password2 = finder.castView(view, R.id.et_password2, "field 'et_password2'");
  }

  /**
   * Clearing each field stops the activity holding its views once it is done with them. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.btn_confirm = null;
    target.btn_signin_code = null;
    target.et_tel = null;
    target.et_code = null;
    target.et_password = null;
    target.et_password2 = null;
  }
}
