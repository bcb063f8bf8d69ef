/*
 * Registers a new account behind SMS verification. A valid phone number enables the send-code
 * button, the SMS service sends a code, and confirm submits the entered code only after local
 * checks pass. Service callbacks become messages for handlersms: a verified code triggers an
 * encrypted registration request through the presenter, and a sent code starts a 60-second lock on
 * the button. The fields phoneNumber, pass and code carry input from onClick to handlersms.
 * onDestroy cancels the countdown and unregisters the SMS handlers.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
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
import com.zy.qudadid.utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 新注册
 */
public class NewRegisterActivity extends ToolBarActivity<RegisterPresenter> implements RegisterView {
    @Bind(R.id.etPhone) EditText etPhone;
    @Bind(R.id.btnGetVerifyCode) TextView btnGetVerifyCode;
    @Bind(R.id.etCode) EditText etCode;
    @Bind(R.id.etPass) EditText etPass;
    @Bind(R.id.etPassConfirm) EditText etPassConfirm;
    @Bind(R.id.chkRule) CheckBox chkRule;
    @Bind(R.id.txtRule) TextView txtRule;
    @Bind(R.id.txtConfirm) TextView txtNext;
    private TimeCount time;
    private static final String APPKEY = "YOUR_SMSSDK_APPKEY";
    private static final String APPSECRET = "YOUR_SMSSDK_APPSECRET";

    /**
     * pass, code and phoneNumber are written in onClick and read later by handlersms when it
     * builds the registration payload.
     */
    String pass;
    private String code;
    /**
     * Set only when the send-code button is clicked, so confirm and the payload use the number
     * captured at that click, not whatever the field holds later.
     */
    private String phoneNumber;

