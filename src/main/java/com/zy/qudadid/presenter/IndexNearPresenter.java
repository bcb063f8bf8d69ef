package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.qudadid.ui.view.IndexNearView;

/**
 * Presenter type of IndexNearAdapter. No screen of the app pages this list, so the paging hook is
 * empty.
 */
public class IndexNearPresenter extends RefreshAndLoadMorePresenter<IndexNearView> {

    @Override
    public void getData(int page, int pageSize) {

    }
}
