/*
 * Connects the registration screen's fields to the activity by resource ID. Clicks on the
 * send-code button, the rule text and the confirm text all go to the activity's onClick, which
 * branches on the clicked ID. unbind clears each reference that bind set.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.lcpassenger.R;

public class NewRegisterActivity$$ViewBinder<T extends com.zy.qudadid.ui.activity.NewRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    // Each required lookup fails with its quoted description if the ID is missing from the layout,
    // so layout changes break at bind time instead of leaving null fields.
    view = finder.findRequiredView(source, R.id.btnGetVerifyCode, "field 'btnGetVerifyCode' and method 'onClick'");
    target.btnGetVerifyCode = finder.castView(view, R.id.btnGetVerifyCode, "field 'btnGetVerifyCode'");
    // The debouncing listener drops a second click that arrives right after the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.etCode, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.etPass, "field 'etPass'");
    target.etPass = finder.castView(view, R.id.etPass, "field 'etPass'");
    view = finder.findRequiredView(source, R.id.etPassConfirm, "field 'etPassConfirm'");
    target.etPassConfirm = finder.castView(view, R.id.etPassConfirm, "field 'etPassConfirm'");
    view = finder.findRequiredView(source, R.id.chkRule, "field 'chkRule'");
    target.chkRule = finder.castView(view, R.id.chkRule, "field 'chkRule'");
    view = finder.findRequiredView(source, R.id.txtRule, "field 'txtRule' and method 'onClick'");
    target.txtRule = finder.castView(view, R.id.txtRule, "field 'txtRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with ID txtConfirm is stored in the field txtNext, so the click handler must match
    // on R.id.txtConfirm rather than on the field name.
    view = finder.findRequiredView(source, R.id.txtConfirm, "field 'txtNext' and method 'onClick'");
    target.txtNext = finder.castView(view, R.id.txtConfirm, "field 'txtNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all eight fields so the activity releases its views; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.etPhone = null;
    target.btnGetVerifyCode = null;
    target.etCode = null;
    target.etPass = null;
    target.etPassConfirm = null;
    target.chkRule = null;
    target.txtRule = null;
    target.txtNext = null;
  }
}
