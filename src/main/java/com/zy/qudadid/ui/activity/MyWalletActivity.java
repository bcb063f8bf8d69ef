/*
 * Shows the user's wallet balance and links to the coupon list. initThings posts the encrypted
 * user id to MyWalletPresenter.getInfo. getInfoSuccess takes no arguments, so the balance text is
 * read from the user record held by UserUtil. Tapping rlQuan opens MyCouponActivity.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zy.lcpassenger.R;
import com.zy.qudadid.presenter.MyWalletPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.MyWalletView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class MyWalletActivity extends ToolBarActivity<MyWalletPresenter> implements MyWalletView {
    @Bind(R.id.txtMoney)
    TextView txtMoney;
    @Bind(R.id.rlQuan)
    RelativeLayout rlQuan;

    @Override
    protected CharSequence provideTitle() {
        return "我的钱包";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Same request shape as the coupon list: {"user_id": id} as JSON, AES-encrypted and passed
        // through replaceBlank. Encryption errors are caught, and then nothing is sent.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", new UserUtil(getContext()).getUserId());
        String str = StringUtil.toJson(map);
        try {
            String result = AESCrypt.getInstance().encrypt(str);
            String data = StringUtil.replaceBlank(result);
            presenter.getInfo(data);
        } catch (Exception e) {

        }
    }

    @Override
    public MyWalletPresenter createPresenter() {
        return new MyWalletPresenter();
    }

    @OnClick(R.id.rlQuan)
    public void onClick() {
        startActivity(MyCouponActivity.class);
    }

    @Override
    public void getInfoSuccess() {
        txtMoney.setText(new UserUtil(getContext()).getUser().account);
    }

    @Override
    public void getInfoError(String str) {

    }
}
