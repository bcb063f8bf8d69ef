/*
 * Fills the six TextView fields of a StrokeAllAdapter.VHolder from a trip row view, and unbind
 * sets each back to null. ButterKnife.bind in the holder's constructor finds this class by name
 * and calls bind.
 */
package com.zy.qudadid.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class StrokeAllAdapter$VHolder$$ViewBinder<T extends StrokeAllAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findOptionalView returns null for an id the layout lacks, so any of these fields may end up
    // null rather than the bind throwing.
    view = finder.findOptionalView(source, R.id.tv_start, null);
    target.tv_start = finder.castView(view, R.id.tv_start, "field 'tv_start'");
    view = finder.findOptionalView(source, R.id.tv_end, null);
    target.tv_end = finder.castView(view, R.id.tv_end, "field 'tv_end'");
    view = finder.findOptionalView(source, R.id.tv_date, null);
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findOptionalView(source, R.id.tv_time, null);
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findOptionalView(source, R.id.tv_process, null);
    target.tv_process = finder.castView(view, R.id.tv_process, "field 'tv_process'");
    view = finder.findOptionalView(source, R.id.tv_cancel, null);
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
  }

  /**
   * Clears exactly the six fields bind set, releasing the row views from the holder.
   */
  @Override public void unbind(T target) {
    target.tv_start = null;
    target.tv_end = null;
    target.tv_date = null;
    target.tv_time = null;
    target.tv_process = null;
    target.tv_cancel = null;
  }
}
