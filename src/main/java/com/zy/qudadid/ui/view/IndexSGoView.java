/*
 * Reports two separate requests: one returns success or an error message, the other returns a
 * miles string.
 */
package com.zy.qudadid.ui.view;

import com.zy.qudadid.ui.view.base.BaseView;

public interface IndexSGoView extends BaseView {

    void success();

    void error(String message);

    void successmile(String miles);

    void errormile();
}
