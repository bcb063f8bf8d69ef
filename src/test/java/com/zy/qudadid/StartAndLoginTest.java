/*
 * Tests the login screen against the shared server, and checks that the encrypted request argument
 * every call sends decodes back on the server to the same map. Unlike the other test classes,
 * setUp here does not log in, so each test starts with no stored user.
 */
package com.zy.qudadid;

import android.widget.EditText;

import com.zy.lcpassenger.R;
import com.zy.qudadid.ui.activity.LoginActivity;
import com.zy.qudadid.ui.activity.MainActivity;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;
import com.zy.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, logging in, and the request encoding every call rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class StartAndLoginTest {

    @Before
    public void setUp() {
        TestApp.setUp();
    }

    /**
     * Builds a new login screen each time, types both fields and taps login without idling;
     * callers wait for the outcome themselves.
     */
    private static LoginActivity typeAndLogin(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void loginStoresTheUserAndOpensTheMainScreen() {
        LoginActivity login = typeAndLogin(TestApp.MOBILE, TestApp.PASSWORD);
        TestApp.idleUntil(login::isFinishing, 10000);
        assertEquals("1", new UserUtil(login).getUserId());
        TestApp.next(login, MainActivity.class);

        // a second start with the user stored goes straight on to the main screen
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The user stored by the first login is still there, so this new screen starts the main
        // screen right away and finishes.
        TestApp.started(again, MainActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void loginChecksTheFieldsAndTheServerRefusal() {
        typeAndLogin("", "123456");
        assertEquals("手机号不能为空!", ShadowToast.getTextOfLatestToast());
        typeAndLogin(TestApp.MOBILE, "");
        assertEquals("密码不能为空!", ShadowToast.getTextOfLatestToast());

        LoginActivity login = typeAndLogin(TestApp.MOBILE, "wrong-password");
        // The two empty-field checks left two toasts. The third is the server's refusal, which
        // comes only after the looper has run.
        TestApp.idleUntil(() -> ShadowToast.shownToastCount() == 3, 10000);
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login stores no user.
        assertFalse(new UserUtil(RuntimeEnvironment.getApplication()).isLogin());
    }

    @Test
    public void requestArgumentsDecodeToTheMapSent() throws Exception {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("tel", "13800000000");
        map.put("car_type", 5);
        // A space and a newline in the value make the round trip cover whitespace inside the JSON
        // as well as in the encrypted text.
        map.put("chufadi", "北京市东城区 天安门\n广场");
        String args = StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(StringUtil.toJson(map)));
        // The (?s) flag lets the dot match newlines, so this fails on any whitespace anywhere in
        // the argument that replaceBlank returns.
        assertFalse(args.matches("(?s).*\\s.*"));
        Map<String, Object> decoded = StandInServer.decodeArgs(args);
        assertEquals("13800000000", decoded.get("tel"));
        assertEquals(5, ((Number) decoded.get("car_type")).intValue());
        assertEquals("北京市东城区 天安门\n广场", decoded.get("chufadi"));
    }
}
