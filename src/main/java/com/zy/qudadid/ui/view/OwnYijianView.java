package com.zy.qudadid.ui.view;

import com.zy.bean.Users;
import com.zy.qudadid.ui.view.base.BaseView;

/**
 * success/error answer the driver lookup; successc/errorc answer the complaint.
 */
public interface OwnYijianView extends BaseView {

    void success(Users users);

    void error();

    void successc();

    void errorc();
}
