package com.zy.qudadid;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.zy.app.CarAppConts;
import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;
import com.zy.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: one stand-in server for the test JVM, the device's location, waiting on the main looper,
 * logging in, delivering pushes, and the steps the test files share. Call {@link #setUp()} from each test's @Before.
 */
public final class TestApp {

    public static final StandInServer SERVER = new StandInServer();
    public static final double LAT = 39.9087;
    public static final double LNG = 116.3975;
    public static final String MOBILE = "13800000000";
    public static final String PASSWORD = "123456";

    static {
        try {
            SERVER.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private TestApp() {
    }

    /** Points the app at the server and puts the device at LAT, LNG (GPS and network; also the last known location). */
    public static void setUp() {
        CarAppConts.base_url = SERVER.baseUrl();
        try { // ButterKnife's click debounce is static: a click in an earlier test leaves it off
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(LAT);
            location.setLongitude(LNG);
            location.setAccuracy(10);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).setProviderEnabled(provider, true);
            shadowOf(lm).simulateLocation(location);
        }
    }

    /** Runs the main looper until done is true; fails after timeoutMs. */
    public static void idleUntil(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs the seeded user in. */
    public static User login() {
        return login(MOBILE, PASSWORD);
    }

    /** Logs in through the app's own login call and stores the user as the login screen does. */
    public static User login(String mobile, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("tel", mobile);
        map.put("pwd", password);
        Res<User> res = Net.getService().login(args(map)).toBlocking().first();
        if (res.code != 200) {
            throw new AssertionError(res.message);
        }
        new UserUtil(RuntimeEnvironment.getApplication()).putUser(res.datas);
        return res.datas;
    }

    /** Registers the mobile (password PASSWORD) through the app's Register call and logs it in. */
    public static User newUser(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("tel", mobile);
        map.put("pwd", PASSWORD);
        map.put("username", mobile);
        Net.getService().Register(args(map)).toBlocking().first();
        return login(mobile, PASSWORD);
    }

    /** The `args` field of a request, as the app makes it from its map. */
    public static String args(Map<String, ?> map) {
        try {
            return StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(StringUtil.toJson(map)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Delivers a push the way JPush does (payload from a StandInServer control method), then idles. */
    public static void push(String payload) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        intent.setPackage(app.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_EXTRA, payload);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a call button of the main screen; waits for the answer and returns the order the server made. */
    public static StandInServer.Order call(Activity main, int button) {
        int toasts = ShadowToast.shownToastCount();
        click(main, button);
        idleUntil(() -> ShadowToast.shownToastCount() > toasts, 10000);
        assertEquals("叫车成功", ShadowToast.getTextOfLatestToast());
        return SERVER.latestOrder(new UserUtil(main).getUserId());
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void awaitToast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    /** Waits for a dialog that holds the view viewId and returns it. */
    public static Dialog awaitDialog(int viewId) {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null, 10000);
        return ShadowDialog.getLatestDialog();
    }

    /** Runs the main looper for half a second: a request that may have been sent is answered. */
    public static void settle() {
        long until = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > until, 2000);
    }

    /** The intent of the last screen {@code from} started, which must be a {@code type}. */
    public static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The last screen {@code from} started is a phone call to the number. */
    public static void assertDials(Activity from, String number) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
    }

    /** The last screen {@code from} started, which must be a {@code type}, built and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
