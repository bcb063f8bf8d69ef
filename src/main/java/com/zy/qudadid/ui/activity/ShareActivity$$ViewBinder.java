/*
 * Binds ShareActivity's header image and its share controls by id through ButterKnife. Each view
 * found in source is cast into the matching target field. Every control except the header image
 * also gets a click listener that forwards to target.onClick, which tells platforms apart by view
 * id. unbind nulls all six fields set here.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.lcpassenger.R;

public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // imgBigTop is only stored and gets no listener, matching its absence from the activity's
    // @OnClick id list.
    view = finder.findRequiredView(source, R.id.imgBigTop, "field 'imgBigTop'");
    target.imgBigTop = finder.castView(view, R.id.imgBigTop, "field 'imgBigTop'");
    view = finder.findRequiredView(source, R.id.llQQ, "field 'llQQ' and method 'onClick'");
    target.llQQ = finder.castView(view, R.id.llQQ, "field 'llQQ'");
    // Clicks are debounced, so a fast double tap does not start two shares on the same platform.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llWechat, "field 'llWechat' and method 'onClick'");
    target.llWechat = finder.castView(view, R.id.llWechat, "field 'llWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llWemoment, "field 'llWemoment' and method 'onClick'");
    target.llWemoment = finder.castView(view, R.id.llWemoment, "field 'llWemoment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llWeibo, "field 'llWeibo' and method 'onClick'");
    target.llWeibo = finder.castView(view, R.id.llWeibo, "field 'llWeibo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txtShare is required like the rest; a layout without this id makes bind fail with the quoted
    // description.
    view = finder.findRequiredView(source, R.id.txtShare, "field 'txtShare' and method 'onClick'");
    target.txtShare = finder.castView(view, R.id.txtShare, "field 'txtShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.imgBigTop = null;
    target.llQQ = null;
    target.llWechat = null;
    target.llWemoment = null;
    target.llWeibo = null;
    target.txtShare = null;
  }
}
