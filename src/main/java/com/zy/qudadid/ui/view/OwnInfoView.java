/*
 * Success and error callbacks for three requests: changing the avatar, changing profile info and
 * loading the User. Every error callback carries a message.
 */
package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.User;
import com.zy.qudadid.ui.view.base.BaseView;

public interface OwnInfoView extends BaseView {


    void successChangeAvatar();

    void errorChangeAvatar(String Msg);

    void successChangeOwnInfo();

    void errorChangeOwnInfo(String Msg);

    void successInquireInfo(User user);

    void errorInquireInfo(String Msg);

}
