/*
 * Connects MainActivity's layout to its fields and click handlers through ButterKnife's ViewBinder
 * contract. bind looks up each view by its R id in the given source and casts it to the declared
 * type of the matching field on the target, then stores it. For the views that have a handler,
 * bind also attaches a DebouncingOnClickListener that forwards the clicked view to one of five
 * target methods. unbind later sets each of those fields back to null, so the fields hold views
 * from a bind call until unbind clears them.
 */
package com.zy.qudadid.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.lcpassenger.R;

/**
 * Binder for MainActivity or any subclass of it, since T only has to extend MainActivity. The
 * fields it writes and the handlers it calls must be reachable from this package, because it
 * assigns and invokes them directly on target rather than through reflection.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Walks the layout in one fixed sequence. For each id it looks up the view, stores it, and for
	 * clickable ids also wires a listener. The finder hides where views come from, so source may
	 * be the activity itself or a root view, depending on how ButterKnife was called. The layout
	 * must already be set on source before this runs, or the first lookup fails.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// A single local is reused for every lookup. Each listener is attached to the view just
		// found, before the next lookup overwrites the local, so the order of find, cast, then
		// setOnClickListener within each block must be kept.
		View view;
		// findRequiredView throws if the id is absent from source, and the third argument names
		// the field in that error. Because there is no catch, a missing view stops bind at that
		// point. For example, if R.id.ll_place were missing, tv_title, img_show and ll_place's
		// predecessors would already be assigned while every later field would stay unset.
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
		// castView converts the found View to the field's declared type, inferred from the
		// assignment. If the layout's widget has another type, it fails with an error naming
		// 'tv_title' rather than a bare ClassCastException.
		target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
		// When a view also has a handler, the lookup description names both the field and the
		// method. A missing img_show is then reported against realtimeOradvance_OnClick as well.
		view = finder.findRequiredView(source, R.id.img_show, "field 'img_show' and method 'realtimeOradvance_OnClick'");
		target.img_show = finder.castView(view, R.id.img_show, "field 'img_show'");
		// The listener is set on the uncast view found by the lookup, which is the same object now
		// stored in img_show. DebouncingOnClickListener drops a click that arrives while the
		// previous click is still being handled, so fast double taps reach the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The handler gets the clicked view as its only input. Many views share
				// realtimeOradvance_OnClick, so that method has to tell them apart from this
				// argument, typically by its id.
				target.realtimeOradvance_OnClick(p0);
			}
		});
		// ll_place is bound as a field only. No listener is attached here, so any click behavior
		// it has must come from code in the activity.
		view = finder.findRequiredView(source, R.id.ll_place, "field 'll_place'");
		target.ll_place = finder.castView(view, R.id.ll_place, "field 'll_place'");
		// location_bt feeds the same realtimeOradvance_OnClick as img_show, so adding a case for
		// it means editing that one shared handler.
		view = finder.findRequiredView(source, R.id.location_bt, "field 'location_bt' and method 'realtimeOradvance_OnClick'");
		target.location_bt = finder.castView(view, R.id.location_bt, "field 'location_bt'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.realtimeOradvance_OnClick(p0);
			}
		});
		// The three tab labels tv_rent_car, tv_downwind_car and tv_net_car all go to
		// bottom_OnClick, which receives whichever label was tapped.
		view = finder.findRequiredView(source, R.id.tv_rent_car, "field 'tv_rent_car' and method 'bottom_OnClick'");
		target.tv_rent_car = finder.castView(view, R.id.tv_rent_car, "field 'tv_rent_car'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.bottom_OnClick(p0);
			}
		});
		// Second of the three bottom_OnClick labels. Its lookup fails with a message naming both
		// the field and bottom_OnClick if the id is missing.
		view = finder.findRequiredView(source, R.id.tv_downwind_car, "field 'tv_downwind_car' and method 'bottom_OnClick'");
		target.tv_downwind_car = finder.castView(view, R.id.tv_downwind_car, "field 'tv_downwind_car'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.bottom_OnClick(p0);
			}
		});
		// Last of the three bottom_OnClick labels.
		view = finder.findRequiredView(source, R.id.tv_net_car, "field 'tv_net_car' and method 'bottom_OnClick'");
		target.tv_net_car = finder.castView(view, R.id.tv_net_car, "field 'tv_net_car'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.bottom_OnClick(p0);
			}
		});
		// The three containers ll_rent_car, ll_downwind_car and ll_net_car are bound without
		// listeners, so only code in the activity changes them.
		view = finder.findRequiredView(source, R.id.ll_rent_car, "field 'll_rent_car'");
		target.ll_rent_car = finder.castView(view, R.id.ll_rent_car, "field 'll_rent_car'");
		view = finder.findRequiredView(source, R.id.ll_downwind_car, "field 'll_downwind_car'");
		target.ll_downwind_car = finder.castView(view, R.id.ll_downwind_car, "field 'll_downwind_car'");
		view = finder.findRequiredView(source, R.id.ll_net_car, "field 'll_net_car'");
		target.ll_net_car = finder.castView(view, R.id.ll_net_car, "field 'll_net_car'");
		// ll_callcar is another realtimeOradvance_OnClick source. A tap anywhere inside this
		// container reaches the shared handler with ll_callcar as the argument.
		view = finder.findRequiredView(source, R.id.ll_callcar, "field 'll_callcar' and method 'realtimeOradvance_OnClick'");
		target.ll_callcar = finder.castView(view, R.id.ll_callcar, "field 'll_callcar'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.realtimeOradvance_OnClick(p0);
			}
		});
		// ll_realtime and ll_advance are bound as a pair, and both route to
		// realtimeOradvance_OnClick. The handler distinguishes them only by the view it is given.
		view = finder.findRequiredView(source, R.id.ll_realtime, "field 'll_realtime' and method 'realtimeOradvance_OnClick'");
		target.ll_realtime = finder.castView(view, R.id.ll_realtime, "field 'll_realtime'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.realtimeOradvance_OnClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ll_advance, "field 'll_advance' and method 'realtimeOradvance_OnClick'");
		target.ll_advance = finder.castView(view, R.id.ll_advance, "field 'll_advance'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.realtimeOradvance_OnClick(p0);
			}
		});
		// This block and those that follow it are indented differently from the ones above, but
		// the pattern is the same: find, cast, and attach a debounced listener for
		// realtimeOradvance_OnClick.
		view = finder.findRequiredView(source, R.id.ll_people, "field 'll_people' and method 'realtimeOradvance_OnClick'");
		target.ll_people = finder.castView(view, R.id.ll_people, "field 'll_people'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.realtimeOradvance_OnClick(p0);
			   }
		   });
		   // From here, a run of labels and images is bound with no listeners. These are display
		   // targets that the activity writes to after binding.
		   view = finder.findRequiredView(source, R.id.tv_people, "field 'tv_people'");
		   target.tv_people = finder.castView(view, R.id.tv_people, "field 'tv_people'");
		   view = finder.findRequiredView(source, R.id.img_realtime, "field 'img_realtime'");
		   target.img_realtime = finder.castView(view, R.id.img_realtime, "field 'img_realtime'");
		   view = finder.findRequiredView(source, R.id.tv_realtime, "field 'tv_realtime'");
		   target.tv_realtime = finder.castView(view, R.id.tv_realtime, "field 'tv_realtime'");
		   view = finder.findRequiredView(source, R.id.img_advance, "field 'img_advance'");
		   target.img_advance = finder.castView(view, R.id.img_advance, "field 'img_advance'");
		   view = finder.findRequiredView(source, R.id.tv_advance, "field 'tv_advance'");
		   target.tv_advance = finder.castView(view, R.id.tv_advance, "field 'tv_advance'");
		   // Number, minutes and advance-time labels are separate fields, so the activity can
		   // update each part of the time display on its own.
		   view = finder.findRequiredView(source, R.id.tv_time_realtime_number, "field 'tv_time_realtime_number'");
		   target.tv_time_realtime_number = finder.castView(view, R.id.tv_time_realtime_number, "field 'tv_time_realtime_number'");
		   view = finder.findRequiredView(source, R.id.tv_time_realtime_min, "field 'tv_time_realtime_min'");
		   target.tv_time_realtime_min = finder.castView(view, R.id.tv_time_realtime_min, "field 'tv_time_realtime_min'");
		   view = finder.findRequiredView(source, R.id.tv_time_advance, "field 'tv_time_advance'");
		   target.tv_time_advance = finder.castView(view, R.id.tv_time_advance, "field 'tv_time_advance'");
		   // ll_time is clickable through realtimeOradvance_OnClick, while tv_timetype and the
		   // choosed and nochoose containers below it are plain fields.
		   view = finder.findRequiredView(source, R.id.ll_time, "field 'll_time' and method 'realtimeOradvance_OnClick'");
		   target.ll_time = finder.castView(view, R.id.ll_time, "field 'll_time'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.realtimeOradvance_OnClick(p0);
			   }
		   });
		   view = finder.findRequiredView(source, R.id.tv_timetype, "field 'tv_timetype'");
		   target.tv_timetype = finder.castView(view, R.id.tv_timetype, "field 'tv_timetype'");
		   // ll_time_choosed and ll_time_nochoose are bound as two separate views. Which one shows
		   // is left to the activity, since bind sets no visibility.
		   view = finder.findRequiredView(source, R.id.ll_time_choosed, "field 'll_time_choosed'");
		   target.ll_time_choosed = finder.castView(view, R.id.ll_time_choosed, "field 'll_time_choosed'");
		   view = finder.findRequiredView(source, R.id.ll_time_nochoose, "field 'll_time_nochoose'");
		   target.ll_time_nochoose = finder.castView(view, R.id.ll_time_nochoose, "field 'll_time_nochoose'");
		   view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
		   target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
		   // The ids prefixed with 3 form a second, parallel set of the same controls bound to
		   // separate fields. ll_3time goes to the same realtimeOradvance_OnClick as ll_time, so
		   // the handler must match both ids when a case covers either set.
		   view = finder.findRequiredView(source, R.id.ll_3time, "field 'll_3time' and method 'realtimeOradvance_OnClick'");
		   target.ll_3time = finder.castView(view, R.id.ll_3time, "field 'll_3time'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.realtimeOradvance_OnClick(p0);
			   }
		   });
		   // The plain fields of the 3-prefixed set mirror tv_timetype, ll_time_choosed,
		   // ll_time_nochoose and the realtime labels above.
		   view = finder.findRequiredView(source, R.id.tv_3timetype, "field 'tv_3timetype'");
		   target.tv_3timetype = finder.castView(view, R.id.tv_3timetype, "field 'tv_3timetype'");
		   view = finder.findRequiredView(source, R.id.ll_3time_choosed, "field 'll_3time_choosed'");
		   target.ll_3time_choosed = finder.castView(view, R.id.ll_3time_choosed, "field 'll_3time_choosed'");
		   view = finder.findRequiredView(source, R.id.ll_3time_nochoose, "field 'll_3time_nochoose'");
		   target.ll_3time_nochoose = finder.castView(view, R.id.ll_3time_nochoose, "field 'll_3time_nochoose'");
		   view = finder.findRequiredView(source, R.id.tv_3time_realtime_number, "field 'tv_3time_realtime_number'");
		   target.tv_3time_realtime_number = finder.castView(view, R.id.tv_3time_realtime_number, "field 'tv_3time_realtime_number'");
		   view = finder.findRequiredView(source, R.id.tv_3time_realtime_min, "field 'tv_3time_realtime_min'");
		   target.tv_3time_realtime_min = finder.castView(view, R.id.tv_3time_realtime_min, "field 'tv_3time_realtime_min'");
		   view = finder.findRequiredView(source, R.id.tv_3time_advance, "field 'tv_3time_advance'");
		   target.tv_3time_advance = finder.castView(view, R.id.tv_3time_advance, "field 'tv_3time_advance'");
		   // ll_3callcar, ll_3realtime, ll_3advance and ll_3people repeat the clickable containers
		   // of the first set, all wired to realtimeOradvance_OnClick.
		   view = finder.findRequiredView(source, R.id.ll_3callcar, "field 'll_3callcar' and method 'realtimeOradvance_OnClick'");
		   target.ll_3callcar = finder.castView(view, R.id.ll_3callcar, "field 'll_3callcar'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.realtimeOradvance_OnClick(p0);
			   }
		   });
		   view = finder.findRequiredView(source, R.id.ll_3realtime, "field 'll_3realtime' and method 'realtimeOradvance_OnClick'");
		   target.ll_3realtime = finder.castView(view, R.id.ll_3realtime, "field 'll_3realtime'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.realtimeOradvance_OnClick(p0);
			   }
		   });
		   view = finder.findRequiredView(source, R.id.ll_3advance, "field 'll_3advance' and method 'realtimeOradvance_OnClick'");
		   target.ll_3advance = finder.castView(view, R.id.ll_3advance, "field 'll_3advance'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.realtimeOradvance_OnClick(p0);
			   }
		   });
		   view = finder.findRequiredView(source, R.id.ll_3people, "field 'll_3people' and method 'realtimeOradvance_OnClick'");
		   target.ll_3people = finder.castView(view, R.id.ll_3people, "field 'll_3people'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.realtimeOradvance_OnClick(p0);
			   }
		   });
		   // Display-only views of the 3-prefixed set follow, ending with tv_3money.
		   view = finder.findRequiredView(source, R.id.tv_3people, "field 'tv_3people'");
		   target.tv_3people = finder.castView(view, R.id.tv_3people, "field 'tv_3people'");
		   view = finder.findRequiredView(source, R.id.img_3realtime, "field 'img_3realtime'");
		   target.img_3realtime = finder.castView(view, R.id.img_3realtime, "field 'img_3realtime'");
		   view = finder.findRequiredView(source, R.id.tv_3realtime, "field 'tv_3realtime'");
		   target.tv_3realtime = finder.castView(view, R.id.tv_3realtime, "field 'tv_3realtime'");
		   view = finder.findRequiredView(source, R.id.img_3advance, "field 'img_3advance'");
		   target.img_3advance = finder.castView(view, R.id.img_3advance, "field 'img_3advance'");
		   view = finder.findRequiredView(source, R.id.tv_3advance, "field 'tv_3advance'");
		   target.tv_3advance = finder.castView(view, R.id.tv_3advance, "field 'tv_3advance'");
		   view = finder.findRequiredView(source, R.id.tv_3money, "field 'tv_3money'");
		   target.tv_3money = finder.castView(view, R.id.tv_3money, "field 'tv_3money'");
		   // The tv2 and ll2 views use camel-case ids. Each field name still equals its id, and
		   // none of them gets a listener.
		   view = finder.findRequiredView(source, R.id.tv2Time, "field 'tv2Time'");
		   target.tv2Time = finder.castView(view, R.id.tv2Time, "field 'tv2Time'");
		   view = finder.findRequiredView(source, R.id.tv2TimeDay, "field 'tv2TimeDay'");
		   target.tv2TimeDay = finder.castView(view, R.id.tv2TimeDay, "field 'tv2TimeDay'");
		   view = finder.findRequiredView(source, R.id.tv2People, "field 'tv2People'");
		   target.tv2People = finder.castView(view, R.id.tv2People, "field 'tv2People'");
		   view = finder.findRequiredView(source, R.id.tv2Price, "field 'tv2Price'");
		   target.tv2Price = finder.castView(view, R.id.tv2Price, "field 'tv2Price'");
		   view = finder.findRequiredView(source, R.id.ll2Release, "field 'll2Release'");
		   target.ll2Release = finder.castView(view, R.id.ll2Release, "field 'll2Release'");
		   view = finder.findRequiredView(source, R.id.ll2Time, "field 'll2Time'");
		   target.ll2Time = finder.castView(view, R.id.ll2Time, "field 'll2Time'");
		   view = finder.findRequiredView(source, R.id.ll2People, "field 'll2People'");
		   target.ll2People = finder.castView(view, R.id.ll2People, "field 'll2People'");
		   // Count, time and place labels are bound in finish and have pairs, with no listeners.
		   view = finder.findRequiredView(source, R.id.tv_downwind_finish_count, "field 'tv_downwind_finish_count'");
		   target.tv_downwind_finish_count = finder.castView(view, R.id.tv_downwind_finish_count, "field 'tv_downwind_finish_count'");
		   view = finder.findRequiredView(source, R.id.tv_downwind_have_count, "field 'tv_downwind_have_count'");
		   target.tv_downwind_have_count = finder.castView(view, R.id.tv_downwind_have_count, "field 'tv_downwind_have_count'");
		   view = finder.findRequiredView(source, R.id.tv_finish_time, "field 'tv_finish_time'");
		   target.tv_finish_time = finder.castView(view, R.id.tv_finish_time, "field 'tv_finish_time'");
		   view = finder.findRequiredView(source, R.id.tv_have_time, "field 'tv_have_time'");
		   target.tv_have_time = finder.castView(view, R.id.tv_have_time, "field 'tv_have_time'");
		   view = finder.findRequiredView(source, R.id.tv_finish_place, "field 'tv_finish_place'");
		   target.tv_finish_place = finder.castView(view, R.id.tv_finish_place, "field 'tv_finish_place'");
		   view = finder.findRequiredView(source, R.id.tv_have_place, "field 'tv_have_place'");
		   target.tv_have_place = finder.castView(view, R.id.tv_have_place, "field 'tv_have_place'");
		   // ll_shangche is bound without a listener, while the next container ll_qunaer is the
		   // only view routed to address_OnClick.
		   view = finder.findRequiredView(source, R.id.ll_shangche, "field 'll_shangche'");
		   target.ll_shangche = finder.castView(view, R.id.ll_shangche, "field 'll_shangche'");
		   // address_OnClick has this single source, so inside that handler the argument is always
		   // ll_qunaer.
		   view = finder.findRequiredView(source, R.id.ll_qunaer, "field 'll_qunaer' and method 'address_OnClick'");
		   target.ll_qunaer = finder.castView(view, R.id.ll_qunaer, "field 'll_qunaer'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.address_OnClick(p0);
			   }
		   });
		   // The labels inside ll_shangche and ll_qunaer are bound separately from their
		   // containers.
		   view = finder.findRequiredView(source, R.id.tv_shangche, "field 'tv_shangche'");
		   target.tv_shangche = finder.castView(view, R.id.tv_shangche, "field 'tv_shangche'");
		   view = finder.findRequiredView(source, R.id.tv_qunaer, "field 'tv_qunaer'");
		   target.tv_qunaer = finder.castView(view, R.id.tv_qunaer, "field 'tv_qunaer'");
		   // These labels are plain fields that the activity writes to after binding.
		   view = finder.findRequiredView(source, R.id.txtNearCarNum, "field 'txtNearCarNum'");
		   target.txtNearCarNum = finder.castView(view, R.id.txtNearCarNum, "field 'txtNearCarNum'");
		   view = finder.findRequiredView(source, R.id.tv_driver_name, "field 'tv_driver_name'");
		   target.tv_driver_name = finder.castView(view, R.id.tv_driver_name, "field 'tv_driver_name'");
		   view = finder.findRequiredView(source, R.id.tv_driver_carnumber, "field 'tv_driver_carnumber'");
		   target.tv_driver_carnumber = finder.castView(view, R.id.tv_driver_carnumber, "field 'tv_driver_carnumber'");
		   // ll_cancel goes to realtimeOradvance_OnClick as well, so that shared handler also
		   // covers this action.
		   view = finder.findRequiredView(source, R.id.ll_cancel, "field 'll_cancel' and method 'realtimeOradvance_OnClick'");
		   target.ll_cancel = finder.castView(view, R.id.ll_cancel, "field 'll_cancel'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.realtimeOradvance_OnClick(p0);
			   }
		   });
		   // Top and bottom containers are bound with no listeners. Note that the top id is
		   // spelled ll_isgetorde_top, and the field repeats that spelling.
		   view = finder.findRequiredView(source, R.id.ll_isgetorde_top, "field 'll_isgetorde_top'");
		   target.ll_isgetorde_top = finder.castView(view, R.id.ll_isgetorde_top, "field 'll_isgetorde_top'");
		   view = finder.findRequiredView(source, R.id.ll_isgetorder_bottom, "field 'll_isgetorder_bottom'");
		   target.ll_isgetorder_bottom = finder.castView(view, R.id.ll_isgetorder_bottom, "field 'll_isgetorder_bottom'");
		   // ll_oncar is another realtimeOradvance_OnClick source.
		   view = finder.findRequiredView(source, R.id.ll_oncar, "field 'll_oncar' and method 'realtimeOradvance_OnClick'");
		   target.ll_oncar = finder.castView(view, R.id.ll_oncar, "field 'll_oncar'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.realtimeOradvance_OnClick(p0);
			   }
		   });
		   // tv_money2 is a separate field from tv_money, bound to its own id.
		   view = finder.findRequiredView(source, R.id.tv_money2, "field 'tv_money2'");
		   target.tv_money2 = finder.castView(view, R.id.tv_money2, "field 'tv_money2'");
		   view = finder.findRequiredView(source, R.id.tv_getInCar, "field 'tv_getInCar'");
		   target.tv_getInCar = finder.castView(view, R.id.tv_getInCar, "field 'tv_getInCar'");
		   view = finder.findRequiredView(source, R.id.tv_Driving, "field 'tv_Driving'");
		   target.tv_Driving = finder.castView(view, R.id.tv_Driving, "field 'tv_Driving'");
		   view = finder.findRequiredView(source, R.id.img_driver2, "field 'img_driver2'");
		   target.img_driver2 = finder.castView(view, R.id.img_driver2, "field 'img_driver2'");
		   // ll_call is bound without a listener here, so any click handling for it has to be set
		   // up in the activity.
		   view = finder.findRequiredView(source, R.id.ll_call, "field 'll_call'");
		   target.ll_call = finder.castView(view, R.id.ll_call, "field 'll_call'");
		   view = finder.findRequiredView(source, R.id.tv_startPlace, "field 'tv_startPlace'");
		   target.tv_startPlace = finder.castView(view, R.id.tv_startPlace, "field 'tv_startPlace'");
		   view = finder.findRequiredView(source, R.id.tv_stopPlace, "field 'tv_stopPlace'");
		   target.tv_stopPlace = finder.castView(view, R.id.tv_stopPlace, "field 'tv_stopPlace'");
		   // Two content labels are kept as separate fields rather than one.
		   view = finder.findRequiredView(source, R.id.tv_driveringContent1, "field 'tv_driveringContent1'");
		   target.tv_driveringContent1 = finder.castView(view, R.id.tv_driveringContent1, "field 'tv_driveringContent1'");
		   view = finder.findRequiredView(source, R.id.tv_driveringContent2, "field 'tv_driveringContent2'");
		   target.tv_driveringContent2 = finder.castView(view, R.id.tv_driveringContent2, "field 'tv_driveringContent2'");
		   view = finder.findRequiredView(source, R.id.ll_pay_bottom, "field 'll_pay_bottom'");
		   target.ll_pay_bottom = finder.castView(view, R.id.ll_pay_bottom, "field 'll_pay_bottom'");
		   // ll_pay is the last view routed to realtimeOradvance_OnClick. ll_pay_bottom, bound
		   // just above it, has no listener.
		   view = finder.findRequiredView(source, R.id.ll_pay, "field 'll_pay' and method 'realtimeOradvance_OnClick'");
		   target.ll_pay = finder.castView(view, R.id.ll_pay, "field 'll_pay'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.realtimeOradvance_OnClick(p0);
			   }
		   });
		   // rlSelectPay, img_pay_type and tv_pay_type are bound without listeners. They are
		   // fields the activity can update after binding.
		   view = finder.findRequiredView(source, R.id.rlSelectPay, "field 'rlSelectPay'");
		   target.rlSelectPay = finder.castView(view, R.id.rlSelectPay, "field 'rlSelectPay'");
		   view = finder.findRequiredView(source, R.id.img_pay_type, "field 'img_pay_type'");
		   target.img_pay_type = finder.castView(view, R.id.img_pay_type, "field 'img_pay_type'");
		   view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tv_pay_type'");
		   target.tv_pay_type = finder.castView(view, R.id.tv_pay_type, "field 'tv_pay_type'");
		   // ll_in_city and ll_through_city both go to downwindCar_OnClick, a separate handler
		   // from the realtime and advance group.
		   view = finder.findRequiredView(source, R.id.ll_in_city, "field 'll_in_city' and method 'downwindCar_OnClick'");
		   target.ll_in_city = finder.castView(view, R.id.ll_in_city, "field 'll_in_city'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.downwindCar_OnClick(p0);
			   }
		   });
		   view = finder.findRequiredView(source, R.id.ll_through_city, "field 'll_through_city' and method 'downwindCar_OnClick'");
		   target.ll_through_city = finder.castView(view, R.id.ll_through_city, "field 'll_through_city'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.downwindCar_OnClick(p0);
			   }
		   });
		   // Icon and label views inside the in-city and through-city containers are plain fields.
		   // Taps on them are covered by the enclosing container's listener only if the child
		   // views do not consume the click themselves.
		   view = finder.findRequiredView(source, R.id.img_in_city, "field 'img_in_city'");
		   target.img_in_city = finder.castView(view, R.id.img_in_city, "field 'img_in_city'");
		   view = finder.findRequiredView(source, R.id.tv_in_city, "field 'tv_in_city'");
		   target.tv_in_city = finder.castView(view, R.id.tv_in_city, "field 'tv_in_city'");
		   view = finder.findRequiredView(source, R.id.img_through_city, "field 'img_through_city'");
		   target.img_through_city = finder.castView(view, R.id.img_through_city, "field 'img_through_city'");
		   view = finder.findRequiredView(source, R.id.tv_through_city, "field 'tv_through_city'");
		   target.tv_through_city = finder.castView(view, R.id.tv_through_city, "field 'tv_through_city'");
		   // rl_stroke and rl_stroke_commonly also route to downwindCar_OnClick. That handler
		   // therefore receives four possible views.
		   view = finder.findRequiredView(source, R.id.rl_stroke, "field 'rl_stroke' and method 'downwindCar_OnClick'");
		   target.rl_stroke = finder.castView(view, R.id.rl_stroke, "field 'rl_stroke'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.downwindCar_OnClick(p0);
			   }
		   });
		   view = finder.findRequiredView(source, R.id.rl_stroke_commonly, "field 'rl_stroke_commonly' and method 'downwindCar_OnClick'");
		   target.rl_stroke_commonly = finder.castView(view, R.id.rl_stroke_commonly, "field 'rl_stroke_commonly'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.downwindCar_OnClick(p0);
			   }
		   });
		   // The detail containers for the two stroke rows are bound with no listeners.
		   view = finder.findRequiredView(source, R.id.ll_stroke_detail, "field 'll_stroke_detail'");
		   target.ll_stroke_detail = finder.castView(view, R.id.ll_stroke_detail, "field 'll_stroke_detail'");
		   view = finder.findRequiredView(source, R.id.ll_stroke_commonly_detail, "field 'll_stroke_commonly_detail'");
		   target.ll_stroke_commonly_detail = finder.castView(view, R.id.ll_stroke_commonly_detail, "field 'll_stroke_commonly_detail'");
		   // The ordinary and special car options each wire both an image and its container to
		   // netCar_OnClick. netCar_OnClick can receive either id for the same option, so a case
		   // written for only one of them misses taps on the other.
		   view = finder.findRequiredView(source, R.id.img_ordinary_car, "field 'img_ordinary_car' and method 'netCar_OnClick'");
		   target.img_ordinary_car = finder.castView(view, R.id.img_ordinary_car, "field 'img_ordinary_car'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.netCar_OnClick(p0);
			   }
		   });
		   view = finder.findRequiredView(source, R.id.ll_ordinary_car, "field 'll_ordinary_car' and method 'netCar_OnClick'");
		   target.ll_ordinary_car = finder.castView(view, R.id.ll_ordinary_car, "field 'll_ordinary_car'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.netCar_OnClick(p0);
			   }
		   });
		   // Same image-plus-container pairing as the ordinary car option, for the special car
		   // option.
		   view = finder.findRequiredView(source, R.id.img_special_car, "field 'img_special_car' and method 'netCar_OnClick'");
		   target.img_special_car = finder.castView(view, R.id.img_special_car, "field 'img_special_car'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.netCar_OnClick(p0);
			   }
		   });
		   view = finder.findRequiredView(source, R.id.ll_special_car, "field 'll_special_car' and method 'netCar_OnClick'");
		   target.ll_special_car = finder.castView(view, R.id.ll_special_car, "field 'll_special_car'");
		   view.setOnClickListener(new DebouncingOnClickListener() {
			   @Override
			   public void doClick(View p0) {
				   target.netCar_OnClick(p0);
			   }
		   });
		   // rlTag is a plain field with no listener.
		   view = finder.findRequiredView(source, R.id.rlTag, "field 'rlTag'");
		   target.rlTag = finder.castView(view, R.id.rlTag, "field 'rlTag'");
		   // The only binding where the field name differs from the id: R.id.map is stored in
		   // mMapView, and lookup errors name mMapView. This is the last assignment, so an earlier
		   // failure leaves mMapView unset.
		   view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
		   target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
	   }
	   
	   /**
	    * Reverses bind by nulling each field in the same order it was assigned. It does not detach
	    * the listeners set in bind; those stay on the views and still hold target. Any activity
	    * code that runs after this call and reads these fields sees null.
	    */
	   @Override public void unbind(T target) {
		   // Unbind makes no lookups and casts nothing, so it cannot fail on a missing or mistyped
		   // view.
		   target.tv_title = null;
		   target.img_show = null;
		   target.ll_place = null;
		   target.location_bt = null;
		   target.tv_rent_car = null;
		   target.tv_downwind_car = null;
		   target.tv_net_car = null;
		   target.ll_rent_car = null;
		   target.ll_downwind_car = null;
		   target.ll_net_car = null;
		   target.ll_callcar = null;
		   target.ll_realtime = null;
		   target.ll_advance = null;
		   target.ll_people = null;
		   target.tv_people = null;
		   target.img_realtime = null;
		   target.tv_realtime = null;
		   target.img_advance = null;
		   // The nulling follows the bind order, which makes it easy to check that a field added
		   // to bind is also cleared here.
		   target.tv_advance = null;
		   target.tv_time_realtime_number = null;
		   target.tv_time_realtime_min = null;
		   target.tv_time_advance = null;
		   target.ll_time = null;
		   target.tv_timetype = null;
		   target.ll_time_choosed = null;
		   target.ll_time_nochoose = null;
		   target.tv_money = null;
		   target.ll_3time = null;
		   target.tv_3timetype = null;
		   target.ll_3time_choosed = null;
		   target.ll_3time_nochoose = null;
		   target.tv_3time_realtime_number = null;
		   target.tv_3time_realtime_min = null;
		   target.tv_3time_advance = null;
		   target.ll_3callcar = null;
		   target.ll_3realtime = null;
		   target.ll_3advance = null;
		   target.ll_3people = null;
		   target.tv_3people = null;
		   target.img_3realtime = null;
		   target.tv_3realtime = null;
		   target.img_3advance = null;
		   target.tv_3advance = null;
		   target.tv_3money = null;
		   // The tv2 and ll2 fields are cleared like the rest, so holding one of these views
		   // across an unbind needs a separate reference.
		   target.tv2Time = null;
		   target.tv2TimeDay = null;
		   target.tv2People = null;
		   target.tv2Price = null;
		   target.ll2Release = null;
		   target.ll2Time = null;
		   target.ll2People = null;
		   target.tv_downwind_finish_count = null;
		   target.tv_downwind_have_count = null;
		   target.tv_finish_time = null;
		   target.tv_have_time = null;
		   target.tv_finish_place = null;
		   target.tv_have_place = null;
		   target.ll_shangche = null;
		   target.ll_qunaer = null;
		   target.tv_shangche = null;
		   target.tv_qunaer = null;
		   target.txtNearCarNum = null;
		   target.tv_driver_name = null;
		   target.tv_driver_carnumber = null;
		   target.ll_cancel = null;
		   target.ll_isgetorde_top = null;
		   target.ll_isgetorder_bottom = null;
		   target.ll_oncar = null;
		   target.tv_money2 = null;
		   target.tv_getInCar = null;
		   target.tv_Driving = null;
		   target.img_driver2 = null;
		   target.ll_call = null;
		   target.tv_startPlace = null;
		   target.tv_stopPlace = null;
		   target.tv_driveringContent1 = null;
		   target.tv_driveringContent2 = null;
		   target.ll_pay_bottom = null;
		   target.ll_pay = null;
		   target.rlSelectPay = null;
		   target.img_pay_type = null;
		   target.tv_pay_type = null;
		   // Clearing ll_in_city and the other downwindCar_OnClick sources removes only the
		   // fields. A click that reaches a listener after this still calls the handler on target.
		   target.ll_in_city = null;
		   target.ll_through_city = null;
		   target.img_in_city = null;
		   target.tv_in_city = null;
		   target.img_through_city = null;
		   target.tv_through_city = null;
		   target.rl_stroke = null;
		   target.rl_stroke_commonly = null;
		   target.ll_stroke_detail = null;
		   target.ll_stroke_commonly_detail = null;
		   target.img_ordinary_car = null;
		   target.ll_ordinary_car = null;
		   target.img_special_car = null;
		   target.ll_special_car = null;
		   target.rlTag = null;
		   // mMapView is cleared last, matching its place as the final binding.
		   target.mMapView = null;
	   }
   }
