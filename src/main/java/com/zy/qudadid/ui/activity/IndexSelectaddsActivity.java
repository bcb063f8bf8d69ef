package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zy.lcpassenger.R;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.adapter.IndexSelectaddsAdapter;
import com.zy.qudadid.ui.view.base.OnItemClickListener;

/**
 * Place picker. Each change of the keyword runs an AMap POI search in the city of the "data"
 * bundle ("中国" = the whole country); the places are listed, and a tapped one goes back to the
 * caller as result 2010 with the PoiItem under "poiitem" (state "out", the only state sent). Back
 * returns no result.
 */
public class IndexSelectaddsActivity extends ToolBarActivity implements PoiSearch.OnPoiSearchListener,
        OnItemClickListener<PoiItem> {

    EditText isa_keyword;
    IndexSelectaddsAdapter adapter;
    String city;

    @Override
    protected CharSequence provideTitle() {
        return "选择地址";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_index_selectadds;
    }

    @Override
    public BasePresenterImp createPresenter() {
        // The search runs in the activity; there is no presenter.
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        city = getIntentData().getString("city");
        isa_keyword = (EditText) findViewById(R.id.isa_keyword);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IndexSelectaddsAdapter(this, null);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        isa_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                PoiSearch.Query query = new PoiSearch.Query(s.toString(), "", city);
                query.setPageSize(10);
                query.setPageNum(1);
                PoiSearch poiSearch = new PoiSearch(IndexSelectaddsActivity.this, query);
                poiSearch.setOnPoiSearchListener(IndexSelectaddsActivity.this);
                poiSearch.searchPOIAsyn();
            }
        });
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (rCode == 1000) {
            adapter.setData(poiResult.getPois());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    @Override
    public void onItemClick(View view, int position, PoiItem item) {
        setResult(2010, new Intent().putExtra("poiitem", item));
        finish();
    }
}
