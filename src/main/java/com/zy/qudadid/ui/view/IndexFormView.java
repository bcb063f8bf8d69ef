package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.Travel;
import com.zy.qudadid.ui.view.base.BaseView;

/**
 * Order details: success/error for the order, successstate/errorstate for its state,
 * successp/errorp for the rating.
 */
public interface IndexFormView extends BaseView {

    void success(Travel travel);

    void error();

    void successstate();

    void errorstate();

    void successp();

    void errorp();
}
