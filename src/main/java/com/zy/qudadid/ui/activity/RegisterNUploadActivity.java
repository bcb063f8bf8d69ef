package com.zy.qudadid.ui.activity;

import com.zy.lcpassenger.R;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;

/**
 * Taxi-driver sign-up (RegisterCInfoActivity's taxi option). It is started with no extras, so it
 * has no phone or password to register with: it only says that this sign-up is not open and
 * points back to the ride-hailing one.
 */
public class RegisterNUploadActivity extends ToolBarActivity {

    @Override
    protected CharSequence provideTitle() {
        return "出租车注册";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register_n_upload;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }
}
