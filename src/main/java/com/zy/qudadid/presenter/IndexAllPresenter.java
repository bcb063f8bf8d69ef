package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.qudadid.ui.view.IndexAllView;

/**
 * Presenter type of IndexAllAdapter and GuDingDetailAdapter. No screen of the app pages these
 * lists, so the paging hook is empty.
 */
public class IndexAllPresenter extends RefreshAndLoadMorePresenter<IndexAllView> {

    @Override
    public void getData(int page, int pageSize) {

    }
}
