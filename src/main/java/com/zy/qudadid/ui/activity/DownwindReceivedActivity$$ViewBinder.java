/*
 * Wires the ten layout views of DownwindReceivedActivity into its fields and clears them again.
 * bind looks up each view by its resource id in the given source and casts it to the field's type,
 * and unbind sets the same fields back to null, so both methods must list the same fields.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class DownwindReceivedActivity$$ViewBinder<T extends DownwindReceivedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the source, and the quoted field text only
   * labels that error; a layout that drops any of these ids fails here at bind time rather than
   * leaving a null field behind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.imgAvatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvCarnumber, "field 'tvCarnumber'");
    target.tvCarnumber = finder.castView(view, R.id.tvCarnumber, "field 'tvCarnumber'");
    view = finder.findRequiredView(source, R.id.rbStar, "field 'rbStar'");
    target.rbStar = finder.castView(view, R.id.rbStar, "field 'rbStar'");
    view = finder.findRequiredView(source, R.id.llCall, "field 'llCall'");
    target.llCall = finder.castView(view, R.id.llCall, "field 'llCall'");
    view = finder.findRequiredView(source, R.id.tvDeparture, "field 'tvDeparture'");
    target.tvDeparture = finder.castView(view, R.id.tvDeparture, "field 'tvDeparture'");
    view = finder.findRequiredView(source, R.id.tvDestination, "field 'tvDestination'");
    target.tvDestination = finder.castView(view, R.id.tvDestination, "field 'tvDestination'");
    view = finder.findRequiredView(source, R.id.tvAddtime, "field 'tvAddtime'");
    target.tvAddtime = finder.castView(view, R.id.tvAddtime, "field 'tvAddtime'");
    view = finder.findRequiredView(source, R.id.tvPeople, "field 'tvPeople'");
    target.tvPeople = finder.castView(view, R.id.tvPeople, "field 'tvPeople'");
    view = finder.findRequiredView(source, R.id.llToView, "field 'llToView'");
    target.llToView = finder.castView(view, R.id.llToView, "field 'llToView'");
  }

  /**
   * Nulling every field drops the activity's references to its views, so any code that touches
   * them after unbind sees null.
   */
  @Override
  public void unbind(T target) {
    target.imgAvatar = null;
    target.tvName = null;
    target.tvCarnumber = null;
    target.rbStar = null;
    target.llCall = null;
    target.tvDeparture = null;
    target.tvDestination = null;
    target.tvAddtime = null;
    target.tvPeople = null;
    target.llToView = null;
  }
}
