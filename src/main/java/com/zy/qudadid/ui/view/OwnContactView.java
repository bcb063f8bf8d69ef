package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.About;
import com.zy.qudadid.ui.view.base.BaseView;

/**
 * Delivers the contact details on success. error() carries no message.
 */
public interface OwnContactView extends BaseView {

    void success(About about);

    void error();
}
