/*
 * Reports an info fetch; success carries no data, and failure carries a message.
 */
package com.zy.qudadid.ui.view;

import com.zy.qudadid.ui.view.base.BaseView;

public interface MyWalletView extends BaseView {

    void getInfoSuccess();

    void getInfoError(String message);

}
