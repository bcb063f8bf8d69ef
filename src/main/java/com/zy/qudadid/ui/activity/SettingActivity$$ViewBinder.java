/*
 * Wires SettingActivity's five settings rows to the activity with ButterKnife. bind looks up each
 * row in source by id, stores it in the matching target field and gives it a click listener that
 * forwards to target.onClick, so one method handles every row by checking the view id. unbind
 * clears the same five fields, so its list must stay in step with bind's.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.lcpassenger.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so all five of
    // these ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.rlRule, "field 'rlRule' and method 'onClick'");
    target.rlRule = finder.castView(view, R.id.rlRule, "field 'rlRule'");
    // DebouncingOnClickListener collapses rapid repeat taps, so a double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlAboutUs, "field 'rlAboutUs' and method 'onClick'");
    target.rlAboutUs = finder.castView(view, R.id.rlAboutUs, "field 'rlAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlIntroduce, "field 'rlIntroduce' and method 'onClick'");
    target.rlIntroduce = finder.castView(view, R.id.rlIntroduce, "field 'rlIntroduce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_quit, "field 'rlQuit' and method 'onClick'");
    target.rlQuit = finder.castView(view, R.id.rl_quit, "field 'rlQuit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlCommonAddress, "field 'rlCommonAddress' and method 'onClick'");
    target.rlCommonAddress = finder.castView(view, R.id.rlCommonAddress, "field 'rlCommonAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.rlRule = null;
    target.rlAboutUs = null;
    target.rlIntroduce = null;
    target.rlQuit = null;
    target.rlCommonAddress = null;
  }
}
