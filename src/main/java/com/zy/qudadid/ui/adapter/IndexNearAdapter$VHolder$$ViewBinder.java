/*
 * Copies the four row views of an IndexNearAdapter.VHolder out of its item view by id when the
 * holder constructor calls ButterKnife.bind, and clears them again on unbind. Each lookup is
 * optional, so a layout without one of these ids leaves that field null instead of failing.
 */
package com.zy.qudadid.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;

public class IndexNearAdapter$VHolder$$ViewBinder<T extends com.zy.qudadid.ui.adapter.IndexNearAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.ini_img, null);
        target.ini_img = finder.castView(view, R.id.ini_img, "field 'ini_img'");
        view = finder.findOptionalView(source, R.id.ini_name, null);
        target.ini_name = finder.castView(view, R.id.ini_name, "field 'ini_name'");
        view = finder.findOptionalView(source, R.id.ini_phone, null);
        target.ini_phone = finder.castView(view, R.id.ini_phone, "field 'ini_phone'");
        view = finder.findOptionalView(source, R.id.ini_rote, null);
        target.ini_rote = finder.castView(view, R.id.ini_rote, "field 'ini_rote'");
    }

    /**
     * Drops every view reference so the holder no longer points into the inflated row.
     */
    @Override public void unbind(T target) {
        target.ini_img = null;
        target.ini_name = null;
        target.ini_phone = null;
        target.ini_rote = null;
    }
}
