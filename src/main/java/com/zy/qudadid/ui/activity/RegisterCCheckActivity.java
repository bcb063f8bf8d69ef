/*
 * Handles the SMS-code step of driver registration: the user enters a phone number, requests a
 * code, ticks the agreement checkbox and submits the code. A Handler-driven one-second countdown
 * on cc_resend limits resends, and its label text also decides whether a new request is allowed.
 * The EventHandler repacks SMSSDK results as Messages for handlersms. When the code is verified,
 * handlersms opens RegisterCPwdActivity with the phone number plus the lat and lng taken from the
 * launching Intent.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;
import com.zy.lcpassenger.R;
import com.zy.qudadid.presenter.RegisterCCheckPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.RegisterCCheckView;
import com.zy.qudadid.utils.ActivityUtil;
import com.zy.qudadid.utils.Bun;
import com.zy.qudadid.utils.StringUtil;

public class RegisterCCheckActivity extends ToolBarActivity<RegisterCCheckPresenter> implements RegisterCCheckView {

    //重发按钮
    @Bind(R.id.cc_resend)
    Button cc_resend;
    //登录按钮
    @Bind(R.id.l_login)
    Button l_login;
    @Bind(R.id.l_userphone)
    TextView l_userphone;//手机号

    @Bind(R.id.l_userpwd)
    TextView l_userpwd;//验证码

    //司机协议
    @Bind(R.id.l_problem)
    TextView l_problem;
    @Bind(R.id.l_check)
    CheckBox l_check;

    /**
     * Seconds left in the resend countdown; sendMessageCode sets it to TIME_INIT and runnabletime
     * decrements it.
     */
    private int time;
    private String phoneNumber;
    private String id;
    private String code;


    private static final int TIME_INIT = 60;
    private Handler handler = new Handler();
    private boolean canClick = false;
    private String lng = "";
    private String lat = "";


    /**
     * Each run decrements time and reposts itself after 1000 ms while time is 0 or above. Starting
     * from 60, the label goes from 59秒 down to 0秒; the next run reaches -1 and restores "验证码".
     */
    Runnable runnabletime = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time >= 0) {
                cc_resend.setText(time + "秒");
                handler.postDelayed(this, 1000);
            } else {
                cc_resend.setText("验证码");
            }
        }
    };

    @OnClick(R.id.cc_resend)
    public void cc_resend() {


        if (l_userphone.getText().toString().trim().equals("")) {
            snb("手机号不能为空", l_login);

        } else if (!StringUtil.isMobile(l_userphone.getText().toString().trim())) {
            snb("手机号格式不正确", l_login);

        } else {
            phoneNumber = l_userphone.getText().toString().trim();
            // The label text is the resend gate: a request is sent only when it reads exactly
            // "验证码", the text runnabletime restores when the countdown ends.
            if (cc_resend.getText().toString().equals("验证码")) {
                //重新发送，相当于发送验证码
                sendMessageCode();

            }

        }


    }

    @OnClick(R.id.l_problem)

    public void lpOnClick() {
        startActivity(OwnWebActivity.class);


    }


    @OnClick(R.id.l_login)
    public void l_login() {


        // phoneNumber is overwritten from the field here, so the number forwarded to the next
        // screen is the one shown at login time.
        phoneNumber = l_userphone.getText().toString().trim();
        code = l_userpwd.getText().toString();//验证码
        // The agreement checkbox is checked first, then the code must be non-empty; moving on
        // still waits for the success callback.
        if (l_check.isChecked()) {
            if (!StringUtil.isEmpty(code)) {
                SMSSDK.submitVerificationCode("86", phoneNumber, code);
            } else {
                snb("验证码不能为空", l_login);
            }

        } else {
            toast("请同意打车协议后再进行下一步");
        }


    }

    @Override
    protected CharSequence provideTitle() {
        return "注册司机";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register_c_check;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public RegisterCCheckPresenter createPresenter() {
        return new RegisterCCheckPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);


        SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");

        eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                handlersms.sendMessage(msg);
            }
        };
        SMSSDK.registerEventHandler(eh);


        // The launching Intent must carry a Bundle extra named "data". Without it getBundleExtra
        // returns null and the getString call throws.
        lat = getIntent().getBundleExtra("data").getString("lat");
        lng = getIntent().getBundleExtra("data").getString("lng");


    }




    Handler handlersms = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int event = msg.arg1;
            int result = msg.arg2;
            Object obj = msg.obj;
            if (result == SMSSDK.RESULT_COMPLETE) {
                //成功
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    //验证验证码成功
                    toast("验证码验证通过");
                    // The activity is added to ActivityUtil before the password screen opens with
                    // phoneNumber, lat and lng in its bundle.
                    ActivityUtil.addActivity(RegisterCCheckActivity.this);
                    startActivity(RegisterCPwdActivity.class, new Bun().putString("phoneNumber", phoneNumber).putString("lat", lat).putString("lng", lng).ok());


                }
            } else {
                //失败

                try {
                    // Any failure shows "验证码错误" unless it came from a code request, which gets the
                    // too-frequent message instead.
                    String wrong = "验证码错误";
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        wrong = "验证过于频繁，请稍后再试";


                    }
                    snb(wrong, l_userpwd);


                } catch (Exception e) {
                }
            }
        }

    };


    public void sendMessageCode() {
        // The label and time are set before the first tick; the first runnable run comes 1000 ms
        // later and shows 59秒.
        cc_resend.setText("60秒");
        time = TIME_INIT;
        handler.postDelayed(runnabletime, 1000);
        SMSSDK.getVerificationCode("86", phoneNumber);

    }

    EventHandler eh;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing runnabletime stops the reposting loop from touching cc_resend after destroy;
        // only eh is unregistered from SMSSDK.
        handler.removeCallbacks(runnabletime);
        SMSSDK.unregisterEventHandler(eh);
    }
}
