/*
 * Submission results: success, an error with a message, or an exception with no message.
 */
package com.zy.qudadid.ui.view;

import com.zy.qudadid.ui.view.base.BaseView;

public interface RegisterCInfoView extends BaseView {


    void error(String errorMsg);

    void success();

    void exception();
}
