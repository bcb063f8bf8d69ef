/*
 * Resets a password behind an SMS code. The user requests a code, the SMS service sends it, and
 * once the entered code is verified the phone number and new password are encrypted and handed to
 * the presenter. Every SMS service callback is forwarded as a message to handlersms, which acts on
 * the event type and result, so the reset request only follows a confirmed verification. A
 * 60-second TimeCount locks the send-code button between requests. onDestroy cancels that
 * countdown and drops the SMS handlers.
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

/**
 * 新忘记密码
 */
public class NewForgetPasswordActivity extends ToolBarActivity<RegisterPresenter> implements RegisterView{
  @Bind(R.id.btn_confirm) Button btn_confirm;
  @Bind(R.id.btn_signin_code) TextView btn_signin_code;

  @Bind(R.id.et_tel) EditText et_tel;
  @Bind(R.id.et_code) EditText et_code;
  @Bind(R.id.et_password) EditText et_password;
  @Bind(R.id.et_password2) EditText et_password2;

  /**
   * Created in initThings and started only once the service reports that the code was sent.
   */
  private TimeCount time;

  private final String TAG = NewForgetPasswordActivity.class.getSimpleName();

  /**
   * The handler is bound to the thread that creates the activity, so SMS results are handled where
   * views and toasts may be used. arg1 carries the event, arg2 the result and obj the data.
   */
  Handler handlersms = new Handler(){
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      int event = msg.arg1;
      int result = msg.arg2;
      Object data = msg.obj;

      if(result == SMSSDK.RESULT_COMPLETE){
        if(event== SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE){//提交验证码成功,调用重置密码接口
          // The number and password are read from the fields at the moment verification succeeds,
          // not at the moment confirm was pressed.
          String phoneNumber = et_tel.getText().toString().trim();
          String pass = et_password.getText().toString().trim();
          Map<String, String> map = new HashMap<>();
          map.put("tel", phoneNumber);
          map.put("pwd", pass);
          // The payload is a JSON map of tel and pwd. It is AES-encrypted and stripped of
          // whitespace by replaceBlank before the presenter receives it.
          String json = StringUtil.toJson(map);
          try {
            String data1 = AESCrypt.getInstance().encrypt(json);
            String d = StringUtil.replaceBlank(data1);
            presenter.resetPassword(d);
          } catch (Exception e) {

          }
        }else if(event==SMSSDK.EVENT_GET_VERIFICATION_CODE){//发送成功

          // The countdown starts only after a confirmed send, so a failed request leaves the
          // button clickable.
          time.start();
          toast("发送成功");
        }
      }else{
        try {
          // On failure, obj is treated as a Throwable whose message is JSON. A positive status
          // with a non-empty detail shows that detail. A parse error, a status of zero or below,
          // or an empty detail falls through to the generic failure toast.
          JSONObject object = new JSONObject(((Throwable) data).getMessage());
          String des = object.optString("detail");
          int status = object.optInt("status");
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

  @Override
  protected CharSequence provideTitle() {
    return "";
  }

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_new_forgetpassword;
  }

  @Override
  public void initListeners() {

  }

  @Override
  protected void initThings(Bundle savedInstanceState) {
    // A 60000 ms total that ticks every 1000 ms gives a countdown of about 60 steps on the
    // send-code button.
    time = new TimeCount(60000, 1000);

    // 通过代码注册你的AppKey和AppSecret
    SMSSDK.initSDK(this, "YOUR_SMSSDK_APPKEY","YOUR_SMSSDK_APPSECRET");

    // Each afterEvent from the SMS service is repackaged into a Message so that handleMessage does
    // the work.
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

  @Override
  public void registerSuccess() {
    toast("修改成功");
  }

  @Override
  public void registerError(String msg) {
    toast(msg);
  }

  @Override
  public void exception() {
    ToolsUtil.print(TAG, "修改失败");
  }

  @Override
  public void loginSuccess() {
    ToolsUtil.print(TAG, "修改成功");
    finish();
  }

  @Override
  public void loginError(String msg) {
    ToolsUtil.print(TAG, "修改失败：" + msg);
  }

  /**
   * Countdown that blocks the send-code button and shows the seconds remaining; onFinish makes the
   * button clickable again.
   */
  class TimeCount extends CountDownTimer {
    public TimeCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override public void onFinish() {
      btn_signin_code.setText("重新获取验证码");
      btn_signin_code.setClickable(true);
    }

    @Override public void onTick(long millisUntilFinished) {
      btn_signin_code.setClickable(false);
      // Integer division drops the fraction, so for example 45300 ms left is shown as 45s.
      btn_signin_code.setText((millisUntilFinished / 1000) + "s后可重发");
    }
  }

  @Override protected void onDestroy() {
    // Cancelling first keeps ticks from touching views after destroy, and unregistering afterwards
    // keeps SMS callbacks from reaching this activity.
    time.cancel();
    super.onDestroy();
    SMSSDK.unregisterAllEventHandler();
  }

  @OnClick({R.id.btn_confirm, R.id.btn_signin_code})
  protected void button(View view) {
    // The phone number is trimmed once here and used by both branches.
    String username = et_tel.getText().toString().trim();
    switch (view.getId()) {
      case R.id.btn_signin_code:
        sendMessageCode(username);
        break;
      case R.id.btn_confirm:
        String code = et_code.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        String repassword = et_password2.getText().toString().trim();

        // This only submits the code for verification; the reset request follows in handlersms
        // once the service accepts the code.
        validDate(username, code, password, repassword);
        break;
    }
  }

  public void sendMessageCode(String username) {
    if (StringUtil.isEmpty(username)) {
      toast("手机号不能为空!");
    } else if (!TextUtil.isMobile(username)) {
      toast("手机号格式无效!");
    } else {
      // The country code is fixed to 86 for every request.
      SMSSDK.getVerificationCode("86", username);
    }
  }

  /**
   * Checks run in order and stop at the first failure with a single toast: empty phone, phone
   * format, a code of exactly 4 characters, empty password, mismatch, then length under 6. For
   * example, matching passwords "abc" pass the mismatch check but fail the length check.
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
      SMSSDK.submitVerificationCode("86", username, code);
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // A back press cancels the countdown before the default handling closes the screen.
      time.cancel();
    }
    return super.onKeyDown(keyCode, event);
  }
}
