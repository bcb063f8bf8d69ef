/*
 * Receives two StrokeInfor lists from separate requests, each with its own success and error
 * callbacks.
 */
package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.ui.view.base.BaseView;

import java.util.ArrayList;

public interface IndexSView extends BaseView {

    void success(ArrayList<StrokeInfor> list);

    void error();

    /**
     * This pair is independent of success and error, so the two lists can arrive and fail
     * separately.
     */
    void successCommon(ArrayList<StrokeInfor> list);

    void errorCommon();

}
