package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.Message;
import com.zy.qudadid.ui.view.base.LoadMoreView;

import java.util.ArrayList;

/**
 * Delivers the message list on success. error() carries no message.
 */
public interface OwnMsgView extends LoadMoreView {

    void success(ArrayList<Message> list);

    void error();
}
