/*
 * Shows the settings screen, where five rows open other screens or log out. The ViewBinder fills
 * the row fields and routes every row click to onClick, which branches on the view id. The common
 * address row opens its own screen, and three rows open the same IntroduceEtcActivity, told apart
 * by a tag extra. The quit row asks for confirmation before it clears the stored user and returns
 * to login.
 */
package com.zy.qudadid.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.zy.lcpassenger.R;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.utils.ActivityUtil;
import com.zy.qudadid.utils.UserUtil;

/**
 * 设置页面
 */
public class SettingActivity extends ToolBarActivity {
    @Bind(R.id.rlRule)
    RelativeLayout rlRule;  //规则说明
    @Bind(R.id.rlAboutUs)
    RelativeLayout rlAboutUs;//关于我们
    @Bind(R.id.rlIntroduce)
    RelativeLayout rlIntroduce;//介绍
    @Bind(R.id.rl_quit)
    RelativeLayout rlQuit;//退出登录
    @Bind(R.id.rlCommonAddress)
    RelativeLayout rlCommonAddress;//常用地址
    @Override
    protected CharSequence provideTitle() {
        return "设置";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    /**
     * Returns null, so no presenter backs this screen.
     */
    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @OnClick({R.id.rlCommonAddress, R.id.rlRule, R.id.rlAboutUs, R.id.rlIntroduce, R.id.rl_quit})
    public void onClick(View v) {
        // One Intent is built up front, but only the three IntroduceEtcActivity branches use it;
        // the address branch uses the base class's class-based startActivity.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rlCommonAddress: //常用地址
                startActivity(ChangyongdizhiActivity.class);
                break;
            case R.id.rlRule:// 规则说明
                // All three of these rows start the same activity, so the tag value is what tells
                // rule, about-us and introduction apart: "2" here, "3" and "4" below.
                intent.putExtra("tag", "2");
                intent.setClass(SettingActivity.this, IntroduceEtcActivity.class);
                startActivity(intent);
                break;
            case R.id.rlAboutUs:// 关于我们
                intent.putExtra("tag", "3");
                intent.setClass(SettingActivity.this, IntroduceEtcActivity.class);
                startActivity(intent);
                break;
            case R.id.rlIntroduce:// 介绍
                intent.putExtra("tag", "4");
                intent.setClass(SettingActivity.this, IntroduceEtcActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_quit:// 退出登录
                new AlertDialog.Builder(this).setTitle("提示").setMessage("您确定退出登录？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored user info is removed before LoginActivity starts. This activity
                        // is then added to ActivityUtil just before finishActivitys runs, so it is
                        // already registered when that call happens.
                        new UserUtil(SettingActivity.this).removeUserInfo();
                        startActivity(LoginActivity.class);
                        ActivityUtil.addActivity(SettingActivity.this);
                        ActivityUtil.finishActivitys();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            default:
                break;
        }

    }
}
