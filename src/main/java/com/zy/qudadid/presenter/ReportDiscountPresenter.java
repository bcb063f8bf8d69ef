/*
 * Ties ReportDiscountView to BasePresenterImp, adding no requests of its own.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.ReportDiscountView;

public class ReportDiscountPresenter extends BasePresenterImp<ReportDiscountView> {

}
