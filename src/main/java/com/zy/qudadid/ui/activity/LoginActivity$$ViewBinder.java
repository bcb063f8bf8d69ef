/*
 * Connects a LoginActivity to its layout: bind stores the required username and password EditTexts
 * in the target and routes clicks on the login, register and sign-in-code buttons to btn_OnClick,
 * which switches on the view id. unbind clears only the two field references; the click listeners
 * stay attached to the views.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.lcpassenger.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_username, "field 'et_username'");
    target.et_username = finder.castView(view, R.id.et_username, "field 'et_username'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.btn_login, "method 'btn_OnClick'");
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap on login does not
    // send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btn_OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "method 'btn_OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btn_OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_signin_code, "method 'btn_OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btn_OnClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.et_username = null;
    target.et_password = null;
  }
}
