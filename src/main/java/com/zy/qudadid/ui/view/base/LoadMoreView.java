package com.zy.qudadid.ui.view.base;

/**
 * A list view that pages: noMore when the last page was short, hasMore when another may follow.
 */
public interface LoadMoreView extends BaseView {

    void noMore();

    void hasMore();
}
