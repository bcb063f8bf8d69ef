package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.base.BaseView;

/**
 * Presenter type of IndexAdapter; it makes no requests.
 */
public class IndexPresenter extends BasePresenterImp<BaseView> {

}
