/*
 * Attaches and detaches the four row views of an IndexCommonAdapter holder. bind looks up each id
 * in the row passed to ButterKnife.bind as an optional view that may be null, and unbind sets all
 * four fields back to null.
 */
package com.zy.qudadid.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class IndexCommonAdapter$VHolder$$ViewBinder<T extends IndexCommonAdapter.VHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findOptionalView(source, R.id.ici_adds, null);
		target.ici_adds = finder.castView(view, R.id.ici_adds, "field 'ici_adds'");
		view = finder.findOptionalView(source, R.id.ixi_time, null);
		target.ixi_time = finder.castView(view, R.id.ixi_time, "field 'ixi_time'");
		view = finder.findOptionalView(source, R.id.txtDate, null);
		target.txtDate = finder.castView(view, R.id.txtDate, "field 'txtDate'");
		view = finder.findOptionalView(source, R.id.txtReport, null);
		target.txtReport = finder.castView(view, R.id.txtReport, "field 'txtReport'");
	}

	@Override
	public void unbind(T target) {
		target.ici_adds = null;
		target.ixi_time = null;
		target.txtDate = null;
		target.txtReport = null;
	}
}
