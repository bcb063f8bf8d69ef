/*
 * Robolectric tests of the main screen's order flow after a call. Each test calls a car through
 * the shared server, then feeds driver-side events into the app as JPush broadcasts through
 * TestApp.push, and checks the dialogs, panels, toasts and the order state the server records.
 * MainActivity.rentState, Const.downTag and the place fields are static and outlast a test, so
 * setUp resets them and logs the seeded user in before every test. openWithPlaces must run before
 * any click on main. acceptedTaxi chains it with a call and the driver's accept, for tests that
 * start from an accepted trip.
 */
package com.zy.qudadid;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pingplusplus.android.PaymentActivity;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.ui.activity.MainActivity;
import com.zy.qudadid.ui.activity.PingJiaSiJiActivity;
import com.zy.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.zy.qudadid.TestApp.assertDials;
import static com.zy.qudadid.TestApp.awaitDialog;
import static com.zy.qudadid.TestApp.awaitToast;
import static com.zy.qudadid.TestApp.call;
import static com.zy.qudadid.TestApp.click;
import static com.zy.qudadid.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order after the call on the main screen, driven by the server stand-in's driver side and JPush. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class OrderPushTest {

    /**
     * The one server TestApp starts for the whole JVM. Orders made by earlier tests stay on it, so
     * each test looks orders up by the id its own call returned.
     */
    private static final StandInServer SERVER = TestApp.SERVER;
    /**
     * Kept between calls of openWithPlaces so that a second call resumes the same activity instead
     * of building a new one. It is null at the start of each test because JUnit makes a new
     * instance per test.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity main;

    @Before
    public void setUp() {
        // Must run before login, because it points CarAppConts.base_url at the server that login's
        // request goes to.
        TestApp.setUp();
        TestApp.login();
        // Pushes and trip panels change both statics. Resetting them keeps one test's end state,
        // such as rentState 1 after an accept, from steering the next test's main screen.
        MainActivity.rentState = 0;
        Const.downTag = 0;
    }

    /** Opens (or comes back to) the main screen with 天安门 → 北京西站 chosen, as the place screens leave them. */
    private void openWithPlaces() {
        // Assigned before the activity is built or resumed, which is the order in which a return
        // from the place screens would leave them.
        MainActivity.shangche = "天安门";
        MainActivity.shangchelat = "39.9087";
        MainActivity.shangchelng = "116.3975";
        MainActivity.quna = "北京西站";
        MainActivity.qunalat = "39.8950";
        MainActivity.qunalng = "116.3220";
        if (screen == null) {
            screen = Robolectric.buildActivity(MainActivity.class).setup();
        } else {
            // Runs the pause and resume callbacks again on the same activity, as coming back to
            // the screen would. driverAcceptsThenTheTripPanelCallsAndCancels relies on this to
            // check which panel shows after a cancel.
            screen.pause().resume();
        }
        main = screen.get();
    }

    /** A real-time taxi from the start; the driver accepts and the passenger confirms the driver. */
    private StandInServer.Order acceptedTaxi() {
        openWithPlaces();
        // call taps the button, waits for the success toast and returns the server's newest order
        // for the logged-in user.
        StandInServer.Order order = call(main, R.id.ll_callcar);
        // driverAccept returns the push payload. push broadcasts it and idles the main looper, so
        // the driver's dialog is already the latest dialog on the next line.
        TestApp.push(SERVER.driverAccept(order.id));
        // Confirming the driver moves the main screen to the trip panel, which is rentState 1 in
        // the first test.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_notic_confirm).performClick();
        return order;
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private boolean shown(int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void driverAcceptsThenTheTripPanelCallsAndCancels() {
        openWithPlaces();
        StandInServer.Order order = call(main, R.id.ll_callcar);
        Dialog waiting = ShadowDialog.getLatestDialog();
        // Advances the main looper's clock by five seconds so the waiting dialog's countdown
        // ticks: five ticks from 60 leave 55.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("55", text(waiting, R.id.tv_waiting));

        // The accept push must close the waiting dialog and put up the driver's dialog in its
        // place.
        TestApp.push(SERVER.driverAccept(order.id));
        assertFalse(waiting.isShowing());
        Dialog driver = ShadowDialog.getLatestDialog();
        assertEquals("李师傅", text(driver, R.id.tv_name));
        assertEquals("京A12345", text(driver, R.id.tvCarnumber));
        driver.findViewById(R.id.llPhone).performClick();
        // The phone row asks first. Only the positive button starts the call intent that
        // assertDials reads.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertDials(main, "13900000001");

        // Confirming hides the booking panel and shows the trip panel filled from the accepted
        // order.
        driver.findViewById(R.id.dialog_notic_confirm).performClick();
        assertFalse(driver.isShowing());
        assertEquals(1, MainActivity.rentState);
        assertTrue(shown(R.id.ll_isgetorde_top));
        assertFalse(shown(R.id.bottom_layout));
        assertEquals("李师傅", text(main, R.id.tv_driver_name));
        assertEquals(order.departure, text(main, R.id.tv_startPlace));
        assertEquals("北京西站", text(main, R.id.tv_stopPlace));
        // The trip panel's call row asks with its own alert before dialling the same driver
        // number.
        click(main, R.id.ll_call);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定拨打电话？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertDials(main, "13900000001");

        // cancel from the trip panel: the booking panel is back, also after the screen resumes
        click(main, R.id.ll_cancel);
        awaitToast("订单已取消");
        // The server holds the cancelled order as state "4", and rentState falls back to 0 in the
        // same step.
        assertEquals("4", SERVER.order(order.id).state);
        assertEquals(0, MainActivity.rentState);
        assertEquals("你要去哪儿", text(main, R.id.tv_qunaer));
        // The destination text is reset to its prompt and the call button is hidden together with
        // it.
        assertFalse(shown(R.id.ll_callcar));
        // Resuming with the places set again must keep the booking panel and must not bring back
        // the trip panel of the cancelled order.
        openWithPlaces();
        assertTrue(shown(R.id.bottom_layout));
        assertFalse(shown(R.id.ll_isgetorde_top));

        // a new call counts down from 60 again; cancel from the driver's dialog
        StandInServer.Order second = call(main, R.id.ll_callcar);
        // At least 58 rather than exactly 60 leaves room for a tick or two while the call's
        // request is awaited. A count carried on from the first call would already be 55 or less.
        assertTrue(Integer.parseInt(text(ShadowDialog.getLatestDialog(), R.id.tv_waiting)) >= 58);
        TestApp.push(SERVER.driverAccept(second.id));
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.ll_cancel).performClick();
        // Cancelling from the dialog waits on the server's answer, so the test idles until the
        // dialog closes instead of checking right after the click.
        TestApp.idleUntil(() -> !again.isShowing(), 10000);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("4", SERVER.order(second.id).state);
    }

    @Test
    public void onBoardShowsTheTripAsRunning() {
        StandInServer.Order order = acceptedTaxi();
        // Boarding asks in a dialog first; its yes button sends the request, and the toast marks
        // the answer.
        click(main, R.id.ll_oncar);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_oncar_yes).performClick();
        awaitToast("已确认上车");
        assertEquals("行驶中", text(main, R.id.tv_getInCar));
        assertEquals("确认已上车，正在行驶中", text(main, R.id.tv_driveringContent2));
        // Once rentState is 2 and the server holds state "2", the cancel row is hidden.
        assertFalse(shown(R.id.ll_cancel));
        assertEquals(2, MainActivity.rentState);
        assertEquals("2", SERVER.order(order.id).state);
    }

    @Test
    public void driverCancelsThenTheComplaintIsStored() {
        StandInServer.Order order = acceptedTaxi();
        // The driver's cancel arrives as a push on an accepted trip. It shows a toast and then a
        // dialog whose confirm button is relabelled for a complaint.
        TestApp.push(SERVER.driverCancel(order.id));
        assertEquals("司机已取消订单", ShadowToast.getTextOfLatestToast());
        Dialog cancelled = ShadowDialog.getLatestDialog();
        assertEquals("您与司机车牌号：京A12345的行程订单已成功取消", text(cancelled, R.id.dialog_notic_text));
        assertEquals("投诉", text(cancelled, R.id.dialog_notic_confirm));
        // The booking panel returns, but the call button stays hidden as after a cancel by the
        // passenger.
        assertTrue(shown(R.id.bottom_layout));
        assertFalse(shown(R.id.ll_callcar));

        cancelled.findViewById(R.id.dialog_notic_confirm).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // Tapping the report dialog's text opens a list dialog of titles. awaitDialog waits until
        // the latest dialog holds that list, since it need not be up right after the click.
        report.findViewById(R.id.dialog_notic_text).performClick();
        ListView titles = awaitDialog(R.id.dialog_listview).findViewById(R.id.dialog_listview);
        assertEquals(4, titles.getAdapter().getCount());
        // The first of the four titles is written back into the report dialog's text view, and it
        // is what the server stores as the complaint.
        titles.performItemClick(null, 0, 0);
        assertEquals("司机迟到", text(report, R.id.dialog_notic_text));
        ((EditText) report.findViewById(R.id.dialog_onebutton_report_etContent)).setText("司机未到就取消了");
        report.findViewById(R.id.dialog_notic_confirm).performClick();
        awaitToast("投诉成功");
        assertFalse(report.isShowing());
        assertEquals("司机迟到", SERVER.order(order.id).complaint);
    }

    @Test
    public void tripEndedPaysOnlineUnpaidThenCash() {
        StandInServer.Order order = acceptedTaxi();
        // endTrip sets the price to "25.00" and returns the payment push, so the main screen shows
        // the pay bar with that amount.
        TestApp.push(SERVER.endTrip(order.id, "25.00"));
        assertTrue(shown(R.id.ll_pay_bottom));
        assertEquals("25.00", text(main, R.id.tv_money2));

        // online: pay/pay makes the charge, the Ping++ stand-in answers unpaid
        click(main, R.id.rlSelectPay);
        ShadowDialog.getLatestDialog().findViewById(R.id.llWechat).performClick();
        assertEquals("微信", text(main, R.id.tv_pay_type));
        click(main, R.id.ll_pay);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("25.00", text(pay, R.id.tv_priceTotal));
        pay.findViewById(R.id.tv_pay_yes).performClick();
        // The charge is made by a request to the server first, so the test idles until the app
        // starts Ping++'s PaymentActivity for a result.
        TestApp.idleUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null, 10000);
        Intent charge = shadowOf(main).getNextStartedActivityForResult().intent;
        // Robolectric records a started activity but does not run it. So the PaymentActivity is
        // built from the same intent, and its result is handed back to main by hand; here that
        // result is not paid.
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, charge).setup().get();
        shadowOf(main).receiveResult(charge, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The channel "wx" follows the WeChat pick. The order stays at state "5" and the pay bar
        // stays up, so the passenger can pay again.
        assertEquals("wx", SERVER.order(order.id).charge_channel);
        assertEquals("5", SERVER.order(order.id).state);
        assertTrue(shown(R.id.ll_pay_bottom));

        // the details can call the driver; cash: the order waits for the driver's confirmation
        click(main, R.id.rlSelectPay);
        ShadowDialog.getLatestDialog().findViewById(R.id.llCash).performClick();
        assertEquals("现金", text(main, R.id.tv_pay_type));
        click(main, R.id.ll_pay);
        pay = ShadowDialog.getLatestDialog();
        // The details button opens a second dialog over the pay dialog. Its own yes button closes
        // it, and the pay dialog's yes button then pays.
        pay.findViewById(R.id.tv_pay_detail).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("李师傅", text(detail, R.id.tv_name));
        assertEquals("25.00", text(detail, R.id.tv_priceTotal));
        detail.findViewById(R.id.ll_call).performClick();
        assertDials(main, "13900000001");
        detail.findViewById(R.id.tv_pay_yes).performClick();
        pay.findViewById(R.id.tv_pay_yes).performClick();
        awaitToast("现金支付成功，等待司机确认");
        // Cash leaves the order at state "7", waiting on the driver, and hides the pay bar.
        assertEquals("7", SERVER.order(order.id).state);
        assertFalse(shown(R.id.ll_pay_bottom));
    }

    @Test
    public void rateRequestOpensTheRatingScreenForTheOrder() {
        StandInServer.Order order = acceptedTaxi();
        // The rating push starts PingJiaSiJiActivity with the order as a StrokeInfor extra under
        // "item".
        TestApp.push(SERVER.askRating(order.id));
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(PingJiaSiJiActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(order.id, ((StrokeInfor) rate.getSerializableExtra("item")).id);
        PingJiaSiJiActivity screen = Robolectric.buildActivity(PingJiaSiJiActivity.class, rate).setup().get();
        // The driver's name fills in only after the looper has run, so the test idles until it
        // appears.
        TestApp.idleUntil(() -> ((TextView) screen.findViewById(R.id.txtName)).getText().toString().equals("李师傅"), 10000);
    }

    @Test
    public void pushDispatchByState() {
        // a booked taxi waits without a countdown; the driver's accept closes that dialog
        openWithPlaces();
        // The loop taps item 1 of the latest alert dialog three times, once for each list the time
        // control shows in turn.
        click(main, R.id.ll_advance);
        click(main, R.id.ll_time);
        for (int i = 0; i < 3; i++) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        }
        StandInServer.Order order = call(main, R.id.ll_callcar);
        // A booked taxi goes to the server with car_type "2".
        assertEquals("2", order.car_type);
        Dialog noWait = ShadowDialog.getLatestDialog();
        TestApp.push(SERVER.driverAccept(order.id));
        assertFalse(noWait.isShowing());
        // The accept sets downTag to 2 and replaces the waiting dialog, which had no countdown,
        // with the driver's dialog.
        assertEquals(2, Const.downTag);
        Dialog driver = ShadowDialog.getLatestDialog();
        driver.findViewById(R.id.dialog_notic_confirm).performClick();

        // 8: nothing happens
        TestApp.push(SERVER.refuseCash(order.id));
        // A state-8 push on an accepted trip changes nothing: the same rentState and downTag, the
        // same latest dialog and panel, and no screen started.
        assertEquals(1, MainActivity.rentState);
        assertEquals(2, Const.downTag);
        assertSame(driver, ShadowDialog.getLatestDialog());
        assertTrue(shown(R.id.ll_isgetorde_top));
        assertNull(shadowOf(main).getNextStartedActivity());

        // 5: awaiting payment
        TestApp.push(SERVER.endTrip(order.id, "30.00"));
        // State 5 sets rentState 3 and downTag 6 and hides the booking panel behind the pay bar.
        assertEquals(3, MainActivity.rentState);
        assertEquals(6, Const.downTag);
        assertFalse(shown(R.id.bottom_layout));

        // 6: rate the driver, the booking panel is back
        TestApp.push(SERVER.askRating(order.id));
        // State 6 sets downTag 7, swaps the pay bar for the booking panel and starts the rating
        // screen.
        assertEquals(7, Const.downTag);
        assertFalse(shown(R.id.ll_pay_bottom));
        assertTrue(shown(R.id.bottom_layout));
        assertEquals(PingJiaSiJiActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // 4: driver cancelled
        TestApp.push(SERVER.driverCancel(order.id));
        // State 4 sets rentState 0 and downTag 5 and shows the cancel dialog with its complaint
        // button.
        assertEquals(0, MainActivity.rentState);
        assertEquals(5, Const.downTag);
        assertEquals("投诉", text(ShadowDialog.getLatestDialog(), R.id.dialog_notic_confirm));
    }

    @Test
    public void downwindTabResumesAfterBoardingElsewhere() {
        openWithPlaces();
        click(main, R.id.tv_downwind_car);
        Const.downTag = 1;   // as the order detail screen leaves it after boarding a downwind trip
        // Resuming with downTag 1 must hide both the trip panel and the downwind booking panel.
        screen.pause().resume();
        assertFalse(shown(R.id.ll_isgetorde_top));
        assertFalse(shown(R.id.bottom_layout_downwind));
    }
}
