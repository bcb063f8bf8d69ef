/*
 * Connects the personal info screen's layout to its activity. bind looks up each required view in
 * the source and casts it into the matching field. The avatar image and the name, sex, age,
 * signature and career rows also get a click listener that forwards to img_onClick. The phone row
 * and the six value labels are bound without a listener here. unbind nulls all thirteen fields
 * again.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.lcpassenger.R;
import com.zy.qudadid.ui.widget.CustomImageView;

public class OwnInfoActivity$$ViewBinder<T extends OwnInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is not in the layout, so every
    // id bound here has to exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.img_own_image, "field 'img_own_image' and method 'img_onClick'");
    target.img_own_image = finder.castView(view, R.id.img_own_image, "field 'img_own_image'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap opens one picker or dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.img_onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'img_onClick'");
    target.rlName = finder.castView(view, R.id.rl_name, "field 'rlName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.img_onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'img_onClick'");
    target.rlSex = finder.castView(view, R.id.rl_sex, "field 'rlSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.img_onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_age, "field 'rlAge' and method 'img_onClick'");
    target.rlAge = finder.castView(view, R.id.rl_age, "field 'rlAge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.img_onClick(p0);
      }
    });
    // The phone row is only stored and gets no click listener, which matches its absence from the
    // activity's @OnClick list.
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone'");
    target.rlPhone = finder.castView(view, R.id.rl_phone, "field 'rlPhone'");
    view = finder.findRequiredView(source, R.id.rl_signature, "field 'rlSignature' and method 'img_onClick'");
    target.rlSignature = finder.castView(view, R.id.rl_signature, "field 'rlSignature'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.img_onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_career, "field 'rl_career' and method 'img_onClick'");
    target.rl_career = finder.castView(view, R.id.rl_career, "field 'rl_career'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.img_onClick(p0);
      }
    });
    // The remaining six views are the value labels that the activity writes profile values into.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.tv_signature, "field 'tvSignature'");
    target.tvSignature = finder.castView(view, R.id.tv_signature, "field 'tvSignature'");
    view = finder.findRequiredView(source, R.id.tv_career, "field 'tv_career'");
    target.tv_career = finder.castView(view, R.id.tv_career, "field 'tv_career'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
  }

  /**
   * Nulls each field set in bind, including the views that carry click listeners, so the activity
   * no longer refers to them.
   */
  @Override public void unbind(T target) {
    target.img_own_image = null;
    target.rlName = null;
    target.rlSex = null;
    target.rlAge = null;
    target.rlPhone = null;
    target.rlSignature = null;
    target.rl_career = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvSignature = null;
    target.tv_career = null;
    target.tvPhone = null;
  }
}
