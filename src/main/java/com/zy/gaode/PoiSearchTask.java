/*
 * Runs an asynchronous AMap keyword search in one city and turns each hit into a PositionEntity.
 * The finished list replaces the rows of the RecomandAdapter. Each search builds its own
 * PoiSearch. If searches overlap, their answers are applied in the order they arrive, and the last
 * one decides the rows.
 */
package com.zy.gaode;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zy.adapter.RecomandAdapter;
import com.zy.bean.PositionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches AMap places by keyword in a city and puts the results into the RecomandAdapter.
 */
public class PoiSearchTask implements PoiSearch.OnPoiSearchListener {

    private Context mContext;
    private RecomandAdapter mRecomandAdapter;

    public PoiSearchTask(Context context, RecomandAdapter recomandAdapter) {
        mContext = context;
        mRecomandAdapter = recomandAdapter;
    }

    public void search(String keyWord, String city) {
        // The empty middle argument is the POI category, so hits of any kind are returned.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", city);
        // Only the first page of at most 10 hits is requested, and no later page is ever fetched.
        query.setPageSize(10);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(mContext, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // With any result code other than 1000 nothing is passed on, and the adapter keeps its
        // previous rows.
        if (resultCode == 1000) {
            List<PositionEntity> entities = new ArrayList<>();
            for (PoiItem poiItem : poiResult.getPois()) {
                // The snippet fills the address line and the title fills the name line of
                // RecomandAdapter's rows.
                entities.add(new PositionEntity(poiItem.getLatLonPoint().getLatitude(),
                        poiItem.getLatLonPoint().getLongitude(), poiItem.getSnippet(),
                        poiItem.getCityName(), poiItem.getTitle()));
            }
            // This replaces the rows rather than appending to them, so a successful search with no
            // hits empties the list.
            mRecomandAdapter.setPositionEntities(entities);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int resultCode) {
    }
}
