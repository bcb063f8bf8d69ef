/*
 * Login results: success, an error with a message, or an exception with no message.
 */
package com.zy.qudadid.ui.view;

import com.zy.qudadid.ui.view.base.BaseView;

public interface LoginView extends BaseView {

    void loginSuccess();

    void loginError(String errorMsg);

    void exception();
}
