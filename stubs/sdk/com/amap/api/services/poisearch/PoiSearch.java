// Stand-in for AMap's com.amap.api.services.poisearch.PoiSearch (AMap search SDK; served, but its
// answers come from AMap's servers, which this host cannot reach). The places are the platform
// Geocoder's places for the query text (getFromLocationName), those in the query's city (the
// address's locality) when a city other than the whole country ("中国") is given, one page of them
// (page numbers start at 1). Asked off the main thread; the listener is told on the main thread:
// code 1000 with the page, or an empty result with 1806 when the geocoder fails, 1901 when there is
// no text.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<PoiItem> page = new ArrayList<PoiItem>();
                int code = 1000;
                try {
                    int end = query.pageSize * query.pageNum;
                    List<Address> addresses = new Geocoder(context).getFromLocationName(query.query, end);
                    ArrayList<PoiItem> found = new ArrayList<PoiItem>();
                    for (Address address : addresses != null ? addresses : new ArrayList<Address>()) {
                        boolean inCity = TextUtils.isEmpty(query.city) || query.city.equals("中国")
                                || query.city.equals(address.getLocality());
                        if (inCity) {
                            found.add(poiItem(address));
                        }
                    }
                    for (int i = query.pageSize * (query.pageNum - 1); i < Math.min(end, found.size()); i++) {
                        page.add(found.get(i));
                    }
                } catch (IOException e) {
                    code = 1806;
                } catch (IllegalArgumentException e) {
                    // No text (null) to look for.
                    code = 1901;
                }
                final int rCode = code;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPoiSearched(new PoiResult(page), rCode);
                    }
                });
            }
        }).start();
    }

    private static PoiItem poiItem(Address address) {
        String line = address.getAddressLine(0) != null ? address.getAddressLine(0) : "";
        String title = address.getFeatureName() != null ? address.getFeatureName() : line;
        return new PoiItem(new LatLonPoint(address.getLatitude(), address.getLongitude()), title, line,
                text(address.getAdminArea()), text(address.getLocality()), text(address.getSubLocality()));
    }

    private static String text(String s) {
        return s != null ? s : "";
    }

    /** What to search: the text, a category (unused by the geocoder) and the city. */
    public static class Query {

        final String query;
        final String city;
        int pageSize = 20;
        int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** The page to get; the first is 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
