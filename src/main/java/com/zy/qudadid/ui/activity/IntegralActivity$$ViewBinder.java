/*
 * Wires the four tab views of the points shop screen to its tab method. Each listener passes the
 * tapped view, so tab can choose a page by id. No fields are bound, which leaves unbind nothing to
 * clear.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.lcpassenger.R;

public class IntegralActivity$$ViewBinder<T extends com.zy.qudadid.ui.activity.IntegralActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each id gets its own debouncing listener, and all four call the same tab(View). Removing
        // any of these ids from the layout makes bind fail at that lookup.
        view = finder.findRequiredView(source, R.id.rb_tab1, "method 'tab'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tab(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_tab2, "method 'tab'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tab(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_tab3, "method 'tab'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tab(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_tab4, "method 'tab'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tab(p0);
            }
        });
    }

    /**
     * Empty because bind stores no views in the target; the listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
    }
}
