/*
 * Connects StrokeActivity's view fields to the views in its layout and detaches them again,
 * following ButterKnife's ViewBinder contract. bind looks up each id through the Finder, casts the
 * view to the field's declared type and stores it on the target. The three row containers also get
 * a click listener that forwards to the target's rl_OnClick, which tells the rows apart by view
 * id. unbind clears the same 24 fields, so the activity no longer holds views once it is torn
 * down. bind needs the layout containing these ids to be in place, and unbind only makes sense
 * after bind.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.lcpassenger.R;

/**
 * The type bound T must be StrokeActivity or a subclass, so every field written here must stay
 * visible to this class and keep the view type named in the cast.
 */
public class StrokeActivity$$ViewBinder<T extends StrokeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: if an id is missing from source, the Finder fails and reports the
     * quoted description, which names the field that could not be bound. The single view local is
     * reused, and each listener attaches to the view found just before it.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and rl_OnClick because this one view is used for
        // both.
        view = finder.findRequiredView(source, R.id.rl_rent_car, "field 'rlRentCar' and method 'rl_OnClick'");
        target.rlRentCar = finder.castView(view, R.id.rl_rent_car, "field 'rlRentCar'");
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a fast double tap on a row starts StrokeAllActivity once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.rl_OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_rentCar_departure, "field 'tvRentCarDeparture'");
        target.tvRentCarDeparture = finder.castView(view, R.id.tv_rentCar_departure, "field 'tvRentCarDeparture'");
        view = finder.findRequiredView(source, R.id.tv_rentCar_destination, "field 'tvRentCarDestination'");
        target.tvRentCarDestination = finder.castView(view, R.id.tv_rentCar_destination, "field 'tvRentCarDestination'");
        view = finder.findRequiredView(source, R.id.tv_rentCar_time, "field 'tvRentCarTime'");
        target.tvRentCarTime = finder.castView(view, R.id.tv_rentCar_time, "field 'tvRentCarTime'");
        // The net row shares the same handler; rl_OnClick separates it from the rent row by its
        // id.
        view = finder.findRequiredView(source, R.id.rl_net_car, "field 'rlNetCar' and method 'rl_OnClick'");
        target.rlNetCar = finder.castView(view, R.id.rl_net_car, "field 'rlNetCar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.rl_OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_netCar_departure, "field 'tvNetCarDeparture'");
        target.tvNetCarDeparture = finder.castView(view, R.id.tv_netCar_departure, "field 'tvNetCarDeparture'");
        view = finder.findRequiredView(source, R.id.tv_netCar_destination, "field 'tvNetCarDestination'");
        target.tvNetCarDestination = finder.castView(view, R.id.tv_netCar_destination, "field 'tvNetCarDestination'");
        view = finder.findRequiredView(source, R.id.tv_netCar_time, "field 'tvNetCarTime'");
        target.tvNetCarTime = finder.castView(view, R.id.tv_netCar_time, "field 'tvNetCarTime'");
        // The downwind row is the third and last view routed to rl_OnClick.
        view = finder.findRequiredView(source, R.id.rl_downwind_car, "field 'rlDownwindCar' and method 'rl_OnClick'");
        target.rlDownwindCar = finder.castView(view, R.id.rl_downwind_car, "field 'rlDownwindCar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.rl_OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_downwindCar_departure, "field 'tvDownwindCarDeparture'");
        target.tvDownwindCarDeparture = finder.castView(view, R.id.tv_downwindCar_departure, "field 'tvDownwindCarDeparture'");
        view = finder.findRequiredView(source, R.id.tv_downwindCar_destination, "field 'tvDownwindCarDestination'");
        target.tvDownwindCarDestination = finder.castView(view, R.id.tv_downwindCar_destination, "field 'tvDownwindCarDestination'");
        view = finder.findRequiredView(source, R.id.tv_downwindCar_time, "field 'tvDownwindCarTime'");
        target.tvDownwindCarTime = finder.castView(view, R.id.tv_downwindCar_time, "field 'tvDownwindCarTime'");
        // From here on the views are only stored. The cancel links get their click listeners later
        // in StrokeSuccess, once the order they act on is known.
        view = finder.findRequiredView(source, R.id.tv_cancel_rent, "field 'tv_cancel_rent'");
        target.tv_cancel_rent = finder.castView(view, R.id.tv_cancel_rent, "field 'tv_cancel_rent'");
        view = finder.findRequiredView(source, R.id.tv_process_rent, "field 'tv_process_rent'");
        target.tv_process_rent = finder.castView(view, R.id.tv_process_rent, "field 'tv_process_rent'");
        view = finder.findRequiredView(source, R.id.tv_cancel_net, "field 'tv_cancel_net'");
        target.tv_cancel_net = finder.castView(view, R.id.tv_cancel_net, "field 'tv_cancel_net'");
        view = finder.findRequiredView(source, R.id.tv_process_net, "field 'tv_process_net'");
        target.tv_process_net = finder.castView(view, R.id.tv_process_net, "field 'tv_process_net'");
        view = finder.findRequiredView(source, R.id.tv_cancel_downwind, "field 'tv_cancel_downwind'");
        target.tv_cancel_downwind = finder.castView(view, R.id.tv_cancel_downwind, "field 'tv_cancel_downwind'");
        view = finder.findRequiredView(source, R.id.tv_process_downwind, "field 'tv_process_downwind'");
        target.tv_process_downwind = finder.castView(view, R.id.tv_process_downwind, "field 'tv_process_downwind'");
        view = finder.findRequiredView(source, R.id.tv_noRentOrder, "field 'tv_noRentOrder'");
        target.tv_noRentOrder = finder.castView(view, R.id.tv_noRentOrder, "field 'tv_noRentOrder'");
        view = finder.findRequiredView(source, R.id.tv_noNetOrder, "field 'tv_noNetOrder'");
        target.tv_noNetOrder = finder.castView(view, R.id.tv_noNetOrder, "field 'tv_noNetOrder'");
        view = finder.findRequiredView(source, R.id.tv_noDownWindOrder, "field 'tv_noDownWindOrder'");
        target.tv_noDownWindOrder = finder.castView(view, R.id.tv_noDownWindOrder, "field 'tv_noDownWindOrder'");
        view = finder.findRequiredView(source, R.id.ll_rentCar_stroke, "field 'll_rentCar_stroke'");
        target.ll_rentCar_stroke = finder.castView(view, R.id.ll_rentCar_stroke, "field 'll_rentCar_stroke'");
        view = finder.findRequiredView(source, R.id.ll_netCar_stroke, "field 'll_netCar_stroke'");
        target.ll_netCar_stroke = finder.castView(view, R.id.ll_netCar_stroke, "field 'll_netCar_stroke'");
        view = finder.findRequiredView(source, R.id.ll_downwindCar_stroke, "field 'll_downwindCar_stroke'");
        target.ll_downwindCar_stroke = finder.castView(view, R.id.ll_downwindCar_stroke, "field 'll_downwindCar_stroke'");
    }

    /**
     * Nulls exactly the 24 fields set in bind. The click listeners set in bind are not removed
     * here.
     */
    @Override public void unbind(T target) {
        target.rlRentCar = null;
        target.tvRentCarDeparture = null;
        target.tvRentCarDestination = null;
        target.tvRentCarTime = null;
        target.rlNetCar = null;
        target.tvNetCarDeparture = null;
        target.tvNetCarDestination = null;
        target.tvNetCarTime = null;
        target.rlDownwindCar = null;
        target.tvDownwindCarDeparture = null;
        target.tvDownwindCarDestination = null;
        target.tvDownwindCarTime = null;
        target.tv_cancel_rent = null;
        target.tv_process_rent = null;
        target.tv_cancel_net = null;
        target.tv_process_net = null;
        target.tv_cancel_downwind = null;
        target.tv_process_downwind = null;
        target.tv_noRentOrder = null;
        target.tv_noNetOrder = null;
        target.tv_noDownWindOrder = null;
        target.ll_rentCar_stroke = null;
        target.ll_netCar_stroke = null;
        target.ll_downwindCar_stroke = null;
    }
}
