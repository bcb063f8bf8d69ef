package com.zy.qudadid;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.zy.app.CarAppConts;
import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;
import com.zy.standin.StandInServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.jpush.android.api.JPushInterface;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: one stand-in server for the test JVM, the device's location, waiting on the main looper,
 * logging in and delivering pushes. Call {@link #setUp()} from each test's @Before.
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
        Net.reset();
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
        try {
            String args = StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(StringUtil.toJson(map)));
            Res<User> res = Net.getService().login(args).toBlocking().first();
            if (res.code != 200) {
                throw new AssertionError(res.message);
            }
            new UserUtil(RuntimeEnvironment.getApplication()).putUser(res.datas);
            return res.datas;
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
}
