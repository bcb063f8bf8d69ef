/*
 * Implemented by ShopFragment, which binds success lists into its grid and toasts error messages.
 */
package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.Shop;
import com.zy.qudadid.ui.view.base.LoadMoreView;

import java.util.ArrayList;

public interface ShopView extends LoadMoreView {

    void success(ArrayList<Shop> list);

    void error(String errormsg);
}