  @Override
  protected CharSequence provideTitle() {
    return "注册";
  }

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_new_register;
  }

  @Override
  public void initListeners() {

  }

  @Override
  protected void initThings(Bundle savedInstanceState) {
    super.initThings(savedInstanceState);
    // 60000 ms in 1000 ms steps gives the 60-second resend lock.
    time = new TimeCount(60000, 1000);
    // Each text callback re-checks the number and toggles the button's background and enabled
    // state. afterTextChanged runs last and sees the edited text, so its result is the one that
    // stays.
    etPhone.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // beforeTextChanged receives the text as it was before the edit.
        if (ToolsUtil.isMobileNO(charSequence.toString())) {
          btnGetVerifyCode.setBackgroundResource(R.drawable.border_green_4dp);
          btnGetVerifyCode.setEnabled(true);
        } else {
          btnGetVerifyCode.setBackgroundResource(R.drawable.border_gray_4dp);
          btnGetVerifyCode.setEnabled(false);
        }
      }

      @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (ToolsUtil.isMobileNO(charSequence.toString())) {
          btnGetVerifyCode.setBackgroundResource(R.drawable.border_green_4dp);
          btnGetVerifyCode.setEnabled(true);
        } else {
          btnGetVerifyCode.setBackgroundResource(R.drawable.border_gray_4dp);
          btnGetVerifyCode.setEnabled(false);
        }
      }

      @Override public void afterTextChanged(Editable editable) {
        if (ToolsUtil.isMobileNO(editable.toString())) {
          btnGetVerifyCode.setBackgroundResource(R.drawable.border_green_4dp);
          btnGetVerifyCode.setEnabled(true);
        } else {
          btnGetVerifyCode.setBackgroundResource(R.drawable.border_gray_4dp);
          btnGetVerifyCode.setEnabled(false);
        }
      }
    });

    // 通过代码注册你的AppKey和AppSecret
    SMSSDK.initSDK(this, APPKEY, APPSECRET);

    // Each afterEvent is repackaged with the event in arg1, the result in arg2 and the data in
    // obj, then posted to handlersms.
    EventHandler eh = new EventHandler() {
      @Override public void afterEvent(int event, int result, Object data) {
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
  public RegisterPresenter createPresenter() {
    return new RegisterPresenter();
  }

    @OnClick({R.id.btnGetVerifyCode, R.id.txtConfirm, R.id.txtRule})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnGetVerifyCode:
                phoneNumber = etPhone.getText().toString();
                sendMessageCode();
                break;
            case R.id.txtConfirm:
                // pass and code are not trimmed, so surrounding spaces count in the confirm
                // comparison and are sent as entered.
                pass = etPass.getText().toString();
                code = etCode.getText().toString();

                // The nested checks stop at the first failure with one message: phone, code,
                // password, matching confirm, then the agreement box. Only when all of them pass
                // is the code sent to the service for verification; no length rules are applied
                // here.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    if (!TextUtils.isEmpty(code)) {
                        if (!TextUtils.isEmpty(pass)) {
                            if (pass.equals(etPassConfirm.getText().toString())) {
                                if (chkRule.isChecked()) {
                                    SMSSDK.submitVerificationCode("86", phoneNumber, code);
                                } else {
                                    toast("请勾选同意协议");
                                }
                            } else {
                                toast("两次密码必须一致");
                            }
                        } else {
                            toast("请输入密码");
                        }
                    } else {
                        toast("请输入验证码");
                    }
                } else {
                    toast("请输入手机号");
                }
                break;
        }
    }

    public void sendMessageCode() {
        // The button turns gray before the request, and TimeCount.onFinish turns it green again.
        btnGetVerifyCode.setBackgroundResource(R.drawable.border_gray_4dp);
        SMSSDK.getVerificationCode("86", phoneNumber);
    }

    /**
     * The handler is bound to the thread that creates the activity, so results from the SMS
     * service are handled where views can be changed.
     */
    Handler handlersms = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int event = msg.arg1;
            int result = msg.arg2;
            Object obj = msg.obj;
            if (result == SMSSDK.RESULT_COMPLETE) {
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {//提交验证码成功
                    // The payload carries the phone as both tel and username, along with type "1"
                    // and the password. It is built as JSON, AES-encrypted and whitespace-stripped
                    // before presenter.Register receives it.
                    Map<String, String> map = new HashMap<>();
                    map.put("tel", phoneNumber);
                    map.put("type", "1");
                    map.put("pwd", pass);
                    map.put("username", phoneNumber);
                    String json = StringUtil.toJson(map);
                    try {
                        String data1 = AESCrypt.getInstance().encrypt(json);
                        presenter.Register(StringUtil.replaceBlank(data1));
                    } catch (Exception e) {

                    }
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {//发送成功

                    // The countdown starts only when the service confirms that the code was sent.
                    time.start();
                    toast("发送成功");
                }
            } else {
                try {
                    String ret = "";
                    // The failure text depends on the event. A failed send shows the too-frequent
                    // message, and any other failed event shows the wrong-code message; both are
                    // passed to snb along with the send-code button.
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        ret = "验证过于频繁，请稍后再试";
                    } else {
                        ret = "验证码错误";
                    }
                    snb(ret, btnGetVerifyCode);
                } catch (Exception e) {

                }
            }
        }
    };

    /**
     * Locks the send-code button during the countdown. onTick shows whole seconds left (12800 ms
     * gives 12s), and onFinish restores the text, the clickability and the green background.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnGetVerifyCode.setText("重新获取验证码");
            btnGetVerifyCode.setClickable(true);
            btnGetVerifyCode.setBackgroundResource(R.drawable.border_green_4dp);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnGetVerifyCode.setClickable(false);
            btnGetVerifyCode.setText((millisUntilFinished / 1000) + "s后可重发");
        }
    }

    @Override protected void onDestroy() {
        // The timer is cancelled before super.onDestroy so no tick touches views afterwards, and
        // unregistering stops SMS callbacks from reaching this activity.
        time.cancel();
        super.onDestroy();
        SMSSDK.unregisterAllEventHandler();
    }

    @Override
    public void registerSuccess() {
        // A successful registration closes the screen after the toast.
        toast("注册成功");
        finish();
    }

    @Override
    public void registerError(String str) {
        toast(str);
    }

    @Override
    public void loginSuccess() {
        // Closes the screen without showing a message.
        finish();
    }

    @Override
    public void loginError(String str) {
        toast(str);
    }

    @Override
    public void exception() {}
}
