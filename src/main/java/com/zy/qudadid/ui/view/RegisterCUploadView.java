/*
 * Reports registration success or failure with a message, and a separate driver-image error with
 * no message.
 */
package com.zy.qudadid.ui.view;

import com.zy.qudadid.ui.view.base.BaseView;

public interface RegisterCUploadView extends BaseView {

    void successRegister();

    void errorRegister(String msg);

    void errorDriverImage();

}
