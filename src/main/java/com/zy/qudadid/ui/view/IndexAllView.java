/*
 * Load-more list callbacks: success delivers GuDingLuCheng entries, and error carries no detail.
 */
package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.GuDingLuCheng;
import com.zy.qudadid.ui.view.base.LoadMoreView;

import java.util.ArrayList;

public interface IndexAllView extends LoadMoreView {

    void success(ArrayList<GuDingLuCheng> list);

    void error();
}
