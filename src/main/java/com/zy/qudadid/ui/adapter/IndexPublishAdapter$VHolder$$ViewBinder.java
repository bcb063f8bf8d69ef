/*
 * Fills the four TextViews of an IndexPublishAdapter.VHolder from its item view by id when the
 * holder constructor calls ButterKnife.bind, and clears them on unbind. Every lookup is optional,
 * so an absent id leaves its field null. The quoted field name is used only to report a found view
 * that is not a TextView.
 */
package com.zy.qudadid.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class IndexPublishAdapter$VHolder$$ViewBinder<T extends com.zy.qudadid.ui.adapter.IndexPublishAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.ixi_adds, null);
        target.ixi_adds = finder.castView(view, R.id.ixi_adds, "field 'ixi_adds'");
        view = finder.findOptionalView(source, R.id.ixi_time, null);
        target.ixi_time = finder.castView(view, R.id.ixi_time, "field 'ixi_time'");
        view = finder.findOptionalView(source, R.id.txtDate, null);
        target.txtDate = finder.castView(view, R.id.txtDate, "field 'txtDate'");
        view = finder.findOptionalView(source, R.id.txtState, null);
        target.txtState = finder.castView(view, R.id.txtState, "field 'txtState'");
    }

    /**
     * Nulls each reference so the holder lets go of its row views.
     */
    @Override public void unbind(T target) {
        target.ixi_adds = null;
        target.ixi_time = null;
        target.txtDate = null;
        target.txtState = null;
    }
}
