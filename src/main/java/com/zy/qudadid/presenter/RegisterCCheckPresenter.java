/*
 * Ties RegisterCCheckView to BasePresenterImp, adding no requests of its own.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.RegisterCCheckView;

public class RegisterCCheckPresenter extends BasePresenterImp<RegisterCCheckView> {

}
