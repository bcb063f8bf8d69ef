package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.base.BaseView;

/**
 * Presenter of the points shop screen. It makes no requests: the banner and the lists load
 * elsewhere.
 */
public class IntegralPresenter extends BasePresenterImp<BaseView> {

}
