/*
 * Connects an IntroduceEtcActivity to its layout: bind finds the required txtContent view in the
 * source and stores it in the target's WebView field, and unbind sets that field back to null.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class IntroduceEtcActivity$$ViewBinder<T extends IntroduceEtcActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtContent, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txtContent, "field 'txtContent'");
  }

  @Override
  public void unbind(T target) {
    target.txtContent = null;
  }
}
