/*
 * Connects six layout views of DownwindWaitActivity to its fields. bind finds each id in the
 * source and casts it to the field's type, and unbind clears the same six fields to null.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class DownwindWaitActivity$$ViewBinder<T extends DownwindWaitActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout that lacks one of these ids makes bind throw, with the
   * quoted field name in the error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvDeparture, "field 'tvDeparture'");
    target.tvDeparture = finder.castView(view, R.id.tvDeparture, "field 'tvDeparture'");
    view = finder.findRequiredView(source, R.id.tvDestination, "field 'tvDestination'");
    target.tvDestination = finder.castView(view, R.id.tvDestination, "field 'tvDestination'");
    view = finder.findRequiredView(source, R.id.tvYuyuecheDeparttime, "field 'tvYuyuecheDeparttime'");
    target.tvYuyuecheDeparttime = finder.castView(view, R.id.tvYuyuecheDeparttime, "field 'tvYuyuecheDeparttime'");
    view = finder.findRequiredView(source, R.id.tvPeople, "field 'tvPeople'");
    target.tvPeople = finder.castView(view, R.id.tvPeople, "field 'tvPeople'");
    view = finder.findRequiredView(source, R.id.llCancelStroke, "field 'llCancelStroke'");
    target.llCancelStroke = finder.castView(view, R.id.llCancelStroke, "field 'llCancelStroke'");
    view = finder.findRequiredView(source, R.id.llTip, "field 'llTip'");
    target.llTip = finder.castView(view, R.id.llTip, "field 'llTip'");
  }

  /**
   * Keep this list in step with bind so that no view reference outlives unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tvDeparture = null;
    target.tvDestination = null;
    target.tvYuyuecheDeparttime = null;
    target.tvPeople = null;
    target.llCancelStroke = null;
    target.llTip = null;
  }
}
