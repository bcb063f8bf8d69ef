package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.RegisterCPwdView;

/**
 * The password step sends nothing itself; it only binds the base presenter to RegisterCPwdView.
 */
public class RegisterCPwdPresenter extends BasePresenterImp<RegisterCPwdView> {

}
