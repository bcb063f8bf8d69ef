/*
 * Wires the trip list's two tab labels. After the parent binder binds its views, this binder looks
 * up each required label, stores it in the target's field, and sends clicks through a debouncing
 * listener to the target's single onClick handler. unbind clears both fields after the parent's
 * unbind.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.lcpassenger.R;
import com.zy.qudadid.ui.activity.base.SwipeRecycleViewActivity$$ViewBinder;

public class StrokeAllActivity$$ViewBinder<T extends StrokeAllActivity> extends SwipeRecycleViewActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first so the inherited list views are in place before these fields
    // are set.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.txtRunning, "field 'txtRunning' and method 'onClick'");
    target.txtRunning = finder.castView(view, R.id.txtRunning, "field 'txtRunning'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtFinished, "field 'txtFinished' and method 'onClick'");
    target.txtFinished = finder.castView(view, R.id.txtFinished, "field 'txtFinished'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.txtRunning = null;
    target.txtFinished = null;
  }
}
