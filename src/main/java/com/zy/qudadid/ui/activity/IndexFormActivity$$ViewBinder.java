/*
 * Connects the order detail screen's layout views to the activity's fields and wires two of them
 * to click handlers. bind looks up each required view by id in the source and casts it into the
 * matching field. For the phone icon and the rating button it also installs debouncing listeners
 * that call the target's onClick and if_payuser. unbind nulls the same eleven fields, so the
 * activity no longer holds the views.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.lcpassenger.R;

public class IndexFormActivity$$ViewBinder<T extends com.zy.qudadid.ui.activity.IndexFormActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView reports a failure carrying the description string when the id is
        // absent, so every id bound here must exist in the inflated layout or bind stops at that
        // view.
        view = finder.findRequiredView(source, R.id.if_isshow, "field 'if_isshow'");
        target.if_isshow = finder.castView(view, R.id.if_isshow, "field 'if_isshow'");
        view = finder.findRequiredView(source, R.id.if_start, "field 'ifStart'");
        target.ifStart = finder.castView(view, R.id.if_start, "field 'ifStart'");
        view = finder.findRequiredView(source, R.id.if_end, "field 'ifEnd'");
        target.ifEnd = finder.castView(view, R.id.if_end, "field 'ifEnd'");
        // The description names both the field and the method because this one view feeds ifPhone
        // and also receives the click listener below.
        view = finder.findRequiredView(source, R.id.if_phone, "field 'ifPhone' and method 'onClick'");
        target.ifPhone = finder.castView(view, R.id.if_phone, "field 'ifPhone'");
        // The listener is set on the found view itself rather than through the field. The
        // debouncing base class filters out rapid repeat taps before doClick runs, so the dialog
        // opens once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.if_state, "field 'ifState'");
        target.ifState = finder.castView(view, R.id.if_state, "field 'ifState'");
        view = finder.findRequiredView(source, R.id.if_money, "field 'ifMoney'");
        target.ifMoney = finder.castView(view, R.id.if_money, "field 'ifMoney'");
        view = finder.findRequiredView(source, R.id.starbar, "field 'starbar'");
        target.starbar = finder.castView(view, R.id.starbar, "field 'starbar'");
        view = finder.findRequiredView(source, R.id.txtTip, "field 'txtTip'");
        target.txtTip = finder.castView(view, R.id.txtTip, "field 'txtTip'");
        view = finder.findRequiredView(source, R.id.hujiaocar, "field 'hujiaocar'");
        target.hujiaocar = finder.castView(view, R.id.hujiaocar, "field 'hujiaocar'");
        view = finder.findRequiredView(source, R.id.llTip, "field 'llTip'");
        target.llTip = finder.castView(view, R.id.llTip, "field 'llTip'");
        view = finder.findRequiredView(source, R.id.if_payuser, "field 'if_payuser' and method 'if_payuser'");
        target.if_payuser = finder.castView(view, R.id.if_payuser, "field 'if_payuser'");
        // Same pattern as the phone icon: a quick double tap on the rating button results in one
        // postcomment call, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.if_payuser();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here in the same order. Code touching these fields
        // after unbind sees null.
        target.if_isshow = null;
        target.ifStart = null;
        target.ifEnd = null;
        target.ifPhone = null;
        target.ifState = null;
        target.ifMoney = null;
        target.starbar = null;
        target.txtTip = null;
        target.hujiaocar = null;
        target.llTip = null;
        target.if_payuser = null;
    }
}
