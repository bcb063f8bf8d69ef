package com.zy.qudadid.ui.activity.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.zy.lcpassenger.R;
import com.zy.qudadid.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;
import com.zy.qudadid.ui.view.base.LoadMoreView;
import com.zy.qudadid.ui.view.base.OnItemClickListener;

import java.util.List;

/**
 * A screen holding one list (@id/recyclerView). A page's rows replace that page and the rows after it,
 * so a page asked for again (onResume) is not shown twice.
 * The next page is asked for only after hasMore(), when the list is scrolled to its end.
 */
public abstract class RecycleViewActivity<P extends RefreshAndLoadMorePresenter, A extends BaseAdapter, M>
        extends ToolBarActivity<P> implements LoadMoreView, OnItemClickListener<M> {

    protected RecyclerView recyclerView;
    protected A adapter;
    protected int page = 1;
    protected int count = 10;
    private boolean canLoadMore = false;

    protected abstract A provideAdapter();

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    @Override
    @SuppressWarnings("unchecked")
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(provideLayoutManager());
        adapter = provideAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (canLoadMore && dy > 0 && !view.canScrollVertically(1)) {
                    canLoadMore = false;
                    page++;
                    presenter.getData(page, count);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void bd(List<M> list) {
        adapter.setPage(page, count, list);
    }

    @Override
    public void noMore() {
        canLoadMore = false;
        adapter.setHasMore(false);
    }

    @Override
    public void hasMore() {
        canLoadMore = true;
        adapter.setHasMore(true);
    }
}
