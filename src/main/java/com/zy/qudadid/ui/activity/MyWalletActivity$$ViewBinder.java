/*
 * Connects a MyWalletActivity to its layout: bind stores the required txtMoney TextView and rlQuan
 * RelativeLayout in the target. A click on rlQuan calls onClick with no arguments, and
 * DebouncingOnClickListener filters rapid repeats. unbind nulls both fields but leaves the
 * listener on the view.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.lcpassenger.R;

public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtMoney, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txtMoney, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.rlQuan, "field 'rlQuan' and method 'onClick'");
    target.rlQuan = finder.castView(view, R.id.rlQuan, "field 'rlQuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.txtMoney = null;
    target.rlQuan = null;
  }
}
