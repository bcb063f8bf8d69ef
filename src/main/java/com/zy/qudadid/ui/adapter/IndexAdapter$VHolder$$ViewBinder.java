/*
 * Attaches and detaches the seven row views of an IndexAdapter holder. bind looks each id up in
 * the row view passed through ButterKnife.bind and stores it in the matching field; unbind sets
 * the same seven fields back to null.
 */
package com.zy.qudadid.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class IndexAdapter$VHolder$$ViewBinder<T extends IndexAdapter.VHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findOptionalView(source, R.id.ii_title, null);
		target.ii_title = finder.castView(view, R.id.ii_title, "field 'ii_title'");
		view = finder.findOptionalView(source, R.id.ii_shishi, null);
		target.ii_shishi = finder.castView(view, R.id.ii_shishi, "field 'ii_shishi'");
		view = finder.findOptionalView(source, R.id.ii_start, null);
		target.ii_start = finder.castView(view, R.id.ii_start, "field 'ii_start'");
		view = finder.findOptionalView(source, R.id.ii_end, null);
		target.ii_end = finder.castView(view, R.id.ii_end, "field 'ii_end'");
		view = finder.findOptionalView(source, R.id.ii_length, null);
		target.ii_length = finder.castView(view, R.id.ii_length, "field 'ii_length'");
		view = finder.findOptionalView(source, R.id.ii_qiangdan, null);
		target.ii_qiangdan = finder.castView(view, R.id.ii_qiangdan, "field 'ii_qiangdan'");
		view = finder.findOptionalView(source, R.id.ii_img, null);
		target.ii_img = finder.castView(view, R.id.ii_img, "field 'ii_img'");
	}

	@Override
	public void unbind(T target) {
		target.ii_title = null;
		target.ii_shishi = null;
		target.ii_start = null;
		target.ii_end = null;
		target.ii_length = null;
		target.ii_qiangdan = null;
		target.ii_img = null;
	}
}
