/*
 * Combines register and login outcomes, each with success and a message-carrying error, plus an
 * exception with no message.
 */
package com.zy.qudadid.ui.view;

import com.zy.qudadid.ui.view.base.BaseView;

public interface RegisterView extends BaseView {

    void registerError(String errorMsg);

    void registerSuccess();

    void loginSuccess();

    void loginError(String errorMsg);

    void exception();

}
