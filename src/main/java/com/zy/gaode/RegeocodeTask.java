/*
 * Reverse geocodes a latitude/longitude through one GeocodeSearch that is reused for every search
 * on this instance. search only sends the query. The answer arrives later in onRegeocodeSearched,
 * which builds a PositionEntity and passes it to the registered listener. A listener must
 * therefore be set before a successful answer comes back.
 */
package com.zy.gaode;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zy.bean.PositionEntity;

/**
 * Reverse geocodes a position with AMap and hands the place to the listener's onRegecodeGet:
 * latitude, longitude, the formatted address (also as adname, the name shown for the place) and
 * the city.
 */
public class RegeocodeTask implements GeocodeSearch.OnGeocodeSearchListener {

    private GeocodeSearch mGeocodeSearch;
    private OnLocationGetListener mOnLocationGetListener;

    public RegeocodeTask(Context context) {
        mGeocodeSearch = new GeocodeSearch(context);
        // The callback is registered once here, so every search made through this instance reports
        // to this object.
        mGeocodeSearch.setOnGeocodeSearchListener(this);
    }

    public void setOnLocationGetListener(OnLocationGetListener onLocationGetListener) {
        mOnLocationGetListener = onLocationGetListener;
    }

    public void search(double latitude, double longitude) {
        // 200 m around the point, AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200, GeocodeSearch.AMAP);
        mGeocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        // When the code is not 1000, the listener is not called at all, so a failed lookup
        // produces no callback.
        if (resultCode == 1000) {
            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
            // The coordinates are taken from the query echoed in the result, so the entity keeps
            // exactly the point that was asked about.
            LatLonPoint point = regeocodeResult.getRegeocodeQuery().getPoint();
            PositionEntity entity = new PositionEntity(point.getLatitude(), point.getLongitude(),
                    address.getFormatAddress(), address.getCity(), address.getFormatAddress());
            // The listener is called without a null check, so setOnLocationGetListener must have
            // been called before a successful result arrives.
            mOnLocationGetListener.onRegecodeGet(entity);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {
    }
}
