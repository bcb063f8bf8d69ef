/*
 * Callbacks for the main screen's requests, each given as a success and error pair: calling a car,
 * cancelling it, fetching user info, boarding and loading the user's stroke. The stroke and
 * boarding results carry model objects, and exception reports a failure with no message.
 */
package com.zy.qudadid.ui.view;

import com.zy.bean.Dingdan;
import com.zy.qudadid.model.DownWindStroke;
import com.zy.qudadid.model.User;
import com.zy.qudadid.ui.view.base.BaseView;

public interface MainView extends BaseView {

    void exception();

    void callCarSuccess(Dingdan dingDan);

    void callCarError(String message);

    void cancelCallCarSuccess();

    void cancelCallCarError(String message);

    void successInquireInfo(User user);

    void errorInquireInfo(String message);

    void successBoarding(Dingdan dingDan);

    void errorBoarding(String message);

    void errorMyStroke();

    void successMyStroke(DownWindStroke downWindStroke);
}
