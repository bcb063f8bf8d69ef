/*
 * Login screen: if UserUtil reports a stored login, initThings goes straight to MainActivity;
 * otherwise the user enters a phone number and password. btn_OnClick checks that both are
 * non-empty, encrypts them as JSON and hands the result to LoginPresenter.Login, which reports
 * back through loginSuccess, loginError or exception. The register and sign-in-code buttons open
 * RegisterActivity and NewForgetPasswordActivity.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.zy.lcpassenger.R;
import com.zy.qudadid.presenter.LoginPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.LoginView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 登录
 */
public class LoginActivity extends ToolBarActivity<LoginPresenter> implements LoginView {

    @Bind(R.id.et_username)
    EditText et_username;
    @Bind(R.id.et_password)
    EditText et_password;

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @OnClick({R.id.btn_login, R.id.btn_register, R.id.btn_signin_code})
    protected void btn_OnClick(final View v) {
        String phoneNumber = null;
        String passWord = null;
        switch (v.getId()) {
            case R.id.btn_login:
                phoneNumber = et_username.getText().toString();
                passWord = et_password.getText().toString();
                // An empty field shows a toast and breaks out of the switch, so no request is
                // sent.
                if (StringUtil.isEmpty(phoneNumber)) {
                    toast("手机号不能为空!");
                    break;
                }
                if (StringUtil.isEmpty(passWord)) {
                    toast("密码不能为空!");
                    break;
                }
                // The body is {"tel": phone, "pwd": password} as JSON, AES-encrypted and passed
                // through replaceBlank. The catch below is empty, so if encryption throws, nothing
                // is sent.
                Map<String, String> map = new HashMap<String, String>();
                map.put("tel", phoneNumber);
                map.put("pwd", passWord);
                String str = StringUtil.toJson(map);
                try {
                    String result = AESCrypt.getInstance().encrypt(str);
                    String data = StringUtil.replaceBlank(result);
                    presenter.Login(data);
                } catch (Exception e) {
                }

                break;
            case R.id.btn_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.btn_signin_code:
                startActivity(NewForgetPasswordActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void loginSuccess() {
        // Registers the push alias "xianFengCustom_" followed by the stored user id. The callback
        // ignores the result code.
        JPushInterface.setAlias(getBaseContext(), "xianFengCustom_" + (new UserUtil(getBaseContext())).getUserId(),//userId:登录用户id
                new TagAliasCallback() {//回调接口，code的值会返回处理的结果，0为成功
                    @Override
                    public void gotResult(int arg0, String arg1, Set<String> arg2) {
                    }
                });
        // finish removes the login screen from the back stack, so Back from MainActivity does not
        // return here.
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void loginError(String msg) {
        toast(msg);
    }

    @Override
    public void exception() {
        toast("登录失败");
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // 判断是否已经登录
        UserUtil userUtil = new UserUtil(this);
        // A saved login skips this screen, and finish keeps it out of the back stack.
        if (userUtil.isLogin()) {
            startActivity(MainActivity.class);
            finish();
        }
    }
}
