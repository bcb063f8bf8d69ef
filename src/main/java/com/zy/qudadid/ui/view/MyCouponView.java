/*
 * Load-more callbacks that deliver Shop items on success or a message on failure.
 */
package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.Shop;
import com.zy.qudadid.ui.view.base.LoadMoreView;

import java.util.ArrayList;

public interface MyCouponView extends LoadMoreView {


    void success(ArrayList<Shop> list);

    void error(String message);
}
