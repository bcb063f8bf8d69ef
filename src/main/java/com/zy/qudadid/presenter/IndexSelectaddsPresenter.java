package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.base.BaseView;

/**
 * Presenter type of IndexSelectaddsAdapter; the place search runs in the screen itself, so it
 * makes no requests.
 */
public class IndexSelectaddsPresenter extends BasePresenterImp<BaseView> {

}
