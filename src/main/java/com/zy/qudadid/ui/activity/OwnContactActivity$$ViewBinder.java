/*
 * Looks up the four text views of the contact screen in the given source and stores each one in
 * the matching field of the activity. unbind clears those fields again.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class OwnContactActivity$$ViewBinder<T extends OwnContactActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.oc_title, "field 'oc_title'");
    target.oc_title = finder.castView(view, R.id.oc_title, "field 'oc_title'");
    view = finder.findRequiredView(source, R.id.oc_phone, "field 'oc_phone'");
    target.oc_phone = finder.castView(view, R.id.oc_phone, "field 'oc_phone'");
    view = finder.findRequiredView(source, R.id.oc_website, "field 'oc_website'");
    target.oc_website = finder.castView(view, R.id.oc_website, "field 'oc_website'");
    view = finder.findRequiredView(source, R.id.oa_com, "field 'oa_com'");
    target.oa_com = finder.castView(view, R.id.oa_com, "field 'oa_com'");
  }

  /**
   * Nulls every field that bind set, so the target no longer holds these views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.oc_title = null;
    target.oc_phone = null;
    target.oc_website = null;
    target.oa_com = null;
  }
}
