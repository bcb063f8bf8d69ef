/*
 * Shows Shop items in a two-column grid. On each resume it calls ShopPresenter.getData(1, 1) and
 * gets back either a list, which it passes to bd, or an error message, which it shows as a toast.
 */
package com.zy.qudadid.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zy.lcpassenger.R;
import com.zy.qudadid.model.Shop;
import com.zy.qudadid.presenter.ShopPresenter;
import com.zy.qudadid.ui.activity.base.RecycleViewFragment;
import com.zy.qudadid.ui.adapter.ShopAdapter;
import com.zy.qudadid.ui.view.ShopView;
import com.zy.qudadid.ui.widget.SpacesItemDecoration;

import java.util.ArrayList;

public class ShopFragment extends RecycleViewFragment<ShopPresenter, ShopAdapter, Shop> implements ShopView {
    @Override
    protected ShopAdapter provideAdapter() {
        return new ShopAdapter(getContext());
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        // A span count of 2 places two items on each row.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    public void initListeners() {


    }

    @Override
    protected String provideTitle() {
        return "";
    }

    @Override
    protected void initThings(View rootView) {
        super.initThings(rootView);
        // The value 10 is handed to SpacesItemDecoration as is; no density conversion happens
        // here.
        int spacingInPixels = 10;
        // The decoration is added in initThings rather than in onResume, so repeated resumes do
        // not keep adding more spacing decorations.
        recyclerView.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both arguments are fixed, so every resume requests the same data from the presenter.
        presenter.getData(1, 1);
    }

    @Override
    public void onItemClick(View view, int pos, Shop entity) {

    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public ShopPresenter createPresenter() {
        return new ShopPresenter();
    }

    @Override
    public void success(ArrayList<Shop> list) {
        bd(list);
    }

    @Override
    public void error(String errormsg) {
        toast(errormsg);
    }
}
