/*
 * Load-more callbacks for NearCar results: success carries the list, and error carries no message.
 */
package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.NearCar;
import com.zy.qudadid.ui.view.base.LoadMoreView;

import java.util.ArrayList;

public interface IndexNearView extends LoadMoreView {

    void success(ArrayList<NearCar> list);

    void error();
}
