/*
 * Runs phone-number registration: the user requests an SMS code, enters it with a password typed
 * twice, and the code is checked through SMSSDK before RegisterPresenter is asked to register.
 * SMSSDK callbacks reach the EventHandler set up in initThings, which repacks them as Messages for
 * handlersms. That puts the UI work on the main thread, where the activity and the Handler were
 * created. handlersms starts the 60-second resend countdown once a code is sent, and after the
 * code is verified it encrypts the account data and hands it to the presenter.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.zy.lcpassenger.R;
import com.zy.qudadid.presenter.RegisterPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.RegisterView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.TextUtil;
import com.zy.qudadid.utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegisterActivity extends ToolBarActivity<RegisterPresenter> implements RegisterView {

    private final String TAG = "RegisterActivity";

    /**
     * Created in initThings; onDestroy and onKeyDown call cancel on it, so it must exist before
     * either runs.
     */
    private TimeCount time;

    @Bind(R.id.btn_confirm)
    Button btn_confirm;


    @Bind(R.id.btn_signin_code)
    TextView btn_signin_code;


    @Bind(R.id.et_tel)
    EditText et_tel;

    @Bind(R.id.et_code)
    EditText et_code;


    @Bind(R.id.et_password)
    EditText et_password;


    @Bind(R.id.et_password2)
    EditText et_password2;

    @Override
    protected CharSequence provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        // 60000 ms in total with a 1000 ms interval gives one onTick per second while the resend
        // button stays disabled.
        time = new TimeCount(60000, 1000);

        SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
        EventHandler eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // event, result and data go into arg1, arg2 and obj, and handlersms reads them
                // back from the same slots.
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                handlersms.sendMessage(msg);
            }

        };
        SMSSDK.registerEventHandler(eh);
    }

    @Override
    public void registerSuccess() {
        toast("注册成功");
        finish();
    }

    @Override
    public void registerError(String msg) {
        toast(msg);
    }

    @Override
    public void exception() {
        ToolsUtil.print(TAG, "注册失败");
    }

    @Override
    public void loginSuccess() {
        ToolsUtil.print(TAG, "注册成功");
        finish();
    }

    @Override
    public void loginError(String msg) {
        ToolsUtil.print(TAG, "注册失败：" + msg);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from writing to btn_signin_code once the activity
        // is gone.
        time.cancel();
        super.onDestroy();
        // Removes every registered SMSSDK event handler, not only the one this screen added.
        SMSSDK.unregisterAllEventHandler();
    }

    @OnClick({R.id.btn_signin_code, R.id.btn_confirm})
    protected void button(View view) {
        // The phone number is read for both buttons; only the confirm branch reads the code and
        // password fields.
        String username = et_tel.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_signin_code:
                sendMessageCode(username);
                break;
            case R.id.btn_confirm:
                String code = et_code.getText().toString().trim();
                String password = et_password.getText().toString().trim();
                String repassword = et_password2.getText().toString().trim();
                validDate(username, code, password, repassword);
                break;
        }
    }

    public void sendMessageCode(String username) {

        // Only a non-empty number that passes TextUtil.isMobile reaches SMSSDK. The countdown is
        // not started here but when handlersms sees the send succeed.
        if (StringUtil.isEmpty(username)) {
            toast("手机号不能为空!");
        } else if (!TextUtil.isMobile(username)) {
            toast("手机号格式无效!");
        } else {
            SMSSDK.getVerificationCode("86", username);
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one toast. The code must
     * be exactly 4 characters after trimming. A matching pair "abc12" passes the empty and
     * equality checks and is then rejected because 5 < 6.
     */
    public void validDate(String username, String code, String password, String repassword) {
        if (StringUtil.isEmpty(username)) {
            toast("手机号不能为空!");
        } else if (!TextUtil.isMobile(username)) {
            toast("手机号格式无效!");
        } else if (code.length() != 4) {
            toast("验证码格式无效!");
        } else if (StringUtil.isEmpty(password)) {
            toast("密码不能为空!");
        } else if (!password.equals(repassword)) {
            toast("两次密码不一致!");
        } else if (password.length() < 6) {
            toast("密码长度不能少于6位!");
        } else {
            // Passing every check only submits the code; registration waits for the
            // EVENT_SUBMIT_VERIFICATION_CODE success in handlersms.
            SMSSDK.submitVerificationCode("86", username, code);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back stops the countdown before the default key handling runs.
            time.cancel();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When the result is RESULT_COMPLETE, events other than the two named ones are ignored.
     */
    Handler handlersms = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int event = msg.arg1;
            // -1为成功，否则为失败。
            int result = msg.arg2;

            Object data = msg.obj;
            if (result == SMSSDK.RESULT_COMPLETE) {
                //验证码校验通过，提交注册
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    String phoneNumber, pass;
                    // Phone and password are read from the fields when the callback arrives and
                    // packed with type 1; the same number fills both tel and username.
                    phoneNumber = et_tel.getText().toString().trim();
                    pass = et_password.getText().toString().trim();
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("tel", phoneNumber);
                    map.put("type", 1);
                    map.put("pwd", pass);
                    map.put("username", phoneNumber);
                    // The map becomes JSON, is AES-encrypted, has blanks removed by replaceBlank,
                    // and is passed to presenter.Register as one string.
                    String json = StringUtil.toJson(map);
                    try {
                        String data1 = AESCrypt.getInstance().encrypt(json);
                        data1 = StringUtil.replaceBlank(data1);
                        presenter.Register(data1);
                    } catch (Exception e) {

                    }
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {//获取验证码成功

                    // The countdown starts only after SMSSDK reports the code as sent, so a failed
                    // send leaves the button clickable.
                    time.start();
                    toast("发送成功");
                }
            } else {
                try {
                    // On failure, data is treated as a Throwable whose message is JSON. A positive
                    // status with a non-empty detail shows that detail and returns; any cast or
                    // parse failure falls through to the generic toast.
                    JSONObject object = new JSONObject(((Throwable) data).getMessage());
                    String des = object.optString("detail");//错误描述
                    int status = object.optInt("status");//错误代码
                    if (status > 0 && !TextUtils.isEmpty(des)) {
                        toast(des);
                        return;
                    }
                } catch (Exception e) {
                }
                toast("发送新验证码失败，请稍后再试！");
            }

        }
    };


    /**
     * Drives the resend button from CountDownTimer callbacks; it writes to btn_signin_code, so it
     * must be cancelled before the views go away.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // When the minute ends, the button becomes clickable again and shows the re-request
            // label.
            btn_signin_code.setText("重新获取验证码");
            btn_signin_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Each tick keeps the button unclickable and shows whole seconds left: 58990 ms shows
            // "58s后可重发" because integer division drops the fraction.
            btn_signin_code.setClickable(false);
            btn_signin_code.setText(millisUntilFinished / 1000 + "s后可重发");

        }
    }
}
