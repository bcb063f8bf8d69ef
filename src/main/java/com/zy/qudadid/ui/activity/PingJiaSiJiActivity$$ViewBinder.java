/*
 * Binds the rating screen's widgets to the activity's fields by resource id and routes clicks on
 * imgCall and txtPingJia to the activity's single onClick method. unbind clears the same twelve
 * fields that bind sets.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.lcpassenger.R;

public class PingJiaSiJiActivity$$ViewBinder<T extends PingJiaSiJiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call attaches to whichever
    // view was looked up just before it.
    View view;
    // findRequiredView fails when the id is absent from the source layout, and the quoted
    // description names the field in that error.
    view = finder.findRequiredView(source, R.id.imgHead, "field 'imgHead'");
    // castView converts the found view to the field's declared type, such as CustomImageView for
    // imgHead.
    target.imgHead = finder.castView(view, R.id.imgHead, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtTip, "field 'txtTip'");
    target.txtTip = finder.castView(view, R.id.txtTip, "field 'txtTip'");
    view = finder.findRequiredView(source, R.id.ll_tip, "field 'llTip'");
    target.llTip = finder.castView(view, R.id.ll_tip, "field 'llTip'");
    view = finder.findRequiredView(source, R.id.txtCarNumber, "field 'txtCarNumber'");
    target.txtCarNumber = finder.castView(view, R.id.txtCarNumber, "field 'txtCarNumber'");
    view = finder.findRequiredView(source, R.id.imgStar, "field 'imgStar'");
    target.imgStar = finder.castView(view, R.id.imgStar, "field 'imgStar'");
    view = finder.findRequiredView(source, R.id.txtOrderNum, "field 'txtOrderNum'");
    target.txtOrderNum = finder.castView(view, R.id.txtOrderNum, "field 'txtOrderNum'");
    view = finder.findRequiredView(source, R.id.imgCall, "field 'imgCall' and method 'onClick'");
    target.imgCall = finder.castView(view, R.id.imgCall, "field 'imgCall'");
    // At this point the local still holds imgCall, so this debounced listener belongs to the call
    // icon.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Both listeners forward the clicked view, and the activity tells them apart by view id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.txtPrice, "field 'txtPrice'");
    target.txtPrice = finder.castView(view, R.id.txtPrice, "field 'txtPrice'");
    view = finder.findRequiredView(source, R.id.os_star_rb, "field 'osStarRb'");
    target.osStarRb = finder.castView(view, R.id.os_star_rb, "field 'osStarRb'");
    view = finder.findRequiredView(source, R.id.txtPingJia, "field 'txtPingJia' and method 'onClick'");
    target.txtPingJia = finder.castView(view, R.id.txtPingJia, "field 'txtPingJia'");
    // The local was just reassigned to txtPingJia, so this listener handles the submit button.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.main_rl, "field 'rl'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views; the click listeners set in
    // bind are not removed here.
    target.imgHead = null;
    target.txtName = null;
    target.txtTip = null;
    target.llTip = null;
    target.txtCarNumber = null;
    target.imgStar = null;
    target.txtOrderNum = null;
    target.imgCall = null;
    target.txtPrice = null;
    target.osStarRb = null;
    target.txtPingJia = null;
    target.rl = null;
  }
}
