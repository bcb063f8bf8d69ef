/*
 * Connects OwnYijianActivity's complaint-screen fields and its submit handler to the layout: bind
 * finds each required view by id, so a layout missing any of them fails during binding, and casts
 * it into the field of the same name; unbind clears all seven fields so the views are no longer
 * held.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;
import com.zy.lcpassenger.R;

public class OwnYijianActivity$$ViewBinder<T extends com.zy.qudadid.ui.activity.OwnYijianActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cz_image, "field 'cz_image'");
    target.cz_image = finder.castView(view, R.id.cz_image, "field 'cz_image'");
    view = finder.findRequiredView(source, R.id.cz_name, "field 'cz_name'");
    target.cz_name = finder.castView(view, R.id.cz_name, "field 'cz_name'");
    view = finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txtTitle, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.cz_carnumber, "field 'cz_carnumber'");
    target.cz_carnumber = finder.castView(view, R.id.cz_carnumber, "field 'cz_carnumber'");
    view = finder.findRequiredView(source, R.id.cz_call, "field 'cz_call'");
    target.cz_call = finder.castView(view, R.id.cz_call, "field 'cz_call'");
    // oy_text is bound to the differently named oyText field, and the description passed here
    // names that field.
    view = finder.findRequiredView(source, R.id.oy_text, "field 'oyText'");
    target.oyText = finder.castView(view, R.id.oy_text, "field 'oyText'");
    view = finder.findRequiredView(source, R.id.oy_done, "field 'oyDone' and method 'onClick'");
    target.oyDone = finder.castView(view, R.id.oy_done, "field 'oyDone'");
    // The submit button's DebouncingOnClickListener forwards to target.onClick, so a burst of taps
    // within ButterKnife's debounce window triggers only one validation and submission attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.cz_image = null;
    target.cz_name = null;
    target.txtTitle = null;
    target.cz_carnumber = null;
    target.cz_call = null;
    target.oyText = null;
    target.oyDone = null;
  }
}
