/*
 * Robolectric tests that drive the account screens through their views and check the results
 * against TestApp.SERVER. Each test starts activities, sets text straight into fields, clicks, and
 * then waits for a toast, a finishing screen or a server record. SMS codes are read back from the
 * "SMSSDK" log tag. Screens with a running countdown are built with a controller so the test can
 * destroy them. setUp resets shared state through TestApp before each test, and tearDown drops
 * every SMSSDK event handler after it.
 */
package com.zy.qudadid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.yancy.imageselector.ImageSelectorActivity;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.ui.activity.ChangyongdizhiActivity;
import com.zy.qudadid.ui.activity.IntroduceEtcActivity;
import com.zy.qudadid.ui.activity.LoginActivity;
import com.zy.qudadid.ui.activity.MainActivity;
import com.zy.qudadid.ui.activity.NewForgetPasswordActivity;
import com.zy.qudadid.ui.activity.NewRegisterActivity;
import com.zy.qudadid.ui.activity.OwnContactActivity;
import com.zy.qudadid.ui.activity.OwnInfoActivity;
import com.zy.qudadid.ui.activity.OwnMsgActivity;
import com.zy.qudadid.ui.activity.OwnWebActivity;
import com.zy.qudadid.ui.activity.OwnYijianActivity;
import com.zy.qudadid.ui.activity.RegisterActivity;
import com.zy.qudadid.ui.activity.RegisterCCheckActivity;
import com.zy.qudadid.ui.activity.RegisterCInfoActivity;
import com.zy.qudadid.ui.activity.RegisterCPwdActivity;
import com.zy.qudadid.ui.activity.RegisterCUploadActivity;
import com.zy.qudadid.ui.activity.RegisterNUploadActivity;
import com.zy.qudadid.ui.activity.SettingActivity;
import com.zy.qudadid.ui.activity.ShareActivity;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.TextUtil;
import com.zy.qudadid.utils.ToolsUtil;
import com.zy.qudadid.utils.UserUtil;
import com.zy.standin.StandInServer;

import org.junit.After;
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import cn.smssdk.SMSSDK;

