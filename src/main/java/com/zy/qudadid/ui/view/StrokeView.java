/*
 * The overloaded StrokeSuccess accepts either a whole StrokeInfor list or a single item, and
 * StrokeError carries a message.
 */
package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.ui.view.base.BaseView;

import java.util.ArrayList;

public interface StrokeView extends BaseView {

    void StrokeSuccess(ArrayList<StrokeInfor> list);

    void StrokeSuccess(StrokeInfor item);

    void StrokeError(String msg);
}
