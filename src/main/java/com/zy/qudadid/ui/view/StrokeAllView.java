/*
 * Load-more callbacks for StrokeInfor lists, with finished and unfinished results delivered
 * separately and an error with no message.
 */
package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.StrokeInfor;
import com.zy.qudadid.ui.view.base.LoadMoreView;

import java.util.ArrayList;

public interface StrokeAllView extends LoadMoreView {


    void success(ArrayList<StrokeInfor> list);

    void successUnfinished(ArrayList<StrokeInfor> list);

    void error();

    /**
     * These getters let the view supply request values to whoever implements the fetch.
     */
    String getfinished();

    String getType();

    String getData();
}
