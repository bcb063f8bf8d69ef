package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zy.lcpassenger.R;
import com.zy.qudadid.presenter.RegisterCUploadPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.RegisterCUploadView;
import com.zy.qudadid.utils.ActivityUtil;

/**
 * Last step of the driver sign-up. Shows the photo picked on the info screen (path) with the name,
 * plate and licence entered there, and uploads the photo for the new driver's phone number. On
 * success the sign-up screens close.
 */
public class RegisterCUploadActivity extends ToolBarActivity<RegisterCUploadPresenter> implements RegisterCUploadView {

    View rcu_upload;
    private String phoneNumber;
    private String path;

    @Override
    protected CharSequence provideTitle() {
        return "上传照片";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register_c_upload;
    }

    @Override
    public RegisterCUploadPresenter createPresenter() {
        return new RegisterCUploadPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntentData();
        phoneNumber = data.getString("phoneNumber");
        path = data.getString("path");
        ImageView rcu_image = (ImageView) findViewById(R.id.rcu_image);
        TextView rcu_info = (TextView) findViewById(R.id.rcu_info);
        rcu_upload = findViewById(R.id.rcu_upload);
        Glide.with(this).load(path).centerCrop().placeholder(R.drawable.userimg).into(rcu_image);
        rcu_info.setText("姓名：" + data.getString("name") + "\n车牌号：" + data.getString("carnumber")
                + "\n准驾证：" + data.getString("zhunjia") + "\n手机号：" + phoneNumber);
    }

    @Override
    public void initListeners() {
        rcu_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.upload(phoneNumber, path);
            }
        });
    }

    @Override
    public void successRegister() {
        toast("注册成功");
        // Closes this screen and the sign-up screens ActivityUtil holds; the main screen stays.
        ActivityUtil.finishActivitys(RegisterCCheckActivity.class, RegisterCPwdActivity.class, RegisterCInfoActivity.class);
        finish();
    }

    @Override
    public void errorRegister(String msg) {
        toast(msg);
    }

    @Override
    public void errorDriverImage() {
        toast("照片上传失败");
    }
}