import static com.zy.qudadid.TestApp.awaitDialog;
import static com.zy.qudadid.TestApp.awaitToast;
import static com.zy.qudadid.TestApp.click;
import static com.zy.qudadid.TestApp.next;
import static com.zy.qudadid.TestApp.started;
import static com.zy.qudadid.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration, forgotten password, settings and log-out, profile, contact, messages, complaint, info pages, sharing, becoming a driver. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class AccountTest {

    /**
     * The same object TestApp holds. Tests read its users, orders and driver registrations to
     * check what the screens sent.
     */
    private static final StandInServer SERVER = TestApp.SERVER;

    @Before
    public void setUp() {
        TestApp.setUp();
    }

    @After
    public void tearDown() {
        SMSSDK.unregisterAllEventHandler();
    }

    // ---------------------------------------------------------------- helpers

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume before handing it back.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Arguments alternate key, value, key, value. For example ("did", "101") becomes data.did =
     * "101". An odd count would index past the end. The bundle travels under the extra named
     * "data".
     */
    private static Intent withData(Class<?> type, String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("data", data);
    }

    /**
     * Sets the text directly, with no key events, so only listeners on text change see it.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The code the SMSSDK stand-in last sent to the phone. */
    private static String smsCode(String phone) {
        // Keeps the last matching line, so after a resend the newest code wins.
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMSSDK")) {
            if (item.msg.startsWith("code for 86 " + phone + ": ")) {
                // Takes the last four characters. A line ending in ": 4821" gives "4821".
                code = item.msg.substring(item.msg.length() - 4);
            }
        }
        // Fails the test when no code was logged for this phone.
        assertNotNull(code);
        return code;
    }

    /** Taps the image view, picks the first picture in the ImageSelector stand-in and hands the result back. */
    private static void pickPicture(Activity a, int imageId) throws Exception {
        // Puts a picture file in the public pictures folder so the selector has an entry to list.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.png"))) {
            out.write(android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", android.util.Base64.DEFAULT));
        }
        click(a, imageId);
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        // The screen must ask for a picture with request code 1002.
        assertEquals(1002, request.requestCode);
        // Also removes the selector start from the plain started queue, so the next started() or
        // next() check sees the screen that follows.
        shadowOf(a).getNextStartedActivity();
        ImageSelectorActivity chooser = start(ImageSelectorActivity.class, request.intent);
        // The list is taken as the second child of the selector's root layout.
        ViewGroup root = (ViewGroup) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(1);
        list.performItemClick(null, 0, 0);
        // Hands the selector's result code and intent back to the screen that asked, as
        // onActivityResult would receive them.
        shadowOf(a).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    // ---------------------------------------------------------------- register

    @Test
    public void registerChecksTheFormThenTheNewUserLogsIn() throws Exception {
        String phone = "13911110003";
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.btn_register);
        // started() checks that login asked for RegisterActivity and returns that intent. The
        // controller is kept so the screen can be destroyed at the end.
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class, started(login, RegisterActivity.class)).setup();
        RegisterActivity reg = screen.get();

        // Both phone checks run before any SMS request: an empty field first, then a malformed
        // number.
        click(reg, R.id.btn_signin_code);
        assertEquals("手机号不能为空!", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_tel, "12345");
        click(reg, R.id.btn_signin_code);
        assertEquals("手机号格式无效!", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_tel, phone);
        click(reg, R.id.btn_signin_code);
        awaitToast("发送成功");
        String code = smsCode(phone);

        // a key other than back leaves the countdown running; at its end the button can send again
        reg.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        // Moves the main looper 61 seconds ahead so the countdown finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取验证码", text(reg, R.id.btn_signin_code));
        assertTrue(reg.findViewById(R.id.btn_signin_code).isClickable());

        // The order of checks is shown here: code format, empty password, mismatch, length under
        // six, and only then the server's check of the code.
        type(reg, R.id.et_code, "12");
        click(reg, R.id.btn_confirm);
        assertEquals("验证码格式无效!", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_code, code);
        click(reg, R.id.btn_confirm);
        assertEquals("密码不能为空!", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_password, "abc123");
        type(reg, R.id.et_password2, "abc124");
        click(reg, R.id.btn_confirm);
        assertEquals("两次密码不一致!", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_password, "abc12");
        type(reg, R.id.et_password2, "abc12");
        click(reg, R.id.btn_confirm);
        assertEquals("密码长度不能少于6位!", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_password, "abc123");
        type(reg, R.id.et_password2, "abc123");
        // Picks a well-formed code that is sure to differ from the real one: "1111" when the real
        // code is "0000", otherwise "0000".
        type(reg, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        click(reg, R.id.btn_confirm);
        awaitToast("验证码错误");
        // A rejected code must not create the account.
        assertNull(SERVER.user(phone));

        // a new code is asked for, so its countdown still runs when the screen closes
        click(reg, R.id.btn_signin_code);
        awaitToast("发送成功");
        type(reg, R.id.et_code, smsCode(phone));
        click(reg, R.id.btn_confirm);
        awaitToast("注册成功");
        assertTrue(reg.isFinishing());
        // Destroying the screen through its controller ends its countdown.
        screen.pause().stop().destroy();
        // Runs two seconds of queued main-looper work after the destroy, within this test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The server keeps the password exactly as typed.
        assertEquals("abc123", SERVER.user(phone).password);

        // that phone and password log in from the login screen
        LoginActivity again = start(LoginActivity.class, new Intent());
        type(again, R.id.et_username, phone);
        type(again, R.id.et_password, "abc123");
        click(again, R.id.btn_login);
        // Waits up to 10000ms for the login to finish the screen.
        TestApp.idleUntil(again::isFinishing, 10000);
        // The stored user's id matches the id the server gave this phone.
        assertEquals(SERVER.user(phone).id, new UserUtil(again).getUserId());
    }

    @Test
    public void newRegisterSendsTheRegistration() {
        String phone = "13911110013";
        ActivityController<NewRegisterActivity> screen = Robolectric.buildActivity(NewRegisterActivity.class, new Intent()).setup();
        NewRegisterActivity reg = screen.get();
        type(reg, R.id.etPhone, phone);
        // The code button is enabled once a phone number is typed.
        assertTrue(reg.findViewById(R.id.btnGetVerifyCode).isEnabled());
        click(reg, R.id.btnGetVerifyCode);
        awaitToast("发送成功");
        type(reg, R.id.etCode, smsCode(phone));
        type(reg, R.id.etPass, "abc123");
        type(reg, R.id.etPassConfirm, "abc123");
        click(reg, R.id.txtConfirm);
        // All fields are valid here, so the only thing missing is the agreement box.
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) reg.findViewById(R.id.chkRule)).setChecked(true);
        click(reg, R.id.txtConfirm);
        awaitToast("注册成功");
        assertTrue(reg.isFinishing());
        assertEquals("abc123", SERVER.user(phone).password);
        screen.pause().stop().destroy();   // the resend countdown still runs; it stops with the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    // ---------------------------------------------------------------- forgotten password

    @Test
    public void forgottenPasswordIsReset() {
        String phone = "13911110004";
        // Creates the server account whose password is then reset.
        TestApp.newUser(phone);
        // Clears the stored user so LoginActivity opens signed out.
        new UserUtil(RuntimeEnvironment.getApplication()).removeUserInfo();
        LoginActivity login = start(LoginActivity.class, new Intent());
        // On the login screen this button opens the password reset screen.
        click(login, R.id.btn_signin_code);
        ActivityController<NewForgetPasswordActivity> screen = Robolectric.buildActivity(NewForgetPasswordActivity.class, started(login, NewForgetPasswordActivity.class)).setup();
        NewForgetPasswordActivity reset = screen.get();
        type(reset, R.id.et_tel, phone);
        click(reset, R.id.btn_signin_code);
        awaitToast("发送成功");
        type(reset, R.id.et_code, smsCode(phone));
        type(reset, R.id.et_password, "new456");
        type(reset, R.id.et_password2, "new456");
        click(reset, R.id.btn_confirm);
        awaitToast("修改成功");
        click(reset, R.id.toolbar_back);   // the screen stays after the reset; the title-bar arrow leaves it
        assertTrue(reset.isFinishing());
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // the countdown ran; no tick comes now
        assertEquals("new456", SERVER.user(phone).password);
        // The new password now logs in.
        TestApp.login(phone, "new456");
    }

    // ---------------------------------------------------------------- settings and log-out

    @Test
    public void settingsRowsOpenTheirScreensAndLogOutReturnsToLogin() {
        TestApp.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rl_setting);
        // next() returns the SettingActivity that main started.
        SettingActivity setting = next(main, SettingActivity.class);

        click(setting, R.id.rlCommonAddress);
        started(setting, ChangyongdizhiActivity.class);
        // Each row passes a "tag" of its index plus 2. For example, rlAboutUs at i=1 sends "3",
        // the tag the info-page test gives for the about page.
        int[] rows = {R.id.rlRule, R.id.rlAboutUs, R.id.rlIntroduce};
        for (int i = 0; i < rows.length; i++) {
            click(setting, rows[i]);
            assertEquals(String.valueOf(i + 2), started(setting, IntroduceEtcActivity.class).getStringExtra("tag"));
        }

        click(setting, R.id.rl_quit);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定退出登录？", shadowOf(dialog).getMessage().toString());
        // Confirming the dialog logs out. Idling the looper lets the posted work run before the
        // checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new UserUtil(setting).isLogin());
        started(setting, LoginActivity.class);
        // Both the settings screen and the main screen close, and the login screen opens.
        assertTrue(setting.isFinishing());
        assertTrue(main.isFinishing());
    }

    // ---------------------------------------------------------------- profile

    @Test
    public void profileShowsTheServerCopyAndSendsEachEdit() throws Exception {
        String phone = "13911110006";
        User me = TestApp.newUser(phone);
        // Changed on the server before the screen opens, so the shown nickname can only have come
        // from the server copy.
        SERVER.user(phone).nickname = "老司机";
        OwnInfoActivity info = start(OwnInfoActivity.class, new Intent());
        // The phone is shown at once, before any server reply.
        assertEquals(phone, text(info, R.id.tvPhone));
        TestApp.idleUntil(() -> text(info, R.id.tv_signature).equals("老司机"), 10000);

        click(info, R.id.rl_name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_content)).setText("王五");
        dialog.findViewById(R.id.tv_oncar_yes).performClick();
        // Waits for the stored user to change, then checks the view and the server.
        TestApp.idleUntil(() -> "王五".equals(new UserUtil(info).getUser().username), 10000);
        assertEquals("王五", text(info, R.id.tv_name));
        assertEquals("王五", SERVER.user(phone).username);

        click(info, R.id.rl_signature);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_content)).setText("小王");
        dialog.findViewById(R.id.tv_oncar_yes).performClick();
        TestApp.idleUntil(() -> "小王".equals(SERVER.user(phone).nickname), 10000);

        click(info, R.id.rl_career);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_content)).setText("IT");
        ((EditText) dialog.findViewById(R.id.tv_content2)).setText("工程师");
        dialog.findViewById(R.id.tv_oncar_yes).performClick();
        // The two career fields are joined with two spaces.
        TestApp.idleUntil(() -> "IT  工程师".equals(SERVER.user(phone).zhiye), 10000);

        click(info, R.id.rl_age);
        // Item 25 stands for age "25", so the age list starts at 0.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(25);
        TestApp.idleUntil(() -> "25".equals(SERVER.user(phone).age), 10000);

        click(info, R.id.rl_sex);
        // Item 1 is "女".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        TestApp.idleUntil(() -> "女".equals(new UserUtil(info).getUser().sex), 10000);
        assertEquals("女", SERVER.user(phone).sex);
        // After all edits, the stored user and the labels hold every value.
        User stored = new UserUtil(info).getUser();
        assertEquals("小王", stored.nickname);
        assertEquals("IT  工程师", stored.zhiye);
        assertEquals("25", stored.age);
        assertEquals("小王", text(info, R.id.tv_signature));
        assertEquals("IT  工程师", text(info, R.id.tv_career));
        assertEquals("25", text(info, R.id.tv_age));
        assertEquals("女", text(info, R.id.tv_sex));

        pickPicture(info, R.id.img_own_image);
        awaitToast("头像上传成功");
        String avatar = SERVER.user(phone).avatar;
        // The server names the upload "avatar_" plus the user id plus a further part.
        assertTrue(avatar.startsWith("avatar_" + me.id + "_"));
        // the next visit shows the uploaded avatar from the server
        start(OwnInfoActivity.class, new Intent());
        // Reads the same stored user, now with the upload's path under "Uploads/".
        TestApp.idleUntil(() -> new UserUtil(info).getUser().avatar.endsWith("Uploads/" + avatar), 10000);
    }

    // ---------------------------------------------------------------- contact, messages

    @Test
    public void contactShowsTheServerDetails() {
        OwnContactActivity contact = start(OwnContactActivity.class, new Intent());
        TestApp.idleUntil(() -> text(contact, R.id.oc_title).equals("快滴约车"), 10000);
        assertEquals("电话：4008001234", text(contact, R.id.oc_phone));
        // The website line shows the server's own base URL.
        assertEquals("网站：" + SERVER.baseUrl(), text(contact, R.id.oc_website));
        assertEquals("快滴约车为您提供出租车、网约车和顺风车服务。", text(contact, R.id.oa_com));
    }

    @Test
    public void messagesListTheServerMessages() {
        TestApp.login();
        OwnMsgActivity msg = start(OwnMsgActivity.class, new Intent());
        RecyclerView list = msg.findViewById(R.id.recyclerView);
        TestApp.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000);
        // Measuring and laying out at 1080x1920 makes the RecyclerView bind rows. Without that,
        // findViewHolderForAdapterPosition would find no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the second message.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("春节出行提醒", text(row, R.id.omi_title));
        assertEquals("春节期间车辆紧张，请提前预约用车。", text(row, R.id.omi_content));
        assertEquals("2024-02-01 09:00:00", text(row, R.id.txtTime));
    }

    // ---------------------------------------------------------------- complaint

    @Test
    public void complaintNeedsTextAndTitleThenIsStored() {
        User me = TestApp.newUser("13911110009");
        Map<String, Object> call = new HashMap<>();
        call.put("user_id", me.id);
        call.put("car_type", "1");
        // Places an order straight through the network service, blocking until it returns, so a
        // real order id exists to complain about.
        Net.getService().CallCar(TestApp.args(call)).toBlocking().first();
        String orderId = SERVER.latestOrder(me.id).id;

        // as the order's "更多" starts it
        OwnYijianActivity yijian = start(OwnYijianActivity.class, withData(OwnYijianActivity.class,
                "did", "101", "name", "李师傅", "mobile", "13900000001", "orderid", orderId, "avatar", "driver1.png"));
        assertEquals("李师傅", text(yijian, R.id.cz_name));
        // Empty text is rejected before the missing title.
        click(yijian, R.id.oy_done);
        assertEquals("请认真填写您对司机的意见，不要提交空内容", ShadowToast.getTextOfLatestToast());
        type(yijian, R.id.oy_text, "绕路了");
        click(yijian, R.id.oy_done);
        assertEquals("请选择投诉标题", ShadowToast.getTextOfLatestToast());

        click(yijian, R.id.txtTitle);
        // awaitDialog waits for a dialog that holds the title list. It has four entries.
        ListView titles = awaitDialog(R.id.dialog_listview).findViewById(R.id.dialog_listview);
        assertEquals(4, titles.getAdapter().getCount());
        // Index 3 is the last of the four titles.
        titles.performItemClick(null, 3, 3);
        assertEquals("故意绕路", text(yijian, R.id.txtTitle));

        click(yijian, R.id.oy_done);
        awaitToast("投诉成功");
        assertTrue(yijian.isFinishing());
        // The server stores the chosen title as the order's complaint.
        assertEquals("故意绕路", SERVER.order(orderId).complaint);
    }

    // ---------------------------------------------------------------- info pages

    @Test
    public void infoPagesLoadTheServerPages() {
        // Tag "3" selects the about page. The same number goes into the URL as type=3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntroduceEtcActivity.class).putExtra("tag", "3");
        IntroduceEtcActivity about = start(IntroduceEtcActivity.class, intent);
        assertEquals("关于我们", text(about, R.id.toolbar_title));
        WebView web = about.findViewById(R.id.txtContent);
        TestApp.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10000);
        assertEquals(SERVER.baseUrl() + "api.php/User/page?type=3", shadowOf(web).getLastLoadedUrl());

        // the driver agreement link of the driver sign-up
        RegisterCCheckActivity check = start(RegisterCCheckActivity.class,
                withData(RegisterCCheckActivity.class, "lat", "39.9087", "lng", "116.3975"));
        click(check, R.id.l_problem);
        OwnWebActivity agreement = next(check, OwnWebActivity.class);
        assertEquals("法律条款", text(agreement, R.id.toolbar_title));
        assertEquals(SERVER.baseUrl() + "api/Xy#", shadowOf((WebView) agreement.findViewById(R.id.web)).getLastLoadedUrl());
    }

    // ---------------------------------------------------------------- share

    @Test
    public void eachShareGoesThroughShareSdk() {
        ShareActivity share = start(ShareActivity.class, new Intent());
        click(share, R.id.llWeibo);
        awaitToast("分享成功");
        click(share, R.id.llQQ);
        // Every share toast has the same text, so the count shows that each tap gave one more
        // toast.
        TestApp.idleUntil(() -> ShadowToast.shownToastCount() == 2, 10000);
        click(share, R.id.llWechat);
        TestApp.idleUntil(() -> ShadowToast.shownToastCount() == 3, 10000);
        click(share, R.id.llWemoment);
        TestApp.idleUntil(() -> ShadowToast.shownToastCount() == 4, 10000);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // one-key share: the panel lists the platforms; Weibo's listener reports the result
        click(share, R.id.txtShare);
        // Item 0 of the share panel.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestApp.idleUntil(() -> ShadowToast.shownToastCount() == 5, 10000);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- become a driver

    @Test
    public void driverSignUpRunsItsFourStepsThenCloses() throws Exception {
        String phone = "13911110012";
        TestApp.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rl_setting);   // the main screen joins ActivityUtil here
        started(main, SettingActivity.class);
        click(main, R.id.rl_Driver);
        RegisterCCheckActivity check = next(main, RegisterCCheckActivity.class);
        type(check, R.id.l_userphone, phone);
        click(check, R.id.cc_resend);
        // Right after the tap, the button shows the countdown's first label.
        assertEquals("60秒", text(check, R.id.cc_resend));
        // On this screen the SMS code goes into the l_userpwd field.
        type(check, R.id.l_userpwd, smsCode(phone));
        click(check, R.id.l_login);
        assertEquals("请同意打车协议后再进行下一步", ShadowToast.getTextOfLatestToast());
        ((com.rey.material.widget.CheckBox) check.findViewById(R.id.l_check)).setChecked(true);
        click(check, R.id.l_login);
        awaitToast("验证码验证通过");

        RegisterCPwdActivity pwd = next(check, RegisterCPwdActivity.class);
        type(pwd, R.id.rcp_pwd, "abc");
        type(pwd, R.id.rcp_repwd, "abc");
        click(pwd, R.id.l_login);
        // "abc" fails the same 6-to-16 letters-or-digits rule that StringUtil.isPassword checks.
        assertEquals("请确保密码由6-16位数字和字母组成", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.rcp_pwd, "abc123");
        type(pwd, R.id.rcp_repwd, "abc123");
        click(pwd, R.id.l_login);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());

        RegisterCInfoActivity info = next(pwd, RegisterCInfoActivity.class);
        // This button starts a separate upload screen. The test checks the start and stays on the
        // info screen.
        click(info, R.id.rci_chuzuche);
        next(info, RegisterNUploadActivity.class);
        type(info, R.id.rci_name, "赵六");
        type(info, R.id.rci_carnumber, "京C11111");
        type(info, R.id.rci_zhunjia, "C1");
        type(info, R.id.rci_company, "顺达出租");
        type(info, R.id.rci_cartype, "大众");
        click(info, R.id.rci_wangyueche);
        // The other fields are filled, so the missing avatar is what blocks the submit.
        assertEquals("用户头像不能为空", ShadowToast.getTextOfLatestToast());
        pickPicture(info, R.id.rci_image);
        click(info, R.id.rci_wangyueche);
        awaitToast("信息资料提交成功，请继续完成下一步");
        // The registration record already carries the password from the previous step.
        assertEquals("abc123", SERVER.driverRegistration(phone).get("password"));
        assertEquals("顺达出租", SERVER.driverRegistration(phone).get("company"));

        RegisterCUploadActivity upload = next(info, RegisterCUploadActivity.class);
        click(upload, R.id.rcu_upload);
        awaitToast("注册成功");
        Map<String, Object> record = SERVER.driverRegistration(phone);
        assertEquals("赵六", record.get("realname"));
        assertEquals("大众", record.get("brand"));
        // The uploaded photo keeps the picked file's name.
        assertTrue(record.get("photo").toString().endsWith("photo.png"));
        // All four sign-up screens close, while the main screen stays open.
        assertTrue(check.isFinishing() && pwd.isFinishing() && info.isFinishing() && upload.isFinishing());
        assertFalse(main.isFinishing());
    }

    /** The phone and password rules the sign-up screens rest on. */
    @Test
    public void phoneAndPasswordChecks() {
        for (String phone : new String[]{"13800000000", "19912345678"}) {
            // All three helpers share one rule, so each valid number passes all of them.
            assertTrue(TextUtil.isMobile(phone) && StringUtil.isMobile(phone) && ToolsUtil.isMobileNO(phone));
        }
        // Rejected in order: empty, 10 digits, 12 digits, second digit 2, a letter at the end, and
        // a leading space (matches() needs the whole string to fit).
        for (String phone : new String[]{"", "1380000000", "138000000001", "12800000000", "1380000000a", " 13800000000"}) {
            assertFalse(phone, TextUtil.isMobile(phone) || StringUtil.isMobile(phone) || ToolsUtil.isMobileNO(phone));
        }
        assertTrue(StringUtil.isPassword("abc123") && StringUtil.isPassword("abcdefghij123456"));
        // Rejected: 5 characters, 17 characters, a space, an underscore.
        for (String password : new String[]{"abc12", "abcdefghij1234567", "abc 123", "abc_123"}) {
            assertFalse(password, StringUtil.isPassword(password));
        }
    }
}
