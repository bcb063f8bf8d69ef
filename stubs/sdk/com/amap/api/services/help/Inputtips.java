// Stand-in for AMap's com.amap.api.services.help.Inputtips (AMap search SDK; served, but its answers
// come from AMap's servers, which this host cannot reach). The tips are the first page of 10 places
// that the stand-in's PoiSearch (the platform Geocoder) finds for the typed text, in the query's
// city when the query is limited to it; the listener gets them with PoiSearch's code, on the main
// thread.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        PoiSearch.Query poiQuery = new PoiSearch.Query(query.keyword, "", query.cityLimit ? query.city : "");
        poiQuery.setPageSize(10);
        PoiSearch search = new PoiSearch(context, poiQuery);
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                List<Tip> tips = new ArrayList<Tip>();
                for (PoiItem place : result.getPois()) {
                    tips.add(new Tip(place));
                }
                listener.onGetInputtips(tips, rCode);
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }
        });
        search.searchPOIAsyn();
    }

    public interface InputtipsListener {

        void onGetInputtips(List<Tip> tipList, int rCode);
    }
}
