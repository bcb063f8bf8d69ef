/*
 * Base presenter for list screens: subclasses fetch a page through getData, and setDataStatus
 * tells the LoadMoreView whether to show noMore or hasMore.
 */
package com.zy.qudadid.presenter.base;

import com.zy.qudadid.ui.view.base.LoadMoreView;

import java.util.List;

public abstract class RefreshAndLoadMorePresenter<V extends LoadMoreView> extends BasePresenterImp<V> {
    /**
     * Subclasses load one page; offset is where the page starts and pagecount is how many items to
     * ask for.
     */
    public abstract void getData(int offset, int pagecount);

    public void setDataStatus(int count,int allsCount) {

        if (count < allsCount) {
            view.noMore();
        } else
            view.hasMore();
    }

    // Fewer than one page (10 items) means there is nothing more to load
    public void setDataStatus(List dataList) {

        if (dataList.size() < 10) {
            view.noMore();
        } else
            view.hasMore();
    }
}
