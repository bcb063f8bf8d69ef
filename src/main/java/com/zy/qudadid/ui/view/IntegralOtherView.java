/*
 * Implemented by the three IntegralOther fragments, which bind integralSuccess lists and toast
 * integralError messages.
 */
package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.IntegralOther;
import com.zy.qudadid.ui.view.base.LoadMoreView;

import java.util.ArrayList;

public interface IntegralOtherView extends LoadMoreView {

    void integralSuccess(ArrayList<IntegralOther> list);

    void integralError(String errorMsg);
}
