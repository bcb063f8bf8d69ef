/*
 * Tests the trip lists, order detail, downwind, rating, payment and saved-address screens. Orders
 * are mostly set up by calling the app's own network service with the encrypted args, and each
 * screen is then built directly with the extras it expects. Each test registers and logs in a
 * fresh user, so its trip lists hold only its own orders. Driver-side changes go through the
 * server's control methods, whose push payloads are mostly dropped. Screens get their input in a
 * Bundle under "data", built by start, and tests check both what the screens show and what the
 * server stored.
 */
package com.zy.qudadid;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pingplusplus.android.PaymentActivity;
import com.zy.app.CarAppConts;
import com.zy.bean.Dingdan;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.ui.activity.ChangyongdizhiActivity;
import com.zy.qudadid.ui.activity.DownwindReceivedActivity;
import com.zy.qudadid.ui.activity.DownwindWaitActivity;
import com.zy.qudadid.ui.activity.IndexFormActivity;
import com.zy.qudadid.ui.activity.IndexSelectaddsActivity;
import com.zy.qudadid.ui.activity.MainActivity;
import com.zy.qudadid.ui.activity.OwnYijianActivity;
import com.zy.qudadid.ui.activity.PayActivity;
import com.zy.qudadid.ui.activity.PingJiaSiJiActivity;
import com.zy.qudadid.ui.activity.SettingActivity;
import com.zy.qudadid.ui.activity.StrokeActivity;
import com.zy.qudadid.ui.activity.StrokeAllActivity;
import com.zy.qudadid.ui.activity.ZhifuActivity;
import com.zy.qudadid.ui.widget.TagFlowLayout;
import com.zy.qudadid.utils.CarUtil;
import com.zy.qudadid.utils.UserUtil;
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

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.zy.qudadid.TestApp.assertDials;
import static com.zy.qudadid.TestApp.awaitDialog;
import static com.zy.qudadid.TestApp.awaitToast;
import static com.zy.qudadid.TestApp.click;
import static com.zy.qudadid.TestApp.next;
import static com.zy.qudadid.TestApp.started;
import static com.zy.qudadid.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Trips, orders, rating, paying, saved addresses; the paging status, state labels and state routing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class TripsTest {

    private static final StandInServer SERVER = TestApp.SERVER;
    /**
     * Counter shared by all tests in the JVM. setUp pads it to four digits so each test's mobile
     * is distinct and of the same length.
     */
    private static int users;
    private User user;

    @Before
    public void setUp() {
        // Must come first, because newUser sends its requests to the base URL that setUp sets.
        TestApp.setUp();
        // a user of its own for each test, so its trip lists hold only the orders made here
        user = TestApp.newUser("1360000" + String.format("%04d", ++users));
    }

    /** Calls a car as the main screen does: car_type 1 taxi, 5 net car (CallCar), 3 downwind (CallCar2). */
    private String callCar(int carType) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user.id);
        // Only downwind sends car_type as a string; the other types go into the JSON args as
        // numbers.
        map.put("car_type", carType == 3 ? "3" : carType);
        map.put("chufadi", "天安门");
        map.put("chufadijingdu", "116.3975");
        map.put("chufadiweidu", "39.9087");
        map.put("mudidi", "北京西站");
        map.put("mudijingdu", "116.3220");
        map.put("mudiweidu", "39.8946");
        map.put("shouji", user.mobile);
        map.put("people", "2");
        // Only downwind trips carry a departure time and the cross-city flag.
        if (carType == 3) {
            map.put("yuyueche_departtime", "2030-01-01 08:30:00");
            map.put("is_cross_city", "2");
        }
        // Downwind goes to CallCar2 and every other type to CallCar; both return the new order
        // inside datas.info.
        Res<Dingdan> res = carType == 3 ? Net.getService().CallCar2(TestApp.args(map)).toBlocking().first()
                : Net.getService().CallCar(TestApp.args(map)).toBlocking().first();
        return res.datas.info.id;
    }

    /** The overview's slots (Order/stroke, as StrokeActivity asks): 0 taxi, 1 net car, 2 downwind. */
    private StrokeInfor slot(int i) {
        // Asks the overview query (state 101, page size 2) and returns element i of datas.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user.id);
        map.put("type", 1);
        map.put("car_type", 1);
        map.put("state", 101);
        map.put("nowpage", 0);
        map.put("page_num", 2);
        return Net.getService().Stroke(TestApp.args(map)).toBlocking().first().datas.get(i);
    }

    /**
     * Wraps value in a Bundle under key and puts that Bundle under "data", the same place the
     * tests read started intents' input from.
     */
    private static <T extends Activity> T start(Class<T> screen, String key, java.io.Serializable value) {
        Bundle data = new Bundle();
        data.putSerializable(key, value);
        return Robolectric.buildActivity(screen, new Intent().putExtra("data", data)).setup().get();
    }

    /**
     * A StrokeInfor with only id and state set, enough for the routing and label checks that never
     * load the order.
     */
    private static StrokeInfor stroke(String id, String state) {
        StrokeInfor s = new StrokeInfor();
        s.id = id;
        s.state = state;
        return s;
    }

    @Test
    public void overviewShowsTheLatestTripsCancelsAndOpensThem() throws Exception {
        // Three orders: a waiting taxi, a net car the driver has accepted, and a waiting downwind
        // trip. The accept's push payload is dropped because only the server state matters here.
        String taxi = callCar(1);
        String net = callCar(5);
        SERVER.driverAccept(net);
        String downwind = callCar(3);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_menu_stroke).performClick();
        ActivityController<StrokeActivity> controller = Robolectric.buildActivity(StrokeActivity.class,
                started(main, StrokeActivity.class)).setup();
        StrokeActivity overview = controller.get();
        // The overview fills in only after its request returns; the net-car label is used as the
        // sign that it has.
        TestApp.idleUntil(() -> text(overview, R.id.tv_process_net).length() > 0, 10000);
        assertEquals("等待中", text(overview, R.id.tv_process_rent));
        assertEquals("已接单", text(overview, R.id.tv_process_net));
        assertEquals("天安门", text(overview, R.id.tv_downwindCar_departure));
        assertEquals(View.VISIBLE, overview.findViewById(R.id.tv_cancel_net).getVisibility());

        // The cancel row on the taxi card sends the cancel. The card's label turns to the
        // cancelled label and its cancel button is removed.
        overview.findViewById(R.id.tv_cancel_rent).performClick();
        TestApp.idleUntil(() -> text(overview, R.id.tv_process_rent).equals("已取消"), 10000);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("4", SERVER.order(taxi).state);
        assertEquals(View.GONE, overview.findViewById(R.id.tv_cancel_rent).getVisibility());

        // the driver ends the net-car trip and refuses the cash: back on the overview it is a state-8 trip
        SERVER.endTrip(net, "25.00");
        SERVER.refuseCash(net);
        // Pausing and resuming makes the overview ask again, which brings in the net car's new
        // state.
        controller.pause().resume();
        TestApp.idleUntil(() -> text(overview, R.id.tv_process_net).equals("司机拒绝现金支付，请重新支付"), 10000);
        assertEquals(View.GONE, overview.findViewById(R.id.tv_cancel_net).getVisibility());

        // Each card routes by its trip's state. The state-8 net car opens the payment screen, the
        // waiting downwind trip opens the wait screen, and the downwind header opens the full list
        // with tag "2".
        overview.findViewById(R.id.ll_netCar_stroke).performClick();
        Intent pay = started(overview, ZhifuActivity.class);
        assertEquals("8", ((StrokeInfor) pay.getBundleExtra("data").getSerializable("dingdan")).state);
        overview.findViewById(R.id.ll_downwindCar_stroke).performClick();
        Intent wait = started(overview, DownwindWaitActivity.class);
        assertEquals(downwind, ((StrokeInfor) wait.getBundleExtra("data").getSerializable("dingdan")).id);
        overview.findViewById(R.id.rl_downwind_car).performClick();
        assertEquals("2", started(overview, StrokeAllActivity.class).getBundleExtra("data").getString("tag"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void tripListCancelsRefreshesAndOpens() throws Exception {
        // Two taxi-list trips: the older one ended and refused in cash (state 8), the newer one
        // waiting. car_type 2 goes through CallCar as a number.
        String refused = callCar(1);
        SERVER.endTrip(refused, "25.00");
        SERVER.refuseCash(refused);
        String waiting = callCar(2);

        StrokeAllActivity list = start(StrokeAllActivity.class, "tag", "1");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Rows are newest first, so the waiting trip is row 0 and the refused one row 1.
        TestApp.idleUntil(() -> rv.getChildCount() == 2, 10000);
        assertEquals("出租车行程", text(list, R.id.toolbar_title));
        assertEquals("等待中", text(rv.getChildAt(0), R.id.tv_process));
        assertEquals("司机拒绝现金支付，请重新支付", text(rv.getChildAt(1), R.id.tv_process));

        // cancelling the newest trip removes its row; the state-8 row that takes its place shows no cancel button
        rv.getChildAt(0).findViewById(R.id.tv_cancel).performClick();
        TestApp.idleUntil(() -> rv.getChildCount() == 1, 10000);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("4", SERVER.order(waiting).state);
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.tv_cancel).getVisibility());
        rv.getChildAt(0).performClick();
        started(list, ZhifuActivity.class);

        // The finished tab shows the cancelled trip, which now opens the order detail instead of
        // the payment screen.
        list.findViewById(R.id.txtFinished).performClick();
        TestApp.idleUntil(() -> rv.getChildCount() == 1 && text(rv.getChildAt(0), R.id.tv_process).equals("已取消"), 10000);
        rv.getChildAt(0).performClick();
        Intent form = started(list, IndexFormActivity.class);
        assertEquals(waiting, ((StrokeInfor) form.getBundleExtra("data").getSerializable("stroke")).id);

        // pull to refresh stops its spinner, also when the server cannot be reached
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipeRefreshLayout);
        // The refresh listener is read by reflection from SwipeRefreshLayout's private field, so
        // the test can fire onRefresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        String base = CarAppConts.base_url;
        try {
            // Nothing listens on port 1 of localhost, so the refresh request fails and the spinner
            // must still stop. The finally block restores the URL for the rest of the test.
            CarAppConts.base_url = "http://127.0.0.1:1/";
                swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            TestApp.idleUntil(() -> !swipe.isRefreshing(), 10000);
        } finally {
            CarAppConts.base_url = base;
            }
        // A second refresh against the server must leave one row, not add the same page again.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        TestApp.idleUntil(() -> !swipe.isRefreshing(), 10000);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void orderDetailCallsComplainsBoardsAndRates() throws Exception {
        String id = callCar(5);
        SERVER.driverAccept(id);
        // the main screen's customer-service row fetches the number (User/settings type 1)
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rlServer).performClick();
        // The service number comes back from the server, so awaitDialog waits for the dialog that
        // shows it.
        assertEquals("拨打客服电话:4008001234", text(awaitDialog(R.id.dialog_notic_text), R.id.dialog_notic_text));

        // Only id and state "1" are passed; the screen loads the rest of the order by id before
        // its state label reads as accepted.
        IndexFormActivity form = start(IndexFormActivity.class, "stroke", stroke(id, "1"));
        TestApp.idleUntil(() -> text(form, R.id.if_state).equals("已接单"), 10000);
        assertEquals("天安门", text(form, R.id.if_start));
        assertEquals(View.VISIBLE, form.findViewById(R.id.if_isshow).getVisibility());

        form.findViewById(R.id.if_phone).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("电话：13900000001", text(call, R.id.dc_phone));
        call.findViewById(R.id.dc_yes).performClick();
        assertDials(form, "13900000001");

        // The toolbar action opens a menu dialog each time. One item dials the service number, and
        // the other opens the complaint screen with did "101" and the order id.
        form.findViewById(R.id.toolbar_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dg_dongtai).performClick();
        assertDials(form, "4008001234");
        form.findViewById(R.id.toolbar_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dg_shipin).performClick();
        Intent complain = started(form, OwnYijianActivity.class);
        assertEquals("101", complain.getBundleExtra("data").getString("did"));
        assertEquals(id, complain.getBundleExtra("data").getString("orderid"));

        // Boarding asks for confirmation. After the server moves the order to state "2", the same
        // button's text changes.
        TextView board = form.findViewById(R.id.hujiaocar);
        board.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_notic_confirm).performClick();
        TestApp.idleUntil(() -> board.getText().toString().equals("等待司机结算"), 10000);
        assertEquals("2", SERVER.order(id).state);

        ((RatingBar) form.findViewById(R.id.starbar)).setRating(4);
        form.findViewById(R.id.if_payuser).performClick();
        TestApp.idleUntil(() -> form.findViewById(R.id.if_isshow).getVisibility() == View.GONE, 10000);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4", SERVER.order(id).comment_star);
    }

    @Test
    public void waitingDownwindTripTakesATipAndIsCancelled() throws Exception {
        String id = callCar(3);
        DownwindWaitActivity wait = start(DownwindWaitActivity.class, "dingdan", slot(2));
        assertEquals("天安门", text(wait, R.id.tvDeparture));
        assertEquals("2030-01-01 08:30:00", text(wait, R.id.tvYuyuecheDeparttime));
        assertEquals("2人", text(wait, R.id.tvPeople));

        // an empty tip is refused by the server with its message; the screen stays
        wait.findViewById(R.id.llTip).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_oncar_yes).performClick();
        awaitToast("请输入正确的小费金额");
        assertFalse(wait.isFinishing());
        wait.findViewById(R.id.llTip).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        ((EditText) tip.findViewById(R.id.tv_content)).setText("5");
        tip.findViewById(R.id.tv_oncar_yes).performClick();
        // The screen closes only after the server accepts the tip; 5 is stored as "5.00".
        TestApp.idleUntil(wait::isFinishing, 10000);
        assertEquals("添加小费成功", ShadowToast.getTextOfLatestToast());
        assertEquals("5.00", SERVER.order(id).tip);

        // A fresh wait screen for the same trip. Cancelling asks in an alert first, and the screen
        // closes after the server's answer.
        DownwindWaitActivity again = start(DownwindWaitActivity.class, "dingdan", slot(2));
        again.findViewById(R.id.llCancelStroke).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idleUntil(again::isFinishing, 10000);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("4", SERVER.order(id).state);
    }

    @Test
    public void acceptedDownwindTripShowsTheDriverCallsAndOpensTheOrder() throws Exception {
        String id = callCar(3);
        SERVER.driverAccept(id);
        // the main screen passes the taken trip of MyStroke2 (infor[1])
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user.id);
        map.put("type", 1);
        map.put("car_type", 7);
        map.put("finished", 1);
        map.put("nowpage", 1);
        map.put("page_num", 1);
        StrokeInfor taken = Net.getService().MyStroke2(TestApp.args(map)).toBlocking().first().datas.infor.get(1);
        // The received screen shows the driver, car and destination from the passed order alone,
        // with no waiting.
        DownwindReceivedActivity received = start(DownwindReceivedActivity.class, "dingdan", taken);
        assertEquals("李师傅", text(received, R.id.tvName));
        assertEquals("京A12345", text(received, R.id.tvCarnumber));
        assertEquals("北京西站", text(received, R.id.tvDestination));

        received.findViewById(R.id.llCall).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertDials(received, "13900000001");
        received.findViewById(R.id.llToView).performClick();
        Intent form = started(received, IndexFormActivity.class);
        assertEquals(id, ((StrokeInfor) form.getBundleExtra("data").getSerializable("stroke")).id);
    }

    @Test
    public void ratingNeedsATagAndStoresStarsAndTags() throws Exception {
        // Accept, end at 25.00 and the payment notice leave a finished, paid taxi in slot 0 for
        // the rating screen.
        String id = callCar(1);
        SERVER.driverAccept(id);
        SERVER.endTrip(id, "25.00");
        SERVER.notifyPaid(id);
        Intent intent = new Intent().putExtra("item", slot(0));
        PingJiaSiJiActivity rate = Robolectric.buildActivity(PingJiaSiJiActivity.class, intent).setup().get();
        TagFlowLayout tags = rate.findViewById(R.id.main_rl);
        // Both the driver's name and the four tags fill in only after the looper has run, so the
        // test waits for both.
        TestApp.idleUntil(() -> text(rate, R.id.txtName).equals("李师傅") && tags.getChildCount() == 4, 10000);
        assertEquals("25.00", text(rate, R.id.txtPrice));
        assertEquals("128", text(rate, R.id.txtOrderNum));

        // stars without a tag are refused
        ((RatingBar) rate.findViewById(R.id.os_star_rb)).setRating(4);
        click(rate, R.id.txtPingJia);
        assertEquals("请选择评价", ShadowToast.getTextOfLatestToast());
        // The server still holds "-1", the value before any rating, so nothing was sent.
        assertEquals("-1", SERVER.order(id).comment_star);

        // Tags 0 and 2 are selected. The server then stores their titles joined by a comma, the
        // stars as "4.0", and moves the order to state "3".
        tags.getChildAt(0).performClick();
        tags.getChildAt(2).performClick();
        rate.findViewById(R.id.txtPingJia).performClick();
        TestApp.idleUntil(rate::isFinishing, 10000);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4.0", SERVER.order(id).comment_star);
        assertEquals("准时到达,车内整洁", SERVER.order(id).comment_title);
        assertEquals("3", SERVER.order(id).state);
    }

    /** A downwind trip with a 5.50 tip, ended by the driver at 25.00: state 5. */
    private String endedTripWithTip() throws Exception {
        String id = callCar(3);
        Map<String, Object> tip = new HashMap<>();
        tip.put("id", id);
        tip.put("tip", "5.5");
        // The tip is posted straight to user/add_tip as a form field named "args", built the way
        // the app builds its request arguments.
        new OkHttpClient().newCall(new Request.Builder().url(CarAppConts.base_url + "api.php/user/add_tip")
                .post(new FormBody.Builder().add("args", TestApp.args(tip)).build()).build()).execute().close();
        SERVER.driverAccept(id);
        SERVER.endTrip(id, "25.00");
        return id;
    }

    @Test
    public void payingOnlineFailsUnpaidAndCashReportsPriceWithTip() throws Exception {
        String id = endedTripWithTip();
        ZhifuActivity pay = start(ZhifuActivity.class, "dingdan", slot(2));
        // The price and the tip show separately; the 5.5 sent earlier is shown as "5.50".
        assertEquals("25.00", text(pay, R.id.z_money));
        assertEquals("5.50", text(pay, R.id.z_xiaofei));

        // a method ticked and unticked again pays nothing
        pay.findViewById(R.id.z_weixin).performClick();
        pay.findViewById(R.id.z_weixin).performClick();
        pay.findViewById(R.id.z_zhifu).performClick();
        // settle gives any request half a second. No payment activity and an empty channel show
        // that nothing was charged.
        TestApp.settle();
        assertNull(shadowOf(pay).peekNextStartedActivityForResult());
        assertEquals("", SERVER.order(id).charge_channel);

        pay.findViewById(R.id.z_zhifubao).performClick();
        pay.findViewById(R.id.z_zhifu).performClick();
        TestApp.idleUntil(() -> shadowOf(pay).peekNextStartedActivityForResult() != null, 10000);
        Intent charge = shadowOf(pay).getNextStartedActivityForResult().intent;
        // The PaymentActivity is only created, and its result is passed back to the pay screen by
        // hand.
        PaymentActivity ping = Robolectric.buildActivity(PaymentActivity.class, charge).create().get();
        shadowOf(pay).receiveResult(charge, shadowOf(ping).getResultCode(), shadowOf(ping).getResultIntent());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("alipay", SERVER.order(id).charge_channel);
        assertEquals("5", SERVER.order(id).state);

        pay.findViewById(R.id.z_xianjin).performClick();
        pay.findViewById(R.id.z_zhifu).performClick();
        TestApp.idleUntil(pay::isFinishing, 10000);
        assertEquals("现金支付成功，等待司机确认", ShadowToast.getTextOfLatestToast());
        assertEquals("7", SERVER.order(id).state);
        // The cash amount is price plus tip: 25.00 + 5.50 = 30.50.
        assertEquals("30.50", SERVER.order(id).cash_amount);

        // cash refused by the driver: paying again offers no cash
        SERVER.refuseCash(id);
        ZhifuActivity again = start(ZhifuActivity.class, "dingdan", slot(2));
        // The cash row is gone once the order has been refused in cash.
        assertEquals(View.GONE, again.findViewById(R.id.rlCash).getVisibility());
    }

    @Test
    public void payActivityPaysTheOrderOfAPushInCash() throws Exception {
        String id = endedTripWithTip();
        // endTrip returns the payment push's payload again, and Gson reads it as the Dingdan that
        // PayActivity takes.
        Dingdan ended = new Gson().fromJson(SERVER.endTrip(id, "25.00"), Dingdan.class);
        PayActivity pay = start(PayActivity.class, "dingdan", ended);
        assertEquals("5.50", text(pay, R.id.z_xiaofei));
        pay.findViewById(R.id.z_xianjin).performClick();
        pay.findViewById(R.id.z_zhifu).performClick();
        TestApp.idleUntil(pay::isFinishing, 10000);
        assertEquals("7", SERVER.order(id).state);
        assertEquals("30.50", SERVER.order(id).cash_amount);
    }

    @Test
    public void savedHomeAndCompanyArePickedSentAndKept() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rlCommonAddress).performClick();
        ChangyongdizhiActivity addresses = next(settings, ChangyongdizhiActivity.class);
        assertEquals("请选择地址", text(addresses, R.id.home));

        pick(addresses, R.id.startadds, "天安门");
        TestApp.idleUntil(() -> text(addresses, R.id.home).equals("天安门"), 10000);
        pick(addresses, R.id.endadds, "中关村");
        TestApp.idleUntil(() -> text(addresses, R.id.com).equals("中关村"), 10000);
        assertEquals("常用地址设置成功", ShadowToast.getTextOfLatestToast());

        StandInServer.User stored = SERVER.user(user.mobile);
        assertEquals("天安门", stored.home_addr);
        assertEquals("中关村", stored.com_addr);
        // The latitude is checked only by its prefix.
        assertTrue(stored.home_addr_lat.startsWith("39."));
        User kept = new UserUtil(addresses).getUser();
        assertEquals("天安门", kept.home_addr);
        assertEquals("中关村", kept.com_addr);
    }

    /** Opens the place picker from the row, searches the place and taps the first one found. */
    private static void pick(ChangyongdizhiActivity addresses, int row, String place) {
        addresses.findViewById(row).performClick();
        Intent intent = shadowOf(addresses).getNextStartedActivityForResult().intent;
        // The picker is opened with the city extra "中国".
        assertEquals("中国", intent.getBundleExtra("data").getString("city"));
        IndexSelectaddsActivity picker = Robolectric.buildActivity(IndexSelectaddsActivity.class, intent).setup().get();
        ((EditText) picker.findViewById(R.id.isa_keyword)).setText(place);
        RecyclerView rv = picker.findViewById(R.id.recyclerView);
        TestApp.idleUntil(() -> rv.getChildCount() > 0, 10000);
        assertEquals(place, text(rv.getChildAt(0), R.id.isi_name));
        rv.getChildAt(0).performClick();
        // The test checks that the picker finishes with result code 2010, then hands that code and
        // the picker's result intent back to the addresses screen by hand.
        assertEquals(2010, shadowOf(picker).getResultCode());
        shadowOf(addresses).receiveResult(intent, 2010, shadowOf(picker).getResultIntent());
    }

    @Test
    public void listsPageByTenUntilFewerComeBack() throws Exception {
        for (int i = 0; i < 12; i++) {
            callCar(3);
        }
        Bundle data = new Bundle();
        data.putString("tag", "2");
        ActivityController<StrokeAllActivity> screen = Robolectric.buildActivity(StrokeAllActivity.class, new Intent().putExtra("data", data)).setup();
        StrokeAllActivity list = screen.get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The first page brings 10 of the 12 trips. Scrolling to the end asks for the second page,
        // which brings 2.
        TestApp.idleUntil(() -> rv.getAdapter().getItemCount() == 10, 10000);
        rv.scrollBy(0, 100000);
        TestApp.idleUntil(() -> rv.getAdapter().getItemCount() == 12, 10000);
        // a trip is opened; back on the list, the second page is asked for again and shown once
        rv.getChildAt(0).performClick();
        started(list, DownwindWaitActivity.class);
        screen.pause().resume();
        TestApp.settle();
        // Still 12 after resuming, not 14, so the page asked for again replaced its rows instead
        // of adding them.
        assertEquals(12, rv.getAdapter().getItemCount());
        // two came back: no more pages are asked for, even when more trips have been made since
        for (int i = 0; i < 10; i++) {
            callCar(3);
        }
        // Scrolling up and back down would ask for a next page if paging were still on. The count
        // stays 12 although ten more trips exist.
        rv.scrollBy(0, -100000);
        rv.scrollBy(0, 100000);
        TestApp.settle();
        assertEquals(12, rv.getAdapter().getItemCount());
    }

    @Test
    public void eachStateHasItsLabelAndOpensItsScreen() {
        // labels and screens are indexed by state, 0 to 8.
        String[] labels = {"等待中", "已接单", "行驶中", "已完成", "已取消", "未支付", "未评论", "待确认",
                "司机拒绝现金支付，请重新支付"};
        String form = IndexFormActivity.class.getName();
        String pay = ZhifuActivity.class.getName();
        String[] screens = {DownwindWaitActivity.class.getName(), form, form, form, form, pay,
                PingJiaSiJiActivity.class.getName(), form, pay};
        StrokeAllActivity downwind = start(StrokeAllActivity.class, "tag", "2");
        StrokeActivity overview = Robolectric.buildActivity(StrokeActivity.class).setup().get();
        for (int state = 0; state <= 8; state++) {
            // Ids "90" to "98" give each state's item its own id.
            StrokeInfor item = stroke("9" + state, String.valueOf(state));
            assertEquals(labels[state], CarUtil.getStrokeState(item.state));
            // onItemClick is called directly with a null view and position 0, so only the item
            // decides the route.
            downwind.onItemClick(null, 0, item);
            assertEquals(screens[state], shadowOf(downwind).getNextStartedActivity().getComponent().getClassName());
            // StateJump is the overview's routing for one trip, called the same way for each
            // state.
            overview.StateJump(item);
            Intent opened = shadowOf(overview).getNextStartedActivity();
            if (state == 0) {
                // a waiting trip opens a screen only from a downwind card or list
                assertNull(opened);
            } else {
                assertEquals(screens[state], opened.getComponent().getClassName());
            }
        }
    }
}
