/*
 * Runs a list screen as a support Fragment. onCreateView inflates the layout, binds the views,
 * creates and attaches the presenter, then calls initThings and initListeners in that order.
 * onDestroyView detaches the presenter and unbinds the views. Results reach the fragment through
 * the LoadMoreView and OnItemClickListener callbacks.
 */
package com.zy.qudadid.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zy.qudadid.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;
import com.zy.qudadid.ui.view.base.LoadMoreView;
import com.zy.qudadid.ui.view.base.OnItemClickListener;

import java.util.List;

/**
 * A support Fragment holding one list (@id/recyclerView, bound by RecycleViewFragment$$ViewBinder).
 * The subclasses request their data on every resume, so bd replaces the rows.
 */
public abstract class RecycleViewFragment<P extends RefreshAndLoadMorePresenter, A extends BaseAdapter, M>
        extends Fragment implements LoadMoreView, OnItemClickListener<M> {

    protected RecyclerView recyclerView;
    protected P presenter;
    protected A adapter;

    protected abstract A provideAdapter();

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    public abstract void initListeners();

    protected abstract String provideTitle();

    public abstract int provideLayoutId();

    public abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(provideLayoutId(), container, false);
        // Binding must come before initThings, because recyclerView is only set by the binder and
        // initThings uses it straight away.
        ButterKnife.bind(this, rootView);
        presenter = createPresenter();
        // The presenter is attached with no null check, and onDestroyView detaches it the same
        // way, so createPresenter must return a presenter here.
        presenter.attach(this);
        initThings(rootView);
        initListeners();
        return rootView;
    }

    @SuppressWarnings("unchecked")
    protected void initThings(View rootView) {
        recyclerView.setLayoutManager(provideLayoutManager());
        adapter = provideAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @SuppressWarnings("unchecked")
    public void bd(List<M> list) {
        // Each call replaces all rows, because the adapter's setData clears its list before
        // copying the new one in.
        adapter.setData(list);
    }

    @Override
    public void noMore() {
        // Only the footer text changes; this fragment adds no scroll listener, so it never asks
        // for a further page itself.
        adapter.setHasMore(false);
    }

    @Override
    public void hasMore() {
        adapter.setHasMore(true);
    }

    public void toast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class clazz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clazz);
        // The bundle goes under "data", the key ToolBarActivity.getIntentData reads on the started
        // screen.
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching clears the presenter's subscriptions and its view reference, so a late result
        // cannot touch views that unbind is about to release.
        presenter.detach();
        ButterKnife.unbind(this);
    }
}
