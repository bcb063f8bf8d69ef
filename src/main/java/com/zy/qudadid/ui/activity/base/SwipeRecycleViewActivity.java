package com.zy.qudadid.ui.activity.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import com.zy.qudadid.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;

/**
 * A list screen with pull to refresh (@id/swipeRefreshLayout): a pull asks for page 1 again.
 * The views are bound by SwipeRecycleViewActivity$$ViewBinder.
 */
public abstract class SwipeRecycleViewActivity<P extends RefreshAndLoadMorePresenter, A extends BaseAdapter, M>
        extends RecycleViewActivity<P, A, M> {

    protected SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.getData(page, count);
            }
        });
    }

    public void refresh(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }
}
