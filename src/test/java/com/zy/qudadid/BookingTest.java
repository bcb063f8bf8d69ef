/*
 * Drives MainActivity under Robolectric through booking, downwind publishing, side-menu and
 * countdown flows, and checks the orders that TestApp.SERVER receives. Each test starts from
 * setUp, which logs in and resets MainActivity's static fields. openMain then builds the activity
 * and waits until the device location has been geocoded. goToAirport needs the controller that
 * openMain stores: it writes the destination statics and cycles pause/resume so the screen reads
 * them again. The click, pick and call helpers tap views and picker dialogs, and call returns the
 * StandInServer.Order that a tap produced, so that its fields can be compared with what the screen
 * showed.
 */
package com.zy.qudadid;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.zy.cityList.CityPickerActivity;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.ui.activity.DidianActivity;
import com.zy.qudadid.ui.activity.DownwindReceivedActivity;
import com.zy.qudadid.ui.activity.DownwindWaitActivity;
import com.zy.qudadid.ui.activity.IntegralActivity;
import com.zy.qudadid.ui.activity.MainActivity;
import com.zy.qudadid.ui.activity.MyWalletActivity;
import com.zy.qudadid.ui.activity.OwnInfoActivity;
import com.zy.qudadid.ui.activity.OwnMsgActivity;
import com.zy.qudadid.ui.activity.RegisterCCheckActivity;
import com.zy.qudadid.ui.activity.SettingActivity;
import com.zy.qudadid.ui.activity.ShareActivity;
import com.zy.qudadid.ui.activity.StrokeActivity;
import com.zy.qudadid.ui.activity.StrokeAllActivity;
import com.zy.qudadid.utils.UserUtil;
import com.zy.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static com.zy.qudadid.TestApp.assertDials;
import static com.zy.qudadid.TestApp.awaitDialog;
import static com.zy.qudadid.TestApp.call;
import static com.zy.qudadid.TestApp.click;
import static com.zy.qudadid.TestApp.started;
import static com.zy.qudadid.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Main screen booking, the car type codes sent, the waiting countdown. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class BookingTest {

    /** 首都机场 of TestGeocoder, 25.9 km from the device (天安门). */
    private static final double AIRPORT_LAT = 40.0799, AIRPORT_LNG = 116.6031;

    /**
     * The controller is kept so that tests can pause and resume MainActivity, which is how changes
     * to its static destination fields and returns from other screens reach it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        TestApp.setUp();
        TestApp.login();
        // the main screen's statics as a new process has them
        MainActivity.shangche = MainActivity.shangchelat = MainActivity.shangchelng = "";
        MainActivity.quna = MainActivity.qunalat = MainActivity.qunalng = "";
        MainActivity.isshow = "yes";
        // rentState is set to 0 and Const.downTag to 0 here; publishADownwindTrip expects downTag
        // to become 1.
        MainActivity.rentState = 0;
        Const.downTag = 0;
    }

    /** Opens the main screen (the stored user's) and waits for the location and its place. */
    private void openMain() {
        // setup() takes the activity through create, start, post-create, resume and visible before
        // the wait below.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Both conditions are required: the title city and the static pickup arrive separately,
        // and later tests read MainActivity.shangchelat, which is set together with the pickup.
        TestApp.idleUntil(() -> text(main, R.id.tv_title).equals("北京市")
                && MainActivity.shangche.equals("北京市东城区天安门"), 10000);
    }

    /** The destination as DidianActivity's row sets it, then back on the main screen. */
    private void goToAirport() {
        MainActivity.quna = "首都机场";
        // Concatenating with "" keeps the double's own digits, so 40.0799 is sent unchanged as
        // order.destination_lat in theOptionsShownAreTheOptionsSent.
        MainActivity.qunalat = "" + AIRPORT_LAT;
        MainActivity.qunalng = "" + AIRPORT_LNG;
        MainActivity.isshow = "no";
        // Pausing and then resuming makes MainActivity pick up the destination statics; the wait
        // for a price ending in 元 marks that the route estimate for the new destination has been
        // shown.
        controller.pause().resume();
        TestApp.idleUntil(() -> text(main, R.id.tv_money).endsWith("元"), 10000);
    }

    /** Taps these items of the picker dialogs, one dialog after the other. */
    private static void pick(int... items) {
        // Each tap goes to whichever alert dialog is newest, so each item must open the next
        // dialog. For example, pick(1, 9, 30) chooses day row 1, then hour 9, then minute 30,
        // which shows as 明天-09点-30分.
        for (int item : items) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        }
    }

    @Test
    public void cityAndPickupFromTheLocationAndTheMapCentre() {
        openMain();
        assertEquals("北京市东城区天安门", text(main, R.id.tv_shangche));
        assertEquals("39.9087", MainActivity.shangchelat);
        // Letting the first camera position's lookup finish here keeps its result from landing
        // after the move below and overwriting the 中关村 pickup.
        TestApp.settle();   // the place of the first map centre

        // the user moves the map to 中关村: the pickup follows the map centre
        ((MapView) main.findViewById(R.id.map)).getMap().moveCamera(
                CameraUpdateFactory.newLatLngZoom(new LatLng(39.9834, 116.3162), 18));
        TestApp.idleUntil(() -> text(main, R.id.tv_shangche).equals("北京市海淀区中关村"), 10000);
        assertEquals("北京市海淀区中关村", MainActivity.shangche);
        assertEquals("39.9834", MainActivity.shangchelat);
        assertEquals("116.3162", MainActivity.shangchelng);
    }

    /**
     * Plays the city picker by hand: it clicks the city field, builds CityPickerActivity from the
     * intent-for-result that was asked for, taps row index, and passes the picker's result code
     * and intent back to didian. In this test, row 0 gives 北京市 and row 1 gives 上海市.
     */
    private void pickCity(DidianActivity didian, int index) {
        didian.findViewById(R.id.city_adds).performClick();
        ShadowActivity.IntentForResult request = shadowOf(didian).getNextStartedActivityForResult();
        assertEquals(CityPickerActivity.class.getName(), request.intent.getComponent().getClassName());
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, request.intent).setup().get();
        // The picker's list is the first child of its content view, because the layout here has no
        // id for it.
        ListView cities = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        cities.performItemClick(null, index, index);
        assertTrue(picker.isFinishing());
        shadowOf(didian).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private void type(DidianActivity didian, String keyword, int rows) {
        ListView list = didian.findViewById(R.id.dizhi);
        // The adapter in place before typing is kept so that the wait needs a new adapter; a count
        // of 0 would otherwise match the stale list at once.
        ListAdapter before = list.getAdapter();
        ((EditText) didian.findViewById(R.id.didian)).setText(keyword);
        TestApp.idleUntil(() -> list.getAdapter() != before && list.getAdapter().getCount() == rows, 10000);
    }

    @Test
    public void destinationFromTheInputTipsOfTheChosenCity() {
        openMain();
        click(main, R.id.ll_qunaer);
        Intent intent = started(main, DidianActivity.class);
        // Main is paused while DidianActivity is in front and resumed after the row tap, which
        // mirrors a return from that screen.
        controller.pause();
        DidianActivity didian = Robolectric.buildActivity(DidianActivity.class, intent).setup().get();
        TextView city = didian.findViewById(R.id.city_adds);
        assertEquals("北京市", city.getText().toString());
        ListView list = didian.findViewById(R.id.dizhi);
        TestApp.settle();   // the tips for the current place (none) come first

        // tips are limited to the chosen city
        pickCity(didian, 1);
        assertEquals("上海市", city.getText().toString());
        // Under 上海市 the keyword 北京西站 yields zero tips, and after switching back to 北京市 it yields
        // one, which is how the city filter is proven.
        type(didian, "北京西站", 0);
        pickCity(didian, 0);
        assertEquals("北京市", city.getText().toString());
        type(didian, "北京西站", 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("北京西站", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("北京市北京市丰台区", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        // Tapping the row finishes DidianActivity, and the row has already written main's static
        // destination, which resume then shows along with the call-car bar.
        list.performItemClick(row, 0, 0);
        assertTrue(didian.isFinishing());
        controller.resume();
        assertEquals("北京西站", text(main, R.id.tv_qunaer));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_callcar).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rlTag).getVisibility());
        assertEquals("39.895", MainActivity.qunalat);
        assertEquals("116.322", MainActivity.qunalng);
    }

    @Test
    public void routeEstimateOnEachTab() {
        openMain();
        goToAirport();
        // The rent tab and the net tab each have their own price and time fields, and both must
        // show the same estimate for the airport route.
        assertEquals("55元", text(main, R.id.tv_money));
        assertEquals("55元", text(main, R.id.tv_3money));
        assertEquals("38min", text(main, R.id.tv_time_realtime_number));
        assertEquals("38min", text(main, R.id.tv_3time_realtime_number));

        // downwind: the price comes from the server (in-city, 1.5 元/km)
        click(main, R.id.tv_downwind_car);
        click(main, R.id.ll_qunaer);
        started(main, DidianActivity.class);
        goToAirport();
        TestApp.idleUntil(() -> !text(main, R.id.tv2Price).isEmpty(), 10000);
        // 38.80 is about 25.9 km at 1.5 元/km, formatted to two decimals.
        assertEquals("38.80", text(main, R.id.tv2Price));
        assertEquals("确认行程发布", text(main, R.id.tv_title));
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_layout_downwind).getVisibility());
    }

    @Test
    public void theOptionsShownAreTheOptionsSent() {
        openMain();
        goToAirport();
        click(main, R.id.tv_net_car);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_net_car).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_rent_car).getVisibility());
        click(main, R.id.ll_ordinary_car);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_special_car).getVisibility());
        click(main, R.id.ll_3advance);
        assertEquals("选择时间", text(main, R.id.tv_3timetype));
        click(main, R.id.ll_3time);
        pick(1, 9, 30);
        assertEquals("明天-09点-30分", text(main, R.id.tv_3time_advance));
        click(main, R.id.ll_3people);
        pick(2);
        assertEquals("3", text(main, R.id.tv_3people));

        // Car type 8 is the code for a booked special net car. The picked 明天-09点-30分 is sent as 明天
        // 09:30:00, and picker row 2 is sent as 3 people.
        StandInServer.Order order = call(main, R.id.ll_3callcar);
        assertEquals("8", order.car_type);
        assertEquals("明天 09:30:00", order.yuyueche_departtime);
        assertEquals("3", order.people);
        assertEquals("北京市东城区天安门", order.departure);
        assertEquals("首都机场", order.destination);
        assertEquals("40.0799", order.destination_lat);
    }

    @Test
    public void callACarAndCancelTheWaitingCall() {
        openMain();
        goToAirport();
        // booked without a time: a time picked before 实时 is cleared by 预约 on each tab
        StandInServer.Order before = TestApp.SERVER.latestOrder("1");
        // Each row lists a tab, its 预约 button, its time field, its 实时 button and its call button.
        // A time is picked under 预约, the tab is switched to 实时 and back to 预约, and the tap on the
        // call button must then toast 请选择时间 without sending.
        for (int[] tab : new int[][]{{R.id.tv_net_car, R.id.ll_3advance, R.id.ll_3time, R.id.ll_3realtime, R.id.ll_3callcar},
                {R.id.tv_rent_car, R.id.ll_advance, R.id.ll_time, R.id.ll_realtime, R.id.ll_callcar}}) {
            click(main, tab[0]);
            click(main, tab[1]);
            click(main, tab[2]);
            pick(1, 9, 30);
            click(main, tab[3]);
            click(main, tab[1]);
            click(main, tab[4]);
            assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
            assertTrue(before == TestApp.SERVER.latestOrder("1"));
        }

        // The rent tab, which the loop visited last, is still selected, so the real-time rent call
        // sends car type 1.
        click(main, R.id.ll_realtime);
        StandInServer.Order order = call(main, R.id.ll_callcar);
        assertEquals("1", order.car_type);
        // New orders have state "0"; after a cancel, from the dialog button or from the countdown
        // ending, the server holds state "4".
        assertEquals("0", order.state);
        assertEquals("39.9087", order.departure_lat);
        assertEquals("116.3975", order.departure_lng);
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());

        waiting.findViewById(R.id.tv_oncar_yes).performClick();
        assertFalse(waiting.isShowing());
        TestApp.idleUntil(() -> "取消叫车成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("4", TestApp.SERVER.order(order.id).state);
    }

    @Test
    public void publishADownwindTrip() {
        openMain();
        click(main, R.id.tv_downwind_car);
        click(main, R.id.ll_through_city);
        click(main, R.id.ll_qunaer);
        goToAirport();
        // cross-city: 1 元/km, at least 30 元
        TestApp.idleUntil(() -> !text(main, R.id.tv2Price).isEmpty(), 10000);
        // Over about 25.9 km at 1 元/km the trip would cost less than the 30 元 minimum, so the
        // minimum is shown.
        assertEquals("30.00", text(main, R.id.tv2Price));

        // Publishing before a departure time is picked must only toast.
        click(main, R.id.ll2Release);
        assertEquals("请选择出发时间", ShadowToast.getTextOfLatestToast());
        click(main, R.id.ll2Time);
        // Day row 0 is 今天, so 18 and 5 become 18:05 on screen and 今天 18:05:00 in the order, sent
        // with cross-city flag "1".
        pick(0, 18, 5);
        assertEquals("18:05", text(main, R.id.tv2Time));
        assertEquals("今天", text(main, R.id.tv2TimeDay));
        click(main, R.id.ll2People);
        pick(1);
        assertEquals("2", text(main, R.id.tv2People));

        StandInServer.Order order = call(main, R.id.ll2Release);
        assertEquals("3", order.car_type);
        assertEquals("今天 18:05:00", order.yuyueche_departtime);
        assertEquals("2", order.people);
        assertEquals("1", order.is_cross_city);
        assertEquals("首都机场", order.destination);
        // After a successful publish the title returns to the city and Const.downTag goes from 0
        // to 1.
        assertEquals("北京市", text(main, R.id.tv_title));
        assertEquals(1, Const.downTag);
    }

    @Test
    public void nearbyCarsAndTheMenuHeaderFromTheServer() {
        UserUtil users = new UserUtil(RuntimeEnvironment.getApplication());
        User stored = users.getUser();
        stored.username = "旧名字";
        users.putUser(stored);
        openMain();
        TestApp.idleUntil(() -> text(main, R.id.tv_username).equals("张三"), 10000);
        assertEquals(TestApp.MOBILE, text(main, R.id.tv_phone));
        assertEquals("张三", users.getUser().username);

        // back on the main screen with the pickup known: both seeded drivers are within 5 km
        controller.pause().resume();
        TestApp.idleUntil(() -> text(main, R.id.txtNearCarNum).equals("2"), 10000);
    }

    @Test
    public void sideMenuEntriesOpenTheirScreens() {
        openMain();
        // The toolbar's back button opens the side menu here; rl_title must be shown before its
        // entries can be clicked.
        main.findViewById(R.id.toolbar_back).performClick();
        assertTrue(main.findViewById(R.id.rl_title).isShown());

        // entries and screens are matched by index, so their orders must stay aligned; each
        // started screen is also built with the intent it got.
        int[] entries = {R.id.rl_title, R.id.rlWallet, R.id.rlMessage, R.id.rl_setting, R.id.rlShare, R.id.rlShop,
                R.id.rl_Driver, R.id.rl_menu_stroke};
        Class<?>[] screens = {OwnInfoActivity.class, MyWalletActivity.class, OwnMsgActivity.class, SettingActivity.class,
                ShareActivity.class, IntegralActivity.class, RegisterCCheckActivity.class, StrokeActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            Intent next = started(main, screens[i]);
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup();
            if (screens[i] == RegisterCCheckActivity.class) {
                // Driver registration receives the pickup latitude, 39.9087 for 天安门, in its "data"
                // bundle.
                assertEquals("39.9087", next.getBundleExtra("data").getString("lat"));
            }
        }

        // customer service: the server's number, dialled on confirm
        click(main, R.id.rlServer);
        // awaitDialog waits for a dialog that contains this text view; the number comes from the
        // server and is dialled only after confirm.
        Dialog dialog = awaitDialog(R.id.dialog_notic_text);
        assertEquals("拨打客服电话:4008001234", text(dialog, R.id.dialog_notic_text));
        dialog.findViewById(R.id.dialog_notic_confirm).performClick();
        assertDials(main, "4008001234");
    }

    /**
     * Creates a downwind order through the network service as the stored user, blocking until the
     * first response, and returns the new order's id. It must run after the user it should belong
     * to is stored.
     */
    private static String publish(String from, String to) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", new UserUtil(RuntimeEnvironment.getApplication()).getUserId());
        map.put("chufadi", from);
        map.put("mudidi", to);
        map.put("yuyueche_departtime", "明天 08:00:00");
        map.put("car_type", "3");
        map.put("people", "1");
        map.put("is_cross_city", 2);
        return Net.getService().CallCar2(TestApp.args(map)).toBlocking().first().datas.info.id;
    }

    @Test
    public void downwindSummaryAndItsTrips() {
        // a user of its own with three downwind trips: one waiting, one taken by a driver, one cancelled
        TestApp.newUser("13700000021");
        String waiting = publish("天安门", "首都机场");
        String taken = publish("中关村", "北京西站");
        TestApp.SERVER.driverAccept(taken);
        TestApp.SERVER.driverCancel(publish("北京西站", "天安门"));

        openMain();
        click(main, R.id.tv_downwind_car);
        // The assertions fix the mapping: the first count covers two trips and the second count
        // one, tv_have_place shows the accepted trip and tv_finish_place the waiting one.
        TestApp.idleUntil(() -> text(main, R.id.tv_downwind_have_count).equals("共2个行程"), 10000);
        assertEquals("共1个行程", text(main, R.id.tv_downwind_finish_count));
        assertEquals("中关村--北京西站", text(main, R.id.tv_have_place));
        assertEquals("天安门--首都机场", text(main, R.id.tv_finish_place));

        click(main, R.id.ll_stroke_detail);
        Intent next = started(main, DownwindReceivedActivity.class);
        // The detail rows pass the order as a serialized StrokeInfor under "dingdan": the received
        // screen gets the accepted trip and the wait screen gets the waiting one.
        assertEquals(taken, ((StrokeInfor) next.getBundleExtra("data").getSerializable("dingdan")).id);
        click(main, R.id.ll_stroke_commonly_detail);
        next = started(main, DownwindWaitActivity.class);
        assertEquals(waiting, ((StrokeInfor) next.getBundleExtra("data").getSerializable("dingdan")).id);
        // Both list rows open the full list with tag "2".
        for (int all : new int[]{R.id.rl_stroke, R.id.rl_stroke_commonly}) {
            click(main, all);
            assertEquals("2", started(main, StrokeAllActivity.class).getBundleExtra("data").getString("tag"));
        }
    }

    @Test
    public void carTypeSentForEachTabAndOption() {
        openMain();
        goToAirport();
        // rent: real-time 1, booked 2
        assertEquals("1", call(main, R.id.ll_callcar).car_type);
        click(main, R.id.ll_advance);
        click(main, R.id.ll_time);
        // Day row 2 is 后天, sent as 后天 07:00:00 with car type 2 for a booked rent car.
        pick(2, 7, 0);
        StandInServer.Order booked = call(main, R.id.ll_callcar);
        assertEquals("2", booked.car_type);
        assertEquals("后天 07:00:00", booked.yuyueche_departtime);
        // back to real-time after a booked time was picked: one call, not two
        click(main, R.id.ll_realtime);
        // The toast count is taken before the real-time call, so exactly one more toast after
        // settle(), together with the identity check against latestOrder, shows that a single
        // order was sent with an empty time.
        int toasts = ShadowToast.shownToastCount();
        StandInServer.Order realtime = call(main, R.id.ll_callcar);
        assertEquals("1", realtime.car_type);
        assertEquals("", realtime.yuyueche_departtime);
        TestApp.settle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(realtime == TestApp.SERVER.latestOrder("1"));

        // net: ordinary 5 / 6, special 7 / 8 (the car image toggles too)
        click(main, R.id.tv_net_car);
        assertEquals("5", call(main, R.id.ll_3callcar).car_type);
        click(main, R.id.img_ordinary_car);
        // Tapping the ordinary car image switches to special, and real-time special sends 7. After
        // ll_special_car is tapped, the booked call sends 6, the booked ordinary code.
        assertEquals("7", call(main, R.id.ll_3callcar).car_type);
        click(main, R.id.ll_special_car);
        click(main, R.id.ll_3advance);
        click(main, R.id.ll_3time);
        pick(0, 20, 0);
        assertEquals("6", call(main, R.id.ll_3callcar).car_type);

        // a tab switch shows real-time again, which is what it sends; special stays special
        click(main, R.id.ll_ordinary_car);
        click(main, R.id.tv_rent_car);
        click(main, R.id.ll_advance);
        click(main, R.id.tv_net_car);
        assertEquals("预计时间", text(main, R.id.tv_3timetype));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_special_car).getVisibility());
        assertEquals("7", call(main, R.id.ll_3callcar).car_type);
        click(main, R.id.tv_rent_car);
        assertEquals("预计时间", text(main, R.id.tv_timetype));
        assertEquals("1", call(main, R.id.ll_callcar).car_type);
    }

    @Test
    public void theWaitingCountdownEndsInACancel() {
        openMain();
        goToAirport();
        StandInServer.Order order = call(main, R.id.ll_callcar);
        Dialog waiting = ShadowDialog.getLatestDialog();
        TextView seconds = waiting.findViewById(R.id.tv_waiting);
        // The countdown starts between 51 and 60 seconds. Idling left minus 2 seconds leaves at
        // most 3 shown, which allows for one tick either way, while the dialog is still up and the
        // order is still state 0.
        int left = Integer.parseInt(seconds.getText().toString());
        assertTrue(left > 50 && left <= 60);
        // idleFor advances the main looper's clock and runs the countdown's delayed work; the
        // further 5 seconds then pass zero, closing the dialog and sending the cancel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(left - 2));
        assertTrue(Integer.parseInt(seconds.getText().toString()) <= 3);
        assertTrue(waiting.isShowing());
        assertEquals("0", TestApp.SERVER.order(order.id).state);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(waiting.isShowing());
        TestApp.idleUntil(() -> "取消叫车成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("4", TestApp.SERVER.order(order.id).state);
    }
}
