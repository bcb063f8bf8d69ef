/*
 * Fills the three TextView fields of an OwnMsgAdapter.VHolder from a row view, and clears them
 * again in unbind; ButterKnife.bind in the holder's constructor finds this class by name and calls
 * bind.
 */
package com.zy.qudadid.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class OwnMsgAdapter$VHolder$$ViewBinder<T extends OwnMsgAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findOptionalView yields null instead of throwing when the id is absent, so a layout without
    // that view leaves the field null.
    view = finder.findOptionalView(source, R.id.omi_title, null);
    target.omi_title = finder.castView(view, R.id.omi_title, "field 'omi_title'");
    view = finder.findOptionalView(source, R.id.omi_content, null);
    target.omi_content = finder.castView(view, R.id.omi_content, "field 'omi_content'");
    view = finder.findOptionalView(source, R.id.txtTime, null);
    target.txtTime = finder.castView(view, R.id.txtTime, "field 'txtTime'");
  }

  @Override public void unbind(T target) {
    target.omi_title = null;
    target.omi_content = null;
    target.txtTime = null;
  }
}
