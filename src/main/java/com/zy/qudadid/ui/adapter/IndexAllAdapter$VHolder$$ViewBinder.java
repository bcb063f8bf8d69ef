/*
 * Attaches and detaches the row views of an IndexAllAdapter holder. bind looks up six ids in the
 * row view passed through ButterKnife.bind and stores each view in the field of the same name;
 * unbind sets those fields back to null.
 */
package com.zy.qudadid.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class IndexAllAdapter$VHolder$$ViewBinder<T extends IndexAllAdapter.VHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findOptionalView(source, R.id.ini_img, null);
		target.ini_img = finder.castView(view, R.id.ini_img, "field 'ini_img'");
		view = finder.findOptionalView(source, R.id.ini_name, null);
		target.ini_name = finder.castView(view, R.id.ini_name, "field 'ini_name'");
		view = finder.findOptionalView(source, R.id.ini_phone, null);
		target.ini_phone = finder.castView(view, R.id.ini_phone, "field 'ini_phone'");
		view = finder.findOptionalView(source, R.id.ini_time, null);
		target.ini_time = finder.castView(view, R.id.ini_time, "field 'ini_time'");
		view = finder.findOptionalView(source, R.id.ini_startadds, null);
		target.ini_startadds = finder.castView(view, R.id.ini_startadds, "field 'ini_startadds'");
		view = finder.findOptionalView(source, R.id.ini_endadds, null);
		target.ini_endadds = finder.castView(view, R.id.ini_endadds, "field 'ini_endadds'");
	}

	@Override
	public void unbind(T target) {
		target.ini_img = null;
		target.ini_name = null;
		target.ini_phone = null;
		target.ini_time = null;
		target.ini_startadds = null;
		target.ini_endadds = null;
	}
}
