/*
 * View type that RegisterCPwdPresenter binds to; it adds no callbacks beyond BaseView.
 */
package com.zy.qudadid.ui.view;

import com.zy.qudadid.ui.view.base.BaseView;

public interface RegisterCPwdView extends BaseView {

}
